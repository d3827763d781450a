/*
 * Holds three left and three right text views, an icon, a frame container and one extra container,
 * all inflated from one layout and bound by ButterKnife inside the constructor. Callers then show
 * or hide each piece through setters that pair a visibility with a value. Because binding finishes
 * before the constructor returns, every setter can rely on its field being set.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ideal.element.R;

public class QjVideo45DayVoiceView extends RelativeLayout {
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.video_45day_voice_rlyt1)
    public View rlyt1;
    @BindView(R.id.video_45day_voice_left1)
    public TextView left1;
    @BindView(R.id.video_45day_voice_left2)
    public TextView left2;
    @BindView(R.id.video_45day_voice_left3)
    public TextView left3;
    @BindView(R.id.video_45day_voice_right1)
    public TextView right1;
    @BindView(R.id.video_45day_voice_right2)
    public TextView right2;
    @BindView(R.id.video_45day_voice_right3)
    public TextView right3;
    @BindView(R.id.video_45day_voice_skyconFlyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.video_45day_voice_icon)
    public ImageView icon;
    
    /**
     * Only the (Context, AttributeSet) constructor exists, so creating the view in code means
     * passing null attributes.
     */
    public QjVideo45DayVoiceView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
	
    public final void initView(Context mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.qj_view_video_45day_voice, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Visibility is applied before the image, so the drawable is swapped even when the icon is
     * being hidden.
     */
    public void setIcon(int visibility, int resId) {
    	icon.setVisibility(visibility);
    	icon.setImageResource(resId);
    }

    /**
     * Each setter takes a View constant (VISIBLE, INVISIBLE or GONE) plus text; a hidden view
     * still gets the new text, so showing it later reveals the last value set.
     */
    public void setLeft1(int visibility, String value) {
    	left1.setVisibility(visibility);
    	left1.setText(value);
    }

    public void setLeft2(int visibility, String value) {
    	left2.setVisibility(visibility);
    	left2.setText(value);
    }

    public void setLeft3(int visibility, String value) {
    	left3.setVisibility(visibility);
    	left3.setText(value);
    }

	public void setRight1(int visibility, String value) {
    	right1.setVisibility(visibility);
    	right1.setText(value);
    }

	public void setRight2(int visibility, String value) {
    	right2.setVisibility(visibility);
    	right2.setText(value);
    }

	/**
	 * Returns the frame so callers can place content in it; unlike the other parts it has no
	 * visibility setter here.
	 */
	public FrameLayout getSkyconFlyt() {
		return skyconFlyt;
	}

	public void setRight3(int visibility, String value) {
    	right3.setVisibility(visibility);
    	right3.setText(value);
    }

	/**
	 * Only the container's own visibility changes; whatever its children were set to is kept.
	 */
	public void setRlyt1(int visibility) {
       	rlyt1.setVisibility(visibility);
    }

}
