/*
 * Subclass of RecordBase whose no-argument constructor only calls the superclass constructor.
 */
package unnamed;

public class FacialRemodelingBase extends RecordBase {

    public FacialRemodelingBase() {
        super();
    }
}
