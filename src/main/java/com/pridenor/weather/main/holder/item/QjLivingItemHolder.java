/*
 * Shows living-index entries as a three-column grid in a list item, with a text-chain ad slot, a
 * title and a read-more button. The constructor binds the views, attaches the adapter and wires
 * the button to refresh the living data. bindData then shows or collapses the block based on the
 * bean's list, loads the ad on the first shown bind or when the bean has refresh set, and gives
 * the adapter a copy of the entries. The margin and hide methods rewrite the root view's
 * RecyclerView layout params.
 */
package com.pridenor.weather.main.holder.item;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.main.adapter.QjLivingAdapter;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.item.QjLivingItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BigFontManager;
import unnamed.LifeIndexManager;
import unnamed.Logger;
import unnamed.RemoteConfig;
import unnamed.StringDecoder;
import unnamed.TextChainAdCommonHelper;

public class QjLivingItemHolder extends CommItemHolder<QjLivingItemBean> {

    @BindView(R.id.living_item_rootview)
    public ViewGroup mRootView;

    @BindView(R.id.living_item_gridview)
    public RecyclerView mGridView;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    @BindView(R.id.button_read_more)
    public TextView mTextButtonReadMore;

    //生活指数列表适配器
    private QjLivingAdapter mLivingAdapter = null;
    /**
     * True until the first bind that reaches the ad step; after that the ad reloads only for a
     * bean with refresh set.
     */
    private boolean isFastLoad;

    /**
     * Combined with the remote switch in bindData to choose the normal bottom margin over the tab
     * bottom margin.
     */
    private boolean isEveryDay;

    private final TextChainAdCommonHelper textChainAdCommonHelper;

    public QjLivingItemHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNotLoadAd , boolean isEveryDay) {
        super(itemView);
        // Fills the @BindView fields; every later line in the constructor uses them, so this call
        // must come first.
        ButterKnife.bind(this, itemView);
        this.isEveryDay = isEveryDay;
        mLivingAdapter = new QjLivingAdapter(isNotLoadAd, lifecycle);
        mGridView.setAdapter(mLivingAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
        mGridView.setLayoutManager(gridLayoutManager);

        mTextButtonReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the tracker and the statistic helper, then asks
                // LifeIndexManager to refresh the living data.
                Tracker.onClick(v);
                QjStatisticHelper.clickEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                LifeIndexManager.Companion.getInstance().refreshLiving(mContext);
            }
        });

        textChainAdCommonHelper = new TextChainAdCommonHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFastLoad = true;

        // Big-font mode forces the title to 24dip; otherwise the size from the layout stays.
        if (BigFontManager.Companion.getInstance().isBigFontEnabled()) {
            tvModelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }

    public void loadTextChainAd() {
        if (null != textChainAdCommonHelper) {
            textChainAdCommonHelper.loadAd(mContext, flTextlineAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    

    
   
    
    /**
     * Sets only a bottom margin, taken from the 8dp resource, and zeroes the other three; does
     * nothing if the root view is not bound.
     */
    public void setRecyclerViewMargin(){
        if (mRootView == null){
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        int marginPx = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        params.setMargins(0,0,0,marginPx);
        mRootView.setLayoutParams(params);
    }
    
    /**
     * 隐藏视图，并更新高度和 margin
     */
    public void setViewGone(){
        RecyclerView. LayoutParams  rootViewParams = (RecyclerView.LayoutParams ) mRootView.getLayoutParams();
        if (rootViewParams == null){
            return;
        }

        rootViewParams.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        // Zero height together with GONE collapses the item so it takes no vertical space; the
        // side margins use the 8dp resource.
        rootViewParams.height = 0;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        rootViewParams.setMargins(margin,0,margin,0);
        mRootView.setLayoutParams(rootViewParams);
        mRootView.setVisibility(View.GONE);
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindData(QjLivingItemBean bean, List payloads) {
        super.bindData(bean, payloads);

        if (bean == null || (itemView == null)) {
            return;
        }

        // The show statistic and the log fire on every bind, including binds that carry payloads.
        QjStatisticHelper.livingShow("");



        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a full bind touches the layout and the data; a bind with payloads stops here.
        if (payloads == null || payloads.isEmpty()) {
            List<QjLivingEntity> datas = bean.livingList;
            if (null != datas && datas.isEmpty() == false) {

                mRootView.setVisibility(View.VISIBLE);

                // The ad loads before the size check, so a list of one to three entries can load
                // it and still be hidden.
                if (isFastLoad || bean.refresh) {
                    isFastLoad = false;
                    loadTextChainAd();
                }
                if (null != mLivingAdapter) {
                    List<QjLivingEntity> mList = bean.livingList;
                    // Example: with 3 entries the block is hidden through the overload that takes
                    // the view, and the early return leaves bean.refresh unchanged; with 4 entries
                    // the grid shows a row of three plus one.
                    if (mList.size() < 4) {
                        setViewGone(mRootView);
                        return;
                    }

                    mRootView.setLayoutParams(getNoSpaceLayoutParams(mRootView));


                    // The normal bottom margin is used only when the remote switch is on and
                    // isEveryDay is set; every other case gets the tab bottom margin.
                    if (RemoteConfig.isAoeOn() && isEveryDay) {
                        setNormalBottomMargin(mRootView);
                    } else {
                        mRootView.setVisibility(View.VISIBLE);
                        setTabBottomMargin(mRootView);
                    }

                    mLivingAdapter.setAdPosition(bean.adPosition);
                    // The adapter gets its own ArrayList holding the same entries, not
                    // bean.livingList itself.
                    List<QjLivingEntity> newList = new ArrayList<>(mList);
                    mLivingAdapter.replace(newList);
                    mGridView.setFocusable(false);
                    bean.refresh = false;
                }
            } else {
                // A null or empty list collapses the block with zero-height layout params.
                setViewGone();
                return;
            }

        }
    }
}
