package unnamed;

/** Told when an exit ad is closed. */
public interface CloseListener {
    void exc();
}
