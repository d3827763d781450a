/*
 * Shows a BigImageDialog with the qj_dialog_protocal_big_image1 layout, binding bean data and
 * click listeners as soon as it is constructed.
 */
package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

class ProtocolBigImageDialog(context: Context, bean: OsDialogBean?) : BigImageDialog(context, bean) {

    init {
        bindDialogData(bean)
        bindClickListeners()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.qj_dialog_protocal_big_image1
    }

}
