package unnamed;

import kotlin.coroutines.Continuation;

public final class DefaultCallKt {
    // Bit 0 of the mask selects the default (null) for the first argument
    public static Object callWithDefaults(ShopService service, Integer num, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((i & 1) != 0) {
            num = null;
        }
        return service.request(num, continuation);
    }
}
