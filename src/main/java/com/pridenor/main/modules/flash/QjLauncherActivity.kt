/*
 * Runs the launch screen: it sizes the splash image, waits for privacy consent, then plays the
 * loading animation and, after a fixed delay, walks a chain of asynchronous steps before opening
 * the next screen. The chain is startFlashActivity, a remote config request, autoLogin, user
 * binding, ad SDK initialisation and finally startActivity, each step calling the next from its
 * callbacks. Success and failure branches alike move on to the next step, so a failing step does
 * not stop the launch. startActivity picks one of two target activities from a remote switch,
 * forwards the launch extras and finishes this activity.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.helper.QjAttributionStatisticHelper
import com.component.statistic.utils.QjStatisticCacheUtil
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityLauncherLayoutBinding
import unnamed.AdManager3
import unnamed.AppChannel
import unnamed.ConfigLoadCallback
import unnamed.ConfigManager
import unnamed.DelayUtil
import unnamed.FlashCallback
import unnamed.ForecastServiceHelper
import unnamed.PrivacyChecker
import unnamed.RemoteConfig
import unnamed.RequestCallback
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.TimingTracker

class QjLauncherActivity : BaseBusinessActivity<QjActivityLauncherLayoutBinding>() {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Hides the static loading view and starts the Lottie animation; both privacy paths call this
     * right before the 2500 ms wait, so the animation plays during it.
     */
    private fun initAnim() {
        binding.launcherLoading.visibility = View.GONE
        binding.lottieAnim.playAnimation()
    }

    /**
     * Makes the window fullscreen with no title bar and translucent navigation, and on Android P
     * and later lets it draw into the short-edge display cutout. Android only accepts
     * requestWindowFeature before content is set, so this must stay in an early step such as
     * preInit.
     */
    private fun initTheme() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // An exception here is only printed; the cutout setup below still runs.
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
    }

    override fun initView() {
        // Splash image spans the screen width and keeps a 375:557 aspect ratio
        val lp = binding.launcherDefaultSplash.layoutParams
        val sW = ScreenUtils.getScreenWidth(this)
        lp.width = sW
        // Multiplying before dividing keeps precision, since 557/375 alone is 1 in Int arithmetic;
        // a 1080 px wide screen gives 1080*557/375 = 1604 px high.
        lp.height = sW * 557/375
        binding.launcherDefaultSplash.layoutParams = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TimingTracker.markTiming(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        TimingTracker.markTiming(TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Without consent nothing proceeds until onAgreed fires; with consent the same animation
        // and 2500 ms wait start at once.
        if (!PrivacyChecker.isAgreed()) {
            PrivacyChecker.showPrivacyDialog(this, object : FlashCallback {
                override fun onAgreed() {
                    initAnim()
                    DelayUtil.delay({
                        startFlashActivity()
                    }, 2500)
                }
            })
        } else {
            initAnim()
            DelayUtil.delay({
                startFlashActivity()
            }, 2500)
        }
    }

    override fun preInit() {
        enalbeTranslation = false
        initTheme()
    }

    fun requestAdConfig() {
        QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val appid: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Both the success and failure callbacks go on to startActivity, so the outcome of ad SDK
        // initialisation never blocks navigation.
        AdManager3.getInstance().initWithCallback(this, appid, object : RequestCallback {
            override fun onSuccess() {
                super.onSuccess()
                startActivity()
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                super.onFailed(errorCode, errorMsg)
                startActivity()
            }
        })
    }

    fun startActivity() {
        // When the remote switch is on the next screen is QjFlashActivity, otherwise
        // QjMasterActivity; in both cases the extras of the launch intent are copied onto the new
        // intent.
        val isAoscc = RemoteConfig.isAosccOn()
        val intent = intent
        if (isAoscc) {
            val toMainActivityIntent = Intent(this@QjLauncherActivity, QjFlashActivity::class.java)
            if (intent != null) {
                toMainActivityIntent.putExtras(intent)
            }
            startActivity(toMainActivityIntent)
            finish()
        } else {
            val toMainActivityIntent = Intent(this@QjLauncherActivity, QjMasterActivity::class.java)
            if (intent != null) {
                toMainActivityIntent.putExtras(intent)
            }
            startActivity(toMainActivityIntent)
            finish()
        }

        // finish() does not return early, so this timing still begins after the next activity has
        // been started.
        TimingTracker.beginTiming(TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun startFlashActivity() {
        AppChannel.channel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatisticCacheUtil.plusStartTimes()

        TimingTracker.markTiming(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        try {
            // Config success and failure both continue to autoLogin, and the catch covers an
            // exception thrown synchronously by requestConfig, so login is still attempted.
            ConfigManager.getInstance().requestConfig(this, object : ConfigLoadCallback {
                override fun onConfigSuccess() {
                    TimingTracker.beginTiming(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    autoLogin()
                }

                override fun onConfigFailed(errorCode: Int) {
                    autoLogin()
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            autoLogin()
        }
    }

    fun autoLogin() {
        // isEmpty is true for a null or empty id; in that case binding waits 500 ms through the
        // app-level postDelayed, otherwise it runs at once with the same callbacks.
        if (TextUtils.isEmpty(QjAppLogUtil.getBddid())) {
            QjMainApp.postDelayed({
                // If user info binding reports failure, the login callback is bound instead and
                // calls requestAdConfig when it fires, so both outcomes end in requestAdConfig.
                ForecastServiceHelper.bindUserInfoChangeCallback({ success ->
                    if (!success) {
                        ForecastServiceHelper.bindWeatherForecastLoginCallback({ requestAdConfig() })
                    } else {
                        requestAdConfig()
                    }
                })
            }, 500)
        } else {
            ForecastServiceHelper.bindUserInfoChangeCallback({ success ->
                if (!success) {
                    ForecastServiceHelper.bindWeatherForecastLoginCallback({ requestAdConfig() })
                } else {
                    requestAdConfig()
                }
            })
        }
    }
}
