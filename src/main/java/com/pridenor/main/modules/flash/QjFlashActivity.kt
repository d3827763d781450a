/*
 * Runs a splash screen that shows an interaction ad and then a splash ad before moving on. loadAd
 * starts a main-dispatcher coroutine that requests the interaction ad and stores the result in
 * loadZyyAdPojo. It then either calls startMainActivityByAd at once or falls through to
 * loadRichAd. loadRichAd arms a delayed mainRunnable as a timeout and requests the splash ad into
 * flAdsLayout. The listener callbacks cancel that timer and mAdCloseRunnable through mHandler and
 * QjMainApp before calling startMainActivityByAd.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.ideal.element.R
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityFlashBinding
import unnamed.AdDialogHelper
import unnamed.AdListener
import unnamed.AdManager
import unnamed.AppScope
import unnamed.RemoteConfig
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider
import unnamed.LogHelper
import unnamed.ScreenUtils
import unnamed.StringDecryptor

@Route(path =  "/main/FlashActivity")
class QjFlashActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {

    /**
     * Null until loadAd's coroutine assigns it; read in onAdExposed to dismiss the interaction
     * ad's dialog.
     */
    var loadZyyAdPojo: AdDialogHelper.AdDialogResult? = null

    /**
     * Called only from loadAd, after the interaction ad request has returned.
     */
    private fun loadRichAd() {
        LogHelper.error(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

        // 超时后执行 mainRunnable
        val j = AdManager.getInstance().getAdTimeout(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

        LogHelper.info(
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    + j
        )
        // Timeout fallback: mainRunnable runs after j milliseconds unless onAdError, onAdExposed
        // or onAdSuccess removes it first.
        mHandler.postDelayed(mainRunnable, j)
        //请求广告
        val flAdsLayout: FrameLayout = binding.flAdsLayout
        // The setters are chained with safe calls, so csjRequestParams has a nullable type.
        val csjRequestParams = OsAdRequestParams()
            .setActivity(this)
            ?.setDoubleSplash(true)
            ?.setAdContainer(flAdsLayout)
            ?.setAdPosition(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            ?.setAdPosition2(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        val instance = AdManager.getInstance()
        instance.requestAd(csjRequestParams, object : AdListener {
            override fun onAdClicked(adModel: OsAdCommModel<*>) {
                LogHelper.debug(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            }

            // Cancels the mAdCloseRunnable that onAdSuccess may have posted, sets canJump, then
            // navigates.
            override fun onAdClose(adModel: OsAdCommModel<*>) {
                LogHelper.debug(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                canJump = true
                startMainActivityByAd()
            }

            // Both timers are cancelled and navigation happens whether or not errAdModel is null;
            // only the logging depends on it.
            override fun onAdError(errAdModel: OsAdCommModel<*>?, i: Int, errInfo: String?) {
                if (errAdModel != null) {

                    LogHelper.error(
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                                + i + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                                + errInfo
                                +  StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + errAdModel
                    )
                }
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                startMainActivityByAd()
            }

            // Exposure cancels both timers and does not navigate itself, so onAdClose or a later
            // runnable must move on.
            override fun onAdExposed(adModel: OsAdCommModel<*>) {
                LogHelper.debug(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                //取消超时回调
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                loadZyyAdPojo?.dialog?.dismiss()
            }

            // Only the timeout is cancelled here; the close timer is handled below.
            override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                LogHelper.debug(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                //取消超时回调
                mHandler.removeCallbacks(mainRunnable)
                if (adModel != null) {
                    //容器为空
                    if (binding.flAdsLayout == null) {
                        startMainActivityByAd()
                        return
                    }
                    // If onAdClose, onAdError or onAdExposed does not remove mAdCloseRunnable
                    // first, it runs 5000 ms later on the app-level handler.
                    QjMainApp.postDelayed(mAdCloseRunnable, 5000L)
                } else {
                    // A success callback with no model counts as no ad and proceeds immediately.
                    startMainActivityByAd()
                }
            }
        })
    }

    override fun isRequestPartConfig(): Boolean {
        return true
    }

    override fun isMaster(): Boolean {
        return false
    }

    override fun currentPageId(): String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    override fun requestSplashImage() {
        super.requestSplashImage()

        // Sizes the default splash image to the full screen width at a 375:557 ratio; for example,
        // a width of 1080 gives 1080*557/375 = 1604 after integer division.
        val copyImageLayoutParams = binding.ivDefaultSplash.layoutParams
        copyImageLayoutParams.width = ScreenUtils.getScreenWidth(this)
        copyImageLayoutParams.height = copyImageLayoutParams.width * 557 / 375
        binding.ivDefaultSplash.layoutParams = copyImageLayoutParams
    }

    override fun resume() {
        // Paired with onViewPageEnd in pause, so each visible period is recorded as one page view.
        QjStatistic.onViewPageStart(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    }

    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), "")
    }

    override fun loadAd() {
        CoroutineLauncher.launch(
            AppScope.scope, DispatcherProvider.main()
        ) {
            val adPojo = AdDialogHelper.requestInteractionAd(
                this@QjFlashActivity, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            )
            loadZyyAdPojo = adPojo
            // When the interaction ad succeeded and the remote flag is set, the splash ad is
            // skipped entirely.
            if (adPojo.success && RemoteConfig.isAstanDisabled()) {
                startMainActivityByAd()
                return@launch
            }
            // If the ad is not ready, an observer dismisses the interaction dialog when the
            // activity is destroyed, so the dialog does not outlive it.
            if (!AdManager.getInstance().isAdReady(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))) {
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        adPojo.dialog?.dismiss()
                    }
                })
            }
            loadRichAd()
        }
    }

    /**
     * Finishing after startActivity removes this splash from the back stack; the same animation
     * resource is passed for enter and exit.
     */
    override fun startNextMasterActivity() {
        startActivity(Intent(this, QjMasterActivity::class.java));
        overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no)
        finish()
    }

    override fun isFlashHot(): Boolean {
        return false
    }

    override fun destroy() {
        binding.splashContainer?.removeAllViews()
        binding.flSloganLayout?.removeAllViews()
        // Passing null removes every pending callback and message, including mainRunnable if it is
        // still waiting.
        mHandler?.removeCallbacksAndMessages(null)
    }

}
