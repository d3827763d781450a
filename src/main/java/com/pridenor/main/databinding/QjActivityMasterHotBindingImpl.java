/*
 * Builds its bindings array with the parent's id table and 24 slots and hands it to the parent's
 * array constructor, so every field, the dirty flag and the empty binding pass come from
 * QjActivityMasterBindingImpl.
 */
package com.pridenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of qj_activity_master_hot: same views and ids as qj_activity_master. */
public class QjActivityMasterHotBindingImpl extends QjActivityMasterBindingImpl {

    public QjActivityMasterHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
}
