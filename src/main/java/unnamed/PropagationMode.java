/*
 * Two modes whose propagates flag is true only for PROPAGATE_FROM.
 */
package unnamed;

public enum PropagationMode implements Aggregatable {
    NONE(0),
    PROPAGATE_FROM(1);

    public final boolean propagates;

    PropagationMode(int flag) {
        this.propagates = flag != 0;
    }
}
