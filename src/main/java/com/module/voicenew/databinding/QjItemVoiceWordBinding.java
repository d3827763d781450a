/*
 * Binds the qj_item_voice_word layout, exposing its RelativeLayout root, a FrameLayout wordAd and
 * a QjStrokeTextView wordTv. The inflate overloads inflate the layout and pass it to bind. bind
 * casts the root, finds both children by id, and throws with the missing id's resource name if
 * either lookup returns null.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.module.voicenew.widget.QjStrokeTextView;

import unnamed.StringDecoder;

public final class QjItemVoiceWordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout wordAd;

    @NonNull
    public final QjStrokeTextView wordTv;

    /**
     * Called only from bind; root and rootView receive the same RelativeLayout.
     */
    private QjItemVoiceWordBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
            @NonNull FrameLayout wordAd, @NonNull QjStrokeTextView wordTv) {
        this.root = root;
        this.rootView = rootView;
        this.wordAd = wordAd;
        this.wordTv = wordTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static QjItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the month binding, the view is inflated against the parent without attaching it,
        // then added explicitly when attachToParent is true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_voice_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs first here, so a wrong root type raises ClassCastException before any
     * child lookup, unlike the month binding, where the cast follows fourteen lookups.
     */
    @NonNull
    public static QjItemVoiceWordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // If word_ad is absent, the block exits with id set to R.id.word_ad and word_tv is never
        // looked up.
        missingId: {
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.word_ad;
            FrameLayout wordAd = ViewBindings.findChildViewById(rootView, id);
            if (wordAd == null) {
                break missingId;
            }

            id = R.id.word_tv;
            QjStrokeTextView wordTv = ViewBindings.findChildViewById(rootView, id);
            if (wordTv == null) {
                break missingId;
            }

            return new QjItemVoiceWordBinding((RelativeLayout) rootView, rootView_, wordAd, wordTv);
        }
        // Builds the same message shape as the month binding: the StringDecoder output joined with
        // the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
