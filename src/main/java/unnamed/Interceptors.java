/*
 * A holder class whose only member is the empty nested InterceptorBuilder interface.
 */
package unnamed;

public final class Interceptors {
    public interface InterceptorBuilder {
    }
}
