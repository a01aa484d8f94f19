package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.TutorialAllBean;
import com.zalnero.removal.R;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public final class TutorialItemContent implements FiveArgFunction {

    public final Function1 onItemClick;
    public final ScrollState2 itemCountProvider;

    public TutorialItemContent(Function1 onItemClick, ScrollState2 itemCountProvider) {
        this.onItemClick = onItemClick;
        this.itemCountProvider = itemCountProvider;
    }

    // Arguments: item scope, index, tutorial bean, composer, changed bits
    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object tutorialBean, Object composer, Object changedBits) {
        ItemScope composable = (ItemScope) itemScope;
        int itemIndexInt = (Integer) itemIndex;
        TutorialAllBean tutorialItem = (TutorialAllBean) tutorialBean;
        Composer comp = (Composer) composer;
        ComposerImpl composerImpl = (ComposerImpl) comp;
        int bits = (Integer) changedBits;

        composable.getClass(); // Null check
        int newBits = bits;
        if ((bits & 48) == 0) {
            boolean changedIndex = composerImpl.d(itemIndexInt);
            bits = changedIndex ? 32 : 16;
            newBits |= bits;
        }
        if ((newBits & 384) == 0) {
            boolean changedItem;
            if ((newBits & 512) == 0) {
                changedItem = composerImpl.f(tutorialItem);
            } else {
                changedItem = composerImpl.h(tutorialItem);
            }
            bits = changedItem ? 256 : 128;
            newBits |= bits;
        }
        if (!composerImpl.R(newBits & 1, (newBits & 1169) != 1168)) {
            composerImpl.U();
        } else {
            float topPadding = (itemIndexInt == 0) ? 0 : 15.0f;

            EmptyModifier emptyModifier = EmptyModifier.EMPTY;
            Modifier2 paddingMod = PaddingModifiers.l(emptyModifier, 18.0f, topPadding, 13.0f, 0.0f, 8);

            boolean keyChange = ((newBits & 896) == 256) || ((newBits & 512) != 0 && composerImpl.h(tutorialItem));
            Function1 clickHandler = onItemClick;
            boolean keyChangeClick = keyChange | composerImpl.f(clickHandler);
            Object tempLambda = composerImpl.M();
            if (keyChangeClick || tempLambda == DefaultConstantHolder.defaultConstant) {
                tempLambda = new SwitchedAction2(tutorialItem, clickHandler, (byte) 21); // Wires clickHandler
                composerImpl.k0(tempLambda);
            }

            Modifier2 clickableMod = PurchaseComponentsKt.applySemanticsModifier(paddingMod, false, null, null, null, (Function0) tempLambda, 15);

            ColumnMeasurePolicy thisPolicy = ColumnComposables.a(ArrangementSpecs.centerSpec, Alignment3.k, composerImpl, 0);
            int hash = Long.hashCode(composerImpl.T);
            LocalValueMap map = composerImpl.l();
            Modifier2 colMod = DragGestures.f(composerImpl, clickableMod);

            ComposeUiNode.R.getClass();
            composerImpl.e0();
            boolean ins = composerImpl.S;
            SharedConfig factory = LayoutNode.l1;
            if (ins) {
                composerImpl.k(factory);
            } else {
                composerImpl.n0();
            }

            ComposeContentBlock policyKey = AppHelper.i;
            ComposeSlot.i(composerImpl, policyKey, thisPolicy);
            ComposeContentBlock densityKey = AppHelper.h;
            ComposeSlot.i(composerImpl, densityKey, map);
            ComposeContentBlock hashKey = AppHelper.l;
            Integer hashBoxed = hash;
            ComposeSlot.i(composerImpl, hashKey, hashBoxed);
            ComposeSlot.h(composerImpl);
            ComposeContentBlock modifierKey = AppHelper.f;
            ComposeSlot.i(composerImpl, modifierKey, colMod);

            String coverUrl = tutorialItem != null ? tutorialItem.getCover_url() : null;
            Modifier2 imgMod = SizeModifiers.e(SizeModifiers.p(emptyModifier, 140.0f), 112.0f);
            ComposeViewUtils.drawLabeledContent(coverUrl, null, imgMod, null, ContentScaleDefaults.a, 0.0f, null, composerImpl, 1573296, 0, 1976);

            Modifier2 spacer = PaddingModifiers.j(emptyModifier, 14.0f, 0.0f, 2);
            TextEditComposables.Placeholder(composerImpl, spacer);

            Modifier2 rowMod = emptyModifier;
            ColumnMeasurePolicy2 rowPolicy = ThemeDefaults2.remember(ArrangementSpecs.betweenSpec, Alignment3.n, composerImpl, 0);
            hash = Long.hashCode(composerImpl.T);
            map = composerImpl.l();
            Modifier2 rowMod2 = DragGestures.f(composerImpl, rowMod);

            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.n0();
            }

            ComposeSlot.i(composerImpl, policyKey, rowPolicy);
            ComposeSlot.i(composerImpl, densityKey, map);
            CompositeKeyHelper.v(hash, composerImpl, hashKey, composerImpl);
            ComposeSlot.i(composerImpl, modifierKey, rowMod2);

            if (tutorialItem == null) {
                composerImpl.a0(1210689744);
                composerImpl.q(false);
            } else {
                composerImpl.a0(1210689745);
                String titleText = PenToolsKt.orEmpty(tutorialItem.getName());
                long titleColor = ColorResources.b(composerImpl, R.color.tutorial_black);
                Object spUnit = ComposeState.d;
                long spVal = ComposeUtils8.packInt(16);
                FontFamily fontFamily = FontFamily.g;

                ComposeState titleStyle = new ComposeState(0L, spVal, fontFamily, 0L, 0, 0, 0L, 16777209);
                TextComposables.a(titleText, null, titleColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0xC00000, 0x1FFFA);

                String descText = PenToolsKt.orEmpty(tutorialItem.getDesc());
                titleColor = ColorResources.b(composerImpl, R.color.tutorial_black);
                Modifier2 topPadding2 = PaddingModifiers.l(emptyModifier, 0.0f, 17.0f, 0.0f, 0.0f, 13);
                spVal = ComposeUtils8.packInt(12);
                ComposeState descStyle = new ComposeState(0L, spVal, fontFamily, 0L, 0, 0, 0L, 16777209);
                TextComposables.a(descText, topPadding2, titleColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descStyle, composerImpl, 0x00000030, 0xC00000, 0x1FFF8);

                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.q(true);

            // Extra bottom space after the last item
            int lastIndex = itemCountProvider.d() - 1;
            if (itemIndexInt == lastIndex) {
                composerImpl.a0(889698558);
                Modifier2 bottomPadding = PaddingModifiers.l(emptyModifier, 0.0f, 0.0f, 0.0f, 30.0f, 7);
                TextEditComposables.Placeholder(composerImpl, bottomPadding);
                composerImpl.q(false);
            } else {
                composerImpl.a0(889786009);
                composerImpl.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
