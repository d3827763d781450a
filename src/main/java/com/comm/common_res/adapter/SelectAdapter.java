/*
 * Keeps one selected index, starting at 0. It routes BaseQuickAdapter's two-argument convert to
 * the abstract three-argument one, setting the flag by comparing the holder's adapter position
 * with that index.
 */
package com.comm.common_res.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list adapter with one selected item: clickTag(position) selects it, and convert() is told whether the
 * item it binds is the selected one.
 */
public abstract class SelectAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private int selectIndex = 0;

    public SelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void clickTag(int position) {
        selectIndex = position;
        // Rebinds every row so the old and new selection both redraw; the position is not checked
        // against the data size.
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Nullable
    public T getSelectSingle() {
        // An out-of-range index, such as -1 or an index left over after the list shrank, gives
        // null instead of throwing.
        return selectIndex >= 0 && selectIndex < getData().size() ? getData().get(selectIndex) : null;
    }

    @Override
    protected void convert(@NonNull K helper, T item) {
        convert(helper, item, helper.getAdapterPosition() == selectIndex);
    }

    protected abstract void convert(@NonNull K helper, T item, boolean isSelect);
}
