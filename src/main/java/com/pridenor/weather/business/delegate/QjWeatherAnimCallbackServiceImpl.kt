/*
 * Connects the weather-animation module to this app through the WeatherAnimCallbackService
 * interface, registered with ARouter. Sky-condition codes arrive as strings and are translated by
 * exact matching against decoded labels, either into other codes (convertSkyCode, mapSkyCode,
 * resolveAnimSkycon) or into resource names that WeatherDrawableLoader turns into drawables; codes
 * that match no label fall back to the loader's default drawable or come back unchanged. The
 * speech methods read the path from OssSpeechManager and combine a stored preference flag with a
 * check that the file exists. The class keeps no fields, so calls can come in any order and all
 * shared state lives in the singletons it calls.
 */
package com.pridenor.weather.business.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService
import java.io.File
import java.util.Locale
import unnamed.Logger
import unnamed.OssSpeechManager
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.WeatherDrawableLoader
import unnamed.WeatherServiceHelper2

/**
 * The route path is the key callers use to find this implementation through ARouter; renaming it
 * breaks every lookup by path, while the class name can change freely.
 */
@Route(path = "/weatheranimcallback/callback", name = "天气背景动画回调")
class QjWeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {
    /**
     * Returns the OssSpeechManager path unchanged after logging it; isSpeechReady checks the same
     * path, so both always see one location.
     */
    override fun getSpeechPath(): String {
        val speechPath = OssSpeechManager.getSpeechPath()
        // Builds the log message by putting a decoded prefix before the path; logging does not
        // change the value returned below.
        Logger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + speechPath
        )
        return speechPath
    }

    /**
     * Reads the flag from the WeatherServiceHelper2 singleton on every call rather than caching
     * it, so a change there shows up on the next query.
     */
    override fun isServiceEnabled() = WeatherServiceHelper2.instance.isEnabled()

    /**
     * Setup for this provider belongs in this method; the super call keeps whatever the
     * interface's default init does.
     */
    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * Collapses many raw codes into fewer grouped codes: fifteen labels in six groups of 2, 2, 2,
     * 3, 4 and 2 map to six outputs, each lowercased with the default locale. Matching is exact
     * and case-sensitive. An empty input and any code that matches no label both come back exactly
     * as given, with their case untouched.
     */
    override fun convertSkyCode(skyCode: String): String {
        if (TextUtils.isEmpty(skyCode)) {
            return skyCode
        }
        // The labels are decoded on each call and checked from top to bottom, so if one label
        // appeared in two groups the earlier group would win.
        return when (skyCode) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            else -> skyCode
        }
    }

    /**
     * Turns a sky code into a drawable by building a resource name and asking
     * WeatherDrawableLoader to load it. Empty or unmatched codes get the loader's default
     * drawable. Only some branches look at isNight.
     */
    override fun getSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable {
        try {
            // The default is fetched before the empty check even though only the empty case reuses
            // it; the unmatched branch fetches it again.
            val defaultDrawable = WeatherDrawableLoader.getInstance().defaultDrawable(context)
            if (TextUtils.isEmpty(skycon)) {
                return defaultDrawable
            }
            // The first sixteen branches each match a single label and ignore isNight. Each one
            // builds its name from a decoded base, lowercased with the default locale, followed by
            // a decoded suffix.
            return when (skycon) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                // This single-label branch picks between two resource names based on isNight, so
                // the same code can yield different drawables by day and by night.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (isNight) {
                        WeatherDrawableLoader.getInstance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        WeatherDrawableLoader.getInstance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }

                // Two labels share this branch, and isNight chooses the name. Unlike most other
                // branches, no suffix is appended here, so only the lowercased base is loaded.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (isNight) {
                        WeatherDrawableLoader.getInstance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        )
                    } else {
                        WeatherDrawableLoader.getInstance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        )
                    }
                }

                // This branch has the same shape as the one above: two labels, a night or day
                // choice, and a bare lowercased base with no suffix.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (isNight) {
                        WeatherDrawableLoader.getInstance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        )
                    } else {
                        WeatherDrawableLoader.getInstance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        )
                    }
                }

                // These labels ignore isNight and resolve to one suffixed name, so several raw
                // codes share a single drawable.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                // Three labels share one suffixed resource name, with no day or night distinction.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                else -> WeatherDrawableLoader.getInstance().defaultDrawable(context)
            }
        } catch (e: Error) {
            // Only throwables of type Error are caught here, and they produce the default
            // drawable. Exceptions thrown by the loader still reach the caller.
            return WeatherDrawableLoader.getInstance().defaultDrawable(context)
        }
    }

    /**
     * Uppercases the input with the default locale before matching, so a label can match input in
     * any casing only if the label is itself upper case. There is no empty check and no try/catch,
     * so an empty input is simply matched like any other string and loader failures propagate.
     * Every branch uses the three-argument loadDrawable overload.
     */
    override fun loadSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable {
        return when (skycon.uppercase(Locale.getDefault())) {
            // The first three branches build the name from the caller's own text rather than a
            // fixed base. For example, input "xY" is uppercased to "XY" for matching and
            // lowercased to "xy" before the suffix is added.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            // From here on, every branch loads a fixed decoded base plus suffix, whatever casing
            // the input had.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            // For these two labels isNight picks one of two bare lowercased names with no suffix,
            // mirroring the night or day branches of getSkyconDrawable.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (isNight) {
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                        ""
                    )
                } else {
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                        ""
                    )
                }
            }

            // This branch repeats the night or day choice for a second pair of labels, again
            // without a suffix.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (isNight) {
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                        ""
                    )
                } else {
                    WeatherDrawableLoader.getInstance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                        ""
                    )
                }
            }

            // Three labels collapse to one suffixed name here, and isNight is ignored.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            // Three more labels share one suffixed name.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            // This branch has the largest group in this method, four labels resolving to a single
            // suffixed resource.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            // This is the last explicit group; any other uppercased input falls through to the
            // loader's default drawable.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                WeatherDrawableLoader.getInstance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )

            else -> WeatherDrawableLoader.getInstance().defaultDrawable(context)
        }
    }

    // Night skycons get their night form; otherwise the day form, optionally with a suffix
    override fun resolveAnimSkycon(
        skycon: String,
        isNight: Boolean,
        useSuffix: Boolean
    ): String {
        // Lowercases first, so the marker checks and replacements below run against lowercase text
        // and the result is always lowercase, even when no marker matches.
        var lowerSkycon = skycon.lowercase(Locale.getDefault())
        // The night rewrite needs both conditions: isNight must be true and one of two markers
        // must be present. With isNight true but neither marker present, control goes to the day
        // branch instead.
        if ((lowerSkycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                lowerSkycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) && isNight
        ) {
            // If a marker is present it is replaced; otherwise a marker is appended, but only when
            // a second marker is absent. This keeps the appended text from being added twice on
            // repeated calls. Kotlin's replace swaps every occurrence, not just the first.
            if (lowerSkycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                lowerSkycon = lowerSkycon.replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (!lowerSkycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                lowerSkycon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        } else {
            // The day branch mirrors the night one: the replace runs whenever the marker is found.
            // The append also needs useSuffix, so with useSuffix false a string without the marker
            // is only lowercased.
            if (lowerSkycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                lowerSkycon = lowerSkycon.replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (!lowerSkycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && useSuffix) {
                lowerSkycon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // The warning is logged only on this day path, with the final value appended to a
            // decoded prefix; the night path returns without logging.
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lowerSkycon
            )
        }
        // Worked case: with isNight false and useSuffix false, input lacking the day-branch marker
        // returns as its lowercase form and nothing else changes.
        return lowerSkycon
    }

    /**
     * Has the same shape as convertSkyCode, but with sixteen labels grouped 2, 2, 3, 3, 4 and 2
     * into six lowercased outputs. Empty or unmatched codes are returned unchanged, so callers
     * must handle raw codes coming back.
     */
    override fun mapSkyCode(skyCode: String): String {
        if (TextUtils.isEmpty(skyCode)) {
            return skyCode
        }
        return when (skyCode) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

            else -> skyCode
        }
    }

    /**
     * The stored flag defaults to true when it has never been written, so readiness then depends
     * only on whether the speech file exists.
     */
    override fun isSpeechReady(): Boolean {
        val boolean = PreferenceStore.getStore().getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        )
        // The file check runs even when the flag is false, because both values are computed before
        // the && is evaluated.
        val fileExists: Boolean = fileExists(OssSpeechManager.getSpeechPath())
        return boolean && fileExists
    }

    /**
     * Reports true only when File.exists confirms the path. A null path makes the File constructor
     * throw NullPointerException, which is caught along with any other exception, printed, and
     * turned into false.
     */
    fun fileExists(path: String?): Boolean {
        try {
            val f = File(path)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        // This line is reached only when the try block found the file present and nothing threw.
        return true
    }
}
