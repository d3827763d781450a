package unnamed

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

/**
 * Data-binding adapter for the imageUrl attribute. It loads a non-null URL with Glide,
 * center-crops it, then rounds the corners by 10dp converted to pixels. A null URL leaves the
 * ImageView untouched, so any earlier image stays.
 */
object ImageBindingAdapters {

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(imageView: ImageView, url: String?) {
        url?.let {
            Glide.with(imageView)
                .load(it)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundCornerTransform(
                                ScreenUtils.converter.dp2px(imageView.context, 10f)
                            )
                        )
                )
                .into(imageView)
        }
    }
}
