/*
 * Hands a life-index detail model to the presenter's caller unchanged, returning it as the item.
 */
package unnamed

import com.module.livinindex.model.QjLifeindexDetailModel

class LifeIndexDetailPresenter(
    val view: LifeIndexDetailView
) {
    fun toViewModel(model: QjLifeindexDetailModel): LifeIndexDetailItem {
        return model
    }
}
