/*
 * Returns each record unchanged after reading the response body as a string; any throwable raised
 * on the way, checked or not, propagates without being wrapped.
 */
package unnamed;

import android.text.TextUtils;
import androidx.compose.foundation.gestures.TransformScope;

public final class EmptyTextValidator extends ResponseParser<ParsedRecord> {
    @Override
    public final RecordBase convert(RecordBase record, TransformScope scope) {
        try {
            ParsedRecord parsed = (ParsedRecord) record;
            // Reading the body here is the only step that can fail; that failure reaches the
            // caller through sneakyThrow.
            TextUtils.isEmpty(scope.response.body.string());
            return parsed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
