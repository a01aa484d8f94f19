/*
 * Composes a slider header. A row holds a column, with the label (and an optional leading icon)
 * above the slider's formatted value, and then the slider's track filling the rest of the row. The
 * slider's value flow is collected as state and formatted through a derived state, so the text
 * changes only when the value does. After each composition a side effect gives the trailing icon
 * to the slider as its handle. Like any composable, it records three change bits per parameter,
 * may skip its body, and registers itself for restart.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A slider's header row (moved from ComposeHelpers4, a mixed file): the label with an optional
 * icon over the slider's value text, beside the slider's track.
 */
public final class SliderHeaderRow {
    private SliderHeaderRow() {
    }

    /**
     * In changed, the caller puts three bits per parameter (unknown, same, changed or static),
     * starting at bit 1. In defaults there is one bit per parameter left at its default.
     */
    public static final void renderHeaderRow(Modifier modifier, String label, Painter leadingIcon,
            Painter trailingIcon, SnappingSlider slider, long textColor, Arrangement.Horizontal arrangement,
            Function3 thumb, Function1 onValueChange, Function1 onSettle, Composer composer, int changed,
            int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(442761192);
        // The default bits are 1 modifier, 4 leading icon, 8 trailing icon, 0x20 text colour, 0x40
        // arrangement, 0x80 thumb, 0x100 value change and 0x200 settle. The label and the slider
        // have none, so they must always be passed.
        int useDefaultModifier = defaults & 1;
        int dirty;
        Modifier rowModifier;
        if (useDefaultModifier != 0) {
            // A defaulted parameter's slot is marked 6 (static), so it never forces the body to
            // run by itself.
            dirty = changed | 6;
            rowModifier = modifier;
        } else if ((changed & 6) == 0) {
            rowModifier = modifier;
            // A slot of 0 means the caller doesn't know. The composer then compares against the
            // last call and records 4 for changed or 2 for same.
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            rowModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(label) ? 32 : 16;
        }
        int useDefaultLeading = defaults & 4;
        if (useDefaultLeading != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // With bit 0x200 set, the icon is compared by identity rather than by equals, so a new
            // but equal painter counts as changed.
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
        int useDefaultColor = defaults & 0x20;
        if (useDefaultColor != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(textColor) ? 131072 : 65536;
        }
        int useDefaultArrangement = defaults & 0x40;
        if (useDefaultArrangement != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(arrangement) ? 1048576 : 524288;
        }
        int useDefaultThumb = defaults & 0x80;
        if (useDefaultThumb != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(thumb) ? 8388608 : 4194304;
        }
        int useDefaultValueChange = defaults & 0x100;
        if (useDefaultValueChange != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(onValueChange) ? 67108864 : 33554432;
        }
        int useDefaultSettle = defaults & 0x200;
        if (useDefaultSettle != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= impl.changedInstance(onSettle) ? 536870912 : 268435456;
        }
        Function3 thumbContent;
        Function1 valueChange;
        Function1 settle;
        Painter leading;
        Painter trailing;
        Arrangement.Horizontal rowArrangement;
        // The mask keeps bit 0 and the 'same' bit of all ten slots. Only when every slot reads
        // same (2, 16, 128 and so on, summing to 0x12492492) and bit 0 is clear does the first
        // argument become false, which lets the composer skip.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Modifier base = Modifier.Companion;
            if (useDefaultModifier != 0) {
                rowModifier = base;
            }
            leading = useDefaultLeading != 0 ? null : leadingIcon;
            if (useDefaultTrailing != 0) {
                trailing = null;
            } else {
                trailing = trailingIcon;
            }
            // Defaults are resolved only when the body runs. The default text colour comes from a
            // packed colour constant.
            textColor = useDefaultColor != 0 ? ColorUtils2.color(3423541034L) : textColor;
            if (useDefaultArrangement != 0) {
                rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            } else {
                rowArrangement = arrangement;
            }
            // The empty marker means this slot was never written. Each default lambda is therefore
            // built once and reused, which keeps its identity stable for later comparisons.
            Object empty = Composer.Companion.getEmpty();
            if (useDefaultThumb != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    // The default value listener does nothing.
                    remembered = (Function3) (s, v, u) -> Unit.INSTANCE;
                    impl.updateRememberedValue(remembered);
                }
                thumbContent = (Function3) remembered;
            } else {
                thumbContent = thumb;
            }
            if (useDefaultValueChange != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    // The default drag-start callback does nothing.
                    remembered = (Function1) s -> Unit.INSTANCE;
                    impl.updateRememberedValue(remembered);
                }
                valueChange = (Function1) remembered;
            } else {
                valueChange = onValueChange;
            }
            if (useDefaultSettle != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    // The default drag-end callback does nothing either.
                    remembered = (Function1) s -> Unit.INSTANCE;
                    impl.updateRememberedValue(remembered);
                }
                settle = (Function1) remembered;
            } else {
                settle = onSettle;
            }
            // Each value the slider's flow emits updates this State and recomposes whatever reads
            // it.
            State observed = SnapshotStateKt.collectAsState(slider.getValueState(), null, impl, 0, 1);
            int sliderDirty = dirty & 0xe000;
            // The slider slot is bits 13-15 (0xe000). A value of 16384 means a different slider
            // was passed, so the derived text is rebuilt around it. A value of 8192 keeps the
            // remembered one.
            int sliderChanged = sliderDirty == 16384 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (sliderChanged != 0 || remembered == empty) {
                // The label is recomputed only when the observed value changes, and readers are
                // invalidated only when the resulting string differs.
                remembered = SnapshotStateKt.derivedStateOf(new SliderLabelText(slider, observed));
                impl.updateRememberedValue(remembered);
            }
            State valueText = (State) remembered;
            int stable = 0;
            // packed keeps each parameter's slot where it is and merges in the icons' stability (0).
            // The shift-and-mask expressions below move one slot into the position the callee
            // expects.
            int packed = dirty & 0x380 | (dirty & 0x7e | stable << 6) | stable << 9 | dirty & 0x1c00 | sliderDirty
                    | dirty & 0x70000 | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000;
            // The handle effect is rebuilt when the slider or the trailing icon changed. A slot
            // that is neither known-same nor static (the XOR test) is checked with the composer,
            // and a slot already marked changed counts directly.
            int effectChanged = ((packed & 0xe000 ^ 0x6000) > 16384 && impl.changed(slider)
                    || (packed & 0x6000) == 16384 ? 1 : 0)
                    | ((packed & 0x1c00 ^ 0xc00) > 2048 && impl.changedInstance(trailing)
                            || (packed & 0xc00) == 2048 ? 1 : 0);
            Object effect = impl.rememberedValue();
            if (effectChanged != 0 || effect == empty) {
                // The trailing icon is the slider's handle.
                Painter handle = trailing;
                effect = (Function0) () -> {
                    slider.setHandleDrawable(handle);
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(effect);
            }
            // This runs after every successful composition of this group, so the slider always
            // holds the current handle, even when the row recomposes for other reasons.
            EffectsKt.SideEffect((Function0) effect, impl, 0);
            String value = (String) valueText.getValue();
            // The row centres its children vertically and spaces them with the arrangement, which
            // is space-between by default. The flag moves the arrangement slot (0x380000) down to
            // 0xe.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(), impl,
                    (packed & 0xe | packed >> 15 & 0x70) >> 3 & 0xe);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            // This emits the row's layout node. On first composition it calls createNode,
            // otherwise useNode reuses the existing node. The measure policy, composition locals,
            // key hash and modifier are then applied through ComposeUiNode's setters.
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
            // The label column wraps its width, so that the slider track after it in the row fills the
            // rest (with the row's whole width the column left the track 0 wide).
            Modifier columnModifier = PaddingModifiers.padding(base, 0.0F, 0.0F, 0.0F, 2.0F, 7);
            Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
            // The outer column stacks the label block above the value text, both centred
            // horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centered, impl,
                    54);
            int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setPolicy, columnPolicy);
            ComposeSlot.set(impl, setLocals, columnLocals);
            ComposeSlot.set(impl, setKeyHash, (Integer) columnKeyHash);
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(impl, setModifier, columnMaterialized);
            // The inner column stacks the label over the optional leading icon, both centred, with
            // no modifier of its own.
            MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centered, impl,
                    48);
            int labelKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap labelLocals = impl.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(impl, base);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setPolicy, labelPolicy);
            ComposeSlot.set(impl, setLocals, labelLocals);
            ComposeSlot.set(impl, setKeyHash, (Integer) labelKeyHash);
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(impl, setModifier, labelMaterialized);
            long labelSize = TextUnitKt.getSp(11);
            int shifted = packed >> 9;
            // This moves the text-colour slot (bits 16-18, 0x70000) down to bits 7-9, where text
            // takes its colour. For example, 0x20000 >> 9 = 0x100.
            int colorBits = shifted & 0x380;
            // The label is drawn at 11 sp in the text colour. The expression packed >> 3 & 0xe
            // moves the label slot (0x70) into text's first slot, and 0x6000 marks the font-size
            // slot as static.
            TextComposables.text(label, null, textColor, null, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, impl, packed >> 3 & 0xe | 0x6000 | colorBits, 0, 262122);
            // Distinct replace-group keys keep the icon and no-icon branches apart in the slot
            // table, so adding or removing the icon doesn't disturb the groups around it.
            if (leading != null) {
                impl.startReplaceGroup(1297519445);
                // The icon is sized 12 after a padding of 6. The expression packed >> 6 & 0xe
                // moves the leading-icon slot (0x380) into Image's first slot, and 0x1b0 marks its
                // next two parameters as static.
                ImageKt.Image(leading, null,
                        SizeModifiers.size(PaddingModifiers.padding(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), 12.0F), null,
                        null, 0.0F, null, impl, stable | 0x1b0 | packed >> 6 & 0xe, 120);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1297806784);
                impl.endReplaceGroup();
            }
            // This closes the inner column, so the value text that follows lands below it in the
            // outer column.
            impl.endNode();
            TextComposables.text(value, null, textColor, null, TextUnitKt.getSp(11), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, impl, colorBits | 0x6000, 0, 262122);
            // This closes the outer column, so the track becomes the row's second child.
            impl.endNode();
            // The track fills the rest of the row, 44 high as the tree's other slider tracks
            // (SkinPanelParts, BodyStateUi): with no height it measured 0 high and took no touch.
            Modifier sliderModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 44.0F);
            int sliderBits = packed >> 12;
            // The slider's track: thumbContent is the slider's value listener (slider, value, by
            // the user), the two callbacks get the slider at a drag's start and end.
            slider.onValueChanged = thumbContent;
            Function1 dragStart = valueChange;
            Function1 dragEnd = settle;
            // The start and end of each drag are forwarded with the slider itself as the argument.
            SliderRow.sliderTrack(sliderModifier, slider, () -> {
                dragStart.invoke(slider);
                return Unit.INSTANCE;
            }, () -> {
                dragEnd.invoke(slider);
                return Unit.INSTANCE;
            }, impl, 6);
            impl.endNode();
        } else {
            // When skipped, nothing is emitted and the previous UI stays. The inputs are kept as
            // given so that the restart lambda replays the same call.
            impl.skipToGroupEnd();
            leading = leadingIcon;
            rowArrangement = arrangement;
            thumbContent = thumb;
            trailing = trailingIcon;
            valueChange = onValueChange;
            settle = onSettle;
        }
        // A scope is returned only if this body read invalidatable state. The lambda then reruns
        // the call with the resolved arguments, and changed | 1 forces that rerun instead of
        // letting it skip.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = rowModifier;
            Painter restartLeading = leading;
            Painter restartTrailing = trailing;
            long restartColor = textColor;
            Arrangement.Horizontal restartArrangement = rowArrangement;
            Function3 restartThumb = thumbContent;
            Function1 restartValueChange = valueChange;
            Function1 restartSettle = settle;
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                renderHeaderRow(restartModifier, label, restartLeading, restartTrailing, slider, restartColor,
                        restartArrangement, restartThumb, restartValueChange, restartSettle, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

}
