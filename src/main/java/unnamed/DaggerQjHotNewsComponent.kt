/*
 * The builder keeps the fragment passed to view, and build wraps it. inject creates a
 * QjHotNewsPresenter on that stored fragment and sets it as the target's presenter.
 */
package unnamed

import com.jess.arms.base.BaseFragment_MembersInjector
import com.module.weathernews.mvp.presenter.QjHotNewsPresenter
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment

/** Builds the hot news fragment's presenter by hand, as a Dagger component would. */
class DaggerQjHotNewsComponent private constructor(private val view: QjHotNewsFragment) {

    fun inject(target: QjHotNewsFragment) {
        // The presenter's view is the builder's fragment; target only receives the presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, QjHotNewsPresenter(view))
    }

    class Builder {
        private var view: QjHotNewsFragment? = null

        fun appComponent(appComponent: AppComponent): Builder = this

        fun view(view: QjHotNewsFragment): Builder {
            this.view = view
            return this
        }

        /**
         * Throws NullPointerException when view was never called.
         */
        fun build(): DaggerQjHotNewsComponent = DaggerQjHotNewsComponent(view!!)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
