/*
 * Draws a string as text whose font size drops step by step until its layout fits.
 * SearchSuggestionRowText fills in defaulted arguments, wraps the string in an AnnotatedString and
 * calls SearchSuggestionRow. SearchSuggestionRow remembers four values: a ready flag, the last
 * fitted size, the merged text style and the layout callback. Each layout reports to onTextLayout,
 * which, while not ready, calls updateSizeState to lower the style's size or to mark it ready; the
 * draw modifier hides the text until then. A change of the text, the font size or the holder
 * resets the flag and the size, so fitting starts over.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The project's auto-size text: a text whose font size shrinks, step by step, until it fits its
 * bounds (SearchSuggestionRowText over SearchSuggestionRow, its fitting step updateSizeState).
 * From SearchFunctionLayout (which keeps a pointer); the tree names the class StyledTextRenderer
 * (AlbumSourceScreen, PhotoEffectUi).
 */
public abstract class StyledTextRenderer {
    /**
     * changed and changed1 carry one change slot per argument from the caller, three bits each
     * from bit 1. The first int covers the text through alignment, the second lineHeight through
     * the holder. A slot the caller leaves at zero is checked here with composer.changed, which
     * stores 4 for changed and 2 for unchanged at that slot's place.
     */
    public static final void SearchSuggestionRow(AnnotatedString composeMeasure, Modifier modifier, long color, long fontSize,
            FontWeight fontFamily, long spacing, int alignment, long lineHeight, int overflow, boolean softWrap,
            int maxLines, TextStyle style, long shrinkStep, ParagraphStyleHolder paragraphStyleHolder,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group lets this call be recomposed on its own; endRestartGroup at the end
        // registers how to rerun it.
        composerImpl.startRestartGroup(374002025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(composeMeasure) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int notChanged7 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        int notChanged10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fontSize) ? 2048 : 1024;
        }
        int notChanged13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(null) ? 16384 : 8192;
        }
        int notChanged16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(fontFamily) ? 131072 : 65536;
        }
        int notChanged19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(spacing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(alignment) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 uses the same layout, with lineHeight in slot 0 and the holder in slot 6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(overflow) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(softWrap) ? 256 : notChanged7;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(maxLines) ? 2048 : notChanged10;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(style) ? 16384 : notChanged13;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(shrinkStep) ? 131072 : notChanged16;
        }
        if ((changed1 & 0x180000) == 0) {
            // Bit 0x200000 of changed1 chooses identity comparison (changedInstance) over equality
            // for the holder.
            dirty1 |= ((changed1 & 0x200000) == 0 ? composerImpl.changed(paragraphStyleHolder)
                    : composerImpl.changedInstance(paragraphStyleHolder)) ? 1048576 : notChanged19;
        }
        // The body runs unless every slot in both masks reads unchanged and the composer allows
        // skipping. Otherwise skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // These are the slots of the text, the font size and the holder. A value of 4 at the
            // slot's place (4, 2048, 1048576) means that argument changed.
            int textBits = dirty & 0xe;
            int fontSizeBits = dirty & 0x1c00;
            int holderBits = dirty1 & 0x380000;
            // A change of the text, the font size or the holder makes a fresh ready flag set to
            // false. A new string then lays out hidden and shrinks again from the given size
            // instead of keeping an old fit.
            int readyKey = (textBits == 4 ? 1 : 0) | (fontSizeBits == 2048 ? 1 : 0)
                    | (holderBits != 1048576 && ((dirty1 & 0x200000) == 0 || !composerImpl.changed(paragraphStyleHolder)) ? 0 : 1);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (readyKey != 0 || objRememberedValue == empty) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState readyState = (MutableState) objRememberedValue;
            // The same keys reset the kept size to unspecified, which makes the style below fall
            // back to the fontSize argument.
            int sizeKey = (fontSizeBits == 2048 ? 1 : 0) | (textBits == 4 ? 1 : 0)
                    | (holderBits != 1048576 && ((dirty1 & 0x200000) == 0 || !composerImpl.changed(paragraphStyleHolder)) ? 0 : 1);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (sizeKey != 0 || objRememberedValue2 == empty) {
                long unspecified = PackedUnit.UNSPECIFIED;
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(new SizeValue(unspecified), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState sizeState = (MutableState) objRememberedValue2;
            composerImpl.startReplaceableGroup(-1361275444);
            long resolvedColor;
            // 16L is the packed "unspecified" color: fall back to the style color, then to the palette
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composerImpl.startReplaceableGroup(-1361274427);
                long styleColor = TypographyState.colorOf(style);
                resolvedColor = styleColor == 16L ? PackedColor.unbox(composerImpl.consume(ContentColorKt.getLocalContentColor())) : styleColor;
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            // The style must be rebuilt when the resolved color, the font size or the fontFamily
            // slot (0x70000) changed.
            boolean colorChanged = composerImpl.changed(resolvedColor) | fontSizeBits == 2048 | (dirty & 0x70000) == 131072;
            // This adds alignment, lineHeight, spacing and the remaining slots. Alignment is
            // compared again with changed only when its slot is not already known from the caller.
            boolean styleChanged = ((0x70000000 & dirty ^ 0x30000000) > 536870912 && composerImpl.changed(alignment)
                    || (dirty & 0x30000000) == 536870912) | colorChanged
                    | (dirty1 & 0xe) == 4 | (dirty & 0x380000) == 1048576 | (0xe000000 & dirty) == 67108864
                    | (dirty & 0xe000) == 16384 | (0x1c00000 & dirty) == 8388608;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (styleChanged || objRememberedValue3 == empty) {
                // Once fitting has set a size, the kept size wins over the fontSize argument.
                // Example: fontSize is 16sp and the text was fitted to 13sp; a later color change
                // rebuilds the style at 13sp. A font size change first resets the size state, so
                // 16sp comes back.
                long size = ((SizeValue) sizeState.getValue()).packed;
                if ((size & 0xff00000000L) == 0L) {
                    Object companion = TextUnit.Companion;
                    size = fontSize;
                }
                // Arguments given here override the matching entries of the base style through
                // merge.
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(style.merge(
                        TextComposables.textStyle(resolvedColor, size, fontFamily, spacing, alignment, lineHeight)), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableState styleState = (MutableState) objRememberedValue3;
            boolean zChanged = composerImpl.changed(readyState);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            // The draw lambda reads the ready state at draw time, so it is rebuilt only when that
            // state object itself changes.
            if (zChanged || objRememberedValue4 == empty) {
                // The text is drawn only once the fitting is done.
                objRememberedValue4 = (Function1<ContentDrawScope, Unit>) scope -> {
                    if (((Boolean) readyState.getValue()).booleanValue()) {
                        scope.drawContent();
                    }
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifierChainStageThree = DrawModifierKt.drawWithContent(modifier, (Function1) objRememberedValue4);
            TextStyle currentStyle = (TextStyle) styleState.getValue();
            // The layout callback captures the style, size and ready states, shrinkStep and the
            // holder, so it is remade when any of them differs.
            boolean layoutChanged = composerImpl.changed(styleState) | (dirty1 & 0x70000) == 131072 | composerImpl.changed(readyState)
                    | (holderBits == 1048576 || (dirty1 & 0x200000) != 0 && composerImpl.changedInstance(paragraphStyleHolder))
                    | composerImpl.changed(sizeState);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (layoutChanged || objRememberedValue5 == empty) {
                // PanelLayoutAction kind 0 is onTextLayout (the bag keeps a pointer).
                Function1 panelLayoutAction = event -> onTextLayout(paragraphStyleHolder, readyState, shrinkStep, styleState, sizeState, event);
                composerImpl.updateRememberedValue(panelLayoutAction);
                objRememberedValue5 = panelLayoutAction;
            }
            Function1 onLayout = (Function1) objRememberedValue5;
            // Shifting changed1 by nine bits moves the overflow, softWrap and maxLines slots to
            // 0xe000, 0x70000 and 0x380000. Those are the places masked in for the matching
            // basicText arguments.
            int shifted = dirty1 << 9;
            TextComposables.basicText(composeMeasure, modifierChainStageThree, currentStyle, onLayout, overflow, softWrap, maxLines, 0,
                    MapsKt.emptyMap(), composerImpl,
                    textBits | 0x6000000 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000, 0, 1664);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope reruns this function with the same arguments and change masks when
        // state it read is invalidated.
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new ButtonContent2(composeMeasure, modifier, color, fontSize, fontFamily, spacing,
                    alignment, lineHeight, overflow, softWrap, maxLines, style, shrinkStep, paragraphStyleHolder, changed, changed1));
        }
    }

    /**
     * String entry point with a defaults mask. The bits are 2 modifier, 4 color, 8 fontSize, 0x20
     * fontFamily, 0x200 alignment, 0x400 lineHeight, 0x2000 maxLines, 0x4000 style and 0x10000
     * holder. A defaulted argument's slot is marked settled instead of compared.
     */
    public static final void SearchSuggestionRowText(String str, Modifier modifier, long color, long fontSize, FontWeight fontFamily,
            long spacing, int alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, TextStyle style,
            long shrinkStep, ParagraphStyleHolder paragraphStyleHolder, Composer composer, int changed, int changed1, int defaults) {
        // Throws NullPointerException at once for a null string.
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-801746485);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument gets both slot bits set, so no change check is made for it.
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fontSize) ? 2048 : 1024;
        }
        // Slots this wrapper never compares get fixed bits: 0x6000 here and 0x6d80000 below.
        int dirtyFont = dirty | 0x6000;
        int fontFamilyDefault = defaults & 0x20;
        if (fontFamilyDefault != 0) {
            dirtyFont = 0x36000 | dirty;
        } else if ((changed & 0x30000) == 0) {
            dirtyFont |= composerImpl.changed(fontFamily) ? 131072 : 65536;
        }
        int dirtyAll = dirtyFont | 0x6d80000;
        if ((changed & 0x30000000) == 0) {
            int alignmentBits;
            // Alignment is compared only when it is not defaulted; a defaulted one counts as
            // unchanged (268435456).
            if ((defaults & 0x200) == 0 && composerImpl.changed(alignment)) {
                alignmentBits = 536870912;
            } else {
                alignmentBits = 268435456;
            }
            dirtyAll |= alignmentBits;
        }
        int lineHeightDefault = defaults & 0x400;
        int dirty1Base;
        if (lineHeightDefault != 0) {
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composerImpl.changed(lineHeight) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int dirty1Lines = dirty1Base | 0x1b0;
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1Lines = dirty1Base | 0xdb0;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Lines |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        // Style follows the same rule: compared only when it is not defaulted.
        int dirty1Style = dirty1Lines | ((defaults & 0x4000) == 0 && composerImpl.changed(style) ? 16384 : 8192);
        int dirty1 = dirty1Style | 0x30000;
        int holderDefault = defaults & 0x10000;
        ParagraphStyleHolder paragraphStyleHolder2;
        if (holderDefault != 0) {
            dirty1 = dirty1Style | 0x1b0000;
            paragraphStyleHolder2 = paragraphStyleHolder;
        } else if ((0x180000 & changed1) == 0) {
            paragraphStyleHolder2 = paragraphStyleHolder;
            dirty1 |= composerImpl.changed(paragraphStyleHolder) ? 1048576 : 524288;
        } else {
            paragraphStyleHolder2 = paragraphStyleHolder;
        }
        FontWeight fontFamily2;
        TextStyle resolvedStyle;
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirtyAll & 1)) {
            composerImpl.startDefaults();
            // In a recomposition with bit 0 set, the values passed in are kept as they are. The
            // alignment and style slots are cleared when those are defaulted, so the inner call
            // compares them again.
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                fontFamily2 = fontFamily;
                resolvedStyle = style;
                dirtyAll = (defaults & 0x200) != 0 ? dirtyAll & 0x8fffffff : dirtyAll;
                dirty1 = (defaults & 0x4000) != 0 ? dirty1 & ~0xe000 : dirty1;
            } else {
                // Otherwise each defaulted argument takes its value: Modifier.Companion,
                // unspecified color and font size, null fontFamily and alignment 0. lineHeight
                // becomes unspecified, maxLines Integer.MAX_VALUE, style the LocalTextStyle, and
                // the holder a MinWidth.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                color = colorDefault != 0 ? PackedColor.Unspecified : color;
                if (fontSizeDefault != 0) {
                    fontSize = PackedUnit.UNSPECIFIED;
                }
                fontFamily2 = fontFamilyDefault != 0 ? null : fontFamily;
                spacing = PackedUnit.UNSPECIFIED;
                if ((defaults & 0x200) != 0) {
                    dirtyAll &= 0x8fffffff;
                    alignment = 0;
                }
                // When defaulted, lineHeight takes spacing, which is unspecified at this point.
                lineHeight = lineHeightDefault != 0 ? spacing : lineHeight;
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                if ((defaults & 0x4000) != 0) {
                    resolvedStyle = (TextStyle) composerImpl.consume(TextKt.getLocalTextStyle());
                    dirty1 &= ~0xe000;
                } else {
                    resolvedStyle = style;
                }
                shrinkStep = TextUnitKt.getSp(1);
                paragraphStyleHolder2 = holderDefault != 0 ? new MinWidth() : paragraphStyleHolder2;
                softWrap = true;
                overflow = 1;
            }
            composerImpl.endDefaults();
            // Bit 0 and slot 0 are masked off, so the inner call compares the newly built
            // AnnotatedString itself rather than trusting the string's slot.
            SearchSuggestionRow(new AnnotatedString(str, CollectionsKt.emptyList(), CollectionsKt.emptyList()), modifier2, color, fontSize, fontFamily2, spacing, alignment, lineHeight,
                    overflow, softWrap, maxLines, resolvedStyle, shrinkStep, paragraphStyleHolder2, composerImpl,
                    dirtyAll & 0x7ffffff0, dirty1 & 0x3ffffe);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedStyle = style;
            fontFamily2 = fontFamily;
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // The restart scope reruns this wrapper with the resolved values and the original
            // masks and defaults.
            eventDispatcher3EndRestartGroup.updateScope(new StyledTextInvoker(str, modifier2, color, fontSize, fontFamily2, spacing,
                    alignment, lineHeight, overflow, softWrap, maxLines, resolvedStyle, shrinkStep, paragraphStyleHolder2,
                    changed, changed1, defaults));
        }
    }

    /**
     * One shrink step of the fitting loop. It lowers the style's font size by shrinkStep and leaves the
     * ready flag alone, so another layout pass can try again. It sets the flag to true when it
     * stops. Example: the size is 16sp, the step is 1sp and the holder value is 12sp. The size
     * goes 15, 14, 13; the next step gives 12, which is not above 12, so the size is clamped to 12
     * and marked ready.
     */
    /**
     * The text's onTextLayout: PanelLayoutAction kind 0's lines. While the
     * text is not ready, a layout that overflows in the holder's direction takes one shrink step;
     * one that fits marks it ready. The size reached is kept in the size state.
     */
    static Object onTextLayout(Object holder, Object readyState, long shrinkStep, Object styleState, Object sizeState, Object event) {
        Unit unit = Unit.INSTANCE;
                TextLayoutResult layoutResult = (TextLayoutResult) event;
                MutableState mutableState = (MutableState) readyState;
                // Once the flag is ready, later layouts change nothing, so a fitted size stays
                // until a key change resets the flag.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    ParagraphStyleHolder paragraphStyleHolder = (ParagraphStyleHolder) holder;
                    // The holder's kind picks which overflow counts: height for HeightConstraint,
                    // width for MinWidth and any visual overflow for AllRange.
                    if (paragraphStyleHolder instanceof HeightConstraint) {
                        if (layoutResult.getDidOverflowHeight()) {
                            StyledTextRenderer.updateSizeState(shrinkStep, layoutResult, paragraphStyleHolder, (MutableState) styleState, mutableState);
                        } else {
                            mutableState.setValue(true);
                        }
                    } else if (paragraphStyleHolder instanceof MinWidth) {
                        if (layoutResult.getDidOverflowWidth()) {
                            StyledTextRenderer.updateSizeState(shrinkStep, layoutResult, paragraphStyleHolder, (MutableState) styleState, mutableState);
                        } else {
                            mutableState.setValue(true);
                        }
                    } else if (paragraphStyleHolder instanceof AllRange) {
                        if (layoutResult.getHasVisualOverflow()) {
                            StyledTextRenderer.updateSizeState(shrinkStep, layoutResult, paragraphStyleHolder, (MutableState) styleState, mutableState);
                        } else {
                            mutableState.setValue(true);
                        }
                    } else {
                        // Any other holder kind is rejected with NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    ((MutableState) sizeState).setValue(new SizeValue(TextComposables.fontSizeOf((TextStyle) ((MutableState) styleState).getValue())));
                }
                return unit;
    }

    /**
     * Sizes are packed TextUnit values whose bits 0xff00000000 hold the unit, zero meaning
     * unspecified.
     */
    public static final void updateSizeState(long shrinkStep, TextLayoutResult layoutResult, ParagraphStyleHolder paragraphStyleHolder, MutableState styleState,
            MutableState readyState) {
        // Fitting goes on only when the current size is specified and above zero and the step is
        // too. Otherwise the last line marks ready, so the loop never works on a size it cannot
        // lower.
        if (!(PackedUnit.getValue(TextComposables.fontSizeOf((TextStyle) styleState.getValue())) <= 0.0F)
                && (TextComposables.fontSizeOf((TextStyle) styleState.getValue()) & 0xff00000000L) != 0L) {
            long j2 = shrinkStep & 0xff00000000L;
            if (j2 != 0L && !(PackedUnit.getValue(shrinkStep) <= 0.0F)) {
                long j3 = TextComposables.fontSizeOf((TextStyle) styleState.getValue());
                long j4 = TextComposables.fontSizeOf((TextStyle) styleState.getValue());
                Density density = layoutResult.getLayoutInput().getDensity();
                long byValue;
                // byValue keeps the unit of its inputs when both share it, so no density rounding
                // creeps into sp or em sizes. Mixed units are subtracted in pixels and turned
                // back into a packed size through the density.
                if ((0xff00000000L & j4) == 0L || j2 == 0L) {
                    byValue = PackedUnit.UNSPECIFIED;
                } else if (PackedUnit.isSp(j4) && PackedUnit.isSp(shrinkStep)) {
                    // Both values are in sp, so they are subtracted directly: 15sp minus a 2sp
                    // step gives 13sp, with no density involved.
                    byValue = TextUnitKt.pack(4294967296L, PackedUnit.getValue(j4) - PackedUnit.getValue(shrinkStep));
                } else if (PackedUnit.isEm(j4) && PackedUnit.isEm(shrinkStep)) {
                    byValue = TextUnitKt.pack(8589934592L, PackedUnit.getValue(j4) - PackedUnit.getValue(shrinkStep));
                } else {
                    // Mixed units go through pixels. Example: a 20sp size and a 0.1em step are
                    // both turned into pixels, subtracted, and the result turned back into sp.
                    byValue = PackedUnit.toSp(density, PackedUnit.spToPx(density, j4) - PackedUnit.spToPx(density, shrinkStep));
                }
                // An unspecified holder value means no floor. Otherwise a step reaching the floor
                // or below sets the size to exactly the floor and stops. Example: 15sp with a 2sp
                // step and a 14sp floor gives 13, which is not above 14, so the size becomes 14sp
                // and ready.
                if (!PackedUnit.areEqual(paragraphStyleHolder.getValue(), PackedUnit.UNSPECIFIED)) {
                    long value = paragraphStyleHolder.getValue();
                    PackedUnit.checkSameUnitType(byValue, value);
                    if (Float.compare(PackedUnit.getValue(byValue), PackedUnit.getValue(value)) <= 0) {
                        styleState.setValue(TextComposables.withFontSize((TextStyle) styleState.getValue(), paragraphStyleHolder.getValue()));
                        readyState.setValue(Boolean.TRUE);
                        return;
                    }
                }
                // If the step leaves the size unchanged, fitting is marked done instead of writing
                // the same style again.
                if (PackedUnit.areEqual(j3, byValue)) {
                    readyState.setValue(Boolean.TRUE);
                    return;
                }
                // Writing the smaller style changes the style state, which leads to another layout
                // and another call here; the ready flag stays false.
                styleState.setValue(TextComposables.withFontSize((TextStyle) styleState.getValue(), byValue));
                return;
            }
        }
        // Reached when the size or the step is unspecified or not positive.
        readyState.setValue(Boolean.TRUE);
    }
}
