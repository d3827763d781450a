package unnamed;

/** Work run inside one database transaction. */
public interface TransactionWork {
    void run();
}
