/*
 * A factory that builds each ContextualRequest from the main executor plus a fresh value from each
 * of its three providers on every zzb call.
 */
package unnamed;

public final class ContextualRequestProvider implements Factory {

    public final ContextProvider contextProvider;
    public final ContextProvider infoProvider;
    public final ContextProvider settingsProvider;

    public ContextualRequestProvider(final ContextHolder4 contextHolder4, final ParcelProvider parcelProvider, final StringProvider stringProvider) {
        this.contextProvider = contextHolder4;
        this.infoProvider = parcelProvider;
        this.settingsProvider = stringProvider;
    }

    @Override
    public final ContextualRequest zzb() {
        final AdExecutor executor = MainExecutor.a;
        Require.d(executor);
        // The casts hold because the constructor accepts only those three concrete types.
        return new ContextualRequest(executor, ((ContextHolder4)this.contextProvider).a(),
                ((ParcelProvider)this.infoProvider).a(), ((StringProvider)this.settingsProvider).zzb(), (byte)6);
    }
}
