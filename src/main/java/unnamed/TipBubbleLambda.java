/*
 * Acts as a two-argument composable callback whose body is picked by classId. Case 0 draws a
 * dismissible tip bubble, and cases 1 to 4 plus the default each pass the enabled flag and the
 * callback to one toggle or button composable. Case 0 remembers a BubbleState and emits an outer
 * box. That box holds a padded inner box with the tip text and then a close icon aligned inside
 * it. The enabled flag moves both the bubble anchor and the close icon between top and bottom, and
 * the callback runs when the icon is clicked.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TipBubbleLambda implements Function2 {
    public final byte classId;
    public final boolean enabled;
    public final Function0 callback;

    /**
     * The int argument is ignored. classId comes from the last argument, and any value above 4
     * falls to the default branch.
     */
    public TipBubbleLambda(boolean z, Function0 factory2, int i, byte b) {
        this.classId = b;
        this.enabled = z;
        this.callback = factory2;
    }

    /**
     * Always builds the tip bubble form.
     */
    public TipBubbleLambda(Function0 factory2, boolean enabled) {
        this.classId = 0;
        this.enabled = enabled;
        this.callback = factory2;
    }

    @Override
    public final Object invoke(Object obj, Object flagsObj) {
        byte b = this.classId;
        Function0 factory2 = this.callback;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) flagsObj;
                // The low two bits equal to 2 mean nothing changed, and bit 0 is passed to
                // shouldUpdate. For flags 2, changed is false and the mask is 0, so the composer
                // may skip; flags 0 makes changed true.
                boolean changed = (flags & 3) != 2;
                int conditionMask = flags & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldUpdate(conditionMask, changed)) {

                    // enabled picks the top-center anchor, otherwise bottom-center; the same flag
                    // later picks the close icon's alignment.
                    AnchorPosition topCenter1 = z ? AnchorPosition.TopCenter : AnchorPosition.BottomCenter;

                    final Object obj2 = (Object) topCenter1;
                    Object[] keys = new Object[]{
                            new DimensionValue(6.0f),
                            obj2,
                            TailShape.FullTriangle,
                            new DimensionValue(0.0f),
                            new DimensionValue(0.0f),
                            new DimensionValue(10.0f),
                            new DimensionValue(5.0f),
                            Boolean.valueOf(true),
                    };
                    boolean invalid = composerImpl.changed(8);

                    for (int i = 0; i < 8; i++) {
                        invalid |= composerImpl.changed(keys[i]);
                    }

                    Object remembered = composerImpl.rememberedValue();
                    // Each key goes through changed. Any reported change, or an empty slot on
                    // first composition, rebuilds and stores the BubbleState, so the first pass
                    // always creates it.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new BubbleState(new CornerRadii(6.0f, 6.0f, 6.0f, 6.0f, (byte) 1), topCenter1, TailShape.FullTriangle, 0.0f, 10.0f, 5.0f);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    final BubbleState bubbleState = (BubbleState) remembered;

                    // The outer box uses top-start alignment and a plain Modifier; its children
                    // are the inner bubble box and the close icon.
                    final MeasurePolicy wrapContentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    final int compositionKey = Long.hashCode(composerImpl.compositionKey);

                    final CompositionLocalMap parentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

                    final Modifier placeholder = Modifier.Companion;

                    Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, placeholder);

                    ComposeUiNode.Companion.getClass();
                    // When the composer is inserting, a new node is created from the ComposeUiNode
                    // constructor; otherwise useNode reuses the existing one. Each
                    // startReusableNode is closed by a matching endNode further down.
                    composerImpl.startReusableNode();

                    boolean inserting = composerImpl.getInserting();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }

                    // The node setters run in this order: measure policy, composition locals,
                    // composite key hash, then modifier. The same setter handles are reused for
                    // the inner box.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(composerImpl, setMeasurePolicy, wrapContentPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(composerImpl, setLocalMap, parentCompositionLocalMap);

                    Integer hashKey = compositionKey;
                    Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set(composerImpl, setCompositeHash, hashKey);
                    ComposeSlot.reconcile(composerImpl);

                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(composerImpl, setModifier, rememberedModifier);
                    // The inner box modifier chain applies 15 padding outside, then
                    // withGradientBrush with the bubble state, white and a second color at half
                    // alpha, then symmetric padding of 20 and 12 around the text.
                    Modifier modifier3 = PaddingModifiers.padding(placeholder, 15f);

                    Modifier modifier1 = ComposeHelpers4.withGradientBrush(modifier3, bubbleState, PackedColor.White, ColorAlphaHelper.withAlpha(ColorUtils2.fromLong(4291611852L), 0.5f), 4);

                    Modifier modifier = PaddingModifiers.paddingSymmetric(
                            modifier1,
                            20f,
                            12f
                    );

                    // The inner box centers its only child, the tip text.
                    MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

                    int compositionKey2 = Long.hashCode(composerImpl.compositionKey);
                    final CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();

                    final Modifier boxModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeSlot.set(composerImpl, setMeasurePolicy, centerPolicy);
                    ComposeSlot.set(composerImpl, setLocalMap, localMap2);
                    // The inner box's composite key hash goes through NodeUpdates.updateHash
                    // instead of the set-and-reconcile pair used for the outer box.
                    NodeUpdates.updateHash(compositionKey2, composerImpl, setCompositeHash, composerImpl);
                    ComposeSlot.set(composerImpl, setModifier, boxModifier2);

                    // The tip text comes from the ai_extension_tip string resource, at packed size
                    // 12 with a fixed color.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.ai_extension_tip, composerImpl, 0), null, ColorUtils2.fromLong(3423541034L), null, ComposeUtils8.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                    // Closes the inner box, so the icon below becomes a child of the outer box.
                    composerImpl.endNode();

                    Integer iconResId = R.drawable.ic_bubble_cross;
                    Modifier iconPadding = PaddingModifiers.padding(placeholder, 7.0f);
                    // The close icon sits at the top when enabled and at the bottom otherwise, on
                    // the same side as the anchor chosen above.
                    AlignmentValue closeAlignment = z ? Alignment3.CLOSE_ALIGNMENT_TOP : Alignment3.CLOSE_ALIGNMENT_BOTTOM;
                    // The clickable modifier invokes callback on tap. The icon is padded by 7,
                    // aligned within the outer box and sized to 16.
                    ImageComposables.image(iconResId, null,
                            SizeModifiers.size(ClickableModifiers.clickable(BoxScopeInstance.INSTANCE.align(iconPadding, closeAlignment), false, null, null, null, this.callback, 15), 16.0f), null, null,
                            0.0f, null, composerImpl, 48, 0, 2040);

                    // Closes the outer box opened first.
                    composerImpl.endNode();
                } else {
                    // Nothing changed and the composer allows skipping, so the previous output is
                    // kept.
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
            // In these branches the incoming flags are read and discarded, and each delegate
            // receives updateChangedFlags(1) instead.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) flagsObj).intValue();
                SettingToggleKt.SettingToggle(z, factory2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) flagsObj).intValue();
                FaceLandmarkUtilsKt.ShowToggleSection(z, factory2, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) flagsObj).intValue();
                OptionSwitchKt.OptionSwitch(z, factory2, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) flagsObj).intValue();
                MotionPhotoMetadata.VideoOverlay(z, factory2, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) flagsObj).intValue();
                EraserPanelComposables.CircleIconButton(z, factory2, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
