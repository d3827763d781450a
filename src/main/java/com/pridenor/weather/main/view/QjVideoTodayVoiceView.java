/*
 * Builds a today panel of a title, left and right text views, an icon and a frame for an animated
 * weather view, inflated from one layout and bound by ButterKnife in the constructor. Callers
 * drive it through setters that each take a View visibility constant and a value; some variants
 * also change a bottom margin or a text size. showSkycon fills the frame with a SkyconManager view
 * on demand. right22 and right23 are bound but have no setter here, so they are reachable only as
 * public fields.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ideal.element.R;

import unnamed.ScreenUtils;
import unnamed.SkyconManager;

public class QjVideoTodayVoiceView extends RelativeLayout {
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.video_today_voice_title)
    public TextView title;
    @BindView(R.id.video_today_voice_left1)
    public TextView left1;
    @BindView(R.id.video_today_voice_left2)
    public TextView left2;
    @BindView(R.id.video_today_voice_right1)
    public TextView right1;
    @BindView(R.id.video_today_voice_right12)
    public TextView right12;
    @BindView(R.id.video_today_voice_rlyt2)
    public View rlyt2;
    @BindView(R.id.video_today_voice_right21)
    public TextView right21;
    @BindView(R.id.video_today_voice_right22)
    public TextView right22;
    @BindView(R.id.video_today_voice_right23)
    public TextView right23;
    @BindView(R.id.video_today_voice_skyconFlyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.video_today_voice_icon)
    public ImageView icon;
    
    public QjVideoTodayVoiceView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    /**
     * The frame's visibility is always applied, but its content is rebuilt only when context is an
     * Activity, because SkyconManager is constructed from one; with any other context the frame
     * keeps whatever children it had.
     */
    public void showSkycon(int visibility, Context context, String result, boolean isDay) {
    	skyconFlyt.setVisibility(visibility);
        if (context instanceof Activity) {
            SkyconManager skyconManager = new SkyconManager((Activity) context);
            // Removing old children first means repeated calls leave one skycon view rather than
            // stacking them.
            skyconFlyt.removeAllViews();
            skyconFlyt.addView(skyconManager.getView());
            // Auto play and a 24.0 icon size are set before setSkycon receives result and isDay.
            skyconManager.setAutoPlay(true);
            skyconManager.setIconSize(24.0F);
            skyconManager.setSkycon(result, isDay);
        }
    }
	
    public final void initView(Context mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.qj_view_video_today_voice, this, true);
        ButterKnife.bind(this, view);
    }

    public void setIcon(int visibility, int resId) {
    	icon.setVisibility(visibility);
    	icon.setImageResource(resId);
    }

    /**
     * Like the other plain setters, text is set even when the view is hidden, so a later VISIBLE
     * shows the last value.
     */
    public void setLeft1(int visibility, String value) {
    	left1.setVisibility(visibility);
    	left1.setText(value);
    }

    public void setLeft1WithMargin(int visibility, String value, float marginDp) {
    	left1.setVisibility(visibility);
    	left1.setText(value);
		// The cast needs left1's parent to supply MarginLayoutParams; any other params type throws
		// ClassCastException.
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) left1.getLayoutParams();
		// The pixel value replaces the bottom margin from the layout, and setLayoutParams is what
		// makes the view lay out again with it.
		lp.bottomMargin = ScreenUtils.dpToPx(getContext(), marginDp);
		left1.setLayoutParams(lp);
    }

	public void setLeft2(int visibility, String value) {
    	left2.setVisibility(visibility);
    	left2.setText(value);
    }

	public void setLeft2WithMargin(int visibility, String value, float marginDp) {
    	left2.setVisibility(visibility);
    	left2.setText(value);
		// Same margin steps as setLeft1WithMargin, applied to left2.
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) left2.getLayoutParams();
		lp.bottomMargin = ScreenUtils.dpToPx(getContext(), marginDp);
		left2.setLayoutParams(lp);
    }

	public void setRight1(int visibility, String value) {
    	right1.setVisibility(visibility);
    	right1.setText(value);
    }

	/**
	 * sizeDp is read as dp, not as the sp used by setTextSize(float), so it ignores the user's
	 * font scale; for example 14 on a screen of density 2.0 gives 28px text.
	 */
	public void setRight1WithTextSize(int visibility, String value, float sizeDp) {
    	right1.setVisibility(visibility);
    	right1.setText(value);
    	right1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
	}

	public void setRight12(int visibility, String value) {
    	right12.setVisibility(visibility);
    	right12.setText(value);
    }

	public void setRight21(int visibility, String value) {
    	right21.setVisibility(visibility);
    	right21.setText(value);
    }

	public void setRight21WithTextSize(int visibility, String value, float sizeDp) {
		right21.setVisibility(visibility);
		right21.setText(value);
		right21.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
	}

	public void setTitle(int visibility, String value) {
    	title.setVisibility(visibility);
    	title.setText(value);
    }

	/**
	 * Only the container's visibility changes; texts set earlier on other views are kept.
	 */
	public void setRlyt2(int visibility) {
       	rlyt2.setVisibility(visibility);
    }

}
