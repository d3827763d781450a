/*
 * Adapts a RecyclerView to ListLayoutAccessor: child views come from the RecyclerView itself, and
 * visible positions come from its LinearLayoutManager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPositionGetter implements ListLayoutAccessor {
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public RecyclerViewPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getChildAt(int index) {
        // Indexes only the views currently attached, so index 0 is the first view on screen, not
        // adapter item 0.
        return recyclerView.getChildAt(index);
    }

    @Override
    public int getFirstVisiblePosition() {
        // Both position getters return adapter positions, or RecyclerView.NO_POSITION (-1) when
        // nothing is laid out.
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }
}
