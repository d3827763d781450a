/*
 * A big-image dialog variant that supplies its own content layout and, when constructed, binds the
 * given dialog data and its click listeners.
 */
package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

class ProtocolBigImageDialog2(
    context: Context,
    dialogBean: OsDialogBean?,
) : BigImageDialog(context, dialogBean) {

        override fun getContentLayoutId(): Int {
            return R.layout.qj_dialog_protocal_big_image2
        }

        init {
            bindDialogData(dialogBean)
            bindClickListeners()
        }
    }
