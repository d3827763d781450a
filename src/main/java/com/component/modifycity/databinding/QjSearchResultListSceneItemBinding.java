/*
 * Wraps the list row for a scenic-spot search result, exposing the tag container, the name and
 * location texts, and the row itself as typed fields. Both inflate overloads end in bind, which
 * can also bind a root inflated elsewhere. bind looks up the three child views in order and fails
 * on the first one missing; the row field needs no lookup because it is the root itself.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 景区item类型
 */
public final class QjSearchResultListSceneItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 景区标签布局
     */
    @NonNull
    public final LinearLayout llScenicTagsLayout;

    /**
     * 景区item
     */
    @NonNull
    public final RelativeLayout llSearchResultSceneRoot;

    /**
     * 景区文本
     */
    @NonNull
    public final FontSizeTextView tvSceneName;

    /**
     * 景区位置文本
     */
    @NonNull
    public final FontSizeTextView tvScenicLocation;

    /**
     * Called only from bind once all lookups have succeeded; rootView and llSearchResultSceneRoot
     * receive the same object.
     */
    private QjSearchResultListSceneItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llScenicTagsLayout,
            @NonNull RelativeLayout llSearchResultSceneRoot,
            @NonNull FontSizeTextView tvSceneName,
            @NonNull FontSizeTextView tvScenicLocation) {
        this.rootView = rootView;
        this.llScenicTagsLayout = llScenicTagsLayout;
        this.llSearchResultSceneRoot = llSearchResultSceneRoot;
        this.tvSceneName = tvSceneName;
        this.tvScenicLocation = tvScenicLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only reads layout params from parent; attaching happens through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_search_result_list_scene_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjSearchResultListSceneItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks here with id set to that view's id, so the throw reports the first
        // missing view in lookup order: tags layout, then name, then location.
        missingId:
        {
            id = R.id.ll_scenic_tags_layout;
            LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (llScenicTagsLayout == null) {
                break missingId;
            }

            // Taking the root itself leaves id unchanged, and the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            RelativeLayout llSearchResultSceneRoot = (RelativeLayout) rootView;

            id = R.id.tv_scene_name;
            FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneName == null) {
                break missingId;
            }

            id = R.id.tv_scenic_location;
            FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvScenicLocation == null) {
                break missingId;
            }

            return new QjSearchResultListSceneItemBinding((RelativeLayout) rootView,
                    llScenicTagsLayout, llSearchResultSceneRoot, tvSceneName, tvScenicLocation);
        }
        // Example: with the tags layout and name found but no tv_scenic_location, id still holds
        // R.id.tv_scenic_location and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}).concat(missingId));
    }
}
