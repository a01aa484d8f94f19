/*
 * Contract for values that report an integer through getNumber.
 */
package unnamed;

public interface NumberedValue {
    int getNumber();
}
