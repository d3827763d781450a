/*
 * Marker interface that only inherits CacheFactory's members and adds none.
 */
package unnamed

interface RequestEventListener : CacheFactory
