/*
 * Reflective task that takes a snapshot of a VisibilitySource's value when built. When run, it
 * passes that snapshot to the inherited method and stores the returned long as the builder's
 * timestamp.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;

public final class ViewVisibilityTask extends ReflectiveCall {
    public long sourceValue;
    public final VisibilitySource source;

    public ViewVisibilityTask(MethodOwner methodOwner, ScalarSetter scalarSetter, int i, VisibilitySource visibilitySource) {
        super(methodOwner, "uSD+CiV7I7tsadG9ogkeFViGtrSRVJxupLuHakWX5hwAfRBTyhysGKuyr4wnj+1s", "ixbxgJnXLn8A0/JkQkN6ZoXaTnLM2gufE7Jz4GvMA7k=", scalarSetter, i, 53);
        this.source = visibilitySource;
        VisibilitySource visibilitySource2 = this.source;
        if (visibilitySource2 != null) {
            // Mark the value as stale once the tracked view has been collected.
            if (visibilitySource2.value <= -2L) {
                Reference viewReference = visibilitySource2.viewRef;
                if ((viewReference != null ? (View) viewReference.get() : null) == null) {
                    // For example, a value of -2 whose view has been collected, or whose reference
                    // is null, becomes -3, and sourceValue then takes -3.
                    visibilitySource2.value = -3L;
                }
            }
            // With no source, sourceValue stays 0 and run does nothing.
            this.sourceValue = visibilitySource2.value;
        }
    }

    @Override
    public final void run() {
        try {
            VisibilitySource visibilitySource = this.source;
            if (visibilitySource != null) {
                // The method is called with a null receiver and the boxed snapshot, and a null
                // result would fail when unboxed to long.
                long longValue = (Long) this.method.invoke(null, this.sourceValue);
                AbstractBuilder builder = this.builder;
                builder.ensureMutable();
                ((SignatureInfo) builder.instance).setTimestamp(longValue);
            }
        } catch (Throwable th) {
            // rethrow's unchecked generic cast lets any Throwable, checked ones included, leave
            // run without being wrapped.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
