/*
 * Another name for CouponItemCallback that adds no methods.
 */
package unnamed;

public interface CouponActionListener extends CouponItemCallback {
}
