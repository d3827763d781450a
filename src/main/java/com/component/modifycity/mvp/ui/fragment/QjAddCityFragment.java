/*
 * Hosts the add-city screen's two tabs, quick add and step find, in a ViewPager with a tab strip,
 * plus a bottom ad slot. ButterKnife binds the views in onCreateView, onViewCreated then builds
 * the pager, and onResume requests a fresh bottom ad each time; onDestroyView unbinds. Selecting a
 * page records a statistic, and selecting the first tab also asks the quick-add fragment to
 * recheck its recommended areas. requestRefreshRecommendAreas lets the host forward refresh
 * requests to that same fragment.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.component.modifycity.QjCityFragmentInfo;
import com.component.modifycity.ad.QjCityAdEngineService;
import com.component.modifycity.adapters.QjAddCityFragmentPagerAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener2;
import unnamed.Logger;
import unnamed.StringDecoder;

public class QjAddCityFragment extends Fragment {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Backs the pager adapter; initViewPager clears and refills it, so it holds exactly the two
     * tab entries after each view creation.
     */
    public List<QjCityFragmentInfo> xtCityFragmentInfos = new ArrayList<>();
    @BindView(R.id.add_city_viewpager)
    public ViewPager addCityViewPager;
    @BindView(R.id.add_city_tablayout)
    public SmartTabLayout smartTabLayout;
    @BindView(R.id.bottom_ad_fl)
    public FrameLayout bottomAdFl;
    @BindView(R.id.bottom_ad_sl)
    public ShadowLayout bottomAdSl;
    public Unbinder unbinder;
    /**
     * Kept so page selection and refresh requests can reach the quick-add page; null until
     * initViewPager has run.
     */
    private QjQuickAddFragment mQuickFragment;
    private QjStepFindFragment mStepFragment;
    /**
     * Always 0, so the pager opens on the quick-add tab.
     */
    private final int currentItem = 0;

    public QjAddCityFragment() {
    }

    /**
     * Needs the fragment attached, since getContext is dereferenced, and the views bound, since
     * the pager and tab layout are used directly; onViewCreated meets both conditions.
     */
    private void initViewPager() {
        String string = getContext().getResources().getString(R.string.xt_quick_add);
        String string1 = getContext().getResources().getString(R.string.xt_step_find);

        mQuickFragment = QjQuickAddFragment.newInstance();
        mStepFragment = QjStepFindFragment.newInstance();

        QjCityFragmentInfo item1 = new QjCityFragmentInfo(mQuickFragment, string);
        QjCityFragmentInfo item2 = new QjCityFragmentInfo(mStepFragment, string1);

        xtCityFragmentInfos.clear();
        xtCityFragmentInfos.add(item1);
        xtCityFragmentInfos.add(item2);

        // The child fragment manager is used because the pages are nested inside this fragment and
        // should follow its lifecycle.
        QjAddCityFragmentPagerAdapter mAdapter = new QjAddCityFragmentPagerAdapter(getChildFragmentManager(), xtCityFragmentInfos);
        addCityViewPager.setAdapter(mAdapter);
        addCityViewPager.setCurrentItem(currentItem);
        addCityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                // Position 0 is the quick-add tab and 1 the step-find tab, matching the order the
                // entries were added above; any other position is ignored.
                if (position == 0) {
                    QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (mQuickFragment != null) {
                        mQuickFragment.checkRecommendAreas();
                    }

                } else if (position == 1) {
                    QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // Attached after the adapter is set, so the tab strip has the pager's pages to build its
        // tabs from.
        smartTabLayout.setViewPager(addCityViewPager);

    }

    public static QjAddCityFragment newInstance() {
        return new QjAddCityFragment();
    }

    /**
     * Does nothing without an activity. Every callback uses the frame passed in and the bound
     * shadow container, each null-checked, so a callback arriving after onDestroyView leaves null
     * views alone. Errors and closes hide both views.
     */
    public void addBottomAd(Activity activity, FrameLayout adFlView) {
        if (activity == null) {
            return;
        }
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjCityAdEngineService.getInstance().loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdExposed(@NonNull OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdError(@NonNull OsAdCommModel osAdCommModel, int i, @NonNull String s) {
                if (bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.GONE);
                }
                if (adFlView != null) {
                    adFlView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSuccess(@NonNull OsAdCommModel osAdCommModel) {
                View adView = osAdCommModel.getAdView();
                // Both views must still be bound; a success without an ad view hides both instead
                // of leaving an empty, visible container.
                if (adFlView != null && bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.VISIBLE);
                    if (adView != null) {
                        adFlView.setVisibility(View.VISIBLE);
                        // Each resume loads a new ad into the same frame, so the previous ad view
                        // is removed first.
                        adFlView.removeAllViews();
                        adFlView.addView(adView);
                    } else {
                        bottomAdSl.setVisibility(View.GONE);
                        adFlView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdClicked(@NonNull OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdClose(@NonNull OsAdCommModel osAdCommModel) {
                if (bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.GONE);
                }
                if (adFlView != null) {
                    adFlView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.qj_fragment_add_city, container, false);
        // The unbinder is kept for onDestroyView, which must release the bindings when the view
        // goes away.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (bottomAdFl != null) {
            bottomAdFl.removeAllViews();
            bottomAdFl = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Each lifecycle override reports the event to Tracker before passing it to the
        // superclass.
        Tracker.onResume(this);
        super.onResume();
        // bottomAdFl is bound between onCreateView and onDestroyView, which brackets resume, so
        // the frame passed here is the current one.
        addBottomAd(getActivity(), bottomAdFl);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewPager();
    }

    /**
     * If the pager has not been built yet, the request is dropped and the callback is never
     * invoked.
     */
    public void requestRefreshRecommendAreas(@NonNull QjRefreshCallback onResultCallback) {
        if (mQuickFragment != null) {
            mQuickFragment.requestRefreshRecommendAreas(onResultCallback);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

}
