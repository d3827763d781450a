// Stand-in for the picker library's wheel-controller listener (Android-PickerView, not served): a wheel of the controller turned.
package unnamed;

public interface OnTimeChangedListener {
    void onTimeChanged();
}
