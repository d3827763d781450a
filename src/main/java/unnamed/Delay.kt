/*
 * Suspends the calling coroutine for the given milliseconds through kotlinx.coroutines.delay,
 * without blocking its thread.
 */
package unnamed

object Delay {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
