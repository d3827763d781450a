/*
 * Singleton facade that forwards payment, pay-channel, login, VIP-page, token-check and
 * WeChat-authorisation requests to the user service. Arguments pass through unchanged, and the
 * class adds no logic of its own.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;

/** The user service's calls that the red packet page makes. */
public class UserHelper {

    private static final UserHelper INSTANCE = new UserHelper();

    public static UserHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The service is looked up through ServiceLocator on every call, so nothing is cached in this
     * singleton.
     */
    private QjUserService service() {
        return ServiceLocator.getInstance().getService(QjUserService.class);
    }

    public String getPayChannel(Context context) {
        return service().getPayMode(context);
    }

    public void pay(ComponentActivity activity, String payType, QjPriceBean priceBean, QjPayExtraBean payExtra,
                    int requestCode, PayCallback2 callback) {
        service().startPurchase(activity, payType, priceBean, payExtra, requestCode, callback);
    }

    public void toLogin(Context context, String source) {
        service().startLogin(context, source);
    }

    public void openVipPage(Context context, boolean isHuafei) {
        service().openPaidCardPage(context, isHuafei);
    }

    /**
     * A method reference adapts the FeedbackEvent to the service's token callback, so the
     * service's answer arrives at onCheckToken.
     */
    public void checkToken(FeedbackEvent callback) {
        service().checkTokenValid(callback::onCheckToken);
    }

    /**
     * Hands the app id and lifecycle owner to the service's WeChat authorisation.
     */
    public void afterBindPhone(Context context, String appId, LifecycleOwner owner) {
        service().authorizeWeChat(context, appId, owner);
    }
}
