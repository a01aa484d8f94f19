/*
 * Supplies a single int value to callers through getNumber.
 */
package unnamed;

public interface NumberSource
{
    int getNumber();
}
