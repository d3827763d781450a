/*
 * Result of loading the home list: an untyped item list, whether the load succeeded and whether
 * the items came from cache.
 */
package com.pridenor.weather.main.fragment.mvvm.bean;

import java.util.List;

/**
 * 首页列表数据及其来源
 */
public class QjResponseData {
    public List list;
    public boolean success;
    public boolean isCacheData;

    public List getList() {
        return list;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isCacheData() {
        return isCacheData;
    }
}
