package unnamed;

import android.content.Context;

/** What the coupon pay page's rows ask of their page. */
public interface CouponCallback {
    String getCouponYywId();

    int getCouponYywBackground();

    void onClickRegulation(Context context);

    void onClickCustomer(Context context);

    void onClickFeedback(Context context);

    void onClickStatistic(String name);

    void onClickWechat();

    void onClickAlipay();
}
