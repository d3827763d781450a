/*
 * Builds a video player view on top of QSVideoViewHelp: it finds its child views, wires click,
 * seek and gesture callbacks, and shows or hides controls for each numeric playback state and
 * display mode. Visibility is funnelled through showChangeViews, which hides every view in
 * changeViews and then shows only the ones passed in. changeUiWithStateAndMode picks that set from
 * the state, where mode 101 uses the _full containers and modes of 102 and above show
 * floatCloseView. User actions go to an optional OnVideoViewClickListener and then to
 * myOnClickListener. Brightness, volume and seek gestures show popup windows that are created once
 * and reused.
 */
package com.component.videoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.component.videoplayer.cache.QjProxy;
import com.ideal.element.R;
import com.rich.richplayer.VideoPopWindow;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * 视频播放主视图
 */
public class QjQSVideoView extends QSVideoViewHelp {

    //是否首次播放
    private boolean mFirstPlay = true;

    //是否显示操作控件
    private boolean isShowOperationViews = true;

    /**
     * Both listeners are optional, and every callback site checks for null before calling them.
     */
    public OnVideoViewClickListener onVideoViewClickListener = null;
    public OnStateChangeListener onStateChangeListener = null;

    //控制显示的视图对象
    public ViewGroup topContainer, bottomContainer, topContainer_full, bottomContainer_full, bufferingContainer, loadingContainer, retryContainer;
    public ImageView coverImageView, defaultCoverImageView;
    private TextView retryText;
    public SeekBar sb_voice;
    public TextView tv_toast, tv_play_count;
    public TextView tv_current;
    public TextView tv_duration;
    public TextView tv_delta;

    public ViewGroup ll_feedback, ll_definition, ll_order;
    public ImageView ll_order_tips;
    public TextView ll_order_desc;

    //dialog
    public ImageView mDialogIcon;
    public ImageView mDialogVolumeImageView;
    public TextView mDialogVolumeTextView;
    public ProgressBar mDialogVolumeProgressBar;
    public TextView mDialogBrightnessTextView;
    public ProgressBar mDialogBrightnessProgressBar;

    //视图对象
    public PopupWindow mProgressDialog, mVolumeDialog, mBrightnessDialog;
    public ProgressBar mDialogProgressBar;

    /**
     * Views that showChangeViews hides before showing the requested ones. startButton2 is not in
     * this list, so showChangeViews never hides it.
     */
    public List<View> changeViews;

    /**
     * Set from the music stream maximum in setSeekBarProgress.
     */
    private int maxVolume;

    //播放进度
    private int mCurProcess = 0;
    /**
     * Last value of the video seek bar, stored in onProgressChanged and reported in
     * onStopTrackingTouch.
     */
    private int mVideoCurProcess = 0;

    public QjQSVideoView(Context context) {
        this(context, null);
    }

    public QjQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before the first UI update, because changeUiWithStateAndMode reads the
        // views it looks up.
        initView();
        setUIWithStateAndMode(0, currentMode);
    }

    @Override
    public void doubleClick() {

    }

    @Override
    public boolean onBackPressed() {
        // In mode 101 the listener hears about the back press first, and the superclass still
        // decides the return value.
        if (currentMode == 101) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackPressed();
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onBuffering(boolean isBuffering) {
        //缓冲时显示加载动画
        bufferingContainer.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // The value is stored before the superclass runs so onStopTrackingTouch can report the
        // final position of the drag.
        mVideoCurProcess = progress;
        super.onProgressChanged(bar, progress, fromUser);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        //通知拖动结束后的视频进度
        if (bar == seekBar) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
            }
        } else if (bar == seekBar_full) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
            }
        }
        super.onStopTrackingTouch(bar);
    }

    public boolean isWaitPreparing() {
        // True only while the state is 3.
        return currentState == 3;
    }

    public void playAuto() {
        // This clears the flag that pauseAuto sets. In state 1 the same state is applied again
        // instead of calling play().
        noPlayInAdvance = false;
        if (currentState == 1) {
            setStateAndMode(1, currentMode);
        } else {
            play();
        }
    }

    public void pauseAuto() {
        // In state 1 playback is only marked not to start and the covers are shown. In state 3 the
        // view returns to state 0. Otherwise it pauses and leaves only startButton2 visible.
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

    @Override
    public int getLayoutId() {
        return R.layout.video_view;
    }

    /**
     * Hides the toast. It is posted with controlUIHideTime after each pause event.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) {
                tv_toast.setVisibility(GONE);
            }
        }
    };

    /**
     * Mode 101 uses 16dp text with 16/10dp horizontal/vertical padding, and every other mode uses
     * 14dp text with 12/5dp padding.
     */
    private void changeToastParam(int currentMode) {
        if (tv_toast != null) {
            Context context = getContext();
            if (currentMode == 101) {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_toast.setPadding(QjUtil.dp2px(context, 16), QjUtil.dp2px(context, 10), QjUtil.dp2px(context, 16), QjUtil.dp2px(context, 10));
            } else {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_toast.setPadding(QjUtil.dp2px(context, 12), QjUtil.dp2px(context, 5), QjUtil.dp2px(context, 12), QjUtil.dp2px(context, 5));
            }
        }
    }

    @Override
    public void changeUiWithStateAndMode(int state, int mode) {
        changeToastParam(mode);
        // States 0, 1/3, 5 and 6 show the covers together with startButton2, the loading container
        // or the retry container.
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
                // Takes the first entry into state 2 or 4, or any entry into state 4.
                // coverImageView is passed as null, so it is hidden at once while
                // defaultCoverImageView stays visible. mFirstPlay is cleared even when the first
                // entry is state 4, so a later state 2 goes to the else branch and never gets the
                // delayed cover hide.
                if (mFirstPlay || state == 4) {
                    // A bottom container is shown only when the mode is below 102: the _full one
                    // in mode 101 and the normal one otherwise. For the top container every mode
                    // except 101 uses the normal one, including modes of 102 and above.
                    showChangeViews(null, mFirstPlay || state == 4 ? defaultCoverImageView : null,
                            mode < 102 ? (mode == 101 ? bottomContainer_full : bottomContainer) : null,
                            mode == 101 ? topContainer_full : topContainer, startButton2);
                    // On the first state 2 the covers stay up for 500 ms and are then hidden.
                    if (mFirstPlay && state == 2) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                defaultCoverImageView.setVisibility(GONE);
                                coverImageView.setVisibility(GONE);
                            }
                        }, 500);
                    }
                    mFirstPlay = false;
                } else {
                    // Later state 2 entries show only the controls and startButton2, so both
                    // covers are hidden by showChangeViews.
                    showChangeViews(mode < 102 ? (mode == 101 ? bottomContainer_full : bottomContainer) : null,
                            mode == 101 ? topContainer_full : topContainer, startButton2);

                }
                break;
            case 5:
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                // The retry label text is set each time this state is entered.
                retryText.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                break;
            case 6:
                // State 6 deletes the cached video before showing the retry view, so a retry
                // cannot reuse that cache file.
                QjProxy.deleteCacheVideo();
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                break;
        }
        // Icons are refreshed after visibility for every state, including states not handled by
        // the switch.
        updateViewImage(state, mode);
        // floatCloseView is visible only in modes 102 and above.
        if (mode >= 102) {
            floatCloseView.setVisibility(VISIBLE);
        } else {
            floatCloseView.setVisibility(GONE);
        }
    }

    public void handSetCurrentPlayState(int currentState) {
        // Writes the state directly, without going through setStateAndMode, so no UI update is
        // triggered.
        this.currentState = currentState;
    }

    /**
     * 重写Helper中隐藏视图的方法，处理隐藏逻辑为这个类的隐藏逻辑
     */
    @Override
    public void dismissControlView(int state, int mode) {
        // All four control containers are hidden whatever the mode is.
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer_full.setVisibility(GONE);
        topContainer_full.setVisibility(GONE);
        // In state 4 startButton2 stays visible.
        if (state != 4) {
            if (startButton2 != null) {
                startButton2.setVisibility(GONE);
            }
        }
        // The progress bar replaces the hidden controls except in state 5, or when operation views
        // are turned off.
        if (state != 5) {
            if (isShowOperationViews)
                progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }
        if (mode >= 102) {
            floatCloseView.setVisibility(GONE);
        }
    }

    /**
     * 统一对外接口
     */
    public void showChangeViews(View... views) {
        // Each view in changeViews is hidden first, and then the given views are shown, so the
        // result depends only on the arguments. Null entries on either side are skipped.
        for (View tmp : changeViews) {
            if (tmp != null) {
                tmp.setVisibility(GONE);
            }
        }
        for (View tmp : views) {
            if (tmp != null) {
                tmp.setVisibility(VISIBLE);
            }
        }
        // With operation views turned off, the seek bars, progress bar, retry and control
        // containers are forced hidden even if the caller asked to show them.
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
     * 根据当前播放状态更新按钮图标
     */
    public void updateViewImage(int state, int mode) {
        // Every play/pause button shows the pause icon only in state 2 and the play icon in every
        // other state.
        if (startButton != null) {
            startButton.setImageResource(state == 2 ?
                    R.drawable.v_click_pause_selector : R.drawable.v_click_play_selector);
        }
        if (startButton_full != null) {
            startButton_full.setImageResource(state == 2 ?
                    R.drawable.v_click_pause_selector : R.drawable.v_click_play_selector);
        }
        if (startButton2 != null) {
            startButton2.setImageResource(state == 2 ?
                    R.drawable.v_click_pause_selector : R.drawable.v_click_play_selector);
        }
    }

    /**
     * When false, showWifiDialog shows nothing and returns false.
     */
    public boolean isShowWifiDialog = false;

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

        // The lookups here repeat the IDs already stored in the container fields. progressBar is
        // added as well, so showChangeViews also hides it.
        changeViews = new ArrayList<>();
        changeViews.add(findViewById(R.id.layout_top));
        changeViews.add(findViewById(R.id.layout_bottom));
        changeViews.add(findViewById(R.id.layout_top_full));
        changeViews.add(findViewById(R.id.layout_bottom_full));
        changeViews.add(loadingContainer);
        changeViews.add(retryContainer);
        changeViews.add(coverImageView);
        changeViews.add(defaultCoverImageView);
        changeViews.add(progressBar);

        // Reads the current system volume into sb_voice once, during setup.
        setSeekBarProgress(getContext());

        setEventListener(new OnEventListener() {
            @Override
            public void onEnterFull() {
                if (onStateChangeListener != null) {
                    onStateChangeListener.onEnterFull();
                }
            }

            @Override
            public void onQuitFull() {
                if (onStateChangeListener != null) {
                    onStateChangeListener.onQuitFull();
                }
            }

            @Override
            public void onPause() {
                // Each pause shows the toast. Removing the pending hide first means repeated
                // pauses restart the controlUIHideTime countdown instead of stacking hides.
                if (tv_toast != null)
                    tv_toast.setVisibility(VISIBLE);
                mHandler.removeCallbacks(toastRunnable);
                mHandler.postDelayed(toastRunnable, controlUIHideTime);
            }
        });

        // Each click handler below reports to Tracker, then calls the matching
        // OnVideoViewClickListener method, and then calls myOnClickListener if one is set.
        ll_feedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFeedbackClick(v);
            }
        });

        ll_definition.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onDefinitionClick(v);
            }
        });

        ll_order.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
            }
        });

        fullscreenButton.setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onEnterFullClick(v);
            }
            // The listener is copied into a local first, so the null check and the call use the
            // same reference.
            MyOnClickListener tmp = myOnClickListener;
            if (tmp != null) {
                tmp.onClick(v);
            }
        });

        fullscreenButton_full.setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onQuitFullClick(v);
            }
            MyOnClickListener tmp = myOnClickListener;
            if (tmp != null) {
                tmp.onClick(v);
            }
        });

        backView.setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackClick(v);
            }
            MyOnClickListener tmp = myOnClickListener;
            if (tmp != null) {
                tmp.onClick(v);
            }
        });

        startButton.setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onPlayOrPauseClick(v);
            }
            MyOnClickListener tmp = myOnClickListener;
            if (tmp != null) {
                tmp.onClick(v);
            }
        });

        startButton_full.setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullPlayOrPauseClick(v);
            }
            MyOnClickListener tmp = myOnClickListener;
            if (tmp != null) {
                tmp.onClick(v);
            }
        });

        videoView.setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (onVideoViewClickListener != null) {
                // A tap on the video surface is reported as a full-frame click in mode 101 and as
                // a normal frame click in any other mode.
                if (currentMode == 101)
                    onVideoViewClickListener.onFullFrameClick(v);
                else
                    onVideoViewClickListener.onFrameClick(v);
            }
            MyOnClickListener tmp = myOnClickListener;
            if (tmp != null) {
                tmp.onClick(v);
            }
        });

        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only the value is recorded while dragging. The listener gets it once, when the
                // touch ends.
                mCurProcess = i;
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
    public boolean showBrightnessDialog(int mNewBrightnessData, int maxBrightness) {
        // The dialog and its views are built on the first call only, so the progress maximum is
        // fixed by the first maxBrightness passed.
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
            mDialogBrightnessProgressBar.setMax(maxBrightness);
            mBrightnessDialog = getPopupWindow(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            // Shown below the top of this view, 25dp down in mode 100 and 50dp down otherwise.
            // Later calls only update the text and the progress.
            mBrightnessDialog.showAtLocation(
                    this, Gravity.TOP, 0, QjUtil.dp2px(getContext(), currentMode == 100 ? 25f : 50f));
        }
        mDialogBrightnessTextView.setText(String.valueOf(mNewBrightnessData));
        mDialogBrightnessProgressBar.setProgress(mNewBrightnessData);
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
    public boolean showProgressDialog(int deltaX,
                                      int seekTimePosition,
                                      int totalTimeDuration) {
        // Built lazily once and then reused. The views for the current time, duration and delta
        // are stored in the public fields.
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_progress, null);
            mDialogProgressBar = (ProgressBar) localView.findViewById(R.id.duration_progressbar);
            tv_current = localView.findViewById(R.id.tv_current);
            tv_duration = localView.findViewById(R.id.tv_duration);
            tv_delta = localView.findViewById(R.id.tv_delta);
            mDialogIcon = (ImageView) localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = getPopupWindow(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        // deltaX is in milliseconds and is shown in whole seconds by integer division, for example
        // 15500 shows as 15. A non-positive delta gets an empty prefix argument.
        tv_delta.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                deltaX > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "", deltaX / 1000));
        tv_current.setText(QjUtil.stringForTime(seekTimePosition + deltaX) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_duration.setText(QjUtil.stringForTime(totalTimeDuration));
        // Percent of the target position over the total, for example (30000 + 15000) * 100 / 90000
        // = 50. totalTimeDuration must be nonzero or the division throws.
        mDialogProgressBar.setProgress(((seekTimePosition + deltaX) * 100) / totalTimeDuration);
        // A positive delta shows the forward icon, and zero or a negative delta shows the backward
        // icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jc_backward_icon);
        }
        return true;
    }

    @Override
    public boolean dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean showVolumeDialog(int mGestureDownVolume, int maxVolume) {
        // As with the brightness dialog, the maximum is set only when the popup is first built.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_volume, null);
            mDialogVolumeImageView = (ImageView) localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = (TextView) localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
            mDialogVolumeProgressBar.setMax(maxVolume);
            mVolumeDialog = getPopupWindow(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, QjUtil.dp2px(getContext(), currentMode == 100 ? 25f : 50f));
        }
        mDialogVolumeTextView.setText(String.valueOf(mGestureDownVolume));
        mDialogVolumeProgressBar.setProgress(mGestureDownVolume);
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
    public boolean showWifiDialog() {
        // Returning false here tells the caller that no dialog was shown.
        if (!isShowWifiDialog) {
            return false;
        }
        DialogInterface.OnClickListener callbackOnClickListener = (dialog, which) -> {
            Tracker.onClick(dialog, which);
            dialog.dismiss();
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm),
                (dialog, which) -> {
                    Tracker.onClick(dialog, which);
                    dialog.dismiss();
                    // Only the positive button goes on to prepareMediaPlayer, and the negative
                    // button just closes the dialog.
                    prepareMediaPlayer();
                });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel),
                callbackOnClickListener);
        builder.create().show();
        return true;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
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

    private PopupWindow getPopupWindow(View view) {
        // The popup is focusable and sized to its content, and touches outside it are allowed. The
        // transparent background lets the layout's own drawables show through.
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.jc_popup_toast_anim);
        return popupWindow;
    }

    public void setSeekBarProgress(Context context) {
        maxVolume = QjUtil.getMaxMusicStreamVolume(context);
        int curVolume = QjUtil.getCurrentMusicStreamVolume(context);
        // Converts the system volume to the bar's 0–100 scale, for example 6 * 100 / 15 = 40.
        // maxVolume must be nonzero for the division.
        sb_voice.setProgress(curVolume * 100 / maxVolume);
    }

    /**
     * Callbacks for user actions. Every method is required, and the seek methods receive raw
     * SeekBar progress values.
     */
    public interface OnVideoViewClickListener {
        void onFeedbackClick(View view);

        void onDefinitionClick(View view);

        void onOrderClick(View desc, View tips);

        void onEnterFullClick(View view);

        void onQuitFullClick(View view);

        void onFullBackClick(View view);

        void onPlayOrPauseClick(View view);

        void onFullPlayOrPauseClick(View view);

        void onFrameClick(View view);

        void onFullFrameClick(View view);

        void onFullBackPressed();

        void onSeekChanged(int progress);

        void onVideoSeekChanged(int progress);

        void onFullVideoSeekChanged(int progress);
    }

    public void setOnVideoViewClickListener(OnVideoViewClickListener onVideoViewClickListener) {
        this.onVideoViewClickListener = onVideoViewClickListener;
    }

    public interface OnStateChangeListener {
        void onEnterFull();

        void onQuitFull();
    }

    /**
     * The flag is read by showChangeViews and dismissControlView, so it takes effect on the next
     * visibility update.
     */
    public void setIsShowOperationViews(boolean isShowOperationViews) {
        this.isShowOperationViews = isShowOperationViews;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public void updatePlaytypeUI(Boolean order) {
        // Sets the tips icon's selected state and label from the flag. A null Boolean throws when
        // it is unboxed.
        if (order) {
            ll_order_tips.setSelected(true);
            ll_order_desc.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            ll_order_tips.setSelected(false);
            ll_order_desc.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void popDefinition(View view, List<QSVideo> videos, int nowSelect) {
        // Choosing an item switches to that entry in the list. The auto-hide timer is cancelled
        // while the popup is open and restarted with 1314 when it closes.
        VideoPopWindow push = new VideoPopWindow(getContext(), videos, nowSelect);
        push.setOnItemListener(new VideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int position) {
                switchVideo(position);
            }
        });
        push.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        push.showTop(view);
        cancelDismissControlViewTimer();
    }

    @Override
    public void switchVideo(int position) {
        super.switchVideo(position);
        // Runs after the superclass switch and puts the current video's play count in
        // tv_play_count.
        tv_play_count.setText(nowPlayVideo.playCount());
    }
}
