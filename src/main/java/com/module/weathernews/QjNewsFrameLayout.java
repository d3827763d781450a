/*
 * Builds a news panel: it inflates a layout with a horizontal tab indicator above a ViewPager2 of
 * per-channel news pages, then fetches the channel list asynchronously. Construction runs
 * initParams and then initView, which wires the pager adapter, the status view and the "more"
 * button before starting the channel request. A non-empty result flows through bindChannels into
 * the adapter, the navigator and the page-change listener. Page changes keep
 * currentChildRecyclerView on the visible page's list, and title selections write the chosen tab
 * into TabPageTracker and PreferenceStore. indicatorVisible and targetTabId, set from outside,
 * decide whether the "more" button opens a channel picker.
 */
package com.module.weathernews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.customer.NoScrollMagicIndicator;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;
import com.comm.widget.viewpager2.CustomerViewPager2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ToastHelper;
import unnamed.NewsScrollListener;
import unnamed.TabStatusListener;
import unnamed.TabPageTracker;
import unnamed.ScrollCallback;
import unnamed.DensityUtils;
import unnamed.ItemClickListener;
import unnamed.DelayUtil;
import unnamed.StringDecoder;
import unnamed.FastClickGuard;
import unnamed.NewsConverter;
import unnamed.NewsNavigatorAdapter;
import unnamed.PagerIndicatorView;
import unnamed.Logger;
import unnamed.NetworkUtils2;
import unnamed.ChannelLoadCallback;
import unnamed.PagerTitleView;
import unnamed.StatusViewConfig;
import unnamed.PreferenceStore;

/**
 * 包含tab+viewpager的新闻view
 */
public class QjNewsFrameLayout extends FrameLayout implements NewsScrollListener {
    /**
     * Used as the log tag in onScroll.
     */
    public static final String TAG = QjNewsFrameLayout.class.getSimpleName();
    /**
     * Taken from the activity or from the fragment's getContext(), and used for inflation,
     * resources, network checks and the popup.
     */
    public final Context context;
    public View shadowView;
    /**
     * Replaced by the constructor's pageId in initParams, before initView hands it to the pager
     * adapter.
     */
    public String currentPageId = StringDecoder.decode(new byte[]{
        }, new byte[]{
            });
    /**
     * Created only in initNavigator, after channels are bound, so it stays null until the first
     * successful load; setIndicatorHeight checks for that.
     */
    public NewCommonNavigator commonNavigator;
    public NoScrollMagicIndicator magicIndicator = null;
    public CustomerViewPager2 viewPager = null;
    public StatusView statusView;
    public FrameLayout tabMoreLayout;
    public ImageView tabMoreIcon;
    /**
     * Null until a channel request succeeds, and replaced on every later successful load; the
     * navigator adapter reads it live.
     */
    public List<QjChannelListBean.ChannelsBean> channels;
    public QjNewsPagerAdapter pagerAdapter;
    public NewsNavigatorAdapter navigatorAdapter;
    public String defaultText = "";
    public int defaultIndex = 0;
    /**
     * A new popup is created on each showChannelPopup call; the field keeps the latest one so that
     * hiding the indicator can dismiss it.
     */
    public SelectPopup selectPopup = null;
    public ScrollCallback scrollCallback;
    public View weatherTabLine;
    /**
     * Only one of fragment and activity is set, depending on the constructor used, and
     * getNewsPagerAdapter chooses the adapter by checking fragment for null.
     */
    public Fragment fragment;
    public FragmentActivity activity;

    /**
     * Activity-hosted variant: the activity is both the context and the owner of the pager
     * adapter.
     */
    public QjNewsFrameLayout(@NonNull FragmentActivity activity, String pageId, int mode, boolean useBlueTheme) {
        super(activity, null);
        this.context = activity;
        this.activity = activity;
        initParams(pageId, mode, useBlueTheme);
    }

    /**
     * Fragment-hosted variant: the context comes from the fragment, and the pager adapter is built
     * on the fragment.
     */
    public QjNewsFrameLayout(@NonNull Fragment fragment, String pageId, int mode, boolean useBlueTheme) {
        super(fragment.getContext(), null);
        this.context = fragment.getContext();
        this.fragment = fragment;
        initParams(pageId, mode, useBlueTheme);
    }

    public int mode;
    public boolean useBlueTheme;

    /**
     * Must run before initView, because initView passes currentPageId to the adapter and the
     * channel load reads useBlueTheme. pendingIndicatorHeight starts equal to the blue-theme flag,
     * so in the blue theme the first visibility update also switches the navigator's line
     * indicator off.
     */
    public void initParams(String pageId, int mode, boolean isBlueTheme) {
        currentPageId = pageId;
        this.mode = mode;
        useBlueTheme = isBlueTheme;
        pendingIndicatorHeight = isBlueTheme;
        initView();
    }

    /**
     * Forwards to the pager adapter and does nothing if the adapter has not been created.
     */
    public void setLastViewHolderNews(boolean isLastNews) {
        if (this.pagerAdapter != null) {
            this.pagerAdapter.lastViewHolderIsNews(isLastNews);
        }
    }

    /**
     * Re-selects the current index and caches that page's ChildRecyclerView. bindChannels calls it
     * last so that the cached list matches the first shown page before any page-change callback
     * has fired.
     */
    public final void refreshChildRecyclerView() {
        int currentPos = viewPager.getCurrentItem();
        viewPager.setCurrentItem(currentPos);
        currentChildRecyclerView = pagerAdapter.getChildRecyclerView(currentPos);
    }


    /**
     * The order matters here: the scroll listener and page id are set on the adapter before it is
     * attached to the pager. The status view shows loading first, checkNetworkState may switch it
     * to the error state, and only then does the channel request start.
     */
    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.qj_layout_item_news, null, false);
        addView(view);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.weather_news_viewpager);
        shadowView = view.findViewById(R.id.view_shadow);
        statusView = view.findViewById(R.id.comm_loading_statusview);
        tabMoreLayout = view.findViewById(R.id.tab_more_rl);
        tabMoreIcon = view.findViewById(R.id.more_tb_iv);
        weatherTabLine = view.findViewById(R.id.weather_news_tab_line);
        // The shadow stays hidden until the listener from getCurrentTabStatus asks for it.
        shadowView.setVisibility(View.GONE);

        Logger.i(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
        pagerAdapter = getNewsPagerAdapter();

        pagerAdapter.setOnNewsScrollListener(this);
        pagerAdapter.setCurrentPageId(currentPageId);
        viewPager.setAdapter(pagerAdapter);


        // Fades the indicator's left and right edges over 20 px so that clipped tabs blend out.
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
        magicIndicator.setFadingEdgeLength(20);
        statusView.setConfig(new StatusViewConfig.Builder()
                .setOnErrorRetryClickListener(this::onStatusRetryClick)
                .setEmptyClickListener(this::onStatusEmptyClick)
                .build());
        statusView.showLoading();
        // When offline, this shows the error state, and loadChannels just below then shows a toast
        // and returns without making a request.
        checkNetworkState();
        loadChannels();
        tabMoreLayout.setOnClickListener(this::onTabMoreClick);
    }


    public final void checkNetworkState() {
        boolean isNetworkAvailable = TsNetworkUtils.isConnected(context);
        if (!isNetworkAvailable) {
            statusView.showError();
            statusView.setVisibility(View.VISIBLE);
        }
    }

    //新闻列表页面初始化
    public QjNewsPagerAdapter getNewsPagerAdapter() {
        // The fragment-based adapter is used whenever a fragment was supplied; otherwise the
        // activity-based one is used.
        QjNewsPagerAdapter newsPagerAdapter;
        if (fragment != null) {
            newsPagerAdapter = new QjNewsPagerAdapter(fragment);
        } else {
            newsPagerAdapter = new QjNewsPagerAdapter(activity);
        }
        return newsPagerAdapter;
    }


    /**
     * Retry from the error state reloads channels. FastClickGuard drops rapid repeat taps so that
     * a double tap does not start two requests.
     */
    private void onStatusRetryClick(View view) {
        Tracker.onClick(view);
        if (FastClickGuard.isFastClick()) {
            return;
        }
        loadChannels();
    }

    /**
     * Tapping the empty state also reloads channels, with the same fast-click filter.
     */
    private void onStatusEmptyClick(View view) {
        Tracker.onClick(view);
        if (FastClickGuard.isFastClick()) {
            return;
        }
        loadChannels();
    }

    /**
     * When offline, it shows a centered toast and leaves the status view as it is. Otherwise it
     * requests channels and converts them with the theme flag. A null or empty list shows the
     * empty state, and a non-empty one is bound. On failure it shows the error state if the
     * network is down at that moment, and the empty state if it is up.
     */
    public final void loadChannels() {
        if (!NetworkUtils2.Companion.isNetworkAvailable(getContext())) {
            ToastHelper.showCentered(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        NewsConverter.getInstance().requestChannels(new ChannelLoadCallback() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> tabList) {
                channels = NewsConverter.getInstance().convertChannels(context, tabList, useBlueTheme);
                if (channels == null || channels.size() == 0) {
                    statusView.showEmptyState(true);
                } else {
                    bindChannels();
                }
            }

            @Override
            public void onFailure() {
                boolean isNetworkAvailable = NetworkUtils2.Companion.isNetworkAvailable(getContext());
                if (!isNetworkAvailable) {
                    statusView.showErrorState(true);
                } else {
                    statusView.showEmptyState(true);
                }
            }
        });
    }

    /**
     * Only reached from loadChannels with a non-empty list. It hides the status view, saves the
     * tracker's previous tab name (or the first channel's name when there is none) to preferences,
     * and resets the tracker to index 0 and the first channel.
     */
    public final void bindChannels() {
        statusView.setVisibility(View.GONE);
        if (channels != null && channels.size() > 0) {
            String defaultCircuitTabName = TabPageTracker.getTabName();
            if (TextUtils.isEmpty(defaultCircuitTabName)) {
                defaultCircuitTabName = channels.get(0).getChannel_name();
            }
            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{
                }, new byte[]{
                    }), defaultCircuitTabName);
            TabPageTracker.setTabIndex(0);
            TabPageTracker.setTabName(channels.get(0).getChannel_name());
        }
        pagerAdapter.replace(channels);
        // The "more" button appears only above five channels; for example, six channels show it
        // and five hide it.
        if (channels.size() > 5) {
            tabMoreLayout.setVisibility(View.VISIBLE);
        } else {
            tabMoreLayout.setVisibility(View.GONE);
        }
        // Built after replace, so the navigator's getCount and title views see the new list; the
        // listener and the cached child list then follow.
        initNavigator();
        addPageListener();
        refreshChildRecyclerView();
    }

    /**
     * The three forwarded calls are what move the tab indicator along with pager swipes and
     * selections. Each one is skipped if the indicator is null.
     */
    public void addPageListener() {
        viewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int position) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrollStateChanged(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null) {
                    // Keeps the cached child list pointed at the newly selected page.
                    currentChildRecyclerView = pagerAdapter.getChildRecyclerView(position);
                }
                // 页面埋点 tab切换
                String currentTbTitle = TabPageTracker.getTabName();
                // Both tab names are read from TabPageTracker before the selection is forwarded to
                // the indicator below.
                String lastTbTitle = TabPageTracker.getDefaultTabName();
                QjStatisticHelper.infoSlide(
                        QjPageId.getInstance().getPageId(),
                        currentTbTitle, lastTbTitle);

                if (magicIndicator != null) {
                    magicIndicator.onPageSelected(position);
                }
            }
        });
    }

    /**
     * indicator是否可见,决定点击更多时是否弹出频道选择框
     */
    public boolean indicatorVisible;
    /**
     * 是否需要在下次设置indicator可见性时刷新indicator
     */
    public boolean pendingIndicatorHeight;

    /**
     * Stores the id that onTabMoreClick compares against a fixed id, then applies the indicator
     * visibility.
     */
    public void updateTargetTab(String targetId, boolean indicatorVisible) {
        this.targetTabId = targetId;
        setCommonNavigatorIndicatorVisible(indicatorVisible);
    }

    /**
     * pendingIndicatorHeight acts as a one-shot: it is cleared after the first call whatever its
     * value, so only that call can switch the line indicator off.
     */
    public void setCommonNavigatorIndicatorVisible(boolean show) {
        this.indicatorVisible = show;
        if (pendingIndicatorHeight) {
            setIndicatorHeight(false);
        }
        pendingIndicatorHeight = false;

        if (indicatorVisible) {
            if (weatherTabLine != null) {
                weatherTabLine.setVisibility(VISIBLE);
            }
        } else {
            if (weatherTabLine != null) {
                weatherTabLine.setVisibility(VISIBLE);
            }
            // When the indicator is hidden, an open channel picker is dismissed so it does not
            // stay over a tab strip that is no longer shown.
            if (selectPopup != null && selectPopup.isShowing()) {
                selectPopup.dismiss();
            }
        }
    }

    /**
     * The callback receives "more" button clicks and the scroll-state changes of the child lists;
     * a null callback simply turns those notifications off.
     */
    public void setScrollCallback(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    public String targetTabId = "";

    /**
     * Driven by the listener returned from getCurrentTabStatus; it does nothing if the shadow view
     * was not found.
     */
    private void setShadowVisible(boolean show) {
        if (shadowView != null) {
            shadowView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public long lastIndicatorTime;

    // 一秒内的重复调用被忽略
    private void setIndicatorHeight(boolean needValidCallback) {
        if (System.currentTimeMillis() - lastIndicatorTime < 1000) {
            lastIndicatorTime = System.currentTimeMillis();
            return;
        }
        // Calls made before initNavigator has run change nothing. Otherwise the flag is passed to
        // the adapter, and notifyDataSetChanged rebuilds the titles and indicator, where
        // getIndicator returns null while the flag is off.
        if (commonNavigator != null && navigatorAdapter != null) {
            navigatorAdapter.setShowIndicator(needValidCallback);
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only video news pages can scroll to an item id; any other fragment type, or a null fragment,
     * is ignored.
     */
    private void scrollFragmentTo(int position, String rightId) {
        Fragment fragment = pagerAdapter.getCurFragment(position);
        if (fragment instanceof QjVideoNewsFragment) {
            (((QjVideoNewsFragment) fragment)).scrollToCurrentItem(rightId);
        }
    }

    /**
     * With adjust mode off, each title keeps its own width instead of the tabs being spread to
     * fill the width.
     */
    public final void initNavigator() {
        commonNavigator = new NewCommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);

        navigatorAdapter = new NewsNavigatorAdapter(!useBlueTheme) {
            @Override
            public int getCount() {
                // Reads the channels field at call time, so a later replace followed by
                // notifyDataSetChanged shows the new count; a null list counts as zero tabs.
                return channels == null ? 0 : channels.size();
            }

            @Override
            public PagerIndicatorView getIndicator(Context context) {
                if (isShowIndicator()) {
                    // A fixed-width rounded line, 13 by 4 dp with a 2 dp radius, raised 18 dp.
                    // Returning null when the flag is off draws no underline at all.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(DensityUtils.dp2px(context, 4));
                    indicator.setLineWidth(DensityUtils.dp2px(context, 13));
                    indicator.setRoundRadius(DensityUtils.dp2px(context, 2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setYOffset(DensityUtils.dp2px(context, 18));
                    indicator.setColors(QjNewsFrameLayout.this.context.getResources().getColor(R.color.color_2A81FF));
                    return indicator;
                }
                return null;
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {

                // The index stays within range because getCount uses the same list's size.
                final QjChannelListBean.ChannelsBean channel = channels.get(index);
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.qj_news_tab_two_titles, null);
                final AppCompatTextView titleText = customLayout.findViewById(R.id.custom_text);

                String title = channel.getChannel_name();
                // One specific channel name is shown with substitute text when a preference flag,
                // which defaults to true, has been set to false.
                if (StringDecoder.decode(new byte[]{
                }, new byte[]{
                }).equals(title) && !PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), true)) {
                    title = StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    });
                }

                titleText.setText(title);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselected titles are 18 dp, normal weight, in the theme text color;
                        // selected ones are 20 dp, bold, and blue in the blue theme.
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        titleText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().
                                getColor(R.color.app_theme_text_color));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        if (useBlueTheme) {
                            titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().
                                    getColor(R.color.app_theme_blue_color));
                        } else {
                            titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().
                                    getColor(R.color.app_theme_text_color));
                        }

                        //update channel cache
                        PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        })));
                        // Before this, the value under one preference key is copied into another,
                        // with a fixed fallback. The channel name is then stored only when it is
                        // non-empty, so an unnamed channel leaves the stored name unchanged.
                        if (!TextUtils.isEmpty(channel.getChannel_name())) {
                            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            }), channel.getChannel_name());
                        }
                        String lastCircuitTabName = TextUtils.isEmpty(TabPageTracker.getTabName()) ?
                                StringDecoder.decode(new byte[]{
                                }, new byte[]{
                                }) : TabPageTracker.getTabName();

                        // The tracker takes its name from the adapter's page title, not from the
                        // channel name. An empty title leaves both the tab index and the tab name
                        // unchanged.
                        CharSequence pageTitle = pagerAdapter.getPageTitle(index);
                        if (!TextUtils.isEmpty(pageTitle)) {
                            TabPageTracker.setTabName(pageTitle.toString());
                            TabPageTracker.setTabIndex(index);
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Switching the page fires the page-change callback, which moves the
                        // indicator. The tab name reported just after is whatever the tracker
                        // holds once setCurrentItem has returned.
                        viewPager.setCurrentItem(index);

                        // 页面埋点 tab切换点击
                        String currentTbTitle = TabPageTracker.getTabName();
                        QjStatisticHelper.infoClick(
                                QjPageId.getInstance().getPageId(),
                                currentTbTitle, StringDecoder.decode(new byte[]{
                                }, new byte[]{
                                }));
                    }
                });

                return commonPagerTitleView;
            }
        };
        // The navigator is attached only after its adapter is set, so the indicator lays out the
        // current channels straight away.
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        HorizontalScrollView horizontalScrollView = commonNavigator.getHorizontalScrollView();
        // The navigator may expose no scroll view, so fading is enabled only when one exists.
        if (horizontalScrollView != null) {
            horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
        }
    }

    /**
     * Cached copy of the visible page's list, set by refreshChildRecyclerView and on page
     * selection.
     */
    public ChildRecyclerView currentChildRecyclerView = null;

    /**
     * Asks the adapter for the current page's list on every call instead of reading the cached
     * field, and returns null before the pager and adapter exist.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (viewPager != null && pagerAdapter != null) {
            int pos = viewPager.getCurrentItem();
            return pagerAdapter.getChildRecyclerView(pos);
        }
        return null;
    }

    /**
     * Each call returns a new listener that shows or hides the shadow view.
     */
    public TabStatusListener getCurrentTabStatus() {
        return showShadow -> {
            setShadowVisible(showShadow);
        };
    }

    /**
     * The picker lists the channel names with the current page marked. Picking an entry moves the
     * pager, and a position of -1 is ignored; the popup is anchored to the tab indicator.
     */
    public final void showChannelPopup() {
        final int currentIndex = viewPager.getCurrentItem();
        List<String> tbName = NewsConverter.getInstance().getChannelNames(channels);
        selectPopup = new SelectPopup(context, tbName, currentIndex, new ItemClickListener() {
            @Override
            public void onItemClick(String s, int position) {
                if (position != -1) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            }
        }, 0);
        selectPopup.setShowPopupWindow(magicIndicator);
    }


    /**
     * The callback is notified first and may change indicatorVisible, so the flag is read only
     * afterwards. If it is visible, the picker opens at once. If targetTabId matches a fixed id,
     * the flag is checked again immediately. Otherwise the check is repeated after 300 ms, and the
     * picker opens only if the indicator has become visible by then.
     */
    private void onTabMoreClick(View view) {
        Tracker.onClick(view);
        if (scrollCallback != null) {
            scrollCallback.onClickTabForMore();
        }
        if (indicatorVisible) {
            showChannelPopup();
        } else {
            if (StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }).equals((targetTabId))) {
                if (indicatorVisible) {
                    showChannelPopup();
                }
            } else {
                DelayUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (indicatorVisible) {
                            showChannelPopup();
                        }
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Logs attachment; there is no other work on attach.
        super.onAttachedToWindow();
        Log.w(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
    }

    @Override
    public void onDetachedFromWindow() {
        // Logs detachment only; pending delayed runnables are not cancelled here.
        super.onDetachedFromWindow();
        Log.w(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
    }

    @Override
    public void onRefresh(boolean upOrDown) {

    }

    @Override
    public void onScroll(int x, int scrollState) {
        // Logs the scroll position and state and does nothing else.
        Log.d(TAG, StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + x + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + scrollState);

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        // Passes the child list's scroll state on to the outer callback, if one is set.
        if (scrollCallback != null) {
            scrollCallback.onScrollStateChanged(i);
        }
    }

    public void scrollToChannel(int position, String rid) {
        if (viewPager == null) {
            return;
        }
        // The target page comes from findChannelIndex, which searches for one fixed channel id.
        // For example, if that channel is at index 3, the pager moves to page 3, and 700 ms later
        // page 3's fragment is asked to scroll to rid. If no such channel exists, nothing happens.
        int index = findChannelIndex();
        if (index >= 0) {
            viewPager.setCurrentItem(index);
            DelayUtil.postDelayed(() -> scrollFragmentTo(index, rid), 700);
        }
    }

    /**
     * Returns the first channel whose id matches the fixed id, or -1 when the list is null, empty
     * or has no match.
     */
    public final int findChannelIndex() {
        int index = -1;
        List<QjChannelListBean.ChannelsBean> channels = this.channels;
        if (channels == null || channels.isEmpty()) {
            return index;
        }
        for (int i = 0; i < channels.size(); i++) {
            if (TextUtils.equals(channels.get(i).getChannelId(), StringDecoder.decode(new byte[]{
            }, new byte[]{
            }))) {
                index = i;
                break;
            }
        }
        return index;
    }
}
