/*
 * Reads a list layout's child views and its first and last visible positions.
 */
package unnamed;

import android.view.View;

public interface ListLayoutAccessor {
    View getChildAt(int index);

    int getFirstVisiblePosition();

    int getLastVisiblePosition();
}
