/*
 * Checks DateUtils2's date rules with fixed inputs: whether a time is daytime between a sunrise
 * and a sunset, whether two moments fall on the same calendar day, and parsing and formatting of
 * epoch millis and date texts.
 */
package unnamed;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date rules that the weather screens rest on: day or night between sunrise and sunset, same day, parsing. */
public class DateUtils2Test {

    @Test
    public void daytimeIsFromSunriseUntilSunset() {
        // A time equal to sunrise counts as day, so the range includes its start.
        assertTrue(DateUtils2.isDaytimeAt("06:12", "18:40", "06:12"));
        // Full date-time bounds are compared against a bare clock time, so only their time part is
        // expected to count.
        assertTrue(DateUtils2.isDaytimeAt("2026-12-16 06:12", "2026-12-16 18:40", "12:00"));
        // Sunset itself is already night, so the range excludes its end.
        assertFalse(DateUtils2.isDaytimeAt("06:12", "18:40", "18:40"));
        assertFalse(DateUtils2.isDaytimeAt("06:12", "18:40", "05:59"));
        // An empty sunrise gives false rather than an exception.
        assertFalse(DateUtils2.isDaytimeAt("", "18:40", "12:00"));
        assertTrue(DateUtils2.isRangeInvalid("18:40", "06:12"));
    }

    @Test
    public void sameDayIgnoresTheTimeOfDay() {
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.DECEMBER, 16, 0, 0, 1);
        Date morning = c.getTime();
        c.set(2026, Calendar.DECEMBER, 16, 23, 59, 59);
        Date night = c.getTime();
        assertTrue(DateUtils2.isSameDay(morning, night));
        // Two seconds after 23:59:59 is 00:00:01 on the next day, which crosses midnight.
        c.add(Calendar.SECOND, 2);
        assertFalse(DateUtils2.isSameDay(night, c.getTime()));
        assertTrue(DateUtils2.isSameDay(night, "2026-12-16"));
        assertFalse(DateUtils2.isSameDay(night, ""));
    }

    @Test
    public void parsesMillisAndDayTexts() {
        assertEquals(1765843200000L, DateUtils2.parseDate("1765843200000").getTime());
        // Parsing then formatting returns the same "yyyy-MM-dd HH:mm" text.
        assertEquals("2026-12-16 08:30", DateUtils2.formatDate(DateUtils2.parseDate("2026-12-16 08:30")));
        assertTrue(DateUtils2.compareDate("2026-12-15", "2026-12-16") < 0);
    }
}
