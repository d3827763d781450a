package unnamed

import kotlinx.coroutines.CoroutineScope

/** Fetches the signed-in user's rights and hands them to [listener] (an empty list when there are none). */
class FetchRightsLambda(private val listener: StateListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserRightsHelper.fetchRights(listener)
    }
}
