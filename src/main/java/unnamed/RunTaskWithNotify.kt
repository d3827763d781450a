/*
 * Passes s and the listener to submitWithCallbackAction, and if that throws out of runSafely, the
 * listener gets false on IO.
 */
package unnamed

object TaskNotifyRunner {

    suspend fun RunTaskWithNotify(s: String, finish: FinishListener?) {
        try {
            SafeRunner.runSafely { submitWithCallbackAction(s, finish) }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineLauncher.launch(DispatcherProvider.io()) { finish?.onFinish(false) }
        }
    }
}
