/*
 * Runs a timed auto-scroll and the page-sync and click handling for a dialog's goods list.
 * RetainScrollHandler advances the list and re-posts its own message, so the loop continues until
 * a message finds a view part missing. RetainTouchListener pauses that loop while a finger is down
 * and restarts it on release. The click listeners close the dialog or act on the adapter's
 * selected item, then record a statistic with the joined item names.
 */
package unnamed

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter

// Scrolls the retain dialog's goods list forward every delayMillis
class RetainScrollHandler(private val dialog: RetainAdDialog): Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what == dialog.messageWhat) {
            // If the recycler view, adapter or layout manager is null, the method returns before
            // re-posting, which ends the scroll loop.
            val rv = dialog.recyclerView ?: return
            val ad = dialog.adapter ?: return
            val manager = dialog.layoutManager ?: return
            // On the last item no scroll happens, but the message is still re-posted. With
            // currentPosition 3 and 10 items, it scrolls to 5.
            if (manager.currentPosition != ad.data.size - 1) {
                rv.smoothScrollToPosition(manager.currentPosition + 2)
            }
            // Clearing pending messages before re-posting keeps only one scheduled tick, so
            // repeated calls cannot stack parallel loops.
            removeMessages(dialog.messageWhat)
            sendEmptyMessageDelayed(dialog.messageWhat, dialog.delayMillis)
        }
    }
}

class RetainTouchListener(private val dialog: RetainAdDialog): View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> dialog.handler.removeMessages(dialog.messageWhat)
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> {
                dialog.handler.removeMessages(dialog.messageWhat)
                dialog.handler.sendEmptyMessageDelayed(dialog.messageWhat, dialog.delayMillis)
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles its normal touch
        // behavior.
        return false
    }
}

class RetainPageListener(private val retainAdapter: QjHomeShoppingRetainAdapter): OverFlyingLayoutManager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // clickTag runs only when the selected page differs from the adapter's current selection.
        if (retainAdapter.selectIndex != position) {
            retainAdapter.clickTag(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

class DetainCloseClickListener(private val dialog: RetainAdDialog, private val model: OsAdCommModel<*>?, private val sourceId: String, private val controller: ShoppingLuckDrawController): View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        dialog.onAdClose(model)
        // The names argument is null when the dialog has no adapter.
        QjShoppingStatisticHelper.goodsDetainPopupClick(sourceId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), dialog.adapter?.data?.let { controller.joinCommodityNames(it) })
    }
}

class DetainSelectClickListener(private val dialog: RetainAdDialog, private val retainAdapter: QjHomeShoppingRetainAdapter, private val sourceId: String, private val controller: ShoppingLuckDrawController): View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        // Acts on whichever item the adapter currently marks as selected.
        dialog.handleClick(position = retainAdapter.selectIndex)
        QjShoppingStatisticHelper.goodsDetainPopupClick(sourceId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), dialog.adapter?.data?.let { controller.joinCommodityNames(it) })
    }
}
