/*
 * Result of loading news tab channels: the list, or a bare failure.
 */
package unnamed;

import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.List;

public interface ChannelLoadCallback {
    void onSuccess(List<QjNewsTabChannelBean> tabList);

    void onFailure();
}
