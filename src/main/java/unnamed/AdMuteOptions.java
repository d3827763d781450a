package unnamed;

/** Sound setting of an ad request: whether its video ads play muted. */
public interface AdMuteOptions {
    void setAdsMuted(boolean muted);
}
