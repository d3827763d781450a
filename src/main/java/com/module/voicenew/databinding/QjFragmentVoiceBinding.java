/*
 * Holds typed references to the views of the qj_fragment_voice layout, so callers need no
 * findViewById. inflate builds the view tree and hands its root to bind. bind looks up 28 child
 * views by id in a fixed order and passes them, with the root RelativeLayout, to the private
 * constructor. The lookup is all or nothing: the first id that yields no view ends bind with a
 * NullPointerException naming that resource, so a partly filled binding is never returned. All
 * fields are final and set once, so a newly inflated layout needs a new binding.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.StringDecoder;

public final class QjFragmentVoiceBinding implements ViewBinding {

    /**
     * Root of the inflated tree; bind casts the view it is given to RelativeLayout, so this is the
     * same object passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bg;

    /**
     * Declared as a plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final CommonTitleLayout commonTitleLayout;

    /**
     * The contrast, month and word groups each pair a RelativeLayout container with an ImageView
     * and a LottieAnimationView. Each of these is found by its own id from the root, not through
     * its container.
     */
    @NonNull
    public final RelativeLayout contrastClyt;

    @NonNull
    public final ImageView contrastImg;

    @NonNull
    public final LottieAnimationView contrastLottieAnimation;

    @NonNull
    public final RelativeLayout controlClyt;

    @NonNull
    public final ImageView controlPlay;

    @NonNull
    public final ImageView controlVolumeDown;

    @NonNull
    public final ImageView controlVolumeUp;

    @NonNull
    public final RelativeLayout monthClyt;

    @NonNull
    public final ImageView monthImg;

    @NonNull
    public final LottieAnimationView monthLottieAnimation;

    @NonNull
    public final LottieAnimationView playLottieAnim;

    @NonNull
    public final ImageView playTipsImg;

    @NonNull
    public final RelativeLayout rlytNextTips;

    @NonNull
    public final RelativeLayout rlytSlideup;

    /**
     * The view under this id must be an AppCompatSeekBar or a subclass for bind to succeed; a
     * plain framework SeekBar is not enough.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final LottieAnimationView slideupLottieAnim;

    @NonNull
    public final TextView tvNextTips;

    /**
     * Found like any other child; its adapter and pages are not part of this binding.
     */
    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final ClassicsHeader voiceHeader;

    @NonNull
    public final SmartRefreshLayout voiceSmartRefreshLayout;

    @NonNull
    public final StatusView voiceViewStatus;

    /**
     * A second ImageView in the word group, found by its own id alongside wordImg.
     */
    @NonNull
    public final ImageView wordBg;

    @NonNull
    public final RelativeLayout wordClyt;

    @NonNull
    public final ImageView wordImg;

    @NonNull
    public final LottieAnimationView wordLottieAnimation;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     * The argument order must match the call in bind exactly, since many arguments share a type
     * and a swapped pair would still compile.
     */
    private QjFragmentVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg
            , @NonNull View bottomView
            , @NonNull CommonTitleLayout commonTitleLayout
            , @NonNull RelativeLayout contrastClyt
            , @NonNull ImageView contrastImg
            , @NonNull LottieAnimationView contrastLottieAnimation
            , @NonNull RelativeLayout controlClyt
            , @NonNull ImageView controlPlay
            , @NonNull ImageView controlVolumeDown
            , @NonNull ImageView controlVolumeUp, @NonNull RelativeLayout monthClyt
            , @NonNull ImageView monthImg
            , @NonNull LottieAnimationView monthLottieAnimation
            , @NonNull LottieAnimationView playLottieAnim
            , @NonNull ImageView playTipsImg, @NonNull RelativeLayout rlytNextTips
            , @NonNull RelativeLayout rlytSlideup,
                                       @NonNull AppCompatSeekBar seekBar
            , @NonNull LottieAnimationView slideupLottieAnim
            , @NonNull TextView tvNextTips, @NonNull ViewPager2 viewpager
            , @NonNull ClassicsHeader voiceHeader,
                                       @NonNull SmartRefreshLayout voiceSmartRefreshLayout
            , @NonNull StatusView voiceViewStatus, @NonNull ImageView wordBg
            , @NonNull RelativeLayout wordClyt, @NonNull ImageView wordImg
            , @NonNull LottieAnimationView wordLottieAnimation) {
        this.rootView = rootView;
        this.bg = bg;
        this.bottomView = bottomView;
        this.commonTitleLayout = commonTitleLayout;
        this.contrastClyt = contrastClyt;
        this.contrastImg = contrastImg;
        this.contrastLottieAnimation = contrastLottieAnimation;
        this.controlClyt = controlClyt;
        this.controlPlay = controlPlay;
        this.controlVolumeDown = controlVolumeDown;
        this.controlVolumeUp = controlVolumeUp;
        this.monthClyt = monthClyt;
        this.monthImg = monthImg;
        this.monthLottieAnimation = monthLottieAnimation;
        this.playLottieAnim = playLottieAnim;
        this.playTipsImg = playTipsImg;
        this.rlytNextTips = rlytNextTips;
        this.rlytSlideup = rlytSlideup;
        this.seekBar = seekBar;
        this.slideupLottieAnim = slideupLottieAnim;
        this.tvNextTips = tvNextTips;
        this.viewpager = viewpager;
        this.voiceHeader = voiceHeader;
        this.voiceSmartRefreshLayout = voiceSmartRefreshLayout;
        this.voiceViewStatus = voiceViewStatus;
        this.wordBg = wordBg;
        this.wordClyt = wordClyt;
        this.wordImg = wordImg;
        this.wordLottieAnimation = wordLottieAnimation;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout stored at construction; the cast in bind is what lets this
        // narrower return type hold.
        return rootView;
    }

    @NonNull
    public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so root is the layout's own top view and not the parent;
        // attaching is then done by hand. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.qj_fragment_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws while the view is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static QjFragmentVoiceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the first view that was
        // not found, for the error message.
        int id;
        // Labeled block: each failed lookup breaks past the return to the error path after the
        // block.
        missingId:
        {
            id = R.id.bg;
            // findChildViewById searches the root's children and their subtrees, but not the root
            // itself, and returns null when nothing matches. The result is cast to the declared
            // type, so a view of another class under this id throws ClassCastException instead of
            // taking the error path.
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // The lookup order decides which id is reported: if both bg and bottomView were
            // missing, the message would name bg, since bind stops at the first failure.
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.commonTitleLayout;
            CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleLayout == null) {
                break missingId;
            }

            id = R.id.contrast_clyt;
            RelativeLayout contrastClyt = ViewBindings.findChildViewById(rootView, id);
            if (contrastClyt == null) {
                break missingId;
            }

            id = R.id.contrast_img;
            ImageView contrastImg = ViewBindings.findChildViewById(rootView, id);
            if (contrastImg == null) {
                break missingId;
            }

            id = R.id.contrast_lottieAnimation;
            LottieAnimationView contrastLottieAnimation = ViewBindings
                    .findChildViewById(rootView, id);
            if (contrastLottieAnimation == null) {
                break missingId;
            }

            id = R.id.control_clyt;
            RelativeLayout controlClyt = ViewBindings.findChildViewById(rootView, id);
            if (controlClyt == null) {
                break missingId;
            }

            id = R.id.control_play;
            ImageView controlPlay = ViewBindings.findChildViewById(rootView, id);
            if (controlPlay == null) {
                break missingId;
            }

            id = R.id.control_volume_down;
            ImageView controlVolumeDown = ViewBindings.findChildViewById(rootView, id);
            if (controlVolumeDown == null) {
                break missingId;
            }

            id = R.id.control_volume_up;
            ImageView controlVolumeUp = ViewBindings.findChildViewById(rootView, id);
            if (controlVolumeUp == null) {
                break missingId;
            }

            id = R.id.month_clyt;
            RelativeLayout monthClyt = ViewBindings.findChildViewById(rootView, id);
            if (monthClyt == null) {
                break missingId;
            }

            id = R.id.month_img;
            ImageView monthImg = ViewBindings.findChildViewById(rootView, id);
            if (monthImg == null) {
                break missingId;
            }

            id = R.id.month_lottieAnimation;
            LottieAnimationView monthLottieAnimation = ViewBindings
                    .findChildViewById(rootView, id);
            if (monthLottieAnimation == null) {
                break missingId;
            }

            id = R.id.play_lottieAnim;
            LottieAnimationView playLottieAnim = ViewBindings.findChildViewById(rootView, id);
            if (playLottieAnim == null) {
                break missingId;
            }

            id = R.id.play_tips_img;
            ImageView playTipsImg = ViewBindings.findChildViewById(rootView, id);
            if (playTipsImg == null) {
                break missingId;
            }

            id = R.id.rlyt_next_tips;
            RelativeLayout rlytNextTips = ViewBindings.findChildViewById(rootView, id);
            if (rlytNextTips == null) {
                break missingId;
            }

            id = R.id.rlyt_slideup;
            RelativeLayout rlytSlideup = ViewBindings.findChildViewById(rootView, id);
            if (rlytSlideup == null) {
                break missingId;
            }

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.slideup_lottieAnim;
            LottieAnimationView slideupLottieAnim = ViewBindings.findChildViewById(rootView, id);
            if (slideupLottieAnim == null) {
                break missingId;
            }

            id = R.id.tv_next_tips;
            TextView tvNextTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNextTips == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // voiceHeader and voiceSmartRefreshLayout are looked up separately even if one sits
            // inside the other, since the search covers every level below the root.
            id = R.id.voice_header;
            ClassicsHeader voiceHeader = ViewBindings.findChildViewById(rootView, id);
            if (voiceHeader == null) {
                break missingId;
            }

            id = R.id.voice_smart_refresh_layout;
            SmartRefreshLayout voiceSmartRefreshLayout = ViewBindings
                    .findChildViewById(rootView, id);
            if (voiceSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.voice_view_status;
            StatusView voiceViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (voiceViewStatus == null) {
                break missingId;
            }

            id = R.id.word_bg;
            ImageView wordBg = ViewBindings.findChildViewById(rootView, id);
            if (wordBg == null) {
                break missingId;
            }

            id = R.id.word_clyt;
            RelativeLayout wordClyt = ViewBindings.findChildViewById(rootView, id);
            if (wordClyt == null) {
                break missingId;
            }

            id = R.id.word_img;
            ImageView wordImg = ViewBindings.findChildViewById(rootView, id);
            if (wordImg == null) {
                break missingId;
            }

            id = R.id.word_lottieAnimation;
            // This is the last lookup, so passing its check without a break means every field is
            // non-null, as the @NonNull annotations state.
            LottieAnimationView wordLottieAnimation = ViewBindings
                    .findChildViewById(rootView, id);
            if (wordLottieAnimation == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeed. The root itself is never checked, only
            // cast, so a root that is not a RelativeLayout throws ClassCastException here.
            return new QjFragmentVoiceBinding((RelativeLayout) rootView, bg, bottomView
                    , commonTitleLayout, contrastClyt
                    , contrastImg, contrastLottieAnimation, controlClyt
                    , controlPlay, controlVolumeDown
                    , controlVolumeUp, monthClyt, monthImg
                    , monthLottieAnimation, playLottieAnim, playTipsImg
                    , rlytNextTips, rlytSlideup, seekBar
                    , slideupLottieAnim, tvNextTips, viewpager
                    , voiceHeader, voiceSmartRefreshLayout
                    , voiceViewStatus, wordBg, wordClyt
                    , wordImg, wordLottieAnimation);
        }
        // getResourceName turns the numeric id into its full name; for R.id.seekBar that is a
        // string ending in id/seekBar, so the message names the missing view rather than giving a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the decoded message prefix; every missing view ends
        // bind with this NullPointerException.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
