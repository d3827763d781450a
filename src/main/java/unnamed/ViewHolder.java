/*
 * Wraps a root view and caches findViewById results by id in a SparseArray, so repeated setters on
 * one id search the tree once. Each setter casts the view to the widget type it needs and returns
 * the holder for chaining.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Finds and caches the child views of one layout and sets their text, colours and clicks. */
public class ViewHolder {
    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    private ViewHolder(View root) {
        this.root = root;
    }

    public static ViewHolder from(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A null lookup result is stored too, but reads back as null and triggers a fresh search
        // next time. A missing id then fails in the setter with NullPointerException.
        View view = views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            views.put(id, view);
        }
        // This is an unchecked cast to whatever type the caller expects, so a mismatch surfaces as
        // a ClassCastException at the caller's assignment.
        return (T) view;
    }

    public ViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public ViewHolder setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    public ViewHolder setTextSize(int id, float size) {
        ((TextView) getView(id)).setTextSize(size);
        return this;
    }

    public ViewHolder setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }

    public ViewHolder setBackground(int id, Drawable drawable) {
        getView(id).setBackground(drawable);
        return this;
    }

    public ViewHolder setBackgroundColor(int id, int color) {
        getView(id).setBackgroundColor(color);
        return this;
    }

    public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
