// Stand-in for the picker library's custom-layout listener (Android-PickerView, not served): hands over the inflated custom layout.
package unnamed;

import android.view.View;

public interface CustomLayoutCallback {
    void customLayout(View view);
}
