/*
 * Shows one news row with a sign label and a content line, and makes the whole row a tap target
 * that opens the item's content as a web page. setData is the entry point: it writes both texts,
 * then installs the click listener through setAdClickListener, so each call replaces the listener
 * left by an earlier item.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

import unnamed.PageNavigator;
import unnamed.StringDecoder;
import unnamed.VersionConfig;

public class QjNewsFlipperChildView extends ConstraintLayout {
    private Context mContext;
    private TextView mTextSign;
    private TextView mTextContent;
    private int AroutResult;
    private String mPage;
    private Activity mActivity;

    public QjNewsFlipperChildView(Context context) {
        super(context);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here. Inflating with attachToRoot true makes the layout's children
     * children of this ConstraintLayout, which is why findViewById can resolve the two text views
     * only after this step.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.qj_layout_middle_news_child_view, this, true);
        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);
    }

    /**
     * Stores the extra values before inflating; the other constructors leave them at 0 and null.
     */
    public QjNewsFlipperChildView(Activity context, int AroutResult, String page) {
        super(context);
        this.AroutResult = AroutResult;
        this.mPage = page;
        this.mActivity = context;
        initView(context);
    }

    public void setAdClickListener(String title, String type, String content){
        this.setOnClickListener(view -> {
            Tracker.onClick(view);
            String target = content;
            // The replacement runs only for non-empty content that contains the first decoded
            // string; null or empty content still reaches openWebPage unchanged.
            if (!TextUtils.isEmpty(target) && target.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                target = target.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            PageNavigator.openWebPage(target, title);
        });
    }

    public void setData(VersionConfig.ConfigItem item){
        // A null item leaves the current texts and click listener as they were.
        if (item == null)return;
        mTextSign.setText(item.describeType());
        mTextContent.setText(item.title);
        // The lambda captures the title and content String references, so later reassignment of
        // item fields does not change where a tap leads.
        setAdClickListener(item.title, item.describeType(), item.content);
    }
}
