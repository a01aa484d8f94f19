/*
 * Holds a mode as one byte: the int given is narrowed, so 257 is stored as 1, and equality
 * compares only that byte.
 */
package unnamed;

public final class AudioRestrictionMode {

    public final byte value;

    public AudioRestrictionMode(int program) {
        value = (byte)program;
    }

    public boolean equals(Object object) {
        return object instanceof AudioRestrictionMode &&
               value == ((AudioRestrictionMode) object).value;
    }
    
    public int hashCode() {
        // The signed byte is returned, so an input of 200 hashes to -56.
        return value;
    }
    
    public String toString() {
        return "AudioRestrictionMode(value=" + value + ")";
    }
}
