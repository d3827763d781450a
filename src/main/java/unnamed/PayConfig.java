/*
 * A singleton whose switches read RemoteConfig on every call. Its page openers all go through
 * openWeb, which prefixes the primary server URL and asks the weather service to open the page.
 * Each alias delegates to one main method, so changing that method also changes its aliases.
 * isAgreed reads a flag in PermissionFlags, and onPayFinished clears it.
 */
package unnamed;

import android.content.Context;

import com.service.weather.service.QjWeatherServerDelegate;

/** Pay channel switches and the pay pages' links (agreements, rules, help). */
public class PayConfig {
    private static final PayConfig INSTANCE = new PayConfig();

    public static PayConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Read live from remote config, so a config refresh takes effect on the next call.
     * isWxPayEnabled and isWechatEnabled return this same value.
     */
    public boolean isWechatPayEnabled() {
        return RemoteConfig.isAoswOn();
    }

    public boolean isWxPayEnabled() {
        return isWechatPayEnabled();
    }

    public boolean isWechatEnabled() {
        return isWechatPayEnabled();
    }

    /**
     * isAliPayEnabled returns this same value.
     */
    public boolean isAlipayEnabled() {
        return RemoteConfig.isAosaOn();
    }

    public boolean isAliPayEnabled() {
        return isAlipayEnabled();
    }

    /** True while a WeChat authorization is already under way. */
    public boolean isAgreed() {
        return PermissionFlags.requesting;
    }

    public boolean isProtocolAccepted() {
        return isAgreed();
    }

    /**
     * Clears the flag that isAgreed reads, so isAgreed and isProtocolAccepted return false until
     * something else sets the flag again.
     */
    public void onPayFinished() {
        PermissionFlags.requesting = false;
    }

    public void launch() {
        openWeb(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openPayProtocol() {
        openWeb(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openPrivacyPolicy() {
        openWeb(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openUserAgreement() {
        openWeb(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openUserPolicy() {
        openPrivacyPolicy();
    }

    public void openUserProtocol() {
        openUserAgreement();
    }

    /**
     * openRegulationOld, openRulePage and showRegulation all lead here.
     */
    public void openRegulation(Context context) {
        openWeb(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openRegulationOld(Context context) {
        openRegulation(context);
    }

    public void openRulePage(Context context) {
        openRegulation(context);
    }

    public void showRegulation(Context context) {
        openRegulation(context);
    }

    public void startH5Pay(String orderNo) {
        // The order number is appended directly after the decoded path.
        openWeb(StringDecoder.decode(new byte[]{}, new byte[]{}) + orderNo);
    }

    /**
     * Does nothing when no weather service is registered, so the page just doesn't open. The path
     * is appended to the primary URL as it is, with no separator added.
     */
    private void openWeb(String path) {
        QjWeatherServerDelegate service = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        if (service != null) {
            service.openWebUrl(ServerUrls.getPrimaryUrl() + path);
        }
    }
}
