package com.component.searchengines.callback;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/** Answer of a place search: the places found, or null when none. */
public interface QjGaoDeSearchCallback {
    void onResult(List<PoiItem> poiItems);
}
