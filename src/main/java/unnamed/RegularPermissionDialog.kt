/*
 * Builds and shows permission-request dialogs. Each one starts from a styled OsDialogBean, takes
 * its texts from Android resources, and is displayed through DialogUtils with a wrapper
 * DialogCallback. The wrapper forwards clicks and permission results to the caller and also
 * reports them to QjStatisticHelper and QjStatistic. Each permission type's status is stored in
 * MmkvPreferences: REQUESTED after a request result and DENIED after a permanent denial.
 * isPermanentlyDenied reads that status back, so the next fragment-style dialog becomes a settings
 * prompt. The usual path runs from checkLocationPermission to showPermissionDialogNoFragment to
 * showPermissionDialogForFragment; a denial there opens a follow-up dialog through
 * showPermissionDialogWithoutIcon.
 */
package unnamed

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

/**
 * Shared through the eagerly created companion instance, so currentDialog is one field used by
 * every caller.
 */
class RegularPermissionDialog {

    /**
     * Holds the last dialog DialogUtils returned; each show call overwrites it, including
     * follow-up dialogs opened from denial callbacks, and nothing here clears it.
     */
    private var currentDialog: Dialog? = null

    companion object {
        /**
         * Permission type that the permissionType argument is compared against. Only this type
         * gets a name, content, tips, a permission array and statistics.
         */
        private  val locationPermission = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private  val instance = RegularPermissionDialog()

        fun getInstance(): RegularPermissionDialog {
            return instance
        }
    }

    private fun reportDialogClick(name: String, title: String) {
        QjStatisticHelper.dialogClick(name, title)
    }

    /**
     * Gives the MmkvPreferences key for a type's stored status. Any type other than
     * locationPermission, null included, gets "", so all such types read and write the same entry.
     */
    fun getPermissionName(permissionType: String?): String{
        if (TextUtils.equals(permissionType, locationPermission)) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }else{
            return ""
        }

    }

    /**
     * Returns true only when the stored value equals the DENIED enum name. For example, after
     * markPermissionDenied(locationPermission) this is true for that type, and after a later
     * markPermissionRequested it is false again.
     */
    fun isPermanentlyDenied(permissionType: String?): Boolean{
        val status = MmkvPreferences.getString4(getPermissionName(permissionType))
        return PermissionStatus.DENIED.name == status
    }

    /**
     * Sends a grant statistic only for the location type; other types report nothing.
     */
    private fun reportPermissionGrant(permissionType: String?, grant: String){
        if (TextUtils.equals(permissionType, locationPermission)) {
            QjStatistic.grand(StringDecoder.decode(byteArrayOf(), byteArrayOf()), grant)
        }
    }

    /**
     * Sets only colors, backgrounds and blur; callers run this first and then assign texts on the
     * same bean.
     */
    fun setDialogStyle(dialogBean: OsDialogBean) {
        dialogBean.apply {
            bigBackground = R.color.color_black_a60
            smallBackground = R.drawable.common_bg_white_corner_10
            titleColor = R.color.color_first_level
            contentColor = R.color.color_second_level
            cancelColor = R.color.color_third_level

            isBlur = false
            cancelNormalColor = R.color.color_f0f0f0
        }
    }

    /**
     * Writes under the same key as markPermissionDenied, so whichever runs last decides what
     * isPermanentlyDenied sees.
     */
    fun markPermissionRequested(permissionType: String?) {
        MmkvPreferences.putString4(getPermissionName(permissionType), PermissionStatus.REQUESTED.name)
    }
    fun markPermissionDenied(permissionType: String?) {
        MmkvPreferences.putString4(getPermissionName(permissionType), PermissionStatus.DENIED.name)
    }

    /**
     * isNever picks the settings wording for ok and turns on isSetting with tips. A titleIcon of 0
     * shows a text title with the permission name highlighted instead of an icon. Example:
     * titleIcon=0, isNever=true gives the keep_title text, the regular_permission_setting button
     * and isSetting=true.
     */
    fun showPermissionDialog(
        activity: FragmentActivity,
        permissionType: String?,
        isNever: Boolean,
        titleIcon: Int,
        permissionCallback: DialogCallback?
    ): Dialog? {
        val dialog = OsDialogBean().apply {
            setDialogStyle(this)
            cancel = activity.resources.getString(R.string.regular_permission_cancel)
            ok = if (isNever) activity.resources.getString(R.string.regular_permission_setting) else activity.resources.getString(R.string.regular_permission_ok)

        }

        var permissionArray: Array<String>? = null
        var permissionName = ""
        var permissionTips = ""

        // Only the location type fills in the name, permission array and tips; any other type
        // shows empty content with a null permission array.
        if (TextUtils.equals(permissionType, locationPermission)) {

            permissionName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            dialog.content = activity.resources.getString(R.string.xt_dialog_permission_keep_location_content)
            permissionArray = arrayOf(
            )

            permissionTips = activity.resources.getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name))

        } else {
            dialog.content = ""
        }

        dialog.apply {
            this.permissions = permissionArray
            // When isNever is false, the bean's permissionTips and isSetting keep whatever
            // defaults OsDialogBean has.
            if (isNever) {
                this.permissionTips =
                    permissionTips
                this.isSetting = true
            }
            if (titleIcon != 0) {
                this.isShowTitleIcon = true
                this.icon = titleIcon
            } else {
                this.title = activity.resources.getString(R.string.xt_dialog_permission_keep_title, permissionName)
                this.highLightText = arrayOf(permissionName)
            }
        }

        // The wrapper decides the AppState flag and statistics before or after delegating to
        // permissionCallback, which may be null.
        currentDialog = DialogUtils.showDialog(activity, dialog, object : DialogCallback {
            override fun onPositiveClick(view: View?) {
                // 点击了 开启 按钮

                if (!isNever) {
                    // The flag is set only for the non-settings variant; the grant and denial
                    // callbacks below clear it under the same condition.
                    AppState.clickDialogSetting = true
                }
                permissionCallback?.onPositiveClick(view)
                reportDialogClick(dialog.ok, dialog.title)

            }

            override fun onNegativeClick(view: View?) {

                // 点击了 拒绝 按钮
                permissionCallback?.onNegativeClick(view)
                reportDialogClick(dialog.cancel, dialog.title)
            }

            override fun onRequestResult(permissions: MutableList<String>?) {

                // A null or empty result counts as a denial and returns before any status is
                // marked REQUESTED.
                if (permissions.isNullOrEmpty()) {

                    permissionCallback?.onDenied(null)
                    reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                // Each entry of the dialog's permission array is treated as a permission type and
                // passed through getPermissionName to find its key.
                dialog.permissions.forEach {
                    markPermissionRequested(it)
                }
                // Grant is forwarded only when more than one permission comes back; a single-entry
                // result forwards nothing here.
                if (permissions.size > 1) {
                    permissionCallback?.onGranted()
                    reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            override fun onGranted() {

                if (!isNever) {
                    AppState.clickDialogSetting = false
                }
                permissionCallback?.onGranted()
                reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            }

            override fun onDenied(permissions: MutableList<String>?) {
                if (!isNever) {
                    AppState.clickDialogSetting = false
                }
                permissionCallback?.onDenied(permissions)
                reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onDeniedForever(permissions: MutableList<String>?) {

                if (!isNever) {
                    AppState.clickDialogSetting = false
                }
                // Persisting DENIED makes isPermanentlyDenied true, so the next fragment-style
                // dialog for this type opens in settings mode.
                markPermissionDenied(permissionType)

                permissionCallback?.onDeniedForever(permissions)
                reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            }
        })
        return currentDialog
    }

    fun showPermissionDialogWithoutIcon(
        activity: FragmentActivity,
        permissionType: String?,
        isNever: Boolean,
        permissionCallback: DialogCallback?
    ): Dialog? {

        return showPermissionDialog(
            activity,
            permissionType,
            isNever,
            0,permissionCallback
        )
    }

    /**
     * If PermissionChecker already reports the permission, onGranted runs at once and no dialog is
     * shown. Otherwise the location dialog is shown with its title and icon. A thrown exception is
     * only printed, so dialogCallback then gets no call.
     */
    fun checkLocationPermission(
        activity: FragmentActivity,
        dialogCallback: DialogCallback
    ) {
        try {
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                dialogCallback.onGranted()
            } else {
                val title =
                    activity.resources.getString(R.string.xt_dialog_permission_location_title)
                instance.showPermissionDialogNoFragment(
                    activity,
                    locationPermission,
                    title,
                    R.mipmap.icon_regular_dialog_location,
                    dialogCallback
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The permanent-denial status is read before the bean is built. If it is true, the dialog
     * switches to the settings text, tips and isSetting; otherwise it uses the regular use and
     * negative-use wording.
     */
    fun showPermissionDialogForFragment(
        activity: FragmentActivity,
        fragment: Fragment?,
        permissionType: String?,
        title: String,
        topIconResource: Int,
        dialogCallback: DialogCallback?
    ): Dialog? {
        val permanentlyDenied = isPermanentlyDenied(permissionType)

        val dialog = OsDialogBean().apply {
            setDialogStyle(this)
            this.cancel = activity.resources.getString(R.string.str_regular_negative_use)
            this.ok = activity.resources.getString(R.string.str_regular_positive_use)
        }

        var permissionArray: Array<String>? = null
        var hintText = ""
        var permissionTips = ""
        if (TextUtils.equals(permissionType, locationPermission)) {
            hintText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            permissionArray = arrayOf(
            )
            permissionTips = activity.resources.getString(
                R.string.xt_dialog_permission_location_setting_tips,
                activity.getString(R.string.app_name)
            )
        }
        dialog.apply {

            // The content string is formatted with hintText for every type, not only the location
            // type.
            this.content = activity.resources.getString(R.string.xt_dialog_permission_location_content, hintText)

            this.title = title
            this.icon = topIconResource
            this.highLightText = arrayOf(hintText)
            this.permissions = permissionArray
            if (permanentlyDenied) {
                this.permissionTips = permissionTips
                this.isSetting = true
                this.ok = activity.resources.getString(R.string.regular_permission_setting)
            }
        }

        // Denial results do not reach dialogCallback directly. Instead a second dialog is opened
        // with the same callback, which then receives that dialog's outcome. The second dialog
        // overwrites currentDialog after this method has already returned the first one.
        currentDialog = DialogUtils.showDialogForFragment(
            activity,
            fragment,
            dialog,
            object : DialogCallback {
                override fun onPositiveClick(view: View?) {
                    // Set on every positive click, unlike showPermissionDialog, which skips it
                    // when isNever is true.
                    AppState.clickDialogSetting = true

                    dialogCallback?.onPositiveClick(view)
                    reportDialogClick(dialog.ok, title)
                }

                override fun onNegativeClick(view: View?) {
                    dialogCallback?.onNegativeClick(view)
                    reportDialogClick(dialog.cancel, title)
                }

                override fun onGranted() {
                    AppState.clickDialogSetting = false
                    dialogCallback?.onGranted()
                    reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                }

                // DENIED is stored before the settings-mode follow-up opens with isNever=true, so
                // that follow-up never touches AppState.clickDialogSetting.
                override fun onDeniedForever(permissions: MutableList<String>?) {
                    AppState.clickDialogSetting = false
                    markPermissionDenied(permissionType)
                    showPermissionDialogWithoutIcon(
                        activity,
                        permissionType,
                        true,dialogCallback
                    )
                    reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                }

                // An ordinary denial opens the follow-up with isNever=false, which offers the
                // request again rather than the settings page.
                override fun onDenied(permissions: MutableList<String>?) {
                    AppState.clickDialogSetting = false
                    showPermissionDialogWithoutIcon(
                        activity,
                        permissionType,
                        false,dialogCallback
                    )
                    reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                }
            }
        )

        return currentDialog
    }

    /**
     * Passes a null fragment, so DialogUtils.showDialogForFragment gets only the activity.
     */
    fun showPermissionDialogNoFragment(
        activity: FragmentActivity,
        permissionType: String?,
        title: String,
        topIconResource: Int,
        dialogCallback: DialogCallback?
    ): Dialog? {
        return showPermissionDialogForFragment(
            activity,
            null,
            permissionType,
            title,
            topIconResource,
            dialogCallback
        )
    }
}
