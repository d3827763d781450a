package unnamed;

/** Result of a login-token check: true while the stored token is still accepted. */
public interface RightsLoadCallback extends FeedbackEvent {
}
