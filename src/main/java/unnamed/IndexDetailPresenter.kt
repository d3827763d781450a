/*
 * Hands the life-index detail model back as IndexDetailData, unconverted.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexDetailFragmentModel

class IndexDetailPresenter(val view: IndexDetailView) {

  fun toModel(model: QjLifeIndexDetailFragmentModel): IndexDetailData {
    return model
  }

}
