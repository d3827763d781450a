// Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie.pagerbottomtabstrip), under the name the project's imports use: tracks and switches the selected bottom tab.
package unnamed;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class SelectionState {
    private final LinearLayout layout;
    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<TabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public SelectionState(LinearLayout layout) {
        this.layout = layout;
    }

    public void addItem(int index, final BaseTabItem item) {
        items.add(index, item);
        layout.addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        item.setChecked(false);
        item.setOnClickListener(v -> {
            int i = items.indexOf(item);
            if (i >= 0) {
                setSelect(i);
            }
        });
        if (selected >= index) {
            selected++;
        }
    }

    public void addTabItemSelectedListener(TabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        setSelect(index, true);
    }

    public void setSelect(int index, boolean listener) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (index == old) {
            if (listener) {
                items.get(index).onRepeat();
                for (TabItemSelectedListener l : listeners) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        selected = index;
        if (old >= 0 && old < items.size()) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        if (listener) {
            for (TabItemSelectedListener l : listeners) {
                l.onSelected(index, old);
            }
        }
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public String getItemTitle(int index) {
        return items.get(index).getTitle();
    }
}
