/*
 * Starts the complaint, pay center and login activities from a given Context. The pay center and
 * login pages each take a single caller value, carried as an Intent extra under a fixed key.
 * Opening the login page also records a sign-in page view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.core.pay.activity.QjComplaintActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.user.activity.QjLoginActivity;

public class PageNavigator2 {

    /**
     * 跳转投诉
     */
    public static void openComplaintPage(Context context) {
        context.startActivity(new Intent(context, QjComplaintActivity.class));
    }

    public static void openPayCenterPage(Context context, int takeGoldPortion) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        // The int goes in unchanged, and putExtras copies the Bundle's entries into the Intent.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), takeGoldPortion);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openLoginPage(Context context, String from) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The from value tells the login page where the request came from and may be null.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // Logged after startActivity returns, using the page id QjPageId holds at the moment of
        // the call.
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }
}
