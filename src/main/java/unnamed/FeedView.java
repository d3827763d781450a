/*
 * Exposes a root View and a pay action; refresh and show do nothing unless overridden.
 */
package unnamed;

import android.view.View;

public interface FeedView {
    View getView();

    void pay();

    default void refresh() {
    }

    default void show() {
    }
}
