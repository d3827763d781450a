/*
 * Wraps the search-box row layout so callers reach its edit field, clear icon, search icon and
 * clear container through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, and bind can also take a root inflated elsewhere. bind resolves the four child views in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a binding
 * never exists with a missing view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 搜索页面
 */
public final class QjSearchCityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    //编辑框
    @NonNull
    public final EditText etSearchCityContent;

    //清除内容的icon
    @NonNull
    public final ImageView ivSearchCityClear;

    //搜索的hint左边icon
    @NonNull
    public final ImageView ivSearchCitySearchIcon;

    //清除按钮
    @NonNull
    public final RelativeLayout rlSearchCityClear;

    /**
     * Only bind calls this, after every child lookup has succeeded, so each field stays non-null
     * for the life of the binding.
     */
    private QjSearchCityItemBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearchCityContent,
            @NonNull ImageView ivSearchCityClear,
            @NonNull ImageView ivSearchCitySearchIcon,
            @NonNull RelativeLayout rlSearchCityClear) {
        this.rootView = rootView;
        this.etSearchCityContent = etSearchCityContent;
        this.ivSearchCityClear = ivSearchCityClear;
        this.ivSearchCitySearchIcon = ivSearchCitySearchIcon;
        this.rlSearchCityClear = rlSearchCityClear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjSearchCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjSearchCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching; attaching is done
        // by hand below, so parent must be non-null when attachToParent is true or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.qj_search_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjSearchCityItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed;
        // e.g. if the edit field is found but not the clear icon, id is R.id.iv_search_city_clear
        // when the throw runs.
        missingId:
        {
            id = R.id.et_search_city_content;
            EditText etSearchCityContent = ViewBindings.findChildViewById(rootView, id);
            if (etSearchCityContent == null) {
                break missingId;
            }

            id = R.id.iv_search_city_clear;
            ImageView ivSearchCityClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchCityClear == null) {
                break missingId;
            }

            id = R.id.iv_search_city_search_icon;
            ImageView ivSearchCitySearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchCitySearchIcon == null) {
                break missingId;
            }

            id = R.id.rl_search_city_clear;
            RelativeLayout rlSearchCityClear = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchCityClear == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new QjSearchCityItemBinding((RelativeLayout) rootView, etSearchCityContent,
                    ivSearchCityClear, ivSearchCitySearchIcon, rlSearchCityClear);
        }
        // getResourceName turns the numeric id into its full name, which ends in id/ plus the
        // entry name, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}).concat(missingId));
    }
}
