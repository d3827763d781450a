/*
 * Settings screen for the 4x3 desktop widget: a seek bar sets the transparency of the widget
 * background, previewed on an image, saved to preferences on every change and pushed to placed
 * widgets when the user lets go. ButterKnife fills the @BindView fields in onViewCreated.
 * onActivityCreated then reads skipType from the arguments, loads the saved value, attaches the
 * seek bar listener and decides whether the add-widget button shows, in that order. Taps on the
 * two deal rows and the add-widget text reach onViewClicked through the generated binding and
 * either open a link or call ShortcutHelper to pin the widget.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;

import unnamed.AppWidgetUpdater;
import unnamed.ClickGuard;
import unnamed.PreferenceHelper;
import unnamed.ShortcutHelper;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.DeviceChecks;

public class QjAppWidget4X3SetFragment extends Fragment {
    @BindView(R.id.iv_shili01)
    public ImageView ivShili01;
    @BindView(R.id.iv_shili02)
    public ImageView ivShili02;
    @BindView(R.id.iv_effect)
    public ImageView ivEffect;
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

    /**
     * Set from the arguments in onActivityCreated; the value 1 makes releasing the seek bar only
     * show a toast when no 4x3 widget is placed.
     */
    private int skipType = 0;
    /**
     * Whether any QjAppWidget4X3Receiver widget exists; sampled once in initData, so a widget
     * added while this screen stays open is not seen until onActivityCreated runs again.
     */
    public boolean isHasWidgetx2;
    private final boolean isChangeBackground = false;
    /**
     * Last seek bar progress, read by onStopTrackingTouch to compute the value sent to the
     * widgets.
     */
    private int currentFloat;
    @BindView(R.id.tv_add_widget)
    public TextView addWidgetTv;


    public QjAppWidget4X3SetFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing a null parent means the layout_* attributes on the root of the XML are not
        // applied.
        return inflater.inflate(R.layout.qj_fragment_appwidget_x3, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before onActivityCreated, since initData, initListener and checkAddWidget
        // dereference the bound fields.
        ButterKnife.bind(this, view);
    }

    private void initData() {
        // Saved progress, defaulting to 40 when nothing is stored.
        int progress = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        currentFloat = progress;
        // Runs before initListener attaches the listener, so restoring the value does not trigger
        // a second write to preferences.
        seekBar.setProgress(progress);
        currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Alpha falls as progress rises: for 40, (100 - 40) / 100f * 255 = 153; a progress of 0
        // gives fully opaque 255 and 100 gives 0.
        int redefinedAlpha = (int) ((100 - currentFloat) / 100f * 255);
        ivEffect.getBackground().setAlpha(redefinedAlpha);
        isHasWidgetx2 = AppWidgetUpdater.getInstance().hasWidgetInstances(getContext(), QjAppWidget4X3Receiver.class);
    }

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for programmatic changes as well as drags, since fromUser is ignored;
                // every step is saved at once, while widgets are refreshed only on release.
                currentFloat = progress;
                PreferenceHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                currentProgress.setText(progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int redefinedAlpha = (int) ((100 - progress) / 100f * 255);
                ivEffect.getBackground().setAlpha(redefinedAlpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                // With skipType 1 and no placed widget there is nothing to refresh, so only a
                // toast is shown.
                if (skipType == 1 && !isHasWidgetx2) {
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Sends the inverse of the progress, e.g. 40 becomes 60, the same quantity the
                    // preview alpha is derived from.
                    AppWidgetUpdater.getInstance().refreshBackground(getContext(), 100 - currentFloat, QjAppWidget4X3Receiver.class);
                }
            }
        });
    }

    /**
     * Storing skip_type in the arguments bundle lets it be restored when the system recreates the
     * fragment.
     */
    public static QjAppWidget4X3SetFragment newInstance(int skip_type) {
        QjAppWidget4X3SetFragment x22SetFragment = new QjAppWidget4X3SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), skip_type);
        x22SetFragment.setArguments(bundle);
        return x22SetFragment;
    }

    /**
     * true shows the second sample image and hides the first; false does the reverse.
     */
    private void showShiLiStyle(boolean style) {
        if (style) {
            ivShili01.setVisibility(View.GONE);
            ivShili02.setVisibility(View.VISIBLE);
        } else {
            ivShili01.setVisibility(View.VISIBLE);
            ivShili02.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments skipType stays 0, so releasing the seek bar always refreshes the
        // widgets.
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
        // Resets a public static flag of QjDispatcherActivity whenever this fragment is destroyed.
        QjDispatcherActivity.isFromDispatcherActivity = false;
    }

    public void changeAppWidget() {
        AppWidgetUpdater.getInstance().updateWidget4x3(getContext());
    }

    @OnClick
    public void onViewClicked(View view) {
        // ClickGuard rejects a tap that follows another too quickly, before the id is inspected.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.deal_one) {
            ShortcutHelper.INSTANCE.openSecondaryLink(getContext());

        } else if (i == R.id.deal_two) {
            ShortcutHelper.INSTANCE.openPrimaryLink(getContext());

        } else if (i == R.id.tv_add_widget) {
            // Passes the hosting Activity rather than the Context used by the two link calls.
            ShortcutHelper.INSTANCE.requestPinWidget(getActivity(), QjAppWidget4X3Receiver.class);

        }
    }

    private void checkAddWidget() {
        boolean isBrand = DeviceChecks.isTargetBrand();
        // The button shows only on the brand DeviceChecks accepts and on API 24 (Android N) or
        // later; otherwise it is GONE.
        boolean isValid = isBrand && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        addWidgetTv.setVisibility(isValid ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        // Each lifecycle and visibility override reports to Tracker first, then delegates to
        // Fragment.
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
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
