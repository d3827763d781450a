/*
 * Passes every focus change of the phone field to Tracker, and sends one click statistic each time
 * the field gains focus, none when it loses focus.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjStatisticHelper

/**
 * 手机号获取焦点回调
 */
object PhoneFocusListener: View.OnFocusChangeListener {
    /**
     * 手机号获取焦点回调
     * @param view 视图
     * @param hasFocus 是否获取焦点
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        Tracker.onFocusChange(view, hasFocus)
        if(hasFocus){
            // 上报
            QjStatisticHelper.huaFeiEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
