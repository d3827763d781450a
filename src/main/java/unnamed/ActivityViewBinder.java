package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Content view of an activity whose layout comes from initView(): there is no binding view to create. */
public final class ActivityViewBinder {
    public static View createBindingView(Activity activity, Bundle savedInstanceState) {
        return null;
    }

    public static View bind(Activity activity, Bundle savedInstanceState) {
        return createBindingView(activity, savedInstanceState);
    }

    public static View inflate(Activity activity, Bundle savedInstanceState) {
        return createBindingView(activity, savedInstanceState);
    }
}
