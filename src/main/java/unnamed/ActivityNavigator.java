package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ActivityNavigator {
    public static void navigate(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    public static void start(Context context, String path, Bundle bundle) {
        navigate(context, path, bundle);
    }

    public static void open(Context context, String path, Bundle bundle) {
        navigate(context, path, bundle);
    }
}
