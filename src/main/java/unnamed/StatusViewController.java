/*
 * Sets up a StatusView at construction: a transparent background and a click config. initView runs
 * from the constructor, so both the context and the view must be non-null there. Both click
 * handlers do the same two steps: report the click to Tracker, then call
 * FastClickGuard.isFastClick. setListener only stores the listener for other code to use.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.empty.StatusView;
import com.ideal.element.R;

public class StatusViewController {

    public Context context = null;
    public StatusView statusView = null;
    public final LottieHelper presenter = null;
    public StatusViewListener listener = null;

    public StatusViewController(Context context, StatusView emptyView) {
        this.context = context;
        this.statusView = emptyView;
        initView();

    }

    public final void initView() {
        statusView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        statusView.setConfig(
                new StatusViewConfig.Builder()
                        .setOnClickListener(v -> onRetryClick(v))
                        .setOnClickListener(v -> onEmptyClick(v))
                        .build());

    }

    public void setListener(StatusViewListener listener) {
        this.listener = listener;
    }

    public static void onRetryClick(View v) {
        Tracker.onClick(v);
        FastClickGuard.isFastClick();
    }

    public static void onEmptyClick(View v) {
        Tracker.onClick(v);
        FastClickGuard.isFastClick();
    }
}
