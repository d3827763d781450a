/*
 * Hosts one ad row: it finds the frame that receives the ad view, keeps the listener and stream ad
 * handed over at bind time, and loads an ad through the service locator's ad service. requestAd
 * drops calls within 500 ms of the last accepted one unless forced. It loads at most once per
 * holder, because isRequestAd is never set back to false here. On success it puts the returned
 * view into the frame and copies the ad's description or title into the stream ad; errors and
 * closes both reach the listener's onAdClose. setInfoStreamAd must come before setAdData, which
 * reads the stored stream ad.
 */
package com.pridenor.weather.main.banner.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.ideal.element.R;
import com.pridenor.weather.main.banner.adapter.QjHomeVideoBannerAdapter;

import unnamed.AdListener2;
import unnamed.InfoStreamAd;
import unnamed.Logger;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjAdHolder extends RecyclerView.ViewHolder {
    public FrameLayout vLayoutContainer;
    public CardView mAdParentContainer;
    private QjHomeVideoBannerAdapter.OnItemClickListener mOnItemClickListener;
    private InfoStreamAd mInfoStreamAd;
    private View mAdView;
    /**
     * Set by the first request that passes the debounce and never cleared here, so later calls
     * only reattach the existing ad view.
     */
    private boolean isRequestAd = false;
    private final Activity mActivity;
    /**
     * Time of the last call that isFastClick let through; it starts at 0, so the first call always
     * passes.
     */
    private long sLastClickTimeMs;

    public QjAdHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        vLayoutContainer = itemView.findViewById(R.id.frame_container);
        mAdParentContainer = itemView.findViewById(R.id.ad_root_container);
        mActivity = activity;
        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * With 500, calls at 1000 and 1300 ms give false then true; the stored time stays 1000, so a
     * call at 1600 passes. If the clock goes backwards, the call is accepted and the time is
     * reset.
     */
    private boolean isFastClick(long triggerTimeMs) {
        long curTimeMs = System.currentTimeMillis();
        if (curTimeMs - sLastClickTimeMs <= triggerTimeMs && curTimeMs >= sLastClickTimeMs) {
            return true;
        }
        sLastClickTimeMs = curTimeMs;
        return false;
    }

    /**
     * View可见的判断
     */
    private static boolean isViewVisible(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // With a ViewGroup parent, the view counts as visible only when its on-screen rect is at
        // least half the parent's width; for example, a 1080 px parent needs 540 visible px
        // (integer division). Otherwise any visible rect is enough.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            int itemViewWidth = ((ViewGroup) parent).getWidth();
            Rect rect = new Rect();
            boolean isGetRect = view.getGlobalVisibleRect(rect);
            int visibleWidth = rect.width();
            return isGetRect && visibleWidth >= itemViewWidth / 2;
        } else {
            return view.getGlobalVisibleRect(new Rect());
        }
    }

    /**
     * Keeps the listener used by the ad callbacks; the stream ad passed here is not stored,
     * setInfoStreamAd does that.
     */
    public void setOnAdCloseListener(InfoStreamAd infoStreamAd,
                                     QjHomeVideoBannerAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        isViewVisible(vLayoutContainer);
    }

    /**
     * Passes the stream ad stored by setInfoStreamAd; isForce bypasses the 500 ms debounce.
     */
    public void setAdData(boolean isForce) {
        if (vLayoutContainer == null) {
            return;
        }
        requestAd(mInfoStreamAd, isForce);
    }

    public void requestAd(InfoStreamAd infoStreamAd,boolean isForce) {
        // isFastClick is evaluated first even for forced calls, so a forced call still updates the
        // last accepted time.
        if (isFastClick(500) && !isForce) {
            return;
        }

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isForce);

        // An existing ad view that is attached somewhere is moved back into this holder's frame; a
        // detached one is left as it is.
        if (mAdView != null) {
            if (mAdView.getParent() != null) {
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                vLayoutContainer.addView(mAdView);
            }
        }

        // Only the first request that gets past the debounce loads an ad; later ones stop after
        // the reattach above.
        if (isRequestAd) {

            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
            return;
        }
        isRequestAd = true;
        // The load is tied to the activity given to the constructor.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity(mActivity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceLocator
                .getInstance()
                .getService(OsAdLibService.class)
                .loadAd(osAdRequestParams, new AdListener2() {

                    public final boolean enabled = false;

                    @Override
                    public void onAdSuccess(OsAdCommModel mOsAdCommModel) {
                        // A null model, or a model with no view, leaves the frame unchanged.
                        if (mOsAdCommModel == null) {
                            return;
                        }
                        if (mOsAdCommModel.getAdView() == null) {
                            return;
                        }
                        if (mOsAdCommModel.getAdView() != null) {
                            // Clears the frame and detaches the new view from any former parent,
                            // because a view can have only one parent and addView throws
                            // otherwise.
                            vLayoutContainer.removeAllViews();
                            if (mOsAdCommModel.getAdView().getParent() != null) {
                                ((ViewGroup) mOsAdCommModel.getAdView().getParent()).removeView(mOsAdCommModel.getAdView());
                            }
                            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAdHolder.this);
                            mAdView = mOsAdCommModel.getAdView();
                            vLayoutContainer.addView(mAdView);
                            // Prefers the description and falls back to the title when the
                            // description is null or empty; the text goes to the stream ad passed
                            // into requestAd, not to whatever mInfoStreamAd holds at callback
                            // time.
                            String desc;
                            if (!TextUtils.isEmpty(mOsAdCommModel.getAdDesc())) {
                                desc = mOsAdCommModel.getAdDesc();
                            } else {
                                desc = mOsAdCommModel.getAdTitle();
                            }
                            if (infoStreamAd != null) {
                                infoStreamAd.setAdText(desc);
                            }
                        }
                    }

                    // Both a failed load and a close call onAdClose on the listener held when the
                    // callback runs.
                    @Override
                    public void onAdError(@Nullable OsAdCommModel mOsAdCommModel, int code, String error) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onAdClose();
                        }
                    }

                    @Override
                    public void onAdClose(OsAdCommModel osAdCommModel) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onAdClose();
                        }
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel osAdCommModel) {
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel osAdCommModel) {
                    }
                });
    }

    /**
     * Must be called before setAdData, which reads this field; the adapter sets it on every bind.
     */
    public void setInfoStreamAd(InfoStreamAd infoStreamAd) {
        mInfoStreamAd = infoStreamAd;
    }
}
