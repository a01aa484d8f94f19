/*
 * Derives crop data from a source size and its bounds. It holds a mapping built by the strategy, a
 * lazily computed transform, and the bounds as fractions of the size, both as they are and
 * mirrored left to right.
 */
package unnamed;

public final class CropMatrixHolder {

    public final Value source;

    public final MappingFactory strategy;

    public final ComplexMapping transform;

    public final LazyValue lazyTransform;

    public final RelativeRect forwardMatrix;

    public final RelativeRect inverseMatrix;

    public CropMatrixHolder(Value intSize, MappingFactory strategy) {
        this.source = intSize;
        this.strategy = strategy;
        int width = this.source.width;
        int height = this.source.height;
        this.transform = this.strategy.create(width, height);
        DispatchTask cropMatrixProvider = new DispatchTask(this, (byte) 7);
        this.lazyTransform = new LazyValue(cropMatrixProvider, null);
        Bounds rect = this.source.bounds;
        // fitTo runs before the divisions, so the fractions read the bounds as that call leaves
        // them.
        rect.fitTo(width, height);
        this.forwardMatrix = new RelativeRect(rect.left / (double) width, rect.top / (double) height, rect.right / (double) width, rect.bottom / (double) height);
        // The mirrored rect flips the horizontal edges and swaps them. For example, width 100 with
        // left 10 and right 30 gives 0.1 to 0.3 forward and 0.7 to 0.9 mirrored; vertical
        // fractions are unchanged.
        this.inverseMatrix = new RelativeRect((width - rect.right) / (double) width, rect.top / (double) height, (width - rect.left) / (double) width, rect.bottom / (double) height);
    }
}
