/*
 * Shows ads loaded through AdManager6 in two ways. AdDialogController loads an ad for one position
 * and wraps its view in a transparent, undimmed FullScreenAdDialog, then reports the outcome to
 * AdCallback5 as error() or finish(). GoodsDialogAdListener puts the ad view and an auto-scrolling
 * goods carousel into an existing dialog view. It completes a suspended coroutine with a
 * QjGoodsDialogResult when the ad is clicked, closed or fails, or arrives without a view. A
 * Handler message loop advances the carousel, a touch listener pauses and restarts that loop, and
 * each resume is guarded by isActive, so only the first outcome reaches the caller.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.overFlyingLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.ideal.element.R
import com.module.shopping.adapter.QjHomeShoppingNonmemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * Replaces any dialog still showing from an earlier success; callback gets error() when nothing
 * can be shown and finish() once the ad is clicked or closed.
 */
class AdDialogController(val activity: FragmentActivity, val callback: AdCallback5) {
	/**
	 * Null until the first successful load; afterwards it holds the last dialog created, even
	 * after that dialog has been dismissed.
	 */
	var dialog: FullScreenAdDialog? = null

	/**
	 * Dismisses only a dialog that is showing, and prints and swallows any exception from dismiss
	 * so the caller can still report to callback.
	 */
	private fun dismissDialog() {
		try {
			if (dialog != null && dialog!!.isShowing) {
				dialog!!.dismiss()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun requestAd() {
		// The ad position is a decoded constant; loadAd answers asynchronously through the
		// listener below, which is the only place the dialog is created.
		val params = OsAdRequestParams().setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
		AdManager6.getInstance().loadAd(params, object : AdListener2 {
			override fun onAdSuccess(item: OsAdCommModel<*>?) {
				// Without an ad view there is nothing to show, so error() is reported at once
				// instead of waiting for a close.
				if (activity == null || item == null || item.adView == null) {
					callback!!.error()
					return
				}
				// A destroyed activity cannot host the dialog; this path returns without notifying
				// callback at all.
				if (activity.isDestroyed) {
					return
				}
				try {
					// If dismissing the leftover dialog throws, the new ad is dropped and error()
					// is reported.
					if (dialog != null && dialog != null && dialog!!.isShowing) {
						dialog!!.dismiss()
					}
				} catch (e: Exception) {
					e.printStackTrace()
					callback!!.error()
					return
				}
				dialog = FullScreenAdDialog(activity, item.adView)
				// A transparent background and a zero dim amount leave the activity fully visible
				// around the ad view.
				dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
				dialog?.window?.setDimAmount(0f)
				val wl = dialog?.window?.attributes
				wl?.windowAnimations = R.style.dialogWindowAnim
				dialog?.show()
			}

			// A click ends the flow the same way a close does: the dialog goes away and finish()
			// is reported.
			override fun onAdClicked(item: OsAdCommModel<*>) {
				dismissDialog()
				callback!!.finish()
			}

			override fun onAdError(item: OsAdCommModel<*>, errorCode: Int, msg: String) {
				dismissDialog()
				callback!!.error()
			}

			override fun onAdClose(item: OsAdCommModel<*>?) {
				if (item != null) {
					// The status of the ad's position is logged and passed, with the dialog, to
					// DialogDismissAnimator.dismissWithAnimation; with no item the dialog is
					// dismissed directly.
					val adStatus = AdManager6.getInstance().getAdStatus(item!!.adPosition)
					Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adStatus)
					DialogDismissAnimator.dismissWithAnimation(dialog, activity, adStatus)
				} else {
					dismissDialog()
				}
				// finish() is reported for every close, with or without an item.
				callback!!.finish()
			}

			override fun onAdExposed(item: OsAdCommModel<*>?) {

			}
		})
	}


}

/**
 * Bridges one ad load to a suspended caller: continuation gets whether the ad showed and, on
 * close, where the carousel of commodities stopped.
 */
class GoodsDialogAdListener(
    private val life: BaseCenterDialogLife,
    private val controller: ShoppingLuckDrawController,
    private val commodities: List<QjCommodityBean>,
    private val continuation: CancellableContinuation<QjGoodsDialogResult>,
    private val sourceId: String,
    private val sourceType: String
): AdListener {

    /**
     * These three stay null until onAdSuccess builds the carousel; the tick loop, click handling
     * and close handling each return early while the ones they need are null.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: QjHomeShoppingNonmemberAdapter? = null
    private var layoutManager: OverFlyingLayoutManager? = null
    /**
     * Pause between automatic page advances, also used to restart the loop after a touch ends.
     */
    private var delayMillis: Long = 3000
    /**
     * Single message code shared by the loop and the touch listener; removing it before every send
     * keeps at most one tick pending.
     */
    private val messageWhat = 1

    // Scrolls the goods list one page forward every delayMillis
    private val handler = object : Handler() {
        // Each tick advances one position unless the last item is current, then reschedules
        // itself. With 4 goods and currentPosition 2 it scrolls to 3; at 3 it only reschedules.
        override fun handleMessage(msg: Message) {
            if (msg.what == messageWhat) {
                val rv = recyclerView ?: return
                val ad = adapter ?: return
                val manager = layoutManager ?: return
                if (manager.currentPosition != ad.data.size - 1) {
                    rv.smoothScrollToPosition(manager.currentPosition + 1)
                }
                removeMessages(messageWhat)
                sendEmptyMessageDelayed(messageWhat, delayMillis)
            }
        }
    }

    /**
     * position comes from the clicked view's R.id.position tag and indexes the adapter's data.
     */
    private fun handleGoodsClick(position: Int) {
        val goodsAdapter = adapter ?: return
        // Null or empty data leaves nothing to open, so the click is ignored.
        if (goodsAdapter.data?.isEmpty() != false) return
        // The caller is resumed with success before the page opens; later clicks skip this because
        // isActive is already false.
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = true))
        }
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        val bean = goodsAdapter.data[position]
        // The URL is the primary server URL plus a path around bean.uuid; RemoteConfig.isAogcdOn()
        // chooses the form with a trailing decoded suffix or the form ending in the uuid. Nothing
        // opens if weatherService is null.
        controller.weatherService?.openUrl(
            ServerUrls.getPrimaryUrl() + (if (RemoteConfig.isAogcdOn()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.uuid + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.uuid
            })
        )

        QjShoppingStatisticHelper.goodsEntryPopupClick(sourceId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adapter?.data?.let { controller.joinCommodityNames(it) })
    }

    /**
     * Returns the data's last index when the carousel is at or past the end, otherwise the index
     * in commodities of the shown item. For 5 items at currentPosition 2 it is
     * commodities.indexOf(data[2]); at 4 or more it is 4.
     */
    private fun createResult(adapter: QjHomeShoppingNonmemberAdapter, layoutManager: OverFlyingLayoutManager): QjGoodsDialogResult {
        val list = commodities
        val data = adapter.data
        return QjGoodsDialogResult(
            success = true,
            cancel = true,
            lastShowPosition = if (layoutManager.currentPosition >= data.lastIndex) {
                data.lastIndex
            } else {
                list.indexOf(data[layoutManager.currentPosition])
            }
        )
    }

    /**
     * The caller gets plain success, with no cancel flag and no position.
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) {
        adapter?.release()
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = true))
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        val manager = layoutManager ?: return
        val goodsAdapter = adapter ?: return
        // When the model asks to be shown again, the alternate ad is loaded in AppScope.scope
        // first, and the adapter is released and the caller resumed only after that call returns;
        // otherwise both happen at once.
        if (model?.closeShowAgain == true) {
            AppScope.scope.launch {
                controller.loadGoodsDialogAlternateAd(life, commodities, sourceType, sourceId)
                goodsAdapter.release()
                if (continuation.isActive) {
                    continuation.resume(createResult(goodsAdapter, manager))
                }
            }
        } else {
            goodsAdapter.release()
            if (continuation.isActive) {
                continuation.resume(createResult(goodsAdapter, manager))
            }
        }

        // Runs immediately in both branches, so with closeShowAgain it can run before the launched
        // block finishes.
        QjShoppingStatisticHelper.goodsEntryPopupClick(sourceId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adapter?.data?.let { controller.joinCommodityNames(it) })
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        adapter?.release()
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = false))
        }
    }

    /**
     * Exposure is only counted; it does not resume the caller.
     */
    override fun onAdExposed(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(sourceId)
    }

    /**
     * Builds the content in order: inflate the member layout into container, add the ad view to
     * adContainer, scale rootView in, then set up the carousel. A model without an ad view resumes
     * with success = false instead.
     */
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        if (adView != null) {
            val dialogView = life.dialogView
            dialogView.findViewById<ViewGroup>(R.id.container).apply {
                controller.activity.layoutInflater.inflate(R.layout.qj_dialog_home_member, this, true)
            }
            dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
            dialogView.findViewById<View>(R.id.rootView).animateView(R.anim.os_dialog_enter_scale_anim)
            dialogView.findViewById<RecyclerView>(R.id.recyclerView).also { view ->
                recyclerView = view
                // The layout manager is kept for the tick loop and createResult; PagerSnapHelper
                // makes manual flings settle on a single item.
                layoutManager = view.overFlyingLayoutManager(1.0f, 0, false, Int.MAX_VALUE, false)
                PagerSnapHelper().attachToRecyclerView(view)
                // Auto-scroll pauses while the user touches the list
                view.setOnTouchListener { _, event ->
                    when (event.action) {
                        // Touch down cancels the pending tick; up, cancel or outside restarts the
                        // full delay, so the list does not jump right after release.
                        MotionEvent.ACTION_DOWN -> handler.removeMessages(messageWhat)
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_OUTSIDE -> {
                            handler.removeMessages(messageWhat)
                            handler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                        }
                    }
                    // Returning false leaves the event to the RecyclerView, so dragging and
                    // snapping still work.
                    false
                }
                handler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                adapter = QjHomeShoppingNonmemberAdapter(
                    listener = View.OnClickListener {
                        Tracker.onClick(it)
                        handleGoodsClick(it.getTag(R.id.position) as Int)
                    }
                )

                view.adapter = adapter
                // The carousel shows commodities in the given order, and createResult maps
                // positions back into that list.
                adapter?.setNewData(commodities)
            }
        } else if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = false))
        }
    }
}
