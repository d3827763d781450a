/*
 * Single-method interface, usable as a lambda, that receives an int position when an ad closes.
 */
package unnamed;

public interface AdCloseListener {
    void onAdClose(int position);
}
