/*
 * Customizes FullInteractionDialogLife. After the base onCreate runs, it lifts the tip layout with
 * a negative 70 dp top margin and paints the root view with a translucent black color resource.
 * The activity is kept here for resource lookup and dp conversion.
 */
package com.pridenor.weather.guideview.helper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.comm.widget.dialog.FullInteractionDialogLife;
import com.ideal.element.R;

import unnamed.ScreenUtils;

public class QjFullInteractionDialogLife extends FullInteractionDialogLife {
    private ComponentActivity activity;
    public QjFullInteractionDialogLife(@NonNull ComponentActivity activity, View flTipLayout) {
        super(activity, flTipLayout);
        this.activity = activity;
    }

    public QjFullInteractionDialogLife(@NonNull ComponentActivity activity, View flTipLayout, View curView) {
        super(activity, flTipLayout,curView);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // The cast assumes the tip layout's parent supplies MarginLayoutParams; any other params
        // type would throw ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)flTipLayout.getLayoutParams();
        params.topMargin = ScreenUtils.dpToPx(activity,-70);
        flTipLayout.setLayoutParams(params);
        rootView.setBackgroundColor(activity.getResources().getColor(R.color.color_black_a80));
    }
}
