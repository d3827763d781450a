package unnamed

/** Listener the ranking service reports ranking changes to. */
interface RankingListener
