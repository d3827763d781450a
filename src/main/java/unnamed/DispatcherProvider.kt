package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// io/dispatcher: callers hand UI work and result callbacks to them, so they run on the main thread.
object DispatcherProvider {
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun main(): CoroutineDispatcher = main

    @JvmStatic
    fun getMain(): CoroutineDispatcher = main

    @JvmStatic
    fun io(): CoroutineDispatcher = io

    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = main

    @JvmStatic
    fun getDispatcher(): CoroutineDispatcher = main

    @JvmStatic
    fun background(): CoroutineDispatcher = Dispatchers.IO
}
