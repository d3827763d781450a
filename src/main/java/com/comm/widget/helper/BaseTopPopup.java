/*
 * Builds a popup window from a layout resource and exposes its flow layout so callers can append
 * views, each stretched to full width. The popup slides up from the bottom edge when shown and
 * slides back down when dismissed.
 */
package com.comm.widget.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.comm.widget.flow.CommonFlowLayout;
import com.ideal.element.R;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class BaseTopPopup extends BasePopupWindow {

    public CommonFlowLayout flowLayout;

    public BaseTopPopup(Context context) {
        super(context);
        View inflate = createPopupById(R.layout.base_top_popup_window);
        flowLayout = inflate.findViewById(R.id.custom);
        setContentView(inflate);
    }

    /**
     * Each added view gets new margin params of full width and content height, replacing any
     * params it already had, before it goes into the flow layout.
     */
    public void addView(View view) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        flowLayout.addView(view);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
                .toShow();
    }

    /**
     * Delegates to the base class, anchoring the popup to the given view.
     */
    public void setShowPopupWindow(View v) {
        super.showPopupWindow(v);
    }
}
