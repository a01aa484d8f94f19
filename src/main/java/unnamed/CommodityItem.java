/*
 * Holds a list of purchasable commodities with one selected entry and renders it in Compose, while
 * supplying the title and action that ReviewPromptBase asks for. The selection lives in snapshot
 * MutableState that starts at the first commodity, so the derived title and any composable reading
 * it update when it changes. getRateTitle and requestReview read that same state at the moment
 * they are called, and requestReview hands the selected commodity to the VIP payment service's
 * purchase call.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.ralbenex.commont.unlockVip.Commodity;

import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * 商品列表项
 */
public final class CommodityItem extends ReviewPromptBase {

    public final List commodities;
    public final MutableState selectedCommodity;

    public final Commodity getCommodity() {
        return (Commodity) this.selectedCommodity.getValue();
    }

    public CommodityItem(List commodities) {
        super();
        this.commodities = commodities;
        // CollectionsKt.first throws NoSuchElementException on an empty list, so the list must
        // hold at least one commodity. With structural equality, assigning an equal commodity does
        // not invalidate readers.
        this.selectedCommodity = SnapshotStateKt.mutableStateOf(CollectionsKt.first(commodities), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void addSpacer(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-497642365);
        // 4 marks this instance as changed and 2 as unchanged, merged with the caller's flags.
        // shouldExecute skips the body and keeps the previous output when nothing changed and
        // skipping is allowed.
        int changed = (composerImpl.changed(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier modifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy policy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only updated by the setters below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written into the
            // node in this order, with reconcile run before the modifier.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Spacers.spacer(composerImpl, SizeModifiers.height(base, 10.0F));
            // The title is derived state created only on first composition, when the slot still
            // holds the EMPTY sentinel, and is then kept so that recompositions reuse it.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == RememberSlots.EMPTY) {
                remembered = DerivedStates.derive(new CommodityTitleLambda(this, (byte) 2));
                composerImpl.updateRememberedValue(remembered);
            }
            // Reading the derived value here subscribes this group, so a selection change that
            // alters the title recomposes it.
            String value = (String) ((ObservableState) remembered).getValue();
            long fontSize = TextUnitKt.getSp(11);
            long color = Colors.fromArgb(3423541034L);
            TextComposables.text(value, SizeModifiers.wrapContent(SizeModifiers.padding(base, 16.0F, 0.0F, 2), 3), color, null, fontSize, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 261096);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group read state. The RestartLambda calls addSpacer again
        // with the same flags when that state changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, i, (byte) 8));
        }
    }

    @Override
    public final String getRateTitle(Context context) {
        // Only commodities of sku type 2 yield a title, taken from their describe text; all others
        // give an empty string.
        return getCommodity().getSkuType() != 2 ? "" : getCommodity().getDescribe().getDescribe();
    }

    @Override
    public final Object requestReview(ComponentActivity activity, SuspendLambda continuation) {
        // The continuation is passed straight through, so the return value is whatever purchase
        // returns, including Kotlin's suspension marker.
        return VipServices.INSTANCE.paymentService().purchase(activity, getCommodity(), continuation);
    }
}
