/*
 * Composes a labelled slider row through Jetpack Compose's low-level composer API, and offers two
 * small helpers. renderHeaderRowAnimated builds a row node that holds a column, with the label, an
 * optional leading icon and the formatted value, followed by a slider track. It keeps the
 * formatted text and a side-effect lambda in remembered slots and registers a restart callback.
 * withGradientBrush appends a GradientBrushElement to a modifier chain. checkReflection runs a
 * boolean check and logs its failures, including three reflective lookup exceptions, under one
 * tag.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import android.util.Log;

import java.io.IOException;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.constraintlayout.compose.VerticalAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeHelpers4 {
    /**
     * Shared composable lambda, built once when the class loads, around ComposeSlotLambda variant
     * 17.
     */
    public static final ComposableLambda animSpec;

    static {
        ComposeSlotLambda slot = new ComposeSlotLambda((byte) 17);
        animSpec = ComposableLambdaKt.composableLambdaInstance(124550394, false, slot);
    }


    /**
     * Parameters modifier through onSettle occupy slots 0 to 10. changed carries three bits per
     * slot, starting at bit 1, for slots 0 to 9. defaults has one bit per slot index, set for each
     * parameter the caller left at its default.
     */
    public static final void renderHeaderRowAnimated(Modifier modifier, String label, IconPainter leadingIcon,
            IconPainter trailingIcon, SnappingSlider slider, float value, long textColor, ArrangementSpec arrangement,
            Function3 thumb, UnaryCallback onValueChange, UnaryCallback onSettle, Composer composer, int changed,
            int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1602838072);
        int dirty;
        // A slot the caller left at 0 is settled here. The composer compares the argument with the
        // last one it saw and writes 4 (different) or 2 (same) into that slot. For example, a
        // changed label puts 32 into slot 1.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(label) ? 32 : 16;
        }
        // A defaulted icon sets both low bits of its slot (0x180 for leadingIcon), so it never
        // counts as changed. Otherwise bit 0x200 of changed chooses changedInstance over changed
        // for the comparison.
        int useDefaultLeading = defaults & 4;
        if (useDefaultLeading != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(leadingIcon) : impl.changedInstance(leadingIcon)) ? 256
                    : 128;
        }
        int useDefaultTrailing = defaults & 8;
        if (useDefaultTrailing != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? impl.changed(trailingIcon) : impl.changedInstance(trailingIcon))
                    ? 2048
                    : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(slider) ? 16384 : 8192;
        }
        // The value slot uses changedFloat and gets 0x20000 when the value differs. OR-ing in
        // 0xd80000 fills the low two bits of the textColor and arrangement slots, so those two
        // parameters never block skipping.
        int flags = ((0x30000 & changed) == 0 ? dirty | (impl.changedFloat(value) ? 131072 : 65536) : dirty)
                | 0xd80000;
        if ((changed & 0x6000000) == 0) {
            flags |= impl.changedInstance(thumb) ? 67108864 : 33554432;
        }
        int useDefaultValueChange = defaults & 0x200;
        UnaryCallback valueChange;
        if (useDefaultValueChange != 0) {
            flags |= 0x30000000;
            valueChange = onValueChange;
        } else {
            valueChange = onValueChange;
            if ((changed & 0x30000000) == 0) {
                flags |= impl.changedInstance(onValueChange) ? 536870912 : 268435456;
            }
        }
        // onSettle has no slot in changed, so its state is kept in settleDirty: 6 when defaulted,
        // otherwise 4 or 2 from changedInstance.
        int useDefaultSettle = defaults & 0x400;
        int settleDirty;
        if (useDefaultSettle != 0) {
            settleDirty = 6;
        } else if (impl.changedInstance(onSettle)) {
            settleDirty = 4;
        } else {
            settleDirty = 2;
        }
        IconPainter trailing;
        IconPainter leading;
        UnaryCallback settle;
        ArrangementSpec rowArrangement;
        // The body is skipped only when three things hold: the low bit of every slot is set, bit 0
        // is clear, and onSettle reads as unchanged. For example, a new label puts 32 in slot 1,
        // which clears bit 4 of the masked value, so the body runs.
        if (impl.shouldExecute((flags & 0x12492493) != 306783378 || (settleDirty & 3) != 2, flags & 1)) {
            trailing = null;
            leading = useDefaultLeading != 0 ? null : leadingIcon;
            if (useDefaultTrailing == 0) {
                trailing = trailingIcon;
            }
            textColor = ArgbColors.fromArgb(3423541034L);
            Object empty = Composer.Companion.getEmpty();
            // A defaulted callback is created once and kept in the remembered slot, so each
            // recomposition hands the slider the same instance.
            if (useDefaultValueChange != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new SwitchedFunction2((byte) 6);
                    impl.updateRememberedValue(remembered);
                }
                valueChange = (UnaryCallback) remembered;
            }
            if (useDefaultSettle != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new SwitchedFunction2((byte) 7);
                    impl.updateRememberedValue(remembered);
                }
                settle = (UnaryCallback) remembered;
            } else {
                settle = onSettle;
            }
            int sliderDirty = flags & 0xe000;
            // The formatted text is recomputed only on first composition or when value or slider
            // is marked different. For example, a move from 0.4 to 0.5 puts 0x20000 in the value
            // slot and calls slider.formatValue(0.5).
            int textChanged = ((flags & 0x70000) == 131072 ? 1 : 0) | (sliderDirty == 16384 ? 1 : 0);
            Object remembered = impl.rememberedValue();
            if (textChanged != 0 || remembered == empty) {
                remembered = slider.formatValue(value);
                impl.updateRememberedValue(remembered);
            }
            String valueText = (String) remembered;
            int stable = IconPainter.$stable;
            int shiftedFlags = flags >> 3;
            // Rebuilds the flags for the callees without the value slot. Slots 0 to 4 stay where
            // they are, with IconPainter.$stable merged in. textColor through onValueChange move
            // down one slot via flags >> 3, and settleDirty lands in the top slot (0x70000000).
            int packed = flags & 0x7e | stable << 6 | flags & 0x380 | stable << 9 | flags & 0x1c00 | sliderDirty
                    | shiftedFlags & 0x70000 | 0x380000 & shiftedFlags | 0x1c00000 & shiftedFlags
                    | shiftedFlags & 0xe000000 | settleDirty << 27 & 0x70000000;
            // The side-effect lambda is rebuilt when slider or trailing is marked different, or
            // when its slot is uncertain and the composer sees a new value. Otherwise the
            // remembered lambda is reused.
            int effectChanged = ((packed & 0xe000 ^ 0x6000) > 16384 && impl.changed(slider)
                    || (packed & 0x6000) == 16384 ? 1 : 0)
                    | ((packed & 0x1c00 ^ 0xc00) > 2048 && impl.changedInstance(trailing)
                            || (packed & 0xc00) == 2048 ? 1 : 0);
            Object effect = impl.rememberedValue();
            if (effectChanged != 0 || effect == empty) {
                effect = new SliderLambda(slider, trailing, (byte) 20);
                impl.updateRememberedValue(effect);
            }
            Effects.sideEffect((Function0) effect, impl);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            BetweenArrangement between = ArrangementPresets.betweenSpec;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(between, centerVertically, impl,
                    (packed & 0xe | packed >> 15 & 0x70) >> 3 & 0xe);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(impl, modifier);
            // Opens the row node, creating it while inserting and reusing it afterwards. Its
            // measure policy, composition locals, compound key hash and materialized modifier are
            // then written, and the same sequence repeats for both nested columns.
            impl.startNode();
            boolean inserting = impl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(impl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(impl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setModifier, materialized);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F,
                    2.0F, 7);
            Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementPresets.fillSpec, centered, impl,
                    54);
            int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(impl, columnModifier);
            // The nested column holds the label column and, below it, the formatted value text.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setPolicy, columnPolicy);
            ComposeSlot.set(impl, setLocals, columnLocals);
            CompositeKeys.applyKeyHash(columnKeyHash, impl, setKeyHash, impl);
            ComposeSlot.set(impl, setModifier, columnMaterialized);
            MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(ArrangementPresets.centerSpec, centered, impl,
                    48);
            int labelKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap labelLocals = impl.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ModifierOps.materialize(impl, base);
            // The innermost column stacks the label text with the optional leading icon.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setPolicy, labelPolicy);
            ComposeSlot.set(impl, setLocals, labelLocals);
            CompositeKeys.applyKeyHash(labelKeyHash, impl, setKeyHash, impl);
            ComposeSlot.set(impl, setModifier, labelMaterialized);
            long labelSize = TextUnitKt.getSp(11);
            // colorBits moves packed's textColor slot (0x70000) down to slot 2 (0x380) of the text
            // call's flags. packed >> 3 & 0xe moves the label slot into slot 0.
            int shifted = packed >> 9;
            int colorBits = shifted & 0x380;
            TextComposables.text(label, null, textColor, null, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, impl, packed >> 3 & 0xe | 0x6000 | colorBits, 0, 262122);
            // The two replace groups use different keys, so the slot table stays aligned whether
            // or not an icon is present.
            if (leading != null) {
                impl.startReplaceGroup(1297519445);
                CacheStateIcons.drawIcon(leading, null,
                        SizeModifiers.size(PaddingModifiers.padding(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), 12.0F), null,
                        null, 0.0F, null, impl, stable | 0x1b0 | packed >> 6 & 0xe, 120);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1297806784);
                impl.endReplaceGroup();
            }
            // Closes the label column; the value text follows it inside the outer column.
            impl.endNode();
            TextComposables.text(valueText, null, textColor, null, TextUnitKt.getSp(11), null, 0L, null, 0L, 0, false, 0,
                    0, null, null, impl, colorBits | 0x6000, 0, 262122);
            // Closes the outer column, so the slider track becomes the row's second child.
            impl.endNode();
            Modifier sliderModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // Shifting packed right by 12 moves its slots 7 to 9 (thumb, valueChange, settle) into
            // slots 3 to 5 of sliderTrack's flags. shifted & 0x70 carries the slider slot, and 6
            // fills the modifier slot.
            int sliderBits = packed >> 12;
            MuscleCacheUi.sliderTrack(sliderModifier, slider, null, thumb, valueChange, settle, impl,
                    shifted & 0x70 | 6 | sliderBits & 0x1c00 | sliderBits & 0xe000 | sliderBits & 0x70000, 4);
            impl.endNode();
            // Runs on every pass that executes the body, after the row node is closed.
            slider.updateValue(value);
            rowArrangement = between;
        } else {
            // When the body is skipped, the original arguments are carried into the restart
            // callback unchanged.
            impl.skipToGroupEnd();
            leading = leadingIcon;
            trailing = trailingIcon;
            rowArrangement = arrangement;
            settle = onSettle;
        }
        // The callback holds the resolved arguments plus the caller's original changed and
        // defaults masks, for a later restart of this group.
        EventDispatcher3 scope = impl.getRecomposeScope();
        if (scope != null) {
            scope.callback = new SliderEffect(modifier, label, leading, trailing, slider, value, textColor,
                    rowArrangement, thumb, valueChange, settle, changed, defaults);
        }
    }

    /**
     * Bit 8 of defaults marks role as defaulted, in which case null is passed to the element.
     */
    public static Modifier withGradientBrush(Modifier modifier, BubbleState bubble, long color, ColorRole role,
            int defaults) {
        ColorRole resolvedRole = (defaults & 8) != 0 ? null : role;
        return ModifierOps.then(modifier, new GradientBrushElement(bubble, resolvedRole, color));
    }

    /**
     * Returns the check's result and logs message under ReflectionGuard when it is false. A
     * ClassNotFoundException, NoSuchMethodException or NoSuchFieldException from the check is
     * logged with a prefix naming it and yields false. Any other throwable propagates.
     */
    public static final boolean checkReflection(String message, Function0 check) {
        try {
            // Keeps the checked catch clauses below reachable for the compiler.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            boolean passed = (Boolean) check.invoke();
            if (!passed) {
                Log.e("ReflectionGuard", message);
            }
            return passed;
        } catch (ClassNotFoundException e) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(message));
        } catch (NoSuchMethodException e) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(message));
        } catch (NoSuchFieldException e) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(message));
        }
        return false;
    }

    /**
     * Subclasses supply the handling for an IOException.
     */
    public abstract void onIoError(IOException error);
}
