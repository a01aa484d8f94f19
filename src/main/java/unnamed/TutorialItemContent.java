/*
 * Composable content for one row of a tutorial list, called with an item scope, the row index, a
 * TutorialAllBean, the composer and the changed bits. It works out whether the index and the item
 * changed and skips the group when the composer allows it. Otherwise it emits a padded column
 * whose remembered lambda, built from the item and onItemClick, is attached through
 * applySemanticsModifier. The column holds the cover content, a spacer and an inner node with the
 * name and description texts. The last row, as measured against itemCountProvider.d(), gets an
 * extra 30 bottom placeholder.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.TutorialAllBean;
import com.zalnero.removal.R;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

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
        // The bits 16 and 32 describe the index; when neither is set, the composer is asked, and
        // the answer adds 32 for changed or 16 for unchanged.
        if ((bits & 48) == 0) {
            boolean changedIndex = composerImpl.changed(itemIndexInt);
            bits = changedIndex ? 32 : 16;
            newBits |= bits;
        }
        // The bits 128 and 256 describe the item in the same way, and bit 512 makes the comparison
        // use changedInstance instead of changed.
        if ((newBits & 384) == 0) {
            boolean changedItem;
            if ((newBits & 512) == 0) {
                changedItem = composerImpl.changed(tutorialItem);
            } else {
                changedItem = composerImpl.changedInstance(tutorialItem);
            }
            bits = changedItem ? 256 : 128;
            newBits |= bits;
        }
        // 1169 is 1 + 16 + 128 + 1024, so the first argument is false only when both index and
        // item report unchanged, bit 1024 is set and bit 1 is clear; for example, 1168 gives
        // false.
        if (!composerImpl.shouldExecute((newBits & 1169) != 1168, newBits & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The first row sits flush at the top; every later row gets 15 of top padding.
            float topPadding = (itemIndexInt == 0) ? 0 : 15.0f;

            Modifier emptyModifier = Modifier.Companion;
            Modifier paddingMod = PaddingModifiers.padding(emptyModifier, 18.0f, topPadding, 13.0f, 0.0f, 8);

            // The item counts as changed when its bits read exactly 256, or, in instance mode,
            // when changedInstance reports a change.
            boolean keyChange = ((newBits & 896) == 256) || ((newBits & 512) != 0 && composerImpl.changedInstance(tutorialItem));
            Function1 clickHandler = onItemClick;
            // The non-short-circuit | makes changed(clickHandler) run on every pass, so the
            // composer's recorded checks stay in the same order.
            boolean keyChangeClick = keyChange | composerImpl.changed(clickHandler);
            Object tempLambda = composerImpl.rememberedValue();
            // The lambda is rebuilt when the item or handler changed, or when nothing has been
            // remembered yet; otherwise the stored one is reused.
            if (keyChangeClick || tempLambda == Composer.Companion.getEmpty()) {
                tempLambda = new SwitchedAction2(tutorialItem, clickHandler, (byte) 21); // Wires clickHandler
                composerImpl.updateRememberedValue(tempLambda);
            }

            // The padded modifier is wrapped with the remembered lambda as its Function0 argument.
            Modifier clickableMod = PurchaseComponentsKt.applySemanticsModifier(paddingMod, false, null, null, null, (Function0) tempLambda, 15);

            ColumnMeasurePolicy thisPolicy = ColumnComposables.a(ArrangementSpecs.centerSpec, Alignment.Companion.getTop(), composerImpl, 0);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier colMod = ComposedModifierKt.materializeModifier(composerImpl, clickableMod);

            ComposeUiNode.Companion.getClass();
            // The branch below either creates a new node from the ComposeUiNode constructor or
            // reuses the existing node.
            composerImpl.startReusableNode();
            boolean ins = composerImpl.S;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (ins) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeContentBlock policyKey = AppHelper.i;
            // The measure policy, the local map and the key hash are written before
            // ComposeSlot.reconcile, and the materialized modifier after it.
            ComposeSlot.set(composerImpl, policyKey, thisPolicy);
            ComposeContentBlock densityKey = AppHelper.h;
            ComposeSlot.set(composerImpl, densityKey, map);
            ComposeContentBlock hashKey = AppHelper.l;
            Integer hashBoxed = hash;
            ComposeSlot.set(composerImpl, hashKey, hashBoxed);
            ComposeSlot.reconcile(composerImpl);
            ComposeContentBlock modifierKey = AppHelper.f;
            ComposeSlot.set(composerImpl, modifierKey, colMod);

            // With a null item, the cover content is drawn with a null URL.
            String coverUrl = tutorialItem != null ? tutorialItem.getCover_url() : null;
            Modifier imgMod = SizeModifiers.e(SizeModifiers.p(emptyModifier, 140.0f), 112.0f);
            ComposeViewUtils.drawLabeledContent(coverUrl, null, imgMod, null, ContentScaleDefaults.a, 0.0f, null, composerImpl, 1573296, 0, 1976);

            Modifier spacer = PaddingModifiers.paddingSymmetric(emptyModifier, 14.0f, 0.0f, 2);
            TextEditComposables.Placeholder(composerImpl, spacer);

            Modifier rowMod = emptyModifier;
            ColumnMeasurePolicy2 rowPolicy = ThemeDefaults2.remember(ArrangementSpecs.betweenSpec, Alignment.Companion.getStart(), composerImpl, 0);
            // The hash and the local map are read again so that the inner node gets values for its
            // own position.
            hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            map = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMod2 = ComposedModifierKt.materializeModifier(composerImpl, rowMod);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, policyKey, rowPolicy);
            ComposeSlot.set(composerImpl, densityKey, map);
            CompositeKeyHelper.v(hash, composerImpl, hashKey, composerImpl);
            ComposeSlot.set(composerImpl, modifierKey, rowMod2);

            // Separate replace-group keys for a null and a non-null item let the composer tell the
            // two shapes apart; the null branch emits nothing.
            if (tutorialItem == null) {
                composerImpl.startReplaceGroup(1210689744);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1210689745);
                // A null name or description shows as empty text instead of failing.
                String titleText = StringDefaults.orEmpty(tutorialItem.getName());
                long titleColor = ColorResources.b(composerImpl, R.color.tutorial_black);
                Object spUnit = ComposeState.d;
                long spVal = ComposeUtils8.packInt(16);
                FontFamily fontFamily = FontFamily.g;

                // The title style is built from packInt(16) and the description style from
                // packInt(12), both with the same font family.
                ComposeState titleStyle = new ComposeState(0L, spVal, fontFamily, 0L, 0, 0, 0L, 16777209);
                TextComposables.text(titleText, null, titleColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0xC00000, 0x1FFFA);

                String descText = StringDefaults.orEmpty(tutorialItem.getDesc());
                titleColor = ColorResources.b(composerImpl, R.color.tutorial_black);
                // The description sits 17 below the title.
                Modifier topPadding2 = PaddingModifiers.padding(emptyModifier, 0.0f, 17.0f, 0.0f, 0.0f, 13);
                spVal = ComposeUtils8.packInt(12);
                ComposeState descStyle = new ComposeState(0L, spVal, fontFamily, 0L, 0, 0, 0L, 16777209);
                TextComposables.text(descText, topPadding2, titleColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descStyle, composerImpl, 0x00000030, 0xC00000, 0x1FFF8);

                composerImpl.endReplaceGroup();
            }
            // The two endNode calls close the inner node first and then the outer column, matching
            // the two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();

            // Extra bottom space after the last item
            int lastIndex = itemCountProvider.d() - 1;
            // For example, if d() returns 5, only index 4 gets the bottom placeholder, while the
            // other rows open an empty group with their own key.
            if (itemIndexInt == lastIndex) {
                composerImpl.startReplaceGroup(889698558);
                Modifier bottomPadding = PaddingModifiers.padding(emptyModifier, 0.0f, 0.0f, 0.0f, 30.0f, 7);
                TextEditComposables.Placeholder(composerImpl, bottomPadding);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(889786009);
                composerImpl.endReplaceGroup();
            }
        }
        // The content itself is emitted through the composer, so the lambda returns only Unit.
        return Unit.INSTANCE;
    }
}
