/*
 * The builder keeps the IndexDetailModule, and build requires it. inject lets the module turn a
 * fresh QjLifeIndexDetailFragmentModel into the presenter's model and pairs it with the module's
 * view. It fills the application, error handler, image loader and activity stack manager, then
 * stores the presenter in the fragment.
 */
package unnamed

import com.jess.arms.base.BaseFragment_MembersInjector
import com.module.livinindex.fragment.QjLifeIndexDetailFragment
import com.module.livinindex.model.QjLifeIndexDetailFragmentModel
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** Builds the life index detail fragment's presenter by hand, as a Dagger component would. */
class DaggerQjLifeIndexDetailFragmentComponent private constructor(private val module: IndexDetailModule) {

    fun inject(target: QjLifeIndexDetailFragment) {
        // requireActivity throws IllegalStateException when the fragment has no activity, so
        // inject must run while the fragment is attached.
        val application = target.requireActivity().application
        val presenter = QjLifeIndexDetailFragmentPresenter(module.toModel(QjLifeIndexDetailFragmentModel(RepositoryManager())), module.view)
        presenter.mApplication = application
        presenter.mErrorHandler = RxErrorHandler.builder().with(application).build()
        presenter.mImageLoader = ImageLoader2()
        presenter.mAppManager = ActivityStackManager.getInstance()
        BaseFragment_MembersInjector.injectMPresenter(target, presenter)
    }

    class Builder {
        private var module: IndexDetailModule? = null

        fun appComponent(appComponent: AppComponent): Builder = this

        fun indexDetailModule(module: IndexDetailModule): Builder {
            this.module = module
            return this
        }

        /**
         * Throws NullPointerException when indexDetailModule was never called.
         */
        fun build(): DaggerQjLifeIndexDetailFragmentComponent = DaggerQjLifeIndexDetailFragmentComponent(module!!)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
