/*
 * Adapts a list of CommItemBean entries to RecyclerView rows, picking each row's holder and layout
 * from the entry's view type: ad types, yyw types, two video types (66 and 68), or a bare TextView
 * fallback. Data reaches holders only through the payload form of onBindViewHolder, which hands
 * the bean and payloads to the holder's bindData. The most recent video holders are kept in fields
 * so the owning screen can reach them through the getters. Callbacks are handed over when holders
 * are created, so they must be set before the list is first laid out.
 */
package com.pridenor.weather.business.voice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.holder.CommItemYywHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.ideal.element.R;
import com.pridenor.weather.main.holder.item.QjVideo45DayItemHolder;
import com.pridenor.weather.main.holder.item.QjVideoTodayItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;
import unnamed.Logger;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;

public class QjVoiceFragmentAdapter extends RecyclerView.Adapter<CommItemHolder> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Activity mContext;
    /**
     * The constructor replaces this empty list with the caller's list by reference. Later caller
     * edits show up on the next count, and getItemCount and getItemViewType tolerate null.
     */
    private List<? extends CommItemBean> mList = new ArrayList<>();
    /**
     * These hold only the holder created last for each video type and are overwritten whenever
     * onCreateViewHolder builds another.
     */
    private QjVideo45DayItemHolder mVideo45DayHolder;
    private QjVideoTodayItemHolder mVideoTodayHolder;
    public Fragment mFragment;
    public Lifecycle mLifecycle;
    private FragmentCallback mCallback;
    private StatisticCallback mStatisticCallback;

    public QjVoiceFragmentAdapter(Activity context, Fragment fragment, List<? extends CommItemBean> list) {
        mContext = context;
        mFragment = fragment;
        mList = list;
        // The fragment's lifecycle is captured once here and handed to ad holders.
        mLifecycle = fragment.getLifecycle();
    }


    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        CommItemHolder mHolder = null;
        View view;
        if (viewType == CommItemADBean.TYPE_AD_FIRST
                || viewType == CommItemADBean.TYPE_AD_SECOND
                || viewType == CommItemADBean.TYPE_AD_THIRD) {
            // Inflating with a null root means the layout's own root layout parameters are not
            // applied, unlike the other branches.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            mHolder = new CommItemAdHolder(view, this.mLifecycle);
        } else if (viewType == CommItemADBean.TYPE_YYW_FIRST
                || viewType == CommItemADBean.TYPE_YYW_SECOND
                || viewType == CommItemADBean.TYPE_YYW_THIRD
                || viewType == CommItemADBean.TYPE_YYW_FOURTH
                || viewType == CommItemADBean.TYPE_YYW_FIFTH) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_yyw, parent, false);
            // The yyw holder receives whatever statistic callback is set at creation time.
            mHolder = new CommItemYywHolder(view, mFragment.getLifecycle(), mStatisticCallback);
        } else if (viewType == 66) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_today, parent, false);
            mVideoTodayHolder = new QjVideoTodayItemHolder(view, mFragment);
            // The callback is copied into the holder now, so a later setFragmentCallback does not
            // reach holders that already exist.
            mVideoTodayHolder.setFragmentCallback(mCallback);
            mHolder = mVideoTodayHolder;
        } else if (viewType == 68) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_45day, parent, false);
            mVideo45DayHolder = new QjVideo45DayItemHolder(view, mFragment);
            mVideo45DayHolder.setFragmentCallback(mCallback);
            mHolder = mVideo45DayHolder;
        } else {
            // Unknown view types get an empty TextView holder, so RecyclerView never receives
            // null.
            TextView textView = new TextView(parent.getContext());
            mHolder = new CommItemHolder(textView);
        }
        return mHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    /**
     * Left empty: RecyclerView calls the payload overload below, and all binding happens there.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position);

        // An empty list has nothing at the position, so binding stops rather than throwing.
        if (mList.isEmpty()) {
            return;
        }
        CommItemBean bean = mList.get(position);
        holder.bindData(bean, payloads);
    }


    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position maps to type 0. Otherwise the bean decides the type, and a null bean
        // falls back to its position, so a null at index 3 yields type 3.
        if (position < 0) {
            return 0;
        }
        int viewType = position;
        if (mList != null && mList.size() > 0) {
            CommItemBean dataItem = mList.get(position);
            if (dataItem == null) {
                viewType = position;
            } else {
                viewType = dataItem.getViewType();
            }
        }
        return viewType;
    }

    /**
     * Linear search for the first entry whose view type matches. For entry types [66, 68],
     * getPosition(68) gives 1, and an absent type or an empty list gives -1.
     */
    public int getPosition(int viewType) {

        if (mList == null || mList.isEmpty()) {
            return -1;
        }

        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getViewType() == viewType) {
                return i;
            }
        }

        return -1;
    }

    public int getPosition(CommItemBean bean) {
        // Uses equals through indexOf and returns -1 when the bean is absent.
        return mList.indexOf(bean);
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return null;
    }

    public QjVideo45DayItemHolder getVideo45DayHolder() {
        return mVideo45DayHolder;
    }

    public QjVideoTodayItemHolder getVideoTodayHolder() {
        return mVideoTodayHolder;
    }

    /**
     * Swaps in the new list and redraws everything; the stored video holders stay as they are
     * until new ones are created.
     */
    public void replace(List<CommItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        // Must be set before yyw rows are created to reach their holders.
        mStatisticCallback = callback;
    }

}
