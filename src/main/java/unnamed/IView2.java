/*
 * Marker interface with no members, and separate from IView.
 */
package unnamed;

public interface IView2 {
}
