/*
 * Wraps Umeng SDK setup in a lazily created shared instance whose methods return it, so setup
 * calls can be chained after getInstance(). initUmeng initializes the SDK and switches page
 * collection to legacy automatic mode. enableDebug turns on logging and turns off encryption only
 * when its flag is true, and the remaining methods register QQ and WeChat keys and file providers.
 */
package unnamed

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class UmengConfig {

    companion object {
        private var instance: UmengConfig? = null

        fun getInstance(): UmengConfig? {
            if (instance == null) {
                instance = UmengConfig()
            }
            return instance
        }
    }

    fun initUmeng(
        context: Context?,
        umengAppkey: String?,
        channel: String?,
        umConfigure: Int,
        pushSecret: String?
    ): UmengConfig? {
        // The int is passed as the SDK's device type and pushSecret as its push secret.
        UMConfigure.init(context, umengAppkey, channel, umConfigure, pushSecret)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
        return instance
    }

    fun enableDebug(isDebug: Boolean): UmengConfig? {
        if (isDebug) {
            UMConfigure.setLogEnabled(true)
            UMConfigure.setEncryptEnabled(false)
        }
        return this
    }

    fun setQQFileProvider(pkgName: String): UmengConfig? {
        // A decoded suffix is appended to the package name to form the provider authority.
        PlatformConfig.setQQFileProvider(pkgName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return instance
    }

    fun setQQZone(appId: String?, appKey: String?): UmengConfig? {
        PlatformConfig.setQQZone(appId, appKey)
        return instance
    }

    fun setWeiXin(appId: String?, appsecret: String?, authorities: String?): UmengConfig? {
        PlatformConfig.setWeixin(appId, appsecret)
        PlatformConfig.setWXFileProvider(authorities)
        return instance
    }

}
