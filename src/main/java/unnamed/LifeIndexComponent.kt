/*
 * Builds the life index tab presenter by hand and injects it into the activity. The Builder takes
 * the presenter module and build creates the component. inject then wires a new presenter with its
 * model, view, error handler, image loader and activity stack before handing it to the activity.
 */
package unnamed

import com.jess.arms.base.BaseActivity_MembersInjector
import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.model.QjLifeIndexTabModel
import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** Builds the life index list's presenter by hand, as a Dagger component would. */
class LifeIndexComponent private constructor(private val module: LifeIndexTabPresenter) {

    /**
     * Each inject call creates a fresh presenter, model and RepositoryManager, so no state is
     * shared between activities.
     */
    fun inject(target: QjLifeIndexTabActivity) {
        val presenter = QjLifeIndexTabPresenter(module.toItem(QjLifeIndexTabModel(RepositoryManager())), module.getView())
        presenter.mApplication = target.application
        presenter.mErrorHandler = RxErrorHandler.builder().with(target.application).build()
        presenter.mImageLoader = ImageLoader2()
        presenter.mAppManager = ActivityStackManager.getInstance()
        BaseActivity_MembersInjector.injectMPresenter(target, presenter)
    }

    class Builder {
        private var module: LifeIndexTabPresenter? = null

        /**
         * Ignores its argument and just returns the builder.
         */
        fun appComponent(appComponent: AppComponent): Builder = this

        fun module(module: LifeIndexTabPresenter): Builder {
            this.module = module
            return this
        }

        /**
         * Throws a NullPointerException if module was never called on this builder.
         */
        fun build(): LifeIndexComponent = LifeIndexComponent(module!!)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
