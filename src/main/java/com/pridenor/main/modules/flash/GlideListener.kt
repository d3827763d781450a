/*
 * A Glide request listener that prints load failures and keeps a loaded image out of its target
 * once the activity is finishing or destroyed.
 */
package com.pridenor.main.modules.flash

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideListener(private val activity: Activity) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        e?.printStackTrace()
        // False lets Glide carry on with its normal failure handling, such as showing an error
        // drawable.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // True tells Glide the result is handled, so the image is not set into the view of a dead
        // activity.
        return activity.isFinishing || activity.isDestroyed
    }
}
