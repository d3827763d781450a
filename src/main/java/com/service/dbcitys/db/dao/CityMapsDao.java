/*
 * Maps CityMaps entities to rows of a three-column SQLite table through greenDAO, keyed by the
 * string AreaCode. The bindValues overloads write an entity's fields to insert and update
 * statements by position, and the two readEntity methods rebuild or refill entities from a cursor
 * at a column offset. Column positions 1–3 in binding and offsets 0–2 in reading follow the
 * Properties ordinals. Only NewAreaName may be null on either path.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.CityMaps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.StringDecoder;
import unnamed.DaoSession;

/** 
 * DAO for entity CityMaps.
*/
public class CityMapsDao extends AbstractDao<CityMaps, String> {

    /**
     * The table name is produced by StringDecoder.decode when the class loads.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Properties of entity CityMaps.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; only
         * AreaCode is the key.
         */
        public final static Property AreaCode = new Property(0, String.class,StringDecoder.decode(new byte[]{},new byte[]{}), true, StringDecoder.decode(new byte[]{},new byte[]{}));
        public final static Property NewAreaCode = new Property(1, String.class,StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));
        public final static Property NewAreaName = new Property(2, String.class,StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));
    }


    public CityMapsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, CityMaps entity) {
        // Clearing first matters because a null NewAreaName is left unbound, which SQLite treats
        // as NULL instead of a value left over from the previous entity.
        stmt.clearBindings();
 
        // Android's bindString rejects null, so AreaCode and NewAreaCode must be set before
        // saving.
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());
 
        String NewAreaName = entity.getNewAreaName();
        if (NewAreaName != null) {
            stmt.bindString(3, NewAreaName);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, CityMaps entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());
 
        String NewAreaName = entity.getNewAreaName();
        if (NewAreaName != null) {
            stmt.bindString(3, NewAreaName);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column after offset, matching AreaCode's ordinal 0.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CityMaps readEntity(Cursor cursor, int offset) {
        // Column order must match the constructor's parameter order; only the third column is
        // checked for NULL.
        CityMaps entity = new CityMaps( //
            cursor.getString(offset + 0), // AreaCode
            cursor.getString(offset + 1), // NewAreaCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // NewAreaName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CityMaps entity, int offset) {
        entity.setAreaCode(cursor.getString(offset + 0));
        entity.setNewAreaCode(cursor.getString(offset + 1));
        entity.setNewAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(CityMaps entity, long rowId) {
        // The key is the entity's own AreaCode string, so the SQLite rowId is ignored.
        return entity.getAreaCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CityMaps entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getAreaCode();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(CityMaps entity) {
        // Any call fails with UnsupportedOperationException, so callers must not depend on hasKey
        // for this entity.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

}
