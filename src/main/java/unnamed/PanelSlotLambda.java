/*
 * Draws one of two composable slot bodies, chosen by the kind byte that each constructor fixes:
 * kind 0 holds a toggle callback in data, and kind 1 holds a ToolData. On invoke the runtime
 * passes a scope, a composer and the changed flags. Either branch asks the composer whether to
 * run, and otherwise skips to the group end and keeps the earlier output. Branch 0 draws an
 * optional toggle section plus a fixed 30-unit image. Branch 1 lays out a full-size centred column
 * holding the tool's icon and label, tinted and faded by isActive and isHighlighted.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import com.ralbenex.commont.source.ImageSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class PanelSlotLambda implements Function3 {
    /**
     * 0 marks the toggle slot and 1 the tool button, and the switch treats any value other than 0
     * as the tool button.
     */
    public final byte kind;
    public final boolean isActive;
    public final boolean isHighlighted;
    /**
     * Holds either a Function0 or a ToolData, depending on kind, and invoke casts it to match.
     */
    public final Object data;

    public PanelSlotLambda(boolean isActive, boolean isHighlighted, Function0 onToggle) {
        this.kind = 0;
        this.isActive = isActive;
        this.isHighlighted = isHighlighted;
        this.data = onToggle;
    }

    public PanelSlotLambda(ToolData toolData, boolean isActive, boolean isHighlighted) {
        this.kind = 1;
        this.data = toolData;
        this.isActive = isActive;
        this.isHighlighted = isHighlighted;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier empty = Modifier.Companion;
        boolean isHighlighted = this.isHighlighted;
        boolean isActive = this.isActive;
        Object data = this.data;
        switch (b) {
            case 0: {
                Function0 block = (Function0) data;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // shouldExecute combines this with the force bit below to decide whether the body
                // must run again.
                boolean shouldRun = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(shouldRun, forceFlag)) {
                    // Both branches open a replace group with its own key, so the slot table keeps
                    // a distinct group for each state and switching isActive replaces the group
                    // instead of mismatching its contents.
                    if (isActive) {
                        composer2.startReplaceGroup(959822176);
                        FaceLandmarkUtilsKt.ShowToggleSection(isHighlighted, block, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(959925003);
                        composer2.endReplaceGroup();
                    }
                    // The image is drawn whatever isActive is, after the optional toggle section.
                    ImageComposables.drawTaggedBox(PaintFactory.painterResource(R.mipmap.ic_ai_hair_one_click_try, composer2, 0), null, SizeModifiers.size(empty, 30.0f), null, null, 0.0f, null, composer2, ImageSource.$stable | 0x1B0, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ToolData button = (ToolData) data;
                Composer saveAutoComposer = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                boolean shouldRun = (intValue2 & 17) != 16;
                int forceFlag = intValue2 & 1;
                ComposerImpl composer3 = (ComposerImpl) saveAutoComposer;
                if (composer3.shouldExecute(shouldRun, forceFlag)) {
                    float fullAlpha = 1.0f;
                    Modifier globalVariable = SizeKt.fillMaxSize(empty, 1.0f);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    ColumnMeasurePolicy2 cm2 = ThemeDefaults2.remember(Arrangements.fillSpec, centerHorizontally, composer3, 0x36);

                    int gm1 = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap pm1 = composer3.getCurrentCompositionLocalMap();

                    Modifier modfier = ComposedModifierKt.materializeModifier(composer3, globalVariable);
                    // Emits the layout node. A new one is created on first insertion and the
                    // existing one is reused on later passes, then its measure policy, composition
                    // locals, key hash and modifier are written into it.
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }

                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), cm2);
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), pm1);
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), gm1);
                    ComposeSlot.reconcile(composer3);
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), modfier);

                    int i1 = button.iconRes;
                    int i2 = button.labelRes;

                    ImageSource pnt1 = PaintFactory.painterResource(i1, composer3, 0);
                    String s1 = StringResources_androidKt.stringResource(i2, composer3, 0);

                    // The icon gets the active colour only when the slot is both active and
                    // highlighted, and otherwise the tint is left unspecified.
                    long cl1 = (isActive && isHighlighted) ? ColorTokens.ACTIVE : PackedColor.Unspecified;

                    float alp1 = isHighlighted ? 1.0f : 0.5f;

                    Modifier mod1 = SizeModifiers.size(empty, 24.0f);
                    Modifier mod2 = AlphaModifiders.alpha(mod1, alp1);
                    IconComposables.icon(pnt1, s1, mod2, cl1, composer3, ImageSource.$stable, 0);

                    // The same labelRes is looked up again here for the text, after the icon
                    // received its own copy.
                    String s2 = StringResources_androidKt.stringResource(i2, composer3, 0);
                    long cl2 = isActive ? ColorTokens.ACTIVE : ColorTokens.INACTIVE;
                    long sz1 = ComposeUtils8.sp(11);

                    // Text fades only when neither flag is set, while the icon fades whenever
                    // isHighlighted is false. With isActive true and isHighlighted false, the icon
                    // is untinted at alpha 0.5 while the label gets the active colour at full
                    // alpha.
                    float alp2 = (!isHighlighted && !isActive) ? 0.5f : fullAlpha;
                    Modifier mod4 = AlphaModifiders.alpha(empty, alp2);
                    long sp1 = ComposeUtils8.sp(6);
                    long sp2 = ComposeUtils8.sp(11);
                    long op1 = ComposeUtils8.em(0.25);
                    TextSpacing style = new TextSpacing(sp1, sp2, op1);

                    TextComposables.text(s2, mod4, cl2, style, sz1, null, 0L, null, 0L, 0, false, 2, 0, null, null, composer3, 0x6000, 0x6000, 245728);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
