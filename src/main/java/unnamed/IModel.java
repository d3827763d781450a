/*
 * Marker interface for models; it declares no methods to implement.
 */
package unnamed;

public interface IModel {
}
