/*
 * Supplies the share module with weather icons and registers a share callback on an activity, and
 * is exposed through an ARouter route. An icon lookup runs from getWeatherIcon to
 * getSkyconDrawable, which matches the sky condition against a fixed set of decoded keys and
 * builds a resource name. getPrefixedDrawable then adds a common prefix, and getDrawableByName
 * resolves that name to a drawable resource in the app's own package. Each lookup step catches its
 * own failures and returns a fallback or null instead of throwing. The class holds no fields, so
 * its methods can be called in any order, and init does no work.
 */
package com.pridenor.weather.plugs

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.share.service.QjShareCallbackServer
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService
import java.util.Locale
import unnamed.RankingFacade
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.WeatherIconProvider

/**
 * ARouter registers this implementation under the route path, so callers obtain it by that path.
 */
@Route(path = "/shareCallbackServer/share")
class QjOsShareCallbackServerImpl : QjShareCallbackServer {
    /**
     * Nothing to set up, since the class keeps no state.
     */
    override fun init(context: Context) {
    }

    /**
     * Wraps the activity in a ShareActivityCallback and passes it to RankingFacade.startTask
     * together with a decoded string argument; what runs after that depends on that task.
     */
    override fun registerShareCallback(activity: ComponentActivity) {
        RankingFacade.startTask(activity, ShareActivityCallback(activity), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getWeatherIcon(context: Context, skycon: String?, isNight: Boolean): Drawable? {
        // 结果未使用，仅执行服务查找
        ServiceLocator.getInstance().getService(WeatherAnimCallbackService::class.java)
        // Any exception from the lookup below is printed and turned into a null result, so callers
        // must handle a missing icon.
        try {
            var drawable: Drawable? = null
            // TextUtils.isEmpty treats null and empty alike, so only a non-empty value reaches
            // getSkyconDrawable; the let only unwraps the nullable type.
            if (!TextUtils.isEmpty(skycon)) {
                skycon?.let {
                    drawable = getSkyconDrawable(context, it, isNight)
                    // This returns from getWeatherIcon itself, not just from the let block, and
                    // hands back whatever getSkyconDrawable produced, including null.
                    return drawable
                }
            }
            // A null or empty skycon gets its icon from WeatherIconProvider, which is a different
            // source from this class's own getDefaultDrawable fallback.
            return WeatherIconProvider.getInstance().getDefaultIcon(context)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 根据图片名字获取图片资源
     *
     * @param context   上下文
     * @param imageName 图片名字
     * @return 图片对象
     */
    fun getDrawableByName(context: Context?, imageName: String?): Drawable? {
        // Resolves imageName to a resource id of the decoded resource type in the calling app's
        // package, then loads it. A null context returns null without any lookup. A context
        // without resources leaves resId null, so the !! below throws and the catch returns null.
        // An unknown name makes getIdentifier return 0, and getDrawable(0) throws
        // Resources.NotFoundException, which also ends in null.
        var drawable: Drawable? = null
        try {
            var resId: Int?
            val resources = context?.getResources()
            if (context == null || resources == null) {
                resId = null
            } else {
                // Only the app's own package name is searched, so resources from other packages
                // are not found.
                resId = resources.getIdentifier(
                    imageName,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    context.getPackageName()
                )
            }
            if (context != null) {
                drawable = context.getDrawable(resId!!)
            }
            return drawable
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * 默认图片
     */
    fun getDefaultDrawable(context: Context?): Drawable? {
        // The default image is looked up by name like any other, so if that name is absent the
        // result is null rather than an exception.
        return getDrawableByName(
            context,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    /**
     * 加前缀后获取图片
     */
    fun getPrefixedDrawable(context: Context?, key: String?): Drawable? {
        // Puts a fixed decoded prefix in front of key before the lookup. Kotlin string
        // concatenation turns a null key into the text "null", which then fails to resolve and
        // yields null.
        return getDrawableByName(
            context,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + key
        )
    }


    /**
     * 获取天气图标
     *
     * @param context
     * @param skycon  天气类型
     * @param isNight 是否是夜晚
     */
    fun getSkyconDrawable(
        context: Context,
        skycon: String,
        isNight: Boolean
    ): Drawable? {
        // Maps one skycon value to a drawable. The global default is loaded first and returned for
        // an empty skycon or for any value that matches no branch. A matching branch ignores that
        // default and returns its own lookup result, which can be null if the resource is missing.
        try {
            //默认获取全局默认的
            val defaultdrawable: Drawable? = getDefaultDrawable(context)
            // Checked again here because this method is public and can be called directly, not
            // only through getWeatherIcon.
            if (TextUtils.isEmpty(skycon)) {
                return defaultdrawable
            }
            // Each branch compares skycon with decoded keys by exact, case-sensitive string
            // equality, and the first matching branch wins. Most branches build the name as a
            // lowercased base plus a decoded suffix and then pass it through getPrefixedDrawable,
            // so the final resource name is prefix, base and suffix in that order.
            when (skycon) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                // The three keys listed together all resolve to one icon name.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                // Both of these keys also share a single icon.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                // Here the icon depends on isNight, which chooses between two lowercased bases.
                // Unlike most branches, no suffix is appended.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (isNight) {
                        val icon: String =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        return getPrefixedDrawable(context, icon)
                    } else {
                        val icon: String =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        return getPrefixedDrawable(context, icon)
                    }
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                // This is another day and night pair: isNight picks one of two base names, again
                // without the suffix step.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (isNight) {
                        val icon: String =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        return getPrefixedDrawable(context, icon)
                    } else {
                        val icon: String =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        return getPrefixedDrawable(context, icon)
                    }
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    var icon: String =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return getPrefixedDrawable(context, icon)
                }

                // This branch also switches on isNight, but each side appends a suffix to its base
                // before the prefixed lookup.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (isNight) {
                        var icon: String =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return getPrefixedDrawable(context, icon)
                    } else {
                        var icon: String =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        icon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return getPrefixedDrawable(context, icon)
                    }
                }
            }
            getDefaultDrawable(context)
            // Reached only when no branch matched; it hands back the default loaded at the start,
            // which may itself be null.
            return defaultdrawable
        } catch (e: Error) {
            // Only Error subclasses are caught here, and on such an error the default is looked up
            // again and returned. Exceptions pass this clause, but the helper methods already
            // catch their own.
            return getDefaultDrawable(context)
        }
    }


}
