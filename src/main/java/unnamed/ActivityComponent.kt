/*
 * A caller sets the presenter module for the screen on a Builder, builds, and then calls the
 * matching inject. Each inject makes a fresh model, fills its Gson and application, and wraps it
 * into a presenter with the module's view. It then fills the presenter's error handler, image
 * loader and app manager and sets it on the activity. inject reads the module from the builder, so
 * that screen's module must be set before the call.
 */
package unnamed

import com.jess.arms.base.BaseActivity_MembersInjector
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel
import com.module.fortyfivedays.mvp.model.QjMainModel
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** Builds the presenters of the 45-day and angling screens by hand, as a Dagger component would. */
class ActivityComponent private constructor(private val builder: Builder) {

    fun inject(target: QjFortyFiveDaysActivity) {
        // Throws NullPointerException if the builder got no MainPresenter module through
        // presenter().
        val module = builder.mainPresenter!!
        // Each call builds a new model over a new repository manager.
        val model = QjMainModel(RepositoryManager())
        model.mGson = com.google.gson.Gson()
        model.mApplication = target.application
        // The presenter receives whatever provideModel returns for this model, together with the
        // module's view.
        val presenter = QjMainPresenter(module.provideModel(model), module.provideView())
        presenter.mApplication = target.application
        // The error handler is built for each presenter, with the application context.
        presenter.mErrorHandler = RxErrorHandler.builder().with(target.application).build()
        presenter.mImageLoader = ImageLoader2()
        presenter.mAppManager = ActivityStackManager.getInstance()
        // Runs last, so the activity receives a presenter whose fields are all filled.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter)
    }

    fun inject(target: QjAnglingSiteActivity) {
        // Throws NullPointerException if no AnglingSitePresenter was given through module().
        val module = builder.anglingPresenter!!
        val model = QjAnglingSiteModel(RepositoryManager())
        model.mGson = com.google.gson.Gson()
        model.mApplication = target.application
        // Same wiring as the 45-day screen, except that the model passes through toSiteModel and
        // the view is read from the module's mView field.
        val presenter = QjAnglingSitePresenter(module.toSiteModel(model), module.mView)
        presenter.mApplication = target.application
        presenter.mErrorHandler = RxErrorHandler.builder().with(target.application).build()
        presenter.mImageLoader = ImageLoader2()
        presenter.mAppManager = ActivityStackManager.getInstance()
        BaseActivity_MembersInjector.injectMPresenter(target, presenter)
    }

    /**
     * Setters return this so that calls chain, and setting a module twice keeps the last one.
     */
    class Builder {
        internal var mainPresenter: MainPresenter? = null
        internal var anglingPresenter: AnglingSitePresenter? = null

        fun module(module: AnglingSitePresenter): Builder {
            anglingPresenter = module
            return this
        }

        /**
         * Accepts an AppComponent only to fit the builder chain; it is not stored.
         */
        fun appComponent(appComponent: AppComponent): Builder = this

        fun presenter(module: MainPresenter): Builder {
            mainPresenter = module
            return this
        }

        /**
         * The component keeps this builder by reference, so a module set after build still changes
         * what a later inject uses.
         */
        fun build(): ActivityComponent = ActivityComponent(this)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ActivityComponent.builder().
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
