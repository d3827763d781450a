/*
 * A singleton whose two accessors look up RetrofitManager's singleton on every call, so nothing is
 * cached here.
 */
package unnamed;

import retrofit2.Retrofit;

// Access to the app's Retrofit through RetrofitManager.
public class NetworkManager {

    /**
     * The public field and getInstance expose the same single instance.
     */
    public static final NetworkManager instance = new NetworkManager();

    public static NetworkManager getInstance() {
        return instance;
    }

    public RetrofitManager retrofitManager() {
        return RetrofitManager.getInstance();
    }

    public Retrofit getRetrofit() {
        return RetrofitManager.getInstance().getRetrofit();
    }
}
