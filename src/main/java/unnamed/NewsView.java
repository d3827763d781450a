/*
 * Callbacks a news screen implements: its host activity, loaded items for a user, stream ads to
 * insert or close, the loading state and messages.
 */
package unnamed;

import android.app.Activity;

import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;

import java.util.List;

public interface NewsView {
    Activity getActivity();

    void getNewsList(String userId, List<QjInfoItemBean> list);

    void cancelLoading(boolean isRefresh);

    void closeAd(QjInfoStreamAd ad);

    void insertHotWeatherFirstAd(QjInfoStreamAd ad);

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
