package unnamed

import com.module.fishing.bean.QjAnglingSiteBean

/** The angling screen's view contract. */
interface AnglingSiteView : IView {
    fun setAnglingSiteData(anglingSiteBean: QjAnglingSiteBean?)
}
