/*
 * Embeds a news view into the flyNews container the first time the holder is bound and forwards
 * the news request results to a listener that callers set separately. If the news load fails, the
 * whole layout_container view is hidden. setShowNewsTitle switches the title on or off, and with
 * it the container's background. Showing the title is immediate. Hiding it sets GONE only when the
 * animation ends.
 */
package com.module.fishing.mvp.adpater.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ideal.element.R;

import java.util.List;

import unnamed.LoadDataListener;
import unnamed.SingleNewsRequestListener;
import unnamed.NewsManager;
import unnamed.StringDecoder;
import unnamed.ViewAnimator;

public class QjAnglingSiteNewsHolder extends QjAnglingSiteHolder {
    public FrameLayout flyNews;

    public FragmentManager fragmentManager;
    /**
     * Set on the first bind and never reset, so the news view and request callback are created at
     * most once per holder instance, however often bindData runs.
     */
    private boolean isAdded;
    public TextView tvAnglingNewsTitle;
    private final View rootLl;

    public QjAnglingSiteNewsHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        flyNews = itemView.findViewById(R.id.flyNews);
        tvAnglingNewsTitle = itemView.findViewById(R.id.tv_angling_news_title);
        rootLl = itemView.findViewById(R.id.layout_container);
    }

    @Override
    public void bindData(Object item, List payloads) {
        super.bindData(item, payloads);
        if (!isAdded) {
            isAdded = true;
            if (flyNews != null) {
                // Clears any earlier children so the container ends up holding only the news view
                // created here.
                flyNews.removeAllViews();
                FrameLayout newsFragment = NewsManager.getInstance().createNewsView(mContext, "", StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), getLifecycle(), new LoadDataListener() {
                    @Override
                    public void onLoadFailed() {
                        // Hides the whole container view, not just flyNews, so a failed load
                        // leaves no empty block in the list.
                        setViewGone(rootLl);
                    }
                });
                flyNews.addView(newsFragment);
                // requestListener is read when each result arrives, so the listener may be set
                // after bindData. Results that arrive while it is null are dropped.
                NewsManager.getInstance().setRequestCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), result -> {
                    if (requestListener != null) {
                        requestListener.onRequestResult(result);
                    }
                });
            }
        }
    }


    /**
     * 控制文章标题的可见性
     *
     * @param show 展示标题
     */
    public void setShowNewsTitle(boolean show) {
        if (tvAnglingNewsTitle == null) return;
        if (show) {
            // Returning early when the title is already visible stops the background reset and
            // show animation from replaying.
            if (tvAnglingNewsTitle.getVisibility() == View.VISIBLE) return;
            rootLl.setBackgroundResource(R.drawable.qj_item_anglingsite_background);
            ViewAnimator.showWithLoading(tvAnglingNewsTitle, null);
            tvAnglingNewsTitle.setVisibility(View.VISIBLE);
        } else {
            if (tvAnglingNewsTitle.getVisibility() == View.GONE) return;
            rootLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // On this path the title only becomes GONE in the animation's end callback. If no
            // animator is returned, its visibility is left unchanged.
            ObjectAnimator objectAnimator = ViewAnimator.animateShow(tvAnglingNewsTitle);
            if (objectAnimator != null) {
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (tvAnglingNewsTitle == null) return;
                        tvAnglingNewsTitle.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Assigned only through setSingleNewsRequestListener; it stays null until then.
     */
    public SingleNewsRequestListener requestListener;

    public void setSingleNewsRequestListener(SingleNewsRequestListener requestListener) {
        this.requestListener = requestListener;
    }
}
