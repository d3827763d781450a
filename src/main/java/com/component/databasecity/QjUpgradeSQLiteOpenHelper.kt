/*
 * Opens the database through DaoMaster.DatabaseOpenHelper and, on upgrade, passes the
 * AttentionCityEntityDao and CityMapsDao tables to MigrationHelper.migrate.
 */
package com.component.databasecity

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.service.dbcitys.db.dao.AttentionCityEntityDao
import com.service.dbcitys.db.dao.CityMapsDao
import unnamed.DaoMaster
import unnamed.MigrationHelper

/**
 * 数据库迁移
 */
class QjUpgradeSQLiteOpenHelper(private val mContext: Context, name: String?, factory: SQLiteDatabase.CursorFactory?) : DaoMaster.DatabaseOpenHelper(mContext, name, factory) {
    /**
     * oldVersion and newVersion are not read, so every upgrade runs the same migration with an
     * empty OnUpgradeMigration.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        MigrationHelper.migrate(db, object : OnUpgradeMigration() {}, AttentionCityEntityDao::class.java, CityMapsDao::class.java)
    }
}
