/*
 * Same members as AdListener2; only the type name differs.
 */
package unnamed;

public interface AdLoadListener extends AdListener2 {
}
