/*
 * A RegularDialog subclass whose only change is to supply the protocol content layout.
 */
package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

class ProtocolDialog(context: Context, dialogBean: OsDialogBean?) :
    RegularDialog(context, dialogBean) {

    override fun getContentLayoutId() = R.layout.os_regular_dialog_protocol1
}
