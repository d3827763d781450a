/*
 * Single callback for when something has been dismissed; no arguments are passed.
 */
package unnamed;

public interface DismissListener {
    void onDismiss();
}
