/*
 * The builder keeps the LifeIndexDetailPresenter module, and build requires it. inject lets that
 * module turn a fresh QjLifeindexDetailModel over a new RepositoryManager into the presenter's
 * model and pairs it with the module's view. It then fills the application, error handler, image
 * loader and activity stack manager before storing the presenter in the activity.
 */
package unnamed

import com.jess.arms.base.BaseActivity_MembersInjector
import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.module.livinindex.model.QjLifeindexDetailModel
import com.module.livinindex.presenter.QjLifeindexDetailPresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** Builds the life index detail's presenter by hand, as a Dagger component would. */
class DaggerLifeIndexDetailComponent private constructor(private val module: LifeIndexDetailPresenter) {

    fun inject(target: QjLifeindexDetailActivity) {
        val presenter = QjLifeindexDetailPresenter(module.toViewModel(QjLifeindexDetailModel(RepositoryManager())), module.view)
        presenter.mApplication = target.application
        presenter.mErrorHandler = RxErrorHandler.builder().with(target.application).build()
        presenter.mImageLoader = ImageLoader2()
        presenter.mAppManager = ActivityStackManager.getInstance()
        BaseActivity_MembersInjector.injectMPresenter(target, presenter)
    }

    class Builder {
        private var module: LifeIndexDetailPresenter? = null

        /**
         * Returns the builder without keeping the argument.
         */
        fun appComponent(appComponent: AppComponent): Builder = this

        fun lifeIndexDetailPresenter(module: LifeIndexDetailPresenter): Builder {
            this.module = module
            return this
        }

        /**
         * Throws NullPointerException when lifeIndexDetailPresenter was never called.
         */
        fun build(): DaggerLifeIndexDetailComponent = DaggerLifeIndexDetailComponent(module!!)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
