/*
 * Told of a checked state change, with the new state.
 */
package unnamed;

public interface CheckedListener {
    void onCheckedChanged(boolean isChecked);
}
