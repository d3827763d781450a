/*
 * Wraps the title bar layout, giving callers the bar root, the back control and the title text as
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also take a root inflated elsewhere. bind treats the root itself as the title root, then looks
 * up the back control and the title in that order and throws on the first one missing.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Every field is set once from bind and never changes; both the back control and the title are
 * typed as TextView.
 */
public final class QjStepFindTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    //标题最外层根目录
    @NonNull
    public final LinearLayout flStepFindTitleRoot;

    //返回按钮
    @NonNull
    public final TextView ivStepFindBack;

    //标题
    @NonNull
    public final TextView tvStepFindTitle;

    private QjStepFindTitleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout flStepFindTitleRoot,
            @NonNull TextView ivStepFindBack,
            @NonNull TextView tvStepFindTitle) {
        this.rootView = rootView;
        this.flStepFindTitleRoot = flStepFindTitleRoot;
        this.ivStepFindBack = ivStepFindBack;
        this.tvStepFindTitle = tvStepFindTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_step_find_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjStepFindTitleLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        LinearLayout flStepFindTitleRoot = (LinearLayout) rootView;

        // The LinearLayout cast above runs first, so a root of another type throws
        // ClassCastException before either id is checked.
        int id;
        missingId:
        {
            id = R.id.iv_step_find_back;
            TextView ivStepFindBack = ViewBindings.findChildViewById(rootView, id);
            if (ivStepFindBack == null) {
                break missingId;
            }

            id = R.id.tv_step_find_title;
            TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepFindTitle == null) {
                break missingId;
            }

            return new QjStepFindTitleLayoutBinding((LinearLayout) rootView, flStepFindTitleRoot,
                    ivStepFindBack, tvStepFindTitle);
        }
        // id holds whichever lookup failed; if only tv_step_find_title is missing, the message
        // ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}).concat(missingId));
    }
}
