/*
 * The builder keeps the FeedbackPresenter module given to presenterModule, and its appComponent
 * keeps nothing. inject builds a QjFeedbackModel over a new RepositoryManager, lets the module
 * turn it into the presenter's model, and pairs that with the module's view. It then adds an error
 * handler bound to the activity's Application and stores the presenter in the activity. Each
 * inject call builds a new presenter.
 */
package unnamed

import com.jess.arms.base.BaseActivity_MembersInjector
import com.module.suggestions.mvp.model.QjFeedbackModel
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** Builds the help center's presenter by hand, as a Dagger component would. */
class DaggerActivityComponent private constructor(private val module: FeedbackPresenter) {

    fun inject(target: QjHelperAndFeedbackActivity) {
        val presenter = QjFeedbackPresenter(module.toViewModel(QjFeedbackModel(RepositoryManager())), module.getView())
        presenter.mErrorHandler = RxErrorHandler.builder().with(target.application).build()
        BaseActivity_MembersInjector.injectMPresenter(target, presenter)
    }

    class Builder {
        private var module: FeedbackPresenter? = null

        fun appComponent(appComponent: AppComponent): Builder = this

        fun presenterModule(module: FeedbackPresenter): Builder {
            this.module = module
            return this
        }

        /**
         * Throws NullPointerException when presenterModule was never called.
         */
        fun build(): DaggerActivityComponent = DaggerActivityComponent(module!!)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
