/*
 * Single-argument callback that forwards a PlacementHelper to the owning WidgetMeasurer together
 * with a captured item list and option map, then returns Kotlin's Unit. The variant byte picks a
 * switch branch, but every branch, the default included, makes the same applyResults call, so any
 * variant value behaves the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;

public final class ActionLambda5 extends LambdaBase implements Function1 {
    /**
     * Branch selector read by invoke; values 0 to 12 and any other value all lead to the same
     * call.
     */
    public final byte variant;
    public final List items;
    public final WidgetMeasurer owner;
    public final LinkedHashMap options;

    /**
     * Passes arity 1 to LambdaBase; the list and map references are stored as given, so changes
     * the caller makes to them later are seen when invoke runs.
     */
    public ActionLambda5(WidgetMeasurer widgetMeasurer, List list, LinkedHashMap linkedHashMap, byte b) {
        super(1);
        this.variant = b;
        this.owner = widgetMeasurer;
        this.items = list;
        this.options = linkedHashMap;
    }

    /**
     * The argument must be a PlacementHelper or the cast throws ClassCastException; the result is
     * always Unit.INSTANCE, so callers get only the side effects of applyResults.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 1:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 2:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 3:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 4:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 5:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 6:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 7:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 8:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 9:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 10:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 11:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            case 12:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
            default:
                this.owner.applyResults((PlacementHelper) obj, this.items, this.options);
                return Unit.INSTANCE;
        }
    }
}
