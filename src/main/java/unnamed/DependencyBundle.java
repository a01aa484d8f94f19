/*
 * Groups a primary, a secondary and a tertiary component into one object whose three references
 * are fixed at construction.
 */
package unnamed;

public final class DependencyBundle {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;

    public DependencyBundle(PrimaryComponent primary, SecondaryComponent secondary, TertiaryComponent tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
