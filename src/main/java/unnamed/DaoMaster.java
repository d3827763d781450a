/*
 * Lists the two city DAOs and builds every DaoConfig through newConfig. The constructor keeps one
 * config per DAO in daoConfigMap, and both newSession methods hand that map to DaoSession. The
 * create and drop helpers build fresh configs, so their SQL uses the same table and column names
 * as the sessions. DatabaseOpenHelper creates all tables when the database is first made.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.CityMapsDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.TableStatements;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * Master of the city database (greenDAO schema): the followed cities and the area code map.
 * Where the DAOs give an empty table or column name, a plain name made from the Java name is used.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helper, so the two agree on the schema
     * version.
     */
    public static final int SCHEMA_VERSION = 1;
    /**
     * Default file name of the open helper.
     */
    public static final String DB_NAME = "cities.db";

    @SuppressWarnings("unchecked")
    private static final Class<? extends AbstractDao<?, ?>>[] DAO_CLASSES = new Class[]{AttentionCityEntityDao.class, CityMapsDao.class};

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
            // Keyed by DAO class; DaoSession looks each config up by that class, and a missing
            // entry fails there with NullPointerException.
            daoConfigMap.put(daoClass, newConfig(db, daoClass));
        }
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
            DaoConfig config = newConfig(db, daoClass);
            // Example: for CityMapsDao with an empty table name and ifNotExists true, this starts
            // CREATE TABLE IF NOT EXISTS "CITY_MAPS" (.
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "")
                    .append('"').append(config.tablename).append("\" (");
            for (int i = 0; i < config.properties.length; i++) {
                Property p = config.properties[i];
                // A comma goes before every column but the first. Each name is quoted, so names
                // that match SQL keywords still work.
                sql.append(i > 0 ? "," : "").append('"').append(p.columnName).append("\" ").append(sqlType(p.type));
                if (p.primaryKey) {
                    // keyIsNumeric picks PRIMARY KEY AUTOINCREMENT for a numeric key; any other
                    // key type gets PRIMARY KEY NOT NULL.
                    sql.append(config.keyIsNumeric ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY NOT NULL");
                } else if (p.type.isPrimitive()) {
                    sql.append(" NOT NULL");
                }
            }
            db.execSQL(sql.append(");").toString());
        }
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
            // Table name comes from newConfig, as in createAllTables, so a drop matches what was
            // created.
            db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + newConfig(db, daoClass).tablename + "\"");
        }
    }

    /** A DaoConfig whose empty table and column names are replaced by plain ones. */
    public static DaoConfig newConfig(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            // The Property constants are read from the DAO's nested Properties class, found by
            // name. If that class is absent, the ClassNotFoundException is wrapped below.
            for (Field field : Class.forName(daoClass.getName() + "$Properties").getDeclaredFields()) {
                // Only static Property fields describe columns; they are read with a null
                // receiver.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Property.class) {
                    Property property = (Property) field.get(null);
                    if (property.columnName == null || property.columnName.isEmpty()) {
                        // The Property object is the one the DAO uses, so the new name is seen
                        // wherever it is read. Only names still empty are changed, so repeated
                        // calls change nothing more. Example: field cityCode gives CITY_CODE.
                        setField(property, "columnName", plainName(field.getName()));
                    }
                }
            }
            // Built only after the column names are filled, since DaoConfig reads its column names
            // from these same Property objects.
            DaoConfig config = new DaoConfig(db, daoClass);
            if (config.tablename == null || config.tablename.isEmpty()) {
                // Example: AttentionCityEntityDao loses its trailing Dao, giving
                // AttentionCityEntity, which becomes ATTENTION_CITY_ENTITY.
                String table = plainName(daoClass.getSimpleName().replaceFirst("Dao$", ""));
                setField(config, "tablename", table);
                // The statements are rebuilt because the ones DaoConfig made in its constructor
                // used the empty table name.
                setField(config, "statements", new TableStatements(db, table, config.allColumns, config.pkColumns));
            }
            return config;
        } catch (ReflectiveOperationException e) {
            // Reflection errors become unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getField(name);
        // setAccessible lets Field.set write a final instance field, which set would otherwise
        // refuse.
        field.setAccessible(true);
        field.set(target, value);
    }

    private static String plainName(String javaName) {
        // Puts an underscore between a lowercase letter or digit and the next capital, then
        // uppercases. For example, cityName gives CITY_NAME, id gives ID, and URLPath gives
        // URLPATH.
        return javaName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT);
    }

    private static String sqlType(Class<?> type) {
        // Only String, float and double (boxed or not) and byte[] get their own types; everything
        // else, such as int, long, boolean or Date, becomes INTEGER.
        if (type == String.class) return "TEXT";
        if (type == Double.class || type == double.class || type == Float.class || type == float.class) return "REAL";
        if (type == byte[].class) return "BLOB";
        return "INTEGER";
    }

    @Override
    public DaoSession newSession() {
        // Session scope keeps one entity object per key within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the city database and creates its tables on first use. */
    public static abstract class DatabaseOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // A null or empty name falls back to cities.db.
            super(context, name == null || name.isEmpty() ? DB_NAME : name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false leaves out IF NOT EXISTS, which suits onCreate, since the database has just
            // been created with no tables.
            createAllTables(db, false);
        }
    }
}
