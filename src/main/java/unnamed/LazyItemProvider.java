/*
 * Serves a lazy list's items to the layout. Count, content types and fallback keys come from the
 * interval builder, while key-to-index lookups and preferred keys come from the key index map.
 * renderItem composes one item in a restartable group, skipping when index, key and this provider
 * are unchanged, and registers itself to rerun on invalidation. Equality and hash use only the
 * intervals, so providers over equal intervals compare equal.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LazyItemProvider implements ItemProvider {
    public final LazyState state;
    public final LazyItemsBuilder intervals;
    public final LazyLayoutKeyIndexMap indexMap;

    public LazyItemProvider(LazyState state, LazyItemsBuilder intervals,
                            LazyLayoutKeyIndexMap indexMap) {
        this.state = state;
        this.intervals = intervals;
        this.indexMap = indexMap;
    }

    @Override
    public final int getItemCount() {
        return intervals.getIntervals().size;
    }

    @Override
    public final void renderItem(int index, Object key, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1493551140);
        int realFlags = flags;
        // Each check fills its own 3-bit slot: index in bits 1-3 (4 changed, 2 same), key in bits
        // 4-6 (32 or 16), this in bits 7-9 (256 or 128).
        int indexFlag = composer2.changed(index) ? 4 : 2;
        realFlags |= indexFlag;
        int keyFlag = composer2.changedValue(key) ? 32 : 16;
        realFlags |= keyFlag;
        int selfFlag = composer2.changedInstance(this) ? 256 : 128;
        realFlags |= selfFlag;
        // When all three report same, the masked value is 0x92 and the composer may skip unless
        // bit 0 forces execution; any change makes the body run.
        if (composer2.shouldExecute((realFlags & 0x93) != 0x92, realFlags & 1)) {
            // Key's slot moves down to the first argument, index's moves up to the second, and
            // 0xC00 marks the fourth argument, the lambda, as static.
            int wrapFlags =
                    realFlags >> 3 & 0xE | 0xC00 | realFlags << 3 & 0x70;
            ContentLambda19 content =
                    new ContentLambda19(this, index, (byte) 18);
            ShapePaths.DrawContent(
                    key,
                    index,
                    state.content,
                    AppUtils.composableLambda(726189336, content, composer2),
                    composer2,
                    wrapFlags);
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope lets this item recompose alone, rerunning with the same index, key and
        // incoming flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda2(this, index, key, flags, (byte) 2));
        }
    }

    @Override
    public final Object getContentType(int index) {
        return intervals.typeAt(index);
    }

    @Override
    public final int getIndex(Object key) {
        return indexMap.getIndex(key);
    }

    @Override
    public final Object getMaybeKey(int index) {
        // A key from the index map wins; otherwise the interval builder supplies the key for that
        // index.
        Object mapped = indexMap.getKey(index);
        if (mapped != null) return mapped;
        return intervals.keyAt(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LazyItemProvider)) return false;
        LazyItemsBuilder otherIntervals = ((LazyItemProvider) other).intervals;
        return Intrinsics.areEqual(intervals, otherIntervals);
    }

    @Override
    public final int hashCode() {
        return intervals.hashCode();
    }
}
