/*
 * Builds an adapter from a single Context argument. The kind byte picks the adapter type, and
 * every adapter wraps the context captured at construction rather than the argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class ContextFactoryFunction extends LambdaBase implements Function1 {
    public final byte kind;
    public final Context $optionsContext;

    public ContextFactoryFunction(Context context, byte b) {
        super(1);
        this.kind = b;
        this.$optionsContext = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 gives ContextAdapter with flag 0, kind 1 gives TopicsAdapter with flag 0, and any
        // other value gives TopicsAdapter with flag 1.
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                // Throws NullPointerException for a null argument; the argument is not used
                // otherwise.
                context.getClass();
                return new ContextAdapter(this.$optionsContext, (byte) 0);
            case 1:
                Context context2 = (Context) obj;
                context2.getClass();
                return new TopicsAdapter(this.$optionsContext, (byte) 0);
            default:
                Context context3 = (Context) obj;
                context3.getClass();
                return new TopicsAdapter(this.$optionsContext, (byte) 1);
        }
    }
}
