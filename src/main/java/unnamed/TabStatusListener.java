/*
 * Single-method callback telling a view whether to show itself, by one flag.
 */
package unnamed;

public interface TabStatusListener {
    void showView(boolean isShow);
}
