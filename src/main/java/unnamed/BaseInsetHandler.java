/*
 * Abstract CodecHandler subclass that only forwards its CodecArgs to the parent constructor.
 */
package unnamed;

public abstract class BaseInsetHandler extends CodecHandler {
    public BaseInsetHandler(CodecArgs args) {
        super(args);
    }
}
