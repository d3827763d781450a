/*
 * Binds the views of the qj_fragment_appwidget_5x2 layout, a LinearLayout root with ten required
 * children. Each inflate method builds the view tree from this resource and passes its root to
 * bind. bind resolves the children by id in a fixed sequence, stopping at the first one that is
 * missing. The plugInSwitch child is handed to QjPushRemindSwitchBinding.bind, and the nested
 * binding it returns is stored instead of the view itself. Only a complete set of lookups produces
 * an instance, whose public final fields then give direct access without searching the tree again.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFragmentAppwidget5x2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final TextView currentProgress;

    @NonNull
    public final RelativeLayout dealOne;

    @NonNull
    public final RelativeLayout dealTwo;

    @NonNull
    public final RelativeLayout effectRl;

    @NonNull
    public final ImageView ivShili01;

    @NonNull
    public final ImageView ivShili02;

    @NonNull
    public final LinearLayout lineLayout;

    /**
     * A nested binding, not a View; the child views of the switch are reached through its own
     * fields.
     */
    @NonNull
    public final QjPushRemindSwitchBinding plugInSwitch;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView tvAddWidget;

    /**
     * Only bind calls this, so each reference has already been checked against null before it is
     * stored.
     */
    private QjFragmentAppwidget5x2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLl, @NonNull TextView currentProgress,
            @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
            @NonNull RelativeLayout effectRl, @NonNull ImageView ivShili01,
            @NonNull ImageView ivShili02, @NonNull LinearLayout lineLayout,
            @NonNull QjPushRemindSwitchBinding plugInSwitch, @NonNull AppCompatSeekBar seekBar,
            @NonNull TextView tvAddWidget) {
        this.rootView = rootView;
        this.contentLl = contentLl;
        this.currentProgress = currentProgress;
        this.dealOne = dealOne;
        this.dealTwo = dealTwo;
        this.effectRl = effectRl;
        this.ivShili01 = ivShili01;
        this.ivShili02 = ivShili02;
        this.lineLayout = lineLayout;
        this.plugInSwitch = plugInSwitch;
        this.seekBar = seekBar;
        this.tvAddWidget = tvAddWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentAppwidget5x2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentAppwidget5x2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params for the root, and attaching waits for
        // addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.qj_fragment_appwidget_5x2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentAppwidget5x2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is not found.
        int id;
        missingId: {
            // Order matters for reporting. Example: with line_layout and tv_add_widget both
            // absent, id ends as line_layout, the earlier of the two, and only that name appears.
            id = R.id.content_ll;
            LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.current_progress;
            TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
            if (currentProgress == null) {
                break missingId;
            }

            id = R.id.deal_one;
            RelativeLayout dealOne = ViewBindings.findChildViewById(rootView, id);
            if (dealOne == null) {
                break missingId;
            }

            id = R.id.deal_two;
            RelativeLayout dealTwo = ViewBindings.findChildViewById(rootView, id);
            if (dealTwo == null) {
                break missingId;
            }

            id = R.id.effect_rl;
            RelativeLayout effectRl = ViewBindings.findChildViewById(rootView, id);
            if (effectRl == null) {
                break missingId;
            }

            id = R.id.iv_shili01;
            ImageView ivShili01 = ViewBindings.findChildViewById(rootView, id);
            if (ivShili01 == null) {
                break missingId;
            }

            id = R.id.iv_shili02;
            ImageView ivShili02 = ViewBindings.findChildViewById(rootView, id);
            if (ivShili02 == null) {
                break missingId;
            }

            id = R.id.line_layout;
            LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineLayout == null) {
                break missingId;
            }

            id = R.id.plugInSwitch;
            // Looked up as a generic View since it is only passed on to build the nested binding.
            View plugInSwitch = ViewBindings.findChildViewById(rootView, id);
            if (plugInSwitch == null) {
                break missingId;
            }
            // A failure inside this nested bind is raised before seekBar and tv_add_widget are
            // checked, so their absence would not be the one reported.
            QjPushRemindSwitchBinding binding_plugInSwitch = QjPushRemindSwitchBinding.bind(plugInSwitch);

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_add_widget;
            TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWidget == null) {
                break missingId;
            }

            // bind's argument must be a LinearLayout; any other root type fails at this cast with
            // ClassCastException even after every lookup succeeded.
            return new QjFragmentAppwidget5x2Binding((LinearLayout) rootView, contentLl,
                    currentProgress, dealOne, dealTwo, effectRl, ivShili01, ivShili02, lineLayout,
                    binding_plugInSwitch, seekBar, tvAddWidget);
        }
        // Maps the numeric id left by the break to its resource name, which ends the exception
        // message and identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
