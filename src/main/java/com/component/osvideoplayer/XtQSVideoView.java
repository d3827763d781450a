/*
 * A video player view built on the helper base class: it binds the layout's child views, forwards
 * taps, seek-bar releases and back presses to optional listeners, and decides which overlay views
 * are visible for each playback state and mode. changeUiWithStateAndMode drives visibility through
 * showChangeViews, which hides every view in changeViews and then shows only the ones asked for;
 * isShowOperationViews can then hide the control bars again. Gesture feedback for seeking, volume
 * and brightness uses three popup windows, each built on first use and reused after. The
 * constructor runs initView before the first state-0 UI pass, because nearly every other method
 * reads the fields that initView fills.
 */
package com.component.osvideoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.osvideoplayer.cache.Proxy;
import com.ideal.element.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class XtQSVideoView extends QSVideoViewHelp {

    /**
     * Callbacks fired from the tap and seek handlers in initView and from the overrides below;
     * every call site checks the listener for null first, so an unset listener simply drops the
     * events.
     */
    public interface OnVideoViewClickListener {
        public void onEnterFullClick(View view);

        public void onQuitFullClick(View view);

        public void onPlayOrPauseClick(View view);

        public void onFullPlayOrPauseClick(View view);

        public void onFrameClick(View view);

        public void onFullFrameClick(View view);

        public void onSeekChanged(int progress);

        public void onVideoSeekChanged(int progress);

        public void onFullVideoSeekChanged(int progress);

        public void onFeedbackClick(View view);

        public void onDefinitionClick(View view);

        public void onOrderClick(View desc, View image);

        public void onFullBackPressed();

        public void onFullBackClick(View view);
    }

    /**
     * Relays the base class's full-screen enter and quit events, which reach it through the
     * OnEventListener installed in initView.
     */
    public interface OnStateChangeListener {
        public void onEnterFull();

        public void onQuitFull();
    }

    public XtQSVideoView(Context context) {
        this(context, null);
    }

    public XtQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so every instance binds its views and shows the
     * state-0 layout for the current mode.
     */
    public XtQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
        this.setUIWithStateAndMode(0, currentMode);
    }

    /**
     * Stays true until the first pass through state 2 or 4 in changeUiWithStateAndMode; while it
     * is true the default cover stays visible, and on the first state 2 both covers are hidden 500
     * ms later.
     */
    private boolean mFirstPlay = true;

    /**
     * When false, showChangeViews and dismissControlView hide the seek bars, progress bar, retry
     * view and control bars after every visibility change.
     */
    private boolean isShowOperationViews = true;//是否显示大部分操作view

    public ViewGroup topContainer, bottomContainer;
    public ViewGroup topContainer_full, bottomContainer_full;
    public ViewGroup bufferingContainer;
    public ViewGroup loadingContainer;
    public TextView tv_toast, tv_play_count;
    public SeekBar sb_voice;
    public ViewGroup ll_feedback;
    public ViewGroup ll_definition;
    public ViewGroup ll_order;
    public ImageView ll_order_tips;
    public TextView ll_order_desc;

    /**
     * Views that showChangeViews hides before showing its arguments; views outside this list, such
     * as bufferingContainer and startButton2, keep their visibility across state changes unless
     * changed elsewhere.
     */
    public List<View> changeViews;

    public OnVideoViewClickListener onVideoViewClickListener = null;
    public OnStateChangeListener onStateChangeListener = null;

    public ViewGroup retryContainer;
    private TextView retryText;
    public ImageView coverImageView;
    public ImageView defaultCoverImageView;

    @Override
    public int getLayoutId() {
        return R.layout.os_video_view;
    }

    /**
     * Binds the layout children to fields, builds changeViews, seeds the voice bar from the
     * current music stream volume, and installs every click and seek handler.
     */
    public void initView() {
        topContainer = findViewById(R.id.layout_top);
        bottomContainer = findViewById(R.id.layout_bottom);
        topContainer_full = findViewById(R.id.layout_top_full);
        bottomContainer_full = findViewById(R.id.layout_bottom_full);
        bufferingContainer = findViewById(R.id.buffering_container);
        loadingContainer = findViewById(R.id.loading_container);
        retryContainer = findViewById(R.id.retry_container);
        retryText = findViewById(R.id.retry_text);
        sb_voice = findViewById(R.id.sb_voice);
        ll_feedback = findViewById(R.id.ll_feedback);
        ll_definition = findViewById(R.id.ll_definition);
        ll_order = findViewById(R.id.ll_order);
        ll_order_desc = findViewById(R.id.ll_order_desc);
        ll_order_tips = findViewById(R.id.ll_order_tips);
        tv_toast = findViewById(R.id.tv_toast);
        tv_play_count = findViewById(R.id.tv_play_count);
        coverImageView = findViewById(R.id.cover);
        defaultCoverImageView = findViewById(R.id.default_cover);
        changeViews = new ArrayList<>();
        changeViews.add(findViewById(R.id.layout_top));
        changeViews.add(findViewById(R.id.layout_bottom));
        changeViews.add(findViewById(R.id.layout_top_full));
        changeViews.add(findViewById(R.id.layout_bottom_full));
        changeViews.add(loadingContainer);
        changeViews.add(retryContainer);
        changeViews.add(coverImageView);
        changeViews.add(defaultCoverImageView);
        // progressBar comes from the base class; listing it means each state change hides it
        // unless a caller passes it back in.
        changeViews.add(progressBar);

        setSeekBarProgress(getContext());

        setEventListener(new OnEventListener() {
            @Override
            public void onQuitFull() {
                if (onStateChangeListener != null) {
                    onStateChangeListener.onQuitFull();
                }
            }

            @Override
            public void onEnterFull() {
                if (onStateChangeListener != null) {
                    onStateChangeListener.onEnterFull();
                }
            }

            @Override
            public void onPause() {
                // Removes the pending toastRunnable, so a toast shown before the pause is no
                // longer hidden by that timer.
                mHandler.removeCallbacks(toastRunnable);
            }
        });

        ll_feedback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onFeedbackClick(v);
                }
            }
        });
        ll_definition.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onDefinitionClick(v);
                }
            }
        });
        ll_order.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
                }
            }
        });

        // Each control button reports to its specific callback first and then to
        // myOnClickListener, so both run, in that order.
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onEnterFullClick(v);
                }
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v);
                }
            }
        });
        fullscreenButton_full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onQuitFullClick(v);
                }
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v);
                }
            }
        });
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onFullBackClick(v);
                }
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v);
                }
            }
        });
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onPlayOrPauseClick(v);
                }
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v);
                }
            }
        });
        startButton_full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onFullPlayOrPauseClick(v);
                }
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v);
                }
            }
        });
        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onVideoViewClickListener != null) {
                    // Mode 101 is the mode in which this class uses the full-screen containers, so
                    // taps on the frame are reported as full-frame clicks there.
                    if (currentMode == 101) {
                        onVideoViewClickListener.onFullFrameClick(v);
                    } else {
                        onVideoViewClickListener.onFrameClick(v);
                    }
                }

                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v);
                }
            }
        });
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only records the position; the listener hears it once, on release, in
                // onStopTrackingTouch below. The value starts as the percentage set by
                // setSeekBarProgress.
                mCurProcess = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onSeekChanged(mCurProcess);
                }
            }
        });
    }

    @Override
    public void onBuffering(boolean buffering) {
        bufferingContainer.setVisibility(buffering ? VISIBLE : GONE);
    }

    @Override
    public void changeUiWithStateAndMode(int state, int mode) {
        changeToastParam(mode);
        switch (state) {
            case 0:
                showChangeViews(coverImageView, defaultCoverImageView, startButton2);
                break;
            case 1:
            case 3:
                showChangeViews(coverImageView, defaultCoverImageView, loadingContainer);
                break;
            case 2:
            case 4:
                // Example: state 2, mode 101, first play shows startButton2, the default cover,
                // bottomContainer_full and topContainer_full. For mode 102 the bottom argument is
                // null, so no bottom bar appears, and topContainer is shown.
                showChangeViews(startButton2, (mFirstPlay || state == 4) ? defaultCoverImageView : null, mode < 102 ? (mode == 101 ? bottomContainer_full : bottomContainer) : null, mode == 101 ? topContainer_full : topContainer);
                if (mFirstPlay && state == 2) {
                    // The cover image was already hidden by showChangeViews in this branch; the
                    // delayed task hides the default cover too, and hides the cover again in case
                    // something showed it within the 500 ms.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(GONE);
                            coverImageView.setVisibility(GONE);
                        }
                    }, 500);
                }
                // Cleared for both states, so later passes through state 2 show no default cover
                // and post no delayed hide.
                mFirstPlay = false;
                break;
            case 5:
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
                // State 6 clears the video cache through Proxy before showing the same retry
                // layout that state 5 shows.
                Proxy.deleteCacheVideo();
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        updateViewImage(state, mode);
        // The float close button is shown only for mode 102 and above, and hidden in every other
        // mode.
        floatCloseView.setVisibility(mode >= 102 ? VISIBLE : GONE);
    }

    /* 改变toast样式 */
    private void changeToastParam(int mode) {
        if (tv_toast == null) {
            return;
        }
        Context context = getContext();
        if (mode == 101) {
            tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_toast.setPadding(Util.dp2px(context, 16), Util.dp2px(context, 10), Util.dp2px(context, 16), Util.dp2px(context, 10));
        } else {
            tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_toast.setPadding(Util.dp2px(context, 12), Util.dp2px(context, 5), Util.dp2px(context, 12), Util.dp2px(context, 5));
        }
    }


    public void setOnVideoViewClickListener(final OnVideoViewClickListener onVideoViewClickListener) {
        this.onVideoViewClickListener = onVideoViewClickListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * After the call the visible views from changeViews are exactly the non-null arguments, so
     * callers pass null to mean nothing in that slot. Views outside changeViews are untouched.
     */
    public void showChangeViews(View... views) {
        for (View view : changeViews) {
            if (view != null) {
                view.setVisibility(GONE);
            }
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(VISIBLE);
            }
        }
        // This override runs last, so it wins over the arguments; the retry view passed for states
        // 5 and 6 is hidden too when operation views are off.
        if (!isShowOperationViews) {
            seekBar.setVisibility(GONE);
            seekBar_full.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            retryContainer.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
            bottomContainer_full.setVisibility(GONE);
            topContainer_full.setVisibility(GONE);
        }
    }


    /**
     * All three play buttons show the pause image only in state 2 and the play image in every
     * other state; any button that is null is skipped.
     */
    public void updateViewImage(int state, int mode) {
        if (startButton != null) {
            startButton.setImageResource(state == 2 ? R.drawable.os_click_pause_selector
                    : R.drawable.os_click_play_selector);
        }
        if (startButton_full != null) {
            startButton_full.setImageResource(state == 2 ? R.drawable.os_click_pause_selector
                    : R.drawable.os_click_play_selector);
        }
        if (startButton2 != null) {
            startButton2.setImageResource(state == 2 ? R.drawable.os_click_pause_selector
                    : R.drawable.os_click_play_selector);
        }
    }

    /**
     * Builds a focusable popup sized to its content that accepts touches, is dismissed by touches
     * outside it, has a transparent background and uses the toast animation.
     */
    private PopupWindow getPopupWindow(View view) {
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setAnimationStyle(R.style.os_popup_toast_anim);
        return pw;
    }

    /* 进度toast的控件 和 全局变量 */
    public PopupWindow mProgressDialog, mVolumeDialog, mBrightnessDialog;
    public ProgressBar mDialogProgressBar, mDialogVolumeProgressBar, mDialogBrightnessProgressBar;
    public TextView tv_current;
    public TextView tv_duration;
    public TextView tv_delta;
    public TextView mDialogVolumeTextView;
    public TextView mDialogBrightnessTextView;
    public ImageView mDialogIcon;
    public ImageView mDialogVolumeImageView;
    /**
     * Last voice-bar position, reported to the listener when the user releases that bar.
     */
    private int mCurProcess = 0;
    /**
     * Last video seek-bar position, recorded in onProgressChanged and reported in
     * onStopTrackingTouch.
     */
    private int mVideoCurProcess = 0;
    /**
     * Cached by setSeekBarProgress and used there as the divisor for the percentage.
     */
    private int maxVolume;

    /* 准备中则重新进入准备状态，否则直接播放 */
    public void playAuto() {
        // Cleared before the state check, so both branches start with advance play allowed again.
        noPlayInAdvance = false;
        if (currentState == 1) {
            setStateAndMode(1, currentMode);
        } else {
            play();
        }
    }

    /* 按当前状态暂停或取消准备 */
    public void pauseAuto() {
        // In state 1 this sets noPlayInAdvance instead of pausing and shows the covers with the
        // start button; state 3 resets to state 0; any other state pauses and shows only
        // startButton2, hiding the covers.
        isShowControlView = false;
        if (currentState == 1) {
            noPlayInAdvance = true;
            showChangeViews(coverImageView, defaultCoverImageView, startButton2);
        } else if (currentState == 3) {
            setStateAndMode(0, currentMode);
        } else {
            pause();
            showChangeViews(startButton2);
        }
    }

    /* 根据当前音量设置音量进度条 */
    public void setSeekBarProgress(Context context) {
        // Example: a maximum of 15 and a current volume of 6 give 6 * 100 / 15 = 40; integer
        // division truncates, so 1 of 15 gives 6.
        maxVolume = Util.getMaxMusicStreamVolume(context);
        int curVolume = Util.getCurrentMusicStreamVolume(context);
        sb_voice.setProgress(curVolume * 100 / maxVolume);
    }

    /**
     * Hides the toast; it is posted on mHandler elsewhere and removed from it when playback
     * pauses.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) {
                tv_toast.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 设置当前的播放状态
     *
     * @param currentPlayState int
     */
    public void handSetCurrentPlayState(int currentPlayState) {
        this.currentState = currentPlayState;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Recorded before calling super, so onStopTrackingTouch can report the last position once
        // the drag ends.
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar && onVideoViewClickListener != null) {
            onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
        } else if (seekBar == this.seekBar_full && onVideoViewClickListener != null) {
            onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
        }
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public boolean showProgressDialog(int deltaX, int seekTime, int seekTimePosition) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_progress, null);
            mDialogProgressBar = ((ProgressBar) localView.findViewById(R.id.duration_progressbar));
            tv_current = ((TextView) localView.findViewById(R.id.tv_current));
            tv_duration = ((TextView) localView.findViewById(R.id.tv_duration));
            tv_delta = ((TextView) localView.findViewById(R.id.tv_delta));
            mDialogIcon = ((ImageView) localView.findViewById(R.id.duration_image_tip));
            mProgressDialog = getPopupWindow(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        tv_delta.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                deltaX > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "", deltaX / 1000));
        tv_current.setText(Util.stringForTime(seekTime + deltaX) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_duration.setText(Util.stringForTime(seekTimePosition));
        // Example: seekTime 30000, deltaX 10000 and seekTimePosition 120000 give 40000 * 100 /
        // 120000 = 33.
        mDialogProgressBar.setProgress((seekTime + deltaX) * 100 / seekTimePosition);
        // A positive delta shows the forward icon; zero or negative shows the backward icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.os_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.os_backward_icon);
        }
        return true;
    }

    @Override
    public boolean dismissProgressDialog() {
        // The popup stays cached for reuse after dismissal; the method returns true whether or not
        // one existed.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean showVolumeDialog(int volume, int max) {
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_volume, null);
            mDialogVolumeImageView = ((ImageView) localView.findViewById(R.id.volume_image_tip));
            mDialogVolumeTextView = ((TextView) localView.findViewById(R.id.tv_volume));
            mDialogVolumeProgressBar = ((ProgressBar) localView.findViewById(R.id.volume_progressbar));
            // The maximum is applied only when the popup is first built, so a later call with a
            // different max keeps the first one.
            mDialogVolumeProgressBar.setMax(max);
            mVolumeDialog = getPopupWindow(localView);
        }

        if (!mVolumeDialog.isShowing()) {
            // Offset 25 dp from the top in mode 100 and 50 dp in every other mode.
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode == 100 ? 25 : 50));
        }

        mDialogVolumeTextView.setText(String.valueOf(volume));
        mDialogVolumeProgressBar.setProgress(volume);
        return true;
    }

    @Override
    public boolean dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean showBrightnessDialog(int brightness, int max) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_brightness, null);
            mDialogBrightnessTextView = ((TextView) localView.findViewById(R.id.tv_brightness));
            mDialogBrightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
            // As with volume, the maximum is fixed from the first call that builds the popup.
            mDialogBrightnessProgressBar.setMax(max);
            mBrightnessDialog = getPopupWindow(localView);
        }

        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode == 100 ? 25 : 50));
        }

        // Shows the raw brightness number, not a percentage of max.
        mDialogBrightnessTextView.setText(String.valueOf(brightness));
        mDialogBrightnessProgressBar.setProgress(brightness);
        return true;
    }

    @Override
    public boolean dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        return true;
    }

    @Override
    public void doubleClick() {

    }

    @Override
    public boolean onBackPressed() {
        // The listener is told only in mode 101; the return value always comes from the base
        // class.
        if (currentMode == 101 && onVideoViewClickListener != null) {
            onVideoViewClickListener.onFullBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    public void dismissControlView(int newState, int newMode) {
        // All four control bars are hidden here regardless of the operation-views flag.
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer_full.setVisibility(GONE);
        topContainer_full.setVisibility(GONE);
        // The start button stays visible in state 4.
        if (newState != 4) {
            if (startButton2 != null) {
                startButton2.setVisibility(GONE);
            }
        }
        // The progress bar is hidden in state 5 and shown in other states only while operation
        // views are on.
        if (newState != 5) {
            if (isShowOperationViews) {
                progressBar.setVisibility(VISIBLE);
            }
        } else {
            progressBar.setVisibility(GONE);
        }
        if (newMode >= 102) {
            floatCloseView.setVisibility(GONE);
        }
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    /**
     * 一定是准备状态
     *
     * @return boolean
     */
    public boolean isWaitPreparing() {
        // True only for state 3.
        return currentState == 3;
    }

    public SeekBar getVideoSeekBar() {
        return seekBar;
    }

    public SeekBar getFullVideoSeekBar() {
        return seekBar_full;
    }

    public SeekBar getVoiceSeekBar() {
        return sb_voice;
    }

    /**
     * Takes effect on the next showChangeViews or dismissControlView call; views already visible
     * are not hidden by this setter.
     */
    public void setIsShowOperationViews(boolean isShowOperationViews) {
        this.isShowOperationViews = isShowOperationViews;
    }

    @Override
    public boolean showWifiDialog() {
        if (!isShowWifiDialog) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.os_tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.os_tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
                prepareMediaPlayer();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.os_tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        return true;
    }

    /**
     * Off by default, so showWifiDialog returns false unless a caller sets this.
     */
    public boolean isShowWifiDialog = false;

    @Override
    public void switchVideo(int videoIndex) {
        // The play count is read from nowPlayVideo only after the base class has handled the
        // switch.
        super.switchVideo(videoIndex);
        tv_play_count.setText(nowPlayVideo.playCount());
    }

    /**
     * 更新播放顺序控件的状态
     */
    public void updatePlaytypeUI(Boolean selected) {
        if (selected) {
            ll_order_tips.setSelected(true);
            ll_order_desc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ll_order_tips.setSelected(false);
            ll_order_desc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
