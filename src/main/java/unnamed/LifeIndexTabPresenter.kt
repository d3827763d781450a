/*
 * Wraps a LifeIndexView and passes a QjLifeIndexTabModel through unchanged as a LifeIndexItem.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexTabModel

class LifeIndexTabPresenter(private val view: LifeIndexView) {
    fun getView(): LifeIndexView {
        return view
    }

    fun toItem(model: QjLifeIndexTabModel): LifeIndexItem {
        return model
    }
}
