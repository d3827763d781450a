package unnamed;

/** A listener for the ranking service with nothing to override. */
public interface RankingCallback extends RankingListener {
}
