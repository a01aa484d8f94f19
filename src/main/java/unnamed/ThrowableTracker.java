/*
 * Attaches trace-span context to throwables and keeps it in weak maps, so entries go away with the
 * throwables. record notes in cycleFlags whether the throwable or any of its causes was seen
 * before, and stops there if so. Otherwise it copies a cause's stored context, or captures the
 * current span chain as names, extras and the trace id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ThrowableTracker {
	public static final WeakHashMap extrasByThrowable;
	public static final WeakHashMap cycleFlags;

	public static void record(Throwable throwable) {
		WeakHashMap map = cycleFlags;
		Throwable throwable2 = throwable;
		synchronized (map) {
			while (throwable2 != null && !map.containsKey(throwable2)) {
				throwable2 = throwable2.getCause();
			}
			// The throwable is stored after the walk, so it only counts as seen if it was recorded
			// earlier; after record(a), calling record(b) with cause a stores true for b and
			// returns.
			map.put(throwable, throwable2 != null);
		}

		if (throwable2 != null) {
			return;
		} else {
			CauseMatch fallback = null;
			WeakHashMap map2 = extrasByThrowable;
			synchronized (map2) {
				Throwable throwable3 = throwable;
				while (throwable3 != null && !map2.containsKey(throwable3)) {
					throwable3 = throwable3.getCause();
				}
				if (throwable3 == null) {

				} else {
					PsshKey existing = (PsshKey) map2.get(throwable3);
					// The throwable shares its cause's stored context instead of capturing a new
					// one.
					map2.put(throwable, existing);
					// non-null marks that the entry was taken over from a cause
					fallback = new CauseMatch((byte) 26);
				}
			}
			if (fallback != null) {

			} else {
				// When there is no active span, nothing is stored.
				TraceSpan spans = TraceContext.current().activeSpan;
				if (spans != null) {
					ArrayList arrayList = new ArrayList();
					while (spans != null) {
						arrayList.add(spans);
						spans = spans.parent;
					}

					// Spans are gathered innermost first by following parent links, and the trace
					// id comes from the active span.
					UUID traceId = ((TraceSpan) arrayList.get(0)).traceId;
					((TraceSpan) arrayList.get(0)).getClass();
					gi7 extrasSubscriber = li7.n(arrayList.size());
					gi7 spanSubscriber = li7.n(arrayList.size());
					for (TraceSpan instance : (List<TraceSpan>) SkinToneDialogs.asReadOnlyList(arrayList)) {
						spanSubscriber.b(instance.name);
						extrasSubscriber.b(instance.extras());
					}
					WeakHashMap map4 = extrasByThrowable;
					synchronized (map4) {
						FrozenList spanNames = spanSubscriber.g();
						if (spanNames == null) {
							throw new NullPointerException("Null spansNames");
						}
						FrozenList extras = extrasSubscriber.g();
						if (extras == null) {
							throw new NullPointerException("Null extras");
						}
						map4.put(throwable, new PsshKey(spanNames, extras, traceId));
					}
				}
			}

		}

	}

	static {
		extrasByThrowable = new WeakHashMap();
		cycleFlags = new WeakHashMap();
	}

}
