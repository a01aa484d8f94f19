/*
 * Writes one constraint property into a ConstraintScope's builder each time a tracked value
 * changes, keyed by the property's name. kind selects the property: 0 turns a ConstraintDimension
 * into a spec, 1 stores a horizontal weight, and any other kind stores a transition target. Each
 * constructor sets kind and the initial value handed to the base class. The dimension constructor
 * fixes kind 0. The byte constructor uses TransitionTarget.DEFAULT for kind 2 and NaN for any
 * other kind.
 */
package unnamed;

public final class ConstraintSetWriter extends PaintBackendBase {
    public final byte kind;
    public final ConstraintScope scope;

    public ConstraintSetWriter(ConstraintScope constraintScope, ConstraintDimension constraintDimension) {
        // The given dimension becomes the starting value held by the base class, and kind is fixed
        // at 0.
        super((Object) constraintDimension, (byte) 5);
        this.kind = 0;
        this.scope = constraintScope;
    }

    @Override
    public final void onValueChanged(ImageLayer3 maskLayer3, Object obj, Object obj2) {
        byte kind = this.kind;
        ConstraintScope scope = this.scope;
        // kind 0: dimension, kind 1: horizontal weight, otherwise: transition target
        switch (kind) {
            case 0: {
                ConstraintDimension constraintDimension = (ConstraintDimension) obj;
                ConstraintDimension constraintDimension2 = (ConstraintDimension) obj2;
                ConstraintBuilder constraintBuilder = scope.builder;
                String name = maskLayer3.getName();
                // Only the new value is written; a null new dimension throws NullPointerException
                // here.
                constraintDimension2.getClass();
                DimensionDescriptor dimensionDescriptor = constraintDimension2.base;
                DimensionDescriptor dimensionDescriptor2 = constraintDimension2.max;
                DimensionDescriptor dimensionDescriptor3 = constraintDimension2.min;
                SpecElement spec;
                // If neither min nor max holds a value or a reference, the base descriptor's spec
                // is written on its own. Otherwise an object is built with "value" plus whichever
                // of "min" and "max" are set. For example, a dimension with only max set gives an
                // object with "max" and "value" keys and no "min".
                if (dimensionDescriptor3.value == null && dimensionDescriptor3.ref == null && dimensionDescriptor2.value == null && dimensionDescriptor2.ref == null) {
                    spec = dimensionDescriptor.toSpec();
                } else {
                    ConstraintBuilder constraintBuilder2 = new SpecObject(new char[0]);
                    if (dimensionDescriptor3.value != null || dimensionDescriptor3.ref != null) {
                        constraintBuilder2.put("min", dimensionDescriptor3.toSpec());
                    }
                    if (dimensionDescriptor2.value != null || dimensionDescriptor2.ref != null) {
                        constraintBuilder2.put("max", dimensionDescriptor2.toSpec());
                    }
                    constraintBuilder2.put("value", dimensionDescriptor.toSpec());
                    spec = constraintBuilder2;
                }
                // The key is the property's name from maskLayer3, so every change to the same
                // property writes under the same name.
                constraintBuilder.put(name, spec);
                return;
            }
            case 1: {
                ((Number) obj).floatValue();
                float floatValue = ((Number) obj2).floatValue();
                // NaN is also the byte constructor's initial value and means no weight. In that
                // case nothing is written, and any earlier hWeight entry is left as it was.
                if (!Float.isNaN(floatValue)) {
                    scope.builder.put("hWeight", new FixedDimensionSpec(floatValue));
                }
                return;
            }
            default: {
                TransitionTarget transitionTarget = (TransitionTarget) obj;
                TransitionTarget transitionTarget2 = (TransitionTarget) obj2;
                // Only the new target's value is passed on, under the property's name.
                scope.builder.putTarget(maskLayer3.getName(), transitionTarget2.value);
                return;
            }
        }
    }

    public ConstraintSetWriter(ConstraintScope constraintScope, byte b) {
        // Kind 2 starts from TransitionTarget.DEFAULT. Any other kind starts from NaN, so the
        // weight case writes nothing until a real number arrives.
        super((b == 2 ? TransitionTarget.DEFAULT : Float.valueOf(Float.NaN)), (byte) 5);
        this.kind = b;
        this.scope = constraintScope;
    }
}
