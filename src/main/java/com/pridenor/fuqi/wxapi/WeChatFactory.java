/*
 * Every call here builds and registers a fresh IWXAPI through api and then sends one request:
 * sign-in, an image share or opening WeChat. Sign-in answers come back through WXEntryActivity,
 * which uses api to handle the returned intent; when startAuth can't send its request it posts the
 * failed QjAuthEvent itself, so listeners hear about that case too.
 */
package com.pridenor.fuqi.wxapi;

import android.content.Context;

import com.module.core.user.event.QjAuthEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import unnamed.KvStore;
import unnamed.StringDecoder;

/** The app's entry to the WeChat SDK: sign-in authorization, sharing and opening WeChat. */
public final class WeChatFactory {
    /**
     * App id used both to create the API object and to register it.
     */
    private static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private WeChatFactory() {
    }

    static IWXAPI api(Context context) {
        // The application context keeps the API object from holding a passed Activity; true turns
        // on the SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        // Registered again on every call, since each caller gets a new object.
        api.registerApp(APP_ID);
        return api;
    }

    public static boolean isWeChatInstalled(Context context) {
        return api(context).isWXAppInstalled();
    }

    /** Asks WeChat for a sign-in code; when WeChat can't take the request the authorization fails at once. */
    public static void startAuth(Context context, String source) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; // the SDK's sign-in scope: the user's WeChat profile
        // The SDK returns state unchanged in SendAuth.Resp.state.
        req.state = source;
        if (!api(context).sendReq(req)) {
            EventBus.getDefault().post(new QjAuthEvent(false));
        }
    }

    public static void login(Context context, Object owner) {
        startAuth(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void authorize(Context context, String source, Object owner) {
        // startAuth with the caller's own source as state.
        startAuth(context, source);
    }

    public static void bind(Context context, Object owner) {
        startAuth(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logout(Context context) {
        // Only clears the code WXEntryActivity kept on sign-in; WeChat is not contacted.
        KvStore.putString(KvStore.KEY_USER_CODE, "");
    }

    public static void share(Context context, String imagePath, String channel) {
        WXMediaMessage msg = new WXMediaMessage();
        WXImageObject image = new WXImageObject();
        image.imagePath = imagePath;
        msg.mediaObject = image;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = channel;
        req.message = msg;
        // Sends the image to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // WXEntryActivity acts only on sign-in answers, so a share's answer changes nothing there.
        api(context).sendReq(req);
    }

    public static void openWeChat(Context context, Object owner) {
        // Launches the WeChat app.
        api(context).openWXApp();
    }

    public static void openCustomerService(Context context, Object owner) {
        openWeChat(context, owner);
    }

    public static void openFeedback(Context context, Object owner) {
        openWeChat(context, owner);
    }

    public static void openWeChatPage(Context context, String page, Object owner) {
        openWeChat(context, owner);
    }

    public static void openWeChatLink(Context context, String link) {
        openWeChat(context, null);
    }

    public static void openWeChatLink(Context context, String link, Object owner) {
        openWeChatLink(context, link);
    }
}
