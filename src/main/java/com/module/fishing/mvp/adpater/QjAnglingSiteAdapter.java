/*
 * Supplies a list view with the angling-site items held in the base adapter's mList. It creates
 * one of three holder types by view type and lets each holder bind its own CommItemBean.
 * References to the most recently created five-day and news holders are kept so the screen can
 * toggle the five-day ad view and pass news settings and a listener to the news row. Calls that
 * use those references do nothing until the matching row has been created.
 */
package com.module.fishing.mvp.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteHolder;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteNewsHolder;
import com.module.fishing.mvp.adpater.holder.QjFiveDayDataHolder;

import java.util.List;

import unnamed.SingleNewsRequestListener;

public class QjAnglingSiteAdapter extends CommAdapter {
    private QjAnglingSiteNewsHolder mNewHolder = null;
    private final FragmentManager fragmentManager;
    private QjFiveDayDataHolder fiveDayDataHolder;
    private final FragmentActivity mContext;

    public QjAnglingSiteAdapter(FragmentActivity Context, List<CommItemBean> datas,
            FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = Context;
        // The items are copied into mList, so later changes to the list passed in do not reach the
        // adapter; use setData instead.
        mList.addAll(datas);
        this.fragmentManager = fragmentManager;
    }

    public void GoneAdView() {
        // This does nothing until a type-1 row has been created.
        if (fiveDayDataHolder != null) {
            fiveDayDataHolder.setAdViewVis(View.GONE);
        }
    }

    public void VisibleAdView() {
        if (fiveDayDataHolder != null) {
            fiveDayDataHolder.setAdViewVis(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // This guards against binding while the list is empty; otherwise position is used directly
        // as an index into mList.
        if (mList.isEmpty()) {
            return;
        }
        CommItemBean itemBean = mList.get(position);
        holder.bindData(itemBean, payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder resultViewHolder;
        View view = null;
        // Type 1 and every type other than 3 inflate qj_five_day_hold, but only type 1 builds a
        // QjFiveDayDataHolder with the activity and is kept. Type 3 uses the news layout and
        // receives the fragment manager.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_five_day_hold, parent,
                    false);
            // A later type-1 creation replaces this reference, so ad visibility calls reach only
            // the newest five-day holder.
            fiveDayDataHolder = new QjFiveDayDataHolder(mContext, view);
            resultViewHolder = fiveDayDataHolder;
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_anglingsite_news,
                    parent, false);
            // Only the newest news holder is kept, so setShowNewsTitle and
            // setSingleNewsRequestListener reach just that one.
            mNewHolder = new QjAnglingSiteNewsHolder(view, fragmentManager);
            resultViewHolder = mNewHolder;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_five_day_hold, parent,
                    false);
            resultViewHolder = new QjAnglingSiteHolder(view);
        }
        return resultViewHolder;
    }

    /**
     * Replaces all items in place and refreshes every row.
     */
    public void setData(List<CommItemBean> mLunarCalendarBanner) {
        if (mList != null) {
            mList.clear();
            mList.addAll(mLunarCalendarBanner);
        }
        notifyDataSetChanged();
    }

    public void setShowNewsTitle(boolean showNewsTitle) {
        // This is ignored until a type-3 row has been created.
        if (mNewHolder != null) {
            mNewHolder.setShowNewsTitle(showNewsTitle);
        }
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener singleNewsRequestListener) {
        if (mNewHolder != null) {
            mNewHolder.setSingleNewsRequestListener(singleNewsRequestListener);
        }
    }

    /**
     * Replaces one item and refreshes only that row; pos must be an existing index of mList.
     */
    public void  setData(int pos,CommItemBean itemBean) {
        mList.set(pos, itemBean);
        notifyItemChanged(pos);
    }
}
