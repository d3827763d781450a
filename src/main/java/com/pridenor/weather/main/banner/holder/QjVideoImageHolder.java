/*
 * Holds the cover and play-icon views of one video banner row, looked up once when the holder is
 * created; the adapter loads the cover into imageCover and sets the click listener on itemView.
 */
package com.pridenor.weather.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ideal.element.R;

public class QjVideoImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageCover;
    public ImageView imagePlay;

    public QjVideoImageHolder(@NonNull View itemView) {
        super(itemView);
        imageCover = itemView.findViewById(R.id.image_cover);
        imagePlay = itemView.findViewById(R.id.image_play);
    }
}
