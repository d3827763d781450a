/*
 * Statistics items for the typhoon controls. All four share the event code typhoon_click and
 * differ only by position, 1 to 4, and by content label.
 */
package com.component.statistic.event;

public enum QjStatisticItem {
    TYPHOON_REFRESH("typhoon_click", "1", "refresh"),
    TYPHOON_PLUS("typhoon_click", "2", "plus"),
    TYPHOON_MINUS("typhoon_click", "3", "minus"),
    TYPHOON_LOCATION("typhoon_click", "4", "location");

    public final String eventCode;
    public final String elementPosition;
    public final String elementContent;

    QjStatisticItem(String eventCode, String elementPosition, String elementContent) {
        this.eventCode = eventCode;
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }
}
