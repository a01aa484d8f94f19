/*
 * Builds an AdsComponent by wiring providers together in dependency order, and also acts as a
 * ResultCallback3 that resets crash counts through ClipModifiers when the matching CrashLoopFlags
 * are on. The constructor with byte 2 requires a non-null Context and keeps its application
 * context. Any other byte stores the given context as is, even null. buildComponent and both
 * callbacks read that stored context, so it must be set before they run. Several component fields
 * are written early and read back by later wiring steps, and one scoped provider is shared by most
 * of the later holders.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzaz;

import java.util.concurrent.ConcurrentHashMap;

public final class AdsComponentFactory implements ResultCallback3 {
    public Context context;

    public AdsComponentFactory(final Context context, final byte b) {
        if (b != 2) {
            this.context = context;
            return;
        }
        new ConcurrentHashMap();
        final Object[] array = new Object[0];
        String message = "Context cannot be null";
        // In mode 2 a null context falls through to the IllegalArgumentException below. The
        // message has no format specifiers, so String.format with an empty argument array leaves
        // it unchanged.
        if (context != null) {
            this.context = context.getApplicationContext();
            return;
        }
        message = String.format(message, array);
        throw new IllegalArgumentException(message);
    }

    public final AdsComponent buildComponent() {
        final Context context = this.context;
        // Fails fast when no context was stored, for example after the no-argument constructor, or
        // when a byte other than 2 was given with a null context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final AdsComponent adsComponent = new AdsComponent();
        adsComponent.priorityProvider = ScopedProvider.wrapScoped(Defaults.DEFAULT_PRIORITY);
        final MultiTargetHolder multiTargetHolder = new MultiTargetHolder(context, (byte)19);
        adsComponent.multiTarget = multiTargetHolder;
        final ObjectProvider deferredProvider = ScopedProvider.wrapScoped(new TaggedHolder2(multiTargetHolder, new DeferredAdapter(multiTargetHolder, (byte)10), (byte)4));
        adsComponent.deferredProvider = deferredProvider;
        // The fields written just above are read back here, so each later holder receives the same
        // instances that were stored on the component.
        final MultiTargetHolder targetHolder = adsComponent.multiTarget;
        adsComponent.mutableHolder = new MutableHolder(targetHolder, (byte)4);
        final ObjectProvider scoped = ScopedProvider.wrapScoped(new MultiTargetHolder(targetHolder, (byte)13));
        final MutableHolder mutableHolder = adsComponent.mutableHolder;
        // scoped2 is built from mutableHolder and the scoped target provider. It then fills
        // several slots in VariantHolder, MultiStateHolder, ServiceBuilder and MultiRoleHolder, so
        // all of them share this one provider.
        final ObjectProvider scoped2 = ScopedProvider.wrapScoped(new TaggedHolder2(mutableHolder, scoped, (byte)17));
        adsComponent.objectProvider = scoped2;
        final VariantHolder variantHolder = new VariantHolder(adsComponent.multiTarget, scoped2, new AppUtils4((byte)8), (byte)12);
        final ObjectProvider priorityProvider = adsComponent.priorityProvider;
        final ObjectProvider deferredProvider2 = adsComponent.deferredProvider;
        final MultiStateHolder multiStateHolder = new MultiStateHolder(priorityProvider, deferredProvider2, variantHolder, scoped2, scoped2, (byte)9);
        final MultiTargetHolder multiTarget = adsComponent.multiTarget;
        // The ServiceBuilder is filled field by field with the same providers given to
        // MultiStateHolder; objectProvider, secondaryProvider and tertiaryProvider all receive
        // scoped2.
        final ServiceBuilder serviceBuilder = new ServiceBuilder(0);
        serviceBuilder.multiTarget = multiTarget;
        serviceBuilder.deferredProvider = deferredProvider2;
        serviceBuilder.objectProvider = scoped2;
        serviceBuilder.variantHolder = variantHolder;
        serviceBuilder.priorityProvider = priorityProvider;
        serviceBuilder.secondaryProvider = scoped2;
        serviceBuilder.tertiaryProvider = scoped2;
        // configProvider is the last step because it combines MultiStateHolder, the ServiceBuilder
        // and a new MultiRoleHolder, which all need the providers created above.
        adsComponent.configProvider = ScopedProvider.wrapScoped(new ConfigHolder12(multiStateHolder, serviceBuilder, new MultiRoleHolder(priorityProvider, scoped2, variantHolder, scoped2, (byte)6), (byte)20));
        return adsComponent;
    }

    @Override
    public final void onError2(final Throwable t) {
        // Counts are reset only when the failure flag is on and the throwable is a zzaz; any other
        // throwable leaves them alone.
        if ((boolean)CrashLoopFlags.resetCountsOnFailureService.getValue() && t instanceof zzaz) {
            ClipModifiers.resetCounts(this.context);
        }
    }

    @Override
    public final void onSuccess2(final Object o) {
        // On success the counts are reset whenever the flag is on, whatever result object arrives.
        if ((boolean)CrashLoopFlags.resetCountsOnSuccessfulService.getValue()) {
            ClipModifiers.resetCounts(this.context);
        }
    }

    /**
     * Leaves context null, so buildComponent throws, and the callbacks pass null to
     * ClipModifiers.resetCounts unless context is assigned afterward.
     */
    public AdsComponentFactory() {
    }
}
