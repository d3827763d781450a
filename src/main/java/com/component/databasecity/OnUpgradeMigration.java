package com.component.databasecity;

import org.greenrobot.greendao.database.Database;

import unnamed.DaoMaster;

/** What a schema upgrade does to drop and recreate the tables; by default all tables of DaoMaster. */
public abstract class OnUpgradeMigration {
    public void onDropAllTables(Database db, boolean ifExists) {
        DaoMaster.dropAllTables(db, ifExists);
    }

    public void onCreateAllTables(Database db, boolean ifNotExists) {
        DaoMaster.createAllTables(db, ifNotExists);
    }
}
