/*
 * Decides which of three location permission prompts to show, if any, and runs a device location
 * request when a prompt leads there. checkAndShowDialog tries three gates in a fixed order, and
 * each gate needs a remote switch on, a permission missing, and either no stored time or an
 * elapsed configured interval. Prompts record statistics for show and click events and answer the
 * LocationListener with false and null on most outcomes. requestLocation replaces the single
 * companion LocationController, starts it, and on success stores the result before passing it back
 * with true.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * All members live in the companion object, so the controller reference below is one static value
 * shared by every caller.
 */
class LocationDialogHelper2 {

    companion object {
        /**
         * Holds the controller of the latest requestLocation call. It is kept after that call
         * returns so the next request can dismiss its dialogs before replacing it.
         */
        private var locationHelper: LocationController? = null

        /**
         * JvmField exposes this to Java callers as a plain static field rather than through a
         * getter.
         */
        @JvmField
        val statKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * First gate's prompt. It writes the current epoch milliseconds to preferences before the
         * dialog appears, giving the shouldShow checks a stored time to compare against through
         * DateUtils7.isIntervalElapsed.
         */
        private fun showFirstDialog(activity: FragmentActivity, mb: LocationListener?) {
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            PermissionDialogs.instance.showLocationDialog(
                activity,
                object : PermissionListener {
                    override fun onPositiveClick(dialog: View?) {
                        QjStatisticHelper.dialogClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // A positive click chains into a second dialog only when this remote
                        // switch is on, and that dialog then answers the listener. With the switch
                        // off, the listener gets false right away.
                        if (RemoteConfig.isAoldOn()) {
                            showLocationDialog(activity, mb)
                        } else {
                            mb?.onLocationResult(false, null)
                        }
                    }

                    // A negative click only records statistics, so the listener gets no answer
                    // from this path.
                    override fun onNegativeClick(dialog: View?) {
                        QjStatisticHelper.dialogClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    override fun onNeverAsk(denied: MutableList<String>) {
                        mb?.onLocationResult(false, null)
                    }

                    // Settings hands off to a real location request, so the result comes later
                    // from the controller callbacks in requestLocation.
                    override fun onSettings() {
                        requestLocation(activity, mb)
                    }

                    override fun onDenied(denied: MutableList<String>) {
                        mb?.onLocationResult(false, null)
                    }
                }
            )
            // The show event is reported after the showLocationDialog call returns, not from a
            // dialog callback.
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Reached only from the first prompt's positive click. Unlike the other prompts, it writes
         * no timestamp.
         */
        private fun showLocationDialog(activity: FragmentActivity, mb: LocationListener?) {
            PermissionDialogs.instance.showLocationDialog(
                activity,
                object : PermissionListener {
                    // The listener is answered with false before the click is recorded, so a
                    // listener that throws would skip the statistic.
                    override fun onPositiveClick(dialog: View?) {
                        mb?.onLocationResult(false, null)
                        QjStatisticHelper.dialogClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    override fun onNegativeClick(dialog: View?) {
                        QjStatisticHelper.dialogClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    override fun onNeverAsk(denied: MutableList<String>) {
                        mb?.onLocationResult(false, null)
                    }

                    override fun onSettings() {
                        requestLocation(activity, mb)
                    }

                    override fun onDenied(denied: MutableList<String>) {
                        mb?.onLocationResult(false, null)
                    }
                }
            )
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Public prompt for the third gate. Every callback except the negative click answers
         * false, onSettings included, so this prompt never starts a location request.
         */
        fun showSettingDialog(activity: FragmentActivity, mb: LocationListener) {
            // 通过 SP 记录弹窗弹出时间
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            PermissionDialogs.instance.showKeepLocationDialog(
                activity,
                object : PermissionListener {
                    override fun onPositiveClick(dialog: View?) {
                        mb?.onLocationResult(false, null)
                        QjStatisticHelper.dialogClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    override fun onNegativeClick(dialog: View?) {
                        QjStatisticHelper.dialogClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    override fun onNeverAsk(denied: MutableList<String>) {
                        mb?.onLocationResult(false, null)
                    }

                    override fun onSettings() {
                        mb?.onLocationResult(false, null)
                    }

                    override fun onDenied(denied: MutableList<String>) {
                        mb?.onLocationResult(false, null)
                    }
                }
            )
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Same dialog type and callback behavior as showSettingDialog, but reached from the second
         * gate.
         */
        private fun showGuideDialog(activity: FragmentActivity, mb: LocationListener?) {
            // 通过 SP 记录弹窗弹出时间
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            PermissionDialogs.instance.showKeepLocationDialog(
                activity,
                object : PermissionListener {
                    override fun onPositiveClick(dialog: View?) {
                        mb?.onLocationResult(false, null)
                        QjStatisticHelper.dialogClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    override fun onNegativeClick(dialog: View?) {
                        QjStatisticHelper.dialogClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    override fun onNeverAsk(denied: MutableList<String>) {
                        mb?.onLocationResult(false, null)
                    }

                    override fun onSettings() {
                        mb?.onLocationResult(false, null)
                    }

                    override fun onDenied(denied: MutableList<String>) {
                        mb?.onLocationResult(false, null)
                    }
                }
            )
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Dismisses the previous controller's dialogs, then builds and stores a new controller
         * before starting it. startLocation is called through getLocationHelper(), so storing must
         * come first or the old controller would be started.
         */
        fun requestLocation(activity: FragmentActivity, mb: LocationListener?) {
            if (getLocationHelper() != null) {
                getLocationHelper()?.dismissAllDialogs()
            }
            setLocationHelper(
                LocationController(
                    activity,
                    false,
                    object : LocationController.LocationListener {

                        // Failure answers the listener with false and also sends a report through
                        // AppLogger2.
                        override fun onFailure() {
                            Logger.d(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            mb?.onLocationResult(false, null)
                            AppLogger2.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onSuccess(locationCityInfo: OsLocationCityInfo?) {
                            Logger.d(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            // The result is flagged with isReset before it is stored and returned.
                            locationCityInfo?.isReset = true
                            // 记录定位时间
                            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                            // If locationCityInfo is null, each save and both AppConfig
                            // assignments receive null, and the listener is still told true.
                            AreaStore.saveExtraInfo(locationCityInfo?.longitude)
                            AreaStore.saveTokenInfo(locationCityInfo?.latitude)
                            AreaStore.saveCityInfo(locationCityInfo?.address)
                            AreaStore.saveCodeInfo(locationCityInfo?.district)
                            AppConfig.getInstance().displayName = locationCityInfo?.latitude
                            AppConfig.getInstance().token = locationCityInfo?.longitude
                            mb?.onLocationResult(true, locationCityInfo)
                        }

                        // Progress updates are ignored, so the listener hears only the final
                        // success or failure.
                        override fun onRunning() {}
                    }
                )
            )
            getLocationHelper()?.startLocation()
        }

        /**
         * Returns false when the switch is off or when both checked permissions are already
         * granted, so a single missing permission is enough to continue. For example, with the
         * switch on, the first permission granted and the second missing, the code goes on to the
         * time check.
         */
        private fun shouldShowFirstDialog(activity: FragmentActivity): Boolean {
            if (!RemoteConfig.isAosldOn()) {
                return false
            }
            // 检查权限
            if (PermissionChecker.getInstance().hasPermission(
                    activity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) && PermissionChecker.getInstance().hasPermission(
                    activity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                return false
            }

            // A default of 0L means no time was ever stored, which shows the prompt no matter what
            // the configured limit is. Otherwise the limit from getApidl29Limit decides through
            // DateUtils7.
            val lastTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            if (lastTime == 0L) {
                // 未记录过时间, 直接弹出
                return true
            } else {
                // 根据配置的时间间隔, 弹出
                return DateUtils7.isIntervalElapsed(
                    System.currentTimeMillis(),
                    lastTime,
                    RemoteConfig.getApidl29Limit()
                )
            }
        }

        /**
         * Same shape as the first gate but checks only one permission, with its own switch and
         * interval limit.
         */
        private fun shouldShowSecondDialog(activity: FragmentActivity): Boolean {
            if (!RemoteConfig.isAospdOn()) {
                return false
            }

            if (PermissionChecker.getInstance().hasPermission(
                    activity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                return false
            }

            val lastTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            if (lastTime == 0L) {
                // 未记录过时间, 直接弹出
                return true
            } else {
                // 根据配置的时间间隔, 弹出
                return DateUtils7.isIntervalElapsed(
                    System.currentTimeMillis(),
                    lastTime,
                    RemoteConfig.getApdidLimit()
                )
            }
        }

        /**
         * Third gate, again with one permission, its own switch and the getAsdidLimit interval.
         */
        private fun shouldShowThirdDialog(activity: FragmentActivity): Boolean {
            if (!RemoteConfig.isAossdOn()) {
                return false
            }

            // 检查权限
            if (PermissionChecker.getInstance().hasPermission(
                    activity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                return false
            }

            val lastTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            if (lastTime == 0L) {
                // 未记录过时间, 直接弹出
                return true
            } else {
                // 根据配置的时间间隔, 弹出
                return DateUtils7.isIntervalElapsed(
                    System.currentTimeMillis(),
                    lastTime,
                    RemoteConfig.getAsdidLimit()
                )
            }
        }

        /**
         * Public accessors let outside code read or replace the shared controller, and
         * requestLocation itself goes through them.
         */
        fun getLocationHelper(): LocationController? = locationHelper

        fun setLocationHelper(helper: LocationController?) {
            locationHelper = helper
        }

        /**
         * The when branches are tried in order and stop at the first true gate, so at most one
         * prompt appears and later gates are not evaluated. For example, if the first switch is
         * off and the second gate passes, the guide dialog shows and the third gate is never
         * checked. If all three gates fail, the callback gets false and null at once.
         */
        fun checkAndShowDialog(activity: FragmentActivity, callback: LocationListener) {
            when {
                shouldShowFirstDialog(activity) -> LocationDialogHelper2.showFirstDialog(
                    activity,
                    callback
                )

                shouldShowSecondDialog(activity) -> LocationDialogHelper2.showGuideDialog(
                    activity,
                    callback
                )

                shouldShowThirdDialog(activity) -> LocationDialogHelper2.showSettingDialog(
                    activity,
                    callback
                )

                else -> callback.onLocationResult(false, null)
            }
        }
    }
}
