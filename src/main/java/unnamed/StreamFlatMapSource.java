/*
 * Observable that maps an upstream value to a Java Stream and emits the stream's elements. Kind 0
 * subscribes a MapObserver, except that an upstream which is a ValueProvider8 has its value read
 * and mapped at once. Any other kind subscribes a MapSubscriber to the upstream instead.
 */
package unnamed;

import java.util.Objects;
import java.util.stream.Stream;

public final class StreamFlatMapSource extends Observable2 {

	public final Mapper2 mapper;
	public final byte kind;
	public final Observable2 upstream;
	
	// Constructors
	
	public StreamFlatMapSource(Observable2 upstream, Mapper2 mapper, byte kind) {
		this.kind = kind;
		this.upstream = upstream;
		this.mapper = mapper;
	}
	
	// Methods
	
	@Override
	public final void subscribeActual(Observer2 observable) {
		java.util.stream.Stream stream;
		if(this.kind == 0) {
			// Any other upstream gets a fresh MapObserver for each subscription.
			if(!(this.upstream instanceof ValueProvider8)) {
				this.upstream.subscribe(new MapObserver(observable, this.mapper));
				return;
			}
			
			try {
				Object t = ((ValueProvider8)(this.upstream)).get();
				// A null upstream value counts as empty, so the observer completes and the mapper
				// is never called.
				if(t != null) {
					Object stream2 = this.mapper.apply(t);
					Objects.requireNonNull(stream2, "The mapper returned a null Stream");
					stream = (java.util.stream.Stream)stream2;
				}
				else {
					stream = null;
				}
			}
			catch(Throwable error) {
				// Failures from get, from the mapper or from the null-stream check go to
				// ErrorHandler3 and are then reported to the observer through
				// EmptyDisposable2.error.
				ErrorHandler3.handle(error);
				EmptyDisposable2.error(error, observable);
				return;
			}
			
			if(stream != null) {
				StreamEmitter.emitAll(observable, stream);
			}
			else {
				EmptyDisposable2.complete(observable);
			}
		}
		else {
			this.upstream.subscribe(new MapSubscriber(observable, this.mapper, (byte) 1));
		}
	}
}
