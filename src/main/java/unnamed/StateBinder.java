/*
 * Resolves to a ResultHolder whose value wraps the current spec, reusing the incoming holder when
 * one is passed in.
 */
package unnamed;

public final class StateBinder
 extends ModifierNode2
 implements ModifierElement {
    public AlignmentSpec spec;

    @Override
    public final Object resolve(DensityConverter density, Object current) {
        // Any other current value, including null, is replaced by a fresh ResultHolder.
        ResultHolder result = current instanceof ResultHolder ? (ResultHolder)current : null;
        if (result == null) {
            result = new ResultHolder();
        }
        result.value = new SpecWrapper(spec);
        return result;
    }
}
