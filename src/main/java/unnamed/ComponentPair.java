/*
 * Immutable holder that pairs a color stop parser with a component transform and adds no behavior
 * of its own.
 */
package unnamed;

public final class ComponentPair {
    public final ColorStopParser source;
    public final ComponentTransform transform;

    public ComponentPair(ColorStopParser colorStopParser, ComponentTransform transform) {
        this.source = colorStopParser;
        this.transform = transform;
    }
}
