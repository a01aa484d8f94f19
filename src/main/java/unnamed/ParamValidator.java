/*
 * Three yes/no checks, on a length with a label, on a pair of ints, and on a float with a division
 * count, left for implementers to define.
 */
package unnamed;

public interface ParamValidator {
    boolean isValidLabel(int length, String label);

    boolean isValidPair(int sp, int size);

    boolean isValidScale(float distSq, int targetDivisions);
}
