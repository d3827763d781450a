/*
 * A dialog task with request code 200 that shows a typhoon alert at most once per typhoon name. It
 * requires the remote AOT switch to be on, then fetches typhoons asynchronously and picks the
 * first one whose name is not yet in the stored comma-separated list. It records that name and
 * shows the dialog. Each branch ends either in dismiss2 or in attachDialog.
 */
package unnamed

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

class TyphoonPopupDialog(activity: FragmentActivity) : BaseDialogTask(activity) {
    init {
        requestCode = 200
    }

    override fun onCodeMatched(dialogEntity: UpgradeDialogParams) {
        if (!RemoteConfig.isAotOn()) {
            dismiss2()
        } else {
            // Everything below runs in the fetch callback; a null list means no data, so the task
            // ends.
            TyphoonFetcher.fetchTyphoons { typhoonList ->
                if (typhoonList == null) {
                    dismiss2()
                } else {
                    // Names of typhoons already shown, stored comma-separated
                    val oldTyphoonNames = PreferenceStore.spStorage.instance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    var selectedTyphoon: QjTyphoonSingleNew? = null

                    for (typhoon in typhoonList) {
                        if (typhoon != null) {
                            val typhoonName = typhoon.name
                            // Matching is a case-insensitive substring test on the whole stored
                            // string. The non-null assertion throws if the preference read returns
                            // null.
                            if (!oldTyphoonNames!!.contains(typhoonName, true)) {
                                // List order decides which unseen typhoon wins; null entries are
                                // skipped.
                                selectedTyphoon = typhoon
                                break
                            }
                            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + typhoon.name)
                        }
                    }

                    // Reached when the list is empty or every name was already shown.
                    if (selectedTyphoon == null) {
                        dismiss2()
                    } else {
                        // Example: stored "A" plus new "B" saves "A,B"; an empty store saves just
                        // "B".
                        val newTyphoonNames = if (TextUtils.isEmpty(oldTyphoonNames)) {
                            selectedTyphoon.name
                        } else {
                            oldTyphoonNames + "," + selectedTyphoon.name
                        }
                        // The name is saved before the dialog is built, so it counts as shown even
                        // when no dialog appears.
                        PreferenceStore.spStorage.instance().put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), newTyphoonNames)

                        val dialog: Dialog? = DialogHelper.showTyphoonDialog(
                            activity,
                            selectedTyphoon.title,
                            TyphoonDialogCallback(this)
                        )

                        if (dialog == null) {
                            dismiss2()
                        } else {
                            attachDialog(dialog)
                        }
                    }
                }
            }
        }
    }
}
