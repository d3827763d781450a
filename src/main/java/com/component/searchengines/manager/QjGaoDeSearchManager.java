/*
 * Singleton that runs an asynchronous AMap POI keyword search for the first page of ten results
 * and reports them through a QjGaoDeSearchCallback. search itself always returns null. The query,
 * search object and last result are fields shared by every call, and each call overwrites them.
 * The listener compares each incoming result with the current query field, so an older search that
 * finishes after a newer one started is dropped without calling its callback.
 */
package com.component.searchengines.manager;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.component.searchengines.callback.QjGaoDeSearchCallback;

import java.util.List;

import unnamed.AppContextHolder;

/**
 * des   ：高德搜索查询
 */
public class QjGaoDeSearchManager {

    private static final QjGaoDeSearchManager instance = new QjGaoDeSearchManager();

    private QjGaoDeSearchManager() {

    }

    public static QjGaoDeSearchManager getInstance() {
        return instance;
    }


    /**
     * 声明poiResult对象
     */
    private PoiResult poiResult;
    /**
     * 当前页面，从0开始计数
     */
    private final int currentPage = 0;
    /**
     * Poi查询条件类
     */
    private PoiSearch.Query query;
    /**
     * Poi查询
     */
    private PoiSearch poiSearch;

    public List<PoiItem> search(String text, QjGaoDeSearchCallback callback) {
        // Only the keyword narrows the search; the category and city arguments are passed empty.
        query = new PoiSearch.Query(text, "", "");
        query.setPageSize(10);
        query.setPageNum(currentPage);
        poiSearch = new PoiSearch(AppContextHolder.getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Any result code other than 1000 reports null to the callback.
                if (rCode == 1000) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // A result whose query differs from the latest one produces no callback at
                        // all.
                        if (result.getQuery().equals(query)) {// 是否是同一条
                            poiResult = result;
                            List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                            if (null != poiItems && poiItems.size() > 0) {
                                callback.onResult(poiItems);
                            } else {
                                callback.onResult(null);
                            }
                        }
                    } else {
                        callback.onResult(null);
                    }
                } else {
                    callback.onResult(null);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Starts the search and returns at once; the return value is always null.
        poiSearch.searchPOIAsyn();// 异步搜索
        return null;
    }

}
