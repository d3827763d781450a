/*
 * Hosts a routed group product web page. Its address is either a complete URL passed in the
 * intent, or a server base address plus a query built from every intent extra. The page id is set
 * on each resume. The back key is handed to the page as a status code rather than closing the
 * activity here.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.QjPageId;
import com.ideal.element.R;
import com.module.luckdraw.databinding.QjActivityProductDetailBinding;

import java.util.ArrayList;

import unnamed.ServerUrls;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 拼团商品详情页
 */
@Route(path = "/luckdraw/GroupProductDetailActivity")
public class QjGroupProductDetailActivity extends QjBaseLuckdrawActivity<QjActivityProductDetailBinding>{

    private FragmentActivity mActivity;

    @Override
    public void initView() {
        // Must precede addWebView, since the base initView creates the page that is attached.
        super.initView();

        mActivity = this;

        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);

        StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity,true, true);

        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public String getUrl() {
        // Stays empty unless the intent has extras but no usable URL, so the result is then just
        // the base address plus a decoded suffix.
        StringBuilder params = new StringBuilder();

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A non-empty URL is returned as is; null or empty falls through to building
            // parameters.
            if (!TextUtils.isEmpty(url)) {
                return url;
            } else {

                // Copies the key set so it can be walked by index, in whatever order keySet
                // yields; the key checked above is included too.
                ArrayList<String> originBundleKey = new ArrayList<>(bundle.keySet());

                for (int i = 0; i < originBundleKey.size(); i++) {
                    String key = originBundleKey.get(i);

                    // The first pair gets one decoded separator and each later pair another. For
                    // keys a and b, i=0 writes the first separator before a and i=1 writes the
                    // second before b.
                    params.append(i == 0 ? StringDecoder.decode(new byte[]{-42}, new byte[]{}) : StringDecoder.decode(new byte[]{-14}, new byte[]{}));

                    // Key and value are joined by a decoded string; a null value prints as the
                    // text null through string concatenation.
                    params.append(key + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle.get(key));
                }
            }
        }

        // Base address from ServerUrls, then a decoded path, then the built parameters, which may
        // be empty.
        return ServerUrls.getPrimaryToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString();
    }

    @Override
    @Nullable
    public String getPageSource() {
        // Returns a decoded source label rather than null.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, so the page id names this screen again after returning from
        // another.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity here; the page
        // receives a decoded status code with an empty description.
        jsCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }
}
