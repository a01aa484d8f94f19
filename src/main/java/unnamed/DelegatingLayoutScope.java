/*
 * Acts as a measuring scope that forwards every density, unit-conversion and layout-result call
 * unchanged to the ListCollector held in density. It adds measureItem for lazily composed items,
 * turning an item index into a list of measured children. On the first request for an index, it
 * takes the item's key and content type from the item provider and asks the lambda cache for that
 * item's composable lambda. It passes both to density.collectList, then stores the list per index
 * so later calls reuse it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class DelegatingLayoutScope implements ImageLoader
{
    public final ListCollector                         density;
    public final ComposableLambdaCache               itemFactoryProvider;
    public final ItemProvider                  itemProvider;
    /**
     * Per-index cache of measured child lists; nothing here removes entries, so each index is
     * collected at most once while a non-null list is stored for it.
     */
    public final ChildViewMap resultCache;

    public DelegatingLayoutScope(ComposableLambdaCache composableLambdaCache, ListCollector density)
    {
        this.itemFactoryProvider = composableLambdaCache;
        this.density = density;
        // The item provider is fetched once by invoking contentProvider, so this scope keeps using
        // that provider even if contentProvider would later return another.
        this.itemProvider = (ItemProvider) composableLambdaCache.contentProvider.invoke();
        ChildViewDefaults.initialize();
        this.resultCache = new ChildViewMap();
    }

    public final long dpToPackedPx(float dp)
    {
        return this.density.dpToPackedPx(dp);
    }

    public final float getDensity()
    {
        return this.density.getDensity();
    }

    public final float getFontScale()
    {
        return this.density.getFontScale();
    }

    public final LayoutDirection getLayoutDirection()
    {
        return this.density.getLayoutDirection();
    }

    public final int dpToRoundedPx(float f10)
    {
        return this.density.dpToRoundedPx(f10);
    }

    public final float dpToPx(float v)
    {
        return this.density.dpToPx(v);
    }

    public final float spToPx(long l)
    {
        return this.density.spToPx(l);
    }

    public final long dpToSp(float dp)
    {
        return this.density.dpToSp(dp);
    }

    public final long packedDpToPx(long packedDp)
    {
        return this.density.packedDpToPx(packedDp);
    }

    public final long packedPxToDp(long packedPx)
    {
        return this.density.packedPxToDp(packedPx);
    }

    public final float spToDpValue(long sp)
    {
        return this.density.spToDpValue(sp);
    }

    public final MeasureResult query(int width, int height, Map placementMap, Function1 onPlaced, Function1 alignmentCallback)
    {
        return this.density.query(width, height, placementMap, onPlaced, alignmentCallback);
    }

    public final long pxIntToSp(int px)
    {
        return this.density.pxIntToSp(px);
    }

    public final float pxIntToDp(int px)
    {
        return this.density.pxIntToDp(px);
    }

    public final MeasureResult queryDefault(int width, int height, Map placementMap, Function1 onPlaced)
    {
        return this.density.queryDefault(width, height, placementMap, onPlaced);
    }

    public final float pxToDp(float v)
    {
        return this.density.pxToDp(v);
    }

    public final boolean isLookahead()
    {
        return this.density.isLookahead();
    }

    public final List measureItem(int i)
    {
        ChildViewMap childViewMap = this.resultCache;
        // A stored list is returned as is, without checking whether the item's key at that index
        // has since changed.
        List list = (List) childViewMap.get(i);
        if (list != null) {
            return list;
        }
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(i);
        Object contentType = itemProvider.getContentType(i);
        ComposableLambdaCache lambdaCache = itemFactoryProvider;
        // Key and content type both go into the lambda lookup, while only the key is passed on to
        // collectList.
        Function2 composableLambdaContext = lambdaCache.rememberComposableLambda(i, key, contentType);
        List measuredPlaceables = density.collectList(key, composableLambdaContext);
        ChildViewMap resultCache2 = resultCache;
        resultCache2.put(i, measuredPlaceables);

        return measuredPlaceables;
    }
}
