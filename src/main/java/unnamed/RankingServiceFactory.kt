package unnamed

import com.service.ranking.QjRankingService

/** Finds the ranking service through the router; null when no module provides it. */
class RankingServiceFactory : () -> QjRankingService? {
    override fun invoke(): QjRankingService? = ServiceLocator.getInstance().getService(QjRankingService::class.java)
}
