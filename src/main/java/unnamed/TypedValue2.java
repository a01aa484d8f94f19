/*
 * Typed accessor: getType redeclares hjb's method, and getValue returns a tnc.
 */
package unnamed;

public interface TypedValue2 extends hjb {
    @Override
    kd8 getType();

    tnc getValue();
}
