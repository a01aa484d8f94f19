/*
 * Turns one-key style parameters into concrete filter values and pushes them into image filters.
 * computeParameter finds a parameter in its group's table, which is built once per group and
 * cached in paramCache. It divides an intensity by 100, interpolates across the parameter's
 * display range, passes the result through the parameter's curve, clamps it, and stores every
 * intermediate in a ParameterResult. applyParameter reads that result, finds the first candidate
 * filter that accepts the parameter id, caches it in filterCache and calls adjust. describeStyle
 * runs a whole StyleParameter through computeParameter to build a readable text dump.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.ui.util.MathHelpersKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.ObjectList;
import android.graphics.Bitmap;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;

import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

/**
 * 负责解析风格参数并驱动滤镜。
 * (FragmentResultMap and IntMap are androidx.collection's int maps, as FacialRemodelingFilter uses them.)
 */
public final class BeautyRenderer {

    public Bitmap outputBitmap;
    public RenderResult renderResult;
    public final Context context;
    public final Function0 bitmap;
    public final Function0 lutBitmap;
    public final Function0 sourceBitmap;
    public final StyleParameterSource gpuRequest;
    /**
     * Each LazyValue field wraps a FilterFactory that is given this renderer and its own kind byte
     * (0 to 3); applyParameter obtains its candidate filter list through getValue on the kind 2
     * one.
     */
    public final LazyValue glFilterObject$delegate = new LazyValue(new FilterFactory(this, (byte) 0), null);
    /**
     * Maps a parameter id to the AdjustableFilter that applyParameter found for it. Only
     * successful searches are stored, so an id with no matching filter is searched again on every
     * call.
     */
    public final MutableIntObjectMap filterCache = new MutableIntObjectMap();
    // TaggedHolder kind 17 held only the groups' cache, an int map (filterCache).
    public final MutableIntObjectMap paramCache = new MutableIntObjectMap();
    public final ParameterResult resultHolder = new ParameterResult();
    public final LazyValue portraitSegmentationTransform$delegate = new LazyValue(new FilterFactory(this, (byte) 1), null);
    public final LazyValue portraitSkinUnify$delegate = new LazyValue(new FilterFactory(this, (byte) 2), null);
    public final LazyValue portraitFaceSlim$delegate = new LazyValue(new FilterFactory(this, (byte) 3), null);
    public int currentIndex;

    public BeautyRenderer(Context context, Function0 bitmap, Function0 lutBitmap, Function0 sourceBitmap, StyleParameterSource gpuRequest) {
        this.context = context;
        this.bitmap = bitmap;
        this.lutBitmap = lutBitmap;
        this.sourceBitmap = sourceBitmap;
        this.gpuRequest = gpuRequest;
        IntObjectMap empty = IntObjectMapKt.emptyIntObjectMap();
        this.currentIndex = -1;
    }

    /**
     * Clears the helper's bitmap pool first, then launches the release work from
     * glFilterReleaseSuspend kind 1 on GlobalScope. The method returns without waiting for that
     * coroutine to run or finish.
     */
    public static void releaseHelper(OffScreenGLSurfaceHelper offScreenGLSurfaceHelper) {
        offScreenGLSurfaceHelper.setBitmapPool(null);
        // GlFilterReleaseSuspend kind 1 is the built glFilterReleaseSuspend(1, helper) (trims the helper);
        // OffsetRange2 is the global scope, as FaceUnityBeautyFilter launches its release.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, GlFilterReleaseSuspendKt.glFilterReleaseSuspend((byte) 1, offScreenGLSurfaceHelper));
    }

    /**
     * Returns true and fills parameterResult only when the group table holds this paramId.
     * Otherwise it logs and returns false, leaving parameterResult as it was, so callers must
     * check the result before reading it.
     */
    public final boolean computeParameter(float f, StyleParameter.FilterParameter filterParameter, ParameterResult parameterResult) {
        int paramId = filterParameter.getParamId();
        IntObjectMap items;

        // 1. 按分组获取参数表（带缓存）
        MutableIntObjectMap holder = this.paramCache;
        // groupOf picks the table group, and that group's bucket is built at most once and reused
        // on later calls.
        int uid = ParamGroups.groupOf(paramId);
        MutableIntObjectMap groupMap = holder;
        ParamBucket bucket = (ParamBucket) groupMap.get(uid);

        if (bucket == null) {
            ParamSource source = null;
            switch (uid) {
                // The tables stand in ParamTables (ColumnLayoutKeys kind 18 is
                // AppHelper's, the one 4xx table; group 2's, ExtraParamSource kind 21, stands there).
                case 0: source = ParamTables::faceShape; break;
                case 1: source = ParamTables::smoothing; break;
                case 2: source = ParamTables::concealer; break;
                case 3: source = ParamTables::features; break;
                case 4: source = ParamTables::atmosphere; break;
            }
            // Group ids other than 0 to 4 have no table, so nothing is cached for them and every
            // lookup for such a group ends as missing.
            if (source == null) {
                items = null;
            } else {
                IntObjectMap empty = IntObjectMapKt.emptyIntObjectMap();
                MutableIntObjectMap newMap = new MutableIntObjectMap();
                // Items are keyed by their paramId, so if a table lists the same id twice, the
                // later item replaces the earlier one.
                for (ParamItem item : (List<ParamItem>) source.create()) {
                    newMap.put(item.paramId, item);
                }
                bucket = new ParamBucket(uid, newMap);
                groupMap.put(uid, bucket);
                items = bucket.items;
            }
        } else {
            items = bucket.items;
        }

        // 2. 查找参数信息
        ParamItem wrapper = (items != null) ? (ParamItem) items.get(paramId) : null;

        // When logging is enabled, the missing paramId is printed under the tag
        // OneKeyBeautyRender. The config's level and category are written back afterwards, on the
        // throwing path as well as the normal one.
        if (wrapper == null) {
            LogUtils logger = LogUtils.instance;
            byte level = LogUtils.getConfig().level;
            byte category = LogUtils.getConfig().category;
            if (LogUtils.getConfig().enabled) {
                byte previousLevel;
                byte previousCategory;
                synchronized (LogUtils.getConfig()) {
                    previousLevel = LogUtils.getConfig().level;
                    previousCategory = LogUtils.getConfig().category;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().category = category;
                try {
                    LogUtils.printLog(Arrays.copyOf(new Object[]{"未找到参数信息，无法计算真实值，paramId="
                            + filterParameter.getParamId()}, 1), 5, "OneKeyBeautyRender");
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils current = LogUtils.instance;
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                            LogUtils.getConfig().level = previousLevel;
                            LogUtils.getConfig().category = previousCategory;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().category = previousCategory;
                    }
                }
            }
            return false;
        }

        // 3. 数值计算
        float t = f / 100.0f;
        // t is f / 100 with no clamping. f = 50 with display range 0..40 gives t = 0.5 and a
        // display value of 20, while f = 150 extrapolates past the end of the range.
        float displayValue = MathHelpersKt.lerp(filterParameter.getFromDisplayValue(), filterParameter.getToDisplayValue(), t);
        CurveMapper curve = wrapper.curve;
        filterParameter.getParamId();

        float mappedValue = curve.apply(displayValue);
        // The curve's output is pulled into the item's min..max, so with min 0 and max 1 a mapped
        // value of 1.3 becomes 1.0. Kotlin's coerceIn throws IllegalArgumentException if min is
        // greater than max.
        float realValue = RangesKt.coerceIn(mappedValue, wrapper.min, wrapper.max);

        int paramId2 = filterParameter.getParamId();
        // Anonymous curve classes have an empty simple name, so the full class name is recorded as
        // the converter instead.
        String simpleName = curve.getClass().getSimpleName();
        parameterResult.update(paramId2, f, t, filterParameter.getFromDisplayValue(), filterParameter.getToDisplayValue(),
                displayValue, wrapper.rangeStart, wrapper.rangeEnd,
                simpleName.length() == 0 ? curve.getClass().getName() : simpleName,
                mappedValue, realValue, wrapper.min, wrapper.max);
        return true;
    }

    /**
     * Uses paramId as the filter type and applies realValue. It must follow a successful
     * computeParameter on the same ParameterResult, or it applies stale values.
     */
    public final void applyParameter(ParameterResult parameterResult) {
        int filterType = parameterResult.paramId;
        float realValue = parameterResult.realValue;
        MutableIntObjectMap map = this.filterCache;

        // A cache hit skips the candidate scan entirely.
        Object filter = map.get(filterType);
        if (filter == null) {
            // 在候选滤镜中查找第一个能调整该参数的滤镜
            // ObjectArray is androidx.collection's ObjectList, FilterFactory kind 2's list.
            ObjectList candidates = (ObjectList) this.portraitSkinUnify$delegate.getValue();
            // The scan stops at _size because the backing array can be longer than the list. When
            // several filters accept the same id, the first one in list order wins.
            Object[] content = candidates.content;
            int size = candidates._size;
            Object found = null;
            for (int i = 0; i < size; i++) {
                if (((AdjustableFilter) content[i]).canAdjustParameter(filterType)) {
                    found = content[i];
                    break;
                }
            }
            filter = (AdjustableFilter) found;
            // With no match it returns without adjusting anything and without caching, logging
            // first only when logging is enabled.
            if (filter == null) {
                LogUtils logger = LogUtils.instance;
                byte level = LogUtils.getConfig().level;
                byte category = LogUtils.getConfig().category;
                if (!LogUtils.getConfig().enabled) {
                    return;
                }
                byte previousLevel;
                byte previousCategory;
                synchronized (LogUtils.getConfig()) {
                    previousLevel = LogUtils.getConfig().level;
                    previousCategory = LogUtils.getConfig().category;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().category = category;
                try {
                    LogUtils.printLog(Arrays.copyOf(new Object[]{"未找到支持的滤镜，filterType="
                            + filterType}, 1), 5, "OneKeyBeautyRender");
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils current = LogUtils.instance;
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                            LogUtils.getConfig().level = previousLevel;
                            LogUtils.getConfig().category = previousCategory;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().category = previousCategory;
                    }
                }
                return;
            }
            map.put(filterType, filter);
        }
        ((AdjustableFilter) filter).adjust(realValue, filterType);
    }

    /**
     * Builds one line for the style, one header line per group and one indented line per
     * parameter, each line ending in a newline.
     */
    public final String describeStyle(StyleParameter styleParameter) {
        ParameterResult result = new ParameterResult();
        StringBuilder sb = new StringBuilder("style=" + styleParameter.getStyle());
        sb.append('\n');
        int groupIndex = 0;

        // 外层循环：遍历 Group
        for (Object groupObj : styleParameter.getGroupedParameters()) {
            int nextGroupIndex = groupIndex + 1;
            // Mirrors Kotlin's indexed iteration: the check can only trip after the int index
            // wraps negative.
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StyleParameter.GroupedParameter group = (StyleParameter.GroupedParameter) groupObj;
            int groupId = group.getGroup();
            float groupIntensity = group.getGroupIntensity();

            // ColorUtils.formatGroupHeader: the header's parts joined in order.
            sb.append(new StringBuilder("  group[").append(groupIndex).append("]=").append(groupId).append(", groupIntensity=").append(groupIntensity).toString());
            sb.append('\n');
            int paramIndex = 0;

            // 内层循环：遍历 Parameter
            for (Object paramObj : group.getParameters()) {
                int nextParamIndex = paramIndex + 1;
                if (paramIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                StyleParameter.FilterParameter param = (StyleParameter.FilterParameter) paramObj;
                sb.append("    param[" + paramIndex + "] ");
                // Each parameter is evaluated at its group's intensity. The single result object
                // is overwritten by every successful call, and a clamp note is added only when the
                // converted and real values differ (for example 1.3->1.0).
                if (computeParameter(group.getGroupIntensity(), param, result)) {
                    // 逻辑：如果最终值和原始值不同，标记为 "clamp"
                    String clampInfo = (result.convertedValue == result.realValue) ? "" : ", clamp=" + result.convertedValue + "->" + result.realValue;
                    // 日志拼接
                    StringBuilder line = new StringBuilder("paramId=");
                    line.append(result.paramId);
                    line.append(", groupIntensity=");
                    line.append(result.groupIntensity);
                    line.append(", display=");
                    StringBuilderUtil.appendTwoFloats(line, result.fromDisplayValue, "->", result.toDisplayValue, "@");
                    StringBuilderUtil.appendTwoFloats(line, result.progress, "=", result.displayValue, " (range=");
                    StringBuilderUtil.appendTwoFloats(line, result.rangeStart, "..", result.rangeEnd, "), converter=");
                    line.append(result.converter);
                    line.append(", real=");
                    line.append(result.realValue);
                    line.append(" (range=");
                    StringBuilderUtil.appendTwoFloats(line, result.min, "..", result.max, clampInfo);
                    sb.append(line.append(")").toString());
                    sb.append('\n');
                } else {
                    // A parameter missing from its table still gets a line, so every parameter of
                    // every group is listed.
                    sb.append("paramId=" + param.getParamId() + ", missing info");
                    sb.append('\n');
                }
                paramIndex = nextParamIndex;
            }
            groupIndex = nextGroupIndex;
        }
        return sb.toString();
    }
}
