/*
 * A single callback that reports only a success flag and carries no data.
 */
package unnamed;

public interface LoginCallback3 {
    void onFinish(boolean success);
}
