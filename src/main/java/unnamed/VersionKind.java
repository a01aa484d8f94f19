/*
 * Lists language, compiler and API versions plus UNKNOWN, in that ordinal order.
 */
package unnamed;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN
}
