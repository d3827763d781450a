package unnamed;

/** What a day page of the 15-day detail tells its host while the user scrolls it. */
public interface WeatherDetailsCallback {
    void setEnableRefresh(boolean enable);

    void onEnalbeRefresh(boolean enable);

    void scrollStateChanged(int newState);

    void onScrolled();

    void onChildScroll(float alpha);

    void onDateVisible(boolean visible);

    void onNewsTitleVisible(boolean visible);

    void onUpdateBackground(int position, String skycon, boolean isNight, boolean isToday);
}
