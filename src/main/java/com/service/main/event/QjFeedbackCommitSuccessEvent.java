package com.service.main.event;

/** Posted when a feedback has been sent (or given up): the feedback screens close. */
public class QjFeedbackCommitSuccessEvent {
}
