/*
 * Converts a record by casting it to DefaultScope and ignores the scope; any other record type
 * throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformScope;

public final class DefaultScopeParser extends ResponseParser<DefaultScope> {
    @Override
    public final RecordBase convert(RecordBase recordBase, TransformScope transformScope) {
        return (DefaultScope) recordBase;
    }
}
