/*
 * Works in three phases inside migrate. First, each listed table that already exists is copied
 * into a temporary table. Then the listener drops and recreates every table. Finally, rows come
 * back through the columns both schemas share, and the copies are dropped.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.component.databasecity.OnUpgradeMigration;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Upgrades the schema keeping the rows: copy each table aside, recreate all tables, copy the common columns back. */
public final class MigrationHelper {
    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqliteDb, OnUpgradeMigration listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDb);
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = DaoMaster.newConfig(db, daoClass);
            // Every listed table is recorded, even one absent from the old schema. The copy-back
            // loop skips such a table because it has no temporary copy.
            tables.add(config.tablename);
            if (tableExists(db, "sqlite_master", config.tablename)) {
                String temp = config.tablename + TEMP_SUFFIX;
                // Removes any leftover copy with the same name so that the CREATE below cannot
                // fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                // TEMPORARY puts the copy in the temp schema, which is why the later check looks
                // in sqlite_temp_master. The copy lasts only for this connection.
                db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        // This must run after every copy above, since dropping the tables first would lose their
        // rows.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            if (!tableExists(db, "sqlite_temp_master", temp)) {
                continue;
            }
            // Arrays.asList is fixed-size, so it is copied into an ArrayList before retainAll
            // removes names. Example: old columns A,B,C and new columns A,C,D give A,C in the old
            // order. B's data is lost, and D is left out of the insert.
            List<String> common = new ArrayList<>(columns(db, temp));
            common.retainAll(columns(db, table));
            // With no shared column nothing is inserted, but the copy is still dropped below.
            if (!common.isEmpty()) {
                String cols = "\"" + String.join("\",\"", common) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String master, String table) {
        // Counts matching entries in the given master table. The table name is bound as a
        // parameter, and only the master name is concatenated.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows but still reports the column names, so the table's shape is read
        // without scanning its data.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return Arrays.asList(cursor.getColumnNames());
        }
    }
}
