/*
 * Converts a TokenRecord response by passing its headers to parseHeaders and returning the same
 * record object.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformScope;

public final class ResourceReleaser extends ResponseParser<TokenRecord> {
    @Override
    public final RecordBase convert(RecordBase recordBase, TransformScope scope) {
        RecordBase record = (TokenRecord) recordBase;
        ObfuscatedHelpers.parseHeaders(record.headers);
        return record;
    }
}
