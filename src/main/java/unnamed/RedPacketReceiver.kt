/*
 * Runs a red packet claim flow tied to ads. It checks a remote switch and fetches a red packet
 * record, then checks the receive conditions on an IO coroutine. It then suspends while an ad for
 * a decoded position loads into a popup dialog. The suspension is bridged by a
 * CancellableContinuation handed to the inner listener, and each listener callback resumes it only
 * while it is still active, so the first of a missing view, an error, a close or a confirmed claim
 * decides the Boolean passed to the callback. A click on the popup ad chains a second suspended ad
 * load, a skip-status report and the claim through the service.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.airbnb.lottie.LottieAnimationView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.service.redpacket.QjRedPacketService
import com.service.redpacket.bean.RedPacketPojo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.StringDecoder.decode

/**
 * Holds the activity used by every ad request and dialog, and the callback that receives the
 * outcome of each startReceive run.
 */
class RedPacketReceiver(
    val activity: FragmentActivity,
    val callback: RedPacketCallback,
) {
    // 懒加载红包服务，用于处理红包逻辑
    val service: QjRedPacketService? by lazy {
        // Resolved through ARouter on first access; because it is nullable, the claim call in
        // onAdClicked is skipped through the safe call when no implementation is registered.
        ARouter.getInstance().navigation(QjRedPacketService::class.java)
    }

    /**
     * 开始检查并接收红包的主入口方法
     */
    fun startReceive() {
        // 1. 检查全局开关，如果红包功能总开关没开，直接结束流程
        if (!RemoteConfig.isAohbOn()) {
            // When the remote switch is off, the callback gets false before any red packet request
            // is made.
            callback.onResult(false)
            return
        }

        // 2. 获取当前可用的红包信息
        RedPacketApi.requestRedPacket { pojo ->
            if (pojo == null) {
                // A null record means there is nothing to claim.
                callback.onResult(false) // 没有红包数据，流程结束
                return@requestRedPacket
            }

            // 3. 启动协程
            GlobalScope.launch(Dispatchers.IO) {

                // 4. 检查一系列必要条件
                val yywEnableByPojo = PreferenceStore.spStorage.getInstance()
                    .getBoolean(decode(byteArrayOf(), byteArrayOf()), false)
                // The flow continues when enableReceive() is true, or when the stored flag and
                // hasNextToReceive() are both true. For example, with enableReceive false, flag
                // true and hasNext true it continues; with the flag false it stops with false.
                if (!pojo.enableReceive() && (!yywEnableByPojo || !pojo.hasNextToReceive())) {
                    callback.onResult(false) // 不满足条件，不领取
                    return@launch
                }
                val adPosition = decode(byteArrayOf(), byteArrayOf())
                // Suspends the IO coroutine until a listener resumes the continuation, so the
                // callback is invoked from a Dispatchers.IO thread, not the main thread.
                val result = showAdAndWait(adPosition, pojo, yywEnableByPojo)
                callback.onResult(result) // 返回最终结果给调用者
            }
        }
    }

    /**
     * 挂起函数，用于显示广告并等待广告处理完成
     */
    private suspend fun showAdAndWait(adPosition: String, pojo: RedPacketPojo, yywEnable: Boolean): Boolean = suspendCancellableCoroutine { cont ->
        // 1. 统计点位的初始值
        val popupTag = decode(byteArrayOf(), byteArrayOf())
        // 2. 尝试获取广告配置信息
        val cacheModel = AdManager6.getInstance().getAdInfo(adPosition)
        // With a cached ad config nothing resumes here and the listener decides the result;
        // without one, the continuation is resumed with false right away.
        when {
            cacheModel != null -> {
                // 找到了广告配置，延迟后加载广告
                val delayMills = cacheModel.delayTime * 1000
                if (delayMills >= 0L) {
                    QjMainApp.postToMainThreadDelayed({
                        // 设置广告请求参数
                        val params = OsAdRequestParams()
                        params.setActivity(activity).setAdPosition(adPosition)
                        // 发起广告加载
                        AdManager6.getInstance().loadAd(params, RedPacketAdListener(pojo, yywEnable, cont, popupTag))
                    }, delayMills)
                }
            }
            cont.isActive -> {
                // 没有广告配置，返回失败
                cont.resume(false)
            }
        }
    }

    /**
     * 广告加载回调，继承自项目定义的 AdListener2
     */
    private inner class RedPacketAdListener(
        val pojo: RedPacketPojo, // 红包信息
        val yywEnable: Boolean,  // 本地存储的标记
        val cont: CancellableContinuation<Boolean>, // 用于恢复协程
        var popupTag: String // 统计点位，曝光时可能被修改
    ) : AdListener2 {

        /**
         * The three view fields are set in onAdSuccess; callbacks arriving before it see null and
         * leave the views untouched.
         */
        private var dialog: BaseCenterDialogLife? = null // 红包弹窗
        private var nextMoneyView: TextView? = null // 下一次红包的数量显示区域
        private var nextMoneyContainer: ViewGroup? = null // 放置下一次红包数量的容器

        // ★ 广告图片加载结束（onImageLoadEnd），这里延迟显示“下一包金额”的UI元素，并做一个出现动画
        override fun onImageLoadEnd(adModel: OsAdCommModel<*>?) {
            // Acts only after onAdSuccess has created the container; the reveal delay and
            // animation duration are read from the ad's yyw list under decoded keys, with decoded
            // fallbacks, and converted with toLong.
            nextMoneyContainer?.let { container ->
                val delay = adModel?.yywList.let {
                    ItemValueHelper.getFirstValue(it, decode(byteArrayOf(), byteArrayOf()))
                } ?: decode(byteArrayOf(), byteArrayOf())
                // The container stays INVISIBLE from onAdSuccess until this delayed runnable shows
                // it and plays the scale-in animation.
                container.postDelayed(Runnable {
                    nextMoneyContainer?.visibility = View.VISIBLE
                    nextMoneyContainer?.let { container ->
                        val animationDuration = adModel?.yywList.let {
                            ItemValueHelper.getFirstValue(it, decode(byteArrayOf(), byteArrayOf()))
                        } ?: decode(byteArrayOf(), byteArrayOf())
                        container.animateView(R.anim.os_dialog_enter_scale_anim, animationDuration.toLong())
                    }
                }, delay.toLong())
            }
        }

        // ★ 广告加载成功（onAdSuccess），这里创建并显示红包弹窗
        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
            val adView = adModel?.adView // 获取广告的 View
            // Without an ad view no dialog is built and startReceive reports failure.
            if (adView == null) {
                if (cont.isActive) {
                    cont.resume(false) // 没有可展示的广告，返回失败
                }
                return
            }
            // Touch-outside and cancel are disabled, so within this class the dialog closes
            // through onAdClose or a confirmed claim in onAdClicked.
            dialog = BaseCenterDialogLife(activity, R.layout.dialog_home_red_packet).also { dialog ->
                val dialogView = dialog.dialogView
                dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView) // 将广告view添加到弹窗中
                dialogView.findViewById<LottieAnimationView>(R.id.lottieBg).playLottieLoop(48, decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf())) // 播放弹窗背景的lottie
                nextMoneyView = dialogView.findViewById<TextView>(R.id.tvNextMoney) // 更新下一个红包的金额
                nextMoneyView?.text = "${pojo.nextMoney}"
                nextMoneyContainer = dialogView.findViewById<ViewGroup>(R.id.llNextMoney) // 便于后续操作
                nextMoneyContainer?.visibility = View.INVISIBLE
                dialog.setTouchOutside(false)
                dialog.setCancel(false)
                dialog.show()
            }
        }

        // ★ 广告被点击（onAdClicked），加载通用广告位广告并领取红包
        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
            // The toast appears at once on click, before the second ad or the claim result is
            // known.
            ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_get) // 弹出领取红包的提示
            GlobalScope.launch(Dispatchers.IO) { // 启动协程，显示通用广告
                // Loads a second ad at a fixed decoded position and suspends until
                // PayAdRequestCallback resumes it.
                val success = showAdDirect() // 展示通用广告
                if (success) {
                    // The claim needs both the second ad and the skip-status report to succeed; if
                    // the report fails, clearing the flag, the claim and the dismissal are all
                    // skipped.
                    RedPacketApi.reportSkipStatus(yywEnable) { success ->
                        if (success) {
                            // 清除标记，领取红包，关闭弹窗
                            PreferenceStore.spStorage.getInstance().putBoolean(decode(byteArrayOf(), byteArrayOf()), false)
                            service?.onRedPacketReceived(activity, decode(byteArrayOf(), byteArrayOf()), pojo.nextMoney)
                            // onAdClose may already have resumed the continuation, and resuming a
                            // completed continuation throws, hence the isActive check.
                            if (cont.isActive) {
                                cont.resume(true)
                            }
                            dialog?.dismiss()
                        }
                    }
                } else {
                    // A failed second ad is reported as a receive result with an empty second
                    // argument.
                    QjRedPacketStatisticHelper.redPacketReceiveResult(decode(byteArrayOf(), byteArrayOf()), "")
                }
            }
            // 统计点击事件
            QjRedPacketStatisticHelper.redPacketPopupClick(popupTag, if (isYywEnabled(adModel)) {
                // The click label has three cases: yyw enabled with status 1, yyw enabled with any
                // other status, and yyw not enabled. It is sent immediately, without waiting for
                // the coroutine above.
                if (getYywStatus(adModel) == 1) decode(byteArrayOf(), byteArrayOf()) else decode(byteArrayOf(), byteArrayOf())
            } else {
                decode(byteArrayOf(), byteArrayOf())
            })
        }

        // ★ 广告被关闭（onAdClose）
        override fun onAdClose(adModel: OsAdCommModel<*>?) {
            if (cont.isActive) {
                // A close counts as success for the caller whether or not a claim ran.
                cont.resume(true) // 恢复协程
            }
            if (adModel != null) {
                // With a model, the dismissal animation gets the ad status for that model's
                // position; without one, the dialog is dismissed directly.
                DialogDismissAnimator.dismissWithAnimation(dialog, activity, AdManager6.getInstance().getAdStatus(adModel.adPosition))
            } else {
                dialog?.dismiss()
            }
            // 统计关闭事件
            QjRedPacketStatisticHelper.redPacketPopupClick(popupTag, if (isYywEnabled(adModel)) {
                decode(byteArrayOf(), byteArrayOf())
            } else {
                decode(byteArrayOf(), byteArrayOf())
            })
        }

        // ★ 广告加载失败（onAdError）
        override fun onAdError(
            adModel: OsAdCommModel<*>?,
            code: Int,
            message: String?
        ) {
            // An error after the continuation has already been resumed is ignored.
            if (cont.isActive) {
                cont.resume(false) // 返回失败，中断整个领取流程
            }
        }

        // ★ 广告曝光成功（onAdExposed），用于日志和统计
        override fun onAdExposed(adModel: OsAdCommModel<*>?) {
            Log.e(decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()) + adModel?.adPosition)
            // Replacing popupTag here means the click and close statistics that follow use the new
            // tag.
            if (isYywEnabled(adModel)) {
                popupTag = decode(byteArrayOf(), byteArrayOf()) // 切换统计点位
            }
            // 统计展示事件
            QjRedPacketStatisticHelper.redPacketPopupShow(popupTag)
        }
    }

    /**
     * 加载固定广告位的广告，并等待结果
     */
    private suspend fun showAdDirect(): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(decode(byteArrayOf(), byteArrayOf()))
        // The Boolean result comes entirely from PayAdRequestCallback resuming this continuation.
        AdManager6.getInstance().loadAd(params, PayAdRequestCallback(cont))
    }

    /**
     * 判断广告首个 yyw 项的标记是否不为 0
     * @param adModel 广告的返回体
     * @return Boolean 标记不为 0 时返回 true
     */
    fun isYywEnabled(adModel: OsAdCommModel<*>?): Boolean {
        // The listener uses this to pick statistic labels and to decide whether to switch
        // popupTag.
        return YywAdUtils.isYywModel(adModel)
    }

    /**
     * 从 adModel 中获取 YYW 状态值
     * @param adModel 广告模型
     * @return Int 返回 YYW 状态值，如果 adModel 的 yywList 为空或索引 0 不存在，则返回默认值 0
     */
    fun getYywStatus(adModel: OsAdCommModel<*>?): Int {
        // Only a status of 1 selects a distinct click label in onAdClicked.
        return YywAdUtils.getYywType(adModel)
    }

    companion object
}
