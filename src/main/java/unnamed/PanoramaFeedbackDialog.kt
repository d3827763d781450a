/*
 * Shows a feedback form dialog that collects checkbox choices, free text and a formatted phone
 * number, checks them, and passes the combined text to a QjVideoFeedbackViewModel taken from the
 * activity's ViewModelStore. The init block wires the three buttons to onClick and hides the
 * checkbox group for TEXT_ONLY. onClick sends commit to submit, which joins the checked box labels
 * and the trimmed text, validates the phone and the content, then dismisses and submits. Cancel,
 * the customer-service path and a successful submit all close through the overridden dismiss, so
 * the optional DismissListener hears about each of them.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.ideal.element.R
import com.module.panorama.busness.feedback.QjVideoFeedbackViewModel
import com.service.user.QjUserService

/**
 * The owner parameter defaults to the activity itself and throws at construction if it is not a
 * ViewModelStoreOwner, so the view model below is scoped to that activity and
 * ViewModelProvider.get returns the same instance for every dialog built on it.
 */
class PanoramaFeedbackDialog(
    private val mContext: ComponentActivity,
    private val feedback: FeedbackType,
    private val dialogListener: DismissListener?,
    owner: ViewModelStoreOwner = if (mContext is ViewModelStoreOwner) mContext else throw Exception(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
) : CommonDialog(mContext, R.layout.qj_dialog_panorama_feedback),
    View.OnClickListener {
    private val view: QjVideoFeedbackViewModel =
        ViewModelProvider(owner).get(QjVideoFeedbackViewModel::class.java)
    /**
     * Each view is looked up from dialogView on first use, so dialogView must already be set by
     * the CommonDialog constructor, because the init block touches these views before any click.
     */
    private val centerTitle by lazy { dialogView.findViewById<TextView>(R.id.tv_center_title) }
    private val checkTitle by lazy { dialogView.findViewById<TextView>(R.id.tv_check_title) }
    private val check1 by lazy { dialogView.findViewById<CheckBox>(R.id.check1) }
    private val check2 by lazy { dialogView.findViewById<CheckBox>(R.id.check2) }
    private val check3 by lazy { dialogView.findViewById<CheckBox>(R.id.check3) }
    private val check4 by lazy { dialogView.findViewById<CheckBox>(R.id.check4) }
    private val contentText by lazy { dialogView.findViewById<EditText>(R.id.content_text) }
    private val contentPhone by lazy { dialogView.findViewById<PhoneLimitEditText>(R.id.content_phone) }
    private val customerServiceButton by lazy { dialogView.findViewById<View>(R.id.btn_to_customer_service) }
    private val commitButton by lazy { dialogView.findViewById<TextView>(R.id.commit_button) }
    private val cancelButton by lazy { dialogView.findViewById<TextView>(R.id.cancel_button) }

    /**
     * Notifies the listener before the dialog actually closes.
     */
    override fun dismiss() {
        dialogListener?.onDismiss()
        super.dismiss()
    }

    init {
        setTouchOutside(false)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        customerServiceButton.setOnClickListener(this)

        centerTitle.setText(feedback.title)
        contentText.hint = feedback.hint

        when (feedback) {
            // For TEXT_ONLY the check title and all four boxes are hidden, leaving only the text
            // and phone fields.
            FeedbackType.TEXT_ONLY -> {
                checkTitle.visibility = View.GONE
                check1.visibility = View.GONE
                check2.visibility = View.GONE
                check3.visibility = View.GONE
                check4.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            // Submit is skipped when ClickGuard reports a fast click, so a double tap does not run
            // submit twice.
            R.id.commit_button -> if (!ClickGuard.Companion.isFastClick()) submit()
            R.id.cancel_button -> dismiss()
            // If the service lookup returns null nothing happens and the dialog stays open;
            // otherwise the dialog closes after customer service is opened.
            R.id.btn_to_customer_service -> {
                (ServiceLocator.getInstance().getService(QjUserService::class.java))
                    ?.let {
                        it.openCustomerService(mContext, mContext)
                        dismiss()
                    }
            }
        }
    }

    /**
     * Appends the box's label only when it is checked and returns the same builder so calls can be
     * chained; labels are joined with no separator between them.
     */
    fun appendChecked(
        sb: StringBuilder,
        checkBox: CheckBox
    ): StringBuilder {
        return sb.apply {
            if (checkBox.isChecked) {
                append("${checkBox.text}")
            }
        }
    }

    fun submit() {
        // Content is built from check1 to check4 in that order, followed by the free text.
        val allContentBuilder = appendChecked(StringBuilder(), check1).let {
            appendChecked(it, check2)
        }.let {
            appendChecked(it, check3)
        }.let {
            appendChecked(it, check4)
        }.apply {
            val str = contentText.text.toString()
            if (!TextUtils.isEmpty(str)) {
                // Trimming drops every character up to U+0020 at both ends, so text made only of
                // spaces or line breaks adds nothing.
                if (!TextUtils.isEmpty(str.trim { it <= ' ' })) {
                    append(str.trim { it <= ' ' })
                }
            }
        }
        // The checks run in order (blank phone, wrong length, empty content), and each failure
        // shows a toast and returns with the dialog still open.
        val phoneNumber = contentPhone.text.toString()
        if (phoneNumber.isBlank()) {
            ToastHelper.Companion.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        } else if (phoneNumber.length != 13) {
            ToastHelper.Companion.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        } else if (allContentBuilder.isBlank()) {
            ToastHelper.Companion.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // drop the two separator characters of the formatted 13-character phone number
        var formatPhoneNumber = StringBuilder(phoneNumber)
            .delete(8, 9)
            .delete(3, 4)
            .toString()
        // A value shaped like 123-4567-8901 becomes 12345678901 after the two removals, and
        // deleting index 8 before index 3 keeps the second index valid; that digits-only string
        // must also pass PatternUtils.matchesFirstPattern.
        if (!PatternUtils.matchesFirstPattern(formatPhoneNumber)) {
            ToastHelper.Companion.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // Dismissal happens only after every check passes, and before the submit call.
        dismiss()

        // The phone number is appended after the content, behind the StringDecoder.decode result,
        // so the view model receives one combined string.
        allContentBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatPhoneNumber)
        val content = allContentBuilder.toString()
        view.submitFeedBack(mContext, content)

    }
}
