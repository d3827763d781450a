/*
 * The view receives the whole LifeIndexRootBean on success; this interface adds no error method.
 */
package unnamed

import com.module.livinindex.bean.LifeIndexRootBean

interface LifeIndexView : IView {
    fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean)
}
