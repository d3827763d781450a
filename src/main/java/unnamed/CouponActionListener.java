package unnamed;

public interface CouponActionListener extends CouponCallback {
}
