/*
 * Runs the voice-broadcast detail page: a list of today and 45-day forecast items, a warning
 * banner, a feedback dialog and a media-volume seek bar. Data requests go through an
 * activity-scoped QjVoiceViewModel from resume, refresh, retry, ad-update and EventBus events. The
 * LiveData results return to initObserver, which fills the adapter and the banner and, for fresh
 * responses of play type 80 or 81, starts playback, sometimes after a floating ad. Playback URLs
 * arrive through two more LiveData streams and play on two singleton players. Their listeners
 * drive item animations and the ViewModel's play status, and a finished broadcast can lead to a
 * video-ad guide popup that completes a task. isResume gates playback, so nothing starts while the
 * page is paused.
 */
package com.pridenor.weather.business.voice.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.event.VoiceGoToModuleEvent;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.adtipviews.TsAdExitTipView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.ideal.element.R;
import com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity;
import com.module.voicebroadcast.widget.QjVideoGuidePopup;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.feedback.QjVideoFeedbackViewModel;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.pridenor.weather.business.voice.bean.QjResponseData;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.databinding.QjFragmentVoicePlayDetailBinding;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.holder.item.QjVideo45DayItemHolder;
import com.pridenor.weather.main.holder.item.QjVideoTodayItemHolder;
import com.service.user.event.QjLoginEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.StatusViewHelper;
import unnamed.ToastHelper;
import unnamed.RefreshCallback;
import unnamed.CommonDialog;
import unnamed.ContextResourceKt;
import unnamed.AdLoader;
import unnamed.WarningBannerView;
import unnamed.SpeechAudioPlayer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.AdManager6;
import unnamed.AdListenerDefaults;
import unnamed.AppConfig;
import unnamed.VoicePlayListener;
import unnamed.ConfigManager2;
import unnamed.AdListener2;
import unnamed.ViewExtensions;
import unnamed.TaskManager;
import unnamed.StringDecoder;
import unnamed.VoicePlayManager2;
import unnamed.FragmentCallback;
import unnamed.AdFloatManager;
import unnamed.WeatherManager;
import unnamed.WeatherInfo;
import unnamed.LoadMoreCallback;
import unnamed.IView;
import unnamed.StatisticCallback;
import com.component.modifycity.ad.QjTabInsertAdHelper;
import unnamed.StatusBarUtils4;
import unnamed.Logger;
import unnamed.RankingFacade;
import unnamed.RequestCallback;
import unnamed.WeatherUtils3;
import unnamed.AppComponent;
import unnamed.MediaVolumeHelper;
import unnamed.VoicePlayManager3;
import unnamed.BasePresenter2;
import unnamed.PermissionFlags;
import unnamed.EmptyRetryListener;
import unnamed.NetworkUtils4;
import unnamed.ViewAnimUtils;

/**
 * 描述：语音播报详情页Fragment
 */
public class QjVoiceDetailFragment extends AppBaseFragment<BasePresenter2> implements RefreshCallback, IView, EmptyRetryListener {

    /**
     * Set from the arguments bundle in initIntent; getInstance always stores true, which makes
     * onViewCreated request data immediately and show the back button instead of reserving room
     * for a bottom tab bar.
     */
    private boolean fromActivity = false;

    private CheckBox noVoiceCheck;
    private CheckBox contentErrorCheck;
    private EditText contentText;
    public CommonDialog dialog;

    /**
     * Replaced wholesale by each non-null response in initObserver; the adapter receives the new
     * list through replace rather than sharing this initial empty list.
     */
    private List<CommItemBean> mList = new ArrayList<>();
    private QjVoiceFragmentAdapter mVoiceAdapter;
    private QjVoiceViewModel mVoiceViewModel;
    private QjVideoFeedbackViewModel mVideoFeedbackViewModel;
    /**
     * Written on the main thread in onResume/onPause and read by play callbacks, ad events and
     * playDayVoice/playMonthVoice to refuse playback while the page is not in the foreground.
     */
    private volatile boolean isResume = false; //页面是否可见
    /**
     * Copied from each response before initWarning runs, so the warning banner's bindData sees the
     * value belonging to the same response.
     */
    public boolean invalidate;

    private QjFragmentVoicePlayDetailBinding mBinding = null;
    /**
     * Stays -1 when no arguments were supplied; initIntent overwrites it only when a bundle
     * exists.
     */
    private int jumpType = -1;
    private String jumpSource = "";
    private String mAreaCode;
    /**
     * Limits the volume-control statistic to one report per visible session: the first seek-bar
     * release or volume button press sends it, and onResume clears the flag again.
     */
    private boolean hasVoiceUpload = false;

    /**
     * 音量进度更新接收器
     */
    private VolumeReceiver mVolumeReceiver;
    /**
     * 最大音量/当前进度
     */
    private int MaxVolume, currentFloat;
    /**
     * Built once in initSeekBar with a single action and used in onResume to register
     * mVolumeReceiver, so initSeekBar must have run before the first resume or registration gets a
     * null filter.
     */
    private IntentFilter VolumeFilter;



    /**
     * 页面来源
     */
    public String mSourcePage = "";

    private ConstraintLayout mWarningClyt = null;
    private WarningBannerView mWarningHelper = null;
    private Context mContext;
    private TaskManager mTaskManager;

    private QjVideoGuidePopup videoGuidePopup;

    /**
     * Adapter-facing callback; only voice stop and voice play do real work here, every other hook
     * defers to the interface's default behaviour or does nothing.
     */
    private final FragmentCallback mFragmentCallback = new FragmentCallback() {

        @Override
        public void onStatisticEvent(String tag, String sourcePage) {
            FragmentCallback.super.onStatisticEvent(tag, sourcePage);
        }

        @Override
        public void onClickTabForMore() {
        }


        @Override
        public void onVideoClick(QjWeatherVideoBean weatherVideoBean, boolean isShowTitle) {
            FragmentCallback.super.onVideoClick(weatherVideoBean, isShowTitle);
        }

        @Override
        public void showPopup(View view, BasePopupWindow basePopupWindow) {
            FragmentCallback.super.showPopup(view, basePopupWindow);
        }

        @Override
        public void onClose() {
            FragmentCallback.super.onClose();
        }

        // Stopping a type clears its play flag in the ViewModel and releases the matching
        // singleton player (TYPE_DAY uses VoicePlayManager2, TYPE_MONTH uses VoicePlayManager3);
        // any other type is ignored.
        @Override
        public void onVoiceStop(View view, int type) {
            if (mVoiceViewModel != null) {
                if (QjVoiceViewModel.TYPE_DAY == type) {
                    mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
                    VoicePlayManager2.instance.release();
                } else if (QjVoiceViewModel.TYPE_MONTH == type) {
                    mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
                    VoicePlayManager3.instance.release();
                }
            }
        }

        // Ignored while the page is paused. If the permission check fails, playback is requested
        // straight away; if it passes, a floating ad is loaded first and playback starts only
        // after that ad errors or closes, while success alone does nothing.
        @Override
        public void onVoicePlay(View view, int index) {
            if (mVoiceViewModel != null && isResume) {
                //判断有没有权限
                if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        != PackageManager.PERMISSION_GRANTED) {
                    mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);
                } else {
                    // The index is passed both to choose the ad and to checkPlayVoice, so the same
                    // item position selects the ad and the voice to play.
                    AdFloatManager.getDefault().loadAdByType(getActivity(), index, new AdFloatManager.AdCallback() {
                        @Override
                        public void error() {
                            mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);
                        }

                        @Override
                        public void close() {
                            mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);
                        }

                        @Override
                        public void success() {

                        }
                    });
                }
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            FragmentCallback.super.onScrollStateChanged(newState);
        }
    };


    /**
     * Needs mBinding from getBindView; the adapter it creates in initRecyclerView must exist
     * before initObserver can deliver data into it.
     */
    private void initData() {
        mAreaCode = AppConfig.getDefault().getLocale();
        setStatusBar();
        initRecyclerView();
        initSmartRefreshView();
    }

    /**
     * Loads the tab insert ad for this page; called from initCurrentData only when the jump type
     * is neither 80 nor 81.
     */
    private void initInsertAd() {
        QjTabInsertAdHelper.getInstance().loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
    }

    /**
     * Wires the back button, the feedback entry and the settings entry; every handler reports the
     * click to Tracker and then drops it if ClickGuard flags it as a repeated fast click.
     */
    private void initListener() {
        mBinding.homeWeatherNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard.isFastClick()) {
                    return;
                }
                getActivity().finish();
            }
        });

        // Each tap builds a fresh CommonDialog and rebinds the three feedback fields, so
        // commitFeedback always reads the controls of the dialog currently on screen.
        mBinding.bottomFeedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) {
                return;
            }
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The dialog is kept in a public field because commitFeedback and the cancel handler
            // dismiss it later.
            dialog = new CommonDialog(getActivity(), R.layout.qj_dialog_voice_feedback);
            View dialogView = dialog.getDialogView();
            noVoiceCheck = dialogView.findViewById(R.id.check_no_voice);
            contentErrorCheck = dialogView.findViewById(R.id.check_content_error);
            contentText = dialogView.findViewById(R.id.content_text);

            // Commit also goes through ClickGuard so a double tap cannot submit the same feedback
            // twice.
            dialog.setOnClickListener(R.id.commit_button, clickedView -> {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                commitFeedback();
            });
            dialog.setOnClickListener(R.id.cancel_button, clickedView -> {
                dialog.dismiss();
            });

            // Touching outside cannot close the dialog; only cancel or a successful commit
            // dismisses it.
            dialog.setTouchOutside(false);
            dialog.show();
        });

        //播报设置
        mBinding.ivVoicePlaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (ClickGuard.isFastClick()) {
                    return;
                }

                startActivity(new Intent(getActivity(), QjVoiceSettingActivity.class));

            }
        });
    }

    /**
     * Builds the description from the two checkboxes plus the trimmed free text; whitespace-only
     * text adds nothing. With nothing checked and empty text the dialog stays open and a toast
     * appears; otherwise the dialog closes and the text goes to the feedback ViewModel.
     */
    private void commitFeedback() {
        StringBuffer description = new StringBuffer();
        if (noVoiceCheck.isChecked()) {
            description.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (contentErrorCheck.isChecked()) {
            description.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String str = contentText.getText().toString();
        // The trim check means input such as three spaces counts as empty and is not appended.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.trim())) {
            description.append(str.trim());
        }
        if (TextUtils.isEmpty(description)) {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            dialog.dismiss();
            mVideoFeedbackViewModel.submitFeedBack(getActivity(), description.toString());
        }
    }

    /**
     * Both observers use the activity as lifecycle owner, so they stay registered for the
     * activity's whole lifetime rather than the fragment view's.
     */
    private void initObserver() {
        mVoiceViewModel.getResponseData().observe(getActivity(), new Observer<QjResponseData>() {
            @Override
            public void onChanged(@Nullable QjResponseData voiceListData) {
                // A null response ends the pull-to-refresh as failed and leaves the list as it
                // was.
                if (voiceListData == null) {
                    finish(false);
                } else {
                    // invalidate must be set before initWarning, because initWarningView passes it
                    // to the banner.
                    invalidate = voiceListData.getInvalidate();
                    ArrayList<QjWarnWeatherPushEntity> warnList = voiceListData.getWarnList();
                    initWarning(warnList);

                    // The list from the response replaces the adapter content; no merging with
                    // earlier items happens.
                    mList = voiceListData.getList();
                    mVoiceAdapter.replace(mList);
                    boolean isDayPlay = false;
                    boolean isMonthPlay = false;

                    int playType = voiceListData.getPlayType();

                    // Cached responses never auto-play; only a fresh response with play type 80
                    // (today) or 81 (45 days) sets one of the two flags, and at most one is set
                    // per response.
                    if (!voiceListData.isCacheData()) {
                        if (playType == 80) {
                            isDayPlay = true;
                        } else if (playType == 81) {
                            isMonthPlay = true;
                        }
                    }

                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + voiceListData.isCacheData());

                    // Today branch: without the permission the day info is assembled at once; with
                    // it a floating ad chosen by the response source runs first and assembly waits
                    // for that ad's error or close callback.
                    if (isDayPlay) {
                        //判断有没有权限
                        if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                != PackageManager.PERMISSION_GRANTED) {
                            mVoiceViewModel.assembleDayInfo(getActivity(),
                                    mVoiceViewModel.getTodayItemBean(), mAreaCode, isDayPlay, false, null);
                        } else {
                            final boolean finalIsDayPlay = isDayPlay;
                            // The captured final copy is needed because the anonymous callback
                            // cannot read the non-final local isDayPlay.
                            AdFloatManager.getDefault().loadAdBySource(getActivity(), voiceListData.getSource(), new AdFloatManager.AdCallback() {
                                @Override
                                public void error() {
                                    mVoiceViewModel.assembleDayInfo(getActivity(),
                                            mVoiceViewModel.getTodayItemBean(), mAreaCode, finalIsDayPlay, false, null);
                                }

                                @Override
                                public void close() {
                                    mVoiceViewModel.assembleDayInfo(getActivity(),
                                            mVoiceViewModel.getTodayItemBean(), mAreaCode, finalIsDayPlay, false, null);
                                }

                                @Override
                                public void success() {

                                }
                            });
                        }

                    }

                    // 45-day branch mirrors the today branch, using the month item bean and
                    // assembleMonthInfo instead.
                    if (isMonthPlay) {
                        //判断有没有权限
                        if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                != PackageManager.PERMISSION_GRANTED) {
                            mVoiceViewModel.assembleMonthInfo(getActivity(),
                                    mVoiceViewModel.getMonthItemBean(), mAreaCode, isMonthPlay, false, null);
                        } else {
                            final boolean finalIsMonthPlay = isMonthPlay;
                            AdFloatManager.getDefault().loadAdBySource(getActivity(), voiceListData.getSource(), new AdFloatManager.AdCallback() {
                                @Override
                                public void error() {
                                    mVoiceViewModel.assembleMonthInfo(getActivity(),
                                            mVoiceViewModel.getMonthItemBean(), mAreaCode, finalIsMonthPlay, false, null);
                                }

                                @Override
                                public void close() {
                                    mVoiceViewModel.assembleMonthInfo(getActivity(),
                                            mVoiceViewModel.getMonthItemBean(), mAreaCode, finalIsMonthPlay, false, null);
                                }

                                @Override
                                public void success() {

                                }
                            });
                        }

                    }

                    // Reached for every non-null response, including ones that start an ad, so
                    // refresh finishes before any deferred playback begins.
                    finish(true);
                }
            }
        });
        //播放今天语音
        mVoiceViewModel.getVoiceDayPlay().observe(getActivity(), voiceUrl -> playDayVoice(voiceUrl));

        //播放未来45天语音
        mVoiceViewModel.getVoiceMonthPlay().observe(getActivity(), voiceUrl -> playMonthVoice(voiceUrl));

    }

    /**
     * Sets up the nested parent list: the EnableListener hands the parent the adapter's current
     * child list so nested scrolling can be coordinated, and scroll state changes are forwarded to
     * mMainCallback when one is set.
     */
    private void initRecyclerView() {
        mBinding.voiceFrgtRecyclerview.initLayoutManager(getContext());
        mVoiceAdapter = new QjVoiceFragmentAdapter(getActivity(), this, mList);
        mVoiceAdapter.setFragmentCallback(mFragmentCallback);
        mVoiceAdapter.setStatisticCallback(mStatisticCallback);

        // Returns whatever child list the adapter currently holds, which may differ between calls
        // as items change.
        mBinding.voiceFrgtRecyclerview.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mVoiceAdapter.getCurrentChildRecyclerView();
            }
        });
        //加载条目类型
        mBinding.voiceFrgtRecyclerview.setAdapter(mVoiceAdapter);
        mBinding.voiceFrgtRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mMainCallback != null) {
                    mMainCallback.scrollStateChanged(newState);
                }
            }
        });
    }

    /**
     * Maps a jump type to a list position: 80 scrolls to item 0, 81 to item 1, any other value
     * does nothing. Both scrolls are posted to the main thread with a 100 ms delay instead of
     * running immediately.
     */
    private void autoSmooth(int action) {
        //80滚动到第0项，81滚动到第1项
        if (action == 80) {
            QjMainApp.postToMainThreadDelayed(() -> {
                mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(0);
            }, 100L);
        } else if (action == 81) {
            QjMainApp.postToMainThreadDelayed(() -> {
                mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(1);
            }, 100L);
        }
    }

    /**
     * Styles the refresh header, turns off automatic load-more and blocks touches on the content
     * while a refresh runs; the final listener is this fragment, whose onRefresh stops playback
     * and requests new data.
     */
    private void initSmartRefreshView() {
        //设置刷新头部字体颜色
        mBinding.voiceFrgtHeader.setTitleColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setDotColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setIsNeedSuccessLogo(false);
        //禁用自动加载更多
        mBinding.voiceFrgtSmartRefreshLayout.setEnableAutoLoadMore(false);
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });

        //刷新时禁止操作内容
        mBinding.voiceFrgtSmartRefreshLayout.setDisableContentWhenRefresh(true);
        //设置刷新监听
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(this);
    }


    /**
     * Reads jumpType, jumpSource and fromActivity from the arguments; without a bundle all three
     * keep their field defaults (-1, empty string, false).
     */
    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpType = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jumpSource = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fromActivity = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Factory that packs the jump type and source and always marks the fragment as opened from an
     * activity.
     */
    public static QjVoiceDetailFragment getInstance(int jumpType, String jumpSource) {
        QjVoiceDetailFragment fragment = new QjVoiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), jumpType);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jumpSource);
        // This true flag is what sends onViewCreated down the immediate-request branch.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets up volume control: reads the maximum media volume, syncs the seek bar, prepares the
     * broadcast receiver and filter for onResume, and binds the seek bar and the two step buttons.
     * Any exception is caught and printed, which also leaves the receiver and filter unset.
     */
    private void initSeekBar() {
        try {
            // MaxVolume must be read first; setSeekBarProgress divides by it.
            MaxVolume = MediaVolumeHelper.getMaxMediaVolume(getContext());
            setSeekBarProgress(getContext());
            mVolumeReceiver = new VolumeReceiver();
            VolumeFilter = new IntentFilter();
            VolumeFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The slider is treated as 0 to 100: progress changes are only remembered, and the
            // volume is written once when the finger lifts.
            mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    currentFloat = i;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Tracker.onStopTrackingTouch(seekBar);
                    // Converts percent to a device step with integer division, e.g. progress 50
                    // with MaxVolume 15 gives 750 / 100 = 7.
                    int m = currentFloat * MaxVolume / 100;
                    MediaVolumeHelper.setMediaVolume(getContext(), m);
                    if (!hasVoiceUpload) {
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }
                }
            });

            // Step buttons move the system volume by one unit from its current value rather than
            // from the seek bar position; the bar then follows through VolumeReceiver.
            mBinding.bottomVolumeDown.setOnClickListener(v -> {
                Tracker.onClick(v);
                int m = MediaVolumeHelper.getMediaVolume(getContext());
                MediaVolumeHelper.setMediaVolume(getContext(), m - 1);
                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });

            mBinding.bottomVolumeUp.setOnClickListener(v -> {
                Tracker.onClick(v);
                int m = MediaVolumeHelper.getMediaVolume(getContext());
                MediaVolumeHelper.setMediaVolume(getContext(), m + 1);
                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initStatusView() {
        StatusViewHelper.getInstance().bindStatusView(getActivity(), mBinding.voiceFrgtViewStatus,
                QjVoiceDetailFragment.this);
    }

    /**
     * 完成刷新
     *
     * @param success
     */
    private void finish(boolean success) {
        // Ends the refresh animation with the given result and always clears the error state view,
        // whether the load succeeded or not.
        mBinding.voiceFrgtSmartRefreshLayout.finishRefresh(success);
        StatusViewHelper.getInstance().setErrorState(false, mBinding.voiceFrgtViewStatus);
    }

    /**
     * 滚动至指定的View
     */
    private void smoothScrollItemHolder(int type) {
        // Looks up the adapter position for an item type and scrolls only when that position lies
        // inside the list, so a missing type (negative position) is ignored.
        int position = mVoiceAdapter.getPosition(type);
        if (position >= 0 && position < mVoiceAdapter.getItemCount()) {
            mBinding.voiceFrgtRecyclerview
                    .getLayoutManager()
                    .smoothScrollToPosition(mBinding.voiceFrgtRecyclerview, new RecyclerView.State(), position);
        }
    }

    /**
     * Replaces the task container's content with a single ranking view sized 107 by 90 dp with a 6
     * dp left margin.
     */
    private void initTaskYyw() {
        //yyw任务
        mBinding.voiceTaskFlyt.removeAllViews();
        View mView = RankingFacade.createView(getContext(), this);
        mBinding.voiceTaskFlyt.addView(mView);
        ViewExtensions.setSize(mView, ContextResourceKt.getDimenPx(getContext(), R.dimen.dp_107),
                ContextResourceKt.getDimenPx(getContext(), R.dimen.dp_90));
        ViewExtensions.setMargins2(mView, ContextResourceKt.getDimenPx(getContext(), R.dimen.dp_6), 0, 0, 0);
    }

    /**
     * Rebuilds the banner each call: a new WarningBannerView replaces whatever the container held.
     * An empty or null list hides the container; otherwise the data binds at once if the container
     * is already visible, or after the show animation completes.
     */
    private void initWarning(ArrayList warnList) {
        mWarningClyt = mBinding.warningClyt;
        mWarningHelper = new WarningBannerView(getActivity());

        mWarningClyt.removeAllViews();
        mWarningClyt.addView(mWarningHelper.getRootView());

        if (warnList == null || warnList.isEmpty()) {
            ViewAnimUtils.hideView(mWarningClyt);
        } else {
            // Binding is delayed until the show animation's callback when the container is hidden,
            // so content appears only once it is being revealed.
            if (mWarningClyt.getVisibility() == View.VISIBLE) {
                initWarningView(warnList);
            } else {
                ViewAnimUtils.showView(mWarningClyt, () ->
                        initWarningView(warnList)
                );
            }
        }
    }

    /**
     * Forces visibility before binding, covering the case where the animation callback fires while
     * the container is not yet marked visible.
     */
    private void initWarningView(ArrayList warnList) {
        mWarningClyt.setVisibility(View.VISIBLE);
        mWarningHelper.bindData(getContext(), warnList, mAreaCode, invalidate);
    }


    /**
     * Zero because the view comes from the binding in getBindView rather than a layout id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Keeps the binding in mBinding; every init method that runs later in onViewCreated relies on
     * it.
     */
    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = QjFragmentVoicePlayDetailBinding.inflate(inflater);
        return mBinding.layoutRoot;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Delegates with a null area code, so the ViewModel request gets no explicit area.
     */
    @Override
    public void initCurrentData(int jumpType) {
        initCurrentData(jumpType, null);
    }

    /**
     * Registers for EventBus here and unregisters in onDestroy, covering the fragment's whole
     * lifetime. It also creates the task manager and the video guide popup, whose first action
     * requests a video ad and whose second finishes a task and reports a statistic.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
        mAreaCode = AppConfig.getDefault().getLocale();
        mContext = getContext();

        mTaskManager = new TaskManager(getActivity());
        // The popup's first callback needs mAdParams, which is assigned only in onViewCreated, so
        // it can only be used after the view exists.
        videoGuidePopup = new QjVideoGuidePopup(mContext, () -> {
            //请求视频广告
            requestVideoAd();
        }, () -> {
            if (mTaskManager != null) {
                mTaskManager.finishTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Receives module-jump events on the main thread but only writes a debug log; no scrolling
     * happens here.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(VoiceGoToModuleEvent event) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Back handling waits for an exit-tip ad: choosing exit calls onBack, choosing to stay calls
     * onCancel, each only when a callback was given.
     */
    @Override
    public void toKeyCodeBack(AppBaseFragment.BackCallback backCallback) {
        AdFloatManager.getDefault().loadExitTipAd(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), new TsAdExitTipView.ExitTipCallback() {
            @Override
            public void onExit() {
                if (backCallback != null) {
                    backCallback.onBack();
                }
            }

            @Override
            public void onKeepOn() {
                if (backCallback != null) {
                    backCallback.onCancel();
                }
            }
        });
    }


    @Override
    public void onPause() {
        // Marks the page hidden before stopping both players, so play requests that arrive
        // afterwards are dropped by the isResume checks.
        super.onPause();
        isResume = false;
        if (videoGuidePopup != null) {
            videoGuidePopup.onPause();
        }
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        //停止播报
        VoicePlayManager2.instance.release();
        VoicePlayManager3.instance.release();
    }

    /**
     * Matches the registration in onCreate; missing it would leave this fragment reachable from
     * EventBus after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both players are released before the request so old audio does not keep playing over the
     * refreshed list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //开始刷新之前停止播报
        VoicePlayManager2.instance.release();
        VoicePlayManager3.instance.release();
        mVoiceViewModel.requestData(getActivity());
    }

    /**
     * Resets the one-time volume statistic, marks the page visible, refreshes page id and area
     * code and registers the volume receiver. Data is requested only inside the AdLoader callback,
     * and both success and failure request it, so a failed init still loads the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        hasVoiceUpload = false;
        isResume = true;
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        mAreaCode = AppConfig.getDefault().getLocale();

        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));

        mSourcePage = WeatherManager.Companion.getInstance().getCurrentCityCode();
        WeatherManager.Companion.getInstance().reportPage(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //注册音量进度更新广播
        getActivity().registerReceiver(mVolumeReceiver, VolumeFilter);

        // The config result is not used here; both callbacks are empty.
        ConfigManager2.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {
            }
        });

        AdLoader.getInstance().init(mContext, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                mVoiceViewModel.requestData(getActivity());
            }

            @Override
            public void onFailed(int code, @Nullable String errorMsg) {
                mVoiceViewModel.requestData(getActivity());
            }
        });
    }


    /**
     * Maps the current system volume to a 0 to 100 bar position, e.g. volume 7 of MaxVolume 15
     * gives 700 / 15 = 46.
     */
    private void setSeekBarProgress(Context context) {
        int currentVolume = MediaVolumeHelper.getMediaVolume(context);    //当前音量
        int Volume = currentVolume * 100 / MaxVolume;
        mBinding.seekBar.setProgress(Volume);
    }

    /**
     * Refreshes the seek bar whenever a broadcast with the expected action arrives, keeping the
     * bar in step with volume changes made elsewhere.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //收到广播时刷新seekbar的位置
            if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setSeekBarProgress(context);
            }
        }

    }

    /**
     * Sizes the top placeholder to the status bar height so the page content starts below the
     * status bar.
     */
    private void setStatusBar() {
        // 构造要设置的参数
        ConstraintLayout.LayoutParams constraintLayoutParams =
                (ConstraintLayout.LayoutParams) mBinding.weatherPlaceholderLeft.getLayoutParams();
        // 设置高度
        constraintLayoutParams.height = StatusBarUtils4.getStatusBarHeight(getActivity());
        // 设置参数修改
        mBinding.weatherPlaceholderLeft.setLayoutParams(constraintLayoutParams);

    }

    /**
     * A no-ad event reloads the page as jump type 0, which never auto-scrolls and always loads the
     * insert ad.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        initCurrentData(0, null);
    }

    /**
     * 页面初始化
     *
     * @param jumpType
     * @param areacode
     */
    @Override
    public void initCurrentData(int jumpType, @Nullable String areacode) {

        //刷新首页颜色
        StatusBarUtils4.refreshStatusBarColor(getActivity());

        // Re-reads the area code from AppConfig on every call; the areacode parameter is forwarded
        // to the ViewModel instead of being stored.
        mAreaCode = AppConfig.getDefault().getLocale();

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mAreaCode);
        // Offline shows the empty state and skips both scrolling and the request; the insert ad
        // and background below still run.
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            StatusViewHelper.getInstance().setEmptyState(true, mBinding.voiceFrgtViewStatus);
        } else {
            autoSmooth(jumpType);
            mVoiceViewModel.requestData(getActivity(), jumpType, areacode);
        }

        // Types 80 and 81 are the voice jump targets that autoSmooth scrolls to; every other type,
        // including -1 and 0, loads the insert ad.
        if (80 != jumpType && 81 != jumpType) {
            initInsertAd();
        }
        //背景
        mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
    }

    /**
     * Ad updates trigger a reload only while the page is visible.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    /**
     * Returns a color int, not a resource id: the weather text color for the current sky condition
     * and night flag, or a fixed blue when no weather info exists.
     */
    public int getBackgroundResource() {
        WeatherInfo osWeatherBean = WeatherManager.Companion.getInstance().getWeatherInfo();
        int textColor = 0;
        if (osWeatherBean != null) {
            textColor = WeatherUtils3.getWeatherTextColor(getContext(), osWeatherBean.getSkycon(), osWeatherBean.isNight());
        } else {
            textColor = ContextResourceKt.getColor(getContext(), R.color.color_2c8fff);
        }

        return textColor;
    }

    /**
     * Drops the URL when the page is paused. Otherwise it sets the shared SpeechAudioPlayer flag,
     * stops the day player for this URL and loads it with dayPlayListener.
     */
    private void playDayVoice(String url) {
        if (!isResume) {
            return;
        }
        //播放TTS
        SpeechAudioPlayer.isStopped = true;
        VoicePlayManager2.instance.stopVoice(url);
        VoicePlayManager2.instance.loadVoice(url, dayPlayListener);
    }

    /**
     * Same pause guard as the day path, but it clears the shared flag and registers
     * monthPlayListener on the month player after stopping it.
     */
    private void playMonthVoice(String url) {
        if (!isResume) {
            return;
        }
        //播放TTS
        SpeechAudioPlayer.isStopped = false;
        VoicePlayManager3.instance.stop(url);
        VoicePlayManager3.instance.addListener(url, monthPlayListener);
    }

    /**
     * Keeps the today item's animation and the ViewModel's TYPE_DAY status in step with the day
     * player. Errors and release clear the status, playing updates the animation and sets it,
     * completion resets both.
     */
    private final VoicePlayListener dayPlayListener = new VoicePlayListener() {

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
        }

        @Override
        public void onRelease() {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
        }

        @Override
        public void onStart(MediaPlayer mp, String text) {

        }

        // The holder may be null when the today item is not bound, in which case only the play
        // status changes.
        @Override
        public void onPlaying(MediaPlayer mp, String text, String pos) {
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder mItem = mVoiceAdapter.getVideoTodayHolder();
                if (mItem != null) {
                    mItem.changeAnim(text);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, true);
            }
        }

        // The guide flow starts only when the player reports a finished broadcast and the popup
        // exists.
        @Override
        public void onComplete(MediaPlayer mp, String text, boolean isFinish) {
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder mItem = mVoiceAdapter.getVideoTodayHolder();
                if (mItem != null) {
                    mItem.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }

            if (isFinish && videoGuidePopup != null) {
                onVoiceComplete();
            }
        }
    };

    /**
     * After a finished broadcast: if the ad check reports empty, a default floating ad loads and
     * the method stops. Otherwise the earlier result picks between showing the guide popup and
     * finishing the task.
     */
    private void onVoiceComplete() {
        boolean adEmpty = AdManager6.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (AdManager6.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdFloatManager.getDefault().loadDefaultAd(getActivity(), new AdFloatManager.AdCallback() {
                @Override
                public void error() {

                }

                @Override
                public void close() {

                }

                @Override
                public void success() {

                }
            });
            return;
        }
        if (adEmpty) {
            if (videoGuidePopup != null) {
                videoGuidePopup.setShowPopupWindow(adEmpty);
            }
        } else {
            if (mTaskManager != null) {
                mTaskManager.finishTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Loads the video ad described by mAdParams. Error, click and close can each finish the task,
     * but the per-listener flag lets only the first of them do it. Each call builds a new
     * listener, so the flag starts false every time.
     */
    private void requestVideoAd() {
        AdManager6.getInstance().loadAd(mAdParams, new AdListener2() {

            // Guard shared by the three finishing callbacks of this listener instance.
            public boolean isAdHotask = false;//是否已经给任务

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {

            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String errorMessage) {

                // Also requires mTaskManager: with it null the flag stays false and a later
                // callback may still finish the task.
                if (isAdHotask) {
                    return;
                }
                if (mTaskManager != null) {
                    isAdHotask = true;
                    mTaskManager.finishTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onAdVideoComplete(OsAdCommModel commModel) {
                AdListenerDefaults.onAdVideoComplete(this, commModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel commModel) {
                AdListenerDefaults.onImageLoadEnd(this, commModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel commModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, commModel, s, s1, s2);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel commModel) {
                AdListenerDefaults.onAdAnimShowNext(this, commModel);
            }

            @Override
            public void onAdExposed(OsAdCommModel commModel) {

            }

            @Override
            public void onAdNext(OsAdCommModel commModel) {
                AdListenerDefaults.onAdNext(this, commModel);
            }


            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {

                if (isAdHotask) {
                    return;
                }
                if (mTaskManager != null) {
                    isAdHotask = true;
                    mTaskManager.finishTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                if (isAdHotask) {
                    return;
                }
                if (mTaskManager != null) {
                    isAdHotask = true;
                    mTaskManager.finishTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
    }

    /**
     * Mirror of dayPlayListener for the 45-day player, driving the 45-day item holder and
     * TYPE_MONTH status.
     */
    private final VoicePlayListener monthPlayListener = new VoicePlayListener() {

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void onRelease() {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void onStart(MediaPlayer mp, String text) {

        }

        @Override
        public void onPlaying(MediaPlayer mp, String text, String pos) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder mItem = mVoiceAdapter.getVideo45DayHolder();
                if (mItem != null) {
                    mItem.changeAnim(text);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, true);
            }
        }

        // As on the day path, only a finished broadcast with an existing popup continues into
        // onVoiceComplete.
        @Override
        public void onComplete(MediaPlayer mp, String text, boolean isFinish) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder mItem = mVoiceAdapter.getVideo45DayHolder();
                if (mItem != null) {
                    mItem.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }

            if (isFinish && videoGuidePopup != null) {
                onVoiceComplete();
            }
        }
    };

    /**
     * Every login event clears the shared requesting flag. The task is finished only when the
     * event is successful and its source matches this page's expected source.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        PermissionFlags.requesting = false;
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                if (mTaskManager != null) {
                    mTaskManager.finishTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Forwards item show and click statistics from the adapter to the yyw statistic helper without
     * filtering.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String elementContent) {
            QjYywStatisticHelper.yywShow(elementContent);
        }

        @Override
        public void onClick(String pageId, String elementContent) {
            QjYywStatisticHelper.yywClick(pageId, elementContent);
        }

    };

    /**
     * Empty-state retry: offline shows a no-network toast, online requests data if the ViewModel
     * exists.
     */
    @Override
    public void clickEmptyRetry() {
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            ToastHelper.showCentered(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.requestData(getActivity());
            }
        }
    }

    /**
     * Error-state retry follows exactly the same rule as the empty-state retry.
     */
    @Override
    public void clickErrorRetry() {
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            ToastHelper.showCentered(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.requestData(getActivity());
            }
        }
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Writes page id and element content into the shared VOICE_TAB item before reporting the tab
     * click, so the fields hold the latest values for every reader of that item.
     */
    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        super.onStatisticResume(pageId, elementContent);
        QjMainTabItem tabItem = QjMainTabItem.VOICE_TAB;
        tabItem.pageId = pageId;
        tabItem.elementContent = elementContent;
        QjStatisticHelper.tabClick(tabItem);
    }

    @Override
    public void lazyFetchData() {

    }

    public void onResponseData(List<CommItemBean> mList, boolean isFirstRequest, boolean hasMoreData) {

    }

    public void killMyself() {

    }

    public void launchActivity(Intent intent) {

    }

    /**
     * Order matters: area code and ViewModels come first, then the list, listeners, observers,
     * volume controls and status view, each using what the earlier steps created. The page starts
     * in the error state until a response calls finish. Jump arguments are read before the
     * fromActivity branch chooses between an immediate request and tab-bar spacing.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAreaCode = AppConfig.getDefault().getLocale();
        // Both ViewModels are scoped to the activity, so other fragments of the same activity
        // share their data and LiveData.
        mVoiceViewModel = new ViewModelProvider(getActivity()).get(QjVoiceViewModel.class);
        mVideoFeedbackViewModel = new ViewModelProvider(getActivity()).get(QjVideoFeedbackViewModel.class);

        initData();
        initListener();
        initObserver();
        initSeekBar();
        initStatusView();
        // Cleared by finish() once the first response, null or not, reaches the observer.
        StatusViewHelper.getInstance().setErrorState(true, mBinding.voiceFrgtViewStatus);

        // Must be set before the guide popup's first action can call requestVideoAd.
        mAdParams = new OsAdRequestParams()
                .setActivity(getActivity())
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //读取跳转参数
        initIntent();

        //底部占位
        ViewGroup.LayoutParams layoutParams = mBinding.bottomView.getLayoutParams();
        // Opened through getInstance: requests with the bundle's jump type and source, applies the
        // weather background, collapses the bottom spacer to 1 px and shows the back button.
        if (fromActivity) {
            mVoiceViewModel.requestData(getActivity(), jumpType, jumpSource);
            mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
            layoutParams.height = 1;
            mBinding.homeWeatherNewBack.setVisibility(View.VISIBLE);

        } else {
            // Embedded as a tab: the spacer takes the bottom tab bar height and the back button is
            // hidden.
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
            mBinding.homeWeatherNewBack.setVisibility(View.GONE);
        }
        mBinding.bottomView.setLayoutParams(layoutParams);
    }

    /**
     * Built in onViewCreated and reused for every video ad request.
     */
    private OsAdRequestParams mAdParams;
}
