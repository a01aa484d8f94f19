package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;

import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

/**
 * 负责解析风格参数并驱动滤镜。
 */
public final class BeautyRenderer {

    public Bitmap outputBitmap;
    public RenderResult renderResult;
    public final Context context;
    public final Function0 bitmap;
    public final Function0 lutBitmap;
    public final Function0 sourceBitmap;
    public final GpuRequest gpuRequest;
    public final LazyValue2 glFilterObject$delegate = new LazyValue2(new FilterFactory(this, (byte) 0), null);
    public final FragmentResultMap filterCache = new FragmentResultMap();
    public final TaggedHolder paramCache = new TaggedHolder((byte) 17);
    public final ParameterResult resultHolder = new ParameterResult();
    public final LazyValue2 portraitSegmentationTransform$delegate = new LazyValue2(new FilterFactory(this, (byte) 1), null);
    public final LazyValue2 portraitSkinUnify$delegate = new LazyValue2(new FilterFactory(this, (byte) 2), null);
    public final LazyValue2 portraitFaceSlim$delegate = new LazyValue2(new FilterFactory(this, (byte) 3), null);
    public int currentIndex;

    public BeautyRenderer(Context context, Function0 bitmap, Function0 lutBitmap, Function0 sourceBitmap, GpuRequest gpuRequest) {
        this.context = context;
        this.bitmap = bitmap;
        this.lutBitmap = lutBitmap;
        this.sourceBitmap = sourceBitmap;
        this.gpuRequest = gpuRequest;
        FragmentResultMap empty = FragmentResultMaps.EMPTY;
        this.currentIndex = -1;
    }

    public static void releaseHelper(OffScreenGLSurfaceHelper offScreenGLSurfaceHelper) {
        offScreenGLSurfaceHelper.setBitmapPool(null);
        GlFilterReleaseSuspend release = new GlFilterReleaseSuspend(offScreenGLSurfaceHelper, null, (byte) 1);
        BuildersKt.launch(OffsetRange2.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, release);
    }

    public final boolean computeParameter(float f, StyleParameter.FilterParameter filterParameter, ParameterResult parameterResult) {
        int paramId = filterParameter.getParamId();
        IntMap items;

        // 1. 按分组获取参数表（带缓存）
        TaggedHolder holder = this.paramCache;
        int uid = ParamGroups.groupOf(paramId);
        FragmentResultMap groupMap = (FragmentResultMap) holder.filterCache;
        ParamBucket bucket = (ParamBucket) groupMap.get(uid);

        if (bucket == null) {
            ParamSource source = null;
            switch (uid) {
                case 0: source = new ImageUtil((byte) 26); break;
                case 1: source = new DefaultValue((byte) 8); break;
                case 2: source = new ExtraParamSource((byte) 21); break;
                case 3: source = new ImageMetadataWriter((byte) 26); break;
                case 4: source = new ColumnLayoutKeys((byte) 18); break;
            }
            if (source == null) {
                items = null;
            } else {
                FragmentResultMap empty = FragmentResultMaps.EMPTY;
                FragmentResultMap newMap = new FragmentResultMap();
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
        float displayValue = MathUtils.lerp(filterParameter.getFromDisplayValue(), filterParameter.getToDisplayValue(), t);
        CurveMapper curve = wrapper.curve;
        filterParameter.getParamId();

        float mappedValue = curve.apply(displayValue);
        float realValue = EditorUtils.coerceInFloat(mappedValue, wrapper.min, wrapper.max);

        int paramId2 = filterParameter.getParamId();
        String simpleName = curve.getClass().getSimpleName();
        parameterResult.update(paramId2, f, t, filterParameter.getFromDisplayValue(), filterParameter.getToDisplayValue(),
                displayValue, wrapper.rangeStart, wrapper.rangeEnd,
                simpleName.length() == 0 ? curve.getClass().getName() : simpleName,
                mappedValue, realValue, wrapper.min, wrapper.max);
        return true;
    }

    public final void applyParameter(ParameterResult parameterResult) {
        int filterType = parameterResult.paramId;
        float realValue = parameterResult.realValue;
        FragmentResultMap map = this.filterCache;

        Object filter = map.get(filterType);
        if (filter == null) {
            // 在候选滤镜中查找第一个能调整该参数的滤镜
            ObjectArray candidates = (ObjectArray) this.portraitSkinUnify$delegate.getValue();
            Object[] content = candidates.content;
            int size = candidates.size;
            Object found = null;
            for (int i = 0; i < size; i++) {
                if (((AdjustableFilter) content[i]).canAdjustParameter(filterType)) {
                    found = content[i];
                    break;
                }
            }
            filter = (AdjustableFilter) found;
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

    public final String describeStyle(StyleParameter styleParameter) {
        ParameterResult result = new ParameterResult();
        StringBuilder sb = new StringBuilder(MiscUtils.appendLabel(styleParameter.getStyle(), "style="));
        sb.append('\n');
        int groupIndex = 0;

        // 外层循环：遍历 Group
        for (Object groupObj : styleParameter.getGroupedParameters()) {
            int nextGroupIndex = groupIndex + 1;
            if (groupIndex < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            StyleParameter.GroupedParameter group = (StyleParameter.GroupedParameter) groupObj;
            int groupId = group.getGroup();
            float groupIntensity = group.getGroupIntensity();

            sb.append(ColorUtils.formatGroupHeader(groupIndex, "  group[", groupId, "]=", ", groupIntensity=").append(groupIntensity).toString());
            sb.append('\n');
            int paramIndex = 0;

            // 内层循环：遍历 Parameter
            for (Object paramObj : group.getParameters()) {
                int nextParamIndex = paramIndex + 1;
                if (paramIndex < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                StyleParameter.FilterParameter param = (StyleParameter.FilterParameter) paramObj;
                sb.append("    param[" + paramIndex + "] ");
                if (computeParameter(group.getGroupIntensity(), param, result)) {
                    // 逻辑：如果最终值和原始值不同，标记为 "clamp"
                    String clampInfo = (result.convertedValue == result.realValue) ? "" : ", clamp=" + result.convertedValue + "->" + result.realValue;
                    // 日志拼接
                    StringBuilder line = new StringBuilder("paramId=");
                    line.append(result.paramId);
                    line.append(", groupIntensity=");
                    line.append(result.groupIntensity);
                    line.append(", display=");
                    StringBuilderUtil.appendPair(line, result.fromDisplayValue, "->", result.toDisplayValue, "@");
                    StringBuilderUtil.appendPair(line, result.progress, "=", result.displayValue, " (range=");
                    StringBuilderUtil.appendPair(line, result.rangeStart, "..", result.rangeEnd, "), converter=");
                    line.append(result.converter);
                    line.append(", real=");
                    line.append(result.realValue);
                    line.append(" (range=");
                    StringBuilderUtil.appendPair(line, result.min, "..", result.max, clampInfo);
                    sb.append(line.append(")").toString());
                    sb.append('\n');
                } else {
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
