/*
 * A single Compose content lambda whose type byte, fixed at construction, picks one of fourteen UI
 * fragments to emit. Every fragment is driven by the one captured Function0, which is used as a
 * click or close callback, and in case 9 as the source of a string resource id. invoke receives
 * the Composer and the changed-flags Integer that Compose passes to composable lambdas. Most cases
 * first ask the composer whether they may skip. Cases 4, 6, 11, 12 and the default instead forward
 * to another composable with fixed changed flags and ignore the incoming value apart from its
 * cast.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * type selects the branch in invoke. Values 0 to 12 have their own cases, and any other value
 * falls to the default, which shows the footer.
 */
public final class ComposableSwitchLambda implements Function2 {
    public final byte type;
    public final Function0 content;

    /**
     * This overload and the one that takes (front, type) build identical instances. The int
     * argument is not stored.
     */
    public ComposableSwitchLambda(byte type, int i, Function0 front) {
        this.type = type;
        this.content = front;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // These locals are shared by several cases. arrowDirection is LEFT for cases 2 and 3,
        // empty is the remember sentinel, constructor creates layout nodes in cases 0 and 9, and
        // empty2 is the base Modifier.
        byte b = this.type;
        ArrowDirection arrowDirection = ArrowDirection.LEFT;
        Object empty = Composer.Companion.getEmpty();
        SharedConfig constructor = LayoutNode.CONSTRUCTOR_FACTORY;
        Modifier empty2 = Modifier.Companion;
        Function0 front = this.content;
        Unit invoke2 = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer2 = (Composer) obj;
                int $changed3 = (Integer) obj2;
                // The group may be skipped only when the low two changed bits equal 2. For
                // example, $changed3 = 2 gives skip = false, so shouldExecute can return false and
                // the group is skipped. A value of 0 or 1 always runs the body.
                boolean skip = ($changed3 & 3) != 2;
                int $default2 = $changed3 & 1;
                ComposerImpl composer3 = (ComposerImpl) composer2;
                if (composer3.shouldExecute(skip, $default2)) {
                    // The ToolItemState is created only on the first composition and read back
                    // from the slot table afterwards, so the same item object survives
                    // recomposition.
                    Object rememberedValue = composer3.rememberedValue();
                    if (rememberedValue == empty) {
                        ToolItemState value = new ToolItemState(-1, R.string.text_detection_retry, R.drawable.ic_pe_text_deletion, 0, 2040);
                        composer3.updateRememberedValue(value);
                        rememberedValue = value;
                    }
                    ToolItemState item = (ToolItemState) rememberedValue;
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(empty2, 1.0f);
                    // Inlined Box layout. It reads the measure policy, compound key, locals and
                    // materialized modifier, then starts a reusable node. It creates the node
                    // while inserting and reuses the existing one otherwise. The slot writes that
                    // follow must keep this order, with reconcile after the compound key and
                    // before the modifier, and endNode must close the node.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i = Long.hashCode(composer3.compoundKey);
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer3, fillMaxWidth);
                    ComposeUiNode.Companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeSlot.set(composer3, AppHelper.MEASURE_POLICY, measurePolicy);
                    ComposeSlot.set(composer3, AppHelper.LOCAL_MAP, localMap);
                    Integer valueOf = i;
                    ComposeSlot.set(composer3, AppHelper.COMPOUND_KEY, valueOf);
                    ComposeSlot.reconcile(composer3);
                    ComposeSlot.set(composer3, AppHelper.MODIFIER, modifier);
                    Modifier align = BoxScopeInstance.INSTANCE.align(empty2, Alignment.Companion.getCenter());
                    // Places the tool panel centred inside the full-width box, passing the
                    // remembered item and the captured callback. The last two integers are the
                    // changed and default flag words that this call passes.
                    CloneToolUi.SecondaryToolPanel(align, item, false, false, false, null, this.content, composer3, 432, 56);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return invoke2;
            case 1:
                Composer composer4 = (Composer) obj;
                int $changed4 = (Integer) obj2;
                boolean skip2 = ($changed4 & 3) != 2;
                int $default3 = $changed4 & 1;
                ComposerImpl composer5 = (ComposerImpl) composer4;
                if (composer5.shouldExecute(skip2, $default3)) {
                    // Cases 1, 2 and 3 differ only in arrow direction: case 1 uses TOP, while
                    // cases 2 and 3 both use LEFT.
                    AutoPageUi.showAutoTip(ArrowDirection.TOP, front, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return invoke2;
            case 2:
                Composer composer6 = (Composer) obj;
                int $changed5 = (Integer) obj2;
                boolean skip3 = ($changed5 & 3) != 2;
                int $default4 = $changed5 & 1;
                ComposerImpl composer7 = (ComposerImpl) composer6;
                if (composer7.shouldExecute(skip3, $default4)) {
                    AutoPageUi.showAutoTip(arrowDirection, front, composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return invoke2;
            case 3:
                Composer composer8 = (Composer) obj;
                int $changed6 = (Integer) obj2;
                boolean skip4 = ($changed6 & 3) != 2;
                int $default5 = $changed6 & 1;
                ComposerImpl composer9 = (ComposerImpl) composer8;
                if (composer9.shouldExecute(skip4, $default5)) {
                    AutoPageUi.showAutoTip(arrowDirection, front, composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return invoke2;
            case 4:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeSqlUtils.drawArrowTooltip(front, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return invoke2;
            case 5:
                Composer composer11 = (Composer) obj;
                int $changed7 = (Integer) obj2;
                boolean skip5 = ($changed7 & 3) != 2;
                int $default6 = $changed7 & 1;
                ComposerImpl composer12 = (ComposerImpl) composer11;
                if (composer12.shouldExecute(skip5, $default6)) {
                    // Builds a 40-unit-tall back icon. The modifier chain runs from the innermost
                    // outward: start padding, height, the interaction setup that receives
                    // this.content, padding, a shadow with fixed colours on a rectangle shape, and
                    // then another padding.
                    Painter painterResource = PaintFactory.painterResource(R.drawable.icon_black_back, composer12, 0);
                    Modifier height = SizeModifiers.height(PaddingModifiers.padding(empty2, 5.0f, 0.0f, 0.0f, 0.0f, 14), 40.0f);
                    CacheStateIcons.drawTaggedBox(painterResource, null, PaddingModifiers.padding(ShadowModifiers.shadow(PaddingModifiers.padding(PurchaseComponentsKt.applyInteractionDefaults(28, this.content, height, null, null, null, false), 5.0f), 6.0f, 0.0f, ColorKt.Color(251658240), ColorKt.Color(3019898879L), ShapeKt.RECTANGLE, 64), 5.0f), null, null, 0.0f, null, composer12, Painter.$stable | 48, 120);
                } else {
                    composer12.skipToGroupEnd();
                }
                return invoke2;
            case 6:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                HairEditComposables.CloseIcon(front, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return invoke2;
            case 7:
                Composer composer14 = (Composer) obj;
                int $changed8 = (Integer) obj2;
                boolean skip6 = ($changed8 & 3) != 2;
                int $default7 = $changed8 & 1;
                ComposerImpl composer15 = (ComposerImpl) composer14;
                if (composer15.shouldExecute(skip6, $default7)) {
                    HairEditComposables.CloseIcon(front, composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return invoke2;
            case 8:
                Composer composer16 = (Composer) obj;
                int $changed9 = (Integer) obj2;
                boolean skip7 = ($changed9 & 3) != 2;
                int $default8 = $changed9 & 1;
                ComposerImpl composer17 = (ComposerImpl) composer16;
                if (composer17.shouldExecute(skip7, $default8)) {
                    // Works out whether the VIP banner stays hidden. With the dark-mode local set,
                    // the state is a remembered false. Otherwise the user's VIP status is read
                    // once and remembered. A VIP user gets a remembered true state. A non-VIP user
                    // gets a state produced by a task that is rebuilt whenever the consumed
                    // LifecycleHolder changes, starting at false. Each branch has its own
                    // replaceable group key, so switching branches replaces that branch's slots
                    // instead of misreading another branch's remembered values.
                    composer17.startReplaceableGroup(1421784904);
                    ReadableState vipState;
                    if ((Boolean) composer17.consume(ThemeLocals.DARK_MODE)) {
                        composer17.startReplaceableGroup(-573319315);
                        Object rememberedValue = composer17.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer17.updateRememberedValue(rememberedValue);
                        }
                        vipState = (MutableState) rememberedValue;
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceableGroup(-573245318);
                        composer17.endReplaceGroup();
                        Object rememberedValue2 = composer17.rememberedValue();
                        if (rememberedValue2 == empty) {
                            // Because this value is remembered, a change in VIP status after first
                            // composition is not seen here while this slot is kept.
                            rememberedValue2 = VipRegistry.defaultValue.getUserState().isVip();
                            composer17.updateRememberedValue(rememberedValue2);
                        }
                        if ((Boolean) rememberedValue2) {
                            composer17.startReplaceableGroup(-573139794);
                            Object rememberedValue4 = composer17.rememberedValue();
                            if (rememberedValue4 == empty) {
                                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                                composer17.updateRememberedValue(rememberedValue4);
                            }
                            vipState = (MutableState) rememberedValue4;
                            composer17.endReplaceGroup();
                        } else {
                            composer17.startReplaceableGroup(-573038703);
                            LifecycleHolder displayVipBanner = (LifecycleHolder) composer17.consume(DefaultSettings2.DEFAULT);
                            Boolean initial = Boolean.FALSE;
                            boolean changed = composer17.changed(displayVipBanner);
                            Object rememberedValue3 = composer17.rememberedValue();
                            if (changed || rememberedValue3 == empty) {
                                rememberedValue3 = new CoroutineTask3(displayVipBanner, null, (byte) 23);
                                composer17.updateRememberedValue(rememberedValue3);
                            }
                            vipState = GraphicsUtilsKt.rememberValue(composer17, (Function2) rememberedValue3, initial);
                            composer17.endReplaceGroup();
                        }
                    }
                    composer17.endReplaceGroup();
                    // The banner appears only while vipState is false. The empty group in the else
                    // branch keeps the group structure parallel across both outcomes.
                    if (!(Boolean) vipState.getValue()) {
                        composer17.startReplaceableGroup(715107565);
                        RetouchUiUtils.SaveVipBanner(PaddingModifiers.padding(empty2, 0.0f, 10.0f, 0.0f, 0.0f, 13), front, composer17, 6);
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceableGroup(715271896);
                        composer17.endReplaceGroup();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return invoke2;
            case 9:
                Composer composer18 = (Composer) obj;
                int $changed10 = (Integer) obj2;
                boolean skip8 = ($changed10 & 3) != 2;
                int $default9 = $changed10 & 1;
                ComposerImpl composer19 = (ComposerImpl) composer18;
                if (composer19.shouldExecute(skip8, $default9)) {
                    // A box sized to 80% of the width and wrapped to its content, with a
                    // background colour, 8-unit rounded corners, and 20 horizontal by 12 vertical
                    // padding. It is laid out with the same node sequence as case 0.
                    Modifier background3 = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(SizeModifiers.wrapContentWidth(SizeModifiers.fillMaxWidth(empty2, 0.8f), null, 3), ColorKt.Color(3003121664L), ShapeKt.roundedCorner(8.0f)), 20.0f, 12.0f);
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i2 = Long.hashCode(composer19.compoundKey);
                    CompositionLocalMap localMap2 = composer19.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer19, background3);
                    ComposeUiNode.Companion.getClass();
                    composer19.startReusableNode();
                    if (composer19.getInserting()) {
                        composer19.createNode(constructor);
                    } else {
                        composer19.useNode();
                    }
                    ComposeSlot.set(composer19, AppHelper.MEASURE_POLICY, measurePolicy2);
                    ComposeSlot.set(composer19, AppHelper.LOCAL_MAP, localMap2);
                    Integer invoke3 = i2;
                    ComposeSlot.set(composer19, AppHelper.COMPOUND_KEY, invoke3);
                    ComposeSlot.reconcile(composer19);
                    ComposeSlot.set(composer19, AppHelper.MODIFIER, modifier2);
                    // Here the captured function must return a Number, because its int value is
                    // used as the string resource id for white 14-unit text. Any other return type
                    // fails the cast.
                    TextComposables.text(StringResources_androidKt.stringResource(((Number) this.content.invoke()).intValue(), composer19, 0), null, PackedColor.White, null, ComposeUtils8.packInt(14), null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composer19, 24960, 0, 261098);
                    composer19.endNode();
                } else {
                    composer19.skipToGroupEnd();
                }
                return invoke2;
            case 10:
                Composer composer20 = (Composer) obj;
                int $changed11 = (Integer) obj2;
                boolean skip9 = ($changed11 & 3) != 2;
                int $default10 = $changed11 & 1;
                ComposerImpl composer21 = (ComposerImpl) composer20;
                if (composer21.shouldExecute(skip9, $default10)) {
                    // The captured function becomes the button's first argument, and the fixed
                    // content lambda comes from CoroutineUtilsKt.splitNameKey.
                    IconButton.Button(front, null, false, null, null, CoroutineUtilsKt.splitNameKey, composer21, 1572864, 62);
                } else {
                    composer21.skipToGroupEnd();
                }
                return invoke2;
            case 11:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionContent.showSection(front, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return invoke2;
            case 12:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                BaseState.showState(front, composer23, RecomposeScopeImplKt.updateChangedFlags(1));
                return invoke2;
            default:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                FooterContent.showFooter(front, composer24, RecomposeScopeImplKt.updateChangedFlags(1));
                return invoke2;
        }
    }

    public ComposableSwitchLambda(Function0 front, byte type) {
        this.type = type;
        this.content = front;
    }
}
