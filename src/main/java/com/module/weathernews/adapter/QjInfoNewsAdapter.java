/*
 * Feeds a RecyclerView with a mixed list of news beans and ad entries, picking a layout and holder
 * for each entry. Data comes in through replace (which resets the list) or addData (which
 * appends). Stream ads are queued by insertAd and spliced in at their own index by updateData.
 * closeAd overwrites the entry at an ad's index. getItemViewType maps each entry to an int,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry by holder
 * class. Every mutator ends with notifyDataSetChanged, so no per-item change animations occur.
 */
package com.module.weathernews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.ideal.element.R;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.holders.QjBqtAdBigPicHolder;
import com.module.weathernews.holders.QjNewsBigPicHolder;
import com.module.weathernews.holders.QjNewsEmptyHolder;
import com.module.weathernews.holders.QjNewsLeftPicHolder;
import com.module.weathernews.holders.QjNewsThreePicHolder;
import com.module.weathernews.holders.QjNewsVideoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.ListWrapper;
import unnamed.Logger;

public class QjInfoNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Content-type keys compared with QjInfoItemBean.getCtype() in getItemViewType; of the two ad
     * keys, only STREAM_TYPE_AD is checked there.
     */
    public static final String YD_STREAM_TYPE_NEWS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_PICTURES = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_IMAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * View-type ints share one number space with CommItemADBean.getViewType(), so an ad bean
     * reporting one of these values would get that news holder from onCreateViewHolder.
     */
    public static final int ITEM_TYPE_AD_BQT = 111;
    public static final int ITEM_TYPE_NEWS_BIG_PIC = 1;
    public static final int ITME_TYPE_NEWS_ONE_PIC = 2;
    public static final int ITEM_TYPE_NEWS_THREE_PIC = 3;
    public static final int ITEM_TYPE_NEWS_VIDEO = 4;
    public static final int EMPTY_ITEM_TYPE = 0;
    /**
     * Raw list holding QjInfoItemBean, CommItemADBean/CommItemBean and QjInfoStreamAd objects side
     * by side; count, type and binding all read it by position.
     */
    private final List mList = new ArrayList<>();
    /**
     * Copy updated only by replace and insertFirstPositionAd, not by addData, updateData or
     * closeAd; nothing in this class reads it.
     */
    private final List mTempList = new ArrayList<>();
    /**
     * Ads waiting to be spliced into mList; insertAd fills it, updateData drains it, and replace
     * discards it.
     */
    private final List<QjInfoStreamAd> mXtInfoStreamAd = new ArrayList<>();
    private final Context context;
    private final String statisticType;
    private final Lifecycle lifecycle;

    /**
     * Only setCurrentType sets this, and nothing resets it to false; every news holder receives it
     * in setData.
     */
    private boolean isAnglingNews = false;
    private String yd_userid;

    public QjInfoNewsAdapter(Context context, String statisticType, Lifecycle lifecycle) {
        this.context = context;
        this.statisticType = statisticType;
        this.lifecycle = lifecycle;
    }

    /**
     * Both lists are reloaded before the refresh, and the pending ad queue is dropped afterwards,
     * so an ad queued before a replace is never inserted.
     */
    public <T> void replace(List<T> newList) {
        mTempList.clear();
        mTempList.addAll(newList);
        mList.clear();
        mList.addAll(newList);
        notifyDataSetChanged();
        mXtInfoStreamAd.clear();
    }

    /**
     * Appends to mList only, so mTempList falls behind after paging.
     */
    public <T> void addData(List<T> newList) {
        mList.addAll(newList);
        notifyDataSetChanged();
    }

    public boolean isAnglingNews() {
        return isAnglingNews;
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;
        }
        Object entity = mList.get(position);
        if (entity == null) {
            return EMPTY_ITEM_TYPE;
        }
        // Ad beans supply their own view type; any value not handled by the switch in
        // onCreateViewHolder falls through to the CommItemAdHolder branch.
        if (entity instanceof CommItemADBean) {
            return ((CommItemADBean) entity).getViewType();
        }

        // A failure while reading the bean is printed and ends in the empty layout instead of
        // propagating to RecyclerView.
        try {
            if (!(entity instanceof QjInfoItemBean)) {
                return EMPTY_ITEM_TYPE;
            }
            QjInfoItemBean joyNewsItemBean = (QjInfoItemBean) entity;
            // News, picture and image content choose the layout from getDtype(): three-pic and
            // big-pic keys map to their types, and any other dtype falls back to the one-pic
            // layout.
            if (TextUtils.equals(joyNewsItemBean.getCtype(), YD_STREAM_TYPE_NEWS) ||
                    TextUtils.equals(joyNewsItemBean.getCtype(), YD_STREAM_TYPE_PICTURES) ||
                    TextUtils.equals(joyNewsItemBean.getCtype(), YD_STREAM_TYPE_IMAGE)) {
                if (TextUtils.equals(joyNewsItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {//3图模式
                    return ITEM_TYPE_NEWS_THREE_PIC;
                } else if (TextUtils.equals(joyNewsItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {//大图模式
                    return ITEM_TYPE_NEWS_BIG_PIC;
                }
                TextUtils.equals(joyNewsItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 其余情况都按一图模式显示
                return ITME_TYPE_NEWS_ONE_PIC;
            } else if (TextUtils.equals(joyNewsItemBean.getCtype(), YD_STREAM_TYPE_VIDEO)) {
                return ITEM_TYPE_NEWS_VIDEO;
            } else if (TextUtils.equals(joyNewsItemBean.getCtype(), STREAM_TYPE_AD)) {
                // Entries with the ad content type use the big-picture ad holder.
                return ITEM_TYPE_AD_BQT;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Non-QjInfoItemBean entries and unmatched content types reach here and get the empty
        // layout.
        return EMPTY_ITEM_TYPE;
    }

    public void setCurrentType(String currentType) {
        // One-way switch: a non-matching type leaves an earlier true value unchanged.
        if (TextUtils.equals(currentType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isAnglingNews = true;
        }
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mList == null) return;
        // Each cast below assumes the holder was created from this entry's own view type; a holder
        // bound to a different class of entry would throw ClassCastException.
        Object entity = mList.get(position);

        if (holder instanceof QjNewsLeftPicHolder) {//左文右图
            QjInfoItemBean itemBean = ((QjInfoItemBean) entity);
            ((QjNewsLeftPicHolder) holder).setData(itemBean, position,isAnglingNews);
        } else if (holder instanceof QjNewsThreePicHolder) {//三图
            QjInfoItemBean itemBean = ((QjInfoItemBean) entity);
            ((QjNewsThreePicHolder) holder).setData(itemBean, position,isAnglingNews);
        } else if (holder instanceof QjNewsBigPicHolder) {//大图
            // The big-pic holder reports a close with a value that is wrapped into a new
            // QjInfoStreamAd. closeAd then puts that ad at the ad's item id.
            QjInfoItemBean itemBean = ((QjInfoItemBean) entity);
            ((QjNewsBigPicHolder) holder).setData(itemBean, position,isAnglingNews);
            ((QjNewsBigPicHolder) holder).setAdCloseListener(k -> closeAd(new QjInfoStreamAd(k, StringDecoder.decode(new byte[]{}, new byte[]{}), statisticType)));
        } else if (holder instanceof QjNewsVideoHolder) {//视频
            QjInfoItemBean itemBean = ((QjInfoItemBean) entity);
            ((QjNewsVideoHolder) holder).setData(itemBean, position,isAnglingNews);
        }else if(holder instanceof QjBqtAdBigPicHolder){
            QjInfoItemBean itemBean = ((QjInfoItemBean) entity);
            ((QjBqtAdBigPicHolder) holder).setData(itemBean, position,isAnglingNews);
        } else if (holder instanceof CommItemAdHolder) {
            // Ad entries are bound as CommItemBean with a null second argument.
            CommItemBean commItemBean = ((CommItemBean) entity);
            ((CommItemAdHolder) holder).bindData(commItemBean, null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type not listed in the switch; the block after the switch fills
        // it.
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            //news
            case EMPTY_ITEM_TYPE: // 空布局
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_empty, parent, false);
                viewHolder = new QjNewsEmptyHolder(view);
                break;
            case ITEM_TYPE_NEWS_BIG_PIC:// 大图模式
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_big_pic, parent, false);
                // News holders receive the adapter itself; the video and ad holders below also
                // receive the constructor's context.
                viewHolder = new QjNewsBigPicHolder(view, this);
                break;
            case ITME_TYPE_NEWS_ONE_PIC:// 一图模式(左文右图)
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_one_pic, parent, false);
                viewHolder = new QjNewsLeftPicHolder(view, this);
                break;
            case ITEM_TYPE_NEWS_THREE_PIC://三图模式
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_three_pic, parent, false);
                viewHolder = new QjNewsThreePicHolder(view, this);
                break;

            case ITEM_TYPE_NEWS_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_ylh_video, parent, false);
                viewHolder = new QjNewsVideoHolder(context,view, this);
                break;

            case ITEM_TYPE_AD_BQT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_ad_baidu_big_pic, parent, false);
                viewHolder = new QjBqtAdBigPicHolder(context,view, this);
                break;

        }
        // Fallback for ad view types. TYPE_AD_FOURTH uses the banner layout and a five-flag
        // constructor; every other type uses the generic news-ad layout. Both inflate with a null
        // parent, so the parent's layout params are not applied to the root view.
        if (viewHolder == null) {
            if (viewType == CommItemADBean.TYPE_AD_FOURTH) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_banner_ad, null, false);
                viewHolder = new CommItemAdHolder(view, lifecycle, false, true, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_ad, null, false);
                viewHolder = new CommItemAdHolder(view, lifecycle, false, true);
            }
        }

        return viewHolder;
    }

    /**
     * set 广告缓存列表
     */
    public boolean insertAd(QjInfoStreamAd xtInfoStreamAd) {
        // Null returns false and queues nothing. A non-null ad triggers updateData at once, so the
        // queue is normally drained immediately.
        if (xtInfoStreamAd != null) {
            mXtInfoStreamAd.add(xtInfoStreamAd);
            updateData();
            return true;
        }
        return false;
    }

    /**
     * 把缓存的广告按各自位置插入列表
     */
    public void updateData() {
        try {
            if (!ListWrapper.isEmpty(mXtInfoStreamAd)) {
                // The queue is ordered by QjInfoStreamAd's own compareTo before insertion. Each ad
                // goes in at its item id only if 0 < id < current size, and the size grows with
                // each insert. Example: for 10 items and ids 3 then 5, the first ad lands at 3 and
                // the list grows to 11, so the second lands at 5 counting the first ad.
                Collections.sort(mXtInfoStreamAd);
                for (QjInfoStreamAd xtInfoStreamAd : mXtInfoStreamAd) {
                    int itemId = xtInfoStreamAd.getItemId();
                    if (itemId > 0 && itemId < mList.size()) {
                        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + itemId);
                        mList.add(itemId, xtInfoStreamAd);
                    }
                }
            }
            // The refresh and clear run even when nothing was inserted, so ads whose ids were out
            // of range are dropped, not retried.
            notifyDataSetChanged();
            mXtInfoStreamAd.clear();

        } catch (Exception e) {
            // If sorting or inserting throws, the clear above is skipped and the queue stays for
            // the next updateData.
            e.printStackTrace();
        }
    }

    /**
     * add 第一条 广告
     */
    public void insertFirstPositionAd(QjInfoStreamAd itemAD) {
        // Position 0 can only be filled here, since updateData skips id 0. The ad goes into both
        // lists with its bottom line hidden.
        if (itemAD != null && mTempList != null && mList != null) {
            itemAD.setShowBottomLine(false);
            mTempList.add(0, itemAD);
            mList.add(0, itemAD);
            notifyDataSetChanged();
        }
    }

    /**
     * 关闭广告：用传入的条目替换对应位置的条目
     */
    public void closeAd(QjInfoStreamAd xtInfoStreamAd) {
        try {
            // Here id 0 is accepted, and remove-then-add swaps the entry in place, so the list
            // size stays the same. A null argument throws inside the try, is printed, and the list
            // is not refreshed.
            int itemId = xtInfoStreamAd.getItemId();
            if (itemId >= 0 && itemId < mList.size()) {
                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + itemId);
                mList.remove(itemId);
                mList.add(itemId, xtInfoStreamAd);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live backing list; a caller that modifies it must notify the adapter itself.
     */
    public List getmList() {
        return mList;
    }
}
