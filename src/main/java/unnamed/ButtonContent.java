package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ButtonContent implements Function3 {
    public final Function0 leadingIcon;
    public final SexButtonColors shape;
    public final boolean enabled;
    public final Function1 onClick;
    public final ButtonColors colors;
    public final Function2 content;
    public final Function0 trailingIcon;
    public final Function1 label;

    public ButtonContent(Function0 factory2, SexButtonColors sexButtonColors, boolean z, Function1 function1, ButtonColors buttonColors, Function2 binaryInvoker, Function0 factory22, Function1 function12) {
        this.leadingIcon = factory2;
        this.shape = sexButtonColors;
        this.enabled = z;
        this.onClick = function1;
        this.colors = buttonColors;
        this.content = binaryInvoker;
        this.trailingIcon = factory22;
        this.label = function12;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        DataSource4 dataSource4 = (DataSource4) p1;
        Composer composer = (Composer) p2;
        int i = ((Integer) p3).intValue();
        dataSource4.getClass();
        ComposerBackend composerBackend = (ComposerBackend) composer;
        if (!composerBackend.shouldExecute(i & 1, (i & 17) != 16)) {
            composerBackend.skipToGroupEnd();
        } else {
            long backgroundColor = ColorUtils2.toColor(4294638331L);
            Modifier emptyModifier = Modifier.Companion;
            Modifier backgroundModifier = DelayKt.wrap(BackgroundModifier.background(SizeModifiers.fillMaxSize(emptyModifier, 1.0f), backgroundColor, HashUtils.DEFAULT_SHAPE));
            ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(Alignment.betweenSpec, Alignment3.startAlignment, composerBackend, 0);
            int hashCode = Long.hashCode(composerBackend.getCompoundKeyHash());
            PersistentHashMap localMap = composerBackend.currentLocalMap();
            Modifier materialized = Relocation.withRememberedModifier(composerBackend, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            composerBackend.startReusableNode();
            if (composerBackend.inserting) {
                composerBackend.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerBackend.useNode();
            }
            Periodic.set(composerBackend, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Periodic.set(composerBackend, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer num = hashCode;

            Periodic.set(composerBackend, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
            Periodic.initCompositeKey(composerBackend);
            Periodic.set(composerBackend, ComposeUiNode.Companion.getSetModifier(), materialized);
            HairStyleComposablesKt.titleBar(null, this.leadingIcon, composerBackend, 0);
            HairStyleComposablesKt.selectorRow(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 40.0f), this.shape, this.enabled, this.onClick, composerBackend, 6);
            HairStyleComposablesKt.contentSection(StringUtil.weight(1.0f, true, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)), this.colors, this.content, this.trailingIcon, this.label, composerBackend, 0);
            composerBackend.endNode(true);
        }
        return Unit.INSTANCE;
    }
}
