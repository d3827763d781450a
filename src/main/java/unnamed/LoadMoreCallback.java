/*
 * Gives the refresh layout's OnLoadMoreListener a local name and adds nothing to it.
 */
package unnamed;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface LoadMoreCallback extends OnLoadMoreListener {
}
