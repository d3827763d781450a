/*
 * Shows a prepared ad view inside a full-screen dialog that can't be cancelled. The view is placed
 * into the layout's ad container during onCreate. A dialog with no ad view closes itself right
 * after showing.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.comm.ads.lib.bean.OsAdCommModel
import com.ideal.element.R

class InteractionAdDialog2(
    activity: Activity,
    private val adContentView: View?,
    private val adModel: OsAdCommModel<*>
) :
    Dialog(activity, R.style.MyDialogTheme) {

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private var adContainer: FrameLayout? = null

    init {
        // Runs in the constructor because Android requires window features to be requested before
        // content is set.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
    }

    fun attachContentView() {
        adContainer = findViewById(R.id.fl_ads_layout)
        // Clearing first keeps the container holding at most the one ad view.
        adContainer!!.removeAllViews()
        if (adContentView != null) adContainer!!.addView(adContentView)
    }

    override fun show() {
        super.show()
        if (adContentView == null) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qj_fortyfive_dialog_home_interaction)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        attachContentView()
    }

    override fun onStart() {
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
