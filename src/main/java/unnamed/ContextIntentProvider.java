/*
 * Each createTask call builds a fresh SignalProducer from the first provider's context and
 * whatever Intent the second provider returns at that moment. The fields are typed
 * ContextProvider, but the constructor accepts only a ContextHolder4 for the first, which is why
 * the cast in createTask holds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextIntentProvider implements TaskFactory {
    public final ContextProvider contextProvider;
    public final ContextProvider intentProvider;

    public ContextIntentProvider(ContextHolder4 contextProvider, DoubleCheckProvider intentProvider) {
        this.contextProvider = contextProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public final SignalProducer createTask() {
        Context context = ((ContextHolder4) this.contextProvider).getContext();
        Intent intent = (Intent) this.intentProvider.get();
        return new SignalProducer(context, intent, (byte) 2);
    }
}
