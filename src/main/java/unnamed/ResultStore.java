package unnamed;

/**
 * Collects results per key. Successes and failures are kept in separate maps, and every result
 * is also kept in one map of all results.
 */
public final class ResultStore {

    public BackingMap successes;
    public BackingMap failures;
    public BackingMap results;
    public boolean needsCopy;

    // Replaces the maps with fresh copies before they are written to when the flag is set.
    public final void ensureUnshared() {
        if (needsCopy) {
            successes = new BackingMap(successes);
            failures = new BackingMap(failures);
            results = new BackingMap(results);
            needsCopy = false;
        }
    }

    /**
     * Records the result under key and keeps the key in exactly one of the success or failure
     * maps, chosen by code 0 or not. A null key or result throws before anything is written.
     */
    public ResultStore setResult(Object key, ResultValue result) {
        key.getClass();
        result.getClass();
        // Must come before the writes below so they go into fresh copies while needsCopy is set.
        ensureUnshared();

        if (result.code == 0) {
            int e = result.code;
            if (e != 0) {
                Assertions.fail(result, "AppSearchResult is a failure: ");
                return null;
            }

            successes.put(key, null);
            failures.remove(key);
        } else {
            failures.put(key, result);
            successes.remove(key);
        }

        results.put(key, result);
        return this;
    }
}
