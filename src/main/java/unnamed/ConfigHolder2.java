/*
 * Holds one DecayModel reference, fixed at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final DecayModel config;

    public ConfigHolder2(DecayModel config) {
        this.config = config;
    }
}
