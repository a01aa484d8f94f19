/*
 * Provides seven distinct shared instances of this class; it adds no fields or methods, so the
 * instances differ only by reference.
 */
package unnamed;

public final class ConstantHolder extends TextLayoutUtils2 {
    public static final ConstantHolder first = new ConstantHolder();
    public static final ConstantHolder second = new ConstantHolder();
    public static final ConstantHolder third = new ConstantHolder();
    public static final ConstantHolder fourth = new ConstantHolder();
    public static final ConstantHolder fifth = new ConstantHolder();
    public static final ConstantHolder sixth = new ConstantHolder();
    public static final ConstantHolder seventh = new ConstantHolder();
}
