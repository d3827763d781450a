/*
 * A weather page fragment reports to its host through these calls. Each default method passes its
 * arguments unchanged to one abstract method, so an implementer only has to write the abstract
 * ones.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

/** What a city's weather page tells the home page that holds it (scrolling, refresh state, background, title). */
public interface ChildScrollListener {
    void onPermissionDialogRequested();

    boolean isCurrentFragment(QjWeatherFragment fragment);

    int getFragmentIndex(QjWeatherFragment fragment);

    void onContentUpdated(boolean fromCache, int screenDirection);

    void setTargetBean(QjRealTimeWeatherBean bean);

    void onTitleAlphaChanged(float alpha);

    void onConfigRequested(boolean isFirst);

    void onRefreshStateChanged(int status);

    void onHomeAlphaChanged(float alpha);

    void onVisibleChecks(boolean isVisible);

    void onNewsTitleVisible(boolean isVisible);

    void scrollStateChanged(int state);

    void updateLocationSuccess(AttentionCityEntity entity);

    default void onChildNotify() {
        onPermissionDialogRequested();
    }

    /**
     * Returns whatever getFragmentIndex returns.
     */
    default int getFragmentState(QjWeatherFragment fragment) {
        return getFragmentIndex(fragment);
    }

    /**
     * onScrollAlpha and onHomeAlphaChanged are one call.
     */
    default void onScrollAlpha(float alpha) {
        onHomeAlphaChanged(alpha);
    }

    /**
     * Goes to the title alpha hook, not to onHomeAlphaChanged.
     */
    default void updateBottomAlpha(float alpha) {
        onTitleAlphaChanged(alpha);
    }

    default void setRefreshState(int status) {
        onRefreshStateChanged(status);
    }

    /**
     * Forwards to onConfigRequested, so the save result arrives there as isFirst.
     */
    default void onDataSaved(boolean success) {
        onConfigRequested(success);
    }

    /**
     * Arrives at onVisibleChecks as isVisible.
     */
    default void onDataLoaded(boolean fromNet) {
        onVisibleChecks(fromNet);
    }

    default void updateBackground(QjRealTimeWeatherBean bean) {
        setTargetBean(bean);
    }

    /**
     * fromCache and state are passed on as onContentUpdated's fromCache and screenDirection.
     */
    default void updateBackgroundAnim(boolean fromCache, int state) {
        onContentUpdated(fromCache, state);
    }
}
