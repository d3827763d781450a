// Stand-in for zhpan IndicatorView's IndicatorOptions (com.zhpan.indicator.option), under the name the project's imports use.
package unnamed;

public class cs {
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

    public void q(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void v(int slideMode) {
        this.slideMode = slideMode;
    }

    public void u(int pageSize) {
        this.pageSize = pageSize;
    }

    public void x(int normalColor, int checkedColor) {
        this.normalSliderColor = normalColor;
        this.checkedSliderColor = checkedColor;
    }

    public void y(int sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void z(int sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void z(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void B(int normalWidth, int checkedWidth) {
        this.normalSliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
    }
}
