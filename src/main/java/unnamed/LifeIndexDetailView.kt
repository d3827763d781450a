/*
 * The view receives either the loaded detail bean or a bare error signal.
 */
package unnamed

import com.module.livinindex.bean.LifeIndexDetailBean

interface LifeIndexDetailView : IView {
    fun getLifeIndexDetailSuccess(detailData: LifeIndexDetailBean)

    fun getLifeIndexDetailError()
}
