package unnamed;

import androidx.fragment.app.Fragment;

/** Permission requests made on behalf of a fragment. */
public class RxPermissionsHelper {
    private final Fragment fragment;

    public RxPermissionsHelper(Fragment fragment) {
        this.fragment = fragment;
    }
}
