/*
 * Bottom dialog with a horizontal list of seven toggleable entries, indexed 0 to 6 and prechecked
 * from selectedDays. Confirming passes the checked entries to confirm and closes the dialog, and
 * cancelling just closes it.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R
import com.module.voicebroadcast.adapter.TimeSelectAdapter

class VoiceRepeatDialog(
    context: Context,
    private val selectedDays: List<Int>?,
    confirm: (List<SelectionItem>) -> Unit
) : BottomDialog2(context, R.layout.qj_voice_dialog_select_repeat) {

    private val items = ArrayList<SelectionItem>()
    private lateinit var adapter: TimeSelectAdapter

    init {
        val layoutRecyclerview = getView(R.id.layoutRecyclerview) as RecyclerView
        initItems()
        layoutRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A click flips the entry's selection and redraws the whole list. The lambda reads adapter
        // only when clicked, by which time it is assigned.
        adapter = TimeSelectAdapter(TimeClickHandler { item ->
            item.setSelected(!item.isSelected())
            adapter.notifyDataSetChanged()
        })
        layoutRecyclerview.adapter = adapter
        adapter.setData(items)
        getView(R.id.textConfirm).setOnClickListener { view ->
            Tracker.onClick(view)
            // Selection is read from the adapter's data at click time. An empty result shows a
            // toast and keeps the dialog open without calling confirm.
            val selected = adapter.dataList.filter { it.isSelected() }
            if (selected.isEmpty()) {
                ToastHelper.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@setOnClickListener
            }
            // confirm runs before dismiss.
            confirm(selected)
            dismiss()
        }
        getView(R.id.textCancel).setOnClickListener { view ->
            Tracker.onClick(view)
            dismiss()
        }
    }

    /**
     * Runs once from init, before the adapter gets its data, and each call appends seven more
     * entries.
     */
    fun initItems() {
        items.add(SelectionItem(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(0)))
        items.add(SelectionItem(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(1)))
        items.add(SelectionItem(2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(2)))
        items.add(SelectionItem(3, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(3)))
        items.add(SelectionItem(4, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(4)))
        items.add(SelectionItem(5, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(5)))
        items.add(SelectionItem(6, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(6)))
    }

    /**
     * With a null selectedDays nothing is prechecked, and values outside 0 to 6 never match any
     * entry.
     */
    fun isSelected(index: Int): Boolean {
        return selectedDays?.contains(index) ?: false
    }
}
