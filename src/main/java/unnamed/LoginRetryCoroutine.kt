package unnamed

/**
 * Runs [FetchRightsLambda] in its own scope; if it throws, the error is printed
 * and [ClearVipLambda] runs on the main dispatcher instead.
 */
suspend fun loginRetryCoroutine(listener: StateListener) {
    try {
        SafeRunner.run(FetchRightsLambda(listener))
    } catch (e: Exception) {
        e.printStackTrace()
        val dispatcher = DispatcherProvider.main
        CoroutineLauncher.withContext(dispatcher, ClearVipLambda(listener))
    }
}
