/*
 * Extends CouponCallback without adding any method of its own.
 */
package unnamed;

public interface CouponItemCallback extends CouponCallback {
}
