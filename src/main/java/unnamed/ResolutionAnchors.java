/*
 * Holds one shared static NamedMarker, named ResolutionAnchorProvider, with kind byte 5.
 */
package unnamed;

public abstract class ResolutionAnchors {
    public static final NamedMarker LOGGER = new NamedMarker("ResolutionAnchorProvider", (byte) 5);
}
