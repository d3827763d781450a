/*
 * Routes share requests from other modules to the Umeng SDK and to the share screen, and is
 * registered under an ARouter path so callers obtain it through the QjShareServerDelegate
 * interface. initShare configures Umeng from a ShareRequestParams, chaining WeChat and QQ settings
 * through the nullable config builder, while initUmeng performs only the pre-init step. openShare
 * starts QjShareActivity with the entity as a Parcelable extra, and share hands a ShareParamModel
 * to a lazily created ShareHelper after a fast-click check. The resume, pause and result callbacks
 * forward host activity events to MobclickAgent and UMShareAPI.
 */
package com.jalriria.component.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.component.share.activity.QjShareActivity
import com.zalrilor.share.entity.QjShareEntity
import com.zalrilor.share.service.QjShareServerDelegate
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI

import unnamed.ShareHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ShareRequestParams
import unnamed.UmengConfig
import unnamed.ShareParamModel
import unnamed.FastClickGuard

@Route(path = "/shareServer/share")
class QjShareServerDelegateImp : QjShareServerDelegate {

    /**
     * Built on the first share call, so obtaining the delegate through ARouter does not construct
     * the helper.
     */
    val helper: ShareHelper by lazy { ShareHelper() }

    init {
        // Injection runs when ARouter instantiates this class, before any override can be called.
        ServiceLocator.getInstance().inject(this)
    }

    override fun initShare(shareInitParamModel: ShareRequestParams) {
        UmengConfig.getInstance()?.enableDebug(shareInitParamModel.isDebugMode())
        // Every link in the chain uses a safe call, so if getInstance or any step returns null,
        // the remaining platform settings are skipped silently.
        UmengConfig.getInstance()?.initUmeng(
            shareInitParamModel.getContext(),
            shareInitParamModel.getAppKey(),
            shareInitParamModel.getChannel(),
            UMConfigure.DEVICE_TYPE_PHONE,
            shareInitParamModel.getPushSecret()
        )?.setWeiXin(
            shareInitParamModel.getWxAppId(),
            shareInitParamModel.getWxAppSecret(),
            shareInitParamModel.getWxFileProvider()
        )
            ?.setQQZone(shareInitParamModel.getQqAppId(), shareInitParamModel.getQqAppKey())
            ?.setQQFileProvider(shareInitParamModel.getQqFileProvider()!!)
    }

    override fun openShare(context: Context, entity: QjShareEntity?) {
        val intent = Intent(context, QjShareActivity::class.java)
        // A null entity still opens the activity, just without extras, so the activity must handle
        // a missing key.
        entity?.run {
            val bundle = Bundle()
            bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this)
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    override fun init(context: Context?) {

    }

    override fun onActivityResume(activity: Context?) {
        MobclickAgent.onResume(activity)
    }

    override fun onActivityPause(activity: Context?) {
        MobclickAgent.onPause(activity)
    }


    override fun initUmeng(context: Context?, umengAppKey: String, channel: String) {
        UMConfigure.preInit(context, umengAppKey, channel);
    }

    override fun share(shareParamModel: ShareParamModel?) {
        // Ignore repeated requests that arrive too quickly
        if(FastClickGuard.isFastClick()){
            return
        }
        helper.share(shareParamModel)
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        // The caller must forward its own onActivityResult here, because UMShareAPI reads the
        // result through this call.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

}
