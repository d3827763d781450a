/*
 * Holds the version name, upgrade rate, change text and dialog type for display.
 */
package com.service.upgrade.bean

class OsUpgradeShowInfoEntity(var newVersionName: String, var upgradeRate: String, var changeDesc: String, var dialogType: Int) {

}
