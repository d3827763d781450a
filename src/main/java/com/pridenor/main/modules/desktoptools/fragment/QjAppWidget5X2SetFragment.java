/*
 * Settings screen for the 5x2 home-screen widget. A seek bar sets a percentage that drives both
 * the preview's opacity and the widget's background, and a switch picks which of two preview
 * images shows; both values are saved through PreferenceHelper. The int given to newInstance
 * travels through the arguments into skipType, which changes what a slider release and onPause do.
 * State is loaded before listeners are attached, so the initial setProgress and setChecked calls
 * neither save values nor mark a change.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

import unnamed.AppWidgetUpdater;
import unnamed.ClickGuard;
import unnamed.DeviceChecks;
import unnamed.PreferenceHelper;
import unnamed.ShortcutHelper;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * 5*2 widget
 */
public class QjAppWidget5X2SetFragment extends Fragment {

    /**
     * Two sample previews of the widget; showShiLiStyle keeps exactly one of them visible
     * according to the switch state.
     */
    @BindView(R.id.iv_shili01)
    public ImageView ivShili01;
    @BindView(R.id.iv_shili02)
    public ImageView ivShili02;

    @BindView(R.id.effect_rl)
    public RelativeLayout effectRl;
    @BindView(R.id.current_progress)
    public TextView currentProgress;
    @BindView(R.id.seekBar)
    public AppCompatSeekBar seekBar;
    @BindView(R.id.content_ll)
    public LinearLayout contentLl;
    @BindView(R.id.deal_one)
    public RelativeLayout dealOne;
    @BindView(R.id.deal_two)
    public RelativeLayout dealTwo;
    @BindView(R.id.plugInSwitch)
    public SwitchButton futureSwitch;
    @BindView(R.id.tv_add_widget)
    public TextView addWidgetTv;

    /**
     * Slider value, read as a percentage of transparency: the preview alpha is 255 times (100 -
     * value)/100, and the widget receives 100 - value.
     */
    private int currentFloat;
    /**
     * Copied from the arguments in onActivityCreated, and 0 when there are no arguments; only the
     * value 1 changes behaviour, in the slider release handler and in onPause.
     */
    private int skipType = 0;
    /**
     * Whether at least one 5x2 widget instance exists; it is sampled in initData, and this class
     * does not refresh it afterwards.
     */
    public boolean isHasWidgetx2;
    /**
     * Set once the user toggles the switch; onPause checks it so that the full widget update is
     * sent only after a real change.
     */
    private boolean isChangeBackground = false;

    /**
     * 初始化数据
     */
    private void initData() {
        // The default of 40 applies when nothing is saved yet; the label then shows 40 plus a
        // fixed suffix, and the alpha below becomes (int)(255*0.6) = 153.
        currentFloat = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        seekBar.setProgress(currentFloat);
        currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
        effectRl.getBackground().setAlpha((int) (0xff * ((100 - currentFloat) / 100f)));
        boolean isChecked = PreferenceHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        futureSwitch.setChecked(isChecked);
        showShiLiStyle(isChecked);
        isHasWidgetx2 = AppWidgetUpdater.getInstance().hasWidgetInstances(getContext(), QjAppWidget5X2Receiver.class);
    }

    /**
     * 监听
     */
    private void initListener() {
        //滑动
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentFloat = progress;
                PreferenceHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), currentFloat);
                currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
                //需要绑定到xml的android:background属性上
                effectRl.getBackground().setAlpha((int) (0xff * ((100 - currentFloat) / 100f)));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                // When skipType is 1 and no widget has been placed, releasing the slider only
                // shows a toast; otherwise the widget background is refreshed with 100 -
                // currentFloat, for example 60 for a value of 40.
                if (skipType == 1 && !isHasWidgetx2) {
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppWidgetUpdater.getInstance().refreshBackground(getContext(), 100 - currentFloat, QjAppWidget5X2Receiver.class);
                }
            }

        });
        //事件
        futureSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                isChangeBackground = true;
                showShiLiStyle(isChecked);
                PreferenceHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
            }
        });
    }

    /**
     * Stores type in the fragment arguments so that it survives fragment recreation; it is read
     * back as skipType.
     */
    public static QjAppWidget5X2SetFragment newInstance(int type) {
        QjAppWidget5X2SetFragment fragment = new QjAppWidget5X2SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示实例效果
     */
    private void showShiLiStyle(boolean isChecked) {
        if (isChecked) {
            ivShili01.setVisibility(View.GONE);
            ivShili02.setVisibility(View.VISIBLE);
        } else {
            ivShili01.setVisibility(View.VISIBLE);
            ivShili02.setVisibility(View.GONE);
        }
    }


    private void checkAddWidget() {
        // The add-widget button is shown only on the brand that DeviceChecks matches, and only on
        // API 24 (N) or later.
        boolean isShow = DeviceChecks.isTargetBrand() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        addWidgetTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife creates the matching _ViewBinding here, which fills the @BindView fields and
        // wires the click handlers; those fields are null until this call.
        ButterKnife.bind(this, view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the inflater applies none of the root element's layout_
        // attributes and does not attach the view here.
        return inflater.inflate(R.layout.qj_fragment_appwidget_5x2,null);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read before the listeners are created, because the listeners' handlers
        // read skipType.
        if (getArguments() != null) {
            skipType = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        initData();
        initListener();
        checkAddWidget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QjDispatcherActivity.isFromDispatcherActivity = false;
    }


    @OnClick({R.id.deal_one, R.id.deal_two,R.id.tv_add_widget})
    public void onViewClicked(View view) {
        // Clicks that ClickGuard reports as too fast are ignored before any action runs.
        if (ClickGuard.isFastClick()) return;
        switch (view.getId()) {
            case R.id.deal_one:
                ShortcutHelper.INSTANCE.openSecondaryLink(getContext());
                break;
            case R.id.deal_two:
                ShortcutHelper.INSTANCE.openPrimaryLink(getContext());
                break;
            case R.id.tv_add_widget:
                //请求添加桌面组件
                ShortcutHelper.INSTANCE.requestPinWidget(getActivity(), QjAppWidget5X2Receiver.class);
                break;
        }
    }

    public void changeAppWidget() {
        AppWidgetUpdater.getInstance().updateWidget5x2(getContext());
    }


    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        // The full widget update is pushed on leaving the screen only when skipType is 1 and the
        // switch was toggled; opacity changes were already handled when the slider was released.
        if (skipType == 1 && isChangeBackground) {
            changeAppWidget();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The Tracker calls in this method and the other lifecycle hooks report each event to the
        // app-log tracker before the framework handling runs.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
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
