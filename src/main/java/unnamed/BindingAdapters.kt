/*
 * Data-binding adapters for SwitchButton and RadiusTextView. Two of them attach checked-change
 * listeners that report the change to Tracker before notifying the bound callback. One pushes a
 * bound Boolean into the switch's checked and enabled state, and one recolors a RadiusTextView for
 * its selected or unselected look.
 */
package unnamed

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.radius.RadiusTextView
import com.ideal.element.R
import com.kyleduo.switchbutton.SwitchButton

/**
 * A null value leaves the switch untouched; a checked switch is also disabled, which matches the
 * lock notifyRadioChecked applies after a user check.
 */
@BindingAdapter("isRadioButtonChecked")
fun bindChecked(button: SwitchButton, isChecked: Boolean?) {
    isChecked?.let {
        button.isChecked = it
        button.isEnabled = !it
    }
}

@BindingAdapter("onButtonChecked")
fun bindOnChecked(button: SwitchButton, check: CheckedListener) {
    button.setOnCheckedChangeListener { buttonView, isChecked ->
        notifyChecked(check, buttonView, isChecked)
    }
}

fun notifyChecked(check: CheckedListener, buttonView: CompoundButton, isChecked: Boolean) {
    // Tracker is called first, so the change is recorded even if the callback throws.
    Tracker.onCheckedChanged(buttonView, isChecked)
    check.onCheckedChanged(isChecked)
}

@BindingAdapter("onRadioButtonChecked")
fun bindOnRadioChecked(button: SwitchButton, action: OnRadioAction) {
    // The SwitchButton itself is passed along with buttonView so that notifyRadioChecked can
    // change its enabled state.
    button.setOnCheckedChangeListener { buttonView, isChecked ->
        notifyRadioChecked(action, button, buttonView, isChecked)
    }
}

// Once checked, the button is disabled so it cannot be unchecked by the user.
fun notifyRadioChecked(action: OnRadioAction, button: SwitchButton, buttonView: CompoundButton, isChecked: Boolean) {
    Tracker.onCheckedChanged(buttonView, isChecked)
    if (isChecked) {
        action.onChecked()
        button.isEnabled = false
    } else {
        button.isEnabled = true
    }
}

@BindingAdapter("onTimeRepeatSelect")
fun bindTimeRepeatSelect(view: RadiusTextView, isSelect: Boolean?) {
    // Null leaves the colors unchanged; true selects the 16ACFF background with white text, and
    // false selects the date-select background with a40 black text.
    isSelect?.let {
        val helper = view.delegate
        if (it) {
            helper.setBackgroundColor(view.context.resources.getColor(R.color.xt_color_16ACFF))
            helper.setTextColor(view.context.resources.getColor(R.color.white))
        } else {
            helper.setBackgroundColor(view.context.resources.getColor(R.color.xt_color_date_select_bg))
            helper.setTextColor(view.context.resources.getColor(R.color.color_black_a40))
        }
    }
}
