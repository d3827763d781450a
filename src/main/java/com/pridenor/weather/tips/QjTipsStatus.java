/*
 * Tip states, each with an int level equal to its declaration order, from idle at 0 to
 * refresh_finish at 7, read through getLevel.
 */
package com.pridenor.weather.tips;

public enum QjTipsStatus {
    idle(0),
    gps(1),
    location(2),
    unnetwork_cache(3),
    network_cache(4),
    time_invalidate(5),
    refresh_loading(6),
    refresh_finish(7);

    private final int level;

    QjTipsStatus(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
