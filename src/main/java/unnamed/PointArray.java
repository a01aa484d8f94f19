package unnamed;

/**
 * One channel's displacement kernel on the mesh grid, two floats per vertex
 * (MeshCellCache makes it from a rendered patch, MeshLayoutSolver.computeCell adds it into a body's
 * field at the channel's strength).
 */
public final class PointArray {
    public final float[] values;

    public PointArray(float[] values) {
        this.values = values;
    }

    /** Adds {@code weight} times this kernel into {@code field}, slot by slot. */
    public final void accumulate(float weight, float[] field) {
        int count = Math.min(this.values.length, field.length);
        for (int k = 0; k < count; k++) {
            field[k] = field[k] + weight * this.values[k];
        }
    }
}
