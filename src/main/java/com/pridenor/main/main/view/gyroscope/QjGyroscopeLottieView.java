/*
 * Draws a Lottie animation shifted by offsets that follow the device's motion. onMeasure derives
 * travel ranges from the gap between the drawable's intrinsic size and the view size.
 * GyroscopeManager calls update with new scale factors, and a redraw happens only when one factor
 * changes by at least 0.01. onDraw multiplies range by factor and adds a vertical shift picked by
 * the isSun mode. Registration with the manager is tracked by isAddGy and is undone by
 * removeGyRoscope or on detach.
 */
package com.pridenor.main.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DeviceChecks;
import unnamed.GyroscopeManager;
import unnamed.ScreenUtils2;
import unnamed.StringDecoder;

public class QjGyroscopeLottieView extends LottieAnimationView{


    /**
     * Maximum travel in pixels on each axis, set in onMeasure.
     */
    private float mLenX;
    private float mLenY;
    public double  mAngleX;
    public double  mAngleY;
    /**
     * Latest factors from update; onDraw multiplies them by mLenX and mLenY.
     */
    private double mScaleX;
    private double mScaleY;

    private float mOffsetY;
    private float mOffsetX;
    /**
     * Keeps the view from being registered twice or unregistered when it was never registered.
     */
    private boolean isAddGy;
    /**
     * Selects the vertical shift in onDraw: 1, 2, 3, or any other value as the default.
     */
    private int isSun;
    public int height;
    public int sunHeught;
    public int caveHeight;

    public QjGyroscopeLottieView(Context context) {
        super(context);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);//默认居中裁剪
    }


    public void addGyRoscope(){
        GyroscopeManager mGyroscopeManager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}) +isAddGy);
        // Registers only when a manager exists and this view is not registered yet, so repeated
        // calls are harmless.
        if (mGyroscopeManager != null && !isAddGy){
            isAddGy = true;
            mGyroscopeManager.registerView(this);
        }
    }

    public void setIsSun(int sun) {
        isSun = sun;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GyroscopeManager mGyroscopeManager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Unregisters on detach so the manager stops updating a view that is no longer in a
        // window.
        if (mGyroscopeManager != null && isAddGy){
            isAddGy = false;
            mGyroscopeManager.unregisterView(this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Without a drawable, or in the layout editor, the image is drawn without any offset.
        if (getDrawable() != null && !isInEditMode()){
            mOffsetX = (float) (mLenX * mScaleX);
            mOffsetY = (float) (mLenY * mScaleY );
            canvas.save();
            if(isSun == 1 ){
                // On the target model caveHeight is forced to 80; otherwise it is capped at 150.
                // onMeasure recomputes it later.
                if(DeviceChecks.isTargetModel()){
                    caveHeight = 80;
                }else{
                    if(caveHeight >  150)
                        caveHeight = 150;
                }
                // Both branches shift upward by the size of caveHeight: 100 gives -100, and -40
                // gives -40.
                if(caveHeight > 0)
                    canvas.translate(mOffsetX, -caveHeight + mOffsetY);
                else
                    canvas.translate(mOffsetX, caveHeight + mOffsetY);
            }else if (isSun == 2){
                // Mode 2 shifts downward by sunHeught, capped at 150 pixels.
                if(sunHeught > 150 ){
                    canvas.translate(mOffsetX, mOffsetY + 150);
                }else{
                    canvas.translate(mOffsetX, sunHeught + mOffsetY);
                }
            }else if (isSun == 3 ){
                    canvas.translate(mOffsetX, mOffsetY);
            }else{
                // The default mode shifts by caveHeight with no cap, downward when it is positive.
                canvas.translate(mOffsetX, caveHeight + mOffsetY);
            }

            super.onDraw(canvas);//绘制图片
            // Restoring drops the translation so it does not carry over to later drawing on this
            // canvas.
            canvas.restore();
        }else{
            super.onDraw(canvas);//绘制图片
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float density = ScreenUtils2.getDisplayMetrics(getContext()).density;
        // Example: a 1080 width spec with no padding and a drawable 1300 wide gives mLenX = |1300
        // - 1080| * 0.3 = 66.
        int realWidth = MeasureSpec.getSize(widthMeasureSpec)-getPaddingLeft()-getPaddingRight();
        int realHeight = MeasureSpec.getSize(heightMeasureSpec)-getPaddingTop()-getPaddingBottom();
        height = realHeight;
        if (getDrawable() != null){//图片未加载时不计算偏移
            int fixHeight = getDrawable().getIntrinsicHeight();
            // imgheight holds the intrinsic width and fixHeight the intrinsic height.
            int imgheight = getDrawable().getIntrinsicWidth();
            mLenX = Math.abs((imgheight - realWidth) * 0.3f);
            mLenY = Math.abs((fixHeight - realHeight) * 0.3f);
            // Example: drawable 2000 high and view 1800 high give mLenY 60, caveHeight 1000 - 900
            // = 100 and sunHeught 225 - 10 = 215.
            caveHeight = (fixHeight/2) - (realHeight/2);
            sunHeught = (realHeight/8) - 10;
        }

    }

    public void removeGyRoscope(){
        GyroscopeManager mGyroscopeManager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}) +isAddGy);
        if (mGyroscopeManager != null && isAddGy){
            isAddGy = false;
            mGyroscopeManager.unregisterView(this);
        }
    }

    /**
     * The arguments become the new scale factors; with mLenX 66, a factor of 0.5 moves the image
     * 33 pixels.
     */
    public void update(double offsetX , double offsetY){
        double cha_x = mScaleX - offsetX;
        double cha_y = mScaleY - offsetY;
        // Changes under 0.01 on both axes are dropped without a redraw; for example, going from
        // 0.5 to 0.505 is ignored.
        if (cha_x > -0.01 && cha_x < 0.01 && cha_y > -0.01 && cha_y < 0.01){
            return;
        }else{
            mScaleX = offsetX;
            mScaleY = offsetY;
        }

        invalidate();

    }

}
