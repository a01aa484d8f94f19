/*
 * Listener contract for receiving arrays of float values, being enabled or disabled, and being
 * reset.
 */
package unnamed;

public interface ValueListener2 {
    void reset();

    void setEnabled(boolean enabled);

    void setValues(float[] values);
}
