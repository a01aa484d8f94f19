/*
 * Ties a resource's lifetime to a subscription. On subscribe it gets a resource, builds a source
 * from it, and subscribes the observer through a UsingObserver that holds the resource, the
 * disposer and the eager flag. Failures before the source exists reach the observer as an error
 * and are not thrown.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Objects;
import androidx.databinding.BaseObservable;

public final class UsingObservable extends BaseObservable {
    public final ResourceSupplier resourceSupplier;
    public final SourceFunction sourceSupplier;
    public final ResourceDisposer disposer;
    public final boolean eager;

    public UsingObservable(ResourceSupplier resourceSupplier, SourceFunction sourceSupplier, ResourceDisposer disposer, boolean eager) {
        this.resourceSupplier = resourceSupplier;
        this.sourceSupplier = sourceSupplier;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public final void subscribeActual(ValueObserver observer) {
        ResourceDisposer disposer = this.disposer;
        Object resource;
        try {
            resource = resourceSupplier.get();
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other error goes to the observer, and nothing is
            // disposed because no resource exists yet.
            ErrorHandler3.throwIfFatal(th);
            NoopDisposable.error(th, observer);
            return;
        }
        ObservableSourceLike source;
        try {
            Object value = sourceSupplier.transform(resource);
            // A null source is treated as a failure and handled by the catch below.
            Objects.requireNonNull(value, "The sourceSupplier returned a null ObservableSource");
            source = (ObservableSourceLike) value;
        } catch (Throwable th) {
            ErrorHandler3.throwIfFatal(th);
            // The resource is disposed before the error is reported; if disposing also fails, both
            // errors go out together in one CompositeException.
            try {
                disposer.accept(resource);
            } catch (Throwable th2) {
                ErrorHandler3.throwIfFatal(th2);
                NoopDisposable.error(new CompositeException(th, th2), observer);
                return;
            }
            NoopDisposable.error(th, observer);
            return;
        }
        source.subscribe(new UsingObserver(observer, resource, disposer, eager));
    }
}
