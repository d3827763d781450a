/*
 * Provides a dark-styled pull-down refresh header whose labels, icons and sizes come from XML
 * attributes, with fallbacks to class-wide defaults and then string resources. The constructor
 * inflates the layout, finds the child views, reads the attributes and restores the last update
 * time. The refresh layout then calls onStateChanged and onFinish, which swap the title text and
 * run a dot animation. That animation uses a Handler loop which cycleDots, isRefreshing and
 * stopDotAnimation together control. The update time is saved to SharedPreferences under a key
 * tied to the context's class, unless the constructor returned early.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ideal.element.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 经典下拉头部
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class DarkClassicsHeader extends ClassicsAbstract<DarkClassicsHeader> implements RefreshHeader {
    // Second-tier fallbacks shared by every instance: each label uses its XML attribute first,
    // then the matching static field if it is non-null, then a string resource. They are read only
    // in the constructor, so set them before the header is built.
    public static String defaultPullingText;
    public static String defaultRefreshingText;
    public static String defaultLoadingText;
    public static String defaultReleaseText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultUpdateText;
    public static String defaultSecondaryText;

    // Per-instance labels, fixed once in the constructor; onStateChanged and onFinish copy them
    // into the title view.
    public String pullingText;
    public String refreshingText;
    public String loadingText;
    public String releaseText;
    public String finishText;
    public String failedText;
    public String updateText;

    public String secondaryText;

    // Current dot string for the refreshing animation, cycled by cycleDots.
    public String dotText = "";

    public Date lastUpdateTime;
    public DateFormat dateFormat;
    // Gets the context's class name appended in the constructor unless it returns early, so each
    // activity class keeps its own stored time.
    public String lastUpdateKey = "LAST_UPDATE_TIME";
    public boolean enableLastUpdateTime = true;

    // Read from attribute index 0, default true; it is checked only in the ReleaseToRefresh state.
    public final boolean showDotView;
    // Each message advances the dots and schedules the next one 300 ms later. The loop keeps going
    // until stopDotAnimation clears the queue, and cycleDots skips updates while isRefreshing is
    // false.
    public final Handler dotHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cycleDots();
            dotHandler.sendEmptyMessageDelayed(1, 300);
        }
    };
    // Stays null when the constructor returns early in the fragment branch, and setLastUpdateTime
    // then only updates the label.
    public SharedPreferences prefs;

    public TextView lastUpdateText;
    // Gate for cycleDots, set true on Refreshing or RefreshReleased and cleared by
    // stopDotAnimation.
    public boolean isRefreshing = false;
    public TextView dotView;


    public DarkClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before the findViewById calls below, or they
        // return null.
        View.inflate(context, R.layout.srl_dark_header, this);

        mArrowView = findViewById(R.id.srl_classics_arrow);
        lastUpdateText = findViewById(R.id.srl_classics_update);
        mProgressView = findViewById(R.id.srl_classics_progress);
        mTitleText = findViewById(R.id.srl_classics_title);
        dotView = findViewById(R.id.srl_classics_dot);

        // Attributes are read by numeric index into this styleable array, so each index must match
        // the array's order.
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.ClassicsHeader);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        LinearLayout.LayoutParams lpUpdateText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpUpdateText.topMargin = ta.getDimensionPixelSize(21, SmartUtil.dp2px(0.0F));
        lpArrow.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        lpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));

        // When both indices are present, the later reads overwrite the earlier ones, so index 8
        // wins over 4 and 7 for both views.
        try {
            lpArrow.width = ta.getLayoutDimension(4, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(4, lpArrow.height);
            lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
            lpArrow.width = ta.getLayoutDimension(8, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(8, lpArrow.height);
            lpProgress.width = ta.getLayoutDimension(8, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(8, lpProgress.height);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFinishDuration = ta.getInt(10, mFinishDuration);
        enableLastUpdateTime = ta.getBoolean(9, enableLastUpdateTime);

        // The stored integer is used directly as an array index, so it must be a valid ordinal of
        // SpinnerStyle.values.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(2, mSpinnerStyle.ordinal)];

        // An explicit drawable wins; the built-in icon is set only when the layout gave the view
        // none.
        if (ta.hasValue(3)) {
            mArrowView.setImageDrawable(ta.getDrawable(3));
        } else if (mArrowView.getDrawable() == null) {
            mArrowView.setImageResource(R.mipmap.weather_sun);
        }

        if (ta.hasValue(6)) {
            mProgressView.setImageDrawable(ta.getDrawable(6));
        } else if (mProgressView.getDrawable() == null) {
            mProgressView.setImageResource(R.mipmap.weather_sun);
        }

        if (ta.hasValue(19)) {
            try {
                lastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(19, SmartUtil.dp2px(12.0F)));
            } catch (Exception e) {
                Log.w("", "classics header mLastUpdateText setTextSize error");
            }
        }

        if (ta.hasValue(11)) {
            super.setAccentColor(ta.getColor(11, 0));
        }

        if (ta.hasValue(1)) {
            // Goes through the overridden setPrimaryColor, which also tints lastUpdateText; that
            // view was already found above.
            setPrimaryColor(ta.getColor(1, 0));
        }
        showDotView = ta.getBoolean(0, true);

        // The same three-step fallback repeats for each label. For example, with no attribute and
        // defaultPullingText set to "Pull", pullingText becomes "Pull"; if both are absent, the
        // resource string is used.
        if (ta.hasValue(15)) {
            pullingText = ta.getString(15);
        } else {
            if (defaultPullingText != null) {
                pullingText = defaultPullingText;
            } else {
                pullingText = context.getString(R.string.srl_header_pulling);
            }

        }

        if (ta.hasValue(14)) {
            loadingText = ta.getString(14);
        } else {
            if (defaultLoadingText != null) {
                loadingText = defaultLoadingText;
            } else {
                loadingText = context.getString(R.string.srl_header_loading);
            }
        }
        if (ta.hasValue(17)) {
            releaseText = ta.getString(17);
        } else {
            if (defaultReleaseText != null) {
                releaseText = defaultReleaseText;
            } else {
                releaseText = context.getString(R.string.srl_header_release);
            }
        }


        if (ta.hasValue(13)) {
            finishText = ta.getString(13);
        } else {
            if (defaultFinishText != null) {
                finishText = defaultFinishText;
            } else {
                finishText = context.getString(R.string.srl_header_finish);
            }
        }
        if (ta.hasValue(12)) {
            failedText = ta.getString(12);
        } else {
            if (defaultFailedText != null) {
                failedText = defaultFailedText;
            } else {
                failedText = context.getString(R.string.srl_header_failed);
            }
        }
        if (ta.hasValue(18)) {
            secondaryText = ta.getString(18);
        } else {
            if (defaultSecondaryText != null) {
                secondaryText = defaultSecondaryText;
            } else {
                secondaryText = context.getString(R.string.srl_header_secondary);
            }
        }

        if (ta.hasValue(16)) {
            refreshingText = ta.getString(16);
        } else {
            if (defaultRefreshingText != null) {
                refreshingText = defaultRefreshingText;
            } else {
                refreshingText = context.getString(R.string.srl_header_refreshing_new);
            }
        }

        if (ta.hasValue(22)) {
            updateText = ta.getString(22);
        } else {
            if (defaultUpdateText != null) {
                updateText = defaultUpdateText;
            } else {
                updateText = context.getString(R.string.srl_header_update);
            }
        }


        // A single formatter serves both the update-time label and the finish title in onFinish.
        dateFormat = new SimpleDateFormat("", Locale.getDefault());

        // Recycled only after the last attribute read; reading ta after this point is not allowed.
        ta.recycle();
        mProgressView.animate().setInterpolator(new LinearInterpolator());
        // The layout editor preview shows the progress icon; at run time the progress view starts
        // hidden and the arrow shows.
        if (isInEditMode()) {
            mArrowView.setVisibility(View.GONE);
        } else {
            mProgressView.setVisibility(View.GONE);
        }

        // If the context is a FragmentActivity that already holds fragments, the label shows the
        // current time and the method returns. In that case prefs stays null and the key keeps no
        // class suffix, so nothing is saved.
        try {
            if ((context instanceof FragmentActivity)) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null) {
                    List<Fragment> fragments = manager.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        setLastUpdateTime(new Date());
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // For example, a context class named com.x.Main gives the key LAST_UPDATE_TIMEcom.x.Main.
        lastUpdateKey += context.getClass().getName();
        prefs = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // When nothing is stored yet, the current time is the default, and setLastUpdateTime
        // writes it straight back.
        setLastUpdateTime(new Date(prefs.getLong(lastUpdateKey, System.currentTimeMillis())));
    }

    @Override
    public DarkClassicsHeader setPrimaryColor(@ColorInt int primaryColor) {
        // Keeps the RGB bits and forces alpha to 0xCC (about 80%). For example, 0xFF336699 becomes
        // 0xCC336699.
        lastUpdateText.setTextColor(primaryColor & 0xffffff | 0xcc000000);
        return super.setPrimaryColor(primaryColor);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The dots are stopped and hidden before the title changes, so a pending tick cannot
        // overwrite the finish text.
        stopDotAnimation();
        if (success) {
            // The finish label is followed by the formatted current time, with a leading icon on
            // the title.
            mTitleText.setText(finishText + dateFormat.format(new Date()));
            mTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_chenggong, 0, 0, 0);
            if (lastUpdateTime != null) {
                setLastUpdateTime(new Date());
            }
            if (mTitleText != null) {
                // Removes the icon 500 ms later, leaving only the text.
                mTitleText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }, 500);
            }
        } else {
            mTitleText.setText(failedText);
        }
        // The superclass result is returned unchanged; it is the delay the layout waits before
        // closing the header.
        return super.onFinish(layout, success);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here leave the views as they are.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                dotView.setVisibility(View.VISIBLE);
                mTitleText.setText(pullingText);
                dotView.setText("...");
                mArrowView.setVisibility(GONE);
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                // Must be set before the message is posted, or the first cycleDots call would
                // return without changing the dots.
                isRefreshing = true;
                dotHandler.obtainMessage().sendToTarget();
                mTitleText.setText(refreshingText);

                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(releaseText);
                mArrowView.animate().rotation(180);
                // The dot view is hidden only here and in stopDotAnimation; the pulling states
                // show it again.
                if (!showDotView) {
                    dotView.setVisibility(View.GONE);
                }
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(secondaryText);
                mArrowView.animate().rotation(0);
                break;
            case Loading:
                mArrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
        }
    }

    /**
     * 设置最后更新日期
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public DarkClassicsHeader setLastUpdateTime(Date date) {
        // Updates the field and the label. It saves the time only when prefs exists and the view
        // is not in the layout editor; apply writes asynchronously.
        lastUpdateTime = date;
        lastUpdateText.setText(dateFormat.format(date));
        if (prefs != null && !isInEditMode()) {
            prefs.edit().putLong(lastUpdateKey, date.getTime()).apply();
        }
        return this;
    }

    // Cycles the dots: from "" each tick adds one, "." to ".." to "...", and "...." is over 3, so
    // it resets to ".". The visible sequence is therefore one, two, three dots, repeating.
    public final void cycleDots() {
        if (!isRefreshing) {
            return;
        }
        dotText += ".";
        if (dotText.length() > 3) {
            dotText = ".";
        }
        dotView.setText(dotText);
    }

    // Resets the text for the next pull and drops every pending Handler message, which ends the
    // 300 ms loop.
    public final void stopDotAnimation() {
        isRefreshing = false;
        dotView.setText("...");
        dotView.setVisibility(View.GONE);
        dotHandler.removeCallbacksAndMessages(null);
    }

    // Expects a color resource id, not a color value, since it is resolved through ContextCompat;
    // the title and the dots get the same color.
    public void setTitleColor(int color) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), color));
        dotView.setTextColor(ContextCompat.getColor(getContext(), color));
    }
}
