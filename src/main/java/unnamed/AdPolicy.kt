package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rules of the start-up ad dialogs: whether the remote config orders them, whether a dialog was
 * already shown today (each shows at most once a day), whether its ad was available, and the
 * grant state of dialogs that ask for a permission.
 */
class AdPolicy {
    companion object {
        private const val SHOWN = "ad_policy_shown_"
        private const val AVAILABLE = "ad_policy_available_"
        private const val GRANTED = "ad_policy_granted_"

        private var mode = 0

        private val store: PreferenceStore
            get() = PreferenceStore.getInstance()

        private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

        /** Takes the remote config's switch for ordering the dialogs by its list. */
        fun applyConfig(config: Int) {
            mode = config
        }

        /** The remote config orders the dialogs by its list ([RemoteConfig.getAhppp2Parts]). */
        fun isActive(): Boolean = mode > 0

        /** A dialog may run: the config does not order the dialogs, or its list names this one. */
        fun isAllowed(key: String): Boolean = !isActive() || RemoteConfig.getAhppp2Parts()?.contains(key) == true

        fun recordAvailable(key: String) = store.putBoolean(AVAILABLE + key, true)

        fun recordMissing(key: String) = store.putBoolean(AVAILABLE + key, false)

        fun isGranted(key: String): Boolean = store.getBoolean(GRANTED + key, true)

        fun setGranted(key: String) = store.putBoolean(GRANTED + key, true)

        fun setDenied(key: String) = store.putBoolean(GRANTED + key, false)

        fun isShown(key: String): Boolean = store.getString(SHOWN + key, "") == today()

        fun canShow(key: String): Boolean = !isShown(key)

        fun markShown(key: String) = store.putString(SHOWN + key, today())

        fun onShowSuccess(key: String) = markShown(key)

        fun markNotShown(key: String) = store.putString(SHOWN + key, "")

        fun markFailed(key: String) = markNotShown(key)

        fun onShowFail(key: String) = markNotShown(key)

        fun onShowFailed(key: String) = markNotShown(key)
    }
}
