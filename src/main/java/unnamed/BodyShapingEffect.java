/*
 * Immutable pairing of a body pose with a shaping config, with value-style equality and hashing.
 */
package unnamed;

public final class BodyShapingEffect {
    public final BodyData pose;
    public final BodyShapingConfig config;

    public BodyShapingEffect(BodyData bodyData, BodyShapingConfig bodyShapingConfig) {
        this.pose = bodyData;
        this.config = bodyShapingConfig;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BodyShapingEffect)) return false;
            BodyShapingEffect otherShapingEffect = (BodyShapingEffect) other;
            // pose is compared by reference while config uses equals. Two effects holding distinct
            // but equal pose objects are therefore unequal.
            if (pose != otherShapingEffect.pose || !config.equals(otherShapingEffect.config)) return false;
        }
        return true;
    }

    public final int hashCode() {
        return config.hashCode() + (pose.hashCode() * 31);
    }

    public final String toString() {
        return "BodyShapingEffect(pose=" + pose + ", config=" + config + ")";
    }
}
