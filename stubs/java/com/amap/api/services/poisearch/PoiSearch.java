// Stand-in for AMap's POI search (a server): looks the keyword up in the app's own area list and answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalAreas;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** AMap's type code of administrative place names. */
    static final String PLACE_TYPE_CODE = "190100";

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // Looks the keyword up in the app's area list on the calling thread, unlike AMap, which
        // queries its server in the background.
        List<LocalAreas.Area> found = LocalAreas.search(context, query.keyword);
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            LocalAreas.Area area = found.get(i);
            String[] names = area.names();
            page.add(new PoiItem(area.name, PLACE_TYPE_CODE, names[0], names[1], names[2], new LatLonPoint(area.lat, area.lon)));
        }
        PoiResult result = new PoiResult(query, page);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, 1000));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        private int pageSize = 20;
        private int pageNum;

        /**
         * Type and city are ignored in this stub, unlike AMap, whose search narrows by them.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }
}
