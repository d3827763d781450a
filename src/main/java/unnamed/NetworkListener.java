package unnamed;

/** Told when the network comes or goes. */
public interface NetworkListener {
    void onNetworkChanged(boolean isNetworkActive);
}
