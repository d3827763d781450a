/*
 * Base RecyclerView holder that binds its item view with ButterKnife and reports clicks on the
 * whole item view, with the holder's adapter position, to an optional listener.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected ItemViewClickListener mOnViewClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item is no longer
            // in the adapter, so a listener can receive -1.
            mOnViewClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(ItemViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface ItemViewClickListener {
        void onItemClick(View view, int position);
    }
}
