/*
 * Lists the main tabs for statistics, each pairing a page id with a display element name that also
 * seeds elementContent.
 */
package com.component.statistic.event;

public enum QjMainTabItem {
    HOME_TAB("home_page", "Weather"),
    VOICE_TAB("voice_page", "Voice"),
    VIDEO_TAB("video_page", "Video"),
    LUCK_DRAW_TAB("luck_draw_page", "Lucky Draw"),
    SHOPPING_TAB("shopping_page", "Shopping"),
    ACTIVITY_TAB("activity_page", "Activity"),
    SEARCH_WEATHER_TAB("search_weather_page", "Search"),
    SET_TAB("setting_page", "Settings"),
    SCENIC_VOTE_TAB("scenic_vote_page", "Scenic"),
    PERSONAL_RANK_TAB("personal_rank_page", "Ranking"),
    EVERY_TAB("every_page", "Daily"),
    AQI_TAB("aqi_page", "Air");

    /**
     * pageId and elementContent are mutable fields on a shared enum constant, so a write is seen
     * by every user of that tab item.
     */
    public String pageId;
    public final String elementName;
    public String elementContent;

    QjMainTabItem(String pageId, String elementName) {
        this.pageId = pageId;
        this.elementName = elementName;
        this.elementContent = elementName;
    }
}
