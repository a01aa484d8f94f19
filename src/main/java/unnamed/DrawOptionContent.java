/*
 * Composes one panel option as a hand-built Compose layout node. The node is a column that fills
 * the available width and centres its children both ways, holding an icon of size 22 over an 11 sp
 * label. The icon comes from the drawable id in flags and the label from the string id in key. The
 * colour filter is cast back from payload on each call and passed to the image. When the composer
 * reports nothing changed, the whole group is skipped.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One option of the drawing tool's panel (ImageFixComposables2.ImageFixOption's content; moved
 * from SwitchingLambda2 case 16): its icon, tinted by the filter when given, over its label.
 */
public final class DrawOptionContent implements Function2 {
    public final int key;
    public final int flags;
    public final Object payload;

    public DrawOptionContent(int key, int flags, ColorFilter composable) {
        this.key = key;
        this.flags = flags;
        this.payload = composable;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
                ColorFilter composeFunction = (ColorFilter) payload;
                Composer composer16 = (Composer) p1; int intValue3 = (Integer) p2;
                // Compose's changed flags arrive in p2. z2 is false only when their low two bits
                // are exactly 2, and shouldExecute weighs it with bit 0 to choose between
                // composing and skipping.
                boolean z2 = (intValue3 & 3) != 2;
                int changedBit = intValue3 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer16;
                if (composerImpl.shouldExecute(z2, changedBit)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    Alignment.Horizontal align = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), align, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    // The node is created on first composition (getInserting) and reused on
                    // recomposition. Either way, endNode below must close it, so returning between
                    // the two would leave the composer unbalanced.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node through ComposeSlot before its children are emitted.
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer keyHash = hashCode;
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Resolved once and used both as the icon's content description and as the
                    // visible text.
                    String label = StringResources_androidKt.stringResource(key, composerImpl, 0);
                    ImageKt.Image(PainterResources_androidKt.painterResource(flags, composerImpl, 0), label, SizeModifiers.size(modifier, 22.0f), null, null, 0.0f, composeFunction, composerImpl, 384, 56);
                    TextComposables.text(label, null, 0L, null, TextUnitKt.getSp(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262126);
                    composerImpl.endNode();
                } else {
                    // A skipped group keeps what the previous composition emitted.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
