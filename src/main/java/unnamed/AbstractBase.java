/*
 * Abstract MessageBase subclass whose only member is a no-argument constructor.
 */
package unnamed;

public abstract class AbstractBase
        extends MessageBase {

    public AbstractBase()
    {
        super();
    }
}
