package com.ideal.element.host;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays WeChat's part for the app under Robolectric, in the plainest way: WeChat is "installed" (a package of its
 * name, signed with the certificate that the served SDK checks for), and a sign-in request that the SDK sends it is
 * answered at once, authorized, with a code through the app's WeChat entry activity, over the SDK's own channel.
 * The code names the WeChat account of the setting "wechat.account" (default "WeChat user") and counts up.
 */
public final class WeChatHost {

    public static final String PACKAGE = "com.tencent.mm";
    private static int codes;

    private WeChatHost() {
    }

    public static void install(Context app) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature(certificate())};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** WeChat's certificate as the SDK holds it (the hex text it compares signatures with). */
    private static String certificate() throws Exception {
        try (InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            Matcher m = Pattern.compile("308[0-9a-f]{512,}").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            if (!m.find()) throw new IllegalStateException("no certificate in the WeChat SDK");
            return m.group();
        }
    }

    /** Takes an activity start addressed to WeChat (true) and answers a sign-in request; anything else is not WeChat's (false). */
    public static boolean take(Context app, Intent request) {
        if (request.getComponent() == null || !PACKAGE.equals(request.getComponent().getPackageName())) return false;
        Bundle in = request.getExtras();
        if (in != null && in.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Req req = new SendAuth.Req(in);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = System.getProperty("wechat.account", "WeChat user") + ":" + (++codes);
            resp.state = req.state;
            resp.transaction = req.transaction;
            Bundle out = new Bundle();
            resp.toBundle(out);
            out.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app.getPackageName();
            args.content = "weixin://sendresp";
            args.bundle = out;
            MMessageActV2.send(new ContextWrapper(app) {
                @Override
                public String getPackageName() {
                    return PACKAGE;
                }
            }, args);
            System.out.println("== WeChat: sign-in request answered with code " + resp.code);
        }
        return true;
    }
}
