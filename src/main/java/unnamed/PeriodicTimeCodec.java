/*
 * Gson TypeAdapter that converts java.time values, or a Calendar, to and from a flat JSON object
 * of numeric fields. kind picks the type: 0 Year, 1 YearMonth, 2 Duration, 3 Instant, 4 LocalDate,
 * 5 LocalTime, 6 MonthDay, 7 Period, and any other value Calendar. fieldNames gives the JSON name
 * of each component by position. The name list should have as many entries as the kind has
 * components: read indexes the values by position, and write reads one value for each name.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import com.google.gson.TypeAdapter;

public final class PeriodicTimeCodec extends TypeAdapter {

    public final byte kind;
    /**
     * Entry i names component i; Arrays.asList keeps the caller's array as its backing store.
     */
    public final List fieldNames;

    public PeriodicTimeCodec(String[] names, byte kind) {
        this.kind = kind;
        this.fieldNames = Arrays.asList(names);
    }

    @Override
    public final Object read(JsonReader2 jsonreader) {
        Object obj;
        int indexOf;

        // A JSON null reads as a Java null.
        if (jsonreader.peek() == JsonTokenType.NULL) {
            jsonreader.nextNull();
            return null;
        }
        jsonreader.beginObject();
        List list = this.fieldNames;
        // Components missing from the JSON stay 0, unknown names are skipped, and a repeated name
        // keeps its last value.
        long[] values = new long[list.size()];

        while (jsonreader.peek() != JsonTokenType.END_OBJECT) {
            indexOf = list.indexOf(jsonreader.nextName());
            if (indexOf >= 0) {
                values[indexOf] = jsonreader.nextLong();
            } else {
                jsonreader.skipValue();
            }
        }
        jsonreader.endObject();

        // Math.toIntExact throws ArithmeticException for values outside int range. The java.time
        // factories check their own ranges, so a month of 13, for example, throws
        // DateTimeException.
        switch (this.kind) {
            case 0:
                obj = Year.of(Math.toIntExact(values[0]));
                break;
            case 1:
                obj = YearMonth.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
                break;
            case 2:
                // The second value is a nanosecond adjustment that the factory normalises: seconds
                // 5 with nanos 1500000000 gives 6.5 seconds.
                obj = Duration.ofSeconds(values[0], values[1]);
                break;
            case 3:
                obj = Instant.ofEpochSecond(values[0], values[1]);
                break;
            case 4:
                obj = LocalDate.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
                break;
            case 5:
                obj = LocalTime.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]), Math.toIntExact(values[3]));
                break;
            case 6:
                obj = MonthDay.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
                break;
            case 7:
                obj = Period.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
                break;
            default:
                // Arguments follow the Calendar convention, so the month is zero-based, matching
                // what write emits.
                obj = new GregorianCalendar(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]), Math.toIntExact(values[3]), Math.toIntExact(values[4]), Math.toIntExact(values[5]));
                break;
        }
        return obj;
    }

    @Override
    public final void write(JsonWriter2 jsonwriter, Object obj) {
        long[] values;
        // A null value writes a JSON null.
        if (obj == null) {
            jsonwriter.nullValue();
            return;
        }
        jsonwriter.beginObject();
        switch (this.kind) {
            case 0:
                values = new long[]{((Year) obj).getValue()};
                break;
            case 1:
                YearMonth yearmonth = (YearMonth) obj;
                values = new long[]{yearmonth.getYear(), yearmonth.getMonthValue()};
                break;
            case 2:
                Duration duration = (Duration) obj;
                values = new long[]{duration.getSeconds(), duration.getNano()};
                break;
            case 3:
                Instant instant = (Instant) obj;
                values = new long[]{instant.getEpochSecond(), instant.getNano()};
                break;
            case 4:
                LocalDate localdate = (LocalDate) obj;
                values = new long[]{localdate.getYear(), localdate.getMonthValue(), localdate.getDayOfMonth()};
                break;
            case 5:
                LocalTime localtime = (LocalTime) obj;
                values = new long[]{localtime.getHour(), localtime.getMinute(), localtime.getSecond(), localtime.getNano()};
                break;
            case 6:
                MonthDay monthday = (MonthDay) obj;
                values = new long[]{monthday.getMonthValue(), monthday.getDayOfMonth()};
                break;
            case 7:
                Period period = (Period) obj;
                values = new long[]{period.getYears(), period.getMonths(), period.getDays()};
                break;
            default:
                Calendar calendar = (Calendar) obj;
                // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND, the same order the read constructor takes.
                // Milliseconds and the time zone are not written.
                values = new long[]{calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13)};
                break;
        }
        // Names and values are written in list order. Example: kind 2 with names [seconds, nanos]
        // and a 90.5-second Duration writes {"seconds":90,"nanos":500000000}.
        int i = 0;
        while (true) {
            List list = this.fieldNames;
            if (i >= list.size()) {
                break;
            }
            jsonwriter.name((String) list.get(i));
            jsonwriter.value(values[i]);
            i++;
        }
        jsonwriter.endObject();
    }
}
