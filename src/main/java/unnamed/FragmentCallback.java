/*
 * Item holders use this to call back to the page that hosts them. Every method is a default no-op,
 * so a host overrides only what it handles. Three methods are other names that forward:
 * showVoiceGuide goes to onVoiceGuideShow, and both onVideoClick and onVideoItemClick go to
 * onVideoItemClicked. Similar-looking pairs such as showPopup and onShowPopup, or navigate and
 * openPage, do not forward, so each must be overridden on its own.
 */
package unnamed;

import android.view.View;

import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import razerdp.basepopup.BasePopupWindow;

/** What the item holders of a weather page ask of the page that hosts them. */
public interface FragmentCallback {
    default void onNotifyParent() {}

    default void onScrollStateChanged(int newState) {}

    default void onClickTabForMore() {}

    default void onVoiceGuideShow(View view, BasePopupWindow popupWindow) {}

    /**
     * Overriding onVoiceGuideShow covers both names; overriding only showVoiceGuide leaves direct
     * calls to onVoiceGuideShow doing nothing.
     */
    default void showVoiceGuide(View view, BasePopupWindow popupWindow) {
        onVoiceGuideShow(view, popupWindow);
    }

    default void onVoicePlay(String areaCode, String text) {}

    default void onVideoItemClicked(QjWeatherVideoBean bean, boolean isNext) {}

    /**
     * autoPlay is passed as onVideoItemClicked's isNext argument.
     */
    default void onVideoClick(QjWeatherVideoBean bean, boolean autoPlay) {
        onVideoItemClicked(bean, autoPlay);
    }

    default void onVideoItemClick(QjWeatherVideoBean bean, boolean autoPlay) {
        onVideoItemClicked(bean, autoPlay);
    }

    default void onVideoSelected(QjWeatherVideoBean bean, boolean hours24Syn) {}

    default void onSatelliteClick() {}

    default void onWeatherDetailClick(String areaCode, String source) {}

    default void navigate(String locale, String key) {}

    default void openPage(String locale, String key) {}

    default void startPlay(View view, int type) {}

    default void stopPlay(View view, int type) {}

    default void onPlayClick(View view, int type) {}

    default void onPauseClick(View view, int type) {}

    /**
     * Overload of onVoicePlay that takes a View and an index; it is separate from the areaCode and
     * text version and does not call it.
     */
    default void onVoicePlay(View view, int index) {}

    default void onVoiceStop(View view, int type) {}

    default void onRefreshData() {}

    default void onShowPopup(View view, BasePopupWindow popupWindow) {}

    default void showPopup(View view, BasePopupWindow popupWindow) {}

    default void onItemClick(View view, int position) {}

    default void onItemShow(View view, int position) {}

    default void onViewClick(View view, int position) {}

    default void onCitySelected(String cityName, String areaCode) {}

    default void onAction() {}

    default void onEvent(String key, String value) {}

    default void onStatisticEvent(String tag, String sourcePage) {}

    default void onClose() {}
}
