/*
 * Abstract subclass of MessageBase that declares no members, so subclasses get MessageBase's
 * behavior unchanged.
 */
package unnamed;

public abstract class AbstractSerializedBase extends MessageBase {
}
