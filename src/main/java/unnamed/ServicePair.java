/*
 * An immutable pair of one PrimaryService and one SecondaryService, both set at construction with
 * no null checks.
 */
package unnamed;

public final class ServicePair {
    public final PrimaryService primary;
    public final SecondaryService secondary;

    public ServicePair(PrimaryService primaryService, SecondaryService secondaryService) {
        this.primary = primaryService;
        this.secondary = secondaryService;
    }
}
