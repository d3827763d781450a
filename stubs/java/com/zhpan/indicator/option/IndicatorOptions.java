// Stand-in for zhpan IndicatorView's IndicatorOptions (com.zhpan.indicator.option): the indicator's style, slide mode, page
// count, slider colours, gap and sizes.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    public int indicatorStyle;
    public int slideMode;
    public int pageSize;
    public int normalSliderColor = 0x80FFFFFF;
    public int checkedSliderColor = 0xFFFFFFFF;
    public float sliderGap;
    public float sliderHeight;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public float sliderRadius = -1;

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalSliderColor = normalColor;
        this.checkedSliderColor = checkedColor;
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalSliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
    }
}
