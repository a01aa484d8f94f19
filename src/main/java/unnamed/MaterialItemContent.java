/*
 * Composable content lambda that renders one of four UI pieces, chosen by the kind byte each
 * constructor fixes: a row of tool panels from a list (0), a single tool label (1), a material
 * type label (2) or a sticker tile (3). invoke receives the Composer and the caller's
 * changed-flags integer. data and extra hold kind-specific objects that each branch casts back,
 * while flagB, flagC and selectedType are read differently per kind. The list and sticker branches
 * remember callbacks in the composer's slot table, and the sticker branch builds its Box layout
 * nodes by hand.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.ralbenex.database.bean.StickersBean;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class MaterialItemContent implements Callback2 {
    /**
     * Fixed by the chosen constructor: 0 list, 1 tool label, 2 material label, 3 sticker; any
     * value outside 0 to 2 reaches the sticker branch.
     */
    public final byte kind;
    /**
     * Holds a Modifier, MaterialTypeBean, List or SuspendHandler depending on kind; the cast in
     * invoke must match the constructor that stored it.
     */
    public final Object data;
    public final boolean flagB;
    public final boolean flagC;
    /**
     * Holds the callback for kinds 0 and 2, the ToolItem for kind 1 and the StickersBean for kind
     * 3.
     */
    public final Object extra;
    /**
     * Not always a type: kinds 1 and 2 pass it on as changed flags, kind 0 compares it with each
     * ToolItem.type, and kind 3 hands it to the sticker content lambda.
     */
    public final int selectedType;

    /**
     * Kind 2: a material type label plus the callback forwarded for its clicks.
     */
    public MaterialItemContent(MaterialTypeBean materialTypeBean, boolean flagB, boolean flagC, Callback0 callback, int selectedType) {
        this.kind = 2;
        this.data = materialTypeBean;
        this.flagB = flagB;
        this.flagC = flagC;
        this.extra = callback;
        this.selectedType = selectedType;
    }

    /**
     * Kind 0: a list of ToolItem entries plus the handler wrapped into each item's click callback.
     */
    public MaterialItemContent(List list, int selectedType, boolean flagB, boolean flagC, Function1 callback) {
        this.kind = 0;
        this.data = list;
        this.selectedType = selectedType;
        this.flagB = flagB;
        this.flagC = flagC;
        this.extra = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled;
        // Sentinel that rememberedValue returns when a slot holds nothing yet, which marks the
        // first composition of a remember block.
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;

        switch (this.kind) {
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed value is ignored here; selectedType, with bit 0 forced on,
                // is passed as the label's changed flags.
                CloneToolUi.ToolLabel((Modifier) this.data, (ToolItem) this.extra, this.flagB, this.flagC, composer, RecomposeScopeImplKt.updateChangedFlags(this.selectedType | 1));
                return Unit.INSTANCE;
            case 2:
                MaterialTypeBean material = (MaterialTypeBean) this.data;
                Callback0 callback0 = (Callback0) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag handling as kind 1, with the callback forwarded to the label.
                MaterialTypeUi.MaterialTypeLabel(material, this.flagB, this.flagC, callback0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.selectedType | 1));
                return Unit.INSTANCE;
            case 0:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                List items = (List) this.data;
                Function1 onSelect = (Function1) this.extra;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // shouldExecute judges from the low bits of the changed mask whether the body must
                // run; when it declines, skipToGroupEnd keeps the panels emitted last time.
                if (composerImpl.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ToolItem toolItem = (ToolItem) items.get(i);
                        // An item is highlighted when its type equals selectedType; for example,
                        // selectedType 2 highlights the type-2 item.
                        boolean selected = toolItem.type == this.selectedType;
                        // Only type 2 can be disabled: it is enabled just when flagB is false and
                        // flagC is true, so for example flagB true disables it whatever flagC is.
                        if (toolItem.type != 2) {
                            enabled = true;
                        } else if (!this.flagB && this.flagC) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        Modifier modifier2 = UiUtils.scale(SizeModifiers.fraction(modifierCompanion, 1.0f), 1.2f);
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the composer reads the same slots in the same order each time. A new
                        // click callback is built only when the handler or the item differs, or
                        // when the slot is still empty.
                        boolean changed = composerImpl.changed(onSelect) | composerImpl.changed(toolItem);
                        Object onClick = composerImpl.rememberedValue();
                        if (changed || onClick == emptyMarker) {
                            onClick = new ValueInvoker(onSelect, toolItem, (byte) 3);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        CloneToolUi.PrimaryToolPanel(modifier2, toolItem, selected, enabled, false, null, (Callback0) onClick, composerImpl, 6, 48);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default: {
                SuspendHandler handler = (SuspendHandler) this.data;
                StickersBean bean = (StickersBean) this.extra;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean dirty = (intValue4 & 3) != 2;
                int flags = intValue4 & 1;
                ComposerImpl stickerComposer = (ComposerImpl) composer4;
                if (stickerComposer.shouldExecute(dirty, flags)) {
                    // The outer tile is a Box built inline: the measure policy from the content
                    // alignment, the compound key hash, the current composition locals and a
                    // materialized modifier are all gathered before the node is opened.
                    BoxAlignment contentAlignment = Alignments.content;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int keyHash = Long.hashCode(stickerComposer.getCompoundKeyHash());
                    CompositionLocalMap localMap = stickerComposer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(stickerComposer, modifierCompanion);
                    // Opens a reusable layout node, closed by the final endNode after all
                    // children; a new node is created only while the composer is inserting,
                    // otherwise the existing one is reused.
                    stickerComposer.startReusableNode();
                    boolean inserting = stickerComposer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        stickerComposer.createNode(nodeFactory);
                    } else {
                        stickerComposer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The setter functions fetched for this node are reused by the download badge
                    // box below, so both nodes are configured the same way.
                    NodeUpdates.set(stickerComposer, setMeasurePolicy, boxPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdates.set(stickerComposer, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdates.set(stickerComposer, setKeyHash, keyHashValue);
                    NodeUpdates.commit(stickerComposer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdates.set(stickerComposer, setModifier, boxModifier);
                    // Each conditional sits in its own replace group with a distinct key, so a
                    // flag that flips between recompositions swaps whole groups instead of
                    // misaligning the slots of the siblings that follow.
                    if (this.flagB) {
                        stickerComposer.startReplaceGroup(1425214042);
                        StickerOverlayUi.Overlay(handler, stickerComposer, 0);
                        stickerComposer.endReplaceGroup();
                    } else {
                        stickerComposer.startReplaceGroup(1425271702);
                        stickerComposer.endReplaceGroup();
                    }
                    Modifier imageModifier = SizeModifiers.size(modifierCompanion, 60.0f);
                    // Two callbacks are remembered with no keys: they are created on first
                    // composition and reused afterwards, since they capture no values from this
                    // call.
                    Object firstCallback = stickerComposer.rememberedValue();
                    if (firstCallback == emptyMarker) {
                        firstCallback = new StickerCallbacks((byte) 7);
                        stickerComposer.updateRememberedValue(firstCallback);
                    }
                    Function1 onFirst = (Function1) firstCallback;
                    Object secondCallback = stickerComposer.rememberedValue();
                    if (secondCallback == emptyMarker) {
                        secondCallback = new StickerCallbacks((byte) 8);
                        stickerComposer.updateRememberedValue(secondCallback);
                    }
                    Function1 onSecond = (Function1) secondCallback;
                    // A remembered composable lambda under a fixed key, capturing selectedType and
                    // the bean for the sticker image's content slot.
                    ComposableLambda2 stickerContent = LambdaFactory.remember(-1521471797, new StickerContentLambda(this.selectedType, bean, (byte) 13), stickerComposer);
                    int beanFlags = StickersBean.$stable << 3;
                    StickerImageUi.StickerImage(imageModifier, bean, onFirst, onSecond, stickerContent, stickerComposer, beanFlags | 0x6d86);
                    int pay = bean.getPay();
                    AlignScope scope = AlignScope.INSTANCE;
                    // pay 1 overlays a badge drawable of size 18, aligned by Alignments.vipBadge;
                    // any other value adds an empty group.
                    if (pay == 1) {
                        stickerComposer.startReplaceGroup(1426118653);
                        ImageUi.Image(PainterResources.painter(R.drawable.ic_sticker_top_vip, stickerComposer, 0), "top", SizeModifiers.size(scope.align(modifierCompanion, Alignments.vipBadge), 18.0f), null, null, 0.0f, null, stickerComposer, ImagePainter.$stable | 0x30, 120);
                        stickerComposer.endReplaceGroup();
                    } else {
                        stickerComposer.startReplaceGroup(1426419446);
                        stickerComposer.endReplaceGroup();
                    }
                    // Cache state is read through a state collector and branched on: 2 shows a
                    // circular progress indicator, 1 shows nothing, and any other value, for
                    // example 0, shows the download badge.
                    StateValue cacheState = StateCollectors.collect(bean.getCacheState(), stickerComposer, 0, 1);
                    if (((Number) cacheState.getValue()).intValue() == 2) {
                        stickerComposer.startReplaceGroup(1426565983);
                        ProgressUi.CircularProgress(scope.align(UiUtils.scale(SizeModifiers.fillFraction(modifierCompanion, 0.3f), 1.0f), contentAlignment), 0L, 0.0f, 0.0f, 1, 8, stickerComposer, 196608, 14);
                        stickerComposer.endReplaceGroup();
                    } else if (((Number) cacheState.getValue()).intValue() != 1) {
                        stickerComposer.startReplaceGroup(1426948399);
                        // The download badge is a size-12 padded box aligned by
                        // Alignments.downloadBadge, filled with a two-stop black gradient running
                        // from alpha 0.05 to 0.35.
                        Modifier badgeModifier = SizeModifiers.size(PaddingModifiers.padding(scope.align(modifierCompanion, Alignments.downloadBadge), 3.0f, 0.0f, 0.0f, 3.0f, 6), 12.0f);
                        Object[] gradientColors = new ColorValue[2];
                        long startColor = ColorUtils2.rgba(0.0f, 0.0f, 0.0f, 0.05f, 16);
                        gradientColors[0] = PackedColor.box(startColor);
                        long endColor = ColorUtils2.rgba(0.0f, 0.0f, 0.0f, 0.35f, 16);
                        gradientColors[1] = PackedColor.box(endColor);
                        List colorList = CollectionUtils.listOf(gradientColors);
                        Modifier gradientModifier = BackgroundModifier2.backgroundBrush(badgeModifier, new GradientBrush(colorList, null, 0L, 9187343241974906880L), Shapes.rectangle, 4);
                        MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.badgeContent, false);
                        int badgeKeyHash = Long.hashCode(stickerComposer.getCompoundKeyHash());
                        CompositionLocalMap badgeLocalMap = stickerComposer.getCurrentCompositionLocalMap();
                        Modifier badgeBoxModifier = ComposedModifierKt.materializeModifier(stickerComposer, gradientModifier);
                        // A nested node for the badge, created or reused like the outer tile and
                        // closed by the endNode before its replace group ends.
                        stickerComposer.startReusableNode();
                        if (stickerComposer.getInserting()) {
                            stickerComposer.createNode(nodeFactory);
                        } else {
                            stickerComposer.useNode();
                        }
                        NodeUpdates.set(stickerComposer, setMeasurePolicy, badgePolicy);
                        NodeUpdates.set(stickerComposer, setLocalMap, badgeLocalMap);
                        KeyHashHelper.update(badgeKeyHash, stickerComposer, setKeyHash, stickerComposer);
                        NodeUpdates.set(stickerComposer, setModifier, badgeBoxModifier);
                        ImageUi.Image(PainterResources.painter(R.drawable.ic_bb_download, stickerComposer, 0), "bottom", PaddingModifiers.padding(scope.align(modifierCompanion, contentAlignment), 1.0f), null, null, 0.0f, null, stickerComposer, ImagePainter.$stable | 0x30, 120);
                        stickerComposer.endNode();
                        stickerComposer.endReplaceGroup();
                    } else {
                        stickerComposer.startReplaceGroup(1427953078);
                        stickerComposer.endReplaceGroup();
                    }
                    // The info badge, aligned by Alignments.infoBadge, comes last among the tile's
                    // children, so it is drawn above the image and the cache indicators.
                    if (!this.flagC) {
                        stickerComposer.startReplaceGroup(1427994990);
                        StickerInfoUi.Badge(PaddingModifiers.padding(scope.align(modifierCompanion, Alignments.infoBadge), 0.0f, 0.0f, 3.0f, 3.0f, 3), bean, 0.0f, stickerComposer, beanFlags, 4);
                        stickerComposer.endReplaceGroup();
                    } else {
                        stickerComposer.startReplaceGroup(1428217942);
                        stickerComposer.endReplaceGroup();
                    }
                    // Closes the outer tile node opened before the children.
                    stickerComposer.endNode();
                } else {
                    stickerComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: a single tool label drawn with the given modifier.
     */
    public MaterialItemContent(Modifier modifier2, ToolItem toolItem, boolean flagB, boolean flagC, int selectedType) {
        this.kind = 1;
        this.data = modifier2;
        this.extra = toolItem;
        this.flagB = flagB;
        this.flagC = flagC;
        this.selectedType = selectedType;
    }

    /**
     * Kind 3: a sticker tile; flagB adds the overlay driven by the handler, and flagC true hides
     * the info badge.
     */
    public MaterialItemContent(boolean flagB, SuspendHandler suspendHandler, StickersBean stickersBean, boolean flagC, int selectedType) {
        this.kind = 3;
        this.flagB = flagB;
        this.data = suspendHandler;
        this.extra = stickersBean;
        this.flagC = flagC;
        this.selectedType = selectedType;
    }

}
