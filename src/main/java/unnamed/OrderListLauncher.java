/*
 * Lazily created singleton that opens the order-list activity, attaching one fixed decoded extra
 * and one extra holding the caller's title.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.module.core.pay.activity.QjOrderListActivity;

public class OrderListLauncher {

    /**
     * 静态内部类
     */
    public static class SingletonHolder {
        /**
         * The JVM initialises this holder class on first access, so the instance is built on the
         * first getInstance call rather than when the outer class loads.
         */
        public static OrderListLauncher instance = new OrderListLauncher();
    }

    public static OrderListLauncher getInstance() {
        return SingletonHolder.instance;
    }

    public void openOrderList(Context context, String title) {
        Intent intent = new Intent(context, QjOrderListActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        context.startActivity(intent);

    }

}
