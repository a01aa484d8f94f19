/*
 * Pairs Compose UI for a pen-settings panel with text-selection geometry helpers. PenSettingsPanel
 * lays out a column that holds two SizeLabel sliders and a MosaicEraseButton. Each of them reads
 * and writes a PenSettings object through remembered lambdas, and each composable registers a
 * restart scope that runs it again with its own arguments. The text helpers pass longs that pack
 * two 32-bit halves. Ranges put the start offset high and the end offset low, and positions put
 * the float bits of x high and y low, as packPointF builds them. findLineAtPosition is the shared
 * hit test behind the offset and range lookups, and the whitespace and punctuation predicates
 * drive expandSelectionToWord.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zalnero.removal.R;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class TextLayoutUtils {
    public static final int contentPaddingStart;
    public static final int contentPaddingTop;
    public static final int contentPaddingEnd;
    public static final int contentPaddingBottom;
    public static final int defaultSpacing = 15;
    public static final ComposableLambda textStyleDefaults;

    static {
        contentPaddingStart = 9;
        contentPaddingTop = 6;
        contentPaddingEnd = 10;
        contentPaddingBottom = 5;
        ComposeContentLambda2 key = new ComposeContentLambda2((byte) 6);
        // Built once when the class loads and shared afterwards; the integer is the lambda's group
        // key and false marks it as not tracked.
        textStyleDefaults = ComposableLambdaKt.composableLambdaInstance(-296787885, false, key);
    }

    /**
     * changed carries the caller's knowledge of each parameter: a force bit in bit 0, the modifier
     * in mask 0x6, state in 0x30 with 0x40 asking for instance comparison, and variant in 0x180.
     * Variant 1 fills the full width and takes a height fill; any other variant fills the whole
     * size.
     */
    public static final void PenSettingsPanel(Modifier modifier, PenSettings state, int variant, Composer composer, int changed) {
        state.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(1666925012);
        int dirty;
        // If the caller left a parameter's bits at zero, the slot table decides: 4 or 32 or 256
        // means changed, 2 or 16 or 128 means the same.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(variant) ? 256 : 128;
        }
        // The body is skipped only when every parameter is known to be the same: 146 is 2 | 16 |
        // 128 with the force bit clear. For example, a changed modifier writes 4 in place of 2, so
        // 0x94 & 0x93 = 0x90, which is not 146, and the body runs.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(ModifierUtils.clip(modifier.then(variant == 1 ? SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 2) : SizeKt.fillMaxSize(emptyModifier, 1.0F))), 0.0F, 6.0F, 0.0F, 40.0F,
                    5);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.centerSpec, verticalBias, impl, 48);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            impl.endReplaceableGroup();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new UI node is created only on the inserting pass; on recomposition the existing
            // node is kept and skipToGroupEnd is called instead.
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.skipToGroupEnd();
            }
            // These setters give the outer column node its measure policy, resolved composition
            // locals, compound key hash and modifier; the inner column below gets the same four.
            Function2 measurePolicyBlock = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, measurePolicyBlock, columnPolicy);
            Function2 localMapBlock = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(impl, localMapBlock, localMap);
            Function2 hashBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer hashCodeBoxed = hashCode;
            ComposeSlot.set(impl, hashBlock, hashCodeBoxed);
            ComposeSlot.reconcile(impl);
            Function2 modifierBlock = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, modifierBlock, materializedModifier);
            // Inner column with weight 1 and fill enabled, so it takes the space left over after
            // the divider and the mosaic button.
            Modifier weightedModifier = PaddingModifiers.paddingSymmetric(new LayoutWeightElement(1.0F, true), 18.0F, 0.0F, 2);
            ColumnMeasurePolicy2 rowPolicy = ThemeDefaults2.remember(Alignment.betweenSpec, Alignment.Companion.getCenterHorizontally(), impl, 0);
            int hashCode1 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap1 = impl.getCurrentCompositionLocalMap();
            Modifier materializedWeighted = ComposedModifierKt.materializeModifier(impl, weightedModifier);
            impl.endReplaceableGroup();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.skipToGroupEnd();
            }
            ComposeSlot.set(impl, measurePolicyBlock, rowPolicy);
            ComposeSlot.set(impl, localMapBlock, localMap1);
            MiscUtils3.applyPair(hashCode1, impl, hashBlock, impl);
            ComposeSlot.set(impl, modifierBlock, materializedWeighted);
            Modifier levelModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(emptyModifier, 1.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13);
            SnappingSlider value = (SnappingSlider) state.strokeWidth.getValue();
            int stateBits = dirty & 0x70;
            // The getter is rebuilt when the state bits equal 32 (changed) or when instance
            // comparison is requested and changedInstance reports a new object; otherwise the
            // remembered one is reused, except on first composition, when the slot is still empty.
            // Each rememberedValue call moves to the next slot, so these calls must stay in the
            // same order on every run.
            int needsValueGetter = stateBits != 32 && ((dirty & 0x40) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object cachedValueGetter = impl.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (needsValueGetter != 0 || cachedValueGetter == emptyKey) {
                cachedValueGetter = new FloatValueProvider2(state, (byte) 0);
                impl.updateRememberedValue(cachedValueGetter);
            }
            Function0 valueGetter = (Function0) cachedValueGetter;
            int needsValueSetter = stateBits != 32 && ((dirty & 0x40) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object cachedValueSetter = impl.rememberedValue();
            if (needsValueSetter != 0 || cachedValueSetter == emptyKey) {
                cachedValueSetter = new ValueUpdater(state, (byte) 0);
                impl.updateRememberedValue(cachedValueSetter);
            }
            // Stroke-width slider under the level title; its getter and setter use selector byte
            // 0, and the opacity slider below uses byte 1.
            SizeLabel(levelModifier, R.string.level, value, valueGetter, (Function1) cachedValueSetter, impl, 6);
            Modifier sizeModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(emptyModifier, 1.0F), 0.0F, 8.0F, 0.0F, 18.0F, 5);
            SnappingSlider value1 = (SnappingSlider) state.opacity.getValue();
            int needsValueGetter2 = stateBits != 32 && ((dirty & 0x40) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object cachedValueGetter2 = impl.rememberedValue();
            if (needsValueGetter2 != 0 || cachedValueGetter2 == emptyKey) {
                cachedValueGetter2 = new FloatValueProvider2(state, (byte) 1);
                impl.updateRememberedValue(cachedValueGetter2);
            }
            Function0 valueGetter2 = (Function0) cachedValueGetter2;
            int needsValueSetter2 = stateBits != 32 && ((dirty & 0x40) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object cachedValueSetter2 = impl.rememberedValue();
            if (needsValueSetter2 != 0 || cachedValueSetter2 == emptyKey) {
                cachedValueSetter2 = new ValueUpdater(state, (byte) 1);
                impl.updateRememberedValue(cachedValueSetter2);
            }
            SizeLabel(sizeModifier, R.string.label_photo_size, value1, valueGetter2, (Function1) cachedValueSetter2, impl, 6);
            // The inner column is closed before the divider, so the divider and the mosaic button
            // become children of the outer column.
            impl.endNode();
            // Thin divider with a fixed background color between the sliders and the mode button.
            TextEditComposables.Placeholder(impl, BackgroundModifier.background(PaddingModifiers.paddingSymmetric(SizeModifiers.height(SizeModifiers.sizeOf(emptyModifier, 1.0F), 1.0F), 0.0F, 20.0F, 1), ColorKt.Color(437196586), HashUtils.defaultColor));
            int needsPentTypeGetter = stateBits != 32 && ((dirty & 0x40) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object cachedPentTypeGetter = impl.rememberedValue();
            if (needsPentTypeGetter != 0 || cachedPentTypeGetter == emptyKey) {
                // Bound reference to state.getPentType, remembered under the same rebuild rule as
                // the slider lambdas.
                ReceiverLambda getPentTypeRef = new ReceiverLambda(0, state, PenSettings.class, "getPentType", "getPentType()I", 0, (byte) 29);
                impl.updateRememberedValue(getPentTypeRef);
                cachedPentTypeGetter = getPentTypeRef;
            }
            Function0 pentTypeGetter = (Function0) (FunctionBase) cachedPentTypeGetter;
            int needsSwitch = stateBits != 32 && ((dirty & 0x40) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object cachedSwitch = impl.rememberedValue();
            if (needsSwitch != 0 || cachedSwitch == emptyKey) {
                // Bound reference to state.switchPenType, used as the button's click action.
                ViewActionFunction switchPenTypeRef = new ViewActionFunction(0, state, PenSettings.class, "switchPenType", "switchPenType()V", 0, (byte) 0);
                impl.updateRememberedValue(switchPenTypeRef);
                cachedSwitch = switchPenTypeRef;
            }
            MosaicEraseButton(null, pentTypeGetter, (Function0) (FunctionBase) cachedSwitch,
                    new BooleanPropertyReference(state, PenSettings.class, "enabledRecovery", "getEnabledRecovery()Z", 0, (byte) 1), impl, 0);
            // Closes the outer column node opened at the start of the executed branch.
            impl.endNode();
        } else {
            impl.skipCurrentGroup();
        }
        // If a scope is returned, it gets an updater that later runs the panel again with the same
        // modifier, state, variant and changed values.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelUpdater(modifier, state, variant, changed, (byte) 4));
        }
    }

    /**
     * Mosaic-erase toggle icon: the selected or unselected drawable follows selectionSource,
     * clicks call onClick, and isEnabled both controls the click semantics and sets the alpha to
     * 1.0 or 0.5.
     */
    public static final void MosaicEraseButton(Modifier modifier, Function0 selectionSource, Function0 onClick, Function0 isEnabled, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-759103560);
        // The modifier bits are forced to 6; the three lambdas are compared by instance, with 32,
        // 256 and 2048 meaning changed and 16, 128 and 1024 meaning the same.
        int dirty = changed | 6 | (impl.changedInstance(selectionSource) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128) | (impl.changedInstance(isEnabled) ? 2048 : 1024);
        Modifier resultModifier;
        // 1170 is 2 | 16 | 128 | 1024, all four same markers, so any changed lambda clears one of
        // those bits and runs the body.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object cached = impl.rememberedValue();
            // The derived state is created only while the slot is empty, which is on first
            // composition; later runs read the remembered one, which wraps the first
            // selectionSource.
            if (cached == Composer.Companion.getEmpty()) {
                cached = SnapshotStateFactory.derivedStateOf(new DeferredAction3(selectionSource, (byte) 19));
                impl.updateRememberedValue(cached);
            }
            Painter painter = PaintFactory.painterResource(((Boolean) ((AnimatedValue2) cached).getValue()).booleanValue() ? R.drawable.ic_pe_mosaic_erase_selected
                    : R.drawable.ic_pe_mosaic_erase_unselected, impl, 0);
            Modifier emptyModifier = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(emptyModifier, 0.0F, 5.0F, 0.0F, 0.0F, 13);
            resultModifier = emptyModifier;
            // isEnabled is invoked twice, once for the semantics modifier and once for the 1.0 or
            // 0.5 scale argument.
            CacheStateIcons.drawTaggedBox(painter, null,
                    TutorialScreenKt.scaled(PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(SizeModifiers.sizeIn(PaddingModifiers.padding(paddedModifier, 10.0F), 40.0F), (Boolean) isEnabled.invoke(), null, null, null, onClick, 14),
                    8.0F), ((Boolean) isEnabled.invoke()).booleanValue() ? 1.0F : 0.5F), null, null, 0.0F, null, impl,
                    Painter.$stable | 0x30, 120);
        } else {
            impl.skipCurrentGroup();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MosaicUpdater(resultModifier, selectionSource, onClick, isEnabled, changed, (byte) 0));
        }
    }

    /**
     * Slider row: it resolves titleRes to a string and reads the current float from valueGetter.
     * It then passes valueSetter to renderHeaderRowAnimated, wrapped in a remembered
     * TriFunctionAdapter.
     */
    public static final void SizeLabel(Modifier modifier, int titleRes, SnappingSlider slider, Function0 valueGetter, Function1 valueSetter, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(335162203);
        int dirty = changed | (impl.changed(titleRes) ? 32 : 16) | (impl.changed(slider) ? 256 : 128) | (impl.changedInstance(valueGetter) ? 2048 : 1024) | (impl.changedInstance(valueSetter) ? 16384 : 8192);
        int trueFlag = 1;
        // 9362 is 2 + 16 + 128 + 1024 + 8192. The modifier's 2 must come from the caller's
        // changed, because the modifier is never compared here.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String title = StringResources_androidKt.stringResource(titleRes, impl, 0);
            float floatValue = ((Number) valueGetter.invoke()).floatValue();
            // The adapter is rebuilt only when valueSetter's bits are 16384 (changed); in every
            // other case the remembered adapter is kept once it exists.
            int invalidArgs = (dirty & 0xe000) != 16384 ? 0 : trueFlag;
            Object cached = impl.rememberedValue();
            if (invalidArgs != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new TriFunctionAdapter(valueSetter, (byte) 0);
                impl.updateRememberedValue(cached);
            }
            // dirty << 6 & 0xe000 moves the slider's bits from 0x380 to 0xe000, the slot of the
            // callee's fifth argument, which is the slider. For example, a changed slider's 256
            // becomes 16384.
            ComposeHelpers4.renderHeaderRowAnimated(modifier, title, null, null, slider, floatValue, 0L, null, (Function3) cached, null, null, impl, 6 | dirty << 6 & 0xe000, 1740);
        } else {
            impl.skipCurrentGroup();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SizeLabelUpdater(modifier, titleRes, slider, valueGetter, valueSetter, changed, (byte) 0));
        }
    }

    /**
     * Grows a packed range over adjacent non-newline spaces when the range touches spaces on one
     * side and space or punctuation on the other. For example, in "hi  ." with range (4,4), the
     * character before is a space and the character after is '.', so start moves back over both
     * spaces and the result is (2,4).
     */
    public static final long expandSelectionToWord(long packedRange, CharSequence sequence) {
        int textConstant = TextConstants.SENTINEL;
        int start = (int) (packedRange >> 32);
        int end = (int) (0xffffffffL & packedRange);
        // A line feed stands in at the text edges. It passes the whitespace test for the opposite
        // side but is not skippable, so the range never grows past the start or end of the text.
        int nextCodePoint = 10;
        int codePointBefore;
        if (start > 0) {
            codePointBefore = Character.codePointBefore(sequence, start);
        } else {
            codePointBefore = 10;
        }
        if (end < sequence.length()) {
            nextCodePoint = Character.codePointAt(sequence, end);
        }
        if (isSkippableSpace(codePointBefore) && (isSpaceChar(nextCodePoint) || isPunctuation(nextCodePoint))) {
            while (true) {
                start -= Character.charCount(codePointBefore);
                if (start != 0) {
                    codePointBefore = Character.codePointBefore(sequence, start);
                    if (isSkippableSpace(codePointBefore)) {
                        continue;
                    }
                }
                return TextRangePacker.pack(start, end);
            }
        }
        // Mirror case: spaces follow and space or punctuation comes before, so end moves forward
        // until it reaches a non-skippable character or the end of the text.
        if (isSkippableSpace(nextCodePoint) && (isSpaceChar(codePointBefore) || isPunctuation(codePointBefore))) {
            do {
                end += Character.charCount(nextCodePoint);
                if (end == sequence.length()) {
                    break;
                }
                nextCodePoint = Character.codePointAt(sequence, end);
            } while (isSkippableSpace(nextCodePoint));
            packedRange = TextRangePacker.pack(start, end);
            return packedRange;
        }
        // Neither pattern matched, so the range is returned unchanged.
        return packedRange;
    }

    /**
     * The y value from the low 32 bits picks a line, and the point counts as a hit only if it lies
     * within that line's top and bottom and within 0 to width horizontally. Each limit is widened
     * by the slop from actions, or 0 when actions is null. For example, with slop 4, top 20 and
     * bottom 40, y 43 returns the line and y 45 returns -1.
     */
    public static final int findLineAtPosition(TextLayout layout, long position, ImeActions actions) {
        float slop;
        if (actions != null) {
            slop = actions.getLineMargin();
        } else {
            slop = 0.0F;
        }
        int yBits = (int) (0xffffffffL & position);
        int line = layout.getLineForVerticalPosition(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < layout.getLineTop(line) - slop) && !(Float.intBitsToFloat(yBits) > layout.getLineBottom(line) + slop)) {
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > layout.width + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Returns -1 when point is null or the converted position misses every line; otherwise it
     * returns the offset found at the hit line's vertical middle.
     */
    public static final int getOffsetForPosition(TextLayout layout, long position, Point2 point, ImeActions actions) {
        if (point != null) {
            long converted = point.convert(position);
            int line = findLineAtPosition(layout, converted, actions);
            if (line != -1) {
                float lineTop = layout.getLineTop(line);
                return layout.getOffsetForHorizontal(DistanceUtil.pack(0.0F, (layout.getLineBottom(line) + lineTop) / 2.0F, 1, converted));
            }
        }
        return -1;
    }

    /**
     * Both ends are converted and hit-tested. The range is then read from one line only, so a drag
     * across several lines returns the span on the chosen line. UNSPECIFIED is returned when event
     * or point is null or neither end hits a line.
     */
    public static final long getRangeForSelection(Event event, long start, long end, Point2 point, ImeActions actions) {
        if (event != null) {
            TextLayout layout = event.layout;
            if (point != null) {
                long startPoint = point.convert(start);
                long endPoint = point.convert(end);
                int startLine = findLineAtPosition(layout, startPoint, actions);
                int endLine = findLineAtPosition(layout, endPoint, actions);
                if (startLine == -1) {
                    if (endLine == -1) {
                        return TextConstants.UNSPECIFIED;
                    }
                } else {
                    endLine = endLine != -1 ? Math.min(startLine, endLine) : startLine;
                }
                float lineTop = layout.getLineTop(endLine);
                float midY = (layout.getLineBottom(endLine) + lineTop) / 2.0F;
                int endX = (int) (endPoint >> 32);
                int startX;
                // The rectangle spans the two x values in either order but is only 0.2 tall around
                // the line's middle, so only that line contributes to the range.
                return layout.getRangeForRect(new BodyBounds(Math.min(Float.intBitsToFloat(startX = (int) (startPoint >> 32)), Float.intBitsToFloat(endX)),
                        midY - 0.1F, Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)), midY + 0.1F), 0, PrivacyManager.WRAPPED_7);
            }
        }
        return TextConstants.UNSPECIFIED;
    }

    /**
     * The bounds are shifted by the converted origin into layout coordinates, and the layout is
     * asked which range they cover. UNSPECIFIED is returned when the layout holder, the layout or
     * the point is missing.
     */
    public static final long getTextRangeBounds(TextInputState state, BodyBounds bounds, int offset) {
        LayoutHolder layoutHolder = state.getLayoutHolder();
        TextLayout layout;
        if (layoutHolder != null) {
            layout = layoutHolder.event.layout;
        } else {
            layout = null;
        }
        Point2 point = state.getPoint();
        Preconditions preconditions = PrivacyManager.WRAPPED_8;
        if (layout != null && point != null) {
            return layout.getRangeForRect(bounds.translate(point.convert(0L)), offset, preconditions);
        }
        return TextConstants.UNSPECIFIED;
    }

    /**
     * Same lookup as getTextRangeBounds, but the layout comes from a TextFieldStyle's event.
     */
    public static final long getTextRangeBoundsFromState(TextFieldStyle state, BodyBounds bounds, int offset) {
        Event event = state.getEvent();
        TextLayout layout;
        if (event != null) {
            layout = event.layout;
        } else {
            layout = null;
        }
        Point2 point = state.getPoint();
        Preconditions preconditions = PrivacyManager.WRAPPED_8;
        if (layout != null && point != null) {
            return layout.getRangeForRect(bounds.translate(point.convert(0L)), offset, preconditions);
        }
        return TextConstants.UNSPECIFIED;
    }

    /**
     * Each rectangle is looked up on its own. The result joins the start half (high 32 bits) of
     * the first lookup with the end half (low 32 bits) of the second, and a failure in either
     * lookup gives UNSPECIFIED.
     */
    public static final long getSelectionBounds(TextInputState state, BodyBounds start, BodyBounds end, int offset) {
        long startBounds = getTextRangeBounds(state, start, offset);
        if (TextConstants.isUnspecified(startBounds)) {
            return TextConstants.UNSPECIFIED;
        }
        long endBounds = getTextRangeBounds(state, end, offset);
        if (TextConstants.isUnspecified(endBounds)) {
            return TextConstants.UNSPECIFIED;
        }
        int startX = (int) (startBounds >> 32);
        int min = Math.min(startX, startX);
        int endX = (int) (endBounds & 0xffffffffL);
        return TextRangePacker.pack(min, Math.max(endX, endX));
    }

    /**
     * Same combination as getSelectionBounds, built on the TextFieldStyle lookups.
     */
    public static final long getSelectionBoundsFromState(TextFieldStyle state, BodyBounds start, BodyBounds end, int offset) {
        long startBounds = getTextRangeBoundsFromState(state, start, offset);
        if (TextConstants.isUnspecified(startBounds)) {
            return TextConstants.UNSPECIFIED;
        }
        long endBounds = getTextRangeBoundsFromState(state, end, offset);
        if (TextConstants.isUnspecified(endBounds)) {
            return TextConstants.UNSPECIFIED;
        }
        int startX = (int) (startBounds >> 32);
        int min = Math.min(startX, startX);
        int endX = (int) (endBounds & 0xffffffffL);
        return TextRangePacker.pack(min, Math.max(endX, endX));
    }

    public static final boolean isWordBoundary(Event event, int offset) {
        TextLayout layout = event.layout;
        int line = layout.getLineForOffset(offset);
        // If the offset is at neither the event's nor the layout's line end, the event's line
        // lookups for offset and offset - 1 are compared; at a line end, getOffsetStart and
        // getLineForOffset for the offset itself are compared instead.
        if (offset != event.getLineEnd(line) && offset != layout.getLineEnd(line, false) ? event.getLineForOffset(offset) != event.getLineForOffset(offset - 1) : event.getOffsetStart(offset) != event.getLineForOffset(offset)) {
            return true;
        }
        return false;
    }

    /**
     * True for all seven punctuation categories that Character.getType reports: dash 20, start 21,
     * end 22, connector 23, other 24, initial quote 29 and final quote 30.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isSpaceChar(int codePoint) {
        // Adds U+00A0 no-break space, which Character.isWhitespace excludes.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Whitespace other than line separators (13), paragraph separators (14) and line feed. A
     * carriage return or tab still counts, so these characters are the ones expandSelectionToWord
     * may absorb.
     */
    public static final boolean isSkippableSpace(int codePoint) {
        if (isSpaceChar(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both loops move over whitespace only, so the result is the run of spaces around offset. For
     * example, in "a   b" at offset 2 the result is (1,4); between two non-space characters start
     * and end both stay at offset.
     */
    public static final long getWordRangeAt(CharSequence sequence, int offset) {
        int start;
        int codePointBefore;
        for (start = offset; start > 0; start -= Character.charCount(codePointBefore)) {
            codePointBefore = Character.codePointBefore(sequence, start);
            if (!isSpaceChar(codePointBefore)) {
                break;
            }
        }
        int codePointAt;
        for (; offset < sequence.length(); offset += Character.charCount(codePointAt)) {
            codePointAt = Character.codePointAt(sequence, offset);
            if (!isSpaceChar(codePointAt)) {
                break;
            }
        }
        return TextRangePacker.pack(start, offset);
    }

    public static final Rect toAndroidRect(ImageSpanAlignment bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final BodyBounds toComposeRect(Rect rect) {
        return new BodyBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final BodyBounds toComposeRectF(RectF rect) {
        return new BodyBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * x goes into the high 32 bits and y into the low 32 bits as raw float bits; the mask stops
     * y's sign extension from overwriting x. findLineAtPosition and getRangeForSelection unpack
     * positions in this layout.
     */
    public static final long packPointF(PointF point) {
        float x = point.x;
        float y = point.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final void appendWithPlus(String text, StringBuilder builder) {
        // The '+' goes only between pieces, so appending "Ctrl" and then "S" to an empty builder
        // gives "Ctrl+S".
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(text);
    }
}
