/*
 * Formats one date/time conversion for a FormatWriter. Date, Calendar and Long arguments go
 * through String.format in Locales.a with a pattern rebuilt from the context and the conversion
 * character. Any other argument is passed to FormatWriter.a together with that character.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeFormatSpec extends FormatSpec {
    public final ConversionSpec conversion;

    public DateTimeFormatSpec(FormatContext formatContext, int i, ConversionSpec conversionSpec) {
        super(formatContext, i);
        this.conversion = conversionSpec;
        StringBuilder sb = new StringBuilder("%");
        formatContext.a(sb);
        sb.append(formatContext.d() ? 'T' : 't').append(conversionSpec.a);
    }

    @Override // unnamed.FormatSpec
    public final void a(FormatWriter formatWriter, Object obj) {
        char c = this.conversion.a;
        StringBuilder sb = (StringBuilder) formatWriter.e;
        FormatContext formatContext = (FormatContext) this.b;
        if ((obj instanceof Date) || (obj instanceof Calendar) || (obj instanceof Long)) {
            StringBuilder sb2 = new StringBuilder("%");
            formatContext.a(sb2);
            // The pattern is '%', then whatever the context appends, then 'T' when d() is true or
            // 't' otherwise, then the conversion. For example, a context that appends nothing,
            // with d() false and conversion 'Y', gives %tY.
            sb2.append(formatContext.d() ? 'T' : 't').append(c);
            sb.append(String.format(Locales.a, sb2.toString(), obj));
            return;
        }
        // A value that is not a date type is handed to FormatWriter.a with the conversion as a
        // one-character string.
        FormatWriter.a(sb, obj, "" + c);
    }
}
