/*
 * Opens the user-agreement screen and builds part of an image-fix settings UI in Jetpack Compose.
 * openAgreementAccepted and openAgreementDeclined start UserAgreeActivity with the IS_USER_AGREE
 * extra set to true or false. ImageFixSettings emits a column layout node and remembers three
 * slider states seeded from Config. It then calls ImageFixSection once per setting, each wrapped
 * in animated visibility, followed by an animated footer. drawPainter, applyBorder and
 * applyHighlight draw a colored shape with an optional progress overlay, and buildPaths turns
 * region pairs from an ItemHolder into index arrays and sets.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import android.app.Activity;
import android.content.Intent;

import com.ralbenex.account.activity.UserAgreeActivity;
import com.zalnero.removal.R;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class AgreementComposables {
    public static ValueFormatter2 navigationHost;

    public static final void openAgreementAccepted(Activity activity) {
        Intent intent = new Intent(activity, UserAgreeActivity.class);
        intent.putExtra("IS_USER_AGREE", true);
        activity.startActivity(intent);
    }

    public static final void openAgreementDeclined(Activity activity) {
        Intent intent = new Intent(activity, UserAgreeActivity.class);
        intent.putExtra("IS_USER_AGREE", false);
        activity.startActivity(intent);
    }

    /**
     * Composable for one settings row: content built by SectionContent from config, index i, title
     * str and the slider, inside animated visibility driven by listener7 and a remembered
     * SectionVisibility. i2 carries Compose's packed change flags, three bits per parameter
     * starting at bit 1, with bit 0 forcing execution; 0b001 marks unchanged, 0b010 changed and
     * 0b011 static, and slots the caller left at 0 are filled here by comparing with the previous
     * composition.
     */
    public static final void ImageFixSection(
            final Listener7 listener7,
            final ItemClickHandler itemClickHandler,
            final int i,
            final Modifier modifier2,
            final String str,
            final SnappingSlider snappingSlider,
            final Config config,
            Composer composer,
            int i2) {
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(-371842242);
        // collect which parameters changed since the last composition
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(listener7) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composerImpl.changed(itemClickHandler) ? 32 : 16;
        }
        // The modifier slot is forced to static and never compared; when the body runs,
        // Modifier.Companion is used in place of modifier2.
        int i4 = ((i2 & 0x180) == 0 ? i3 | (composerImpl.changedInt(i) ? 256 : 128) : i3) | 0xc00;
        if ((i2 & 0x6000) == 0) {
            i4 |= composerImpl.changed(str) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            i4 |= composerImpl.changed(snappingSlider) ? 131072 : 65536;
        }
        int flags = (0x180000 & i2) == 0 ? i4 | (composerImpl.changed(config) ? 1048576 : 524288) : i4;
        Modifier modifier3;
        // The body is skipped only when bit 0 is clear and every slot has its low bit set
        // (unchanged or static), which is what equality with 0x92492 tests.
        if (composerImpl.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            EnterTransition2 enter = Transitions.fadeIn(null, 3).plus(Transitions.expandVertically());
            ExitTransition2 exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(null, 15));
            // The remembered SectionVisibility is rebuilt only when itemClickHandler or i was
            // flagged changed (0b010 in their slots, i.e. 32 and 256), or on first composition.
            int invalid = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
            Object visible = composerImpl.rememberedValue();
            if (invalid != 0 || visible == Composer.Companion.getEmpty()) {
                visible = new SectionVisibility(itemClickHandler, i, (byte) 0);
                composerImpl.updateRememberedValue(visible);
            }
            VisibilityCondition condition = (VisibilityCondition) visible;
            ComposableLambda content = ComposableLambdas.rememberLambda(-1544698681, new SectionContent(config, i, str, snappingSlider, itemClickHandler), composerImpl);
            Modifier.Companion companion = Modifier.Companion;
            // Forwards listener7's flags as slot 0 and the static modifier slot (bits 10-12
            // shifted to 7-9) as slot 2, and marks enter, exit and content static through 0x36c00.
            VisibilityAnimations.animatedVisibility(listener7, condition, companion, enter, exit, content, composerImpl, flags & 0xe | 0x36c00 | flags >> 3 & 0x380, 0);
            modifier3 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, modifier2 is kept so the restart lambda passes back what the caller
            // gave.
            modifier3 = modifier2;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When Compose returns a scope, SectionRestart re-invokes this function with the same
        // arguments and the original i2.
        if (scope != null) {
            scope.updateScope(new SectionRestart(listener7, itemClickHandler, i, modifier3, str, snappingSlider, config, i2));
        }
    }

    /**
     * Composable that lays out the strength, size and hardness sections in a column, each with its
     * own remembered slider, followed by an animated footer; i holds the change flags for the five
     * parameters.
     */
    public static final void ImageFixSettings(
            final Modifier modifier2,
            final ItemClickHandler itemClickHandler,
            final Config config,
            final Listener7 listener7,
            Arrangement arrangement,
            Composer composer,
            int i,
            int i2) {
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(1961042822);
        // The slots for modifier2, itemClickHandler and config are compared every time, whatever i
        // already holds.
        int i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i | (composerImpl.changed(itemClickHandler) ? 32 : 16) | (composerImpl.changed(config) ? 256 : 128);
        if ((i & 0xc00) == 0) {
            i3 |= composerImpl.changed(listener7) ? 2048 : 1024;
        }
        // Bit 4 of i2 marks arrangement as omitted; its slot is then forced to 0b011 and
        // androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop() is used below.
        int i4 = i2 & 0x10;
        Arrangement arrangement1;
        if (i4 != 0) {
            i3 |= 0x6000;
            arrangement1 = arrangement;
        } else if ((i & 0x6000) == 0) {
            arrangement1 = arrangement;
            i3 |= composerImpl.changed(arrangement) ? 16384 : 8192;
        } else {
            arrangement1 = arrangement;
        }
        // Skips the body only when bit 0 is clear and all five slots report unchanged or static
        // (low bit set, matching 0x2492).
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            if (i4 != 0) {
                arrangement1 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            }
            // i5 shifts the slots down by three; i6 then holds modifier2's flags in slot 0 and
            // arrangement's in slot 1, and the measure policy receives arrangement's flags as its
            // slot 0.
            int i5 = i3 >> 9;
            int i6 = i3 & 0xe | i5 & 0x70;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement1, Alignment.Companion.getStart(), composerImpl, i6 >> 3 & 0xe);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap2 localMap = composerImpl.currentCompositionLocals();
            Modifier modifier3 = ComposedModifiers.materialize(composerImpl, modifier2);
            // Emits the column's layout node, new while inserting and reused otherwise, then
            // writes measure policy, composition locals, key hash and materialized modifier into
            // it; the node stays open until end(true).
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
            Object empty = Composer.Companion.getEmpty();
            Object sizeValue = composerImpl.rememberedValue();
            // Each slider state is created on first composition only, seeded from the matching
            // Config value; no key is checked, so later changes to config do not reseed it.
            if (sizeValue == empty) {
                // The size slider's second range starts at 1, while strength and hardness use 0 to
                // 100 for both ranges.
                sizeValue = SliderStates.create(new FloatRange2(0.0F, 100.0F), new FloatRange2(1.0F, 100.0F), config.size.getFloatValue(), 0.0F, 0.0F, false, 504);
                composerImpl.updateRememberedValue(sizeValue);
            }
            SnappingSlider sizeSlider = (SnappingSlider) sizeValue;
            Object strengthValue = composerImpl.rememberedValue();
            if (strengthValue == empty) {
                strengthValue = SliderStates.create(new FloatRange2(0.0F, 100.0F), new FloatRange2(0.0F, 100.0F), config.strength.getFloatValue(), 0.0F, 0.0F, false, 504);
                composerImpl.updateRememberedValue(strengthValue);
            }
            SnappingSlider strengthSlider = (SnappingSlider) strengthValue;
            Object hardnessValue = composerImpl.rememberedValue();
            if (hardnessValue == empty) {
                hardnessValue = SliderStates.create(new FloatRange2(0.0F, 100.0F), new FloatRange2(0.0F, 100.0F), config.hardness.getFloatValue(), 0.0F, 0.0F, false, 504);
                composerImpl.updateRememberedValue(hardnessValue);
            }
            SnappingSlider hardnessSlider = (SnappingSlider) hardnessValue;
            String str = Resources2.stringResource(composerImpl, R.string.imagefix_normal_strength);
            int i7 = i5 & 0xe;
            int i8 = i3 & 0x70;
            // i9 builds ImageFixSection's flags: listener7's slot moved to slot 0,
            // itemClickHandler kept in slot 1, config's slot 2 shifted to slot 6, index and slider
            // marked static; a changed config (256) becomes 0x100000 at bits 19-21.
            int i9 = i3 << 12 & 0x380000 | (0x30180 | i7 | i8);
            // Sections are emitted as strength, size, hardness but carry indices 1, 0 and 2; the
            // title slot is left unset, so each string is compared inside ImageFixSection.
            ImageFixSection(listener7, itemClickHandler, 1, null, str, strengthSlider, config, composerImpl, i9);
            ImageFixSection(listener7, itemClickHandler, 0, null, Resources2.stringResource(composerImpl, R.string.imagefix_normal_size), sizeSlider, config, composerImpl, i9);
            ImageFixSection(listener7, itemClickHandler, 2, null, Resources2.stringResource(composerImpl, R.string.imagefix_normal_hardness), hardnessSlider, config, composerImpl, i9);
            // The footer's condition is rebuilt only when itemClickHandler was flagged changed, or
            // on first composition.
            int i10 = i8 == 32 ? 1 : 0;
            Object footerVisible = composerImpl.rememberedValue();
            if (i10 != 0 || footerVisible == empty) {
                footerVisible = new HandlerLambda(itemClickHandler, (byte) 24);
                composerImpl.updateRememberedValue(footerVisible);
            }
            VisibilityAnimations.animatedVisibility(listener7, (VisibilityCondition) footerVisible, null, null, null, SettingsFooter.CONTENT, composerImpl, 0x30000 | i7, 14);
            // Closes the layout node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsRestart(modifier2, itemClickHandler, config, listener7, arrangement1, i, i2));
        }
    }

    /**
     * Fills shape eventTarget with color and, if progressIndicator is given, overlays its brush at
     * fraction f; the overlay alpha rises from 0 to 1 as f reaches peak and falls back to 0 as f
     * reaches 1, so with peak 0.5 both f 0.25 and f 0.75 give 0.5. Returns the outline so the
     * caller can pass it back as path with floatUtils for reuse, or null for the rectangle shape.
     */
    public static final PathSource drawPainter(
            ActionCallback actionCallback,
            EventTarget eventTarget,
            long color,
            ProgressIndicator progressIndicator,
            float f,
            PathSource path,
            LayoutDirection rtl,
            FloatUtils floatUtils) {
        RectangleShape2 rectangle = Shapes2.RECTANGLE;
        PathSource cached = null;
        // Rectangles are drawn directly over the whole size, so no outline is built or returned.
        if (eventTarget == rectangle) {
            DrawScopes.drawRect(actionCallback, color, 0L, 0L, 0.0F, null, null, 126);
            if (progressIndicator != null) {
                Brush2 brush = progressIndicator.brushAt(actionCallback.getSize(), f);
                float peak = progressIndicator.peak;
                DrawScopes.drawRectWithBrush(actionCallback, brush, 0L, 0L,
                        f <= peak ? MathLerp.lerp(0.0F, 1.0F, f / peak) : MathLerp.lerp(1.0F, 0.0F, (f - peak) / (1.0F - peak)),
                        null, 118);
            }
            return null;
        }
        long size = actionCallback.getSize();
        // reuse the previous outline when size and layout direction are unchanged
        if (floatUtils != null && size == floatUtils.size && actionCallback.getLayoutDirection() == rtl) {
            cached = path;
        }
        // Without a reusable outline, a fresh one is built from the current size and layout
        // direction.
        PathSource outline = cached == null ? eventTarget.createOutline(actionCallback.getSize(), actionCallback.getLayoutDirection(), actionCallback) : cached;
        OutlineDrawing.drawOutline(actionCallback, outline, color, null, 60);
        if (progressIndicator != null) {
            Brush2 brush = progressIndicator.brushAt(actionCallback.getSize(), f);
            float peak = progressIndicator.peak;
            OutlineDrawing.drawOutlineWithBrush(actionCallback, outline, brush,
                    f <= peak ? MathLerp.lerp(0.0F, 1.0F, f / peak) : MathLerp.lerp(1.0F, 0.0F, (f - peak) / (1.0F - peak)),
                    null, null, 56);
        }
        return outline;
    }

    /**
     * Appends an AnimatedBorderElement carrying the flag, color, shape, optional progress and two
     * default spring specs.
     */
    public static Modifier applyBorder(Modifier modifier2, boolean z, long j, EventTarget eventTarget, ProgressIndicator progressIndicator) {
        FiniteAnimationSpec spring$default = Factory3.spring(0.0f, 0.0f, null, 7);
        FiniteAnimationSpec spring$default2 = Factory3.spring(0.0f, 0.0f, null, 7);
        return modifier2.then(new AnimatedBorderElement(z, j, eventTarget, progressIndicator, spring$default, spring$default2));
    }

    /**
     * Wraps the modifier in a composed HighlightModifierFactory, so its state is created per
     * composition site.
     */
    public static Modifier applyHighlight(
            Modifier modifier2,
            boolean z,
            long j,
            EventTarget eventTarget,
            ProgressIndicator progressIndicator) {
        ByteOptionsB byteOptionsB = new ByteOptionsB((byte) 12);
        ByteOptionsB byteOptionsB2 = new ByteOptionsB((byte) 13);
        return ComposedModifiers.composed(modifier2, new HighlightModifierFactory(byteOptionsB, byteOptionsB2, progressIndicator, z, j, eventTarget));
    }

    /**
     * Converts each region pair from baseHolder into a MappedAreasInfo, in the reverse of the
     * order copyItems returns. The first region is the destination and the second the source; each
     * gets an int array sized to its area, filled by fillIndexes with its color value and
     * isRorted, then also stored as a hash set, and srcBound takes the source's bounds.
     */
    public static MappedAreasInfo[] buildPaths(ItemHolder baseHolder, int destAreaColorValue, int srcAreaColorValue, boolean isRorted) throws CloneNotSupportedException {
        ObjectPair2[] objectPairArr = baseHolder.copyItems();
        List pairList;
        // No items yield an empty result array.
        if (objectPairArr.length == 0) {
            pairList = EmptyList2.INSTANCE;
        } else {
            pairList = ArrayUtils.toMutableList(objectPairArr);
            Collections.reverse(pairList);
        }
        ObjectPair2[] reversedPairs = (ObjectPair2[]) ((Collection) pairList).toArray(new ObjectPair2[0]);

        MappedAreasInfo[] mappedAreasInfo = new MappedAreasInfo[reversedPairs.length];
        int index = 0;
        while (index < mappedAreasInfo.length) {
            ObjectPair2 objectPair2 = reversedPairs[index];
            Object first = objectPair2.first;
            Object second = objectPair2.second;
            int size = ((Region2) first).area;
            int[] indexArray = new int[size];
            Region2 secondRegion = (Region2) second;
            int[] indexArray2 = new int[secondRegion.area];
            BoundingBox rect = secondRegion.bounds;
            MappedAreasInfo pathInfo = new MappedAreasInfo();
            pathInfo.srcAreaPointsIndexes = indexArray2;
            pathInfo.destAreaPointsIndexes = indexArray;
            pathInfo.srcBound = rect;
            // The sets start empty and are replaced once both arrays are filled.
            pathInfo.destAreaPointsIndexesSet = EmptySets.INSTANCE;
            pathInfo.srcAreaPointsIndexesSet = EmptySets.INSTANCE;
            ((Region2) objectPair2.first).fillIndexes(indexArray, destAreaColorValue, isRorted);
            secondRegion.fillIndexes(indexArray2, srcAreaColorValue, isRorted);
            pathInfo.srcAreaPointsIndexesSet = ArrayUtils.toHashSet(indexArray2);
            pathInfo.destAreaPointsIndexesSet = ArrayUtils.toHashSet(indexArray);

            mappedAreasInfo[index++] = pathInfo;
        }
        return mappedAreasInfo;
    }
}
