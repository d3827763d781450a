/*
 * Gives AppLifecycle2 the second name AppLifecycles; both are one type.
 */
package unnamed

typealias AppLifecycles = AppLifecycle2
