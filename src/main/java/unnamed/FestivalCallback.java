package unnamed;

/** Receives the festivals of a day. */
public interface FestivalCallback<T> {
    void onSuccess(T bean);
}
