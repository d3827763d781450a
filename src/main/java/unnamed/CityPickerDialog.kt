/*
 * Dialog task with request code 100 that closes itself once a default city is stored. When its
 * code matches, it asks the lazily obtained database delegate for the default city and dismisses
 * at once if one exists. Otherwise it subscribes to the event bus. Each BreakDefaultCityEvent then
 * repeats the check, dismissing and unsubscribing once a city appears.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.event.BreakDefaultCityEvent
import com.comm.common_sdk.utils.bindEventBus
import com.comm.common_sdk.utils.unbindEventBus
import com.service.dbcitys.QjDBServerDelegateSub
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 选择默认城市
 */
class CityPickerDialog : BaseDialogTask {
    /**
     * Resolved on first access through the shared initializer. If it yields null, this class never
     * dismisses the dialog.
     */
    private val dbDelegate: Lazy<QjDBServerDelegateSub?> = lazy(CityDelegateInitializer.initializer)

    constructor(activity: FragmentActivity) : super(activity) {
        requestCode = 100
    }

    fun queryDelegate(): QjDBServerDelegateSub? {
        return dbDelegate.value
    }

    override fun onCodeMatched(dialogEntity: UpgradeDialogParams) {
        val dbServerDelegate = queryDelegate()
        if (dbServerDelegate != null) {
            val city = dbServerDelegate.queryDefaultedCity()
            if (city != null) {
                dismiss2()
                return
            }
        }
        activity.bindEventBus(this)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEvent(event: BreakDefaultCityEvent) {
        val dbServerDelegate: QjDBServerDelegateSub? = queryDelegate()
        if (dbServerDelegate != null) {
            val city = dbServerDelegate.queryDefaultedCity()
            if (city != null) {
                dismiss2()
                // Unbinding happens only after a city is found, so events that arrive while none
                // is set leave the subscription active.
                activity.unbindEventBus(this)
            }
        }
    }


}
