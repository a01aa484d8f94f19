/*
 * Two kinds of feature group, supertype and common, with no extra data.
 */
package unnamed;

public enum FeatureGroupKind {
    SUPERTYPE,
    COMMON;
}
