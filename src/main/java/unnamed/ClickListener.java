/*
 * Click callback with no arguments, for clicks that need no view.
 */
package unnamed;

public interface ClickListener {
    void onClick();
}
