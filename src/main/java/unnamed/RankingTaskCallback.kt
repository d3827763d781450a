package unnamed

/** The page a ranking task runs for; the ranking service reports the task's result to it. */
interface RankingTaskCallback
