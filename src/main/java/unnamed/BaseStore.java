/*
 * Abstract subclass of AbstractEntry that declares no members, so it serves only as a common
 * supertype.
 */
package unnamed;

public abstract class BaseStore extends AbstractEntry {
}
