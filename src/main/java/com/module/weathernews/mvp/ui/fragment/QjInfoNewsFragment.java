/*
 * Shows a news list that is fetched one page at a time through a common news presenter. A factory
 * packs the jump parameters into the fragment's arguments, initPresenter creates the presenter
 * once and hands it the source, and each data request maps the current news flag to a channel id
 * and a request type before passing the paging values on.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.model.QjNewsModel;
import com.module.weathernews.mvp.presenter.QjCommonNewsPresenter;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;

import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * 资讯页面
 */
public class QjInfoNewsFragment extends QjBaseNewsFragment {

    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * The bean travels as a Serializable in the argument bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public static QjInfoNewsFragment newInstance(QjNewsJumpParamsBean newsJumpParamsBean) {
        Logger.log(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        QjInfoNewsFragment fragment = new QjInfoNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), newsJumpParamsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        Logger.log(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // The null check keeps a single presenter across repeated calls, so the info source is set
        // only when the presenter is first created.
        if (mPresenter == null) {
            mPresenter = new QjCommonNewsPresenter(new QjNewsModel(null), this);
            QjNewsPresenter presenter = mPresenter;
            presenter.setInfoSource(mSource);
        }
    }

    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        // Channel id and type come from the flag: the first flag gives a fixed id with type 0, and
        // any other flag gives type 7. Only the second flag also replaces the id, so an unmatched
        // flag sends mChannelID as text with type 7.
        int type = 0;
        String requestChannelId = String.valueOf(mChannelID);
        if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            requestChannelId = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            type = 0;
        } else {
            if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                requestChannelId = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
            }
            type = 7;
        }
        // Only a common news presenter can issue this request; instanceof is false for null, so
        // with no presenter nothing is sent.
        if (mPresenter != null && mPresenter instanceof QjCommonNewsPresenter) {
            QjCommonNewsPresenter newsPresenter = (QjCommonNewsPresenter) mPresenter;
            newsPresenter.requestHotInfoData(
                    "",
                    requestChannelId,
                    type,
                    mPageIndex,
                    mPageNums,
                    mSource);
        }
    }
}
