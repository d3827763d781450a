/*
 * Adds no methods to PayViewCallback; it only gives that callback a separate type.
 */
package unnamed;

public interface TicketPayCallback extends PayViewCallback {
}
