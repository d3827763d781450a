/*
 * Maps AttentionCityEntity objects to rows of one SQLite table through greenDAO, with twenty
 * columns and a Long primary key. The nested Properties class fixes each column's ordinal, and
 * that ordinal ties everything together: bindValues writes field N at statement parameter N+1,
 * while both readEntity variants read it back at cursor position offset+N. createTable and
 * dropTable build their DDL from StringDecoder.decode pieces, and AbstractDao drives the remaining
 * overrides during inserts, loads and key handling. Any change to a column must be made in the
 * same order in Properties, both bindValues overloads, both readEntity methods and the entity
 * constructor.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.StringDecoder;

/**
 * Binds the DAO to AttentionCityEntity with a Long key, so AbstractDao's load, insert and delete
 * methods take and return Long identifiers.
 */
public class AttentionCityEntityDao extends AbstractDao<AttentionCityEntity, Long> {

    /**
     * The table name is produced at class load by StringDecoder.decode rather than written as a
     * literal, and AbstractDao uses it through the DaoConfig.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity AttentionCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, property name, primary-key flag and column
         * name; Id is the only one with the primary-key flag set to true, and its ordinal 0 makes
         * it parameter 1 and cursor position offset+0.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * AreaCode and CityName are bound and read with no null check, so they behave as required
         * columns, unlike the nullable String columns after them.
         */
        public final static Property AreaCode = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property CityName = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * The int-typed properties (CityType, LabelType, IsDefault, IsPosition, InsertFrom,
         * DefaultCityFrom) are primitives, so they always carry a value and are never bound as
         * NULL.
         */
        public final static Property CityType = new Property(3, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ParentAreaCode = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyCondition = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyDay = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyNight = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property LabelType = new Property(8, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Desc = new Property(9, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property LowestTemperature = new Property(10, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property HighestTemperature = new Property(11, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property WeatherDate = new Property(12, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property AttentionTime = new Property(13, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property IsDefault = new Property(14, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property IsPosition = new Property(15, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property InsertFrom = new Property(16, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property DefaultCityFrom = new Property(17, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SunRiseTime = new Property(18, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * SunSetTime holds the last ordinal, 19, so rows span twenty columns; a new column would
         * take ordinal 20, parameter 21 and cursor position offset+20.
         */
        public final static Property SunSetTime = new Property(19, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Hands the config and session to AbstractDao, which takes the table name, columns and
     * statements from the config.
     */
    public AttentionCityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Builds CREATE-style DDL by joining a decoded prefix, an optional constraint and a decoded
     * suffix, then runs it right away on the given database.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only when ifNotExists is true is the decoded constraint inserted between prefix and
        // suffix; otherwise an empty piece keeps the two joined directly.
        String constraint = ifNotExists? StringDecoder.decode(new byte[]{}, new byte[]{}): "";
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mirrors createTable: an optional decoded clause, chosen by ifExists, sits between a decoded
     * prefix and suffix before execSQL runs the result.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringDecoder.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder.decode(new byte[]{}, new byte[]{});
        db.execSQL(sql);
    }

    /**
     * Fills an Android SQLiteStatement from the entity, each field going to parameter ordinal+1;
     * null String fields are skipped so their parameter stays NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AttentionCityEntity entity) {
        // Statements may be reused for several entities, so clearing first is what makes a skipped
        // null field become NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound; after the insert, updateKeyAfterInsert writes the
        // returned row id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's bindString rejects a null argument, so areaCode and cityName must be non-null
        // before an insert or update reaches this point.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        // The int getters widen to long for bindLong; readEntity narrows them back with getInt.
        stmt.bindLong(4, entity.getCityType());
 
        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }
 
        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }
 
        String skyDay = entity.getSkyDay();
        if (skyDay != null) {
            stmt.bindString(7, skyDay);
        }
 
        String skyNight = entity.getSkyNight();
        if (skyNight != null) {
            stmt.bindString(8, skyNight);
        }
        // LabelType is ordinal 8, so it binds at parameter 9 with no null check, being a
        // primitive.
        stmt.bindLong(9, entity.getLabelType());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }
 
        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(11, lowestTemperature);
        }
 
        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(12, highestTemperature);
        }
 
        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(13, weatherDate);
        }
 
        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(14, attentionTime);
        }
        // Parameters 15 to 18 carry the four int flags in ordinal order 14 to 17, each shifted by
        // one.
        stmt.bindLong(15, entity.getIsDefault());
        stmt.bindLong(16, entity.getIsPosition());
        stmt.bindLong(17, entity.getInsertFrom());
        stmt.bindLong(18, entity.getDefaultCityFrom());
 
        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(19, sunRiseTime);
        }
 
        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(20, sunSetTime);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload but through greenDAO's DatabaseStatement
     * wrapper; the two bodies must stay identical or rows would differ depending on which
     * statement type AbstractDao uses.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AttentionCityEntity entity) {
        // Needed for the same reason as in the other overload: reused statements would otherwise
        // keep old values where this entity has nulls.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Same non-null requirement as above for areaCode and cityName, since these are bound
        // unconditionally.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        stmt.bindLong(4, entity.getCityType());
 
        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }
 
        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }
 
        String skyDay = entity.getSkyDay();
        if (skyDay != null) {
            stmt.bindString(7, skyDay);
        }
 
        String skyNight = entity.getSkyNight();
        if (skyNight != null) {
            stmt.bindString(8, skyNight);
        }
        stmt.bindLong(9, entity.getLabelType());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }
 
        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(11, lowestTemperature);
        }
 
        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(12, highestTemperature);
        }
 
        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(13, weatherDate);
        }
 
        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(14, attentionTime);
        }
        stmt.bindLong(15, entity.getIsDefault());
        stmt.bindLong(16, entity.getIsPosition());
        stmt.bindLong(17, entity.getInsertFrom());
        stmt.bindLong(18, entity.getDefaultCityFrom());
 
        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(19, sunRiseTime);
        }
 
        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(20, sunSetTime);
        }
    }

    /**
     * The key is the first column of the entity's block, so it is read at offset+0 and a NULL
     * there gives a null Long rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 

    /**
     * Builds a new entity from the twenty columns starting at offset, which lets the same code
     * read a row whose columns begin later in a joined cursor.
     */
    @Override
    public AttentionCityEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order exactly; for example SkyDay, ordinal 6, comes from
        // offset+6, and with offset 0 that is cursor column 6, matching its parameter 7 in
        // bindValues.
        AttentionCityEntity entity = new AttentionCityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // areaCode
            cursor.getString(offset + 2), // cityName
            cursor.getInt(offset + 3), // cityType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentAreaCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // skyCondition
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // skyDay
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // skyNight
            cursor.getInt(offset + 8), // labelType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desc
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lowestTemperature
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // highestTemperature
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // weatherDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // attentionTime
            cursor.getInt(offset + 14), // isDefault
            cursor.getInt(offset + 15), // isPosition
            cursor.getInt(offset + 16), // insertFrom
            cursor.getInt(offset + 17), // defaultCityFrom
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sunRiseTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // sunSetTime
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor, using the same positions and
     * null handling as the constructing readEntity, so an instance can be refreshed in place.
     */
    @Override
    public void readEntity(Cursor cursor, AttentionCityEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Like the constructing variant, areaCode and cityName are read without isNull, on the
        // assumption that these columns hold values.
        entity.setAreaCode(cursor.getString(offset + 1));
        entity.setCityName(cursor.getString(offset + 2));
        entity.setCityType(cursor.getInt(offset + 3));
        entity.setParentAreaCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSkyCondition(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSkyDay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSkyNight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabelType(cursor.getInt(offset + 8));
        entity.setDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLowestTemperature(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHighestTemperature(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeatherDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAttentionTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDefault(cursor.getInt(offset + 14));
        entity.setIsPosition(cursor.getInt(offset + 15));
        entity.setInsertFrom(cursor.getInt(offset + 16));
        entity.setDefaultCityFrom(cursor.getInt(offset + 17));
        entity.setSunRiseTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSunSetTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /**
     * Copies the insert's row id into the entity and returns it, so the key AbstractDao records
     * and the entity's own id agree; an id of 5 returned by SQLite becomes entity id 5.
     */
    @Override
    public final Long updateKeyAfterInsert(AttentionCityEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates a null entity by returning null, so a caller asking for a missing entity's key
     * gets no key instead of an exception.
     */
    @Override
    public Long getKey(AttentionCityEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences the entity directly, so it expects a non-null argument; an
     * entity counts as keyed only once its id is set, either by the caller or by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(AttentionCityEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao the entity has setters, which is what lets the in-place
     * readEntity refresh an existing instance.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
