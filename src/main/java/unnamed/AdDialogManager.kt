/*
 * Shows full-screen ad dialogs over a FragmentActivity and reports each outcome through
 * AdCallback4. showAd stores the activity and callback in the shared singleton, checks ad
 * availability and loads a first ad into adDialog, then separately schedules a delayed ad that
 * goes into voteDialog. Clicks and closes chain into further loads: a click can lead to a reward
 * load and a reward grant, while a close can load a popup ad that flips into the still-open
 * adDialog. Every listener reads the activity, callback and dialog fields when it fires, so a
 * later showAd call redirects pending results to the newer activity and callback.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjRankingStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.service.user.QjUserService

/**
 * 话费广告与投票广告弹窗管理（单例）。
 *
 * 入口：showAd(activity, callback)
 */
class AdDialogManager private constructor() {

    companion object {

        /**
         * Returns the one instance held by SingletonHolder, which Kotlin creates on first access
         * to that private object.
         */
        @JvmStatic
        fun getInstance(): AdDialogManager = SingletonHolder.INSTANCE
    }

    /**
     * Tag passed to Logger.log by grantReward and by both flip animation listeners.
     */
    private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 调用方传入的 activity 与回调
    private var activity: FragmentActivity? = null
    /**
     * The first-ad chain and the vote chain both report through this one callback, so a single
     * showAd can produce more than one onResult call.
     */
    private var callback: AdCallback4? = null

    // 话费广告弹窗及其当前广告 view
    private var adDialog: FullScreenAdDialog? = null
    /**
     * Within this class only the first ad's onAdSuccess sets this, and animateFlip later uses it
     * as the outgoing view when a popup ad replaces it.
     */
    private var adView: View? = null

    // 投票广告使用的独立弹窗
    private var voteDialog: FullScreenAdDialog? = null

    /**
     * The order matters: checkAndLoadAd may report false and return at once, but scheduleVoteAd
     * and attachActivity still run afterwards.
     */
    fun showAd(activity: FragmentActivity, callback: AdCallback4?) {
        this.activity = activity
        this.callback = callback
        checkAndLoadAd()
        // 延迟加载投票广告
        scheduleVoteAd()
        RankingFacade.attachActivity(activity)
    }


    private fun checkAndLoadAd() {
        // The load goes ahead if either of the two positions is available; only when both checks
        // are false does the caller get onResult(false) and no request is made.
        val check1 = AdManager6.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                AdManager6.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!check1) {
            callback?.onResult(false)
            return
        }
        loadHuaFeiAd()
    }

    private fun loadHuaFeiAd() {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager6.getInstance().loadAd(params, object : AdListener2 {

            // A null activity, a null model or a destroyed activity ends here without any
            // callback, so the caller gets no result for this load.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (activity == null || model == null) return
                val newView = model.adView
                if (newView == null || activity == null || activity!!.isDestroyed) return
                // The previous dialog is closed before the field is overwritten; if that dismiss
                // throws, the caller is told true and the new ad is not shown.
                try {
                    // 先关闭已显示的弹窗
                    if (adDialog != null && adDialog != null && adDialog!!.isShowing) {
                        adDialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback?.onResult(true)
                    return
                }
                adDialog = FullScreenAdDialog(activity!!, newView)
                // Recording the view here is what lets a later popup ad flip this view out.
                setAdView(newView)
                adDialog?.show()
                DialogAnimator.playDialogEnterAnimation(activity!!, newView)
            }

            // The dialog closes first. If the position is available, the toast shows and the
            // result is deferred to loadRewardVideo's listener; otherwise one reward is granted
            // and true is reported right away.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissAdDialog()
                val check = AdManager6.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (check) {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_huafei_double)
                    loadRewardVideo()

                } else {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // 无可用广告，直接发放 1 倍奖励
                    grantReward(1)
                    callback?.onResult(true)
                }
            }

            // A close has three outcomes: the first position is available, so dismiss and report
            // true; both later positions are available, so loadPopupAd runs and adDialog stays
            // open for the flip; or neither applies, so dismiss and report true.
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                val check = AdManager6.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (check) {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    dismissAdDialog()
                    callback?.onResult(true)
                    return
                }

                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                val checkTwo = AdManager6.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (checkTwo && AdManager6.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    // No callback here; the popup listener reports the result later.
                    loadPopupAd()

                } else {
                    dismissAdDialog()
                    callback?.onResult(true)
                }
            }

            // Any load error closes the dialog and reports false.
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                dismissAdDialog()
                callback?.onResult(false)
            }

            // Both branches record the same show event and differ only in the argument passed.
            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                if (AdManager6.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                } else {
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }

    /**
     * Loads a follow-up ad that reuses adDialog rather than opening its own dialog.
     */
    private fun loadPopupAd() {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager6.getInstance().loadAd(params, object : AdListener2 {
            // The result is deferred to loadRewardAd's listener; the click statistic is recorded
            // after that request is issued.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissAdDialog()
                ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_huafei_double)
                loadRewardAd()

                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                // With a model, the dismissal is handed to DialogDismissAnimator along with the
                // status of the model's own position; without one, a plain dismiss is used. True
                // is reported in both cases.
                if (adCommModel != null) {
                    // 按广告位状态执行关闭动画
                    val status = AdManager6.getInstance().getAdStatus(adCommModel.getAdPosition())
                    DialogDismissAnimator.dismissWithAnimation(adDialog, activity, status)
                } else {
                    dismissAdDialog()
                }
                callback?.onResult(true)
                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                dismissAdDialog()
                callback?.onResult(false)
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // Same guards as the first ad: a missing activity or view, or a destroyed activity,
            // returns without a callback.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (activity == null || model == null) return
                val newView = model.adView
                if (newView == null || activity == null || activity!!.isDestroyed) return
                try {
                    // If the first dialog is still open, which onAdClose's popup branch ensures,
                    // the new view is added next to the old one and flipped in over 500 ms per
                    // half; otherwise a fresh dialog is shown with no flip.
                    if (adDialog != null && adDialog!!.isShowing) {
                        // 弹窗仍在显示：加入新 view 并翻转切换
                        adDialog!!.setAdContentViewWithoutRemoveAll(newView)

                        // adView is not updated here, so getAdView still returns the first ad's
                        // view after this flip.
                        animateFlip(getAdView(), newView, 500)
                    } else {
                        adDialog = FullScreenAdDialog(activity!!, newView)
                        adDialog!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * Only close and error matter. A close grants one reward with hasDouble true and reports true;
     * an error still grants one plain reward but reports false.
     */
    private fun loadRewardVideo() {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager6.getInstance().loadAd(params, object : AdListener2 {

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                grantReward(1, true)
                callback?.onResult(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                grantReward(1)
                callback?.onResult(false)
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * Same shape as loadRewardVideo, but reached from a popup ad click instead of the first ad.
     */
    private fun loadRewardAd() {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager6.getInstance().loadAd(params, object : AdListener2 {

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                grantReward(1, true)
                callback?.onResult(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                grantReward(1)
                callback?.onResult(false)
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
        })
    }

    // ── 共通helper ────────────────────────────────────────
    private fun grantReward(type: Int, hasDouble: Boolean = false) {
        Logger.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hasDouble)
        // For type 1 with hasDouble, a boolean and the current time are written to preferences
        // before the reward dialog; type 2 only shows the dialog; other values do nothing. For
        // example, grantReward(1) shows the dialog only, and grantReward(1, true) writes both
        // values and then shows it.
        when (type) {
            1 -> {
                if (hasDouble) {
                    PreferenceStore.SpStorage.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hasDouble)
                    PreferenceStore.SpStorage.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
                // If the service lookup yields null, the safe call skips the dialog silently.
                ServiceLocator.getInstance().getService(QjUserService::class.java)?.showRewardDialog(activity)
            }
            2 -> {
                ServiceLocator.getInstance().getService(QjUserService::class.java)?.showRewardDialog(activity)
            }
        }
    }


    /**
     * Dismisses only a showing dialog and swallows exceptions. The adDialog reference is kept, so
     * later isShowing checks on it see false.
     */
    private fun dismissAdDialog() {
        try {
            if (adDialog != null && adDialog!!.isShowing) {
                adDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 翻转切换广告 view
     * @param oldPlayHouse 旧的广告 view
     * @param newView 新的广告 view
     * @param time 每段动画时长 ms
     */
    private fun animateFlip(oldPlayHouse: View?, newView: View?, time: Long) {
        // The old view must start visible and the new one hidden so that only the outgoing half of
        // the flip is seen at first.
        if (oldPlayHouse != null) {
            oldPlayHouse.visibility = View.VISIBLE
        }
        if (newView != null) {
            newView.visibility = View.GONE
        }

        // 以旧 view 的水平中点为翻转轴
        val xMid = (if (oldPlayHouse == null) null else oldPlayHouse.width / 2f)!!
        // cameraDistance scales with screen density; at density 3 this is 30000, which keeps the
        // rotating views from looking strongly distorted.
        val xPS = (activity?.resources?.displayMetrics?.density)!! * 10000

        // The old view turns from 0 to 90 degrees, where it is edge-on, and the new view then
        // turns from -90 to 0, so together they look like one continuous turn.
        val flipOut = ObjectAnimator.ofFloat(
            oldPlayHouse,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0f, 90.0f
        )
        // Both views pivot on the same x, taken from the old view's width; a 600 px wide old view
        // gives a pivot of 300.
        oldPlayHouse?.pivotX = xMid
        oldPlayHouse!!.cameraDistance = xPS
        val flipIn = ObjectAnimator.ofFloat(
            newView,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), -90.0f, 0.0f
        )
        newView?.pivotX = xMid
        newView?.cameraDistance = xPS

        flipOut.addListener(object : Animator.AnimatorListener {
            // Hiding the old view once it is edge-on keeps it from showing again behind the
            // incoming view.
            override fun onAnimationEnd(animation: Animator) {
                Logger.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                oldPlayHouse.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        flipIn.addListener(object : Animator.AnimatorListener {
            // Once the new view is fully turned in, it is passed to setAdContentView, unlike the
            // earlier setAdContentViewWithoutRemoveAll call that placed it beside the old view.
            override fun onAnimationEnd(animation: Animator) {
                Logger.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                adDialog?.setAdContentView(newView)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        flipOut.setDuration(time).start()
        // 旧 view 转出结束前 50ms 开始转入新 view
        QjMainApp.postToMainThreadDelayed({
            flipIn.setDuration(time).start()
            newView?.visibility = View.VISIBLE
        }, time - 50)
    }

    fun getAdView(): View? {
        return adView
    }

    fun setAdView(adView: View?) {
        this.adView = adView
    }

    // ── Singleton ─────────────────────────────────────────
    private object SingletonHolder {

        /**
         * Single shared instance, so every caller of getInstance shares the activity, callback and
         * dialog fields.
         */
        val INSTANCE = AdDialogManager()
    }

    // ── 投票广告 ─────────────────────────────────
    private fun scheduleVoteAd() {
        // Without ad info for this position no vote ad is scheduled. delayTime is treated as
        // seconds: 3 becomes 3000 ms, a negative value schedules nothing, and 0 still posts to the
        // main thread rather than running inline.
        val repo = AdManager6.getInstance().getAdInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (repo != null) {
            // 按配置的秒数延迟加载
            val delayMs = (repo.delayTime * 1000).toLong()
            if (delayMs >= 0L) {
                QjMainApp.postToMainThreadDelayed(
                    { loadVoteAd() },
                    delayMs
                )
            }
        }
    }

    /**
     * Reads the activity field when the delayed task runs, not when it was scheduled, so a showAd
     * call in between changes which activity hosts the vote ad.
     */
    private fun loadVoteAd() {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager6.getInstance().loadAd(params, object : AdListener2 {

            // Mirrors the first ad's success path but uses voteDialog and leaves adView untouched,
            // so the two dialogs can be open at once.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (activity == null || model == null) return
                val newView = model.adView ?: return
                if (activity?.isDestroyed == true) return
                try {
                    if (voteDialog != null && voteDialog!!.isShowing) {
                        voteDialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback?.onResult(true)
                    return
                }
                voteDialog = FullScreenAdDialog(activity!!, newView)
                voteDialog?.show()
                DialogAnimator.playDialogEnterAnimation(activity!!, newView)
            }

            // Click and close both close the vote dialog and report true; neither grants a reward.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissVoteDialog()
                QjRankingStatisticHelper.voteEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                callback?.onResult(true)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                QjRankingStatisticHelper.voteEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                dismissVoteDialog()
                callback?.onResult(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                dismissVoteDialog()
                callback?.onResult(false)
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjRankingStatisticHelper.voteEntryShow(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        })
    }

    /**
     * Same guarded, exception-swallowing dismiss as dismissAdDialog, applied to voteDialog only.
     */
    private fun dismissVoteDialog() {
        try {
            if (voteDialog != null && voteDialog!!.isShowing) {
                voteDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
