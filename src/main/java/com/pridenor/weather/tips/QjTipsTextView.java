/*
 * A text view that renders one tip entry. setTips maps the entry's status to a string resource,
 * styles the view for that kind of tip, and records the status that the is...Status queries read.
 * show and dismiss pair a ViewOffsetAnimator move with a visibility change, then reset the top
 * margin to 0 dp after 200 ms. The view must sit in a LinearLayout, because the reset casts its
 * layout params to LinearLayout.LayoutParams.
 */
package com.pridenor.weather.tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ideal.element.R;

import java.util.Date;

import unnamed.DateUtils2;
import unnamed.DimenUtils;
import unnamed.ViewOffsetAnimator;

public class QjTipsTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Last status applied by setTips. It starts idle, so every is...Status query returns false
     * until a tip is set. Being volatile, a write on one thread is seen by reads on another.
     */
    private volatile QjTipsStatus mCurTipsStatus = QjTipsStatus.idle;

    private String mTips = "";

    public QjTipsTextView(Context context) {
        super(context);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void show() {
        ViewOffsetAnimator.moveUp(this);
        this.setVisibility(VISIBLE);
        mergeLayout();
    }

    /**
     * 延迟重置顶部边距
     */
    private void mergeLayout() {
        // Posted to the view's message queue, so it runs 200 ms after show or dismiss; both
        // branches set the same 0 dp margin.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (QjTipsTextView.this.getVisibility() == View.VISIBLE) {
                    // If the parent is not a LinearLayout, this cast throws inside the posted
                    // runnable on the UI thread rather than in show or dismiss.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) QjTipsTextView.this.getLayoutParams();
                    layoutParams.topMargin = DimenUtils.dpToPx(QjTipsTextView.this.getContext(), 0f);
                    QjTipsTextView.this.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) QjTipsTextView.this.getLayoutParams();
                    layoutParams.topMargin = DimenUtils.dpToPx(QjTipsTextView.this.getContext(), 0f);
                    QjTipsTextView.this.setLayoutParams(layoutParams);
                }

            }
        }, 200);
    }

    public void dismiss() {
        ViewOffsetAnimator.moveDown(this);
        this.setVisibility(View.GONE);
        mergeLayout();
    }

    public void setTips(QjTipsEntity tips) {
        // A null status throws here. A status with no case, such as idle, keeps the previous text
        // and styling, while mCurTipsStatus is still updated below.
        switch (tips.status) {
            case location://定位中
                mTips = getResources().getString(R.string.comm_tips_location);
                initLocationTips();
                break;
            case network_cache://网络数据
                mTips = getResources().getString(R.string.comm_tips_network_cache);
                initTips();
                break;
            case unnetwork_cache://缓存数据
                mTips = getResources().getString(R.string.comm_tips_unnetwork_cache);
                initLocationTips();
                break;
            case time_invalidate://时间不准确
                mTips = getResources().getString(R.string.comm_tips_time_invalidate);
                initLocationTips();
                break;
            case refresh_loading://刷新加载中
                mTips = getResources().getString(R.string.comm_tips_refresh_loading);
                initTips();
                break;
            case refresh_finish:
                mTips = getResources().getString(R.string.comm_tips_refresh);
                // The refresh string is a format pattern; its one argument is the current time as
                // formatted by DateUtils2.
                String date = DateUtils2.formatTime(new Date());
                mTips = String.format(mTips, date);
                initRefreshTips();
                break;
            case gps:
                mTips = getResources().getString(R.string.comm_tips_gps);
                initLocationTips();
                break;
        }
        // Stored after the switch, so the queries follow the latest call even when no case
        // matched.
        mCurTipsStatus = tips.status;
        this.setText(mTips);
    }

    /**
     * 初始化刷新
     */
    private void initRefreshTips() {
        Drawable drawable = null;
        // The selected state picks the dark icon; otherwise the white variant is loaded.
        if (isSelected()) {
            drawable = getResources().getDrawable(R.mipmap.qj_status_refresh_tips);
        } else {
            drawable = getResources().getDrawable(R.mipmap.qj_status_refresh_white_tips);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Clears any right arrow left by an earlier location-style tip, so refresh tips show text
        // only.
        this.setCompoundDrawables(null, null, null, null);

        try {
            // The color resource is parsed as XML into a ColorStateList, so the text color follows
            // view state such as selection. If parsing fails, the exception is printed and the
            // previous text color stays.
            @SuppressLint("ResourceType") XmlResourceParser csl = getResources().getXml(R.color.qj_common_tips_txt_color);
            ColorStateList csl2 = ColorStateList.createFromXml(getResources(), csl);
            this.setTextColor(csl2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 普通
     */
    public void initTips() {
        Drawable drawable = null;
        if (isSelected()) {
            drawable = getResources().getDrawable(R.mipmap.qj_status_unnetwork_tips);
        } else {
            drawable = getResources().getDrawable(R.mipmap.qj_status_unnetwork_white_tips);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Removes any arrow set by initLocationTips, so network and loading tips show no compound
        // drawable.
        this.setCompoundDrawables(null, null, null, null);
        try {
            @SuppressLint("ResourceType") XmlResourceParser csl = getResources().getXml(R.color.qj_common_tips_txt_color);
            ColorStateList csl2 = ColorStateList.createFromXml(getResources(), csl);
            this.setTextColor(csl2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化定位
     */
    private void initLocationTips() {
        Drawable drawable = null;
        if (isSelected()) {
            drawable = getResources().getDrawable(R.mipmap.qj_status_unnetwork_tips);
        } else {
            drawable = getResources().getDrawable(R.mipmap.qj_status_unnetwork_white_tips);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawableRight = null;
        drawableRight = getResources().getDrawable(R.mipmap.qj_permission_warning_jiantou_orange);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the arrow gets its
        // minimum size as bounds first.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        this.setCompoundDrawables(null, null, drawableRight, null);

        // A single color rather than a state list, so location-style tips keep this color whether
        // or not the view is selected.
        this.setTextColor(getResources().getColor(R.color.app_theme_tips_color));
    }

    public boolean isNetStatus() {
        // True only for the offline-cache status; network_cache does not count.
        if (mCurTipsStatus == QjTipsStatus.unnetwork_cache) {
            return true;
        }
        return false;
    }

    public boolean isLocationStatus() {
        if (mCurTipsStatus == QjTipsStatus.location) {
            return true;
        }
        return false;
    }

    public boolean isGPSStatus() {
        if (mCurTipsStatus == QjTipsStatus.gps) {
            return true;
        }
        return false;
    }

    public boolean isTimeStatus() {
        if (mCurTipsStatus == QjTipsStatus.time_invalidate) {
            return true;
        }
        return false;
    }

}
