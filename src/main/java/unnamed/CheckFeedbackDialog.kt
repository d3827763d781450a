/*
 * Shows a feedback dialog where the user ticks preset reasons and may type free text, then hands
 * the combined text to a QjVideoFeedbackViewModel. The constructor wires the clear, commit and
 * cancel views to onClick, and attaches a text watcher that toggles the clear view. Commit runs
 * submitFeedback, which rejects an empty message with a toast and otherwise dismisses before
 * submitting. Every dismiss first notifies the optional listener.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R
import com.pridenor.weather.business.feedback.QjVideoFeedbackViewModel

class CheckFeedbackDialog(
        private val context: Context,
        private val dialogListener: DialogDismissListener?,
        owner: ViewModelStoreOwner = context as? ViewModelStoreOwner ?: throw Exception(StringCipher.decode(byteArrayOf(), byteArrayOf()))
) : CommonDialog(context, R.layout.qj_dialog_video_feedback), View.OnClickListener {

    /**
     * Views are found lazily in the dialog view. The init block touches the clear, commit, cancel
     * and text views, so those resolve during construction.
     */
    val check1: CheckBox by lazy { getDialogView().findViewById(R.id.check1) }
    val check2: CheckBox by lazy { getDialogView().findViewById(R.id.check2) }
    val check3: CheckBox by lazy { getDialogView().findViewById(R.id.check3) }
    val check4: CheckBox by lazy { getDialogView().findViewById(R.id.check4) }
    val check5: CheckBox by lazy { getDialogView().findViewById(R.id.check5) }
    val contentText: EditText by lazy { getDialogView().findViewById(R.id.content_text) }
    val contentClear: View by lazy { getDialogView().findViewById(R.id.content_clear) }
    val commitButton: TextView by lazy { getDialogView().findViewById(R.id.commit_button) }
    val cancelButton: TextView by lazy { getDialogView().findViewById(R.id.cancel_button) }

    /**
     * The provider returns the same view model for the same owner and class, so its state is
     * shared with other users of that owner.
     */
    private val viewModel = ViewModelProvider(owner).get(QjVideoFeedbackViewModel::class.java)

    init {
        setTouchOutside(false)
        contentClear.setOnClickListener(this)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        contentText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) = Unit
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                contentClear.visibility = if (p0.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    override fun dismiss() {
        // Runs before the dialog closes, for cancel and successful submit alike.
        dialogListener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.content_clear -> {
                contentText.setText("")
            }
            R.id.commit_button -> {
                // A tap that ClickGuard reports as too quick is ignored, so only commit is
                // guarded.
                if (ClickGuard.isFastClick()) return
                submitFeedback()
            }
            R.id.cancel_button -> {
                dismiss()
            }
        }
    }

    /**
     * Appends the label only when checked, with no separator, and returns the same builder so
     * calls chain.
     */
    fun StringBuilder.appendChecked(checkBox: CheckBox): StringBuilder {
        if (checkBox.isChecked) {
            append("${checkBox.text}" + "")
        }
        return this
    }

    fun submitFeedback() {
        val sbFeedbackContent = StringBuilder()
                .appendChecked(check1)
                .appendChecked(check2)
                .appendChecked(check3)
                .appendChecked(check4)
                .appendChecked(check5)
        val contentStr = contentText.text.toString()
        if (!TextUtils.isEmpty(contentStr)) {
            // Trims characters up to space at both ends. Example: boxes labelled A and C checked
            // plus "  slow " give "ACslow".
            sbFeedbackContent.append(contentStr.trim { it <= ' ' })
        }
        // With nothing checked and no text, the builder is empty, so the dialog stays open after
        // the toast.
        if (sbFeedbackContent.isBlank()) {
            ToastHelper.showShort(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        dismiss()
        val feedBack: String = sbFeedbackContent.toString()
        viewModel.submitFeedBack(context, feedBack)
    }

}
