/*
 * Callbacks of a news list: the refresh outcome, scroll offsets and RecyclerView scroll-state
 * changes.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface NewsScrollListener {
    void onRefresh(boolean isSuccess);

    void onScroll(int top, int firstTopDistance);

    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
