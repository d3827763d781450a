/*
 * Wraps a display-only SeekBar and a QjMinWaterTimeLayout of time labels, both inflated from one
 * layout into this RelativeLayout. The constructor inflates first and then registers a one-shot
 * global layout callback, because that callback reads the SeekBar's drawable bounds and height,
 * which exist only after layout. Callers set progress through getSeekBar() and pass label strings
 * through setTimes, which forwards them to the time layout.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;

import unnamed.DimenUtils;
import unnamed.StringDecoder;

public class QjMinWaterSeekView1 extends RelativeLayout {

    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public SeekBar seekBar;

    public QjMinWaterTimeLayout timeLayout;

    public QjMinWaterSeekView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMinWaterSeekView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 填充布局文件
        initViews();
        setupLayoutListener();
    }

    public int barWidth;
    public int barHeight;

    /**
     * 布局完成后记录seekbar的宽度、高度
     */
    public void setupLayoutListener() {
        // Runs after a layout pass, when bounds hold real sizes. barWidth is the progress
        // drawable's width minus 20 dp, so 300 px bounds at density 2 give 300 - 40 = 260 px.
        seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                barWidth = seekBar.getProgressDrawable().getBounds().width() - DimenUtils.dpToPx(QjMainApp.getContext(), 20);
                barHeight = seekBar.getHeight();

                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + barWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + barHeight);

                resetTimes();
                // Asks to be removed after the first pass, so the sizes are taken once and not on
                // every later layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 填充布局文件
     */
    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.qj_min_water_custom_progross, this);
        seekBar = view.findViewById(R.id.seekBar);
        // Consuming every touch event here keeps them from reaching the SeekBar, so the user
        // cannot drag it and its progress changes only from code.
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //禁止乱动
                return true;
            }
        });
        timeLayout = view.findViewById(R.id.min_water_time_view);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    /**
     * 重置时间点
     */
    public void resetTimes() {
        String[] timeStrings = new String[]{};
        timeLayout.setTimeStrings(timeStrings);
    }

    /**
     * 设置时间点
     */
    public void setTimes(String[] timeStrings) {
        timeLayout.setTimeStrings(timeStrings);
    }


}
