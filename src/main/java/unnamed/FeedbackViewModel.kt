package unnamed

/** The help center's model contract, as its presenter module names it. */
typealias FeedbackViewModel = FeedbackModel
