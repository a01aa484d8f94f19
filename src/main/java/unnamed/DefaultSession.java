/*
 * A final SessionBase subclass that adds no fields or methods.
 */
package unnamed;

public final class DefaultSession extends SessionBase {}
