package unnamed;

/** Posted when the picture choice is done: the picture screens close. */
public class ActivityFinishEvent {
}
