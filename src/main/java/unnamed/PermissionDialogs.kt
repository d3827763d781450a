/*
 * Builds and shows four permission dialogs (keep-location, location, phone and storage) and routes
 * the user's choices back to a caller-supplied PermissionListener. Each show method decodes a
 * title and a permission string and fills an OsDialogBean with an icon, colour resources and
 * decoded texts. It then wraps the caller's listener in a matching callback and passes the bean
 * and callback to DialogUtils.showDialog. Location, phone and storage first ask PermissionChecker
 * and return with onCancel when the permission is already held. The callbacks share the
 * AppState.requesting flag, report clicks and denials through the shared instance, and hand the
 * remaining lifecycle events to PermissionCallbackHelper.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

/**
 * Permission dialogs
 *
 */
object PermissionDialogs {

    @JvmField
    val firstTag = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )
    @JvmField
    val secondTag = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )
    @JvmField
    val thirdTag = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )

    @JvmField
    val instance = DialogActions()

    /**
     * Shows the permission dialogs
     *
     */
    class DialogActions {

        /**
         * Keep location dialog
         */
        fun showKeepLocationDialog(
            activity: FragmentActivity,
            dialogCallback: PermissionListener?
        ) {
            // Kept in a local so the same string fills the bean's title and is handed to the
            // callback, which passes it with every button click it logs.
            val title = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
            // Goes only to the callback, which reports it through logDenial on cancel or denial;
            // the bean receives its own permissions array separately.
            val permission = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )

            // This is the only one of the four beans that also sets permissionTips and tipsColor,
            // and its content uses color_permission_high where the others use theme text levels.
            val bean = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.qj_icon_regular_location_keep
                this.title = title
                permissionTips = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                titleColor = R.color.app_theme_text_first_level
                contentColor = R.color.color_permission_high
                content = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                tipsColor = R.color.app_theme_text_second_level
                okColor = R.color.white
                ok = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                cancelColor = R.color.app_theme_text_third_level
                cancel = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }

            // The callback keeps a reference to this bean and reads bean.ok and bean.cancel from
            // it when a button is pressed.
            val callback = KeepLocationCallback(
                dialogCallback,
                bean,
                title,
                permission
            )

            // No already-granted check precedes this dialog, unlike the other three show methods,
            // so it is shown on every call.
            DialogUtils.showDialog(activity, bean, callback)
        }

        /**
         * Location dialog
         */
        fun showLocationDialog(
            activity: FragmentActivity,
            dialogCallback: PermissionListener?
        ) {
            // When PermissionChecker reports the permission as held, no dialog appears and the
            // caller only receives onCancel. A null dialogCallback receives nothing, and the
            // method simply returns.
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))) {
                dialogCallback?.onCancel()
                return
            }

            // Shared by the bean's title and LocationCallback, so logged clicks carry exactly the
            // text that was displayed.
            val title = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
            val permission = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )

            // Title and content colours here are swapped compared with the phone and storage
            // dialogs: the title uses second-level text and the content uses first-level text.
            val bean = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.qj_icon_regular_location
                this.title = title
                titleColor = R.color.app_theme_text_second_level
                contentColor = R.color.app_theme_text_first_level
                content = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                okColor = R.color.white
                ok = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                cancelColor = R.color.app_theme_text_third_level
                cancel = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }

            // Receives the same title and permission values computed above, which tie its log
            // calls to this dialog.
            val callback = LocationCallback(
                dialogCallback,
                bean,
                title,
                permission
            )

            // Reached only when the permission check above returned false.
            DialogUtils.showDialog(activity, bean, callback)
        }

        /**
         * Phone dialog
         */
        fun showPhoneDialog(
            activity: FragmentActivity,
            dialogCallback: PermissionListener?
        ) {
            // Same early exit as the location dialog: a held permission means onCancel to the
            // caller and no dialog.
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))) {
                dialogCallback?.onCancel()
                return
            }

            val title = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
            val permission = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )

            // Uses the phone icon with first-level title and second-level content colours and,
            // like the location bean, has no permissionTips.
            val bean = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.qj_icon_regular_phone
                this.title = title
                titleColor = R.color.app_theme_text_first_level
                contentColor = R.color.app_theme_text_second_level
                content = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                okColor = R.color.white
                ok = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                cancelColor = R.color.app_theme_text_third_level
                cancel = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }

            // PhoneCallback behaves like the other callbacks and differs only in the values it is
            // given here.
            val callback = PhoneCallback(
                dialogCallback,
                bean,
                title,
                permission
            )

            DialogUtils.showDialog(activity, bean, callback)
        }

        /**
         * Storage dialog
         */
        fun showStorageDialog(
            activity: FragmentActivity,
            dialogCallback: PermissionListener?
        ) {
            // The early exit works as in the other checks, using the permission string decoded
            // inside this condition.
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))) {
                dialogCallback?.onCancel()
                return
            }

            val title = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
            val permission = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )

            // Configured like the phone bean apart from the storage icon and its decoded texts.
            val bean = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.qj_icon_regular_storage
                this.title = title
                titleColor = R.color.app_theme_text_first_level
                contentColor = R.color.app_theme_text_second_level
                content = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                okColor = R.color.white
                ok = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                cancelColor = R.color.app_theme_text_third_level
                cancel = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }

            val callback = StorageCallback(
                dialogCallback,
                bean,
                title,
                permission
            )

            // Reached only when the storage permission check returned false.
            DialogUtils.showDialog(activity, bean, callback)
        }

        /**
         * Keep location dialog callback
         */
        class KeepLocationCallback(
            private val dialogCallback: PermissionListener?,
            private val bean: OsDialogBean,
            private val title: String,
            private val permission: String
        ) : PermissionListener {
            /**
             * A denial clears the shared requesting flag and logs it but, unlike onCancel, does
             * not notify dialogCallback.
             */
            override fun onDenied(permissions: List<String?>?) {
                AppState.requesting = false
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            /**
             * The flag is cleared before the caller is notified, so the caller's onCancel already
             * sees requesting as false. logDenial runs after the caller returns.
             */
            override fun onCancel() {
                AppState.requesting = false
                dialogCallback?.onCancel()
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            /**
             * A permanent denial is handled like onDenied: the flag is cleared, the caller is not
             * notified, and the denial is logged.
             */
            override fun onDeniedForever(permissions: List<String?>?) {
                AppState.requesting = false
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            /**
             * Sets requesting before forwarding, so the caller's onOk runs with the flag true. In
             * this class onDenied, onCancel and onDeniedForever clear it, while onGranted and
             * onResult go to PermissionCallbackHelper.
             */
            override fun onOk(view: View?) {
                AppState.requesting = true
                dialogCallback?.onOk(view)
                PermissionDialogs.instance.logClick(bean.ok, title)
            }

            /**
             * Forwards the click and logs the bean's cancel label but, unlike onCancel, leaves
             * AppState.requesting untouched.
             */
            override fun onCancelClick(view: View?) {
                dialogCallback?.onCancelClick(view)
                PermissionDialogs.instance.logClick(bean.cancel, title)
            }

            /**
             * These four events go to PermissionCallbackHelper together with this callback, so
             * dialogCallback sees them only through whatever the helper does with it.
             */
            override fun onShow() { PermissionCallbackHelper.onShow(this) }
            override fun onDismiss() { PermissionCallbackHelper.onDismiss(this) }
            override fun onGranted(permissions: List<String?>?) { PermissionCallbackHelper.onGranted(this, permissions) }
            override fun onResult(allGranted: Boolean) { PermissionCallbackHelper.onResult(this, allGranted) }
        }

        /**
         * Location dialog callback
         */
        class LocationCallback(
            private val dialogCallback: PermissionListener?,
            private val bean: OsDialogBean,
            private val title: String,
            private val permission: String
        ) : PermissionListener {
            /**
             * Same flag-and-log handling as KeepLocationCallback.onDenied, using the permission
             * string from showLocationDialog.
             */
            override fun onDenied(permissions: List<String?>?) {
                AppState.requesting = false
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            override fun onCancel() {
                AppState.requesting = false
                dialogCallback?.onCancel()
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            override fun onDeniedForever(permissions: List<String?>?) {
                AppState.requesting = false
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            /**
             * Sets requesting before the caller's onOk, then logs the bean's ok label with the
             * location title.
             */
            override fun onOk(view: View?) {
                AppState.requesting = true
                dialogCallback?.onOk(view)
                PermissionDialogs.instance.logClick(bean.ok, title)
            }

            override fun onCancelClick(view: View?) {
                dialogCallback?.onCancelClick(view)
                PermissionDialogs.instance.logClick(bean.cancel, title)
            }

            /**
             * Lifecycle events go to PermissionCallbackHelper here too, with this LocationCallback
             * as the argument.
             */
            override fun onShow() { PermissionCallbackHelper.onShow(this) }
            override fun onDismiss() { PermissionCallbackHelper.onDismiss(this) }
            override fun onGranted(permissions: List<String?>?) { PermissionCallbackHelper.onGranted(this, permissions) }
            override fun onResult(allGranted: Boolean) { PermissionCallbackHelper.onResult(this, allGranted) }
        }

        /**
         * Phone dialog callback
         */
        class PhoneCallback(
            private val dialogCallback: PermissionListener?,
            private val bean: OsDialogBean,
            private val title: String,
            private val permission: String
        ) : PermissionListener {
            /**
             * Clears the flag and logs with the phone permission string, without telling
             * dialogCallback.
             */
            override fun onDenied(permissions: List<String?>?) {
                AppState.requesting = false
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            override fun onCancel() {
                AppState.requesting = false
                dialogCallback?.onCancel()
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            override fun onDeniedForever(permissions: List<String?>?) {
                AppState.requesting = false
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            /**
             * Sets requesting first, then forwards the click and logs the ok label with the phone
             * title.
             */
            override fun onOk(view: View?) {
                AppState.requesting = true
                dialogCallback?.onOk(view)
                PermissionDialogs.instance.logClick(bean.ok, title)
            }

            override fun onCancelClick(view: View?) {
                dialogCallback?.onCancelClick(view)
                PermissionDialogs.instance.logClick(bean.cancel, title)
            }

            /**
             * Delegates lifecycle events to PermissionCallbackHelper with this PhoneCallback.
             */
            override fun onShow() { PermissionCallbackHelper.onShow(this) }
            override fun onDismiss() { PermissionCallbackHelper.onDismiss(this) }
            override fun onGranted(permissions: List<String?>?) { PermissionCallbackHelper.onGranted(this, permissions) }
            override fun onResult(allGranted: Boolean) { PermissionCallbackHelper.onResult(this, allGranted) }
        }

        /**
         * Storage dialog callback
         */
        class StorageCallback(
            private val dialogCallback: PermissionListener?,
            private val bean: OsDialogBean,
            private val title: String,
            private val permission: String
        ) : PermissionListener {
            /**
             * Clears the flag and logs with the storage permission string, without notifying the
             * caller.
             */
            override fun onDenied(permissions: List<String?>?) {
                AppState.requesting = false
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            override fun onCancel() {
                AppState.requesting = false
                dialogCallback?.onCancel()
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            override fun onDeniedForever(permissions: List<String?>?) {
                AppState.requesting = false
                PermissionDialogs.instance.logDenial(permission, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
            }

            /**
             * Sets requesting first, then forwards the click and logs the ok label with the
             * storage title.
             */
            override fun onOk(view: View?) {
                AppState.requesting = true
                dialogCallback?.onOk(view)
                PermissionDialogs.instance.logClick(bean.ok, title)
            }

            override fun onCancelClick(view: View?) {
                dialogCallback?.onCancelClick(view)
                PermissionDialogs.instance.logClick(bean.cancel, title)
            }

            /**
             * Delegates lifecycle events to PermissionCallbackHelper with this StorageCallback.
             */
            override fun onShow() { PermissionCallbackHelper.onShow(this) }
            override fun onDismiss() { PermissionCallbackHelper.onDismiss(this) }
            override fun onGranted(permissions: List<String?>?) { PermissionCallbackHelper.onGranted(this, permissions) }
            override fun onResult(allGranted: Boolean) { PermissionCallbackHelper.onResult(this, allGranted) }
        }

        // Called by every callback's onOk and onCancelClick with the pressed button's label from
        // the bean and the dialog's title.
        fun logClick(name: String, title: String) {

        }

        // Called by every callback's onDenied, onCancel and onDeniedForever with the permission
        // string from the matching show method and a second decoded string.
        fun logDenial(permission: String, grant: String) {

        }
    }
}
