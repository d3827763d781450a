/*
 * Opens life-index pages for callers that look this service up by the router path on the class.
 * showLifeIndexDetail compares the code with one decoded value. Only on a match with
 * RemoteConfig.isAofOn() true does it send an asynchronous fishing-info request, whose subscriber
 * runs one of two page-opening lambdas on the main thread. A positive answer goes through the
 * angling delegate, or the detail activity if that delegate is absent. A negative answer, an
 * error, a switched-off config or any other code opens the detail activity directly.
 */
package com.module.livinindex.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.service.angling.QjAnglingServerDelegate
import com.service.lifes.QjLifeIndexServerDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.AppConfig
import unnamed.RemoteConfig
import unnamed.AppContextHolder
import unnamed.DeviceInfoHolder
import unnamed.ErrorHandlerConfig
import unnamed.FishInfoApi
import unnamed.RetrofitManager
import unnamed.StringDecoder

@Route(path = "/life/server")
class QjLifeIndexServiceImp : QjLifeIndexServerDelegate {

    /**
     * Resolved from the router on first use and then reused; it may be null, and
     * openLifeIndexDetail relies on that to choose its fallback.
     */
    private val anglingDelegate: QjAnglingServerDelegate? by lazy {
        ARouter.getInstance().navigation(QjAnglingServerDelegate::class.java)
    }

    // Queries fishing info and picks which page to open from the result
    private fun checkFishingInfo(turnFishDetail: () -> Unit, turnLifeIndexDetail: () -> Unit) {
        // RetrofitManager must already hold a built retrofit, because the !! throws if it is null.
        val retrofit = RetrofitManager.instance.retrofit!!
        // The request carries a decoded value and the device info, runs on the io scheduler and
        // delivers on the main thread, so the lambdas can start activities.
        retrofit.create(FishInfoApi::class.java).fetchFishInfo(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfoHolder.getInstance().getInfo()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                FishInfoSubscriber(
                    onHaveFishingInfo = turnFishDetail,
                    onNoFishingInfo = turnLifeIndexDetail,
                    rxErrorHandler = ErrorHandlerConfig(AppContextHolder.instance.context).build()
                )
            )
    }

    // Falls back to the life index detail page when no angling module is available
    private fun openLifeIndexDetail(
        context: Context, livingCode: String, livingName: String, source: String
    ) {
        // With a null anglingDelegate the whole safe call is null, so the elvis starts the detail
        // activity instead; the angling page always gets an empty string as its second argument.
        anglingDelegate?.startAnglingPage(context, "")
            ?: startLifeIndexDetailActivity(context, livingCode, livingName, source)
    }

    private fun startLifeIndexDetailActivity(
        context: Context, livingCode: String, livingName: String, source: String
    ) {
        // Each extra key comes from its own decode call, and the detail activity needs the same
        // keys to read livingCode, livingName and source back.
        val intent = Intent(context, QjLifeindexDetailActivity::class.java)
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingCode
        )
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingName
        )
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), source
        )
        context.startActivity(intent)
    }

    override fun showLifeIndexDetail(
        context: Context, code: String, title: String, fromwhere: String
    ) {
        // TextUtils.equals compares contents and is null-tolerant, so a non-matching code never
        // triggers a network request.
        if (TextUtils.equals(code, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (RemoteConfig.isAofOn()) {
                // Example: the code matches, the switch is on and the response has haveFishingInfo
                // true, so the angling page opens if a delegate exists. If the flag is false, the
                // data is null or the request fails, the detail activity opens after the response.
                checkFishingInfo(turnFishDetail = {
                    openLifeIndexDetail(
                        context, code, title, fromwhere
                    )
                }, turnLifeIndexDetail = {
                    startLifeIndexDetailActivity(
                        context, code, title, fromwhere
                    )
                })
            } else {
                // With the switch off the same code opens the detail page at once, without a
                // request.
                startLifeIndexDetailActivity(
                    context, code, title, fromwhere
                )
            }
        } else {
            startLifeIndexDetailActivity(
                context, code, title, fromwhere
            )
        }
    }

    override fun startLifeIndexTab(context: Context) {
        context.startActivity(Intent(context, QjLifeIndexTabActivity::class.java))
    }

    override fun init(context: Context?) {
    }
}
