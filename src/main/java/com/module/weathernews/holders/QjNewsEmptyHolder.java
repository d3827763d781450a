/*
 * RecyclerView holder that only wraps the given item view, with no fields or binding of its own.
 */
package com.module.weathernews.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class QjNewsEmptyHolder extends RecyclerView.ViewHolder {
    public QjNewsEmptyHolder(@NonNull View itemView) {
        super(itemView);
    }
}
