package unnamed;

public interface xq {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T a(Class<T> service);

    <T> T createService(Class<T> service);

    <T> T obtainService(Class<T> service);
}
