// The view accessors that the Kotlin Android Extensions plugin generates for layout qj_activity_feedback_image_large.
package kotlinx.android.synthetic.main.qj_activity_feedback_image_large

import android.app.Activity
import android.widget.ImageView
import com.ideal.element.R

val Activity.image_large_icon: ImageView get() = findViewById(R.id.image_large_icon)
