/*
 * A centre bottom-navigation tab that shows either a static image through setTabIcon or a Lottie
 * animation through setTabAnim, and each call hides the other view. It only stores a title string.
 * Its red-dot, message, checked and drawable hooks from QjBaseMainTabItem are left empty, so its
 * look does not change with selection.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.LottieHelper;
import unnamed.PathUtils;

public class QjCenterBottomTab extends QjBaseMainTabItem {

    public ImageView iconImage;
    public LottieAnimationView lottieIcon;
    public LottieHelper animController;
    public String title;

    public QjCenterBottomTab(Context context) {
        this(context, null);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike QjBottomTab, the views are looked up on the returned root, which with
        // attachToRoot true is this view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.qj_view_center_bottom_tab, this, true);
        iconImage = root.findViewById(R.id.icon_tab_img);
        lottieIcon = root.findViewById(R.id.icon_tab_lottie);
        animController = new LottieHelper(lottieIcon);
    }

    @Override
    public void showRedDot() {
    }

    @Override
    public void hideRedDot() {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void setMessageNumber(int num) {
    }

    @Override
    public String getTitle() {
        // The title lives only in this field; nothing in this class writes it to a view.
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
    }

    /**
     * Switching to a static icon hides the Lottie view without calling the helper.
     */
    public void setTabIcon(int resId) {
        iconImage.setVisibility(VISIBLE);
        lottieIcon.setVisibility(GONE);
        iconImage.setImageResource(resId);
    }

    /**
     * Paths are built from the name the same way QjBottomTab builds them. Play then runs with true
     * as the last argument, the value QjBottomTab uses for its unchecked animation.
     */
    public void setTabAnim(String lottie) {
        iconImage.setVisibility(GONE);
        lottieIcon.setVisibility(VISIBLE);
        String lottiePath = PathUtils.buildFilePath(lottie);
        String imagePath = PathUtils.buildDirPath(lottie);
        lottieIcon.setImageAssetsFolder(imagePath);
        if (animController != null) {
            animController.isUnchecked = false;
            animController.reset();
            animController.play(getContext(), null, lottiePath, true);
        }
    }
}
