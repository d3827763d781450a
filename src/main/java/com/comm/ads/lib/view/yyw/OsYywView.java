/*
 * Abstract base for views that show Yyw ad items. The constructor inflates the subclass's layout
 * into this FrameLayout. Because of that, getLayoutId runs before the subclass's own constructor
 * body, and it must not rely on the subclass's fields.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.comm.ads.lib.bean.OsAdCommModel;

import java.util.List;

import unnamed.AdDisplayItem;
import unnamed.AdListener2;

public abstract class OsYywView extends FrameLayout {
    public Context mContext;
    public OsAdCommModel mAdCommModel;
    public AdListener2 mAdCallback;
    public List<AdDisplayItem> mItems;

    public OsYywView(Context context, OsAdCommModel adCommModel) {
        super(context);
        mContext = context;
        mAdCommModel = adCommModel;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    /**
     * Must return a layout resource id; it is called from the constructor, before subclass fields
     * are initialised.
     */
    public abstract int getLayoutId();

    public void bindData(AdDisplayItem adDisplayItem) {
    }

    /**
     * Keeps the caller's list by reference; the base bindData does nothing.
     */
    public void bindCarouselData(List<AdDisplayItem> items) {
        mItems = items;
    }
}
