/*
 * Keeps one big-font on/off flag, read from the shared preference store when the singleton is
 * built and written back whenever it changes. Callers read the flag or a matching label. Changing
 * the flag stores it, updates the in-memory copy and relaunches the app on a fresh activity stack.
 * The single instance is created lazily.
 */
package unnamed

import android.content.Intent

/** 大字体模式开关，状态保存在 SP 中。 */
class BigFontManager {

    /**
     * This is read once at construction and defaults to false when no value is stored.
     */
    private var bigFontEnabled = PreferenceStore.SpStorage.getInstance()
        .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false)

    fun getFontSizeLabel(): String {
        return if (bigFontEnabled)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isBigFontEnabled(): Boolean = bigFontEnabled

    /** 保存大字体开关并重启应用。 */
    fun setBigFontAndRestart(enabled: Boolean) {
        // The value is stored before the restart, so the relaunched app reads the new setting.
        PreferenceStore.SpStorage.getInstance()
                .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        enabled)
        bigFontEnabled = enabled
        restartApp()
    }

    /** 结束当前 Activity 栈并通过 Intent 重新拉起应用。 */
    fun restartApp() {
        // Open activities are finished first, so the relaunch does not stack on top of the old
        // screens.
        ActivityStackManager.getInstance().finishAll()
        val intent = Intent()
        intent.setClassName(
            AppContextHolder.context.getPackageName(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // NEW_TASK is required because the launch comes from the application context, not from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextHolder.context.startActivity(intent)
    }

    companion object {
        private var instance: BigFontManager? = null

        /** 同步获取单例，必要时创建。 */
        fun getInstance(): BigFontManager = getInstanceSynchronized()

        @Synchronized
        fun getInstanceSynchronized(): BigFontManager {
            // ensureInstance assigns the field before returning it, so the result is non-null
            // here.
            return ensureInstance()!!
        }

        /** 空则懒创建 BigFontManager，否则直接返回。 */
        fun ensureInstance(): BigFontManager? {
            if (instance == null) {
                instance = BigFontManager()
            }
            return instance
        }
    }
}
