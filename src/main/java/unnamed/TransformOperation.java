/*
 * Fills a TransformRecord's result from a computation on its source, changing the record in place
 * and returning that same record.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformScope;

public final class TransformOperation extends HttpResponseHandle<TransformRecord> {
    @Override
    public final RecordBase transform(RecordBase recordBase, TransformScope transformScope) {
        TransformRecord transformRecord = (TransformRecord) recordBase;
        transformRecord.result = ObfuscatedHelpers.compute(transformRecord.source);
        return transformRecord;
    }
}
