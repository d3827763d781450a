// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator), under the name the project's imports use.
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class NavigatorAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * Here 0 and the two methods below null, where MagicIndicator declares all three abstract.
     */
    public int getCount() {
        return 0;
    }

    public PagerTitleView getTitleView(Context context, int index) {
        return null;
    }

    public PagerIndicatorView getIndicator(Context context) {
        return null;
    }

    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
