/*
 * Every method is the same coroutineScope call. The caller suspends until the block and any
 * coroutines it launched finish, and a failure in one cancels the others. The exception is then
 * rethrown, even from runSafely, safeRun or catching.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 在子作用域中运行挂起代码块：块内的异常交给调用方的 try/catch
 */
object SafeRunner {
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    suspend fun <R> run(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    suspend fun <R> execute(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    suspend fun <R> runSafely(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    suspend fun <R> safeCall(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    suspend fun <R> safeRun(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    suspend fun <R> catching(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
