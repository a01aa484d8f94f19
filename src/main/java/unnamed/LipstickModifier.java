/*
 * Lipstick makeup option. It keeps the selected lipstick style as Compose state, writes lipstick
 * settings into a MakeupConfig, and builds a cached image request for each lipstick value. applyTo
 * reads the current lipstick value and fraction from the base class and the rest from the selected
 * style. The fraction and range used for any value also come from the selected style. selectStyle
 * replaces the style, logs the change, and then runs the base class callback.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

public final class LipstickModifier extends AnimationStateHolder {
    public final AiHairFetcher imageLoader;
    public final MutableState selectedStyleState;
    public final ToolMenuSource defaultStyle;
    public ImageFixLambda styleState;
    public final ImageCacheKeyResolver styleResolver;
    public final MakeupPalette styleFlow;

    public LipstickModifier(AiHairFetcher imageLoader, ImageCacheKeyResolver styleResolver) {
        super((byte) 1);
        this.imageLoader = imageLoader;
        this.styleResolver = styleResolver;
        this.styleFlow = new MakeupPalette((byte) 1);
        ToolMenuSource toolMenuSource = new ToolMenuSource((byte) 0);
        this.defaultStyle = toolMenuSource;
        // The initial selection is the first default menu item, and first throws if that list is
        // empty. Structural equality means that setting an equal style does not trigger
        // recomposition.
        this.selectedStyleState = SnapshotStateKt.mutableStateOf(CollectionsKt.first(toolMenuSource.items), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void applyTo(MakeupConfig config) {
        LipstickValue lipstick = (LipstickValue) getValue3();
        // With no lipstick value, lipstick is turned off and none of the other settings are
        // touched.
        if (lipstick == null) {
            config.setLipstickEnabled(false);
            return;
        }
        config.setLipstickEnabled(true);
        config.setLipstickColor(ColorUtils2.toColorInt(lipstick.color));
        // Intensity comes from the base class's current fraction, while style, feathering,
        // gradient and liner settings all come from the selected style.
        config.setLipstickIntensity(getCurrentFraction());
        LipstickStyle lipstickStyle = (LipstickStyle) this.selectedStyleState.getValue();
        config.setLipstickStyle(lipstickStyle.style);
        config.setLipstickFeatherScale(lipstickStyle.featherScale);
        config.setLipstickGradientExponent(lipstickStyle.gradientExponent);
        config.setLipstickLinerWidthScale(lipstickStyle.linerWidthScale);
        config.setLipstickLinerIntensity(lipstickStyle.linerIntensity);
    }

    @Override
    public final float getValueFraction(Descriptor2 value) {
        // The value argument is ignored; every value gets the selected style's intensity.
        return ((LipstickStyle) this.selectedStyleState.getValue()).intensity;
    }

    @Override
    public final Object loadRequest(Descriptor2 value, ComposerImpl composerImpl) {
        LipstickValue lipstickValue = (LipstickValue) value;
        // The group key marks this block for Compose, and endReplaceGroup below must close it on
        // the only return path.
        composerImpl.startReplaceGroup(1070458918);
        Context context = (Context) composerImpl.consume(CompositionLocals2.LocalContext);
        boolean changed = composerImpl.changed(lipstickValue.id);
        Object remembered = composerImpl.rememberedValue();
        // The request is rebuilt only when the lipstick id changes or nothing has been remembered
        // yet; otherwise the remembered request is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            this.styleResolver.getClass();
            String cacheKeyFor = ImageCacheKeyResolver.cacheKeyFor(lipstickValue);
            CacheKeyBuilder builder = new CacheKeyBuilder(context);
            KClassRef kClass = Reflection.factory.kotlinClass(Descriptor2.class);
            builder.fetcher(this.imageLoader, kClass);
            // The memory and disk caches share one key, derived from the lipstick value.
            builder.memoryKey = cacheKeyFor;
            builder.diskKey = cacheKeyFor;
            builder.data = lipstickValue;
            remembered = builder.build();
            composerImpl.updateRememberedValue(remembered);
        }
        CacheRequest request = (CacheRequest) remembered;
        composerImpl.endReplaceGroup();
        return request;
    }

    @Override
    public final MenuSource createRenderer() {
        return this.styleFlow;
    }

    @Override
    public final RangeView getRange(Descriptor2 value) {
        // As with the fraction, the range depends only on the selected style, not on the value.
        return ((LipstickStyle) this.selectedStyleState.getValue()).range;
    }

    public final void selectStyle(LipstickStyle style) {
        // Selecting a style equal to the current one does nothing: no log, no state change and no
        // callback.
        if (!style.equals(this.selectedStyleState.getValue())) {
            LogUtils logUtils = LogUtils.INSTANCE;
            byte level = LogUtils.config().level;
            if (LogUtils.config().enabled) {
                byte previousLevel;
                byte previousMode;
                // The level and mode are read together under the config lock so that they can be
                // restored as a pair.
                synchronized (LogUtils.config()) {
                    previousLevel = LogUtils.config().level;
                    previousMode = LogUtils.config().mode;
                }
                // Switch the log mode for this entry, then restore it unless it was changed meanwhile.
                LogUtils.config().level = level;
                LogUtils.config().mode = 8;
                try {
                    LogUtils.debug("selectStyleMaterial", "material=".concat(style.material));
                } catch (Throwable e) {
                    synchronized (LogUtils.config()) {
                        LogUtils logUtils2 = LogUtils.INSTANCE;
                        // They are restored only if nothing else changed them during logging; the
                        // error is then rethrown.
                        if (LogUtils.config().level == level && LogUtils.config().mode == 8) {
                            LogUtils.config().level = previousLevel;
                            LogUtils.config().mode = previousMode;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mode == 8) {
                        LogUtils.config().level = previousLevel;
                        LogUtils.config().mode = previousMode;
                    }
                }
            }
            this.selectedStyleState.setValue(style);
            // The callback runs only after the new style is in state, so it sees the updated
            // selection.
            BoundReceiverReference boundReceiverReference = (BoundReceiverReference) this.callback;
            if (boundReceiverReference != null) {
                boundReceiverReference.invoke();
            }
        }
    }
}
