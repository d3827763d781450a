/*
 * Wraps a caller-supplied lambda and forwards each clicked info item to it unchanged.
 */
package unnamed

import com.module.voicebroadcast.bean.QjInfoItemBean

class InfoItemClickHandler(private val clickListener: (item: QjInfoItemBean) -> Unit) {
    fun dispatchClick(infoItemBean: QjInfoItemBean) {
        clickListener.invoke(infoItemBean)
    }
}
