/*
 * A close-listener marker interface that declares no methods.
 */
package unnamed;

public interface OnCloseListener {
}
