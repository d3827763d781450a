package unnamed

// Makes the location result callback of a LocationRequester on first use.
class ServerCallbackFactory(private val requester: LocationRequester) : () -> ServerCallback {
    override fun invoke(): ServerCallback = ServerCallback(requester)
}
