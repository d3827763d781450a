/*
 * A horizontal scroll view that settles touch with its parent in the same way as
 * RecyclerViewAtViewPager2, blocking interception on press and lifting it once it cannot scroll
 * further along the drag's dominant axis. After every draw it tells an optional listener whether
 * its content still reaches more than 20dp past the right edge. onMeasure records the child count
 * and measured width of a LinearLayout found at a fixed spot inside its single child. A dashed
 * stroke paint is prepared once in the constructor.
 */
package com.comm.widget.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ideal.element.R;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class HomeDashHorizontalScrollView extends HorizontalScrollView {
    public final float density;
    public final Paint dashPaint;
    public OnBackgroundShowListener backgroundShowListener;
    public int startX, startY;

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dashPaint = new Paint();
        dashPaint.reset();//重置画笔
        dashPaint.setAntiAlias(true);//抗锯齿
        dashPaint.setStyle(Paint.Style.STROKE);  //设置风格为描边
        // Density converts dp to pixels: 0.5dp becomes a 1.5px stroke at density 3.
        dashPaint.setStrokeWidth(0.5f * density); //设置DashPath的宽度
        dashPaint.setColor(getResources().getColor(R.color.color_B2BBD0));
        // Dash and gap lengths of 4 are in pixels and are not scaled by density.
        PathEffect effects = new DashPathEffect(new float[]{4, 4}, 0);
        dashPaint.setPathEffect(effects);

    }

    /**
     * 内容是否超出ScrollView右侧可见区域（留出20dp余量）
     *
     * @return 超出时为true
     */
    public final boolean isOverflowingRight() {
        // A child at index 0 must exist, or this throws. For example, content 1000px, scrollX 200,
        // width 720 and 20dp = 60px at density 3 give 980, so 1000 > 980 returns true. Scrolling
        // 20px further makes the sum 1000 and the result false.
        int contentWidth = getChildAt(0).getMeasuredWidth(); //获取ScrollView内容的完整宽度
        int scrollViewWidth = (getScrollX() + getWidth() + ScreenUtils.dpToPx(getContext(), 20.0F)); //获取ScrollView滑动变化的距离 + ScrollView的宽 + 20dp
        return contentWidth > scrollViewWidth;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Blocking interception on press stops the parent taking the gesture before a move
                // has decided the direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);

                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + startX + StringDecoder.decode(new byte[]{}, new byte[]{}) + endX);
                if (disX >= disY) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + (startX - endX) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollHorizontally(startX - endX));
                    // The parent may intercept only once this view cannot scroll horizontally in
                    // the drag's direction; startX - endX is positive for a leftward drag.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                }else {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + (startY - endY) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollVertically(startY - endY));

                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on every draw, and scrolling redraws the view, so the listener can be called
        // many times in a row with the same value.
        if (backgroundShowListener != null) {
            backgroundShowListener.onBackgroundShow(isOverflowingRight());
        }
    }


    /**
     * Static, so all instances share it and the last one measured overwrites it. It holds 15 until
     * the first measure.
     */
    public static int childCount = 15;
    public int childWidth;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取ScrollView中的线性布局
        LinearLayout linearLayout = (LinearLayout) ((RelativeLayout) getChildAt(0)).getChildAt(1);

        // 获取线性布局中的子View数量
        childCount = linearLayout.getChildCount();
        // 获取线性布局的测量宽度
        childWidth = linearLayout.getMeasuredWidth();
    }


    public interface OnBackgroundShowListener {
        void onBackgroundShow(boolean isShow);
    }

    /**
     * 自定义回调监听
     *
     * @param listener 自己的实现
     */
    public void setOnBackgroundShowListener(OnBackgroundShowListener listener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        backgroundShowListener = listener;
    }
}
