/*
 * Holds one RemoteConfigFactory built with argument 14 when the class loads.
 */
package unnamed;

public abstract class ProtoDefaults {

    public static final RemoteConfigFactory FACTORY = new RemoteConfigFactory((byte) 14);
}
