/*
 * Holds two shared defaults, each created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final OptionsHolder defaultOptions = new OptionsHolder();
    public static final FactoryHolder defaultFactory = new FactoryHolder((byte) 9);
}
