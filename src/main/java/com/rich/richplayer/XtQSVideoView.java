/*
 * Builds a video player view on top of QSVideoViewHelp. It binds the views of rc_video_view and
 * passes clicks and seek-bar releases to an optional OnVideoViewClickListener. It also shows or
 * hides overlays for each numeric state and mode. changeUiWithStateAndMode is the central switch,
 * and it works through showChangeViews, which first hides everything in changeViews and then shows
 * the requested views; a view that must toggle with the state therefore has to be in that list.
 * Gesture feedback for seek, volume and brightness uses popups that are built on first use by
 * getPopupWindow, and isShowOperationViews overrides the state by keeping the controls hidden.
 */
package com.rich.richplayer;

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
import com.ideal.element.R;
import com.rich.richplayer.cache.Proxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Video view
 *
 */
public class XtQSVideoView extends QSVideoViewHelp {

    public ImageView coverImageView;
    public ImageView defaultCoverImageView;

    public ViewGroup loadingContainer;
    public ViewGroup bufferingContainer;
    public ViewGroup retryContainer;
    private TextView retryText;

    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ViewGroup topContainer_full;

    public ViewGroup bottomContainer_full;

    public ViewGroup ll_feedback;

    /**
     * 清晰度按钮
     */
    public ViewGroup ll_definition;
    public ViewGroup ll_order;
    public TextView ll_order_desc;
    public ImageView ll_order_tips;
    public TextView tv_current;
    public TextView tv_duration;
    public SeekBar sb_voice;

    public TextView tv_play_count;
    /**
     * Views that showChangeViews hides before it shows the caller's views; the list is filled once
     * in initView. startButton2 and bufferingContainer are not in it, so state switches through
     * showChangeViews never hide them.
     */
    public List<View> changeViews;
    public PopupWindow mBrightnessDialog;
    public PopupWindow mProgressDialog;
    public PopupWindow mVolumeDialog;
    public TextView tv_delta;
    public TextView mDialogBrightnessTextView;
    public ProgressBar mDialogBrightnessProgressBar;
    public ProgressBar mDialogProgressBar;
    public ImageView mDialogIcon;
    public TextView mDialogVolumeTextView;
    public ImageView mDialogVolumeImageView;
    public ProgressBar mDialogVolumeProgressBar;
    /**
     * Stays true until changeUiWithStateAndMode first handles state 2 or 4; while it is true, the
     * default cover stays shown on that first update.
     */
    private boolean mFirstPlay = true;
    /**
     * When false, showChangeViews and dismissControlView keep the seek bars, progress bar, retry
     * view and top and bottom bars hidden, whatever the state.
     */
    private boolean isShowOperationViews = true;


    /**
     * 系统媒体音量的最大值
     */
    private int maxVolume;
    /**
     * Both listeners are optional; every place that calls them checks for null first, so leaving
     * one unset only drops those callbacks.
     */
    public OnVideoViewClickListener onVideoViewClickListener = null;
    public OnStateChangeListener onStateChangeListener = null;

    public XtQSVideoView(Context context) {
        this(context, null);
    }

    public XtQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs before the initial state 0 is applied, so the view fields are already bound
     * when the state switch uses them.
     */
    public XtQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setUIWithStateAndMode(0, currentMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_video_view;
    }

    /**
     * Binds the layout's views, registers changeViews, syncs the volume bar with the system volume
     * and installs the click and seek handlers. Each click handler logs to Tracker before it calls
     * onVideoViewClickListener.
     */
    public void initView() {
        topContainer = (ViewGroup) findViewById(R.id.layout_top);
        bottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
        topContainer_full = (ViewGroup) findViewById(R.id.layout_top_full);
        bottomContainer_full = (ViewGroup) findViewById(R.id.layout_bottom_full);
        bufferingContainer = (ViewGroup) findViewById(R.id.buffering_container);
        loadingContainer = (ViewGroup) findViewById(R.id.loading_container);
        retryContainer = (ViewGroup) findViewById(R.id.retry_container);
        retryText = findViewById(R.id.retry_text);
        sb_voice = findViewById(R.id.sb_voice);

        ll_feedback = (ViewGroup) findViewById(R.id.ll_feedback);
        ll_definition = (ViewGroup) findViewById(R.id.ll_definition);
        ll_order = (ViewGroup) findViewById(R.id.ll_order);
        ll_order_desc = findViewById(R.id.ll_order_desc);
        ll_order_tips = findViewById(R.id.ll_order_tips);

        tv_toast = findViewById(R.id.tv_toast);
        tv_play_count = findViewById(R.id.tv_play_count);
        coverImageView = (ImageView) findViewById(R.id.cover);
        defaultCoverImageView = (ImageView) findViewById(R.id.default_cover);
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
        // Must follow the sb_voice lookup above, since it writes that bar's progress.
        setSeekBarProgress(getContext());
        this.setEventListener(new OnEventListener() {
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
                // Cancels any pending toastRunnable on mHandler, so that callback does not hide
                // the toast after a pause.
                mHandler.removeCallbacks(toastRunnable);
            }
        });
        ll_feedback.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFeedbackClick(view);
            }
        });
        ll_definition.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onDefinitionClick(view);
            }
        });
        ll_order.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                // Passes the description and tip views rather than the clicked view, so the
                // listener can update the same pair that updatePlaytypeUI sets.
                onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
            }
        });
        // The fullscreen, back, start and frame handlers also call myOnClickListener after the
        // custom listener; the feedback, definition and order handlers do not.
        fullscreenButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onEnterFullClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });
        fullscreenButton_full.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onQuitFullClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });
        backView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });
        startButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onPlayOrPauseClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });
        startButton_full.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullPlayOrPauseClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });
        videoView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                // Only currentMode 101 picks the full-screen frame callback; every other mode uses
                // onFrameClick.
                if (currentMode == 101) {
                    onVideoViewClickListener.onFullFrameClick(view);
                } else {
                    onVideoViewClickListener.onFrameClick(view);
                }
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only records the latest position; the listener is told once, on release, with
                // the last recorded value.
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

    public void setOnVideoViewClickListener(OnVideoViewClickListener listener){
        onVideoViewClickListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener){
        onStateChangeListener = listener;
    }


    /**
     * 根据当前系统媒体音量设置音量进度条
     *
     * @param context context
     */
    public void setSeekBarProgress(Context context) {
        // Turns the current stream volume into a percentage with integer division. For example,
        // current 7 of max 15 gives 7*100/15 = 46. A max of 0 would throw ArithmeticException.
        maxVolume = Util.getMaxMusicStreamVolume(context);
        int curVolume = Util.getCurrentMusicStreamVolume(context);
        sb_voice.setProgress(curVolume * 100 / maxVolume);
    }

    @Override
    public void changeUiWithStateAndMode(int state, int mode) {
        changeToastParam(mode);
        switch (state) {
            case 0:
                showChangeViews(coverImageView,
                        defaultCoverImageView,
                        startButton2);
                break;
            case 1:
            case 3:
                showChangeViews(coverImageView,
                        defaultCoverImageView,
                        loadingContainer);
                break;
            case 2:
            case 4:
                // The cover condition reduces to mFirstPlay || state == 4, so the default cover
                // shows on the first update in state 2 or 4 and on every update in state 4. The
                // bottom bar is passed only when mode is below 102, and the top bar in every mode;
                // mode 101 picks the full variant of each.
                showChangeViews(
                        startButton2,
                        //如果第一次创建播放器或状态是暂停则显示封面
                        (mFirstPlay && state != 4) || state == 4 ? defaultCoverImageView : null,
                        mode < 102 ? (mode == 101 ? bottomContainer_full : bottomContainer) : null,
                        mode == 101 ? topContainer_full : topContainer);
                // If the first such update is state 4, nothing is posted and the covers stay until
                // a later showChangeViews call hides them; mFirstPlay is cleared either way.
                if (mFirstPlay && state == 2) {//第一次开始播放则500ms后remove cover
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(GONE);
                            coverImageView.setVisibility(GONE);
                        }
                    }, 500);
                }
                mFirstPlay = false;
                break;
            case 5:
                // States 5 and 6 show the same covers and retryContainer and differ only in the
                // label; state 6 also clears the proxy cache before showing them.
                showChangeViews(coverImageView,
                        defaultCoverImageView,
                        retryContainer);
                retryText.setText("重播");
                break;
            case 6:
                //播放失败时需要删除缓存
                Proxy.deleteCacheVideo();
                showChangeViews(coverImageView,
                        defaultCoverImageView,
                        retryContainer);
                retryText.setText("视频加载失败，点击重试");
                break;
            default:
                break;
        }
        updateViewImage(state, mode);
        floatCloseView.setVisibility(mode < 102 ? GONE : VISIBLE);
    }

    @Override
    public void onBuffering(boolean isBuffering) {
        // bufferingContainer is outside changeViews, so only this callback changes its visibility.
        bufferingContainer.setVisibility(isBuffering ? VISIBLE : GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stores the video position before delegating, because onStopTrackingTouch reports this
        // stored value rather than reading the bar.
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Tells the inline seekBar from seekBar_full by identity; both report the shared
        // mVideoCurProcess. A bar that matches neither is only passed to the parent.
        if (seekBar == this.seekBar) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
            }
        } else if (seekBar == this.seekBar_full) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
            }
        }
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void dismissControlView(int state, int mode) {
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer_full.setVisibility(GONE);
        topContainer_full.setVisibility(GONE);
        if (state != 4 && startButton2 != null) {
            startButton2.setVisibility(View.GONE);
        }
        if (state != 5) {
            if (isShowOperationViews) {
                progressBar.setVisibility(VISIBLE);
            }
        } else {
            progressBar.setVisibility(GONE);
        }
        if (mode >= 102) {
            floatCloseView.setVisibility(GONE);
        }
    }

    @Override
    public void doubleClick() {
    }

    public void updatePlaytypeUI(Boolean isReplay){
        // The selected state of the tip icon and the label text follow isReplay; a null argument
        // throws when it is unboxed.
        if (isReplay){
            ll_order_tips.setSelected(true);
            ll_order_desc.setText("重复");
        }else {
            ll_order_tips.setSelected(false);
            ll_order_desc.setText("顺序");
        }
    }

    @Override
    public void popDefinition(View view, List<QSVideo> definitionList, int currentPosition) {
        VideoPopWindow popWindow = new VideoPopWindow(getContext(), definitionList, currentPosition);
        popWindow.setOnItemListener(new VideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int definition) {
                switchVideo(definition);
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        popWindow.showTop(view);
        cancelDismissControlViewTimer();
    }

    @Override
    public void switchVideo(int definition) {
        super.switchVideo(definition);
        // Reads nowPlayVideo only after the parent's switch has returned.
        tv_play_count.setText(nowPlayVideo.playCount());
    }

    @Override
    public boolean onBackPressed() {
        // In mode 101 the listener hears the back press first; the parent decides the return value
        // in every mode.
        if (currentMode == 101 && onVideoViewClickListener != null) {
            onVideoViewClickListener.onFullBackPressed();
        }
        return super.onBackPressed();
    }

    /**
     * 如果仍在准备中则重新进入准备状态 否则继续播放
     */
    public void playAuto() {
        // Clears noPlayInAdvance, which pauseAuto sets during state 1. In state 1 the state is
        // applied again with the current mode instead of calling play.
        noPlayInAdvance = false;
        if (currentState == 1) {
            setStateAndMode(1, currentMode);
        } else {
            play();
        }
    }

    /**
     * 如果正在准备播放就预加载视频不开始播放 如果已经开始了播放就暂停
     */
    public void pauseAuto() {
        // In state 1 preparation continues, noPlayInAdvance is set and the one-tap play UI is
        // shown. State 3 falls back to state 0. Any other state pauses and shows only
        // startButton2, which hides every view in changeViews, covers included.
        isShowControlView = false;
        //如果正在准备播放
        if (currentState == 1) {
            noPlayInAdvance = true;
            //显示一键播放的UI
            showChangeViews(coverImageView,
                    defaultCoverImageView,
                    startButton2);
        } else if (currentState == 3) {
            setStateAndMode(0, currentMode);
        } else {
            pause();
            //显示播放按钮
            showChangeViews(startButton2);
        }
    }

    public void setIsShowOperationViews(boolean show){
        // Applies only from the next showChangeViews or dismissControlView call; it does not
        // change what is visible now.
        isShowOperationViews = show;
    }


    /**
     * Callbacks fired from initView's handlers, onStopTrackingTouch and onBackPressed; the click
     * and seek-release callbacks each fire after Tracker logs the event.
     */
    public interface OnVideoViewClickListener {
        void onFeedbackClick(View view);//意见反馈;

        void onDefinitionClick(View view);//清晰度

        void onOrderClick(View description, View tips);//播放顺序

        void onEnterFullClick(View view);//进入全屏

        void onQuitFullClick(View view);//退出全屏/关闭按钮

        void onFullBackClick(View view);//退出全屏/关闭按钮

        void onPlayOrPauseClick(View view);//暂停，播放按钮

        void onFullPlayOrPauseClick(View view);//全屏幕-暂停，播放按钮

        void onFrameClick(View view);//视频区域

        void onFullFrameClick(View view);//全屏幕-视频区域

        void onVideoSeekChanged(int proess);//视频seekbar操作

        void onFullVideoSeekChanged(int proess);//全屏幕-视频seekbar操作

        void onFullBackPressed();//全屏幕-返回操作

        void onSeekChanged(int process);//音量seekbar操作
    }

    public interface OnStateChangeListener{
        void onEnterFull();//进入全屏

        void onQuitFull();//退出全屏
    }

    public void handSetCurrentPlayState(int stateNormal) {
        // Writes currentState directly; nothing in the UI is updated here.
        currentState = stateNormal;
    }

    /**
     * Last positions seen on the volume bar and on the video bars, sent to the listener when a
     * touch is released.
     */
    private int mCurProcess = 0;
    private int mVideoCurProcess = 0;

    public boolean isWaitPreparing() {
        // True only in state 3, the state that pauseAuto resets to 0.
        return currentState == 3;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public SeekBar getVoiceSeekBar() {
        return sb_voice;
    }

    public SeekBar getVideoSeekBar() {
        return seekBar;
    }

    public SeekBar getFullVideoSeekBar() {
        return seekBar_full;
    }

        /*---------------------------------手势滑动的提示UI----------------------------------------*/

    /**
     * 快进
     */
    @Override
    public boolean showProgressDialog(int deltaProgress, int currentPositionSelected, int totalDuration) {
        // The popup and its child views are inflated once and reused; later calls only refresh the
        // texts, the bar and the icon.
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
            tv_current = localView.findViewById(R.id.tv_current);
            tv_duration = localView.findViewById(R.id.tv_duration);
            tv_delta = localView.findViewById(R.id.tv_delta);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = getPopupWindow(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        // Shows the delta in whole seconds, truncated toward zero. For example, 15500 ms gives
        // "+15s" and -2500 gives "-2s"; the minus comes from the number itself, and only positive
        // values get an added +.
        tv_delta.setText(String.format("%s%ss", (deltaProgress > 0) ? "+" : "", deltaProgress / 1000));
        tv_current.setText(Util.stringForTime(currentPositionSelected + deltaProgress) + "/");
        tv_duration.setText(Util.stringForTime(totalDuration));
        // Percentage of the target position. For example, 30000 + 15000 over 180000 ms gives 25. A
        // totalDuration of 0 throws ArithmeticException.
        mDialogProgressBar.setProgress((currentPositionSelected + deltaProgress) * 100 / totalDuration);
        // A delta of zero gets the backward icon.
        if (deltaProgress > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.rc_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.rc_backward_icon);
        }
        return true;
    }

    /**
     * 隐藏快进
     */
    @Override
    public boolean dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        return true;
    }

    /**
     * 调节音量
     */
    @Override
    public boolean showVolumeDialog(int volumePercent, int volumeMax) {
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar);
            // volumeMax is applied only when the popup is first built; later calls with a
            // different max keep the first one.
            mDialogVolumeProgressBar.setMax(volumeMax);
            mVolumeDialog = getPopupWindow(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            // Placed 25dp below the top in mode 100 and 50dp in every other mode.
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode == 100 ? 25f : 50f));
        }
        mDialogVolumeTextView.setText(String.valueOf(volumePercent));
        mDialogVolumeProgressBar.setProgress(volumePercent);

        return true;
    }

    /**
     * 隐藏音量
     */
    @Override
    public boolean dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
        return true;
    }

    /**
     * 调节亮度
     */
    @Override
    public boolean showBrightnessDialog(int brightnessPercent, int brightnessMax) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = localView.findViewById(R.id.brightness_progressbar);
            // As with the volume popup, brightnessMax is fixed at first creation, and the
            // placement uses the same 25dp or 50dp offsets.
            mDialogBrightnessProgressBar.setMax(brightnessMax);
            mBrightnessDialog = getPopupWindow(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode == 100 ? 25f : 50f));
        }
        mDialogBrightnessTextView.setText(String.valueOf(brightnessPercent));
        mDialogBrightnessProgressBar.setProgress(brightnessPercent);
        return true;
    }

    /**
     * 隐藏亮度
     */
    @Override
    public boolean dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        return true;
    }

    /**
     * wifi提示
     */
    public boolean isShowWifiDialog = false;

    @Override
    public boolean showWifiDialog() {
        // Returns false and shows nothing unless isShowWifiDialog is set. Otherwise it returns
        // true as soon as the dialog is shown, and prepareMediaPlayer runs only if the positive
        // button is pressed.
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
                // 继续播放
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.os_tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
            }
        });
        builder.create().show();
        return true;
    }

    public TextView tv_toast;

    /**
     * Hides tv_toast when it runs; the onPause handler in initView removes it from mHandler.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) {
                tv_toast.setVisibility(GONE);
            }
        }
    };

    private void changeToastParam(int currentMode) {
        if (tv_toast == null) return;
        Context context = getContext();
        // Mode 101 gets a larger toast, with 16dp text and 16/10dp padding; every other mode gets
        // 14dp text with 12/5dp padding.
        if (currentMode == 101) {
            tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_toast.setPadding(Util.dp2px(context, 16), Util.dp2px(context, 10), Util.dp2px(context, 16), Util.dp2px(context, 10));
        } else {
            tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_toast.setPadding(Util.dp2px(context, 12), Util.dp2px(context, 5), Util.dp2px(context, 12), Util.dp2px(context, 5));
        }
    }

    private PopupWindow getPopupWindow(View localView) {
        // Builds each of the three gesture popups: wrap-content size, focusable, touchable,
        // dismissed by an outside touch, with a transparent background and the toast animation.
        PopupWindow popupWindow = new PopupWindow(localView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.os_popup_toast_anim);
        return popupWindow;
    }

    public void updateViewImage(int state, int mode) {
        if (startButton != null) {
            // Each of the three play buttons shows the pause icon only in state 2 and the play
            // icon in any other state.
            startButton.setImageResource(state == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }
        if (startButton_full != null) {
            startButton_full.setImageResource(state == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }
        if (startButton2 != null) {
            startButton2.setImageResource(state == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }
    }

    /**
     * 控制view的显隐
     */
    public void showChangeViews(View... views) {
        // Hides every registered view, then shows the arguments. Nulls in either set are skipped,
        // so callers pass null to leave a slot empty. A view outside changeViews, such as
        // startButton2, can only be made visible here, never hidden.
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
        // Runs last, so it wins over any view the caller asked to show; it also hides the seek
        // bars, which changeViews does not contain.
        if (!isShowOperationViews){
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


}
