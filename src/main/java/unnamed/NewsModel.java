/*
 * A marker interface for the news model that declares no methods.
 */
package unnamed;

public interface NewsModel {
}
