/*
 * Base class for item views: the constructor inflates the subclass's layout into this FrameLayout
 * and then binds ButterKnife fields. A subclass therefore has its views ready as soon as super
 * returns.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/** A view that inflates its layout and binds its fields on creation. */
public abstract class QjBaseItemView extends FrameLayout {
    public Context context;
    public Context mContext;

    public QjBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.mContext = context;
        // getLayoutId runs inside the superclass constructor, before subclass field initialisers,
        // so it must not depend on them.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();
}
