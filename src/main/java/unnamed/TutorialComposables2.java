/*
 * Holds three kinds of code that share no state. Compose functions draw a tutorial list as a white
 * row or grid, and an image option that shows a check mark when selected. Helpers show or forget a
 * tutorial detail dialog, keyed by name in the MMKVHolder store. Math samples a 2D vector field
 * from weighted nearby points. Every composable follows one pattern: open a restart group, fold
 * per-argument change bits into a dirty mask, skip when nothing changed, remember callbacks keyed
 * on the relevant bits, and on exit register a restart lambda with the original arguments.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class TutorialComposables2 {
    /**
     * Passes a full-width white modifier, padding values, a 12-unit spaced arrangement and row
     * alignment to renderPanelOutlined, together with onClick and a content lambda built from the
     * other arguments.
     */
    public static final void TutorialListRow(final Content stringResource, final ActionProvider onClick, final List animationBlock, final long longExtra, final Function1 function1, Composer composerImpl, final int changed) {
        stringResource.getClass();
        onClick.getClass();
        animationBlock.getClass();
        function1.getClass();
        composerImpl = (ComposerImpl)composerImpl;
        ((ComposerImpl)composerImpl).startRestartGroup(-725738818);
        // Each argument gets a three-bit slot starting at bit 1: text bits 1-3, onClick 4-6, list
        // 7-9, long 10-12, function 13-15. Within its slot, 4 means changed and 2 unchanged,
        // shifted into place, so a changed list adds 256.
        final int dirty = changed | (((ComposerImpl)composerImpl).changed(stringResource) ? 4 : 2) | (((ComposerImpl)composerImpl).changed(onClick) ? 32 : 16) | (((ComposerImpl)composerImpl).changed(animationBlock) ? 256 : 128) | (((ComposerImpl)composerImpl).changed(longExtra) ? 2048 : 1024) | (((ComposerImpl)composerImpl).changedInstance(function1) ? 16384 : 8192);
        // 0x2492 is the unchanged bit of all five slots, so the test is false only when every slot
        // reports unchanged and bit 0 is clear; only then may the body be skipped.
        if (((ComposerImpl)composerImpl).shouldExecute((dirty & 0x2493) != 0x2492, dirty & 0x1)) {
            final Modifier backgroundColor = BackgroundModifier2.background(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), PackedColor.White, ColorPair.DEFAULT);
            final PaddingValues paddingHorizontal = PaddingModifiers.paddingValues(2, 18.0f, 0.0f);
            final SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(12.0f, true, new Errors((byte)12));
            final AlignmentSpec verticalAlignment = AlignmentCompanion.ROW_ALIGNMENT;
            // A change in any captured argument requires a new content lambda.
            final boolean invalid = (dirty & 0x1C00) == 0x800 | (dirty & 0xE000) == 0x4000 | (dirty & 0x380) == 0x100 | (dirty & 0xE) == 0x4;
            // The masks in the test above select the text, list, long and function slots, each
            // compared with its changed value; onClick is not captured, so it is not checked.
            Object content = ((ComposerImpl)composerImpl).rememberedValue();
            // On first composition rememberedValue returns the Empty sentinel, which forces
            // creation.
            if (invalid || content == Composer.Companion.getEmpty()) {
                // The row passes mode byte 1 and the grid passes 0 to the same content class.
                final TutorialListContent created = new TutorialListContent((byte)1, longExtra, function1, stringResource, animationBlock);
                ((ComposerImpl)composerImpl).updateRememberedValue(created);
                content = created;
            }
            // dirty & 0x70 forwards onClick's slot unchanged, because onClick is also the callee's
            // second argument, whose slot is bits 4-6; the other bits are fixed flags.
            ItemCard.renderPanelOutlined(backgroundColor, onClick, paddingHorizontal, horizontalArrangement, verticalAlignment, null, false, null, (Function1)content, (Composer)composerImpl, dirty & 0x70 | 0x36186, 456);
        }
        else {
            ((ComposerImpl)composerImpl).skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the callback reruns
        // this function with the original changed value, not the computed dirty mask.
        final ScopeUpdate scope = ((ComposerImpl)composerImpl).endRestartGroup();
        if (scope != null) {
            scope.callback = new TutorialListRestart(stringResource, onClick, animationBlock, longExtra, function1, changed, (byte)1);
        }
    }

    /**
     * Same dirty-mask and remember pattern as TutorialListRow, but the grid gets padding of 16 by
     * 10, 5-unit horizontal and 9-unit vertical spacing, and dialogProvider in onClick's place.
     */
    public static final void TutorialListGrid(final Content stringResource, final MiDialogProvider dialogProvider, final List animationBlock, final long longExtra, final Function1 function1, Composer composerImpl, final int changed) {
        stringResource.getClass();
        dialogProvider.getClass();
        animationBlock.getClass();
        function1.getClass();
        composerImpl = (ComposerImpl)composerImpl;
        ((ComposerImpl)composerImpl).startRestartGroup(-323829056);
        final int dirty = changed | (((ComposerImpl)composerImpl).changed(stringResource) ? 4 : 2) | (((ComposerImpl)composerImpl).changed(dialogProvider) ? 32 : 16) | (((ComposerImpl)composerImpl).changed(animationBlock) ? 256 : 128) | (((ComposerImpl)composerImpl).changed(longExtra) ? 2048 : 1024) | (((ComposerImpl)composerImpl).changedInstance(function1) ? 16384 : 8192);
        if (((ComposerImpl)composerImpl).shouldExecute((dirty & 0x2493) != 0x2492, dirty & 0x1)) {
            final GridColumns blendMode = new GridColumns(9);
            final Modifier backgroundColor = BackgroundModifier2.background(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), PackedColor.White, ColorPair.DEFAULT);
            final ComposeContentFactory paddingVertical = new ComposeContentFactory(16.0f, 10.0f, 16.0f, 10.0f);
            final SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(5.0f, true, new Errors((byte)12));
            final SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(9.0f, true, new Errors((byte)12));
            // A change in any captured argument requires a new content lambda.
            final boolean invalid = (dirty & 0x1C00) == 0x800 | (dirty & 0xE000) == 0x4000 | (dirty & 0x380) == 0x100 | (dirty & 0xE) == 0x4;
            Object content = ((ComposerImpl)composerImpl).rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                final TutorialListContent created = new TutorialListContent((byte)0, longExtra, function1, stringResource, animationBlock);
                ((ComposerImpl)composerImpl).updateRememberedValue(created);
                content = created;
            }
            // dirty << 3 & 0x380 moves dialogProvider's slot from bits 4-6 to bits 7-9, matching
            // its place as the callee's third argument; its changed value 32 becomes 256.
            ViewNameResolver.renderGrid(blendMode, backgroundColor, dialogProvider, paddingVertical, verticalArrangement, horizontalArrangement, null, false, null, (Function1)content, (Composer)composerImpl, dirty << 3 & 0x380 | 0x1B0C30, 0, 912);
        }
        else {
            ((ComposerImpl)composerImpl).skipToGroupEnd();
        }
        final ScopeUpdate scope = ((ComposerImpl)composerImpl).endRestartGroup();
        if (scope != null) {
            scope.callback = new TutorialListRestart(stringResource, dialogProvider, animationBlock, longExtra, function1, changed, (byte)0);
        }
    }

    /**
     * Draws a 30-unit clickable box showing the entry's image. White entries get a border and,
     * when directional is true, a white check icon is added; clicks are enabled only while
     * directional is false.
     */
    public static final void TutorialImageOption(final Content stringResource, final TimedEntry timedEntry, final boolean directional, final Function0 onClick, Composer composerImpl, final int changed) {
        stringResource.getClass();
        onClick.getClass();
        composerImpl = (ComposerImpl)composerImpl;
        ((ComposerImpl)composerImpl).startRestartGroup(-868783471);
        // The dirty mask is built step by step: text 4/2, entry 32/16 compared by instance,
        // directional 256/128, onClick 2048/1024.
        int contentFlag;
        if (((ComposerImpl)composerImpl).changed(stringResource)) {
            contentFlag = 4;
        }
        else {
            contentFlag = 2;
        }
        final int withContent = contentFlag | changed;
        int entryFlag;
        if (((ComposerImpl)composerImpl).changedInstance(timedEntry)) {
            entryFlag = 32;
        }
        else {
            entryFlag = 16;
        }
        int selectedFlag;
        if (((ComposerImpl)composerImpl).changed(directional)) {
            selectedFlag = 256;
        }
        else {
            selectedFlag = 128;
        }
        final int dirty = withContent | entryFlag | selectedFlag | (((ComposerImpl)composerImpl).changedInstance(onClick) ? 2048 : 1024);
        // 0x492 is the unchanged bit of the four slots; together with bit 0 it decides whether the
        // body may be skipped.
        if (((ComposerImpl)composerImpl).shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
            boolean b = true;
            final Modifier.Companion empty = Modifier.Companion;
            final Modifier sized = SizeModifiers.size(empty, 30.0f);
            final boolean enabled = !directional;
            // The click wrapper is rebuilt only when onClick's slot reports changed (0x800) or
            // nothing is remembered yet.
            final boolean invalid = (dirty & 0x1C00) == 0x800;
            Object clickAction = ((ComposerImpl)composerImpl).rememberedValue();
            if (invalid || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new DeferredAction3(onClick, (byte)11);
                ((ComposerImpl)composerImpl).updateRememberedValue(clickAction);
            }
            // Click handling is applied to the sized box with enabled = !directional, so a
            // selected option ignores clicks.
            final Modifier clickable = ClickableOptions.applySemanticsModifier(sized, enabled, null, null, null, (Function0)clickAction, 14);
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.BOX_ALIGNMENT, false);
            final int keyHash = Long.hashCode(((ComposerImpl)composerImpl).T);
            final CompositionLocalMap localMap = ((ComposerImpl)composerImpl).getCurrentCompositionLocalMap();
            final Modifier materializeModifier = ComposedModifier.withRememberedModifier((Composer)composerImpl, clickable);
            CompositionLocals.COMPANION.getClass();
            ((ComposerImpl)composerImpl).startReusableNode();
            if (((ComposerImpl)composerImpl).S) {
                ((ComposerImpl)composerImpl).createNode(UiNodeFactories.CONSTRUCTOR);
            }
            else {
                ((ComposerImpl)composerImpl).useNode();
            }
            ComposeSlot.set((Composer)composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set((Composer)composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set((Composer)composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer)keyHash);
            ComposeSlot.reconcile((Composer)composerImpl);
            ComposeSlot.set((Composer)composerImpl, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
            // The entry's value is the image model; in the image call below, dirty << 6 & 0x380
            // moves the text slot from bits 1-3 to bits 7-9, its place as third argument, so 4
            // becomes 256.
            final Object model = timedEntry.getValue();
            final Modifier fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0f);
            final long white = PackedColor.White;
            // A white entry gets a thin border so it stays visible on the light background.
            AsyncImageHelper.asyncImageWithDefaults(model, null, stringResource, UnsignedLong.isEqual(timedEntry.timestamp, white) ? BorderOptions.border(fillWidth, 1.0f, ColorPalette.dividerColor, DpValue.DEFAULT) : fillWidth, null, null, null, 0.0f, null, 0, false, (Composer)composerImpl, dirty << 6 & 0x380 | 0x30, 0, 4080);
            // Distinct replace-group keys keep the selected and unselected branches in separate
            // groups, so toggling selection swaps one group for the other.
            if (directional) {
                ((ComposerImpl)composerImpl).startReplaceGroup(-208784057);
                final ThemeFlowHolder checkIcon = NavUtils.checkIcon();
                final Modifier iconSize = SizeModifiers.size(empty, 20.0f);
                final AlignmentVertical alignment = AlignmentCompanion.ICON_ALIGNMENT;
                // The check is drawn in white at 20 units, aligned inside the box by the icon
                // alignment.
                ShapeRenderer.image(checkIcon, null, BoxAlignmentModifier.INSTANCE.align(iconSize, alignment), white, (Composer)composerImpl, 3120, 0);
                ((ComposerImpl)composerImpl).endReplaceGroup();
            }
            else {
                ((ComposerImpl)composerImpl).startReplaceGroup(-208401269);
                ((ComposerImpl)composerImpl).endReplaceGroup();
            }
            ((ComposerImpl)composerImpl).q(b);
        }
        else {
            ((ComposerImpl)composerImpl).skipToGroupEnd();
        }
        final ScopeUpdate scope = ((ComposerImpl)composerImpl).endRestartGroup();
        if (scope != null) {
            scope.callback = new LabelRenderLambda(stringResource, timedEntry, directional, onClick, changed, (byte)3);
        }
    }

    public static void checkShowTutorialDetailDialog(final CoroutineScope coroutineScope, final Context context, final String str) {
        context.getClass();
        // The key is the fixed prefix plus the name, so "intro" becomes
        // "TutorialDetailDialog_intro"; closeTutorialDetailDialog builds the same key.
        final String concat = "TutorialDetailDialog_".concat(str);
        LogUtils.error(new Object[] { "checkShow", str, concat });
        // The default of true means a key never written counts as show; the suspend action gets
        // the context, name and key and runs in the caller's scope with default start.
        if (MMKVHolder.storage.getBoolean(concat, true)) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepSuspendAction(context, str, concat, null, (byte)4));
        }
    }

    public static void closeTutorialDetailDialog(final String s) {
        s.getClass();
        final String concat = "TutorialDetailDialog_".concat(s);
        LogUtils.error(new Object[] { "closeTutorialDetailDialog", s, concat });
        // Removes the flag under the same key format that checkShowTutorialDetailDialog reads.
        MMKVHolder.remove(concat);
    }

    /**
     * Submits a ContentFixRunnable to the executor, handing it the callbacks, the text, a holder
     * seeded with ColumnLayoutKeys.tZero and a completer. A failed submit completes the
     * completer's future with the exception.
     */
    public static final ColumnLayoutKeys runOnExecutor(final BitmapScaler callback, final String text, final Executor command, final Function0 callback2) {
        final Unit instance = Unit.INSTANCE;
        command.getClass();
        final ValueHolder functionalSurface = new ValueHolder(ColumnLayoutKeys.tZero);
        final CallbackToken completer = new CallbackToken();
        // The completer is linked both ways: it holds a SettableResult delegate and a
        // WeakListenableFuture that points back at it.
        completer.delegate = new SettableResult();
        final WeakListenableFuture completer2 = completer.completer = new WeakListenableFuture(completer);
        // tag starts as Enums.class and becomes Unit only after execute returns without throwing.
        completer.tag = Enums.class;
        try {
            command.execute(new ContentFixRunnable(callback, text, callback2, functionalSurface, completer));
            completer.tag = instance;
        }
        catch (final Exception ex) {
            // execute can throw, for example RejectedExecutionException from a shut-down executor;
            // the exception goes to the future instead of the caller.
            completer2.setException(ex);
        }
        return new ColumnLayoutKeys((byte)9);
    }

    /**
     * Caps the vector's length at settings.maxLength, multiplies it by scale and writes it to
     * out[offset] and out[offset + 1], so out needs two slots from offset. Example: (6, 8) has
     * length 10; with maxLength 5 and maxLengthSquared 25 the factor is 0.5, and at scale 2 the
     * output is (6, 8).
     */
    public static void writeClampedVector(final float x, final float y, final VectorFieldSettings settings, final float scale, final float[] out, final int offset) {
        final float lengthSquared = x * x + y * y;
        float factor;
        // Vectors within the limit, and the zero vector, keep factor 1, which also avoids dividing
        // by a zero length.
        if (lengthSquared <= settings.maxLengthSquared || lengthSquared <= 0.0f) {
            factor = 1.0f;
        }
        else {
            factor = settings.maxLength / (float)Math.sqrt(lengthSquared);
        }
        out[offset] = x * factor * scale;
        out[offset + 1] = y * factor * scale;
    }

    /**
     * Interpolates a displacement at (x, y) from the points listed for one cell. Entries
     * offsets[cell] up to offsets[cell + 1] of neighbors.indices name the candidate points. The
     * optional cached distance and falloff arrays are indexed by entry position, not by point. The
     * result, clamped and scaled, goes to out[offset] and out[offset + 1].
     */
    public static void sampleVectorField(final float x, final float y, final PointCache points, final NeighborTable neighbors, final int cell, final VectorFieldSettings settings, final float scale, final float[] out, final int offset) {
        points.getClass();
        neighbors.getClass();
        settings.getClass();
        final float[] cachedDistances = neighbors.distancesSquared;
        final float[] cachedFalloffs = neighbors.falloffs;
        final int[] indices = neighbors.indices;
        final float[] pointXs = (float[]) points.positionsX;
        final float[] pointYs = (float[]) points.positionsY;
        final float[] vectorXs = (float[]) points.vectorsX;
        final float[] vectorYs = (float[]) points.vectorsY;
        final float[] strengths = (float[]) points.strengths;
        final boolean polynomial = settings.polynomialFalloff;
        final float snapDistanceSquared = settings.snapDistanceSquared;
        final float radiusSquared = settings.radiusSquared;
        final float softening = settings.softening;
        final int[] offsets = neighbors.offsets;
        int position = offsets[cell];
        final int end = offsets[cell + 1];
        int count = 0;
        float totalWeight = 0.0f;
        float sumVectorX = 0.0f;
        float sumVectorY = 0.0f;
        float sumOffsetX = 0.0f;
        float sumOffsetY = 0.0f;
        float sumTargetX = 0.0f;
        float sumTargetY = 0.0f;
        float sumOffsetLengthSquared = 0.0f;
        float sumDot = 0.0f;
        float sumCross = 0.0f;
        // Accumulates weighted sums of each point's vector, of its offset and target relative to
        // the sample, and of the dot, cross and squared-length terms the fit below needs.
        while (position < end) {
            final int index = indices[position];
            float distanceSquared;
            if (cachedDistances != null) {
                distanceSquared = cachedDistances[position];
            }
            else {
                final float dx = x - pointXs[index];
                final float dy = y - pointYs[index];
                distanceSquared = dy * dy + dx * dx;
            }
            final float strength = strengths[index];
            // Points with zero or negative strength are skipped before the snap test, so they can
            // never snap.
            if (strength <= 0.0f) {
                ++position;
                continue;
            }
            // In the non-polynomial mode, the first strong point within the snap distance decides
            // the result alone: its own vector, clamped and scaled, is written and the loop ends.
            if (!polynomial && distanceSquared <= snapDistanceSquared) {
                writeClampedVector(vectorXs[index], vectorYs[index], settings, scale, out, offset);
                return;
            }
            // Only points strictly inside the radius add weight; the rest are still scanned but
            // ignored.
            if (distanceSquared < radiusSquared) {
                float weight;
                if (polynomial) {
                    // Polynomial weight is strength·(1 − d²/R²)³ / (0.04·R² + d²). With R² = 100
                    // and d² = 25 the falloff is 0.75, its cube 0.421875, and the weight 0.421875
                    // / 29 ≈ 0.0145 per unit of strength.
                    final float falloff = 1.0f - distanceSquared / radiusSquared;
                    weight = strength * falloff * falloff * falloff / (0.04f * radiusSquared + distanceSquared);
                }
                else {
                    float falloff;
                    if (cachedFalloffs != null) {
                        falloff = cachedFalloffs[position];
                    }
                    else {
                        // Linear falloff 1 − d/R, clamped to [0, 1]; fastFalloff replaces pow with
                        // c²·√c, which equals c^2.5.
                        final float clamped = RangeUtil.coerceInFloat(1.0f - (float) Math.sqrt(distanceSquared) * settings.inverseRadius, 0.0f, 1.0f);
                        falloff = settings.fastFalloff ? clamped * clamped * (float)Math.sqrt(clamped) : (float)Math.pow(clamped, settings.falloffExponent);
                    }
                    // softening is added to d² in the denominator, which bounds the weight of very
                    // close points when it is positive.
                    weight = strength * falloff / (distanceSquared + softening);
                }
                // Offsets run from the sample to the point; the target is where the point's vector
                // carries it, also relative to the sample.
                final float offsetX = pointXs[index] - x;
                final float offsetY = pointYs[index] - y;
                final float vectorX = vectorXs[index];
                final float vectorY = vectorYs[index];
                final float targetX = offsetX + vectorX;
                final float targetY = offsetY + vectorY;
                totalWeight += weight;
                ++count;
                sumCross = (offsetX * targetY - offsetY * targetX) * weight + sumCross;
                sumTargetX = targetX * weight + sumTargetX;
                sumDot = (offsetY * targetY + offsetX * targetX) * weight + sumDot;
                sumOffsetX = offsetX * weight + sumOffsetX;
                sumOffsetLengthSquared = (offsetY * offsetY + offsetX * offsetX) * weight + sumOffsetLengthSquared;
                sumVectorX = vectorX * weight + sumVectorX;
                sumTargetY = targetY * weight + sumTargetY;
                sumOffsetY = offsetY * weight + sumOffsetY;
                sumVectorY = vectorY * weight + sumVectorY;
            }
            ++position;
        }
        // When no point inside the radius added positive weight, the output is a zero vector,
        // written without clamping or scaling.
        if (totalWeight <= 0.0f) {
            out[offset] = 0.0f;
            out[offset + 1] = 0.0f;
            return;
        }
        final float meanVectorX = sumVectorX / totalWeight;
        final float meanVectorY = sumVectorY / totalWeight;
        // With one contributor the mean is exactly that point's vector, and no rotation can be
        // fitted.
        if (count < 2) {
            writeClampedVector(meanVectorX, meanVectorY, settings, scale, out, offset);
            return;
        }
        final float meanOffsetX = sumOffsetX / totalWeight;
        final float meanOffsetY = sumOffsetY / totalWeight;
        final float meanTargetX = sumTargetX / totalWeight;
        final float meanTargetY = sumTargetY / totalWeight;
        // Weighted spread of the offsets about their mean, Σw|o|² − W|ō|². Near zero, as when the
        // points coincide, the fit would divide by almost nothing, so the mean vector is used
        // instead.
        final float variance = sumOffsetLengthSquared - (meanOffsetY * meanOffsetY + meanOffsetX * meanOffsetX) * totalWeight;
        if (variance <= 0.0001f) {
            writeClampedVector(meanVectorX, meanVectorY, settings, scale, out, offset);
            return;
        }
        // Weighted fit of a scaled rotation mapping the offsets onto their targets.
        final float rotationCos = (sumDot - (meanOffsetY * meanTargetY + meanOffsetX * meanTargetX) * totalWeight) / variance;
        // rotationCos and rotationSin are the covariance dot and cross terms divided by that
        // spread, giving s·cosθ and s·sinθ of the best scaled rotation.
        final float rotationSin = (sumCross - (meanOffsetX * meanTargetY - meanOffsetY * meanTargetX) * totalWeight) / variance;
        final float blend = settings.blend;
        // Applying the fitted map at the sample, the origin of the offsets, gives meanTarget −
        // M·meanOffset. That displacement is blended with the mean vector by settings.blend, then
        // clamped and scaled.
        writeClampedVector(Format2.blend(rotationSin * meanOffsetY + (meanTargetX - rotationCos * meanOffsetX), meanVectorX, blend, meanVectorX), Format2.blend(meanTargetY - rotationSin * meanOffsetX - rotationCos * meanOffsetY, meanVectorY, blend, meanVectorY), settings, scale, out, offset);
    }
}
