/*
 * Builds Jetpack Compose UI for a strip of curve handles and for a reminder row with a switch, and
 * it also splits a text command into arguments and starts an FFmpegKit session in the background.
 * drawCurveSection lays out a column with a row inside it. drawCurvePoints, in that row, draws the
 * first and last points itself and hands the points between them to drawCurveHandles or
 * drawCurvePointsRow, and each point is finally drawn by drawCurveHandle. The same three callbacks
 * travel down the whole chain: function1 maps a point to a state code, function12 is wrapped into
 * the Function0 given to applySemanticsModifier, and function2 goes into a remembered coroutine
 * task. Every composable packs per-parameter change flags into an int, skips its body when nothing
 * changed, and registers a lambda that calls it again with the same arguments on recomposition.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members and keeps no instance state.
 */
public abstract class CurveComposables {
    /**
     * Draws one point as a tinted icon whose icon, color and scale follow the state code that
     * function1 returns for that point; the drawn size is 2*f and f2 is the padding. Bit 0 of i2
     * set means the modifier argument was omitted, and Modifier.Companion is used instead.
     */
    public static final void drawCurveHandle(Modifier modifier, CurvePoint curvePoint, Function1 function1, Function1 function12, Function2 function2, float f, float f2, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1282892797);
        // Each parameter owns a 3-bit slot in i3: 4 (or 32, 256, and so on) means changed since
        // the last composition, and 2 (16, 128, and so on) means unchanged. A slot the caller
        // already filled in i is kept as is, and a defaulted modifier is marked 6 without being
        // compared.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(curvePoint) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composerImpl.changed(f) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composerImpl.changed(f2) ? 1048576 : 524288;
        }
        // The body is skipped only when each of the seven slots has its low unchanged bit set and
        // bit 0 is clear. 599187 keeps bit 0 plus bits 1, 4, 7, 10, 13, 16 and 19, and 599186 is
        // those slot bits alone. Example: if curvePoint changed, its slot holds 32, so bit 4 is 0,
        // the masked value differs from 599186 and the body runs.
        if (composerImpl.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            // 0 = normal, 1 = selected, 2 = disabled
            int intValue = ((Number) function1.invoke(curvePoint)).intValue();
            // Codes other than 0, 1 and 2 fall back to normalIcon, the same as code 0.
            int i4 = intValue != 0 ? intValue != 1 ? intValue != 2 ? curvePoint.normalIcon : curvePoint.disabledIcon : curvePoint.selectedIcon : curvePoint.normalIcon;
            // The tint follows the same selection, and the default color covers code 0 and any
            // unknown code.
            long j = curvePoint.defaultColor;
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue == 2) {
                        j = curvePoint.disabledColor;
                    }
                } else {
                    j = curvePoint.selectedColor;
                }
            }
            // The color filter is cached in the slot table and rebuilt only on first composition
            // or when the tint j changes.
            boolean changed = composerImpl.changed(j);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // When j equals 16 no filter is built and null is remembered, so the icon is drawn
                // with no color filter.
                if (j != 16) {
                    ColorFilter colorFilter;
                    // API 29 and later build the filter through the blend-mode path, and older
                    // releases build a PorterDuffColorFilter. Both paths use the same mode code 5,
                    // which is also stored in the holder together with the color.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterFactory.prepare();
                        colorFilter = ColorFilterFactory.create(ColorUtils2.toArgb(j), BlendModeHelper.blendMode(5));
                    } else {
                        int argb = ColorUtils2.toArgb(j);
                        PorterDuff.Mode mode = BlendModeHelper.porterDuffMode(5);
                        colorFilter = new PorterDuffColorFilter(argb, mode);
                    }
                    rememberedValue = new ColorFilterHolder(j, 5, colorFilter);
                } else {
                    rememberedValue = null;
                }
                composerImpl.updateValue(rememberedValue);
            }
            ColorFilterSource colorFilterSource = (ColorFilterSource) rememberedValue;
            // This is false only for the state-1 point; it goes in as the flag argument of
            // applySemanticsModifier.
            boolean z = intValue != 1;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The interaction source is reused across recompositions, and a new one is created
            // only while the slot is still empty. The semantics modifier and the coroutine task
            // below share it.
            InteractionSource interactionSource = (InteractionSource) (rememberedValue2 == Composer.Companion.getEmpty() ? MathUtils.createInteractionSource(composerImpl) : rememberedValue2);
            // rememberUpdatedState keeps the latest function2 in a State, so the task can read a
            // newer callback without being recreated just because the lambda instance changed.
            State rememberUpdatedState4 = SnapshotStateKt.rememberUpdatedState(function2, composerImpl, 0);
            boolean changed2 = composerImpl.changed(rememberUpdatedState4);
            int i5 = i3 & 112;
            // i5 == 32 means the curvePoint slot reported a change, so the task is rebuilt when
            // the point or the State object changes, or when the slot is empty.
            boolean z2 = changed2 | (i5 == 32);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new CoroutineTask2(interactionSource, rememberUpdatedState4, curvePoint, null, (byte) 6);
                composerImpl.updateValue(rememberedValue3);
            }
            // The remembered task is handed to rememberDerivedSingle with interactionSource.
            ComposeRuntimeHelper.rememberDerivedSingle(composerImpl, (Function2) rememberedValue3, interactionSource);
            // Scale stays 1 for code 0 and for any unknown code.
            float f3 = 1.0f;
            if (intValue != 0) {
                if (intValue == 1) {
                    f3 = curvePoint.selectedScale;
                } else if (intValue == 2) {
                    f3 = curvePoint.disabledScale;
                }
            }
            Painter painterResource = IconResources.painterResource(i4, composerImpl, 0);
            Modifier clip = ClipModifiers.clip(modifier, DpValue.Rectangle);
            // (i3 & 7168) == 2048 tests whether the function12 slot reports a change. Together
            // with the point test, this recreates the Function0 only when either of its inputs
            // changes.
            boolean z3 = (i5 == 32) | ((i3 & 7168) == 2048);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (z3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new PagerStateUpdateTask(function12, curvePoint, (byte) 1);
                composerImpl.updateValue(rememberedValue4);
            }
            // Modifiers are applied in this order: clip, semantics with the shared interaction
            // source and the remembered Function0, a size of 2*f (f = 12 gives 24), padding f2,
            // then the state scale.
            Modifier scaled = ScaleModifiers.scale(PaddingModifiers.padding(SizeModifiers.size(PurchaseComponentsKt.applySemanticsModifier(clip, z, null, null, interactionSource, (Function0) rememberedValue4, 6), 2.0f * f), f2), f3);
            boolean z4 = curvePoint.mirrored;
            // A mirrored point is flipped horizontally by an x scale of -1 placed on top of the
            // other modifiers, and the remembered holder is passed in as the color filter.
            IconImage.image(painterResource, null, z4 ? AxisScaleModifiers.scale(scaled, z4 ? -1.0f : 1.0f, 1.0f) : scaled, null, null, 0.0f, colorFilterSource, composerImpl, Painter.$stable | 48, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // On recomposition the scope calls back through ClickCallbackLambda with the original i
        // and i2, so omitted defaults are resolved again.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClickCallbackLambda(modifier, curvePoint, function1, function12, function2, f, f2, i, i2));
        }
    }

    /**
     * Draws a whole section: a column that fills the given space and holds one row of points, plus
     * a colored box below the row when showDivider is set. i chooses between two layouts and
     * padding is applied around the content. The derived CurveData is remembered and rebuilt only
     * when i or padding changes.
     */
    public static final void drawCurveSection(Modifier modifier, List list, Function1 function1, Function1 function12, Function2 function2, Padding padding, int i, Composer composer, int i2) {
        int i3;
        int i4;
        int i5;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(766020852);
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            // For the list, bit 64 of i2 switches to identity comparison (changedInstance) instead
            // of the equals-based changed.
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function12) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i3 |= composerImpl.changed(padding) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i3 |= composerImpl.changed(i) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((599187 & i3) != 599186, i3 & 1)) {
            // i8 repacks two slots: i (bits 19 to 21) moves down 18 into slot 0, and padding (bits
            // 16 to 18) moves down 12 into slot 1. The tests below then read them like a fresh
            // flags word.
            int i8 = ((i3 >> 18) & 14) | ((i3 >> 12) & 112);
            // In each slot, 4 means changed, 2 or 6 means not changed, and 0 means unknown, in
            // which case changed(i) is asked. Example: slot value 0 gives 0 ^ 6 = 6 > 4, so the
            // composer is consulted; slot value 4 gives 2, which is not above 4, but 4 & 6 == 4
            // marks it as changed.
            if (((i8 & 14) ^ 6) > 4 && composerImpl.changed(i) || (i8 & 6) == 4) {
                i4 = 1;
            } else {
                i4 = 0;
            }
            // The padding slot follows the same rule, shifted into bits 4 to 6.
            if (((i8 & 112) ^ 48) > 32 && composerImpl.changed(padding) || (i8 & 48) == 32) {
                i5 = 1;
            } else {
                i5 = 0;
            }
            int i9 = i4 | i5;
            Object rememberedValue = composerImpl.rememberedValue();
            Modifier.Companion companion = Modifier.Companion;
            if (i9 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // Layout 1 uses a white background, the padding as given, 25 of symmetric content
                // padding, true for both boolean arguments, and 20 and 10 for the two sizes. Any
                // other value of i uses no background, shifts padding by paddingValues(0, 44, 0,
                // 0) and then applies paddingSymmetric with 0 and 8, and uses 15 of content
                // padding, false flags, and 15 and 5 for the sizes.
                boolean z = i == 1;
                CurveData curveData = new CurveData(z ? BackgroundModifier2.background(companion, PackedColor.White, ColorPair.DEFAULT) : companion, z ? PaddingModifiers.padding(companion, padding) : PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingBy(companion, Offsets.offsetBy(padding, PaddingModifiers.paddingValues(0.0f, 44.0f, 0.0f, 0.0f, 13))), 0.0f, 8.0f, 1), z ? PaddingModifiers.paddingSymmetric(companion, 25.0f, 0.0f, 2) : PaddingModifiers.paddingSymmetric(companion, 15.0f, 0.0f, 2), z, z, z ? 20.0f : 15.0f, z ? 10.0f : 5.0f);
                composerImpl.updateValue(curveData);
                rememberedValue = curveData;
            }
            CurveData curveData2 = (CurveData) rememberedValue;
            // The caller's modifier comes first, followed by the remembered background and
            // padding, and the column fills the space it is given.
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifier.then(curveData2.backgroundModifier).then(curveData2.paddingModifier), 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier withModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            // Emits the column layout node, which is created while inserting and reused otherwise.
            // Its measure policy, composition locals, key hash and modifier are then written in
            // this order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withModifier);
            Modifier contentModifier = curveData2.contentModifier;
            // The inner row holds the point handles, starts at the leading edge and centers them
            // vertically, using CurveData's content modifier.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier withModifier2 = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
            KeyHashUpdater.update(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withModifier2);
            // Shifting by 3 moves each slot up one position, so list, function1, function12 and
            // function2 land in slots 2 to 5 of drawCurvePoints. Slot 0 gets 6, which the callee
            // does not compare, and slot 1 for curveData is left at 0, meaning unknown.
            int i10 = i3 << 3;
            drawCurvePoints(curveData2, list, function1, function12, function2, composerImpl, 6 | (i10 & 896) | (i10 & 7168) | (i10 & 57344) | (i10 & 458752));
            // This closes the row; the endNode further down closes the column, so the colored box
            // becomes a child of the column placed after the row.
            composerImpl.endNode();
            // The two branches use different group keys, which keeps the slot table aligned when
            // showDivider flips.
            if (curveData2.showDivider) {
                composerImpl.startReplaceableGroup(2139607663);
                long colorFromInt = ColorKt.Color(603979776);
                SurfaceUtils.drawColoredBox(PaddingModifiers.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, colorFromInt, composerImpl, 390, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2139699268);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleCallbackLambda(modifier, list, function1, function12, function2, padding, i, i2));
        }
    }

    /**
     * Draws the middle of a compact layout: a weighted spacer takes the free width, then each
     * interior point is drawn with the shadow and 18 as its third padding value. Lists of two or
     * fewer points draw no handle here.
     */
    public static final void drawCurveHandles(CurveData curveData, List list, Function1 function1, Function1 function12, Function2 function2, Composer composer, int i) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(797658935);
        WeightModifierFactory weightModifierFactory = WeightModifierFactory.INSTANCE;
        // Slot 0 tracks the WeightModifierFactory singleton rather than a parameter.
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(weightModifierFactory) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(curveData) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= ((i & 512) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and bits 1, 4, 7, 10, 13 and 16 of the six slots, and the body is
        // skipped only when all six slots read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Spacers.spacer(composerImpl, weightModifierFactory.applyWeight(companion, 1.0f));
            Modifier addCurveShadow = addCurveShadow(PaddingModifiers.padding(companion, 0.0f, 0.0f, 18.0f, 0.0f, 11));
            // The first and last points are drawn separately.
            if (list.size() > 2) {
                int size = list.size() - 1;
                // For 5 points this loop draws indices 1, 2 and 3.
                for (int i4 = 1; i4 < size; i4++) {
                    // (i3 >> 3) & 65408 moves every slot down one place and keeps only slots 2 to
                    // 4. That way function1, function12 and function2 keep their change flags, and
                    // the point slot is left for the callee to compare.
                    drawCurveHandle(addCurveShadow, (CurvePoint) list.get(i4), function1, function12, function2, curveData.handleRadius, curveData.handlePadding, composerImpl, 65408 & (i3 >> 3), 0);
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts go through ControlLambda with tag 2, which sets this entry point apart from
            // the row and points variants.
            endRestartGroup.updateScope(new ControlLambda(curveData, list, function1, function12, function2, i, (byte) 2));
        }
    }

    /**
     * Draws a row whose height and background come from the theme, with the description text at
     * one end and a switch at the other. z is the switch's checked state and function1 is the
     * change callback given to it.
     */
    public static final void drawDiscountReminderText(Modifier modifier, ReminderSwitchTheme reminderSwitchTheme, boolean z, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1763941038);
        // Unlike the other composables here, every slot is computed without checking whether the
        // caller already supplied it, and the caller's bits are ORed in.
        int i3 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(reminderSwitchTheme) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(function1) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the defaults section is
            // skipped; no default values are computed between startDefaults and endDefaults either
            // way.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Applied in order: fill the size, set the height from the theme, draw the background
            // as a rectangle, then add horizontalPadding on both sides.
            Modifier paddingOffset = PaddingModifiers.paddingSymmetric(BackgroundModifier2.background(SizeModifiers.height(SizeKt.fillMaxSize(modifier, 1.0f), reminderSwitchTheme.height), reminderSwitchTheme.backgroundColor, DpValue.Rectangle), reminderSwitchTheme.horizontalPadding, 0.0f, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier withModifier = ComposedModifierKt.materializeModifier(composerImpl, paddingOffset);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withModifier);
            String stringResource = StringResources_androidKt.stringResource(R.string.open_discounted_reminder_switch_desc, composerImpl, 0);
            long fontSize = reminderSwitchTheme.fontSize;
            long textColor = ColorPalette.TEXT;
            long minSize = TextUnitKt.getSp(8);
            long maxSize = reminderSwitchTheme.fontSize;
            long type = TextUnitOps.type(minSize);
            // Auto-size only when both bounds share a unit and form a valid range.
            AutoTextSize autoTextSize;
            // Example: an 8sp minimum with a theme size of 14sp gives a range that steps by
            // 0.25em. A theme size of 6sp, an unspecified size, or a size in em units all give
            // null, and the text keeps the fixed fontSize.
            if (TextUnitTypes.equal(type, TextUnitOps.type(maxSize))) {
                long unspecified = TextUnitOps.UNSPECIFIED;
                if (!TextUnitOps.same(minSize, unspecified) && !TextUnitOps.same(maxSize, unspecified) && !(TextUnitOps.value(minSize) > TextUnitOps.value(maxSize))) {
                    long step = TextUnitKt.getEm(0.25);
                    autoTextSize = new AutoTextSize(minSize, maxSize, step);
                } else {
                    autoTextSize = null;
                }
            } else {
                autoTextSize = null;
            }
            float horizontalPadding = reminderSwitchTheme.horizontalPadding;
            Modifier.Companion companion = Modifier.Companion;
            // The text gets padding(0, 0, horizontalPadding, 0) on its own modifier, while the
            // row's SpaceBetween spreads the text and the switch apart.
            TextComposables.text(stringResource, PaddingModifiers.padding(companion, 0.0f, 0.0f, horizontalPadding, 0.0f, 11), textColor, autoTextSize, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262112);
            long white = PackedColor.White;
            long accent = ColorPalette.ACCENT;
            // Two SwitchColors entries share this same fixed color value.
            long colorFromLong = ColorKt.Color(4291743438L);
            long colorFromLong2 = ColorKt.Color(4291743438L);
            long color = ColorTokens.getColor(SwitchTokens.SELECTED_ICON, composerImpl);
            long color2 = ColorTokens.getColor(SwitchTokens.UNSELECTED_ICON, composerImpl);
            // Each disabled color copies a token color with its disabled opacity and composites
            // the result over the accent of the current ColorScheme. The unselected track and the
            // outline reuse the track opacity.
            long copyColor = PackedColor.copyColor(ColorTokens.getColor(SwitchTokens.DISABLED_SELECTED_HANDLE, composerImpl), SwitchTokens.DISABLED_SELECTED_HANDLE_OPACITY, 0.0f, 0.0f, 0.0f, 14);
            LocalKey localColorScheme = ColorTokens.LocalColorScheme;
            long compositeOver = ColorUtils2.compositeOver(copyColor, ((ColorScheme) composerImpl.consume(localColorScheme)).accent);
            long trackColor = ColorTokens.getColor(SwitchTokens.DISABLED_SELECTED_TRACK, composerImpl);
            float trackOpacity = SwitchTokens.DISABLED_TRACK_OPACITY;
            long compositeOver2 = ColorUtils2.compositeOver(PackedColor.copyColor(trackColor, trackOpacity, 0.0f, 0.0f, 0.0f, 14), ((ColorScheme) composerImpl.consume(localColorScheme)).accent);
            long transparent = PackedColor.Transparent;
            long compositeOver3 = ColorUtils2.compositeOver(PackedColor.copyColor(ColorTokens.getColor(SwitchTokens.DISABLED_SELECTED_ICON, composerImpl), SwitchTokens.DISABLED_SELECTED_ICON_OPACITY, 0.0f, 0.0f, 0.0f, 14), ((ColorScheme) composerImpl.consume(localColorScheme)).accent);
            long compositeOver4 = ColorUtils2.compositeOver(PackedColor.copyColor(ColorTokens.getColor(SwitchTokens.DISABLED_UNSELECTED_HANDLE, composerImpl), SwitchTokens.DISABLED_UNSELECTED_HANDLE_OPACITY, 0.0f, 0.0f, 0.0f, 14), ((ColorScheme) composerImpl.consume(localColorScheme)).accent);
            long compositeOver5 = ColorUtils2.compositeOver(PackedColor.copyColor(ColorTokens.getColor(SwitchTokens.DISABLED_UNSELECTED_TRACK, composerImpl), trackOpacity, 0.0f, 0.0f, 0.0f, 14), ((ColorScheme) composerImpl.consume(localColorScheme)).accent);
            long compositeOver6 = ColorUtils2.compositeOver(PackedColor.copyColor(ColorTokens.getColor(SwitchTokens.DISABLED_UNSELECTED_OUTLINE, composerImpl), trackOpacity, 0.0f, 0.0f, 0.0f, 14), ((ColorScheme) composerImpl.consume(localColorScheme)).accent);
            long compositeOver7 = ColorUtils2.compositeOver(PackedColor.copyColor(ColorTokens.getColor(SwitchTokens.DISABLED_UNSELECTED_ICON, composerImpl), SwitchTokens.DISABLED_UNSELECTED_ICON_OPACITY, 0.0f, 0.0f, 0.0f, 14), ((ColorScheme) composerImpl.consume(localColorScheme)).accent);
            // Sixteen colors are passed in constructor order, taken from the fixed values, the
            // token colors and the composited values built above.
            SwitchColors switchColors = new SwitchColors(white, accent, accent, color, white, colorFromLong, colorFromLong2, color2, compositeOver, compositeOver2, transparent, compositeOver3, compositeOver4, compositeOver5, compositeOver6, compositeOver7);
            // i3 >> 6 brings the z slot into slot 0 and the function1 slot into slot 1 of the
            // switch's flags; the remaining bits are a constant.
            int i4 = i3 >> 6;
            Switches.switchControl(z, function1, companion, SwitchThumbs.DEFAULT, false, switchColors, composerImpl, (i4 & 14) | 3456 | (i4 & 112));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries tag 12 and the original flags i, so a restart recomputes
            // every change slot.
            endRestartGroup.updateScope(new TextLambda(modifier, reminderSwitchTheme, z, function1, i, (byte) 12));
        }
    }

    /**
     * Draws the middle of a non-compact layout. Two or fewer points leave only a weighted spacer.
     * Exactly three points put the middle point after the spacer, with the shadow and 38 as its
     * third padding value. Four or more build a weighted row, 30 high, that spreads the interior
     * handles apart with SpaceBetween.
     */
    public static final void drawCurvePointsRow(CurveData curveData, List list, Function1 function1, Function1 function12, Function2 function2, Composer composer, int i) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-560117149);
        WeightModifierFactory weightModifierFactory = WeightModifierFactory.INSTANCE;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(weightModifierFactory) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(curveData) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= ((i & 512) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            int size = list.size();
            Modifier.Companion companion = Modifier.Companion;
            // Each of the three branches opens its own group key, so a change in point count does
            // not reuse another branch's slots.
            if (size <= 2) {
                composerImpl.startReplaceableGroup(-501765431);
                Spacers.spacer(composerImpl, weightModifierFactory.applyWeight(companion, 1.0f));
                composerImpl.endReplaceGroup();
            } else if (list.size() == 3) {
                composerImpl.startReplaceableGroup(-501671718);
                Spacers.spacer(composerImpl, weightModifierFactory.applyWeight(companion, 1.0f));
                drawCurveHandle(addCurveShadow(PaddingModifiers.padding(companion, 0.0f, 0.0f, 38.0f, 0.0f, 11)), (CurvePoint) list.get(1), function1, function12, function2, curveData.handleRadius, curveData.handlePadding, composerImpl, (i3 >> 3) & 65408, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-501134457);
                // Applied in order: weight 1, height 30, paddingOffset with 18, the shadow on the
                // whole row, then 20 of symmetric padding.
                Modifier rowModifier = PaddingModifiers.paddingSymmetric(addCurveShadow(PaddingModifiers.paddingOffset(SizeModifiers.height(weightModifierFactory.applyWeight(companion, 1.0f), 30.0f), 18.0f, 0.0f, 2)), 20.0f, 0.0f, 2);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier withModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withModifier);
                composerImpl.startReplaceableGroup(2069836967);
                if (list.size() > 2) {
                    int size2 = list.size() - 1;
                    for (int i4 = 1; i4 < size2; i4++) {
                        // Handles here pass null with default bit 1, so drawCurveHandle falls back
                        // to Modifier.Companion and the row alone positions them, with no
                        // per-handle shadow.
                        drawCurveHandle(null, (CurvePoint) list.get(i4), function1, function12, function2, curveData.handleRadius, curveData.handlePadding, composerImpl, (i3 >> 3) & 65408, 1);
                    }
                }
                ListKeyHelpers.finishColumn(composerImpl, false, true, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ControlLambda(curveData, list, function1, function12, function2, i, (byte) 1));
        }
    }

    /**
     * Draws the first point, then the middle points through the compact or row variant picked by
     * curveData.compactLayout, then the last point. Example: for [A, B, C, D], A and D are drawn
     * here and B and C by the middle composable. For [A], only A is drawn, because the last point
     * equals the first.
     */
    public static final void drawCurvePoints(CurveData curveData, List list, Function1 function1, Function1 function12, Function2 function2, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-299731503);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(WeightModifierFactory.INSTANCE) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(curveData) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changedInstance(function2) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            // firstOrNull returns null for an empty list, so an empty list draws no end handles
            // and only the middle composable's spacer.
            CurvePoint curvePoint = (CurvePoint) CollectionsKt.firstOrNull(list);
            Modifier.Companion companion = Modifier.Companion;
            if (curvePoint != null) {
                composerImpl.startReplaceableGroup(-63876792);
                drawCurveHandle(addCurveShadow(companion), curvePoint, function1, function12, function2, curveData.handleRadius, curveData.handlePadding, composerImpl, (i2 >> 3) & 65408, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-63554671);
                composerImpl.endReplaceGroup();
            }
            // Both branches keep their own group keys, so flipping compactLayout does not mix the
            // slots of the two middle layouts.
            if (curveData.compactLayout) {
                composerImpl.startReplaceableGroup(-63515580);
                // 524286 clears bit 0 and passes all six slots through unchanged, since both
                // callees use the same slot layout.
                drawCurveHandles(curveData, list, function1, function12, function2, composerImpl, i2 & 524286);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-63274555);
                drawCurvePointsRow(curveData, list, function1, function12, function2, composerImpl, i2 & 524286);
                composerImpl.endReplaceGroup();
            }
            CurvePoint curvePoint2 = (CurvePoint) CollectionsKt.lastOrNull(list);
            // The comparison uses equals, so any last point equal to the first is skipped, not
            // only the same object.
            if (curvePoint2 != null && !curvePoint2.equals(curvePoint)) {
                composerImpl.startReplaceableGroup(-62952279);
                drawCurveHandle(addCurveShadow(companion), curvePoint2, function1, function12, function2, curveData.handleRadius, curveData.handlePadding, composerImpl, (i2 >> 3) & 65408, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-62631119);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ControlLambda(curveData, list, function1, function12, function2, i, (byte) 0));
        }
    }

    /**
     * Adds a 6 by 6 shadow in two fixed colors over a rectangular shape. It wraps the end handles,
     * the interior handles of the compact and three-point layouts, and the whole row of the
     * four-or-more layout.
     */
    public static final Modifier addCurveShadow(Modifier modifier) {
        return ShadowModifiers.shadow(modifier, 6.0f, 6.0f, ColorKt.Color(251658240), ColorKt.Color(3019898879L), DpValue.Rectangle, 64);
    }

    // Splits a command line on spaces, keeping text inside single or double quotes together.
    public static ResultList createSessionFromString(String str, ResultListener resultListener) {
        ArrayList arrayList;
        AtomicInteger atomicInteger = FFmpegKitConfig.a;
        // Tokens are collected here; z marks an open single quote and z2 an open double quote.
        ArrayList arrayList2 = new ArrayList();
        boolean z = false;
        boolean z2 = false;
        StringBuilder sb = new StringBuilder();
        int i = 0;
        Character ch = null;
        while (true) {
            arrayList = arrayList2;
            if (i >= str.length()) {
                break;
            }
            // ch is the previous character, or null at index 0, and it is used only to tell a
            // backslash-escaped quote from a real one.
            if (i > 0) {
                ch = Character.valueOf(str.charAt(i - 1));
            }
            char charAt = str.charAt(i);
            // Outside quotes, a space ends the current token, and a run of spaces never adds an
            // empty token; inside either kind of quote the space is kept as text.
            if (charAt == ' ') {
                if (z || z2) {
                    sb.append(charAt);
                } else if (sb.length() > 0) {
                    arrayList.add(sb.toString());
                    sb = new StringBuilder();
                }
                arrayList2 = arrayList;
            } else if (charAt == '\'' && (ch == null || ch.charValue() != '\\')) {
                if (z) {
                    z = false;
                } else if (z2) {
                    sb.append(charAt);
                } else {
                    z = true;
                }
                arrayList2 = arrayList;
            } else if (charAt != '\"' || (ch != null && ch.charValue() == '\\')) {
                sb.append(charAt);
                arrayList2 = arrayList;
            } else if (z2) {
                z2 = false;
                arrayList2 = arrayList;
            } else if (z) {
                sb.append(charAt);
                arrayList2 = arrayList;
            } else {
                z2 = true;
                arrayList2 = arrayList;
            }
            i++;
        }
        // Example: -i "my clip.mp4" -y splits into -i, my clip.mp4 and -y. An unclosed quote keeps
        // everything after it, spaces included, in the last token, and a bare pair of quotes adds
        // no token.
        if (sb.length() > 0) {
            arrayList.add(sb.toString());
        }
        return startSessionAsync((String[]) arrayList.toArray(new String[0]), resultListener);
    }

    /**
     * Builds the session from the argument array, the listener and FFmpegKitConfig.j, wraps it in
     * a CallbackWrapper and passes that to FFmpegKitConfig.g.submit. The returned future is stored
     * on the session before the session is returned.
     */
    public static ResultList startSessionAsync(String[] strArr, ResultListener resultListener) {
        ResultList resultList = new ResultList(strArr, resultListener, FFmpegKitConfig.j);
        CallbackWrapper callbackListener = new CallbackWrapper(resultList);
        resultList.future = FFmpegKitConfig.g.submit(callbackListener);
        return resultList;
    }
}
