/*
 * Packs many unrelated two-argument lambdas into one Function2, with kind picking the branch in
 * invoke. Most branches take a GPUImage filter and an AdjustedFilterEffect and map the effect's
 * firstValue, and for some also lastValue, onto filter setters by a fixed linear scale. The rest
 * pick between values, compare accessibility nodes, resolve serializers, call a Compose icon or
 * read a sheet state. Arguments are cast to the types of the chosen branch, so a mismatched kind
 * fails with a ClassCastException, and filter branches call getClass() on both arguments so that a
 * null fails at once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.math.MathKt;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Two-argument operation; kind selects which one is performed.
public final class FilterAdjustFunction implements Function2 {
    /**
     * Set at construction and never changed; any value no case matches, including those above 28,
     * runs the highlight and shadow branch.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object first, Object second) {

        byte kind = this.kind;

        // Used only by cases 5 and 6 when resolving type-argument serializers.
        SharedHandlerAdapter handler = HandlerRegistry.DEFAULT;

        // Case 6 returns this null when no serializer can be built.
        TypeSerializer noSerializer = null;

        Unit unit = Unit.INSTANCE;

        switch (kind) {

            case 0: {
                MergeableValue current = (MergeableValue) first;
                // Returns the first value unchanged; the second is only cast, so a
                // non-MergeableValue there throws.
                MergeableValue other = (MergeableValue) second;
                return current;
            }

            case 1: {
                // Returns the first Boolean; getClass() on the second throws NullPointerException
                // when that argument is null.
                Boolean value = (Boolean) first;
                ((Boolean) second).getClass();
                return value;
            }

            case 2:
                // Only a pair of nulls passes; any non-null argument goes to
                // PlatformCompat.throwClassCastException.
                if (first != null || second != null) {
                    PlatformCompat.throwClassCastException();
                }

                return null;

            case 3:
                // Returns the first non-null argument, or null when both are null.
                if (first != null) {
                    return first;
                }
                return second;
            case 4: {
                AccessibilityNode node1 = (AccessibilityNode) first;
                AccessibilityNode node2 = (AccessibilityNode) second;

                // Nodes without a sortOrder property sort as 0.0f.
                final Object defaultIndex = 0.0f;

                final Object value1 = node1.config.properties.find(PreferenceKeys.sortOrder);

                float index1 = ((Number) (value1 != null ? value1 : defaultIndex)).floatValue();
                Object value2 = node2.config.properties.find(PreferenceKeys.sortOrder);

                // Float.compare orders ascending: a node with no sortOrder (0.0) against one with
                // 2.5 gives -1, so the node without a value comes first.
                return Float.compare(index1, ((Number) (value2 != null ? value2 : defaultIndex)).floatValue());
            }
            case 5: {
                KClassRef classRef = (KClassRef) first;
                List list = (List) second;
                classRef.getClass();
                list.getClass();

                // Serializers for the type arguments are resolved first, and resolveParameterized
                // then combines them with the class, using a ListSupplier of kind 8 over the same
                // list.
                ArrayList serializers = TypeResolver.resolveArguments(handler, list, true);
                serializers.getClass();

                return TypeResolver.resolveParameterized(classRef, serializers, new ListSupplier(list, (byte) 8));
            }

            case 6: {
                KClassRef classRef = (KClassRef) first;
                List types = (List) second;
                classRef.getClass();
                types.getClass();

                ArrayList serializers = TypeResolver.resolveArguments(handler, types, true);
                serializers.getClass();

                // Same resolution as case 5, but with a ListSupplier of kind 9.
                TypeSerializer serializer = TypeResolver.resolveParameterized(classRef, serializers, new ListSupplier(types, (byte) 9));

                if (serializer == null) {
                    return noSerializer;
                }

                // A found serializer is passed through TypeSerializers.toNullable before it is
                // returned.
                return TypeSerializers.toNullable(serializer);
            }

            case 7: {
                // The Integer must be non-null; its value is not passed on, and ProductIcon always
                // gets updateChangedFlags(1).
                ComposerScope composer = (ComposerScope) first;
                ((Integer) second).getClass();
                ProductListKt.ProductIcon(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

            case 8: {
                SheetHostScope scope = (SheetHostScope) first;
                // Reads the current value of the controller's anchoredDraggableState and returns
                // it as a SheetStatus.
                return ((SheetStatus) ((SheetStateController) second).anchoredDraggableState.current.getValue());
            }

            // case 9 (the skin-tone page's proxy binding) stands in SkinToneProxyBinder.

            // Cases 10 and 11 (the restarts of the skin-tone dialogs' buttonDivider and pendingDialog,
            // there GroupRestartCallback 10 and 11) stand in SkinToneDownloadDialogs.

            case 12: {
                GPUImageVignetteFilter filter = (GPUImageVignetteFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                // With a firstValue of 50 the vignette ends at (50 + 30) / 100 = 0.8, while it
                // always starts at 0.3, centred at (0.5, 0.5) in black.
                float amount = effect.firstValue();
                filter.setVignetteCenter(new PointF(0.5f, 0.5f));
                filter.setVignetteColor(new float[]{0.0f, 0.0f, 0.0f});

                float start = 0.3f;
                filter.setVignetteStart(start);

                float end = (amount + 30.0f) / 100.0f;
                filter.setVignetteEnd(end);

                return unit;
            }

            case 13: {
                GPUImageKuwaharaFilter filter = (GPUImageKuwaharaFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;

                filter.getClass();
                effect.getClass();

                // roundToInt rounds to the nearest integer, so 3.4 gives a radius of 3.
                filter.setRadius(MathKt.roundToInt(effect.firstValue()));

                return unit;
            }

            case 14: {
                GPUImageHueFilter filter = (GPUImageHueFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                // A value of 90 sets a hue of 9.
                filter.setHue(effect.firstValue() / 10.0f);

                return unit;
            }

            case 15: {
                GPUImageSolarizeFilter filter = (GPUImageSolarizeFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                // Divides by 100, so 50 gives a threshold of 0.5.
                filter.setThreshold(effect.firstValue() / 100.0f);

                return unit;
            }

            case 16: {
                GPUImageHazeFilter filter = (GPUImageHazeFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;

                filter.getClass();
                effect.getClass();

                float firstValue = effect.firstValue();
                float last = effect.lastValue();

                // Both values use the same scale, (v / 50 - 3) / 10: 100 gives -0.1, 150 gives 0
                // and 200 gives 0.1. firstValue drives the distance and lastValue the slope.
                filter.setDistance(((firstValue / 50.0f) - 3.0f) / 10.0f);
                filter.setSlope(((last / 50.0f) - 3.0f) / 10.0f);

                return unit;
            }

            case 17: {
                GPUImageSharpenFilter filter = (GPUImageSharpenFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                float sharpness = effect.firstValue();

                // Sharpness is v / 50 - 4, so 200 gives 0 and 100 gives -2.
                filter.setSharpness((sharpness / 50.0f) - 4.0f);
                return unit;
            }

            case 18: {
                GPUImageOpacityFilter filter = (GPUImageOpacityFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                // A value of 75 becomes an opacity of 0.75.
                filter.setOpacity(effect.firstValue() / 100.0f);

                return unit;
            }

            case 19: {
                GPUImageGaussianBlurFilter filter = (GPUImageGaussianBlurFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                // The blur size is a tenth of the value, so 25 gives 2.5; case 20 uses the same
                // scale.
                filter.setBlurSize(effect.firstValue() / 10.0f);

                return unit;
            }

            case 20: {
                GPUImageBoxBlurFilter filter = (GPUImageBoxBlurFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                filter.setBlurSize(effect.firstValue() / 10.0f);

                return unit;
            }

            case 21: {
                GPUImageBilateralBlurFilter filter = (GPUImageBilateralBlurFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                // Divides by 10, so 40 gives a factor of 4.
                filter.setDistanceNormalizationFactor(effect.firstValue() / 10.0f);

                return unit;
            }

            case 22: {
                GPUImageSobelEdgeDetectionFilter filter = (GPUImageSobelEdgeDetectionFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;

                filter.getClass();
                effect.getClass();

                float lineSize = effect.firstValue();
                // The line size is one more than the value, so 0 still gives a line of 1.
                float adjusted = lineSize + 1.0f;

                filter.setLineSize(adjusted);

                return unit;
            }

            case 23: {
                GPUImageSobelThresholdFilter filter = (GPUImageSobelThresholdFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;

                filter.getClass();
                effect.getClass();

                // A value of 30 becomes a threshold of 0.3.
                filter.setThreshold(effect.firstValue() / 100.0f);

                return unit;
            }

            case 24: {
                GPUImageThresholdEdgeDetectionFilter filter = (GPUImageThresholdEdgeDetectionFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;

                filter.getClass();
                effect.getClass();
                float lineValue = effect.firstValue();

                // firstValue sets the line size as in case 22 and lastValue sets the threshold as
                // in case 23, so (2, 40) gives a line size of 3 and a threshold of 0.4.
                float lineSize = lineValue + 1.0f;

                float thresholdValue = effect.lastValue();

                float threshold = thresholdValue / 100.0f;

                filter.setLineSize(lineSize);
                filter.setThreshold(threshold);

                return unit;
            }

            case 25: {
                GPUImageSaturationFilter filter = (GPUImageSaturationFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;

                filter.getClass();
                effect.getClass();

                float value = effect.firstValue();
                // A value of 10 gives a saturation of 1.0, and 0 gives 0.
                float saturation = value / 10.0f;

                filter.setSaturation(saturation);

                return unit;
            }

            case 26: {
                GPUImageContrastFilter filter = (GPUImageContrastFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;

                filter.getClass();
                effect.getClass();

                float value = effect.firstValue();
                // One is added before dividing, so 9 gives a contrast of 1.0 and 0 gives 0.1.
                float contrast = (value + 1.0f) / 10.0f;

                filter.setContrast(contrast);
                return unit;
            }

            case 27: {
                GPUImageExposureFilter filter = (GPUImageExposureFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                float value = effect.firstValue();

                // Together with the next line this computes (v + 40) / 5 - 10: 10 gives an
                // exposure of 0, 0 gives -2 and 60 gives 10.
                float scaled = (value + 40.0f) / 5.0f;

                filter.setExposure(scaled - 10.0f);

                return unit;
            }

            case 28: {
                GPUImageBrightnessFilter filter = (GPUImageBrightnessFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                // A value of 50 gives a brightness of 0, 0 gives -1 and 100 gives 1.
                filter.setBrightness((effect.firstValue() / 50.0f) - 1.0f);

                return unit;
            }

            default: {
                GPUImageHighlightShadowFilter filter = (GPUImageHighlightShadowFilter) first;
                FilterEffect effect = (AdjustedFilterEffect) second;
                filter.getClass();
                effect.getClass();

                float shadowValue = effect.firstValue();

                // Shadows take firstValue / 100 and highlights take lastValue / 100, so (20, 80)
                // gives 0.2 and 0.8.
                float shadow = shadowValue / 100.0f;

                float highlightValue = effect.lastValue();

                float highlight = highlightValue / 100.0f;

                filter.setShadows(shadow);
                filter.setHighlights(highlight);

                return unit;
            }
        }
    }

    public FilterAdjustFunction(int value, byte kind) {
        this.kind = kind;
    }

    public FilterAdjustFunction(byte kind) {
        this.kind = kind;
    }
}
