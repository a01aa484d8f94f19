package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A NavigationHelper's lazies by kind: 0 its entries without the one shown apart (the factory's
 * id), 1 its drop-up listener, 2 the order helper of its list, 3 the tip after its last entry.
 */
public final class NavigationInitializer implements Function0 {
    public final NavigationHelper helper;
    public final byte kind;

    public NavigationInitializer(NavigationHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                NavigationDataFactory factory = helper.navigationDataFactory;
                int stateId = factory.getId();
                return new FilteredCollection(id -> (Integer) id == stateId, factory.asLookup());
            }
            case 1: {
                Listener2 listener = new Listener2();
                listener.helper = helper.getNavigationAdapterHelper();
                ((FilteredCollection) helper.stateHolder.getValue()).listener = listener;
                return listener;
            }
            case 2:
                return new RecyclerViewHelper((ListIdLookup) helper.stateHolder.getValue());
            default:
                return new ItemIndicatorDecoration(helper.context, new TipConfig(0, 0f, 0f, 0f, 15));
        }
    }
}
