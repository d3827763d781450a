/*
 * View side of the video screen: removing or inserting feed ads, a loading state and user
 * messages.
 */
package unnamed;

import com.module.weathernews.bean.QjInfoStreamAd;

public interface VideoView {
    void closeAd(QjInfoStreamAd ad);

    void insertHotWeatherFirstAd(QjInfoStreamAd ad);

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
