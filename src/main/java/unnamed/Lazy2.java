/*
 * A one-method generic interface whose get supplies a value of type T.
 */
package unnamed;

public interface Lazy2<T> {
    T get();
}
