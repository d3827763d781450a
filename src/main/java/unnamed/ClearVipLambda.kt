package unnamed

import kotlinx.coroutines.CoroutineScope

/** Drops the local VIP state and hands [listener] an empty rights list. */
class ClearVipLambda(private val listener: StateListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserRightsHelper.clearRights(listener)
    }
}
