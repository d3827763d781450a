/*
 * Set the view with activity, then call build, then inject. inject makes a new model, ImageLoader2
 * and presenter for the graphic activity and injects the presenter into it.
 */
package unnamed

import com.jess.arms.base.BaseActivity_MembersInjector
import com.module.meteorogram.activity.QjWeatherGraphicActivity
import com.module.meteorogram.mvp.model.QjWeatherGraphicModel
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** Builds the weather graphic screen's presenter by hand, as a Dagger component would. */
class ComponentManager private constructor() {
    private var view: GraphicView? = null

    /**
     * Ignores the AppComponent.
     */
    fun appComponent(appComponent: AppComponent): ComponentManager? = this

    fun activity(view: GraphicView): ComponentManager? {
        this.view = view
        return this
    }

    /**
     * Returns null until activity() has set a view.
     */
    fun build(): ComponentManager? = if (view == null) null else this

    fun inject(target: QjWeatherGraphicActivity) {
        val model = QjWeatherGraphicModel(RepositoryManager())
        model.mGson = com.google.gson.Gson()
        model.mApplication = target.application
        // Throws if no view was set.
        val presenter = QjWeatherGraphicPresenter(model, view!!)
        presenter.mApplication = target.application
        presenter.mErrorHandler = RxErrorHandler.builder().with(target.application).build()
        presenter.mImageLoader = ImageLoader2()
        presenter.mAppManager = ActivityStackManager.getInstance()
        BaseActivity_MembersInjector.injectMPresenter(target, presenter)
    }

    companion object {
        /**
         * Not a singleton: every call returns a new, empty manager.
         */
        @JvmStatic
        fun getInstance(): ComponentManager = ComponentManager()
    }
}
