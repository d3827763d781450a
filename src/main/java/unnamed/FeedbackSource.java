package unnamed;

/** Where a feedback dialog was opened from. */
public enum FeedbackSource {
    ORDER_LIST
}
