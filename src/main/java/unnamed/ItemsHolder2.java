package unnamed;

public final class ItemsHolder2 {
    public final ObservableState items;

    public ItemsHolder2(SpringConfig spec) {
        super();
        // Items start as the shared empty collection inside observable state, so readers see later
        // replacements.
        this.items = androidx.compose.runtime.c.f(EmptyItems.INSTANCE);
    }
}
