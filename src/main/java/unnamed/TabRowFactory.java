package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The stroke-mask panel's items, which TabRowState builds through a LazyValue (kind 0, the only
 * one given): one FunctionPanelItem per icon, hidden icon and label, in their order, none chosen
 * at first (the panel's effect, StrokePanelSelectFirst, taps the first). Level, size and hardness
 * start at the values the state's three tints start from. A tap does what the drawing tool's
 * ImageFixComposables2.applyModeChange does for its items: it chooses that item alone, closes the
 * restore-eraser panel that StrokeMaskPanel.updateSelection opens, hands the index to the tool
 * (its onValueChanged: the mode) and to the screen's handler, when one is given, with the
 * dragging flag, as updateSelection does. Nothing happens while the tool is busy.
 */
public final class TabRowFactory implements Function0 {
    public final byte kind;
    public final List icons;
    public final List hiddenIcons;
    public final List labels;
    public final StrokeMaskView source;
    public final TabRowState state;
    public final Function2 handler;

    public TabRowFactory(List icons, List hiddenIcons, List labels, StrokeMaskView source, TabRowState state,
            Function2 handler, byte kind) {
        this.icons = icons;
        this.hiddenIcons = hiddenIcons;
        this.labels = labels;
        this.source = source;
        this.state = state;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Function1 click = index -> {
            select((Integer) index);
            return Unit.INSTANCE;
        };
        ArrayList items = new ArrayList(icons.size());
        for (int i = 0; i < icons.size(); i++) {
            items.add(new FunctionPanelItem(((Number) icons.get(i)).intValue(),
                    ((Number) hiddenIcons.get(i)).intValue(), ((Number) labels.get(i)).intValue(), click,
                    SnapshotIntStateKt.mutableIntStateOf(0), source.getWidthForLevel(0), source.getDefaultWidth(),
                    source.getMinWidth()));
        }
        return items;
    }

    private void select(int index) {
        if (source.isBusy()) {
            return;
        }
        List<FunctionPanelItem> items = state.getItems();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).status.setValue(i == index ? 1 : 0);
        }
        state.visible.setValue(Boolean.FALSE);
        source.onValueChanged(index);
        if (handler != null) {
            handler.invoke(index, state.isDragging());
        }
    }
}
