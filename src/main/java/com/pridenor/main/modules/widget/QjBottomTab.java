/*
 * A bottom-navigation tab view that shows an icon, a Lottie animation view, a title and a red dot,
 * and switches between a static drawable and Lottie animations as the tab is checked and
 * unchecked. Callers first configure it with setupWithLottie or setIconWithTitle. These store the
 * normal drawable and the Lottie names, which setChecked and updateUncheckedLottie later turn into
 * file and image-folder paths through PathUtils. Both LottieHelper instances drive the same
 * LottieAnimationView. For that reason setChecked pauses the unchecked animation before playing
 * the checked one, and stops the checked one before restarting the unchecked one. Title colour and
 * weight follow the checked state.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.LottieHelper;
import unnamed.Logger;
import unnamed.PathUtils;
import unnamed.StringDecoder;

public class QjBottomTab extends QjBaseMainTabItem {

    public final ImageView iconImage;
    public final LottieAnimationView lottieIcon;
    public final TextView titleText;
    public final ImageView redDot;

    public LottieHelper checkedAnim = null;
    public LottieHelper uncheckedAnim = null;

    public QjBottomTab(Context context) {
        this(context, null);
    }

    public QjBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true places the layout inside this view, so the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(R.layout.qj_view_bottom_tab, this, true);
        iconImage = findViewById(R.id.icon_tab_img);
        lottieIcon = findViewById(R.id.icon_tab_lottie);
        titleText = findViewById(R.id.tv_title);
        redDot = findViewById(R.id.icon_red_dot);
        // Both helpers wrap the single lottieIcon view, so whichever helper plays last decides
        // what that view shows.
        checkedAnim = new LottieHelper(lottieIcon);
        uncheckedAnim = new LottieHelper(lottieIcon);
        // The red dot starts hidden until showRedDot is called.
        redDot.setVisibility(GONE);
    }

    @Override
    public void showRedDot() {
        if (redDot == null) {
            return;
        }
        redDot.setVisibility(VISIBLE);
    }

    @Override
    public void hideRedDot() {
        // Visibility is written only when the dot is currently shown.
        if (redDot != null && redDot.getVisibility() == VISIBLE) {
            redDot.setVisibility(GONE);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public void setMessageNumber(int num) {
    }

    @Override
    public String getTitle() {
        // Returns whatever the TextView holds; setTitle leaves it alone, so titles reach it only
        // through setupWithLottie or setIconWithTitle.
        return titleText.getText().toString();
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
    }

    public void setupWithLottie(@DrawableRes int normalResId,
                                String selectedLottie,
                                String unselectedLottie,
                                String title) {
        // The drawable is resolved now but applied to iconImage only when the tab becomes
        // unchecked.
        this.normalDrawable = ContextCompat.getDrawable(getContext(), normalResId);
        this.checkedLottie = selectedLottie;
        this.uncheckedLottie = unselectedLottie;
        titleText.setText(title);
    }

    public void adjustLottiePadding() {
        // Padding is in pixels: 1 on the left and right, 4 at the bottom.
        lottieIcon.setPadding(1, 0, 1, 4);
    }

    /**
     * Unlike setupWithLottie, this leaves uncheckedLottie as it was, and keeps the current title
     * when the given one is null or empty.
     */
    public void setIconWithTitle(@DrawableRes int normalResId, String selectedLottie, String title) {
        this.normalDrawable = ContextCompat.getDrawable(getContext(), normalResId);
        this.checkedLottie = selectedLottie;
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // The unchecked animation is paused first because it plays in the same view the
            // checked animation is about to use.
            stopUncheckedAnim();
            // With no checked Lottie name the static icon shows its selected state; otherwise the
            // icon is hidden so the animation takes its place.
            if (TextUtils.isEmpty(checkedLottie)) {
                iconImage.setSelected(true);
            } else {
                iconImage.setVisibility(GONE);
            }
            lottieIcon.setVisibility(VISIBLE);
            titleText.setTextColor(checkedTextColor);
            titleText.setTypeface(Typeface.DEFAULT_BOLD);
            // One stored name yields both the animation file path and the folder Lottie loads
            // images from, and the folder is set on the view before play starts.
            String lottiePath = PathUtils.buildFilePath(checkedLottie);
            String imagePath = PathUtils.buildDirPath(checkedLottie);
            lottieIcon.setImageAssetsFolder(imagePath);
            if (checkedAnim != null) {
                // The helper is reset before each play; the last play argument is false here,
                // where the unchecked animation passes true.
                checkedAnim.isUnchecked = false;
                checkedAnim.reset();
                checkedAnim.play(getContext(), null, lottiePath, false);
            }
        } else {
            if (TextUtils.isEmpty(uncheckedLottie)) {
                iconImage.setSelected(false);
            }
            // The normal drawable is set on every uncheck, even when updateUncheckedLottie then
            // hides the icon in favour of an animation.
            iconImage.setImageDrawable(normalDrawable);
            titleText.setTextColor(defaultTextColor);
            titleText.setTypeface(Typeface.DEFAULT);

            if (checkedAnim != null) {
                checkedAnim.stop();
                Logger.e(StringDecoder.decode(new byte[]{},
                        new byte[]{}), checkedAnim + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The flag is set and the helper reset, so the next setChecked(true) starts from a
                // reset helper and clears the flag again.
                checkedAnim.isUnchecked = true;
                checkedAnim.reset();
            }
            updateUncheckedLottie();
        }
    }

    /**
     * A null or empty uncheckedLottie, as after setIconWithTitle with no earlier setup, shows the
     * static icon and hides the animation view. Otherwise the icon is hidden and the unchecked
     * animation is reset and played.
     */
    public final void updateUncheckedLottie() {
        if (TextUtils.isEmpty(uncheckedLottie)) {
            iconImage.setVisibility(VISIBLE);
            lottieIcon.setVisibility(GONE);
        } else {
            iconImage.setVisibility(GONE);
            String lottiePath = PathUtils.buildFilePath(uncheckedLottie);
            String imagePath = PathUtils.buildDirPath(uncheckedLottie);
            lottieIcon.setImageAssetsFolder(imagePath);
            if (uncheckedAnim != null) {
                uncheckedAnim.reset();
                uncheckedAnim.play(getContext(), null, lottiePath, true);
            }
        }
    }

    public final void stopUncheckedAnim() {
        // There is nothing to pause when no unchecked animation name was stored.
        if (TextUtils.isEmpty(uncheckedLottie)) {
            return;
        }
        if (uncheckedAnim != null) {
            uncheckedAnim.pause();
        }
    }

    public void setTextCheckedColor(@ColorInt int checkedColor) {
        this.checkedTextColor = checkedColor;
    }

    public void setTextDefaultColor(@ColorInt int defaultColor) {
        this.defaultTextColor = defaultColor;
    }

    public String checkedLottie;
    public String uncheckedLottie;
    public Drawable normalDrawable;
    /**
     * These are opaque ARGB defaults used until setTextDefaultColor or setTextCheckedColor
     * replaces them; setChecked reads them on every call.
     */
    public int defaultTextColor = 0xFF666666;
    public int checkedTextColor = 0xFF2EB7F3;
}
