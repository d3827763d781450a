package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean

/** Regular dialog whose callback also hears the policy/protocol links of its text. */
abstract class AbstractDialog(context: Context, dialogBean: OsDialogBean?) : RegularDialog2(context, dialogBean) {

    var callback: Callback? = null
        set(value) {
            field = value
            setCallback(value as DialogCallback?)
        }

    interface Callback : DialogCallback {
        fun onPolicyClick() {}
        fun onProtocolClick() {}
    }

    interface OnViewClickListener : RegularDialog2.OnViewClickListener
}
