/*
 * Supplies a load listener and accepts a user id together with a list of news items.
 */
package unnamed;

import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

public interface ListLoader {
    LoadDataListener getLoadDataListener();

    void getNewsList(String userId, List<QjInfoItemBean> list);
}
