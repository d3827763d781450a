package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Asks the runtime permissions of one screen. */
public class PermissionRequester {
    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }
}
