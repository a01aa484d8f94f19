/*
 * Two-value enum choosing between the LEGACY_MAPPING and SMOOTH_MLS mapping modes.
 */
package unnamed;

public enum MappingMode {
    LEGACY_MAPPING,
    SMOOTH_MLS
}
