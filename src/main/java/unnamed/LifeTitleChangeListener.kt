/*
 * Another name for TitleChangeListener; the two names can be used interchangeably.
 */
package unnamed

typealias LifeTitleChangeListener = TitleChangeListener
