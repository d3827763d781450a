/*
 * The Builder collects the fragment and build wraps it. inject then makes a model and a presenter,
 * fills their fields and sets the presenter on the target fragment.
 */
package unnamed

import com.google.gson.Gson
import com.jess.arms.base.BaseFragment_MembersInjector
import com.module.weathernews.mvp.model.QjVideosModel
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** Builds the news video fragment's presenter by hand, as a Dagger component would. */
class ComponentHolder private constructor(private val view: QjVideoNewsFragment) {

    fun inject(target: QjVideoNewsFragment) {
        val application = target.requireActivity().application
        // Each inject builds a new RepositoryManager and Gson, so nothing is shared between calls.
        val model = QjVideosModel(RepositoryManager())
        model.mApplication = application
        model.mGson = Gson()
        // The presenter gets the view given to the builder, not target.
        val presenter = QjNewsVideoPresenter(model, view)
        presenter.mApplication = application
        presenter.mErrorHandler = RxErrorHandler.builder().with(application).build()
        presenter.mAppManager = ActivityStackManager.getInstance()
        BaseFragment_MembersInjector.injectMPresenter(target, presenter)
    }

    class Builder {
        private var view: QjVideoNewsFragment? = null

        /**
         * Takes an AppComponent but ignores it; nothing from it is used.
         */
        fun appComponent(appComponent: AppComponent): Builder = this

        fun view(view: QjVideoNewsFragment): Builder {
            this.view = view
            return this
        }

        /**
         * Throws NullPointerException if view was never set.
         */
        fun build(): ComponentHolder = ComponentHolder(view!!)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
