/*
 * Emits one small piece of Compose UI per invoke, picked by the kind byte fixed at construction.
 * Most branches follow one pattern: null-check the first argument, work out from the changed bits
 * whether the body may be skipped, then either emit a localized text label, icon or box, or call
 * skipToGroupEnd to keep the earlier output. Cases 19 and 21 open a layout node by hand and emit
 * children inside it, case 8 remembers a slider handler tied to the slider state, and case 15
 * forwards to the content lambda it is given. No state is kept besides kind, and every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Three-argument composable lambda; kind selects which UI content is emitted.
public final class UiLambdaDispatcher implements ComposableLambda {
    /**
     * Fixed per instance; values outside 0-28 reach the default branch, which emits nothing.
     */
    public final byte kind;

    public UiLambdaDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        int four = 4;
        // Fetched before the switch, but only cases 19 and 21 use it, to create a new layout node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        boolean trueFlag = true;
        boolean falseFlag = false;
        Unit unit = Unit.INSTANCE;
        // Each case takes o as its scope or state argument, o1 as the composer and o2 as the boxed
        // changed bits; passing another type than the kind expects throws ClassCastException.
        switch (kind) {
            case 0:
                ContentHolder holder = (ContentHolder) o;
                Composer composer = (Composer) o1;
                int changedBits = (Integer) o2;
                // getClass() serves as a null check: a null holder throws NullPointerException
                // before anything is composed.
                holder.getClass();
                // With no per-argument check only bits 0 and 4 matter: changedBits 16 allows
                // skipping, while 0, 1 or 17 make the body run.
                boolean needsCompose = (changedBits & 0x11) != 16 ? true : falseFlag;
                int dirty = changedBits & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // shouldExecute combines the needs-compose result with the forced bit; when it
                // answers no, skipToGroupEnd keeps what the last composition emitted.
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // The string is resolved through the composer, so it follows the current
                    // resources.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.unlock_go_now, impl, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 1:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // Unlike case 0 this passes a size argument, and the trailing integers change
                    // with it (0 and 262142 become 24576 and 262126); keep them in step when
                    // editing the argument list.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.fm_got_it, impl, 0), null, 0L, null, ColorAlpha.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 2:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // Differs from case 1 only by the TextStyleHolder2 argument, which changes the
                    // last integer from 262126 to 261102.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.fm_backend_download, impl, 0), null, 0L, null, ColorAlpha.packInt(15), null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 261102);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 3:
                // only casts its arguments; nothing is emitted
                ProtoMarker marker = (ProtoMarker) o;
                composer = (Composer) o1;
                ((Integer) o2).getClass();
                break;
            case 4:
                ItemsHolder2 itemsHolder = (ItemsHolder2) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                itemsHolder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                // skipToGroupEnd is called when skipping is allowed; when the body must run,
                // nothing is emitted.
                if (!impl.shouldExecute(needsCompose, dirty)) {
                    impl.skipToGroupEnd();
                }
                break;
            case 5:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.search_view_all, impl, 0), null, 0L, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            // Cases 6, 22 and 24 emit the same cancel label with the same colour and size, and
            // cases 7, 23 and 25 the same confirm label; editing one does not change its twins.
            case 6:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, impl, 0), null, ColorUtils2.fromLong(2567903018L), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 7:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_confirm, impl, 0), null, ColorPalette.PRIMARY, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 8:
                bfe sliderState = (bfe) o;
                Composer composer2 = (Composer) o1;
                int changedBits2 = (Integer) o2;
                sliderState.getClass();
                // Bits 1-2 at 0 mean the slider state's change status is unknown; bit 3 then picks
                // comparison by changed when clear or by changedInstance when set, and the result
                // is 4 for changed or 2 for unchanged.
                if ((changedBits2 & 6) == 0) {
                    changedBits2 |= ((changedBits2 & 8) == 0 ? ((ComposerImpl) composer2).changed(sliderState) : ((ComposerImpl) composer2).changedInstance(sliderState)) ? 4 : 2;
                }
                boolean needsCompose2 = (changedBits2 & 0x13) != 18;
                int dirty2 = changedBits2 & 1;
                ComposerImpl impl2 = (ComposerImpl) composer2;
                if (impl2.shouldExecute(needsCompose2, dirty2)) {
                    Modifier modifier2 = SizeModifiers.width(SizeModifiers.fillWidth(modifier, 1.0F), 4.0F);
                    // A new handler is needed when the slot reads 4, or when bit 3 is set and the
                    // composer reports a new instance: changedBits2 4 gives true, while 10 with
                    // the same instance gives false.
                    boolean needsNewHandler = (changedBits2 & 0xe) != 4 && ((changedBits2 & 8) == 0 || !impl2.changedInstance(sliderState)) ? false : trueFlag;
                    Object handler = impl2.rememberedValue();
                    // On first composition nothing is remembered yet, so a handler is built then
                    // too; afterwards the panel keeps the same handler object.
                    if (needsNewHandler || handler == Composer.Companion.getEmpty()) {
                        handler = new SliderHandler(sliderState, (byte) 0);
                        impl2.updateRememberedValue(handler);
                    }
                    ComposeHelpers2.drawPanel(modifier2, (Function1) handler, impl2, 6);
                } else {
                    impl2.skipToGroupEnd();
                }
                break;
            case 9:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                // Title text with a ShadowStyle built from three packed values and the b96.g
                // family; with these extra arguments the flag value becomes 1597440.
                if (impl.shouldExecute(needsCompose, dirty)) {
                    String text = StringResources_androidKt.stringResource(R.string.album_permission_request, impl, 0);
                    long titleSize = ColorAlpha.packInt(20);
                    b96 family = b96.g;
                    long shadowSize = ColorAlpha.packInt(12);
                    long shadowOffset = ColorAlpha.packInt(20);
                    long shadowAlpha = ColorAlpha.packDouble(0.25);
                    TextComposables.text(text, null, 0L, new ShadowStyle(shadowSize, shadowOffset, shadowAlpha), titleSize, family, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597440, 0, 262054);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 10:
                DataSource4 source = (DataSource4) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                source.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // The first argument here is a DataSource4, checked only for null; the label
                    // gets a padding modifier whose first value is 4.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.ai_core_report, impl, 0), PaddingModifiers.padding(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 262140);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 11:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.fm_download_now, impl, 0), null, 0L, null, ColorAlpha.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 12:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // Emits an icon instead of text: a mipmap painter sized 24 and labeled
                    // "Close".
                    IconImage.drawTaggedBox(IconResources.painterResource(R.mipmap.ic_retain_close, impl, 0), "Close", SizeModifiers.size(modifier, 24.0F), null, null, 0.0F, null, impl, hgb.$stable | 0x1b0, 120);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 13:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, impl, 0), null, 0L, null, ColorAlpha.packInt(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 14:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_ie_ai_retry, impl, 0), null, 0L, null, ColorAlpha.packInt(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 15:
                Function2 content = (Function2) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                // The content lambda is compared by identity: changedInstance gives 4 for a new
                // lambda and 2 for the same one.
                if ((changedBits & 6) == 0) {
                    changedBits |= !((ComposerImpl) composer).changedInstance(content) ? 2 : four;
                }
                // Example: changedBits 18 may skip, while 20 (new lambda) or 19 (forced) must run.
                boolean needsCompose3 = (changedBits & 0x13) == 18 ? false : trueFlag;
                int dirty3 = changedBits & 1;
                ComposerImpl impl3 = (ComposerImpl) composer;
                if (impl3.shouldExecute(needsCompose3, dirty3)) {
                    // Only mask 0xe goes on, so the content gets the slot bits 1-3 but never bit 0
                    // or bit 4.
                    content.invoke(impl3, changedBits & 0xe);
                } else {
                    impl3.skipToGroupEnd();
                }
                break;
            // Cases 16 and 17 are identical plain cancel labels; cases 13 and 18 show the same
            // text with a size argument of 16 and 14.
            case 16:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, impl, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 17:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, impl, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 18:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, impl, 0), null, 0L, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 19:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // The column policy spaces children by 4 with the given item alignment; it is
                    // built before the node is opened so it can be set on it.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAlignedArrangement(4.0F, true, new Errors((byte) 12)), AlignmentCompanion.itemAlignment, impl, 54);
                    // The composite key hash is stored on the node below under versionKey.
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    mob localMap = impl.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(impl, modifier);
                    CompositionLocals.setter.getClass();
                    // startReusableNode must come before createNode or useNode, and all setters
                    // and children must run before endNode closes the node, or the composer is
                    // left with an open node.
                    impl.startReusableNode();
                    // create the layout node when inserting, otherwise reuse the existing one
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // Setters run in a fixed order: measure policy, the composition-local map, the
                    // key hash, reconcile, then the modifier.
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetDensity(), localMap);
                    Integer integer = keyHash;
                    ComposeSlot.set(impl, ColumnLayoutKeys.versionKey, integer);
                    ComposeSlot.reconcile(impl);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    Modifier padded = SizeModifiers.size(modifier, 20.0F);
                    // Children emitted inside the column: a search icon sized 20, then the search
                    // label.
                    ComposeViewUtils.drawLabeledContent(R.drawable.icon_main_search, null, padded, null, null, 0.0F, null, impl, 432, 0, 2040);
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.label_search, impl, 0), null, 0L, null, ColorAlpha.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 20:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.sticker_search_retry, impl, 0), null, 0L, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 21:
                BoxHolder boxHolder = (BoxHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                boxHolder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // Same manual node sequence as case 19, but with a box measure policy over a
                    // full-width modifier and a single EmptyHint child.
                    Modifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.contentAlignment, false);
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    mob localMap = impl.getCurrentCompositionLocalMap();
                    Modifier pointerModifier = ComposedModifierKt.materializeModifier(impl, fillModifier);
                    CompositionLocals.setter.getClass();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetDensity(), localMap);
                    Integer integer = keyHash;
                    ComposeSlot.set(impl, ColumnLayoutKeys.versionKey, integer);
                    ComposeSlot.reconcile(impl);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), pointerModifier);
                    EmptyHints.EmptyHint(null, impl, 0, 1);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 22:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, impl, 0), null, ColorUtils2.fromLong(2567903018L), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 23:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_confirm, impl, 0), null, ColorPalette.PRIMARY, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 24:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, impl, 0), null, ColorUtils2.fromLong(2567903018L), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 25:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_confirm, impl, 0), null, ColorPalette.PRIMARY, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 26:
                SearchColors colors = (SearchColors) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                colors.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // After the null check the SearchColors argument is unused; the box is drawn
                    // with a constant colour.
                    SurfaceUtils.drawColoredBox(null, 0.0F, ColorKt.Color(436207616), impl, 384, 3);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 27:
                holder = (ContentHolder) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // Small description text with the b96.e family; as in case 9, passing a family
                    // goes with the flag value 1597440.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.save_sub_description_short, impl, 0), null, 0L, null, ColorAlpha.packInt(12), b96.e, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597440, 0, 262062);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 28:
                source = (DataSource4) o;
                composer = (Composer) o1;
                changedBits = (Integer) o2;
                source.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    // The placeholder modifier fills the height, fixes the width at 18 and paints
                    // a constant background, applied in that order.
                    TextEditComposables.Placeholder(impl, BackgroundModifier2.background(SizeModifiers.width(SizeModifiers.fillHeight(modifier, 1.0F), 18.0F), ColorKt.Color(437196586), ColorPair.DEFAULT));
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            default:
                // only casts its arguments; nothing is emitted
                ReceiverScope receiver = (ReceiverScope) o;
                composer = (Composer) o1;
                ((Integer) o2).getClass();
                break;
        }
        return unit;
    }
}
