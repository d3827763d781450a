/*
 * Holds a FeedbackView and passes a QjFeedbackModel back as a FeedbackViewModel, unchanged.
 */
package unnamed

import com.module.suggestions.mvp.model.QjFeedbackModel

/**
 * 提供反馈页面的View与Model
 */
class FeedbackPresenter(private val view: FeedbackView) {

    // 获取关联的View
    fun getView(): FeedbackView {
        return view
    }

    // 以FeedbackViewModel类型返回传入的Model
    fun toViewModel(model: QjFeedbackModel): FeedbackViewModel {
        return model
    }
}
