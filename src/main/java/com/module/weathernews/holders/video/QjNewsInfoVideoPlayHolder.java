/*
 * Shows one weather video in a list row: it fills in the title, counts, source, date and like
 * state, then sets up the embedded player with a 16:9 height. bindData calls initVideoPlayer,
 * which resets the player, loads the cover image and attaches the status, item-click and like
 * listeners. Row 0 starts playing when no holder is current yet, and claims the shared
 * sCurVideoPlayHolder. When a bean has an ID but no URL, preLoadVideoUrl fetches a signed,
 * encrypted URL in the background, writes it back and plays it if this holder is still current.
 * The lifecycle hooks pause, resume and release the player.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.component.videoplayer.QjPlayListener;
import com.component.videoplayer.QjQSVideoView;
import com.component.videoplayer.media.QjAndroidMedia;
import com.ideal.element.R;
import com.module.weathernews.bean.QjWeatherVideoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AesHmacCrypto;
import unnamed.ButterKnifeBinder;
import unnamed.CenterCropTransform;
import unnamed.DelayUtil;
import unnamed.ErrorHandlerConfig;
import unnamed.ImageRequestOptions;
import unnamed.JsonParser2;
import unnamed.LottieHelper;
import unnamed.RetrofitManager;
import unnamed.RoundCornerTransform;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.VideoApiService;
import unnamed.VideoLikeStore;
import unnamed.VideoRequestSigner;

public class QjNewsInfoVideoPlayHolder extends QjBaseNewsInfoVideoHolder {
    /**
     * Lottie asset that the like listener plays; imageAssetsFolder is applied to the animation
     * view in the constructor.
     */
    private final String assetName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String imageAssetsFolder = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Wraps iv_video_like_lottie; it is created in the constructor after binding, so it is
     * non-null whenever the like listener runs.
     */
    private LottieHelper mLottieHelper = null;

    /**
     * 暂停前是否正在播放，恢复时据此继续播放
     */
    private boolean playFlag;

    public Context context;
    /**
     * Bean currently shown; bindData compares it by identity to skip rebinding, and the like
     * listener and the URL request read and write it.
     */
    public QjWeatherVideoBean mWeatherEntity;

    @BindView(R.id.qs_videoview)
    public QjQSVideoView qsVideoView;
    @BindView(R.id.qs_video_parent)
    public CardView mParentCard;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_see_count)
    public TextView tv_see_count;
    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;
    @BindView(R.id.tv_source)
    public TextView tv_source;
    @BindView(R.id.view_cover)
    public View view_cover;
    @BindView(R.id.iv_video_like)
    public ImageView iv_video_like;

    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.layLike)
    public FrameLayout layLike;


    /**
     * The views must be bound before iv_video_like_lottie is used, because that field stays null
     * until ButterKnifeBinder.bind fills it.
     */
    public QjNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        ButterKnifeBinder.bind(this, itemView);

        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieHelper(iv_video_like_lottie);
    }


    public void bindData(QjWeatherVideoBean video, int position) {
        if (video == null) {
            return;
        }

        // A bean already bound here is skipped unless it is flagged as new data.
        if (!video.isNewData && video == mWeatherEntity) {
            return;
        }

        // On the first bind of fresh data, a video stored as liked gets one added to likeNum, and
        // the flag is then cleared so later binds don't add it again; for example likeNum 10 and
        // liked shows 11 on every later bind.
        boolean isLiked = VideoLikeStore.getInstance().isLiked(video.videoId, false);
        if (isLiked && video.isNewData) {
            video.likeNum = video.likeNum + 1;
        }
        video.isNewData = false;
        this.mPosition = position;
        this.mWeatherEntity = video;
        cancelAlphaAnim();

        tv_title.setText(video.subTitle);
        tv_see_count.setText(video.pageView + "");
        tv_like_count.setText(video.likeNum + "");
        tv_source.setText(video.mediaName);

        tv_date.setText(video.publishDate + " " + video.publishTime);

        iv_video_like.setImageResource(isLiked ? R.mipmap.qj_video_like_selected : R.mipmap.qj_video_like_normal);
        iv_video_like.setSelected(isLiked);
        iv_video_like.setVisibility(View.VISIBLE);
        // The static icon is shown and the animation hidden, which resets what a like animation
        // left on a recycled row.
        iv_video_like_lottie.setVisibility(View.INVISIBLE);

        initVideoPlayer(video, position);
    }


    public void handSetCurrentPlayState(int state) {
        if (qsVideoView != null) {
            qsVideoView.handSetCurrentPlayState(state);
        }
    }

    /**
     * Width is the screen width less 20 dp, and height is width*9/16 with integer division: 1080
     * px and 60 px of padding give 1020 and 573, applied to both the player and its parent card.
     */
    public void initVideoPlayer(QjWeatherVideoBean video, final int position) {
        final Activity activity = mWeakReference.get();
        int screenPadding = ScreenUtils.dpToPx(activity, 20);
        int width = ScreenUtils.getScreenWidth(activity)  - screenPadding;
        // 按 16:9 计算视频高度
        int videoHeight = width * 9 / 16;

        qsVideoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, videoHeight));
        mParentCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, videoHeight));

        // The recycled player is released before setUp so it is reset before it gets the new URL,
        // which may still be empty here and be filled in later by preLoadVideoUrl.
        qsVideoView.release();
        qsVideoView.setDecodeMedia(QjAndroidMedia.class);
        qsVideoView.setUp(video.videoUrl,"");

        ImageRequestOptions options = new ImageRequestOptions()
                .transform(new CenterCropTransform())
                .placeholder(R.color.img_default_color)
                .error(R.color.img_default_color)
                .fallback(R.color.img_default_color);

        // A corner radius of 2 is added after the center-crop; the same color is used for loading,
        // error and null sources.
        options = options.transform(new RoundCornerTransform(2));
        Glide.with(activity).load(video.videoCover).apply(options).into(qsVideoView.getCoverImageView());


        qsVideoView.setPlayListener(new QjPlayListener() {
            @Override
            public void onEvent(int code, Integer... value) {}

            /**
             * 播放模式
             *
             * @param mode
             */
            @Override
            public void onMode(int mode) {
                // Mode 101 sets the shared disable flag, and any other mode clears it.
                sIsDisable = (mode == 101);
            }


            /**
             * 播放状态
             *
             * @param state
             */
            @Override
            public void onStatus(int state) {
                // On state 5 the next row (mPosition + 1) is played; if leaving window fullscreen
                // returns true, the switch waits 500 ms.
                if (state == 5) {
                    if (qsVideoView.quitWindowFullscreen()) {
                        DelayUtil.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // mPosition is read when the code runs, not when it was captured,
                                // so it follows the row's current binding.
                                autoPlayTargetPosition(mPosition, mPosition + 1);
                            }
                        }, 500);
                    } else {
                        autoPlayTargetPosition(mPosition, mPosition + 1);
                    }
                }
            }


        });

        setOnItemClickListener(view_cover);

        setLikeClickListener();


        qsVideoView.enterFullMode = 0;

        // Only row 0 plays automatically, and only while no holder is current; its cover is hidden
        // and disabled so taps reach the player.
        if (position == 0 && sCurVideoPlayHolder == null) {
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);

            // 自动播放第一个
            sCurVideoPlayHolder = this;
            // A known URL plays at once; otherwise the URL is requested, and because this holder
            // is now current the response starts playback.
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + qsVideoView.getUrl());
                qsVideoView.play();
            } else {
                preLoadVideoUrl();
            }
        } else {
            // Rows that are not playing keep the darker default cover and an enabled cover view,
            // so taps go to the item click listener.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);

            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        }
    }


    public void autoLoadVideoUrl() {

    }

    /**
     * A request is made only when a bean is bound with an ID and an empty URL, so repeat calls
     * after success do nothing, while a failed response that writes back an empty URL allows a
     * retry.
     */
    public void preLoadVideoUrl() {
        if (mWeatherEntity == null) {
            return;
        }

        if (!TextUtils.isEmpty(mWeatherEntity.videoUrl) || TextUtils.isEmpty(mWeatherEntity.videoId)) {
            return;
        }

        Activity activity = mWeakReference.get();

        // The ID is captured so the response can be checked against whatever video the row shows
        // when the response arrives.
        final String videoId = mWeatherEntity.videoId;

        Map<String, Object> params = new HashMap<>();
        // One timestamp feeds the signature, the body and the getVideoUrl call, so all three
        // agree.
        long nowTime = System.currentTimeMillis();
        String token = VideoRequestSigner.getSign(itemView.getContext(), videoId);

        String signString = VideoRequestSigner.signParams(token, nowTime);

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowTime);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signString);

        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), JsonParser2.toJson(params));
        // The request runs on the io scheduler and the results come back on the main thread, so
        // onNext can touch views.
        RetrofitManager.getInstance().getRetrofit().create(VideoApiService.class).getVideoUrl(requestBody, nowTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ResponseBody>(new ErrorHandlerConfig(activity).getErrorHandler()) {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    String result = body.string();
                    JSONObject root = new JSONObject(result);
                    // s is true only when the status field equals the expected value; otherwise
                    // videoUrl stays empty and is written back as empty.
                    boolean s = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String videoUrl = "";
                    if (s) {
                        String data = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AesHmacCrypto crypto = new AesHmacCrypto("");
                        String decryptData = crypto.decrypt(data);

                        // The URL is taken from the first element of the decrypted array; an empty
                        // array throws and lands in the catch below.
                        JSONArray array = new JSONArray(decryptData);
                        videoUrl = array.getJSONObject(0).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // 条目可能已被复用为其他视频，只回写到请求对应的视频
                    if (TextUtils.equals(videoId, mWeatherEntity.videoId)) {
                        mWeatherEntity.videoUrl = videoUrl;
                    }
                    // setUp happens only for a non-empty URL that still matches the bound video.
                    if (!TextUtils.isEmpty((videoUrl)) && TextUtils.equals(videoId, mWeatherEntity.videoId)) {
                        qsVideoView.setUp(videoUrl);

                        // Playback starts only if this holder is still current and the player
                        // reports that it is waiting to prepare, which means play was requested
                        // before the URL existed.
                        if (QjNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder && qsVideoView.isWaitPreparing()) {
                            qsVideoView.play();
                        }
                    }
                } catch (Exception e) {
                    // Failures during reading, parsing or decryption happen before the write-back,
                    // so they leave the bean's URL unchanged.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The like is one-way: the listener acts only while the icon is not selected, and bindData
     * sets that state from VideoLikeStore. layLike and tv_like_count share the listener.
     */
    private void setLikeClickListener() {

        final Activity activity = mWeakReference.get();
        View.OnClickListener likeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!iv_video_like.isSelected()) {
                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);

                    // The count goes up by one in both the bean and the label, for example 42
                    // becomes 43, before the like is saved.
                    int likeCount = mWeatherEntity.likeNum;
                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.qj_video_like_selected);
                    likeCount ++;
                    mWeatherEntity.likeNum = likeCount;
                    tv_like_count.setText(likeCount + "");
                    VideoLikeStore.getInstance().setLiked(mWeatherEntity.videoId, true);

                    if (mLottieHelper != null) {
                        mLottieHelper.play(activity, null, assetName);
                    }
                }
            }
        };

        layLike.setOnClickListener(likeListener);
        tv_like_count.setOnClickListener(likeListener);

    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the player handled the back press.
        if (qsVideoView != null && qsVideoView.onBackPressed()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyed() {
        if (qsVideoView != null) {
            qsVideoView.release();
            qsVideoView.destroy();
        }
        // The shared current holder is cleared so that row 0 can claim it again on its next bind.
        sCurVideoPlayHolder = null;
    }


    @Override
    public void onPause() {
        if (qsVideoView != null) {
            // Whether the player was playing is recorded before pausing, so onResume restarts it
            // only in that case.
            playFlag = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }

    /**
     * The cover switches to the lighter color and playback starts; preLoadVideoUrl is a no-op once
     * the URL is known, so the response plays the video only when the URL was still missing.
     */
    public void startPlayVideo() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }


    @Override
    public void onPauseAuto() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            // Reverses startPlayVideo: darker cover, pause, and the cover animation started with
            // true.
            startCoverAnim(true);
        }
    }

    @Override
    public void onResumeAuto() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            // The same steps as startPlayVideo, including the URL request in case it is still
            // missing.
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }

    @Override
    public void onResume() {
        if (playFlag) {
            if (qsVideoView != null) {
                qsVideoView.play();
            }
        }
    }

    public void  requestVideoUrl(){}
}
