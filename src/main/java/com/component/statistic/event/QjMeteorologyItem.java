/*
 * A statistics item set with a single constant, CHART.
 */
package com.component.statistic.event;

public enum QjMeteorologyItem {
    CHART
}
