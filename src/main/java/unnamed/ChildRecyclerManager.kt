package unnamed

import com.comm.widget.recyclerview.ChildRecyclerView
import com.service.news.QjNewsServerDelegate

/** Finds the news list that scrolls inside a page, through the news service. */
class ChildRecyclerManager private constructor(private val delegate: QjNewsServerDelegate) {

    fun getCurrent(): QjNewsServerDelegate = delegate

    fun getChildRecyclerView(fpid: String): ChildRecyclerView? = delegate.getRecyclerView(fpid) as? ChildRecyclerView

    companion object {
        @JvmStatic
        fun getInstance(): ChildRecyclerManager? =
            ServiceLocator.getInstance().getService<QjNewsServerDelegate>(QjNewsServerDelegate::class.java)?.let { ChildRecyclerManager(it) }
    }
}
