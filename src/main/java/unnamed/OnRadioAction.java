/*
 * A single callback for when a radio option becomes checked.
 */
package unnamed;

public interface OnRadioAction {
    void onChecked();
}
