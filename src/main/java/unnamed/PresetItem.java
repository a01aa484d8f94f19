package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.zalnero.removal.R;

/**
 * Filter preset built from a FilterItem; presets in "origin" mode carry no adjusters.
 */
public final class PresetItem extends FilterEffect {
    public final Object key;
    public final boolean originalMode;
    public final FilterItem params;

    public PresetItem(FilterItem params) {
        super(
                EffectIds.resolve(2, params.effectId),
                new GroupRef(params.type),
                params.titleRes == R.string.gexing,
                Intrinsics.areEqual(params.mode, "origin") ? EmptyItems.INSTANCE
                        : CollectionUtils.listOf(new ValueHolder6(new FloatRange3(0.0f, 1.0f), 0.75f, true)),
                new TypeFunction((byte) 18),
                new LambdaDispatcher2(params, (byte) 15)
        );
        this.params = params;
        this.originalMode = Intrinsics.areEqual(params.mode, "origin");
        this.key = params.value;
    }

    @Override
    public final boolean isOriginMode() {
        return this.originalMode;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
