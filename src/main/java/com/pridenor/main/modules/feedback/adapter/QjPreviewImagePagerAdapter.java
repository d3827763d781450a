/*
 * Builds one ImageView per picked picture when the ViewPager asks for a page, and removes it when
 * the pager lets it go. The returned view is itself the page key, which is why isViewFromObject
 * compares by identity. A tap on any page calls back into the owning activity.
 */
package com.pridenor.main.modules.feedback.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.image.QjPreviewImageActivity;

import java.util.List;

import unnamed.ImageLoader;

/** Pages of the picked pictures, one picture a page; a tap shows or hides the bars. */
public class QjPreviewImagePagerAdapter extends PagerAdapter {
    private final QjPreviewImageActivity activity;
    private final List<QjImageInfoBean> images;

    public QjPreviewImagePagerAdapter(QjPreviewImageActivity activity, List<QjImageInfoBean> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view on each call; nothing is reused, and the pager's offscreen limit bounds how
        // many exist at once.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> activity.showOrHide());
        // Loads by the picture's path; position must be inside images, or get throws.
        ImageLoader.loadImage(images.get(position).path, imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView from instantiateItem, so pages leaving the pager's window drop their
        // views.
        container.removeView((View) object);
    }
}
