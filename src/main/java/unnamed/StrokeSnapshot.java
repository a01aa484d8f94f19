package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The push brush's undo step (StrokeDrawer.pendingAction): the grid's points and dirty flag as they
 * were when a stroke began. Invoked it gives itself, the step the history keeps; swap() trades its
 * points with the grid's, so a second swap (redo) gives the stroke back.
 */
public final class StrokeSnapshot implements Function0<StrokeSnapshot> {
    public final StrokeDrawer drawer;
    public final float[] points;
    public boolean dirty;

    public StrokeSnapshot(StrokeDrawer drawer, float[] points, boolean dirty) {
        this.drawer = drawer;
        this.points = points;
        this.dirty = dirty;
    }

    @Override
    public StrokeSnapshot invoke() {
        return this;
    }

    public void swap() {
        PointGrid grid = drawer.grid;
        float[] table = grid.pointTable;
        for (int i = 0; i < table.length; i++) {
            float value = table[i];
            table[i] = points[i];
            points[i] = value;
        }
        boolean gridDirty = grid.dirty;
        grid.dirty = dirty;
        dirty = gridDirty;
        drawer.invalidate();
    }
}
