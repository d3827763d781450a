package com.jalriria.upgrade.bean;

/** A newer version to offer: its name, the share of users offered it, what changed, and the dialog type. */
public class OsShowInfoEntity {
    private final String newVersionName;
    private final String upgradeRate;
    private final String changeDesc;
    private final int dialogType;

    public OsShowInfoEntity(String newVersionName, String upgradeRate, String changeDesc, int dialogType) {
        this.newVersionName = newVersionName;
        this.upgradeRate = upgradeRate;
        this.changeDesc = changeDesc;
        this.dialogType = dialogType;
    }
}
