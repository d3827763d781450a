/*
 * Wraps the list row for an administrative-area search result, giving callers the row container
 * and its text view as typed fields. The inflate overloads inflate the row layout and hand its
 * root to bind, which can also be called on an existing root. The row container field and the root
 * are the same view, and only the text view is looked up, so bind fails on a missing view only
 * when tv_area_info is absent.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 行政区item类型
 */
public final class QjSearchResultListAreaItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    //行政区item
    @NonNull
    public final RelativeLayout llCity;

    //行政区文本
    @NonNull
    public final FontSizeTextView tvAreaInfo;

    private QjSearchResultListAreaItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llCity,
            @NonNull FontSizeTextView tvAreaInfo) {
        this.rootView = rootView;
        this.llCity = llCity;
        this.tvAreaInfo = tvAreaInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to addView below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.qj_search_result_list_area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjSearchResultListAreaItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.

        RelativeLayout llCity = (RelativeLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException before tv_area_info is checked.
        int id;
        missingId:
        {
            id = R.id.tv_area_info;
            FontSizeTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaInfo == null) {
                break missingId;
            }

            return new QjSearchResultListAreaItemBinding((RelativeLayout) rootView,
                    llCity,
                    tvAreaInfo);
        }
        // Reached only when tv_area_info is not found among the root's descendants; the exception
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}).concat(missingId));
    }
}
