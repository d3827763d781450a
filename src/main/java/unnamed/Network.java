/*
 * Holds a request-factory marker interface that declares no methods.
 */
package unnamed;

public final class Network {
    public interface RequestFactory {
    }
}
