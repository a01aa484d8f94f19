/*
 * Applies a selected blush material to a makeup configuration and builds the remembered image
 * request that loads a material inside a composition. The fetcher and key resolver are passed in
 * at construction and feed every request, while the palette is created locally and exposed through
 * getPalette.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;
import androidx.compose.runtime.ComposerImpl;

public final class BlushEffectNode extends AnimationStateHolder {

    public final AiHairFetcher fetcher;

    public final ImageCacheKeyResolver keyResolver;

    public final MakeupPalette palette;

    public BlushEffectNode(AiHairFetcher imageLoader, ImageCacheKeyResolver imageCacheKeyResolver) {
        super((byte) 1);
        // getClass throws NullPointerException right away if either argument is null.
        imageLoader.getClass();
        imageCacheKeyResolver.getClass();
        this.fetcher = imageLoader;
        this.keyResolver = imageCacheKeyResolver;
        this.palette = new MakeupPalette((byte) 0);
    }

    @Override
    public final void applyTo(MakeupConfig config) {
        config.getClass();
        BlushMaterial blushMaterial = (BlushMaterial) getSelected();
        // With nothing selected the blush is switched off and the other settings are left
        // unchanged.
        if (blushMaterial == null) {
            config.setBlushEnabled(false);
            return;
        }
        config.setBlushEnabled(true);
        // Intensity follows the holder's current fraction; the other values come straight from the
        // material, with the color parsed from its string.
        config.setBlushIntensity(this.getCurrentFraction());
        config.setBlushColor(ColorUtils2.parseColor(blushMaterial.color));
        config.setBlushVerticalOffsetPercent(blushMaterial.verticalOffset);
        config.setBlushRangeScale(blushMaterial.range);
        config.setBlushSpacingPercent(blushMaterial.spacing);
        config.setBlushAngleDegrees(blushMaterial.angle);
    }

    // Builds the image request once per material and keeps it remembered in the composition.
    @Override
    public final Object rememberRequest(Descriptor2 descriptor2, ComposerImpl composerImpl) {
        BlushMaterial blushMaterial = (BlushMaterial) descriptor2;
        blushMaterial.getClass();
        composerImpl.startReplaceGroup(2092060407);
        Context context = (Context) composerImpl.consume(CompositionLocals2.LocalContext);
        // A new request is built when the material id changed since the last composition or
        // nothing has been remembered yet; otherwise the cached request is reused.
        boolean f = composerImpl.changed(blushMaterial.materialId);
        Object remembered = composerImpl.rememberedValue();
        if (f || remembered == Composer.Companion.getEmpty()) {
            this.keyResolver.getClass();
            String key = ImageCacheKeyResolver.resolveKey(blushMaterial);
            ButtonDecoration builder = new ButtonDecoration(context);
            builder.setFetcher(this.fetcher, Reflection.INSTANCE.getKClass(Descriptor2.class));
            // Memory and disk caches share one resolved key, so both look up the same entry for a
            // material.
            builder.memoryKey = key;
            builder.diskKey = key;
            builder.data = blushMaterial;
            remembered = builder.build();
            composerImpl.updateRememberedValue(remembered);
        }
        CacheRequest request = (CacheRequest) remembered;
        // Closes the group opened at the start; every path reaches it, which keeps the
        // composition's groups balanced.
        composerImpl.endReplaceGroup();
        return request;
    }

    @Override
    public final EffectPalette getPalette() {
        return this.palette;
    }
}
