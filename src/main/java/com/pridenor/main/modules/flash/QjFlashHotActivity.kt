/*
 * Shows the hot-start splash screen: it sizes and loads a splash image, then in a coroutine
 * requests an interaction ad and loads a splash ad into flAdsLayout. The activity shares the base
 * class handler and runnables with the ad listener. mainRunnable is a timeout fallback, cancelled
 * on splash ad error, exposure or success, and mAdCloseRunnable is armed on success and cancelled
 * on exposure, error or close. The interaction ad result is kept in a field so that the later
 * exposure callback can dismiss its dialog.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.ideal.element.R
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityFlashBinding
import com.pridenor.main.modules.flash.entitys.QjSplashEntity
import unnamed.AdDialogHelper
import unnamed.AdListener
import unnamed.AdManager3
import unnamed.AppScope
import unnamed.AppConfig
import unnamed.ConfigManager
import unnamed.RemoteConfig
import unnamed.CacheStrategies
import unnamed.DispatcherProvider
import unnamed.ImageRequestOptions
import unnamed.ImageTransitionOptions
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.SplashCallback
import unnamed.StringDecoder
import unnamed.launch

/**
 * Reached through this ARouter path; the three overrides below give fixed answers for the
 * hot-start, non-master flow with partial config.
 */
@Route(path = "/main/FlashHotActivity")
class QjFlashHotActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {
    /**
     * Null until the coroutine in loadAd stores the interaction ad result; onAdExposed reads it to
     * dismiss that result's dialog.
     */
    var loadZyyAdPojo: AdDialogHelper.AdDialogResult? = null
    override fun isFlashHot(): Boolean {
        return true
    }

    override fun isMaster(): Boolean {
        return false
    }

    override fun isRequestPartConfig(): Boolean {
        return true
    }

    /**
     * 当前页面id
     */
    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 启动到下一个activity
     */
    override fun startNextMasterActivity() {
        // Opens QjMasterHotActivity with the no-op animation pair and finishes this screen, so
        // back navigation does not return to the splash.
        val intent = Intent(this, QjMasterHotActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no)
        finish()
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending item on mHandler, including a
     * mainRunnable posted by loadRichAd, so that timer cannot fire after teardown.
     */
    override fun destroy() {
        binding.splashContainer?.removeAllViews()
        binding.flSloganLayout?.removeAllViews()
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * 请求启动页显示图
     */
    override fun requestSplashImage() {
        super.requestSplashImage()
        val layoutParams = binding.ivDefaultSplash.layoutParams
        val width = ScreenUtils.getScreenWidth(this)
        layoutParams.width = width
        // Keeps a 375:557 width-to-height ratio at full screen width; integer division truncates,
        // e.g. a 1080 px screen gives 1080 * 557 / 375 = 1604 px high.
        layoutParams.height = width * 557 / 375
        binding.ivDefaultSplash.layoutParams = layoutParams
        ConfigManager.getInstance().requestSplash(this, object : SplashCallback {
            /**
             * 请求启动页成功
             */
            override fun onSplashLoaded(entity: QjSplashEntity) {
                Logger.info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity
                )
                // With no image URL the view keeps whatever image it already has.
                if (TextUtils.isEmpty(entity.imageUrl)) {
                    return
                }
                try {
                    // Glide shows the placeholder until the remote image arrives; an exception
                    // while starting the request is only printed, so it does not interrupt the ad
                    // flow.
                    Glide.with(this@QjFlashHotActivity).load(entity.imageUrl).listener(
                        GlideListener(this@QjFlashHotActivity)

                    ).transition(ImageTransitionOptions().defaults()).apply(
                        ImageRequestOptions().placeholder(R.mipmap.qj_splash_default_bg)
                    ).diskCacheStrategy(CacheStrategies.DEFAULT)
                        .into(binding.ivDefaultSplash)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * 请求启动页报错
             */
            override fun onSplashError() {
            }


        })
    }

    override fun loadAd() {
        // Runs on the main dispatcher because the results drive UI work: starting activities,
        // adding a lifecycle observer and loading into views.
        AppScope.launch(DispatcherProvider.main) {

            val adPojo = AdDialogHelper.requestInteractionAd(
                        this@QjFlashHotActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loadZyyAdPojo = adPojo

            // A successful interaction ad combined with RemoteConfig.isAstanDisabled() skips the
            // splash ad entirely.
            if (adPojo.success && RemoteConfig.isAstanDisabled()) {
                // 跳转主页
                startMainActivityByAd()
                return@launch
            }

            //插屏加载
            if (!AdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // The observer gets the interaction ad result only when that position is not ready
                // yet; the splash ad load below runs either way.
                this@QjFlashHotActivity.lifecycle.addObserver(LoadAdLifecycleObserver(adPojo))
            }

            //开屏 这个回调已处理好，开屏成败都直接调用下一个页面。
            loadRichAd()
        }

    }

    private fun loadRichAd() {
        Logger.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val splashTimeout =
            AdManager3.getInstance().getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger.trace(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splashTimeout
        )
        // Fallback timer: postDelayed counts milliseconds, so unless a callback cancels it,
        // mainRunnable runs splashTimeout ms from now, e.g. 3000 fires after three seconds.
        mHandler.postDelayed(mainRunnable, splashTimeout)
        // Each ?. step yields null if a setter returns null, and such a null params is passed to
        // loadAd as is.
        val params: OsAdRequestParams? = OsAdRequestParams()
            .setActivity(this)
            ?.setDoubleSplash(true)
            ?.setAdContainer(binding.flAdsLayout)
            ?.setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?.setAdPosition2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager3.getInstance().loadAd(params, object : AdListener {
            override fun onAdError(
                adInfoModel: OsAdCommModel<*>?,
                code: Int,
                msg: String
            ) {
                if (adInfoModel != null) {
                    Logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adInfoModel
                    )
                }
                // Both timers are cancelled before the jump so neither runnable fires afterwards.
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                startMainActivityByAd()
            }

            override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Exposure cancels both timers and closes any interaction ad dialog left from
                // loadAd.
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                if (loadZyyAdPojo != null) {
                    loadZyyAdPojo!!.dialog?.dismiss()
                }
            }

            override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onAdSuccess(adInfoModel: OsAdCommModel<*>?) {
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Success only stops the fallback; mAdCloseRunnable is armed for 5000 ms on the
                // app handler and runs only if no exposure, error or close cancels it first.
                mHandler.removeCallbacks(mainRunnable)
                if (adInfoModel != null) {
                    // A null model or a missing container means there is nothing to show, so the
                    // flow leaves at once.
                    if (binding.flAdsLayout == null) {
                        startMainActivityByAd()
                        return
                    }
                    QjMainApp.postDelayed(mAdCloseRunnable, 5000)
                } else {
                    startMainActivityByAd()
                }
            }

            override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // mAdCloseRunnable is cancelled so it does not also run after close; canJump is
                // set before the jump.
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                canJump = true
                startMainActivityByAd()
            }
        })
    }
}
