/*
 * Exposes three string values: activation type, bddid and start times.
 */
package com.service.statistic;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface QjStatisticService extends IProvider {
    String getActivationType();

    String getBddid();

    String getStartTimes();
}
