/*
 * Shows the details of one weather warning passed in as a serialized entity: either an expired
 * notice, or the icon, title, description, source, release time, prevention guide list and grade
 * list. newInstance stores the entity in the arguments, onCreate reads it back, onCreateView
 * inflates the layout and binds the view fields, and onViewCreated then wires the scroll shadow
 * and fills the views, so both fill steps depend on binding having happened first. The two row
 * adapters are created with the fragment and wrap final lists that are refilled in place before
 * each notify. Lifecycle and visibility callbacks are also forwarded to the applog Tracker.
 */
package com.pridenor.weather.business.alertDetail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.weather.business.alertDetail.adapters.QjPreventGradeAdapter;
import com.pridenor.weather.business.alertDetail.adapters.QjPreventGuideAdapter;
import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.widget.QjExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.WarnPreventHelper;

public class QjAlertWarnDetailFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the entity and onCreate reads it back.
     */
    public static final String WarnWeatherPushEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set in onCreate from the arguments; it stays null if there are none, and initData then
     * leaves the views as inflated.
     */
    private QjWarnWeatherPushEntity mWarnWeatherPushEntity;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * view fields.
     */
    public Unbinder unbinder;

    @BindView(R.id.ll_alert_warn_detail_layout)
    public RelativeLayout llAlertWarnDetailLayout;
    @BindView(R.id.alert_warn_overdue_tv)
    public TextView alertWarnOverdueTv;
    @BindView(R.id.iv_alert_warn_icon)
    public ImageView ivAlertWarnIcon;
    @BindView(R.id.tv_alert_warn_detail_title)
    public TextView tvAlertWarnDetailTitle;
    @BindView(R.id.tv_alert_warn_detail_content)
    public QjExpandableTextView tvAlertWarnDetailContent;
    @BindView(R.id.tv_alert_warn_detail_source)
    public TextView tvAlertWarnDetailSource;
    @BindView(R.id.tv_alert_warn_release_time)
    public TextView tvAlertWarnReleaseTime;
    @BindView(R.id.guide_recyclerview)
    public RecyclerView guideRecyclerview;
    @BindView(R.id.llGuide)
    public LinearLayout llGuide;
    @BindView(R.id.llGrade)
    public LinearLayout llGrade;
    @BindView(R.id.llOverdue)
    public LinearLayout llOverdue;
    @BindView(R.id.alert_warn_overdue_ic)
    public ImageView alertWarnOverdueIc;
    @BindView(R.id.grade_recyclerview)
    public RecyclerView gradeRecyclerview;
    @BindView(R.id.llMain)
    public LinearLayout llContent;
    @BindView(R.id.m_nested_scrollview)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.m_image_shadow)
    public ImageView mImageShadow;

    private final int maxContentLines = 5;
    private final List<String> mPreventGuideList = new ArrayList<>();
    /**
     * The adapter keeps a reference to mPreventGuideList, so this list must never be replaced,
     * only cleared and refilled, or the adapter would keep showing the old one.
     */
    private final QjPreventGuideAdapter mPreventGuideAdapter = new QjPreventGuideAdapter(mPreventGuideList);

    private final List<QjPreventGradeBean> mGradeList = new ArrayList<>();
    /**
     * Same rule as the guide list: mGradeList is refilled in place and then mPreventGradeAdapter
     * is notified.
     */
    private final QjPreventGradeAdapter mPreventGradeAdapter = new QjPreventGradeAdapter(mGradeList);


    /**
     * 防御指引
     */
    private void addPreventGuideList() {
        // Guide text comes from the warning's type and level, and the section is hidden when the
        // resulting list is empty.
        List<String> list = WarnPreventHelper.getGuideList(mWarnWeatherPushEntity.getType(), mWarnWeatherPushEntity.getLevel());

        mPreventGuideList.clear();
        mPreventGuideList.addAll(list);

        if (CollectionUtils.isEmpty(mPreventGuideList)) {
            llGuide.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Without an entity nothing is filled, so every view keeps the state the layout gives it.
        if (mWarnWeatherPushEntity == null) {
            return;
        }

        // 设置为过期
        boolean isOverdue = mWarnWeatherPushEntity.overdue;
        // Exactly one of the two blocks is visible: an expired warning shows only the overdue
        // block, and a current one shows only the main content.
        llContent.setVisibility(isOverdue ? View.GONE : View.VISIBLE);
        llOverdue.setVisibility(isOverdue ? View.VISIBLE : View.GONE);

        String iconUrl = mWarnWeatherPushEntity.getAlertIconUrl();

        // Both branches load the same icon, with unknow_alarm shown if loading fails; only the
        // expired branch also puts the title into the overdue text.
        if (isOverdue) {
            Glide.with(ivAlertWarnIcon).load(iconUrl).error(R.mipmap.unknow_alarm).into(ivAlertWarnIcon);
            alertWarnOverdueTv.setText(mWarnWeatherPushEntity.getTitle());
        } else {
            ivAlertWarnIcon.setVisibility(View.VISIBLE);

            // 预警图标
            Glide.with(ivAlertWarnIcon).load(iconUrl).error(R.mipmap.unknow_alarm).into(ivAlertWarnIcon);

            // 预警标题
            tvAlertWarnDetailTitle.setText(mWarnWeatherPushEntity.getType()
                    + mWarnWeatherPushEntity.getLevel()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 预警描述
            if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getDescription())) {
                // An empty description leaves the expandable text as inflated.
                tvAlertWarnDetailContent.setText(mWarnWeatherPushEntity.getDescription());
            }

            // 数据来源
            if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getDescription())) {
                if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getSource())) {
                    tvAlertWarnDetailSource.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mWarnWeatherPushEntity.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 发布时间
            String pushTime = mWarnWeatherPushEntity.getPublishDate();
            if (!TextUtils.isEmpty(pushTime)) {
                // A non-empty publish date is reformatted; if the result is empty, the release
                // time text is cleared rather than showing the suffix alone.
                pushTime = DateUtils2.formatDate(pushTime);
            }
            if (!TextUtils.isEmpty(pushTime)) {
                tvAlertWarnReleaseTime.setText(pushTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                tvAlertWarnReleaseTime.setText("");
            }

            // 防御指引
            guideRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            guideRecyclerview.setAdapter(mPreventGuideAdapter);
            // The adapter is attached before the list is refilled, and notifyDataSetChanged then
            // redraws all guide rows from the new contents.
            addPreventGuideList();
            mPreventGuideAdapter.notifyDataSetChanged();

            // 预警等级
            gradeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            gradeRecyclerview.setAdapter(mPreventGradeAdapter);
            List<QjPreventGradeBean> list = WarnPreventHelper.getGradeList(mWarnWeatherPushEntity);
            // Grade section visibility is decided from the fetched list; that list is then copied
            // into mGradeList and all rows are rebound, which also recomputes which row is last
            // and loses its divider.
            if (CollectionUtils.isEmpty(list)) {
                llGrade.setVisibility(View.GONE);
            } else {
                llGrade.setVisibility(View.VISIBLE);
            }
            mGradeList.clear();
            mGradeList.addAll(list);
            mPreventGradeAdapter.notifyDataSetChanged();
        }
    }

    private void initScrollView() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The shadow appears as soon as the content is scrolled away from the top and
                // hides again at scrollY 0, for example when scrolling back from 120 to 0.
                if (scrollY == 0) {
                    mImageShadow.setVisibility(View.GONE);
                } else {
                    mImageShadow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static QjAlertWarnDetailFragment newInstance(QjWarnWeatherPushEntity warnWeatherPushEntity) {
        QjAlertWarnDetailFragment fragment = new QjAlertWarnDetailFragment();
        Bundle args = new Bundle();
        // The entity must be Serializable to travel in the argument Bundle, which also lets it
        // survive the fragment being recreated.
        args.putSerializable(WarnWeatherPushEntityKey, warnWeatherPushEntity);
        fragment.setArguments(args);
        return fragment;
    }

    public QjAlertWarnDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mWarnWeatherPushEntity = (QjWarnWeatherPushEntity) getArguments().getSerializable(WarnWeatherPushEntityKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_alert_warn_detail, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing may touch them between here and
        // the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the fields, which initScrollView and initData both
        // need.
        super.onViewCreated(view, savedInstanceState);
        // 初始化控件
        initScrollView();
        // 初始化数据
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle or visibility change is reported to Tracker before the superclass handles
        // it.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
