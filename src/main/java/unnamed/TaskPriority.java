/*
 * Three task priorities, in order: default, very low, and highest.
 */
package unnamed;

public enum TaskPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
