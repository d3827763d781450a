/*
 * Marks a SmartRefreshLayout pull-to-refresh listener and adds no methods of its own.
 */
package unnamed;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshCallback extends OnRefreshListener {
}
