/*
 * Binds the qj_view_anglingsite_news layout to typed fields for a FrameLayout container and a
 * title TextView. inflate loads the layout and passes the root to bind, which looks up the two
 * children by id and throws with the missing id's name if either is absent. The RelativeLayout
 * root is exposed both through getRoot and as layoutContainer.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 钓场新闻
 */
public final class QjViewAnglingsiteNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flyNews;

    /**
     * This is the same object as rootView: bind assigns the cast root here rather than looking up
     * a child.
     */
    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final TextView tvAnglingNewsTitle;

    private QjViewAnglingsiteNewsBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flyNews, @NonNull RelativeLayout layoutContainer,
            @NonNull TextView tvAnglingNewsTitle) {
        this.rootView = rootView;
        this.flyNews = flyNews;
        this.layoutContainer = layoutContainer;
        this.tvAnglingNewsTitle = tvAnglingNewsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is not attached during inflation; addView below attaches it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.qj_view_anglingsite_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding bind(@NonNull View rootView) {
        int id;
        // flyNews is checked first, so if both children are missing the error names flyNews.
        missingId:
        {
            id = R.id.flyNews;
            FrameLayout flyNews = ViewBindings.findChildViewById(rootView, id);
            if (flyNews == null) {
                break missingId;
            }

            // The root itself is the container, so it needs no lookup or null check and can never
            // lead to the error path.
            RelativeLayout layoutContainer = (RelativeLayout) rootView;

            id = R.id.tv_angling_news_title;
            TextView tvAnglingNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnglingNewsTitle == null) {
                break missingId;
            }

            return new QjViewAnglingsiteNewsBinding((RelativeLayout) rootView, flyNews,
                    layoutContainer, tvAnglingNewsTitle);
        }
        // id still holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        .concat(missingId));
    }
}
