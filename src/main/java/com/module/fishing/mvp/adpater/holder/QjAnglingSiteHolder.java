/*
 * Passes its item view, and optionally a Fragment, straight to CommItemHolder and adds no
 * behaviour of its own.
 */
package com.module.fishing.mvp.adpater.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;

/** The base of the angling list's holders. */
public class QjAnglingSiteHolder extends CommItemHolder {

    public QjAnglingSiteHolder(@NonNull View itemView) {
        super(itemView);
    }

    public QjAnglingSiteHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }
}
