/*
 * Captures the device's current UTC offset in minutes and a lowercase language-country tag.
 * refresh computes both values, and each getter calls ensureLoaded before returning its field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZoneInfo extends ZoneInfoBase {
    public long offsetMinutes;
    public String localeTag;

    public LocaleTimeZoneInfo(ComponentHost host) {
        super(host, 0);
    }

    public final long getOffsetMinutes() {
        ensureLoaded();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureLoaded();
        return this.localeTag;
    }

    @Override
    public final boolean refresh() {
        Calendar calendar = Calendar.getInstance();
        // Zone and DST offsets are in milliseconds; for example, 3600000 + 3600000 = 7200000,
        // divided by 60000 gives 120.
        this.offsetMinutes = (calendar.get(Calendar.DST_OFFSET) + calendar.get(Calendar.ZONE_OFFSET)) / 60000L;
        Locale locale = Locale.getDefault();
        // Language "en" with country "US" gives "en-us"; an empty country leaves a trailing dash,
        // as in "en-".
        this.localeTag = String.valueOf(locale.getLanguage().toLowerCase(Locale.ENGLISH)).concat("-").concat(locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }
}
