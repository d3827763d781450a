/*
 * Builds a flipping banner of weather warnings. The constructor inflates the layout and looks up
 * the badge, flipper and root views. bindData stores the warnings and area code and rebuilds one
 * flipper child per warning. Tapping a child hides the count badge, stores a flag for the area
 * code in KeyValueStore, and opens the detail screen at that warning's position. The badge shows
 * the warning count only when there is more than one warning and the stored flag reads false.
 * Flipping runs only when the flipper has more than one child.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;
import com.pridenor.weather.databinding.QjLayoutItemTopWarningBinding;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;

public class WarningBannerView {

    public final String tag = getClass().getSimpleName();
    public Context context;

    public View rootView;

    public TextView warningTips;
    public ViewFlipper viewFlipper;

    public RelativeLayout rootLayout;
    public ArrayList<QjWarnWeatherPushEntity> warnings;

    public String areaCode;

    public boolean showTips;

    public WarningBannerView(Context context) {
        initView(context);
    }

    private void onWarningClick(int warningPosition, View view) {
        // The click is tracked before the fast-click check, so even ignored taps are recorded.
        Tracker.onClick(view);
        if (FastClickGuard.isFastClick()) {
            return;
        }
        if (warningTips != null) {
            warningTips.setVisibility(View.INVISIBLE);
        }
        // The flag is stored under the area code; refreshWarnings reads it to keep the badge
        // hidden on later rebuilds.
        KeyValueStore.putBoolean2(areaCode, true);
        // Relies on context and warnings from bindData, so clicks are only wired after bindData
        // has run.
        QjAlertWarnDetailActivity.launch(context, warningPosition, warnings, areaCode);

    }

    public View getRootView() {
        return rootView;
    }

    public final void initView(Context context) {
        // Inflated with no parent, so the caller must add getRootView to a view hierarchy itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.qj_view_warning, null, false);
        bindViews(rootView);
    }

    public final void bindViews(View view) {
        warningTips = view.findViewById(R.id.voice_item_warningtips);
        viewFlipper = view.findViewById(R.id.voice_item_viewflipper);
        rootLayout = view.findViewById(R.id.voice_item_rootview);
    }


    public void startOrStopFlipping() {
        if (viewFlipper != null) {
            if (viewFlipper.getChildCount() > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
        }
    }

    public void bindData(Context context, ArrayList<QjWarnWeatherPushEntity> warnings, String areaCode, boolean showTips) {
        this.context = context;
        this.warnings = warnings;
        this.areaCode = areaCode;
        this.showTips = showTips;
        refreshWarnings();
    }

    public final void refreshWarnings() {
        // A null list leaves the existing children in place, while an empty list clears the
        // flipper and hides the badge.
        if (warnings == null) {
            return;
        }
        try {
            warningTips.setVisibility(View.VISIBLE);
            viewFlipper.removeAllViews();
            int len = warnings.size();
            for (int i = 0; i < len; i++) {
                final QjWarnWeatherPushEntity weatherWarnModel = warnings.get(i);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherWarnModel.getIconSlicesUrl());
                QjLayoutItemTopWarningBinding topWarningBinding = QjLayoutItemTopWarningBinding.inflate(LayoutInflater.from(context), null, false);
                com.bumptech.glide.Glide.with(QjMainApp.getContext())
                        .load(weatherWarnModel.getIconSlicesUrl())
                        .error(R.mipmap.qj_warning_default)
                        .into(topWarningBinding.imageIconWarning);
                topWarningBinding.textWarningContent.setText(weatherWarnModel.getTitle());
                // A copy of the index is taken for the lambda, so each child opens the warning at
                // its own position in warnings.
                int finalI = i;
                topWarningBinding.getRoot().setOnClickListener(v -> {
                    onWarningClick(finalI, v);
                });
                viewFlipper.addView(topWarningBinding.getRoot());
            }
            // When tips are requested, the stored flag is left alone; otherwise it is overwritten
            // with false before being read below.
            if (!showTips) {
                KeyValueStore.putBoolean2(areaCode, false);
            }
            if (KeyValueStore.getBoolean2(areaCode)) {
                warningTips.setVisibility(View.INVISIBLE);
            } else {
                int count = viewFlipper.getChildCount();
                if (count > 1) {
                    warningTips.setVisibility(View.VISIBLE);
                    // Worked example: three warnings with the flag false show the badge with the
                    // text 3.
                    warningTips.setText(count + "");
                } else {
                    warningTips.setVisibility(View.INVISIBLE);
                }
            }
            startOrStopFlipping();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
