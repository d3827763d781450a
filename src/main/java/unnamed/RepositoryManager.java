/*
 * Implements IRepositoryManager by creating each Retrofit service interface once from
 * RetrofitManager's Retrofit and caching it by class name; all three lookup methods share that
 * cache.
 */
package unnamed;

import com.jess.arms.integration.IRepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class RepositoryManager implements IRepositoryManager {
    private final Map<String, Object> retrofitServices = new HashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = retrofitServices.get(service.getCanonicalName());
        // The instance is bound to whichever Retrofit exists at the first request, so a later base
        // URL change in RetrofitManager does not replace services already cached.
        if (retrofitService == null) {
            retrofitService = RetrofitManager.getInstance().getRetrofit().create(service);
            retrofitServices.put(service.getCanonicalName(), retrofitService);
        }
        return (T) retrofitService;
    }

    @Override
    public <T> T createService(Class<T> service) {
        return obtainRetrofitService(service);
    }

    @Override
    public <T> T obtainService(Class<T> service) {
        return obtainRetrofitService(service);
    }
}
