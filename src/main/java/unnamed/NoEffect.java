package unnamed;

import kotlin.collections.CollectionsKt;

import com.zalnero.removal.R;

/**
 * The art scene's entry without a filter (ArtEffectScene's type 0, the original,
 * and its fallback for a type without a case): its packed id, the "Original" title and no values.
 * Built without an id it takes 0, type 0's.
 */
public final class NoEffect extends TimedCollection {
    public NoEffect(long id) {
        super(id, new GroupRef(R.string.yuantu), false, CollectionsKt.emptyList());
    }

    public NoEffect() {
        this(0L);
    }
}
