/*
 * Builds a title bar in code: a back icon pinned to the start edge, a single-line title centred
 * over the whole bar, and a right-hand text inside a padded LinearLayout pinned to the end edge.
 * The constructor creates and adds all three views once. Every later setter only changes those
 * same views and returns this, so calls can be chained. Colour setters take colour resource ids
 * and resolve them through color(). A back click runs the SpecialLeftFinishListener when one is
 * set, and otherwise finishes the host Activity.
 */
package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.ideal.element.R;

/**
 * 通用标题栏：左侧返回、居中标题、右侧文字
 */
public class CommonTitleLayout extends RelativeLayout {

    public interface SpecialLeftFinishListener {
        void onLeftFinish();
    }

    /**
     * Created once in the constructor; the getters near the end hand out these same views for
     * changes the setters do not cover.
     */
    private final ImageView backImageView;
    private final TextView titleTv;
    private final LinearLayout rightLayout;
    private final TextView rightTv;
    /**
     * Null until setSpecialLeftFinish is called; each call replaces the previous listener, and
     * passing null brings back the default finish behaviour.
     */
    private SpecialLeftFinishListener specialLeftFinishListener;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp turned into pixels for the current screen, for example 36px at density 3.0; it pads
        // all sides of the back icon and the start and end of the right-hand layout.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        backImageView = new ImageView(context);
        backImageView.setPadding(padding, padding, padding, padding);
        backImageView.setImageResource(R.mipmap.common_icon_back);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_START);
        addView(backImageView, backParams);
        // The listener field is read at click time, not at registration, so setSpecialLeftFinish
        // works whenever it is called. If the context only wraps an Activity rather than being
        // one, the instanceof check fails and the click does nothing.
        backImageView.setOnClickListener(v -> {
            if (specialLeftFinishListener != null) {
                specialLeftFinishListener.onLeftFinish();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred against the whole bar, not the space between the back icon and the right text,
        // so the title stays in the middle even when one side is hidden.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(padding, 0, padding, 0);
        rightTv = new TextView(context);
        rightLayout.addView(rightTv);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightLayout, rightParams);
    }

    // A title bar's height unless the layout fixes one: its back icon fills the bar's height, not the screen's.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a height the parent fixes exactly is kept; wrap_content or an unconstrained height
        // is replaced with common_title_bar_height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = getResources().getDimensionPixelSize(R.dimen.common_title_bar_height);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Resolves a colour resource id to an ARGB value; ContextCompat.getColor throws
     * Resources.NotFoundException when handed an already resolved colour int instead of a resource
     * id.
     */
    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public CommonTitleLayout setTitleText(String title) {
        titleTv.setText(title);
        return this;
    }

    /**
     * setTitle, setMiddleTitleText and setMiddleTitle all do exactly what setTitleText does.
     */
    public CommonTitleLayout setTitle(String title) {
        return setTitleText(title);
    }

    public CommonTitleLayout setMiddleTitleText(String title) {
        return setTitleText(title);
    }

    public CommonTitleLayout setBackEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so the icon takes no space; the title is placed against the
        // parent, so its centring does not shift.
        backImageView.setVisibility(enabled ? VISIBLE : GONE);
        return this;
    }

    /**
     * Every setter already applies its change at once, so this only ends a chain and returns the
     * same view.
     */
    public CommonTitleLayout build() {
        return this;
    }

    public CommonTitleLayout setMiddleTitle(String title) {
        return setTitleText(title);
    }

    // The plain look: untinted back icon, 17sp title.
    public CommonTitleLayout setDefaultStyle() {
        // Clearing the tint list undoes setLeftColor and setLeftIconColor; colours, background and
        // the right-hand text are left as they are.
        ImageViewCompat.setImageTintList(backImageView, null);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        return this;
    }

    public CommonTitleLayout setTitleTextSize(float sp) {
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonTitleLayout setLeftIconColor(int colorRes) {
        return setLeftColor(colorRes);
    }

    // While a news list fills the page the right-hand text steps aside.
    public CommonTitleLayout setNewsTitleMode(boolean news) {
        // Hides the whole rightLayout, red dot included, and GONE frees its space.
        rightLayout.setVisibility(news ? GONE : VISIBLE);
        return this;
    }

    public CommonTitleLayout reset() {
        // Only the two texts are cleared; colours, sizes, visibility, the red dot and the back
        // listener stay.
        titleTv.setText("");
        rightTv.setText("");
        return this;
    }

    public CommonTitleLayout setTitleColor(int colorRes) {
        titleTv.setTextColor(color(colorRes));
        return this;
    }

    /**
     * This and the next two setters forward to setTitleColor; despite its name, setTextColor
     * colours only the title, never the right text.
     */
    public CommonTitleLayout setTitleColorRes(int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setTitleTextColor(int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setTextColor(int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setBgColor(int colorRes) {
        setBackgroundColor(color(colorRes));
        return this;
    }

    /**
     * Both this and setTitleBgColor forward to setBgColor, which paints the whole bar with one
     * solid colour.
     */
    public CommonTitleLayout setBackgroundColorRes(int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout setTitleBgColor(int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout setLeftColor(int colorRes) {
        // ColorStateList.valueOf gives one colour for every state, so the back icon keeps that
        // tint while pressed.
        ImageViewCompat.setImageTintList(backImageView, ColorStateList.valueOf(color(colorRes)));
        return this;
    }

    public CommonTitleLayout setRightText(String text) {
        rightTv.setText(text);
        return this;
    }

    public CommonTitleLayout setRightTextColor(int colorRes) {
        rightTv.setTextColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setRightTextColorRes(int colorRes) {
        return setRightTextColor(colorRes);
    }

    /**
     * Takes whole sp values, unlike setTitleTextSize, which accepts a float.
     */
    public CommonTitleLayout setRightTextSize(int sp) {
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonTitleLayout setSpecialLeftFinish(SpecialLeftFinishListener listener) {
        specialLeftFinishListener = listener;
        return this;
    }

    // A red dot beside the right text (unread replies).
    public CommonTitleLayout setRightRedDot(boolean show) {
        android.graphics.drawable.GradientDrawable dot = null;
        if (show) {
            // setCompoundDrawables draws each drawable at its own bounds, so the setBounds below
            // is required; without it the dot would have no size. At density 2.0, 6dp becomes
            // 12px.
            dot = new android.graphics.drawable.GradientDrawable();
            dot.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            dot.setColor(0xFFFF3B30);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            dot.setBounds(0, 0, size, size);
        }
        // All four compound drawables are set at once, so showing the dot, or hiding it with null,
        // also clears any start, top or bottom drawable on rightTv.
        rightTv.setCompoundDrawables(null, null, dot, null);
        return this;
    }

    public ImageView getBackImageView() {
        return backImageView;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }
}
