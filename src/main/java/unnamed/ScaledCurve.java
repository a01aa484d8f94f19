/*
 * Maps values through the owner curve with EditorUtils.coerceInDouble bounded by the owner's min
 * and max. Kind 0 applies forward and then bounds the result; any other kind bounds the input and
 * then applies inverse.
 */
package unnamed;

public final class ScaledCurve implements DoubleFunction {

    public final Curve owner;

    public final byte kind;

    public ScaledCurve(Curve owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final double apply(double value) {
        switch (kind) {
            case 0:
                return EditorUtils.coerceInDouble(owner.forward.apply(value), owner.min, owner.max);
            default:
                return owner.inverse.apply(EditorUtils.coerceInDouble(value, owner.min, owner.max));
        }
    }
}
