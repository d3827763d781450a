package com.service.feedback.event

/** Posted when the user opens the feedback list: the reply red dot clears. */
class QjFeedbackReplyClearEvent
