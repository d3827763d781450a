/*
 * Calls WeatherApi2.fetch with the same arguments, except that referrer is swapped for a fixed
 * decoded default when the mask has bit 16 set. A non-null defaults argument makes it throw
 * UnsupportedOperationException instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LzDefaultsKt {
    public static Object callWithDefaults(WeatherApi2 $this, String cityCode, String cityName, String pid,
                                          int days, String referrer, Continuation continuation, int mask, Object defaults) {
        if (defaults != null) {
            throw new UnsupportedOperationException(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only bit 16 of the mask is tested: a mask of 17 still replaces the referrer, while a
        // mask of 15 passes the caller's referrer through.
        return $this.fetch(cityCode, cityName, pid, days,
            (mask & 16) != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : referrer, continuation);
    }
}
