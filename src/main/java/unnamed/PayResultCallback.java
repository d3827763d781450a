package unnamed;

/** Told the outcome of a purchase started from the red packet page. */
public interface PayResultCallback extends PayCallback2 {
}
