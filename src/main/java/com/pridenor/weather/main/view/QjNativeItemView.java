/*
 * Home item view for a mid-page deploy block with an image, a title, a hint, a hint container and
 * a root layout. getLayoutId names the layout to inflate, and QjNativeItemView_ViewBinding fills
 * the five bound fields.
 */
package com.pridenor.weather.main.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.ideal.element.R;

public class QjNativeItemView extends QjBaseItemView {

    @BindView(R.id.iv_home_mid_deploy)
    public ImageView ivHomeMidDeploy;
    @BindView(R.id.tv_home_mid_deploy_title)
    public TextView tvHomeMidDeployTitle;
    @BindView(R.id.tv_home_mid_deploy_hint)
    public TextView tvHomeMidDeployHint;
    @BindView(R.id.rl_home_mid_deploy_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;

    @BindView(R.id.cl_home_mid_deploy_root)
    public ConstraintLayout clHomeMidDeployRoot;

    @Override
    public int getLayoutId() {
        return R.layout.qj_home_mid_deploy_layout;
    }

    /**
     * Protected, so only subclasses and same-package code can create one; it passes null for both
     * context and attributes.
     */
    protected QjNativeItemView() {
        super(null, null);
    }
}
