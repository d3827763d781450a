package unnamed;

/** Told when the network state of a page's status view changes. */
public interface StatusViewListener {
    void updateNetwork(boolean isForceUpdate, boolean isNetworkActive);
}
