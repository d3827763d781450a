/*
 * Callbacks that take the affected item view and its position, for activation while scrolling,
 * activation after scrolling, and deactivation.
 */
package unnamed;

import android.view.View;

public interface ItemActivationListener {
    void activeOnScrolling(View activeView, int position);

    void activeOnScrolled(View activeView, int position);

    void deactivate(View currentView, int position);
}
