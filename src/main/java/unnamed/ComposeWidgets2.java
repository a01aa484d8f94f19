/*
 * Compose building blocks for an inspiration list, plus ASCII case helpers and a lenient "%s"
 * formatter. Each composable follows the same restart-group protocol. It opens a group with a
 * fixed key and packs a changed status for each parameter into 3-bit slots of an int. It lets the
 * runtime skip the body when nothing changed. It closes by registering a scope-update object that
 * can call the function again with the same arguments. inspirationList emits a padded column with
 * a heading and a styledText node whose content lambda renders the items. smallItemIcon and
 * mediumItemIcon call itemCard with fixed sizes, and itemCard draws an image above a name.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.drawable.Drawable;

import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.core.view.GravityCompat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeWidgets2 {
    /**
     * Built once when the class loads: a DefaultContentLambda with kind 4 wrapped in a
     * ComposableLambda, shared by every reader of this field.
     */
    public static final ComposableLambda defaultContent;

    static {
        DefaultContentLambda content = new DefaultContentLambda((byte) 4);
        defaultContent = new ComposableLambda(1942252108, content, false);
    }

    /**
     * The extra parameters after the first few are reset to defaults on every call that is not a
     * restart with valid defaults, so callers only control str, linearGradientShader, j,
     * fontFamily and textOverflowValue on a fresh composition.
     */
    public static final void showStatusChip(String str, LinearGradientShader linearGradientShader, Modifier modifier2, long j, FontFamily fontFamily, long j2, TextOverflowValue textOverflowValue, long j3, int i, boolean z, int i2, int i3, OverflowMode overflowMode, Composer composer, int i4) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-970730708);
        // Only str (slot 0, 4 changed / 2 same) and textOverflowValue (bit 29 changed / bit 28
        // same) are compared; the other slots get fixed bits ORed in from the constant.
        int changed = i4 | (composerImpl.changed(str) ? 4 : 2) | 0x6d86180 | (composerImpl.changed(textOverflowValue) ? 536870912 : 268435456);
        OverflowMode overflowMode2;
        Modifier modifier22;
        // The mask keeps bit 0 and the "same" bit of each slot; if the result equals the all-same
        // pattern, no parameter changed and the runtime may skip the body.
        if (composerImpl.shouldExecute((0x12492493 & changed) != 306783378, changed & 1)) {
            composerImpl.startDefaults();
            // A restart with valid defaults skips the defaults group and keeps the modifier and
            // overflow mode it was given rather than recomputing them.
            if ((i4 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier22 = modifier2;
                overflowMode2 = overflowMode;
            } else {
                // j2 is later set equal to j3, so both become Unspecified, and i2 becomes
                // Integer.MAX_VALUE.
                j3 = DefaultColors.Unspecified;
                // The overflow mode is read from the LocalOverflow composition local at this point
                // in the tree, not taken from the argument.
                overflowMode2 = (OverflowMode) composerImpl.consume(TextComposables.LocalOverflow);
                modifier22 = Modifier.Companion;
                i = 1;
                z = true;
                i3 = 1;
                i2 = Integer.MAX_VALUE;
                j2 = j3;
            }
            composerImpl.endDefaults();
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty sentinel means this slot has never been written, so the state (starting at
            // null) is created only on first composition and then survives recompositions.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // Built from the shared state and the shader and remembered once, so later
                // compositions reuse the first instance with the shader it captured.
                rememberedValue2 = new ActionDispatcher3(mutableState, linearGradientShader, (byte) 25);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Modifier drawWithCache = NavUtils.chainStageThree(modifier22, (Function1) rememberedValue2);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                // This callback is bound to the same state as the draw modifier, and it goes to
                // text as its function argument, which links the two through that state.
                rememberedValue3 = new StateSetter(mutableState, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // changed & 0xe passes str's slot straight through, and changed >> 27 & 0xe moves
            // textOverflowValue's bits from slot 9 down to slot 0 of text's second flags word.
            TextComposables.text(str, drawWithCache, 0L, null, j, fontFamily, j2, textOverflowValue, j3, i, z, i2, i3, (Function1) rememberedValue3, overflowMode2, composerImpl, changed & 0xe | 0x36db6000, changed >> 27 & 0xe | 0x1b6db0, 12);
        } else {
            composerImpl.skipToGroupEnd();
            modifier22 = modifier2;
            overflowMode2 = overflowMode;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay gets the resolved modifier and overflow mode plus the original i4, so a
            // restart sees bit 0 of i4 and can skip recomputing defaults.
            endRestartGroup.updateScope(new StatusChipScopeUpdate(str, linearGradientShader, modifier22, j, fontFamily, j2, textOverflowValue, j3, i, z, i2, i3, overflowMode2, i4));
        }
    }

    public static final void inspirationList(Modifier emptyModifier, int i, ProviderHolder providerHolder, Composer composer, int i2) {
        // Throws NullPointerException at once if providerHolder is null.
        providerHolder.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1253118433);
        int changed;
        // Bits 1–2 of the incoming flags being zero means the caller gave no status for slot 0, so
        // this call compares the modifier itself.
        if ((i2 & 6) == 0) {
            changed = (composerImpl.changed(emptyModifier) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 0x30) == 0) {
            changed |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            // Bit 0x200 selects identity comparison (changedInstance) instead of equals-based
            // changed for the holder.
            changed |= ((i2 & 0x200) == 0 ? composerImpl.changed(providerHolder) : composerImpl.changedInstance(providerHolder)) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            List list = (List) providerHolder.holder.getValue();
            // i == 0 gives 12 dp of vertical padding; any other value gives 20 dp.
            float f = i == 0 ? 12.0F : 20.0F;
            ExceptionHandler exceptionHandler = (ExceptionHandler) composerImpl.consume(ImeConstants.LocalExceptionHandler);
            Modifier paddingVertical$default = PaddingModifiers.paddingVertical$default(emptyModifier, f, 0.0F, 2);
            SearchResult rememberColumnMeasurePolicy = ThemeDefaults2.remember(Arrangements.vertical, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddingVertical$default);
            ComposeUiNode.Companion.getClass();
            // Creates the layout node on first insertion and reuses the existing one otherwise.
            // Then it sets measure policy, composition locals, key hash and modifier, calling
            // reconcile before the modifier, as itemCard and styledText do too.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactory.Constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberColumnMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The heading and the list are emitted only for a non-empty list. The empty case still
            // opens and closes its own group key so the two shapes stay distinct in the slot
            // table.
            if (!((Collection) list).isEmpty()) {
                composerImpl.startReplaceableGroup(-735329245);
                String label = StringResources_androidKt.stringResource(R.string.label_get_inspired, composerImpl, 0);
                long primary = ColorTokens2.Primary;
                // Heading size is 18 when i == 0 and 20 otherwise; the wrapped label is given a
                // fixed 44 dp height.
                long fontSize = ComposeUtils8.packInt(i == 0 ? 18 : 20);
                FontFamily headingFont = FontFamily.HEADING;
                Modifier empty = Modifier.Companion;
                TextComposables.text(label, SizeModifiers.wrapContentHeight(SizeModifiers.height(empty, 44.0F)), primary, null, fontSize, headingFont, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572912, 0, 262056);
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
                // changed & 0x70 hands i's slot-1 bits to styledText's i parameter. The content
                // lambda captures the list, i and the consumed exception handler.
                styledText(i, changed & 0x70 | 0x186, AppUtils.composableLambda(-526507834, new ContentLambda2(list, i, exceptionHandler, (byte) 1), composerImpl), composerImpl, fillMaxWidth);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-734016519);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InspirationListScopeUpdate(emptyModifier, i, providerHolder, i2, (byte) 18));
        }
    }

    public static final void itemCard(Modifier modifier2, InspiredBean inspiredBean, long j, long j2, float f, Padding padding, Function0 factory2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-835735633);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 chooses identity comparison for the bean instead of equals-based changed.
            i2 |= ((i & 0x40) == 0 ? composerImpl.changed(inspiredBean) : composerImpl.changedInstance(inspiredBean)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(j) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changed(j2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composerImpl.changed(f) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composerImpl.changed(padding) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= composerImpl.changedInstance(factory2) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            Modifier background = ShapeKt.background(SizeModifiers.fillMaxWidth(modifier2, 1.0F), PackedColor.White, RoundedShapes.roundedCornerShape(10.0F));
            // Slot 6 holding 0x100000 means factory2 was reported changed, for example after
            // changedInstance returned true above, so the remembered click wrapper is rebuilt;
            // otherwise it is built only on first composition.
            int i3 = (0x380000 & i2) == 1048576 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            if (i3 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DeferredListAction(factory2, (byte) 11);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The click action is attached through the semantics modifier on top of the white,
            // full-width, 10 dp rounded background; padding is applied after it, inside the
            // clickable area.
            Modifier applyPadding = PaddingModifiers.padding(GravityCompat.applySemanticsModifier(background, false, null, null, null, (Function0) rememberedValue, 15), padding);
            // Children are stacked with spacing f and centered horizontally.
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAlignedArrangement(f, true, new WindowCallbacks((byte) 12)), Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, applyPadding);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactory.Constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberColumnMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Drawable drawable = inspiredBean.imageDrawable;
            Modifier empty = Modifier.Companion;
            // A drawable on the bean takes priority over imageRes. Each branch has its own group
            // key, so switching between them replaces the content rather than reusing it.
            if (drawable != null) {
                composerImpl.startReplaceableGroup(-2021199792);
                EmptyBox.layout(composerImpl, DrawableModifiers.paintDrawable(SizeModifiers.fixedSize(empty, j), inspiredBean.imageDrawable));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-2021027556);
                TextEditComposables.Image(inspiredBean.imageRes, inspiredBean.name, SizeModifiers.fixedSize(empty, j), null, null, 0.0F, null, composerImpl, 0, 0, 2040);
                composerImpl.endReplaceGroup();
            }
            // i2 << 3 & 0xe000 moves j2's status from slot 3 (bits 10–12) to slot 4, where text
            // expects its font-size argument.
            TextComposables.text(inspiredBean.name, null, ColorTokens2.Primary, null, j2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, i2 << 3 & 0xe000, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemCardScopeUpdate(modifier2, inspiredBean, j, j2, f, padding, factory2, i));
        }
    }

    public static final void smallItemIcon(InspiredBean inspiredBean, Function0 factory2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2108584025);
        // Only slots 1 and 2 are compared, both by identity.
        int i2 = (composerImpl.changedInstance(inspiredBean) ? 32 : 16) | i | (composerImpl.changedInstance(factory2) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // The small variant is 66 dp wide, with a 40×40 image, text size 18, spacing 16, and
            // padding built with 20. i2 << 12 & 0x380000 shifts factory2's status from slot 2
            // (0x380) to itemCard's slot 6.
            itemCard(SizeModifiers.size$default(Modifier.Companion, 66.0F, 0.0F, 2), inspiredBean, DpSizeUtil.create(40.0F, 40.0F), ComposeUtils8.packInt(18), 16.0F, PaddingModifiers.paddingValues(2, 20.0F, 0.0F), factory2, composerImpl,
                    i2 & 0x70 | 0x36dc0 | i2 << 12 & 0x380000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ByteDispatchLambda(inspiredBean, factory2, i, (byte) 1));
        }
    }

    public static final void mediumItemIcon(InspiredBean inspiredBean, Function0 factory2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(36474283);
        int i2 = (composerImpl.changedInstance(inspiredBean) ? 32 : 16) | i | (composerImpl.changedInstance(factory2) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // The same wiring as smallItemIcon at a smaller scale: 46 dp wide, a 26×26 image, text
            // size 14, spacing 12, and padding built with 14.
            itemCard(SizeModifiers.size$default(Modifier.Companion, 46.0F, 0.0F, 2), inspiredBean, DpSizeUtil.create(26.0F, 26.0F), ComposeUtils8.packInt(14), 12.0F, PaddingModifiers.paddingValues(2, 14.0F, 0.0F), factory2, composerImpl,
                    i2 & 0x70 | 0x36dc0 | i2 << 12 & 0x380000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ByteDispatchLambda(inspiredBean, factory2, i, (byte) 0));
        }
    }

    public static final void selectableRow(DialogModel dialogModel, Function0 factory2, Function0 factory22, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-876682874);
        int changed = (composerImpl.changed(dialogModel) ? 4 : 2) | i | (composerImpl.changedInstance(factory2) ? 32 : 16) | (composerImpl.changedInstance(factory22) ? 256 : 128);
        if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // A Boolean state starting at false, created on first composition and handed to
                // the surface content together with both callbacks and the model.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            SurfaceComposables.Surface(438, 0, AppUtils.composableLambda(-1555255690, new SwitchLambda3(factory2, dialogModel, factory22, mutableState, (byte) 19), composerImpl), composerImpl, fillMaxWidth);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchLambda5(dialogModel, factory2, factory22, i, (byte) 15));
        }
    }

    public static final void styledText(int i, int i2, ComposableLambda composableLambda, Composer composer, Modifier modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-821895574);
        int changed;
        if ((i2 & 6) == 0) {
            changed = (composerImpl.changed(modifier2) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 0x30) == 0) {
            changed |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            changed |= composerImpl.changedInstance(composableLambda) ? 256 : 128;
        }
        int i3 = 0;
        if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // i4 is 1 only when i's slot reports changed (0x70 bits equal 32), which forces a new
            // measure policy to replace the remembered one.
            int i4 = (changed & 0x70) == 32 ? 1 : i3;
            Object rememberedValue = composerImpl.rememberedValue();
            if (i4 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // i == 0 picks the policy built with byte 11 and any other i the one built with
                // byte 10; the choice is fixed until i is reported changed.
                if (i == 0) {
                    rememberedValue = new ComposeLayoutPolicy((byte) 11);
                } else {
                    rememberedValue = new ComposeLayoutPolicy((byte) 10);
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = (IntrinsicMeasurePolicy2) rememberedValue;
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactory.Constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // changed >> 6 & 0xe moves the content lambda's status from slot 2 to slot 0 before
            // the lambda is invoked inside the node.
            MiscUtils3.invokeAndSetFlag(changed >> 6 & 0xe, composableLambda, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // InspirationListScopeUpdate with kind 19 replays styledText with the original flags
            // i2.
            endRestartGroup.updateScope(new InspirationListScopeUpdate(modifier2, i, composableLambda, i2, (byte) 19));
        }
    }

    /**
     * Uppercases only an ASCII lowercase first letter, 'a' through 'z' ('{' comes right after
     * 'z'). For example, "hello" becomes "Hello", while "élan" and "" come back unchanged, and
     * null throws.
     */
    public static final String capitalizeFirst(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        char charAt = str.charAt(0);
        if ('a' <= charAt && charAt < '{') {
            int length = str.length();
            str = new StringBuilder(length).append(Character.toUpperCase(charAt)).append(str, 1, str.length()).toString();
        }
        return str;
    }

    /**
     * True only for ASCII 'A'–'Z' ('[' follows 'Z'); an index outside the string throws.
     */
    public static final boolean isUpperAt(int i, String str) {
        char charAt = str.charAt(i);
        return 'A' <= charAt && charAt < '[';
    }

    /**
     * Lowers only ASCII 'A'–'Z' and copies every other char as is, so "ÄB" becomes "Äb"; null
     * throws.
     */
    public static final String toLowerAscii(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String formatMessage(String str, Object... objArr) {
        int i3 = 0;
        int i = 0;
        int length;
        while (true) {
            length = objArr.length;
            if (i >= length) {
                break;
            }
            // Each argument is replaced in the caller's array by its string form, so the array is
            // changed after this call.
            Object obj = objArr[i];
            String cls;
            if (obj == null) {
                cls = "null";
            } else {
                try {
                    cls = obj.toString();
                } catch (Exception e) {
                    // If toString throws, the argument is shown as its class name and identity
                    // hash in hex, and the failure is logged at WARNING.
                    String str2 = ConcatHelper.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), e);
                    cls = ConcatHelper2.concat("<", str2, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i] = cls;
            i++;
        }
        int templateLength = str.length();
        // Capacity guesses 16 extra chars per argument; the builder still grows past that if
        // needed.
        StringBuilder sb = new StringBuilder(templateLength + length * 16);
        int i2 = 0;
        int argCount;
        while (true) {
            argCount = objArr.length;
            if (i3 >= argCount) {
                break;
            }
            // Stops at whichever runs out first, arguments or "%s" markers. For example, ("a %s b
            // %s", 1) gives "a 1 b %s".
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i2, indexOf);
            sb.append(objArr[i3]);
            i3++;
            i2 = indexOf + 2;
        }
        sb.append(str, i2, str.length());
        // Unused arguments are appended in brackets. For example, ("x %s", 1, 2) fills "x 1",
        // finds no further marker after index 4, and ends as "x 1 [2]".
        if (i3 < argCount) {
            sb.append(" [");
            sb.append(objArr[i3]);
            for (int i4 = i3 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
