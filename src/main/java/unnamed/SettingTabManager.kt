/*
 * Gives one shared entry point to the settings feature. A lazily created singleton forwards calls
 * to a SettingTabDelegate looked up from ServiceLocator and opens the settings page by route.
 */
package unnamed

import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.setting.SettingTabDelegate

class SettingTabManager private constructor() {
    private var settingTabDelegate: SettingTabDelegate? = null
    /**
     * Looks the delegate up on first access and caches it. If the lookup yields null, it is
     * retried on each call, and the forwarding methods then do nothing.
     */
    private val delegate: SettingTabDelegate?
        get() {
            if (settingTabDelegate == null) {
                settingTabDelegate = ServiceLocator.getInstance()
                    .getService(SettingTabDelegate::class.java)
            }
            return settingTabDelegate
        }

    /**
     * Any exception from building or navigating the route is printed and swallowed, so it never
     * reaches the caller.
     */
    fun openSettingPage() {
        try {
            ServiceLocator.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun locationSuccessUpdate() {
        delegate?.locationSuccessUpdateAttentionCitys()
    }

    fun setLeftDrawerListener(leftDrawerListener: LeftDrawerCallback?) {
        delegate?.setLeftDrawerListener(leftDrawerListener)
    }

    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        delegate?.updateLeftDrawerUI(mAttentionList)
    }

    companion object Holder {
        /**
         * SYNCHRONIZED lazy creates exactly one instance even when several threads access it first
         * at once.
         */
        val instance: SettingTabManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SettingTabManager()
        }
    }
}
