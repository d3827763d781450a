/*
 * Shows a city's weather alerts as swipeable detail pages with a tab strip and a popup picker. The
 * launch helpers pack a selected index and a serializable list of alert entities into the Intent.
 * initData reads an int extra into mFrom: 0 builds the pages at once from the passed list, while 1
 * and any other value ask the presenter for the area's alerts, which come back through
 * setAlertWarnCollection. Both routes end in initMultiAlertWarnPager and then initMagicIndicator,
 * which share warnWeatherPushEntities, alertWarnDetailFragments, titleLists and currentItem.
 */
package com.pridenor.weather.business.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.comm.widget.popup.SelectPopup;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.jess.arms.base.BaseActivity;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.alertDetail.adapters.QjWarnFragmentPagerAdapter;
import com.pridenor.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.pridenor.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.AlertWarnView;
import unnamed.AreaStore;
import unnamed.AppComponent;
import unnamed.AppManager;
import unnamed.CallbackHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.AlertWarnDetailModel;
import unnamed.ErrorHandlerConfig;
import unnamed.RepositoryManager;
import unnamed.KeyValueStore;
import unnamed.ActivityViewBinder;
import unnamed.PageAnimator;
import unnamed.CollectionUtils;
import unnamed.Logger;
import unnamed.NavigatorAdapter;
import unnamed.RequestCallback;
import unnamed.ScreenUtils;
import unnamed.SelectCallback;
import unnamed.StatusBarUtil2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.AppConfig;

@Route(path = "/app/AlertWarnDetailActivity")
public class QjAlertWarnDetailActivity extends BaseBusinessPresenterActivity<QjAlertWarnDetailPresenter> implements AlertWarnView {

    /**
     * Extra keys written by the launch helpers and read back in initViewByHome, initViewByNotify
     * and the fallback branch of initData.
     */
    public static final String currentItemKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String warnWeatherPushEntitiesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String areaCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    @BindView(R.id.iv_alert_warn_detail_back)
    public ImageView ivAlertWarnDetailBack;
    @BindView(R.id.tab_alert)
    public SmartTabLayout magicIndicator;
    @BindView(R.id.tv_alert_warn_detail_city_name)
    public QjMarqueeTextView tvAlertWarnDetailCityName;
    @BindView(R.id.fl_alert_warn_detail_head_layout)
    public FrameLayout flAlertWarnDetailHeadLayout;
    @BindView(R.id.alert_warn_detail_pager)
    public ViewPager alertWarnDetailPager;
    @BindView(R.id.tab_more_rl)
    public LinearLayout tabMoreRl;
    @BindView(R.id.layout_tab)
    public RelativeLayout mLayoutTab;
    /**
     * Alerts behind the pages. The home and notify routes replace this list with the Intent's
     * list, which is null if the extra is absent. setAlertWarnCollection refills it from the
     * fetched result when the wanted id is found.
     */
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities = new ArrayList<>();
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherNotifyEntities = new ArrayList<>();
    /**
     * Fragments and tab titles stay index-aligned: entry i of each is built from entry i of
     * warnWeatherPushEntities, and the pager adapter gets both lists.
     */
    public List<QjAlertWarnDetailFragment> alertWarnDetailFragments = new ArrayList<>();
    public List<String> titleLists = new ArrayList<>();
    public QjWarnFragmentPagerAdapter warnFragmentPagerAdapter;
    /**
     * Page to open. It comes from the Intent, and setAlertWarnCollection overwrites it with the
     * position of mId in the fetched list.
     */
    private int currentItem = 0;
    /**
     * Current city from AppManager. In setAlertWarnCollection it decides whether the shown alert's
     * area gets the location icon. It stays null in the fallback branch, so that branch never
     * shows the icon.
     */
    public AttentionCityEntity positionAttentionCityEntity;
    private String mSourcePageId;
    private String mAreaCode;
    /**
     * Alert id searched for in the presenter's result. In the notify route it is the first passed
     * entity's id, not the id at currentItem.
     */
    private String mId;
    /**
     * Launch route: 0 is home, 1 is notification, any other value is the fallback branch. onPause
     * also uses it to pick the source page id.
     */
    private int mFrom = 0;
    private AlertNameAdapter mAlertNameAdapter;
    /**
     * 透传歌城市的地区编码
     */
    private String mPassAreaCode;

    /**
     * Starts the page from a notification and returns silently on a null context despite the
     * annotation.
     */
    public static void clickNotifyLaunch(@NonNull Context context, int currentItem, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntityArrayList) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        // In initData an mFrom of 1 selects initViewByNotify, which refetches alerts for the first
        // entity's area instead of showing this list directly.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // NEW_TASK lets a non-Activity context such as a receiver or service start the page.
        // CLEAR_TOP closes any activities above an existing instance of this page in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(currentItemKey, currentItem);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntityArrayList);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param currentItem  选中的预警条目
     * @param warnEntities 告警实体数组
     * @param areaCode     城市地区编码
     */
    public static void launch(@NonNull Context context, int currentItem, @NonNull ArrayList<QjWarnWeatherPushEntity> warnEntities, String areaCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        intent.putExtra(currentItemKey, currentItem);
        intent.putExtra(areaCodeKey, areaCode);
        // In initData an mFrom of 0 selects initViewByHome, which builds the pages straight from
        // warnEntities and compares areaCode with the stored area to choose the header text.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        intent.putExtra(warnWeatherPushEntitiesKey, warnEntities);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_alert_warn_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Logger.d(BaseActivity.TAG, BaseActivity.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Top padding is the status bar height plus 3dp, so the header sits below the translucent
        // bar set in setStatusBar. For example, a 72px bar at density 3.0 gives 72 + 9 = 81px.
        int statusHeight = StatusBarUtils4.getStatusBarHeight(this) + ScreenUtils.dpToPx(QjMainApp.getContext(), 3f);

        flAlertWarnDetailHeadLayout.setPadding(0, statusHeight, 0, ScreenUtils.dpToPx(QjMainApp.getContext(), 8.0f));

        Intent intent = getIntent();
        // Defaults to 0, so an Intent without this extra takes the home route.
        mFrom = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        //表示是从home点击天气预警进入详情页面的
        if (mFrom == 0) {
            initViewByHome();
        } else if (mFrom == 1) {
            initViewByNotify();
        } else {
            // Fallback branch: it reads the area, id, index and source page id directly, then
            // fetches by area, and the result arrives in setAlertWarnCollection.
            mAreaCode = intent.getStringExtra(areaCodeKey);
            mId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentItem = intent.getIntExtra(currentItemKey, 0);
            mSourcePageId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPresenter.getWeatherGroup(mAreaCode);
        }
        tabMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                showTabDialog();
            }
        });
        // Fades the strip's left and right edges over 20dp, hinting that more tabs scroll beyond
        // the screen.
        magicIndicator.setFadingEdgeLength(ScreenUtils.dpToPx(this, 20));

        magicIndicator.setHorizontalFadingEdgeEnabled(true);
    }

    /**
     * 通过点击通知栏 或者 状态栏 的通知来启动 activity 后的数据初始化处理
     */
    private void initViewByNotify() {
        Intent intent = getIntent();
        // The cast yields null if the extra is missing. setAlertWarnCollection later replaces a
        // null list with an empty one.
        this.warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        this.currentItem = intent.getIntExtra(currentItemKey, 0);

        positionAttentionCityEntity = AppManager.getInstance().getCurrentCity();

        // Only the first entity supplies the area and id, and currentItem is recomputed from that
        // id once results arrive. With a null or empty list, mAreaCode stays null and
        // getWeatherGroup receives null.
        if (!CollectionUtils.isEmpty(this.warnWeatherPushEntities)) {
            QjWarnWeatherPushEntity qjWarnWeatherPushEntity = warnWeatherPushEntities.get(0);
            mAreaCode = qjWarnWeatherPushEntity.areaCode;
            mId = qjWarnWeatherPushEntity.id;
        }
        mPresenter.getWeatherGroup(mAreaCode);
    }

    /**
     * 通过点击首页天气预警入口进来后的数据初始化处理
     */
    private void initViewByHome() {
        Intent intent = getIntent();
        this.warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        this.currentItem = intent.getIntExtra(currentItemKey, 0);
        mPassAreaCode = intent.getStringExtra(areaCodeKey);

        // The back listener is set before the empty check, so back still works when no alerts were
        // passed.
        ivAlertWarnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                back();
            }
        });

        // With no alerts the pager and tabs are never built and no fetch is made.
        if (this.warnWeatherPushEntities == null || this.warnWeatherPushEntities.isEmpty()) {
            return;
        }

        positionAttentionCityEntity = AppManager.getInstance().getCurrentCity();

        Logger.d(BaseActivity.TAG, BaseActivity.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.warnWeatherPushEntities.size());

        // An index past the end skips the header, but the pager is still built and
        // ViewPager.setCurrentItem clamps the index to the last page.
        if (currentItem < this.warnWeatherPushEntities.size()) {
            QjWarnWeatherPushEntity qjWarnWeatherPushEntity = this.warnWeatherPushEntities.get(currentItem);
            if (qjWarnWeatherPushEntity != null) {
                // If the passed area code equals the stored area info, the header uses AppConfig's
                // region, formatted together with getAvatarUrl when that value is non-empty.
                // Otherwise it shows the alert's county name.
                if (TextUtils.equals(mPassAreaCode, AreaStore.getAreaInfo())) {
                    if (TextUtils.isEmpty(AppConfig.getDefault().getAvatarUrl())) {
                        tvAlertWarnDetailCityName.setText(AppConfig.getDefault().getRegion());
                    } else {
                        tvAlertWarnDetailCityName.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getDefault().getRegion(), AppConfig.getDefault().getAvatarUrl()));
                    }
                } else {
                    tvAlertWarnDetailCityName.setText(qjWarnWeatherPushEntity.getCountyName());
                }
                updateLocationIcon(TextUtils.equals(mPassAreaCode, AreaStore.getAreaInfo()));
                // Stores true under the alert's area code whenever a header is filled;
                // setAlertWarnCollection does the same.
                KeyValueStore.putBoolean2(qjWarnWeatherPushEntity.areaCode, true);
            }
        }

        initMultiAlertWarnPager();
        initMagicIndicator(this.warnWeatherPushEntities);

    }

    private void showTabDialog() {
        // Reads the pager's live index so the popup marks the page actually on screen, not the
        // launch index.
        int currentItem = alertWarnDetailPager.getCurrentItem();
        new SelectPopup(this, titleLists, currentItem, new SelectCallback() {
            @Override
            public void onItemSelected(String s, int position) {
                // -1 means nothing was chosen. The null check covers the pager field, which the
                // view binding clears on unbind.
                if (position == -1) {
                    return;
                }
                if (alertWarnDetailPager != null) {
                    alertWarnDetailPager.setCurrentItem(position);
                }
            }
        }).setShowPopupWindow(tabMoreRl);
    }

    /**
     * 更新当前市对应的左右图标
     */
    private void updateLocationIcon(boolean isLocationCity) {
        if (isLocationCity) {
            Drawable rightDrawable = QjMainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_black);
            // Both bounds use the minimum width, so the icon is drawn as a square of the
            // drawable's width. setCompoundDrawables draws nothing unless bounds are set.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumWidth());
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            // Clears the icon when the alert is not for the location city.
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, null, null);
        }
    }


    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil2.setStatusBarColor3(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtil2.setTranslucentStatus(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter gets a model, this view, the application and an error handler built for
        // this activity.
        mPresenter = new QjAlertWarnDetailPresenter(new AlertWarnDetailModel(new RepositoryManager()), this);
        mPresenter.mApplication = getApplication();
        mPresenter.mErrorHandler = new ErrorHandlerConfig(this).build();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(Intent intent) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Uses the Intent's source page id when non-empty, otherwise one of two constants chosen
        // by whether mFrom is 0. mSourcePageId is only read from the Intent in the fallback
        // branch.
        String sourcePageId = TextUtils.isEmpty(mSourcePageId) ? (mFrom == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : mSourcePageId;
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), sourcePageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onViewPageEnd in onPause, so each visible stretch is counted once.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Config and ad setup run on every resume. Success callbacks do nothing.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String message) {
                // Here this is the RequestCallback instance, not the activity, so the failure is
                // forwarded with the callback as its source.
                CallbackHelper.notifyFailed(this, code, message);
            }
        });
    }


    @Override
    public void setAlertWarnCollection(List<QjWarnWeatherPushEntity> alertWarnLists) {
        // The notify route can leave the list null, and the loops below iterate it.
        if (this.warnWeatherPushEntities == null) {
            this.warnWeatherPushEntities = new ArrayList<>();
        }

        // 当接口查询的数据为空时, 把本地的数据集时效值设置
        if (!CollectionUtils.isEmpty(alertWarnLists)) {
            // Looks for mId in the fetched list, and the first match's index becomes currentItem.
            // For example, with mId at index 2 of 4 fetched alerts, currentItem becomes 2 and the
            // local list becomes those 4.
            boolean isFind = false;
            for (int i = 0, size = alertWarnLists.size(); i < size; i++) {
                QjWarnWeatherPushEntity warnWeatherEntity = alertWarnLists.get(i);
                if (TextUtils.equals(mId, warnWeatherEntity.id)) {
                    // 计算当前ID所处下标值
                    currentItem = i;
                    isFind = true;
                    break;
                }
            }

            if (isFind) {
                warnWeatherPushEntities.clear();
                warnWeatherPushEntities.addAll(alertWarnLists);
            } else {
                for (QjWarnWeatherPushEntity qjWarnWeatherPushEntity : warnWeatherPushEntities) {
                    qjWarnWeatherPushEntity.overdue = true;
                }
            }

        } else {
            for (QjWarnWeatherPushEntity qjWarnWeatherPushEntity : warnWeatherPushEntities) {
                qjWarnWeatherPushEntity.overdue = true;
            }
        }


        if (currentItem < this.warnWeatherPushEntities.size()) {
            QjWarnWeatherPushEntity qjWarnWeatherPushEntity = this.warnWeatherPushEntities.get(currentItem);
            if (qjWarnWeatherPushEntity != null) {
                tvAlertWarnDetailCityName.setText(qjWarnWeatherPushEntity.getCountyName());
                boolean locationCity = positionAttentionCityEntity != null && positionAttentionCityEntity.getAreaCode().equals(qjWarnWeatherPushEntity.getAreaCode());
                updateLocationIcon(locationCity);
                KeyValueStore.putBoolean2(qjWarnWeatherPushEntity.areaCode, true);
            }
        }

        // The notify and fallback routes never set the back listener earlier, so it is attached
        // here.
        ivAlertWarnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                back();
            }
        });
        // Adds to the fragment and title lists without clearing them. They start empty, so one
        // build per result gives one page per alert.
        initMultiAlertWarnPager();
        initMagicIndicator(this.warnWeatherPushEntities);
    }

    private void initMultiAlertWarnPager() {

        if (this.warnWeatherPushEntities == null) {
            return;
        }

        for (int i = 0; i < this.warnWeatherPushEntities.size(); i++) {
            QjAlertWarnDetailFragment qjAlertWarnDetailFragment = QjAlertWarnDetailFragment.newInstance(this.warnWeatherPushEntities.get(i));
            alertWarnDetailFragments.add(qjAlertWarnDetailFragment);

            // Each tab title is the alert's type followed by a decoded suffix.
            titleLists.add(this.warnWeatherPushEntities.get(i).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        warnFragmentPagerAdapter = new QjWarnFragmentPagerAdapter(getSupportFragmentManager(), alertWarnDetailFragments, titleLists);
        alertWarnDetailPager.setAdapter(warnFragmentPagerAdapter);
        // Must follow setAdapter, because before that the pager has no pages to select.
        alertWarnDetailPager.setCurrentItem(currentItem);

        alertWarnDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Plays the background animation of the newly selected tab. getTabAt depends on
                // the strip being bound in initMagicIndicator, which runs right after this method.
                PageAnimator.playAnimation(magicIndicator.getTabAt(position).findViewById(R.id.layout_bg_animation));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initMagicIndicator(List<QjWarnWeatherPushEntity> warnWeatherPushEntityList) {

        // The more button appears only beyond 3 alerts, and the strip and tab layout hide for
        // exactly one. For example, 1 alert hides all three views, 3 shows the strip but not the
        // button, and 5 shows all of them. A null list counts as 0 and keeps the strip visible.
        tabMoreRl.setVisibility((warnWeatherPushEntityList == null ? 0 : warnWeatherPushEntityList.size()) <= 3 ? View.GONE : View.VISIBLE);
        // Binding takes the tabs from the pager's adapter, so this must run after
        // initMultiAlertWarnPager sets it.
        magicIndicator.setViewPager(alertWarnDetailPager);
        magicIndicator.setVisibility((warnWeatherPushEntityList == null ? 0 : warnWeatherPushEntityList.size()) == 1 ? View.GONE : View.VISIBLE);
        mLayoutTab.setVisibility((warnWeatherPushEntityList == null ? 0 : warnWeatherPushEntityList.size()) == 1 ? View.GONE : View.VISIBLE);
    }


    public void back() {
        // Logs the back click before closing. The system back key goes through onBackPressed
        // instead and skips this statistic.
        QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    public void killMyself() {
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public class AlertNameAdapter extends NavigatorAdapter {

    }
}
