/*
 * Holds a view and returns angling-site models, unconverted, typed as their data contract
 * interface.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel

class AnglingSitePresenter(val mView: AnglingSiteView) {

    /**
     * 将垂钓点位模型以契约接口的形式提供给调用方，便于页面层只依赖抽象而非具体模型。
     */
    fun toSiteModel(item: QjAnglingSiteModel): AnglingSiteDataContract {
        return item
    }

}
