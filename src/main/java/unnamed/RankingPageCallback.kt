package unnamed

/** The page that opened the ranking page; the ranking service reports back to it. */
interface RankingPageCallback
