// The view accessors that the Kotlin Android Extensions plugin generates for layout qj_activity_helper_feedback.
package kotlinx.android.synthetic.main.qj_activity_helper_feedback

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.ideal.element.R

/**
 * Each accessor calls findViewById on every read and keeps nothing. The getter's type is non-null,
 * so a read throws if the view is missing, for example before the layout is set.
 */
val Activity.feedback_recyclerview: RecyclerView get() = findViewById(R.id.feedback_recyclerview)
/**
 * Typed as the app's common title bar widget, not a plain view.
 */
val Activity.feedback_title: CommonTitleLayout get() = findViewById(R.id.feedback_title)
val Activity.feedback_more: TextView get() = findViewById(R.id.feedback_more)
/**
 * Typed as a ViewGroup, so callers can add or remove children through it.
 */
val Activity.feedback_view: ViewGroup get() = findViewById(R.id.feedback_view)
/**
 * Typed as a plain View, so only View methods are reachable.
 */
val Activity.feedback_helper_title_view: View get() = findViewById(R.id.feedback_helper_title_view)
