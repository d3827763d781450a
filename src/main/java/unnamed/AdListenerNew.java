/*
 * Adds nothing to AdListener2; only its type sets it apart.
 */
package unnamed;

public interface AdListenerNew extends AdListener2 {
}
