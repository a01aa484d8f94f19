/*
 * Turns a FilterItem into a FilterEffect backed by a LUT filter. The first lambda supplies the GPU
 * filter and the second applies the item's LUT to it on the next draw, using the item's name and
 * the effect's first value. The key and the origin flag come from the same item, so lookups and
 * the adjuster list agree.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterAccess;

import com.ralbenex.codeutils.AppContextHolder;

import com.zalnero.removal.R;

/**
 * Filter preset built from a FilterItem; presets in "origin" mode carry no adjusters.
 */
public final class PresetItem extends FilterEffect {
    public final Object key;
    public final boolean originalMode;
    public final FilterItem params;

    public PresetItem(FilterItem params) {
        // Non-origin presets get one adjustable value in the range 0 to 1 starting at 0.75; the
        // boolean argument is true only when the item's tag resource is R.string.gexing.
        super(
                EffectIds.resolve(2, params.effectId),
                new GroupRef(params.type),
                params.tagRes == R.string.gexing,
                Intrinsics.areEqual(params.type, "origin") ? CollectionsKt.emptyList()
                        : CollectionsKt.listOf(new ValueHolder6(new FloatRange3(0.0f, 1.0f), 0.75f, true)),
                // TypeFunction case 18.
                (Function2<FilterEffect, GPUImageFilter, GPUImageFilter>) (effect, filter) -> {
                    LutImageFilter result = null;
                    effect.getClass();
                    // An existing LutImageFilter is returned as is; any other filter, or null,
                    // leads to a new one built from the application's assets.
                    if (filter instanceof LutImageFilter) {
                        result = (LutImageFilter) filter;
                    }
                    return result == null ? new LutImageFilter(Objects.requireNonNull(AppContextHolder.getApplication().getAssets())) : result;
                },
                // LambdaDispatcher2 case 15: the item's LUT at the item's level.
                (Function2<GPUImageFilter, FilterEffect, Unit>) (filter, effect) -> {
                    LutImageFilter lutImageFilter = (LutImageFilter) filter;
                    lutImageFilter.getClass();
                    effect.getClass();
                    // The level is read when this lambda runs, so the LUT receives whatever value
                    // the effect holds at that moment.
                    float progress = effect.firstValue();
                    String str = params.name;
                    str.getClass();
                    // runOnDraw queues the LUT update to run on the GL thread at the start of the
                    // next draw, where GL calls are allowed.
                    GPUImageFilterAccess.runOnDraw(lutImageFilter, new LutFilterRunnable(lutImageFilter, str, progress));
                    return Unit.INSTANCE;
                }
        );
        this.params = params;
        // Uses the same "origin" test as the adjuster list in the super call, so isOriginMode is
        // true exactly when that list is empty.
        this.originalMode = Intrinsics.areEqual(params.type, "origin");
        // The key is the item's name, the same string the LUT runnable receives.
        this.key = params.name;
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
