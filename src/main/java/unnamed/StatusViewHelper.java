/*
 * Drives a StatusView's visibility and state from list contents, flags and network status.
 * bindStatusView installs empty and error retry click handlers that report the click to Tracker,
 * drop fast repeated clicks via FastClickGuard, and then forward to an EmptyRetryListener; it also
 * shows the error state straight away when no network is available. Each set method makes the view
 * visible with one state when its flag is true and hides it otherwise.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.empty.StatusView;

import java.util.List;

public class StatusViewHelper {


    /**
     * The holder creates INSTANCE when the holder class is first initialized, which the JVM does
     * once, on the first getInstance call.
     */
    public static class InstanceHolder {
        public final static StatusViewHelper INSTANCE = new StatusViewHelper();

        public static StatusViewHelper getInstance() {
            return INSTANCE;
        }
    }


    public StatusViewHelper() {

    }


    public static StatusViewHelper getInstance() {
        return StatusViewHelper.InstanceHolder.getInstance();
    }


    /**
     * 对StatusView绑定重试点击事件
     */
    public void bindStatusView(Context context, StatusView statusView, EmptyRetryListener statusViewClickListener) {
        StatusViewConfig statusConfig = new StatusViewConfig.Builder()
                .setOnEmptyRetryClickListener(v -> onEmptyRetryClick(statusViewClickListener, v))
                .setOnErrorRetryClickListener(v -> onErrorRetryClick(statusViewClickListener, v)).build();
        statusView.setConfig(statusConfig);

        // When a network is available the view's current state is left as it is.
        if (!isNetworkAvailable(context)) {
            // 准备显示error布局
            statusView.showError();
        }
    }

    /**
     * List如果大小为0，那么就显示空数据布局
     */
    public void showLoadingByList(List<Object> list, StatusView statusView) {
        // A null or empty list shows the empty layout; any other list hides the view with GONE.
        setLoadingState(list == null || list.size() == 0, statusView);
    }

    /**
     * 显示空数据状态
     */
    public void setLoadingState(boolean isShow, StatusView statusView) {
        if (isShow) {
            statusView.setVisibility(View.VISIBLE);
            // 设置状态为空数据
            statusView.showEmpty();
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    /**
     * List如果大小为0，那么就显示error布局
     */
    public void showEmptyByList(List<Object> list, StatusView statusView) {
        // A null or empty list shows the error layout; any other list hides the view.
        setEmptyState(list == null || list.size() == 0, statusView);
    }


    /**
     * 显示error状态
     */
    public void setEmptyState(boolean isShow, StatusView statusView) {
        if (isShow) {
            statusView.setVisibility(View.VISIBLE);
            // 设置状态为无网络
            statusView.showError();
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载中状态
     */
    public void setErrorState(boolean isShow, StatusView statusView) {
        // True shows the loading state; false hides the view, and only this method stops the
        // animation when hiding.
        if (isShow) {
            statusView.setVisibility(View.VISIBLE);
            statusView.showLoading();
        } else {
            statusView.setVisibility(View.GONE);
            statusView.stopAnimation();
        }
    }


    /**
     * A null context gives false; an exception from the lookup, including a missing
     * ConnectivityManager, is printed and treated as no network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = null;
        try {
            info = connectivity.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info != null && info.isAvailable();
    }


    /**
     * 点击无数据按钮
     */
    public static void onEmptyRetryClick(EmptyRetryListener statusViewClickListener, View v) {
        Tracker.onClick(v);
        // A fast repeat click is still reported to Tracker but does not reach the listener.
        if (FastClickGuard.isFastClick()) {
            return;
        }
        if (statusViewClickListener != null) {
            statusViewClickListener.clickEmptyRetry();
        }
    }

    /**
     * 点击加载失败按钮，点击重试
     */
    public static void onErrorRetryClick(EmptyRetryListener statusViewClickListener, View v) {
        Tracker.onClick(v);
        if (FastClickGuard.isFastClick()) {
            return;
        }
        if (statusViewClickListener != null) {
            statusViewClickListener.clickErrorRetry();
        }
    }

}
