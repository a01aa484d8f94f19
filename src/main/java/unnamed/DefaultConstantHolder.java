/*
 * Holds one shared zek instance, created when the class initializes.
 */
package unnamed;

public final class DefaultConstantHolder {
    public static final zek defaultConstant = new zek((byte) 21);
}
