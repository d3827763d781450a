/*
 * Shows a feed ad inside frameContainer. It reuses an ad view cached on the QjInfoStreamAd bean or
 * requests a new one from AdManager2. A fetched view is stored on the bean it was requested for,
 * but it is only displayed if this holder is still bound to that bean. On close, the bean's view
 * is cleared and its id is set to a decoded value. The base class's playback hooks drive a cover
 * over the ad: onPauseAuto fades it in, and onResumeAuto either fades it out or passes play to the
 * next row.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;

import unnamed.AdListener2;
import unnamed.AdManager2;
import unnamed.ButterKnifeBinder;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjNewsInfoVideoAdHolder extends QjBaseNewsInfoVideoHolder {
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R.id.line)
    public View dividerLine;
    @BindView(R.id.view_cover)
    public View view_cover;

    public QjVideoNewsAdapter mAdapter;
    /**
     * The bean bound most recently. onAdSuccess compares against it to drop results for beans this
     * holder no longer shows.
     */
    private QjInfoStreamAd mXtInfoStreamAd;
    private final Activity mActivity;

    public QjNewsInfoVideoAdHolder(final Activity con, @NonNull View itemView, QjVideoNewsAdapter adapter) {
        // The cover is found directly here because the ButterKnife fields are not bound until
        // after super() returns.
        super(itemView, con, itemView.findViewById(R.id.view_cover));
        mActivity = con;
        ButterKnifeBinder.bind(this, itemView);
        this.mAdapter = adapter;
    }

    public void setData(QjInfoStreamAd xtInfoStreamAd, int position) {
        // For a null bean, an unbound container or a bean whose id equals a decoded marker, the
        // method returns early. In that case mPosition and mXtInfoStreamAd keep their values from
        // the previous bind.
        if (xtInfoStreamAd == null || frameContainer == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(xtInfoStreamAd.getId())) {
            return;
        }

        setWeatherHotTopMargin(xtInfoStreamAd);
        // Stops any fade left over from an earlier binding and shows the cover fully.
        cancelAlphaAnim();
        mPosition = position;
        mXtInfoStreamAd = xtInfoStreamAd;
        if (xtInfoStreamAd.getAdView() != null) {
            frameContainer.removeAllViews();
            // A View can have only one parent. Adding a cached view that is still attached
            // elsewhere would make addView throw IllegalStateException.
            if (xtInfoStreamAd.getAdView().getParent() != null) {
                ((ViewGroup) xtInfoStreamAd.getAdView().getParent()).removeView(xtInfoStreamAd.getAdView());
            }
            frameContainer.addView(xtInfoStreamAd.getAdView());
            // The divider stays hidden for reused views and is shown only for freshly loaded ones
            // in onAdSuccess.
            dividerLine.setVisibility(View.GONE);
            return;
        }
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Positions 0 to 4 use one decoded ad position key, and later positions use another.
        if (position > 4) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        frameContainer.removeAllViews();
        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(mWeakReference.get())
                .setAdPosition(adPosition);
        AdManager2.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdClicked(OsAdCommModel adInfo) {
                // A click on the ad is handled like a click on the row.
                doItemClick();
            }

            @Override
            public void onAdClose(OsAdCommModel adInfo) {
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    setViewGone(frameContainer);
                }
                dividerLine.setVisibility(View.GONE);
                // This acts on the bean bound when the close arrives, which may differ from the
                // bean the request was made for.
                mXtInfoStreamAd.setAdView(null);
                mXtInfoStreamAd.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdError(OsAdCommModel adInfo, int code, String errMsg) {
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    setViewGone(frameContainer);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel adInfo) {
                if (null != adInfo && null != adInfo.getAdView()) {
                    final View adView = adInfo.getAdView();
                    // The view is cached on the requesting bean even when the holder has moved on,
                    // so a later bind of that bean reuses it through the getAdView branch.
                    xtInfoStreamAd.setAdView(adView);
                    if (mXtInfoStreamAd != xtInfoStreamAd) {
                        return;
                    }
                    if (frameContainer != null) {
                        frameContainer.removeAllViews();
                        frameContainer.addView(adView);
                        dividerLine.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAdExposed(@NonNull OsAdCommModel adInfo) {
            }
        });
    }

    /**
     * Only zeroes the margins; the container's visibility does not change. Its layout params must
     * be FrameLayout.LayoutParams.
     */
    private void setViewGone(View frameContainer) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        frameContainer.setLayoutParams(layoutParams);
    }

    /**
     * A bean whose id matches a decoded value gets a 15 dp top and 6 dp bottom margin; all others
     * get 12 dp and 0. Nothing changes when the container has no layout params.
     */
    private void setWeatherHotTopMargin(QjInfoStreamAd xtInfoStreamAd) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        if (layoutParams != null) {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), xtInfoStreamAd.getId())) {
                layoutParams.topMargin = ScreenUtils.dpToPx(mActivity, 15f);
                layoutParams.bottomMargin = ScreenUtils.dpToPx(mActivity, 6f);
            } else {
                layoutParams.topMargin = ScreenUtils.dpToPx(mActivity, 12f);
                layoutParams.bottomMargin = ScreenUtils.dpToPx(mActivity, 0f);
            }
            frameContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPauseAuto() {
        // Requires that setData has bound a bean, since mXtInfoStreamAd is dereferenced.
        if (view_cover != null && mXtInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }
    }

    @Override
    public void onResumeAuto() {
        if (view_cover != null) {
            // With a cached ad view and an id other than the decoded marker, the cover fades out
            // to reveal the ad. Otherwise the next row is treated as clicked, so that row becomes
            // current if its cover is enabled.
            if (mXtInfoStreamAd.getAdView() != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mXtInfoStreamAd.getId())) {
                startCoverAnim(false);
            } else {
                autoPlayTargetPosition(mPosition, mPosition + 1);
            }
        }
    }

    @Override
    public void onDestroyed() {
        // Forwards destruction to the adapter, if one was given.
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
