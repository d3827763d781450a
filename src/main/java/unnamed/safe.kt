package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a request block in its own scope; its failures reach the caller's catch. */
suspend fun <T> safe(block: suspend CoroutineScope.() -> T): T = coroutineScope { block() }
