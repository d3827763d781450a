/*
 * Builds each top-banner page: the adapter hands every bound item to a TopBannerHolder. The holder
 * loads the first image URL at full screen width, with a height of width times ratio, and shows or
 * hides the close button by item type. Every bind that gets past the early returns reports
 * onSuccess and then onExposed to the registered BannerListener. The close button reports onClose,
 * and an image click reports onClick before opening the ad through OsCallbackAppService according
 * to the item's action type. The listener is optional, and each listener call is skipped while it
 * is null.
 */
package com.comm.ads.lib.view.yyw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.lib.widget.OsAdLogoView;
import com.comm.ads.lib.widget.OsRatioImageView;
import com.ideal.element.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

import unnamed.AdDisplayItem;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;

/****
 * 描述：顶部banner轮播Adapter
 */
public class OsTopBannerAdapter extends BaseBannerAdapter<AdDisplayItem> {

    public BannerListener mBannerListener = null;
    /**
     * One default image serves as the placeholder while loading, on load error, and when the URL
     * is null.
     */
    public ImageRequestOptions mOptions = new ImageRequestOptions()
            .placeholder(R.mipmap.yy_topbanner_def)
            .error(R.mipmap.yy_topbanner_def)
            .fallback(R.mipmap.yy_topbanner_def);
    /**
     * Height-to-width ratio of each banner image, used both for OsRatioImageView and for the
     * explicit layout height.
     */
    public float ratio = 0.16f;
    public int width;


    public OsTopBannerAdapter(Context context) {
        // Screen width is read once at construction and reused for every page, so later screen
        // width changes are not picked up.
        width = ScreenUtils.getScreenWidth(context);
    }

    @Override
    public BaseViewHolder<AdDisplayItem> createViewHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new TopBannerHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ad_yyw_hotm_topbanner_item;
    }

    public void setBannerListener(BannerListener bannerListener) {
        mBannerListener = bannerListener;
    }

    @Override
    public void bindData(BaseViewHolder<AdDisplayItem> holder, AdDisplayItem data, int position, int pageSize) {

        // createViewHolder only ever makes TopBannerHolder, so this check passes for holders from
        // this adapter.
        if (holder instanceof TopBannerHolder) {
            TopBannerHolder tHolder = (TopBannerHolder) holder;
            tHolder.bindData(data, position, pageSize);
        }
    }

    public class TopBannerHolder extends BaseViewHolder<AdDisplayItem> {
        public OsRatioImageView ratioIv;
        public OsAdLogoView adLogoView;
        public ImageView closeIv;


        public TopBannerHolder(@NonNull View itemView) {
            super(itemView);
            ratioIv = itemView.findViewById(R.id.yyw_topbanner_riv);
            adLogoView = itemView.findViewById(R.id.yyw_topbanner_adlogo);
            closeIv = itemView.findViewById(R.id.yyw_topbanner_close);
        }

        @Override
        public void bindData(AdDisplayItem data, int position, int pageSize) {
            Context context = itemView.getContext();
            // Each early return leaves the holder without a fresh image, close-button state or
            // click listeners, and no onSuccess or onExposed is reported for that page.
            if (context == null || data == null) return;
            List<String> imageUrls = data.getImageUrls();
            if (imageUrls == null || imageUrls.isEmpty()) {
                //图片地址为空的时候不显示
                return;
            }

            // Only the first URL is shown, even when the item carries several.
            String url = imageUrls.get(0);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ImageLoader.load(context, mOptions, ratioIv, url);
            ratioIv.setHeightRatio(ratio);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ratioIv.getLayoutParams();
            // For example, a 1080-pixel screen gives 1080 * 0.16 = 172.8, truncated to a 172-pixel
            // height. The cast above requires the image view's parent to be a FrameLayout.
            float height = width * ratio;
            layoutParams.width = width;
            layoutParams.height = (int) height;
            ratioIv.setLayoutParams(layoutParams);

            int type = data.getType();

            //类型为1时不显示关闭按钮
            if (1 == type) {
                // Type 1 items get no close button; every other type shows it.
                closeIv.setVisibility(View.GONE);
            } else {
                closeIv.setVisibility(View.VISIBLE);
            }

            if (mBannerListener != null) {
                // These fire each time bindData runs, so an item bound more than once is reported
                // more than once.
                mBannerListener.onSuccess(data, position);
                mBannerListener.onExposed(data, position);
            }


            // The listeners capture this bind's data and position, replacing those from any
            // earlier bind of the same holder.
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    if (mBannerListener != null) {
                        mBannerListener.onClose(data, position);
                    }
                }
            });

            ratioIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    if (mBannerListener != null) {
                        mBannerListener.onClick(data, position);
                    }

                    // The service is looked up on each click; if it is missing, no ad is opened,
                    // although onClick has already been reported.
                    OsCallbackAppService osCallbackAppService = ServiceLocator.getInstance().getService(OsCallbackAppService.class);
                    int actionType = data.getActionType();
                    // Action 1 opens by position id with fixed flags; actions 2 and 3 open by ad
                    // id, position id and source; any other value only reports the click.
                    switch (actionType) {
                        case 1:
                            if (osCallbackAppService != null) {
                                osCallbackAppService.openAdLink(data.getPosId(), false, true);
                            }
                            break;
                        case 2:
                        case 3:
                            if (osCallbackAppService != null) {
                                osCallbackAppService.openAdTarget(data.getAdId(), data.getPosId(), data.getSource());
                            }
                            break;
                        default:
                            break;
                    }

                }
            });

        }
    }

    /**
     * Implemented by OsYywHomeTopBannerView, which relays these events to its ad callback.
     */
    public interface BannerListener {
        /**
         * 点击banner
         */
        void onClick(AdDisplayItem adItem, int position);

        /**
         * 广告banner 请求成功
         */
        void onSuccess(AdDisplayItem adItem, int position);

        /**
         * 广告banner 关闭banner
         */
        void onClose(AdDisplayItem adItem, int position);


        /***
         * 广告曝光
         */
        void onExposed(AdDisplayItem adItem, int position);
    }

}
