/*
 * Hands back the view given at construction and returns a QjMainModel typed as
 * WeatherDataContract.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjMainModel

class MainPresenter(private val view: WeatherView) {

    fun provideView(): WeatherView {
        return this.view
    }

    fun provideModel(model: QjMainModel): WeatherDataContract {
        return model
    }
}
