/*
 * Three nullability choices: forced flexibility, nullable, and not null.
 */
package unnamed;

public enum NullabilityMode {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL
}
