/*
 * Holds typed references to the views of the qj_layout_item_video_weather layout, whose root is a
 * FrameLayout. The first two lookups use the video_common_item ids for the await image and the
 * video player, and the remaining eight use video_weather_item ids. inflate builds the tree and
 * passes its root to bind, which checks the ids in that fixed order and constructs the binding
 * only when every one is found. The first missing id ends the search and is reported by resource
 * name in a NullPointerException.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.videoplayer.QjQSVideoView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoWeatherBinding implements ViewBinding {
    /**
     * Private; callers obtain the root through getRoot to attach it or to give it to an adapter.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView videoCommonItemAwait;

    /**
     * Found under a video_common_item id, so a layout that renames this id to the weather prefix
     * would break the lookup in bind.
     */
    @NonNull
    public final QjQSVideoView videoCommonItemVideoview;

    @NonNull
    public final CardView videoWeatherItemCardview;

    @NonNull
    public final FrameLayout videoWeatherItemPickflyt;

    @NonNull
    public final RecyclerView videoWeatherItemRecyclerview;

    @NonNull
    public final TextView videoWeatherItemSelectDate;

    @NonNull
    public final ImageView videoWeatherItemSelectTips;

    @NonNull
    public final RelativeLayout videoWeatherItemSelectrlyt;

    @NonNull
    public final ImageView videoWeatherItemTips;

    @NonNull
    public final TextView videoWeatherItemTitle;

    /**
     * Private, so objects exist only through bind, which passes each view only after its lookup
     * succeeded; the argument order differs from the field order but each is assigned by name.
     */
    private QjLayoutItemVideoWeatherBinding(@NonNull FrameLayout rootView,
                                            @NonNull ImageView videoCommonItemAwait,
                                            @NonNull QjQSVideoView videoCommonItemVideoview,
                                            @NonNull CardView videoWeatherItemCardview,
                                            @NonNull FrameLayout videoWeatherItemPickflyt,
                                            @NonNull RecyclerView videoWeatherItemRecyclerview,
                                            @NonNull TextView videoWeatherItemSelectDate,
                                            @NonNull ImageView videoWeatherItemSelectTips,
                                            @NonNull RelativeLayout videoWeatherItemSelectrlyt,
                                            @NonNull ImageView videoWeatherItemTips,
                                            @NonNull TextView videoWeatherItemTitle) {
        this.rootView = rootView;
        this.videoCommonItemAwait = videoCommonItemAwait;
        this.videoCommonItemVideoview = videoCommonItemVideoview;
        this.videoWeatherItemCardview = videoWeatherItemCardview;
        this.videoWeatherItemPickflyt = videoWeatherItemPickflyt;
        this.videoWeatherItemRecyclerview = videoWeatherItemRecyclerview;
        this.videoWeatherItemSelectDate = videoWeatherItemSelectDate;
        this.videoWeatherItemSelectTips = videoWeatherItemSelectTips;
        this.videoWeatherItemSelectrlyt = videoWeatherItemSelectrlyt;
        this.videoWeatherItemTips = videoWeatherItemTips;
        this.videoWeatherItemTitle = videoWeatherItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout parameters are not built for any container, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters here; attachToRoot stays false so inflate
        // returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.qj_layout_item_video_weather, parent, false);
        // A true flag with a null parent would fail on addView, so callers attaching must supply
        // the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemVideoWeatherBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after an early exit it still names the view
        // that was not found.
        int id;
        // Any break out of this labeled block bypasses the return and lands on the exception code
        // below it.
        missingId: {
            // Order matters only for the error: with both the await image and the title missing,
            // the message names video_common_item_await because it is checked first.
            id = R.id.video_common_item_await;
            // Returns the first match among rootView's descendants, or null when the id is absent
            // there or rootView is not a ViewGroup.
            ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemAwait == null) {
                break missingId;
            }

            id = R.id.video_common_item_videoview;
            // Assigning the generic result to a QjQSVideoView inserts a cast, so a view of another
            // class under this id throws ClassCastException here.
            QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemVideoview == null) {
                break missingId;
            }

            id = R.id.video_weather_item_cardview;
            CardView videoWeatherItemCardview = ViewBindings.findChildViewById(rootView, id);
            if (videoWeatherItemCardview == null) {
                break missingId;
            }

            id = R.id.video_weather_item_pickflyt;
            FrameLayout videoWeatherItemPickflyt = ViewBindings.findChildViewById(rootView, id);
            if (videoWeatherItemPickflyt == null) {
                break missingId;
            }

            id = R.id.video_weather_item_recyclerview;
            RecyclerView videoWeatherItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (videoWeatherItemRecyclerview == null) {
                break missingId;
            }

            id = R.id.video_weather_item_select_date;
            TextView videoWeatherItemSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (videoWeatherItemSelectDate == null) {
                break missingId;
            }

            id = R.id.video_weather_item_select_tips;
            ImageView videoWeatherItemSelectTips = ViewBindings.findChildViewById(rootView, id);
            if (videoWeatherItemSelectTips == null) {
                break missingId;
            }

            id = R.id.video_weather_item_selectrlyt;
            RelativeLayout videoWeatherItemSelectrlyt = ViewBindings.findChildViewById(rootView, id);
            if (videoWeatherItemSelectrlyt == null) {
                break missingId;
            }

            id = R.id.video_weather_item_tips;
            ImageView videoWeatherItemTips = ViewBindings.findChildViewById(rootView, id);
            if (videoWeatherItemTips == null) {
                break missingId;
            }

            id = R.id.video_weather_item_title;
            TextView videoWeatherItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoWeatherItemTitle == null) {
                break missingId;
            }

            // The FrameLayout cast on the root comes after all ten lookups, so a wrong root class
            // is reported as a ClassCastException, not as a missing id.
            return new QjLayoutItemVideoWeatherBinding((FrameLayout) rootView, videoCommonItemAwait,
                    videoCommonItemVideoview, videoWeatherItemCardview, videoWeatherItemPickflyt,
                    videoWeatherItemRecyclerview, videoWeatherItemSelectDate, videoWeatherItemSelectTips,
                    videoWeatherItemSelectrlyt, videoWeatherItemTips, videoWeatherItemTitle);
        }
        // Maps the numeric id to its package:type/entry resource name; an id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix joined with that resource name forms the exception message.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
