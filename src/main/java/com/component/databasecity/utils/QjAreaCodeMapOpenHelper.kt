/*
 * Opens the greenDAO database through DaoMaster's open helper and keeps the passed Context in a
 * private field.
 */
package com.component.databasecity.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.greenrobot.greendao.database.Database
import unnamed.DaoMaster
import unnamed.StringDecoder

class QjAreaCodeMapOpenHelper(mContext: Context, name: String?, factory: SQLiteDatabase.CursorFactory?) :
        DaoMaster.DatabaseOpenHelper(mContext, name, factory) {
    private val mContext: Context

    companion object {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        this.mContext = mContext
    }

    /**
     * Adds no migration of its own, so any version change runs only what the parent helper's
     * onUpgrade does.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        super.onUpgrade(db, oldVersion, newVersion)
    }
}
