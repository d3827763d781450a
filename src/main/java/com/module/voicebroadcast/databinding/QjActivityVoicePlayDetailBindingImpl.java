/*
 * Fills the voice play detail layout from a QjVoiceViewModel. One text view shows the model's
 * voicePlayContent LiveData, and clicks on the other text view, the back icon and the play image
 * call the model. Setting the model, or a change in that LiveData, sets a dirty bit and requests a
 * rebind. executeBindings then reads the model under the lock, clears the bits, re-registers the
 * LiveData, and sets the text and all three click listeners.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel;

import unnamed.BR;

public class QjActivityVoicePlayDetailBindingImpl extends QjActivityVoicePlayDetailBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 10 must match the order of
     * the parent constructor's view parameters.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_back, 1);
        sViewsWithIds.put(R.id.image_play, 2);
        sViewsWithIds.put(R.id.layout_ad_container, 3);
        sViewsWithIds.put(R.id.layout_black_position, 4);
        sViewsWithIds.put(R.id.layout_news, 5);
        sViewsWithIds.put(R.id.layout_play_top, 6);
        sViewsWithIds.put(R.id.layout_recyclerview_news, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.skyconFlyt, 9);
        sViewsWithIds.put(R.id.weather_container, 10);
    }

    // the broadcast's text (bound to voicePlayContent) and the link to the voice settings
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    private long mDirtyFlags = -1L;

    public QjActivityVoicePlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the ten views with ids at 1 to 10, and the two bound text views
        // at 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private QjActivityVoicePlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the LiveData value, 0x2 the model and 0x4 a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((QjVoiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QjVoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the voicePlayContent LiveData registered in executeBindings; any change
        // to it marks bit 0x1, and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final QjVoiceViewModel viewModel;
        synchronized(this) {
            viewModel = mViewModel;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> voicePlayContent = viewModel == null ? null : viewModel.getVoicePlayContent();
        // Moves the watch on local field 0 to the current model's LiveData, or drops it when there
        // is none; later value changes reach the text only if the binding has a lifecycle owner.
        updateLiveDataRegistration(0, voicePlayContent);
        mboundView11.setText(voicePlayContent == null ? null : voicePlayContent.getValue());
        // A null model clears every listener here, so the taps do nothing until a model is set.
        mboundView12.setOnClickListener(viewModel == null ? null : v -> viewModel.turnToSettingPage());
        iconBack.setOnClickListener(viewModel == null ? null : v -> viewModel.pageFinish());
        imagePlay.setOnClickListener(viewModel == null ? null : v -> viewModel.startPlayVoice());
    }
}
