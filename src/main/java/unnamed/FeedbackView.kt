/*
 * Feedback view contract that receives the list of common questions, which may be null.
 */
package unnamed

import com.module.suggestions.mvp.entity.QjHelperQuestionBean

interface FeedbackView : IView {
    fun setCommonQuestions(list: List<QjHelperQuestionBean>?)
}
