/*
 * Upgrade module entry points: setup with an app name code, a channel name and a debug flag; a
 * service to start and stop; update and upgrade checks; file upload through a callback; and an
 * installed-app check. Several arguments are nullable, including the upload list and its callback.
 */
package com.service.upgrade.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.UpdateCallback
import unnamed.UploadCallback
import java.io.File

interface OsUpgradeServiceDelegate : IProvider {
    fun checkUpdate(activity: Activity, isUserManualCheck: Boolean, callback: UpdateCallback)

    fun init(context: Context, appNameCode: String, channelName: String, isDebug: Boolean)

    fun startService()

    fun setFrontDownload(frontDownload: String?)

    fun isAppInstalled(context: Context?): Boolean

    fun stopService()

    fun dismissNotice()

    fun uploadFiles(files: List<File>?, uploadCallback: UploadCallback?)

    fun checkUpgrade(context: Context)

    fun startUpgrade(context: Context)
}
