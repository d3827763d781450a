/*
 * Shows each prize-draw scrolling message in a single text view.
 */
package com.pridenor.weather.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 描述　:抽奖页面弹幕信息
 */
public class QjLuckDrawDanmuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public QjLuckDrawDanmuAdapter() {
        super(R.layout.item_luck_draw_danmu);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The message is shown with the output of StringDecoder appended.
        helper.setText(R.id.text1, item + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
