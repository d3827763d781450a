/*
 * An IView that adds no methods of its own and only names the view type.
 */
package unnamed

interface IndexDetailView : IView
