/*
 * An Observable2 whose subscribe behaviour depends on type. Type 0 defers to a source that the
 * supplier produces at subscribe time. Any other type signals an error that the supplier produces.
 * Every subscription calls the supplier again.
 */
package unnamed;


import java.util.Objects;

public final class SupplierObservable extends Observable2 {
    public final byte type;
    public final ValueProvider8 supplier;

    public SupplierObservable(ValueProvider8 supplier, byte type) {
        this.type = type;
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (type) {
            case 0:
                Subscribable source;
                try {
                    Object value = supplier.get();
                    // A null result becomes a NullPointerException with this message and is
                    // reported to the observer like any other supplier failure.
                    Objects.requireNonNull(value, "The supplier returned a null ObservableSource");
                    source = (Subscribable) value;
                } catch (Throwable e) {
                    // throwIfFatal runs before the observer is told, and the subscription ends
                    // without touching any source.
                    ErrorHandler3.throwIfFatal(e);
                    EmptyDisposable2.error(e, observer);
                    return;
                }
                // This call is outside the try, so failures thrown by the source itself are not
                // caught here.
                source.subscribe(observer);
                return;
            default:
                Throwable error;
                try {
                    Object obj = supplier.get();
                    // A null result becomes a NullPointerException, which the catch below then
                    // delivers as the error.
                    if (obj != null) {
                        Sentinel sentinel = ErrorHelper2.TERMINATED;
                        error = (Throwable) obj;
                    } else {
                        throw ErrorHelper2.createNullPointerException("Supplier returned a null Throwable.");
                    }
                } catch (Throwable th) {
                    error = th;
                    ErrorHandler3.throwIfFatal(error);
                }
                EmptyDisposable2.error(error, observer);
                return;
        }
    }
}
