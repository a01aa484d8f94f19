/*
 * A two-value enum with UNKNOWN declared first, so its ordinal is 0 and the ordinal of
 * ANDROID_FIREBASE is 1.
 */
package unnamed;

public enum ProviderKind {
    UNKNOWN,
    ANDROID_FIREBASE;

    private ProviderKind() {
    }
}
