/*
 * The presenter has no model. requestGaoDeSearchCity resolves the search service once through
 * ARouter and forwards each result set to the view.
 */
package com.component.modifycity.mvp.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.jess.arms.mvp.BasePresenter;
import com.service.gaodesearch.QjGaoDeSearchService;

/** Searches places for the add-city screen and hands the results to it. */
public class QjAddCityPresenter extends BasePresenter<Object, QjAddCityContract.View> {
    private QjGaoDeSearchService searchService;

    public QjAddCityPresenter(QjAddCityContract.View rootView) {
        super(null, rootView);
    }

    public void requestGaoDeSearchCity(String keyWords) {
        if (searchService == null) {
            searchService = ARouter.getInstance().navigation(QjGaoDeSearchService.class);
        }
        // With no provider the search is skipped silently; the field stays null, so the next call
        // retries the lookup.
        if (searchService == null) {
            return;
        }
        searchService.searchCity(keyWords, results -> {
            // Drops results if the view is gone when the callback runs.
            if (mRootView != null) {
                mRootView.setSearchCityDatas(keyWords, results);
            }
        });
    }
}
