/*
 * Single-method contract for anything that supplies an icon resource id as an int.
 */
package unnamed;

public interface IconResProvider {
    int getIconRes();
}
