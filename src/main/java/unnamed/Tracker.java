/*
 * Contract for varargs logging at three levels plus flush, reset and finish operations.
 */
package unnamed;

public interface Tracker {

	void logEvent(Object... name);

	void logWarning(Object... name);

	void logError(Object... name);

	boolean accept(Disposable2 disposable);

	void flush();

	void reset();

	void finish();

}
