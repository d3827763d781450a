/*
 * Builds rounded press-state backgrounds for views. Each method creates two GradientDrawables with
 * the same corner radius from RegularConfig. It registers the pressed drawable first and a
 * stateless fallback second in a StateListDrawable, then replaces the view's background with it.
 * setSelectorBackground uses color ints already resolved by RegularConfig, while
 * setCancelSelectorBackground resolves color resource ids through the application context.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.ideal.element.R

class ButtonBackgrounds {
    companion object {

        /**
         * 支持点击变色效果
         */
        @JvmStatic
        fun setSelectorBackground(view: View) {
            val stateListDrawable = StateListDrawable()
            val drawableYes = GradientDrawable()
            drawableYes.setColor(RegularConfig.getInstance().getPressColor())
            drawableYes.cornerRadius = RegularConfig.getInstance().getDimension2(R.dimen.regular_dp_24)

            val drawableNo = GradientDrawable()
            // 未选中的背景色
            drawableNo.setColor(RegularConfig.getInstance().getNormalColor())
            drawableNo.cornerRadius = RegularConfig.getInstance().getDimension2(R.dimen.regular_dp_24)
            // Order matters here: StateListDrawable uses the first state set that matches, and the
            // empty array matches every state, so adding it first would hide the pressed drawable.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawableYes)
            stateListDrawable.addState(intArrayOf(), drawableNo)
            view.background = stateListDrawable
        }

        @JvmStatic
        fun setCancelSelectorBackground(view: View, cancelNormalColor: Int, cancelPressColor: Int) {
            val stateListDrawable = StateListDrawable()
            val drawableYes = GradientDrawable()
            // cancelPressColor and cancelNormalColor are color resource ids rather than color
            // ints, and ContextCompat.getColor turns them into colors.
            drawableYes.setColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), cancelPressColor))
            drawableYes.cornerRadius = RegularConfig.getInstance().getDimension2(R.dimen.regular_dp_24)

            val drawableNo = GradientDrawable()
            drawableNo.setColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), cancelNormalColor))
            drawableNo.cornerRadius = RegularConfig.getInstance().getDimension2(R.dimen.regular_dp_24)
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawableYes)
            stateListDrawable.addState(intArrayOf(), drawableNo)
            view.background = stateListDrawable
        }
    }
}
