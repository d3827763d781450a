/*
 * Drives playback of the video set up on this view. play creates a mediaClass instance and a new
 * TextureView, and the media callbacks then move the state and fill the seek bars. In this class,
 * state and mode change only through setStateAndMode, which lets the subclass redraw and tells the
 * play listener. A main-thread Handler runs the progress poll and the control-hide timer. Full
 * screen moves this view itself under the activity's content view and back, while touches on
 * videoView feed a gesture detector.
 */
package com.component.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.component.videoplayer.cache.QjProxy;
import com.component.videoplayer.media.QjAndroidMedia;
import com.ideal.element.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Video player view: plays through a media class, draws on a TextureView and drives the controls that the
 * subclass's layout holds. States: 0 normal, 1 preparing, 2 playing, 3 waiting for its url (set by hand),
 * 4 paused, 5 completed, 6 error. Modes: 100 in its window, 101 full screen, 102 and above floating.
 */
public abstract class QSVideoViewHelp extends FrameLayout implements SeekBar.OnSeekBarChangeListener,
        QjAndroidMedia.Callback, TextureView.SurfaceTextureListener {

    /**
     * The hook through which control clicks reach onControlClick by default. Only startButton2 is
     * wired to it in this class, and onControlClick tells the buttons apart by identity.
     */
    public interface MyOnClickListener {
        void onClick(View view);
    }

    public int enterFullMode = 0;
    protected int currentState = 0;
    protected int currentMode = 100;
    /**
     * When set, onPrepared stops in the paused state instead of starting. A start-button click
     * clears it, and play() then starts the prepared media.
     */
    protected boolean noPlayInAdvance;
    /**
     * Whether the controls should be visible. While playing, it decides between starting the hide
     * timer and hiding at once.
     */
    protected boolean isShowControlView;
    protected int controlUIHideTime = 2500;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    protected FrameLayout videoView;
    protected ImageView startButton, startButton_full, startButton2, fullscreenButton, fullscreenButton_full;
    protected View backView, floatCloseView;
    protected SeekBar seekBar, seekBar_full;
    protected ProgressBar progressBar;
    protected MyOnClickListener myOnClickListener = this::onControlClick;
    protected QSVideo nowPlayVideo;

    private List<QSVideo> videos = Collections.emptyList();
    private String url;
    private Map<String, String> headers;
    private Class<? extends QjAndroidMedia> mediaClass = QjAndroidMedia.class;
    private QjAndroidMedia media;
    private TextureView textureView;
    private Surface surface;
    private QjPlayListener playListener;
    private OnEventListener eventListener;
    private int seekOnPrepared;
    /**
     * Records where the view sat before full screen, so quitWindowFullscreen can restore it at the
     * same index with the same layout params.
     */
    private ViewGroup windowParent;
    private int windowIndex;
    private ViewGroup.LayoutParams windowParams;

    private final Runnable dismissControlRunnable = () -> {
        isShowControlView = false;
        dismissControlView(currentState, currentMode);
    };

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The poll re-posts itself every 300 ms only while playing, so it ends by itself on
            // the first tick after the state leaves 2.
            if (currentState == 2 && media != null) {
                int duration = media.getDuration();
                if (duration > 0) {
                    // The product is computed as a long so large positions cannot overflow int.
                    // For example, 45,000 of 180,000 gives 25 on the bars' 0–100 scale.
                    int progress = (int) (media.getCurrentPosition() * 100L / duration);
                    for (ProgressBar bar : new ProgressBar[]{seekBar, seekBar_full, progressBar}) {
                        if (bar != null) {
                            bar.setProgress(progress);
                        }
                    }
                }
                mHandler.postDelayed(this, 300);
            }
        }
    };

    public QSVideoViewHelp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        QjProxy.init(context);
        // videoView is added before the layout is inflated into this view, so the inflated
        // controls draw above the video.
        videoView = new FrameLayout(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        inflate(context, getLayoutId(), this);
        startButton = findViewById(R.id.help_start);
        startButton_full = findViewById(R.id.help_start_full);
        startButton2 = findViewById(R.id.help_start2);
        fullscreenButton = findViewById(R.id.help_fullscreen);
        fullscreenButton_full = findViewById(R.id.help_fullscreen_full);
        backView = findViewById(R.id.help_back);
        floatCloseView = findViewById(R.id.help_float_close);
        seekBar = findViewById(R.id.help_seekbar);
        seekBar_full = findViewById(R.id.help_seekbar_full);
        progressBar = findViewById(R.id.help_progress);
        // Progress is kept as a percentage. The layout must contain both seek bars, startButton2
        // and floatCloseView, because they are dereferenced here.
        for (SeekBar bar : new SeekBar[]{seekBar, seekBar_full}) {
            bar.setMax(100);
            bar.setOnSeekBarChangeListener(this);
        }
        startButton2.setOnClickListener(v -> myOnClickListener.onClick(v));
        floatCloseView.setOnClickListener(v -> release());
        GestureDetector detector = new GestureDetector(context, new GestureListener());
        videoView.setOnTouchListener((v, event) -> detector.onTouchEvent(event) || endGesture(event));
    }

    public abstract int getLayoutId();

    public abstract void changeUiWithStateAndMode(int state, int mode);

    public abstract void dismissControlView(int state, int mode);

    public abstract void doubleClick();

    public abstract boolean showWifiDialog();

    public abstract boolean showProgressDialog(int deltaX, int seekTimePosition, int totalTimeDuration);

    public abstract boolean dismissProgressDialog();

    public abstract boolean showVolumeDialog(int volumePercent, int maxVolume);

    public abstract boolean dismissVolumeDialog();

    public abstract boolean showBrightnessDialog(int brightnessPercent, int maxBrightness);

    public abstract boolean dismissBrightnessDialog();

    public abstract void popDefinition(View view, List<QSVideo> videos, int index);

    public void setUp(String url, Object... objects) {
        // The first extra object, if any, becomes the title through String.valueOf. For example,
        // setUp(url, 42) gives the title "42", and no extras leave the title null.
        setUp(QSVideo.Build(url).title(objects.length > 0 ? String.valueOf(objects[0]) : null).build());
    }

    public void setUp(QSVideo video) {
        // Only an active player (states 1, 2 or 4) is released here. In other states, any old
        // media is released by the next prepareMediaPlayer.
        if (currentState == 1 || currentState == 2 || currentState == 4) {
            release();
        }
        videos = Collections.singletonList(video);
        useVideo(video);
    }

    private void useVideo(QSVideo video) {
        nowPlayVideo = video;
        url = video.url();
        headers = video.headers();
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void setDecodeMedia(Class<? extends QjAndroidMedia> mediaClass) {
        this.mediaClass = mediaClass;
    }

    public void setPlayListener(QjPlayListener playListener) {
        this.playListener = playListener;
    }

    public void setEventListener(OnEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public boolean isPlaying() {
        return currentState == 2;
    }

    public void play() {
        if (url == null || url.isEmpty() || currentState == 2) {
            return;
        }
        // Resuming from pause reuses the prepared media. The poll is removed before it is posted,
        // so only one progress loop runs.
        if (currentState == 4 && media != null) {
            media.start();
            setStateAndMode(2, currentMode);
            mHandler.removeCallbacks(progressRunnable);
            mHandler.post(progressRunnable);
            return;
        }
        // Off Wi-Fi, the subclass decides: returning true from showWifiDialog stops here, while
        // false plays anyway.
        if (!isWifi() && showWifiDialog()) {
            return;
        }
        prepareMediaPlayer();
    }

    public void prepareMediaPlayer() {
        // The old media and texture go first. The new TextureView's surface reaches the media
        // later, through onSurfaceTextureAvailable.
        releaseMedia();
        try {
            media = mediaClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        media.setCallback(this);
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        videoView.addView(textureView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        QjConfigManage.add(this);
        // State 1 is set before doPrepare, so a callback delivered during that call is not
        // overwritten by it.
        setStateAndMode(1, currentMode);
        media.doPrepare(getContext(), url, headers);
    }

    public void pause() {
        if (currentState == 2 && media != null) {
            media.pause();
            setStateAndMode(4, currentMode);
            if (eventListener != null) {
                eventListener.onPause();
            }
        }
    }

    public void switchVideo(int position) {
        // The position is read before the new url replaces the old one. For example, pausing at
        // 42,000 and then switching re-prepares with seekOnPrepared set to 42,000. An idle player
        // only takes the new url.
        int resumeAt = media != null && (currentState == 2 || currentState == 4) ? media.getCurrentPosition() : 0;
        useVideo(videos.get(position));
        if (currentState == 2 || currentState == 4 || currentState == 1) {
            seekOnPrepared = resumeAt;
            prepareMediaPlayer();
        }
    }

    public void release() {
        releaseMedia();
        quitWindowFullscreen();
        setStateAndMode(0, currentMode);
    }

    public void releaseInThread() {
        // The fields and the texture are cleared on the calling thread, and only media.release()
        // runs on a new thread. The poll stops on its next tick once the state is 0.
        QjAndroidMedia old = media;
        media = null;
        removeTexture();
        if (old != null) {
            new Thread(old::release).start();
        }
        setStateAndMode(0, currentMode);
    }

    public void destroy() {
        release();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void releaseMedia() {
        mHandler.removeCallbacks(progressRunnable);
        if (media != null) {
            media.release();
            media = null;
        }
        removeTexture();
    }

    /**
     * The Surface wrapper is released here. The SurfaceTexture itself is left to the TextureView,
     * because onSurfaceTextureDestroyed returns true.
     */
    private void removeTexture() {
        if (textureView != null) {
            videoView.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public void setStateAndMode(int state, int mode) {
        // The subclass redraws on every call, but the listener hears only real changes. For
        // example, entering full screen while playing reports onMode(101) and no onStatus.
        boolean stateChanged = state != currentState;
        boolean modeChanged = mode != currentMode;
        currentState = state;
        currentMode = mode;
        setUIWithStateAndMode(state, mode);
        if (playListener != null) {
            if (stateChanged) {
                playListener.onStatus(state);
            }
            if (modeChanged) {
                playListener.onMode(mode);
            }
        }
    }

    public void setUIWithStateAndMode(int state, int mode) {
        changeUiWithStateAndMode(state, mode);
        // Any state other than playing cancels the hide timer, so controls shown while paused,
        // completed or in error stay up.
        if (state == 2) {
            if (isShowControlView) {
                startDismissControlViewTimer(controlUIHideTime);
            } else {
                dismissControlView(state, mode);
            }
        } else {
            cancelDismissControlViewTimer();
        }
    }

    public void startDismissControlViewTimer(int delay) {
        mHandler.removeCallbacks(dismissControlRunnable);
        mHandler.postDelayed(dismissControlRunnable, delay);
    }

    public void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(dismissControlRunnable);
    }

    private void onControlClick(View view) {
        if (view == startButton || view == startButton_full || view == startButton2) {
            if (playListener != null) {
                playListener.onEvent(10);
            }
            if (currentState == 2) {
                // Pausing marks the controls as shown, so they stay visible while paused. Playing
                // clears the flag, so setUIWithStateAndMode hides the controls once state 2 is
                // reached.
                isShowControlView = true;
                pause();
            } else {
                noPlayInAdvance = false;
                isShowControlView = false;
                play();
            }
        } else if (view == fullscreenButton) {
            enterWindowFullscreen();
        } else if (view == fullscreenButton_full || view == backView) {
            quitWindowFullscreen();
        } else if (view == videoView && (currentState == 2 || currentState == 4)) {
            if (isShowControlView) {
                isShowControlView = false;
                cancelDismissControlViewTimer();
                dismissControlView(currentState, currentMode);
            } else {
                isShowControlView = true;
                setUIWithStateAndMode(currentState, currentMode);
            }
        }
    }

    public boolean onBackPressed() {
        // Returns true only when it left full screen, so otherwise the caller should let the back
        // press proceed.
        return quitWindowFullscreen();
    }

    public void enterWindowFullscreen() {
        Activity activity = activity();
        // Works only from the in-window mode, with an activity and a ViewGroup parent; floating
        // modes and repeated calls are ignored.
        if (currentMode != 100 || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        windowParent = (ViewGroup) getParent();
        windowIndex = windowParent.indexOfChild(this);
        windowParams = getLayoutParams();
        windowParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (enterFullMode == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        setStateAndMode(currentState, 101);
        if (eventListener != null) {
            eventListener.onEnterFull();
        }
    }

    public boolean quitWindowFullscreen() {
        Activity activity = activity();
        if (currentMode != 101 || activity == null) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        windowParent.addView(this, windowIndex, windowParams);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Portrait is forced on the way out, whatever the orientation was before entering.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStateAndMode(currentState, 100);
        if (eventListener != null) {
            eventListener.onQuitFull();
        }
        return true;
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found. For a non-activity context it
        // returns null, which disables full screen and the brightness gesture.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public void onPrepared() {
        if (seekOnPrepared > 0) {
            media.seekTo(seekOnPrepared);
            seekOnPrepared = 0;
        }
        // The media is prepared but held. State 4 lets a later play() start it through the resume
        // path.
        if (noPlayInAdvance) {
            setStateAndMode(4, currentMode);
            return;
        }
        media.start();
        setStateAndMode(2, currentMode);
        mHandler.post(progressRunnable);
    }

    @Override
    public void onCompletion() {
        mHandler.removeCallbacks(progressRunnable);
        setStateAndMode(5, currentMode);
    }

    @Override
    public void onError(int what, int extra) {
        releaseMedia();
        setStateAndMode(6, currentMode);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        for (SeekBar bar : new SeekBar[]{seekBar, seekBar_full}) {
            bar.setSecondaryProgress(percent);
        }
    }

    /**
     * Left empty: poll updates also pass through here, and a drag by the user is applied only when
     * the touch ends.
     */
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (media != null && (currentState == 2 || currentState == 4)) {
            // Maps the percentage back to a position. For example, 25 on a duration of 200,000
            // seeks to 50,000; the math is done in long to avoid overflow.
            media.seekTo((int) ((long) bar.getProgress() * media.getDuration() / 100));
        }
        if (currentState == 2) {
            startDismissControlViewTimer(controlUIHideTime);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The surface is kept in a field so removeTexture can release it. media may already be
        // null if the texture arrives after a release.
        surface = new Surface(texture);
        if (media != null) {
            media.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    // Full-screen gestures: sideways seeks, up/down on the right half sets the volume, on the left the brightness.
    private int gesture;
    /**
     * Snapshots taken at the first scroll of a drag. onScroll measures from the down event, so
     * each update is relative to these values rather than added up.
     */
    private int gestureStartPosition;
    private int gestureStartVolume;
    private float gestureStartBrightness;
    private int gestureDelta;

    private boolean endGesture(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        boolean handled = gesture != 0;
        if (gesture == 1) {
            dismissProgressDialog();
            if (media != null) {
                // The seek is applied once, on release, from the starting position plus the
                // clamped delta.
                media.seekTo(gestureStartPosition + gestureDelta);
            }
        } else if (gesture == 2) {
            dismissVolumeDialog();
        } else if (gesture == 3) {
            dismissBrightnessDialog();
        }
        gesture = 0;
        // A finished drag consumes the up event. gesture goes back to 0, so the next drag picks
        // its kind afresh.
        return handled;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            doubleClick();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
            if (currentMode != 101 || media == null || (currentState != 2 && currentState != 4)) {
                return false;
            }
            float dx = move.getX() - down.getX();
            // dy is positive for an upward drag, so moving up raises the volume or brightness.
            float dy = down.getY() - move.getY();
            Activity activity = activity();
            AudioManager audio = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (gesture == 0) {
                // The kind of drag is fixed at the first scroll. A mostly sideways drag seeks (1);
                // otherwise a touch on the right half sets volume (2) and one on the left half
                // sets brightness (3). For example, dx 200 and dy -30 seeks.
                gesture = Math.abs(dx) > Math.abs(dy) ? 1 : down.getX() > getWidth() / 2f ? 2 : 3;
                gestureStartPosition = media.getCurrentPosition();
                gestureStartVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                float brightness = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
                // A negative window brightness means the window sets none, so the drag starts from
                // 0.5.
                gestureStartBrightness = brightness < 0 ? 0.5f : brightness;
            }
            if (gesture == 1) {
                int duration = media.getDuration();
                // A drag across the full width spans the whole duration, and the clamp keeps start
                // plus delta within 0 and duration. For example, starting at 150,000 of 200,000,
                // the delta stops at 50,000.
                gestureDelta = (int) (dx / getWidth() * duration);
                gestureDelta = Math.max(-gestureStartPosition, Math.min(duration - gestureStartPosition, gestureDelta));
                showProgressDialog(gestureDelta, gestureStartPosition, Math.max(duration, 1));
            } else if (gesture == 2) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // The full view height spans the whole volume range. For example, with a max of 15
                // and a height of 1920, a dy of 640 adds 5 to the start volume, clamped to 0–15; a
                // volume of 10 shows as 66.
                int volume = Math.max(0, Math.min(max, gestureStartVolume + (int) (dy / getHeight() * max)));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                showVolumeDialog(volume * 100 / Math.max(max, 1), 100);
            } else if (activity != null) {
                // The full height spans the full brightness range, with a floor of 0.01 so the
                // window is never set to 0. For example, a start of 0.5 and a dy of 480 out of
                // 1920 give 0.75, shown as 75.
                float brightness = Math.max(0.01f, Math.min(1f, gestureStartBrightness + dy / getHeight()));
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.screenBrightness = brightness;
                activity.getWindow().setAttributes(params);
                showBrightnessDialog((int) (brightness * 100), 100);
            }
            return true;
        }
    }
}
