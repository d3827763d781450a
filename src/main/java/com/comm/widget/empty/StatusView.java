/*
 * Shows a full-size loading, empty or error placeholder layout inside a frame that starts hidden
 * and consumes all touches. Each placeholder layout is inflated once per layout id and kept in
 * viewCache. On that first inflation it is styled from the StatusViewConfig by configureLayout and
 * then handed to any converter registered for that id. showLoading, showEmpty and showError make
 * the frame visible and swap the cached layout in as the single current child. showLoading also
 * starts a Lottie animation from the loading layout. hide removes the current child and makes the
 * frame gone again.
 */
package com.comm.widget.empty;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

import unnamed.LottieHelper;
import unnamed.StringDecoder;
import unnamed.StatusViewConfig;
import unnamed.ViewConverter;
import unnamed.ViewHolder;

/**
 * 状态视图
 */
public class StatusView extends FrameLayout implements View.OnTouchListener {

   /**
    * Created by startLoadingAnimation on the first call that finds a shown layout; until then
    * stopAnimation does nothing.
    */
   public LottieHelper lottieHelper;


    /**
     * 样式配置
     */
    public StatusViewConfig config;

    /**
     * Used by inflateLayout to obtain the LayoutInflater.
     */
    public final Context context;
    /**
     * 当前View
     */
    public View currentView;

    /**
     * 内容
     */
    public View contentView;

    /**
     * 当前布局
     */
    public View currentLayout;


    /**
     * 加载中的布局ID
     */
    @LayoutRes
    public int loadingLayoutId = R.layout.ts_common_loading_layout;
    /**
     * 空数据的布局ID
     */
    @LayoutRes
    public int emptyLayoutId = R.layout.ts_common_empty_layout;
    /**
     * 错误的布局ID
     */
    @LayoutRes
    public int errorLayoutId = R.layout.ts_common_error_layout;


    /**
     * Lottie 动画
     */
    public LottieAnimationView lottieView;


    /**
     * 缓存已创建的View
     */
    public final SparseArray<View>  viewCache        = new SparseArray<>();
    /**
     * Converters keyed by the layout id that was current when they were registered.
     */
    public final SparseArray<ViewConverter> convertListeners = new SparseArray<>();
    public final SparseIntArray     viewTypes        = new SparseIntArray();

    /**
     * 是否将顶部背景设为透明
     */
    public boolean showTopBar = false;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }
    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the optional layout ids from XML, then starts hidden.
     */
    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray arr = context.obtainStyledAttributes(attrs,
                com.pridenor.weather.app.R.styleable.StatusView, 0, 0);
        // Only attributes actually set are visited. Indices 0, 1 and 2 of the StatusView styleable
        // replace the empty, error and loading layout ids, and any unset one keeps its default.
        for (int i = 0; i < arr.getIndexCount(); i++) {
            int index = arr.getIndex(i);
            if (index == 0) {
                emptyLayoutId = arr.getResourceId(index, emptyLayoutId);
            } else if (index == 1) {
                errorLayoutId = arr.getResourceId(index, errorLayoutId);
            } else if (index == 2) {
                loadingLayoutId = arr.getResourceId(index, loadingLayoutId);
            }
        }
        arr.recycle();
        // The frame stays gone, and swallows touches through onTouch once visible, until a show
        // method runs.
        setVisibility(GONE);
        setOnTouchListener(this);
    }

    /**
     * Marks the single XML child as both content and current view, so the first setCurrentView
     * removes it from this frame.
     */
    private void setContentView(View view) {
        currentView = view;
        contentView = view;
    }

    //====================begin - 外部方法=================

    /**
     * 设置配置
     */
    public void setConfig(StatusViewConfig config) {
        this.config = config;
    }

    //====================end - 外部方法====================

    /**
     * 设置当前View
     */
    public final void setCurrentView(View view) {
        // Skips the remove-and-add when the same cached view is shown again, for example two
        // showLoading calls in a row.
        if (view == currentView) {
            return;
        }

        removeView(currentView);
        currentView = view;
        // Match-parent params make the placeholder cover the whole frame, replacing the params
        // dropped by inflating without a root.
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(currentView, params);
    }


    /**
     * 通过id显示布局
     */
    public final void showLayout(@LayoutRes int layoutId) {
        // currentLayout is kept because startLoadingAnimation searches it for the animation view.
        currentLayout = getCachedView(layoutId);
        setCurrentView(currentLayout);
    }

    /**
     * 获取缓存的View
     */
    public final View getCachedView(@LayoutRes int layoutId) {
        // Cache hit returns the view without configuring it again. So a config, showTopBar value
        // or converter set after the first show does not reach that layout.
        View view = viewCache.get(layoutId);
        if (view == null) {
            view = inflateLayout(layoutId);
            viewCache.put(layoutId, view);
            convertView(layoutId, view);
        }
        return view;
    }

    /**
     * 转换View
     */
    public final void convertView(@LayoutRes int layoutId, View view) {
        ViewConverter listener = convertListeners.get(layoutId);
        // Built-in styling runs before the converter, so a converter can override what
        // configureLayout set.
        ViewHolder vh = ViewHolder.from(view);
        configureLayout(layoutId, vh);
        if (listener != null) {
            listener.convert(vh);
        }
    }

    /**
     * 通过id创建布局
     */
    public final View inflateLayout(int layoutId) {
        // Inflated with no root, so the layout's own root layout params are not applied;
        // setCurrentView supplies full-size ones.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only a single XML child is recorded as content; with zero or several children none is.
        if (getChildCount() == 1) {
            setContentView(getChildAt(0));
        }
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        setVisibility(VISIBLE);
        showLayout(loadingLayoutId);
        // Must follow showLayout, since the animation view is looked up in the layout just made
        // current.
        startLoadingAnimation();
    }

    /**
     * 显示空数据
     */
    public void showEmpty() {
        showEmptyState(false);
    }

    public void showEmptyState(boolean showTopBar){
        setVisibility(VISIBLE);
        showLayout(emptyLayoutId);
    }

    /**
     * 显示错误
     */
    public void showError() {
        setVisibility(VISIBLE);
        showLayout(errorLayoutId);
    }


    public void showErrorState(boolean showTopBar) {
        // Stored before showLayout because configureLayout reads it. It takes effect only when the
        // error layout is inflated for the first time.
        this.showTopBar = showTopBar;
        setVisibility(VISIBLE);
        showLayout(errorLayoutId);
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (lottieHelper != null) {
            lottieHelper.stop();
        }
    }


    /**
     * 配置布局
     *
     * @param layoutId 当前布局ID
     * @param helper   视图帮助
     */
    public final void configureLayout(@LayoutRes int layoutId, ViewHolder helper) {

        // Without a config the layouts stay as inflated, though convertView still runs any
        // registered converter afterwards.
        if (config == null) {
            return;
        }

        // The loading layout is never styled from the config.
        if (layoutId == R.layout.ts_common_loading_layout) {
            return;
        }
        // Styling covers only the built-in layout ids and their black variants. A custom id set
        // through setErrorView or setEmptyView gets only its converter.
        if (layoutId == R.layout.ts_common_error_layout
                || layoutId == R.layout.ts_common_error_layout_black) {
                if(showTopBar){
                    clearTopBar(R.id.rlyTop,helper);
                }

                // Runs after clearTopBar on the same view, so a positive configured background
                // color replaces the transparent one.
                applyBackground(R.id.rlyTop, helper);
                setTipText(R.id.sv_error_tip, config.getErrorTip(), helper);
                applyTipColor(R.id.sv_error_tip, helper);
                applyTipSize(R.id.sv_error_tip, helper);
                applyIcon(R.id.sv_error_icon, config.getErrorIcon(), helper);
                configureButton(R.id.sv_error_retry, config.isErrorRetryVisible(),
                        config.getErrorRetryText(), config.getErrorRetryListener(), helper);

                // The tap is passed to Tracker first, then an activity is started with an Intent
                // built from a decoded action string.
                helper.setOnClickListener(R.id.text_go_to_setting, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        getContext().startActivity(new Intent(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                    }
                });
        } else if (layoutId == R.layout.ts_common_empty_layout
                || layoutId == R.layout.ts_common_empty_layout_black) {
                if(showTopBar){
                    clearTopBar(R.id.rlyTop,helper);
                }
                setTipText(R.id.sv_empty_tip, config.getEmptyTip(), helper);
                applyTipColor(R.id.sv_empty_tip, helper);
                applyTipSize(R.id.sv_empty_tip, helper);
                applyIcon(R.id.sv_empty_icon, config.getEmptyIcon(), helper);
                configureButton(R.id.sv_empty_retry, config.isEmptyRetryVisible(),
                        config.getEmptyRetryText(), config.getEmptyRetryListener(), helper);
        }
    }

    /**
     * 设置按钮
     */
    public void configureButton(int btnId, boolean visible, String text,
                                View.OnClickListener listener, final ViewHolder vh) {
        // When hidden, only visibility changes. Otherwise empty text keeps the layout's text, a
        // null listener leaves the button without one, and each style value is applied only when
        // above zero.
        if (visible) {
            if (!TextUtils.isEmpty(text)) {
                vh.setText(btnId, text);
            }
            if (listener != null) {
                vh.setOnClickListener(btnId, listener);
            }
            if (config.getButtonBackground() > 0) {
                vh.setBackground(btnId, getResources().getDrawable(config.getButtonBackground()));
            }
            if (config.getButtonTextColor() > 0) {
                // The button text color is passed on as given, whereas the tip color below is
                // first resolved as a color resource.
                vh.setTextColor(btnId, config.getButtonTextColor());
            }
            if (config.getButtonTextSize() > 0) {
                vh.setTextSize(btnId, config.getButtonTextSize());
            }
        } else {
            vh.getView(btnId).setVisibility(GONE);
        }
    }

    /**
     * 设置文本
     */
    public final void setTipText(int tipId, String tip, final ViewHolder vh) {
        if (!TextUtils.isEmpty(tip)) {
            vh.setText(tipId, tip);
        }
    }

    /**
     * 设置颜色
     */
    public final void applyTipColor(int tipId, final ViewHolder helper) {
        // A positive value is treated as a color resource id and resolved before use; zero or less
        // keeps the layout color.
        if (config.getTipColor() > 0) {
            helper.setTextColor(tipId, getResources().getColor(config.getTipColor()));
        }
    }

    /**
     * 设置大小
     */
    public final void applyTipSize(int tipId, final ViewHolder helper) {
        // Zero or less keeps the size from the layout.
        if (config.getTipSize() > 0) {
            helper.setTextSize(tipId, config.getTipSize());
        }
    }

    /**
     * 设置背景
     */
    public final void applyBackground(int id, final ViewHolder helper) {
        // Also resolved as a color resource id; only the error branch calls this.
        if (config.getBackgroundColor() > 0) {
            helper.setBackgroundColor(id, getResources().getColor(config.getBackgroundColor()));
        }
    }

    /**
     * 设置头透明
     */
    public final void clearTopBar(int id, final ViewHolder helper) {
        // Sets the given view to fully transparent; a null holder is ignored.
        if(helper != null){
            helper.setBackgroundColor(id, Color.TRANSPARENT);
        }
    }

    /**
     * 设置图标
     */
    public final void applyIcon(int iconId, int resId, final ViewHolder helper) {
        // Zero or less keeps the icon defined in the layout.
        if (resId > 0) {
            helper.setImageResource(iconId, resId);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes every touch, so views under the visible placeholder receive
        // none.
        return true;
    }

    /**
     * 设置空布局layId
     *
     * @param emptyLayoutId 空布局layId
     */
    public void setEmptyView(@LayoutRes int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
    }

    /**
     * 设置错误布局layId
     *
     * @param errorLayoutId 错误布局layId
     */
    public void setErrorView(@LayoutRes int errorLayoutId) {
        this.errorLayoutId = errorLayoutId;
    }

    /**
     * 设置正在加载layId
     *
     * @param loadingLayoutId 正在加载layId
     */
    public void setLoadingView(@LayoutRes int loadingLayoutId) {
        this.loadingLayoutId = loadingLayoutId;
    }

    /**
     * 占位图显示前进行控件设置或为控件添加事件
     *
     * @param listener 控件设置监听
     */
    public void setOnEmptyViewConvertListener(ViewConverter listener) {
        // Keyed by the empty layout id current at this call, so setEmptyView must come first for
        // the converter to apply to the new layout.
        convertListeners.put(emptyLayoutId, listener);
    }

    /**
     * 错误图显示前进行控件设置或为控件添加事件
     *
     * @param listener 控件设置监听
     */
    public void setOnErrorViewConvertListener(ViewConverter listener) {
        // Same keying rule: call setErrorView before this.
        convertListeners.put(errorLayoutId, listener);
    }

    /**
     * 加载中显示前进行控件设置或为控件添加事件
     *
     * @param listener 控件设置监听
     */
    public void setOnLoadingViewConvertListener(ViewConverter listener) {
        // Same keying rule: call setLoadingView before this.
        convertListeners.put(loadingLayoutId, listener);
    }

    public final void startLoadingAnimation() {
        // Nothing happens before a layout has been shown, since the animation view is looked up in
        // currentLayout.
        if (currentLayout != null) {
            lottieView = currentLayout.findViewById(R.id.view_lottie);
            lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            lottieView.setRepeatCount(ValueAnimator.INFINITE);
            // The helper is built once and reused. load runs only while isLoaded reports false, so
            // repeated showLoading calls do not load again.
            if (lottieHelper == null) {
                lottieHelper = new LottieHelper(lottieView);
            }
            if (!lottieHelper.isLoaded()) {
                lottieHelper.load(getContext(), null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public void hide() {
        // The removed view stays in viewCache. Clearing currentView lets the next show method add
        // it back through setCurrentView.
        setVisibility(View.GONE);
        if (currentView != null) {
            removeView(currentView);
            currentView = null;
        }
    }

}
