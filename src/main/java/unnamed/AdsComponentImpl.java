/*
 * Holds a parent component, a Context and an ad request, and builds the one provider stored in
 * injector from holders of this component and of the request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbru;

public final class AdsComponentImpl implements AdsComponent {
    public final AdsComponentImpl self = this;
    public final ParentComponent parent;
    public final Context context;
    public final zzbru adRequest;
    public final DoubleCheckProvider injector;

    public AdsComponentImpl(ParentComponent parent, Context context, zzbru adRequest) {
        this.parent = parent;
        this.context = context;
        this.adRequest = adRequest;
        ArgHolder selfHolder = ArgHolder.of(this);
        ArgHolder requestHolder = ArgHolder.of(adRequest);
        ContextHolder contextHolder = new ContextHolder(requestHolder, (byte) 0);
        // The factory is given a holder of this instance, so parent, context and adRequest are all
        // assigned before it is built.
        this.injector = DoubleCheckProvider.of(new ValueFactory2(selfHolder, contextHolder, (byte) 21));
    }
}
