/*
 * Single no-argument onShow callback, usable as a lambda.
 */
package unnamed;

public interface PopupOpenListener {
    void onShow();
}
