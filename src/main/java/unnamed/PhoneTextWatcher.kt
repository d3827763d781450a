package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.comm.widget.dialog.BaseCenterDialogLife

/** Enables the phone dialog's confirm button once a full 11-digit mobile number is typed. */
class PhoneTextWatcher(private val confirmView: TextView, private val dialog: BaseCenterDialogLife) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        confirmView.isEnabled = s?.length == 11
    }
}
