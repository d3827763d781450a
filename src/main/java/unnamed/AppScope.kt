/*
 * App-wide coroutine scope on the main dispatcher. Its SupervisorJob keeps one failing child from
 * cancelling the others, and scope and instance both return this object.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    @JvmStatic
    val scope: CoroutineScope
        get() = this

    @JvmStatic
    val instance: CoroutineScope
        get() = this
}
