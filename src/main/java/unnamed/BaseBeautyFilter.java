/*
 * Abstract base type whose only role is to implement TimeSource3.
 */
package unnamed;

public abstract class BaseBeautyFilter implements TimeSource3 {
}
