/*
 * Takes a grid of (columns + 1) by (rows + 1) points, stored as interleaved x, y floats, and
 * derives two values per cell from three of its corner points. The base points and those cell
 * values are handed to a BitmapSource2. Two buffers the size of the base array are allocated for
 * later per-point work, and a further value is built lazily from a task on first use.
 */
package unnamed;

public final class GridMesh {
   public final int columns;
   public final float[] transformed;
   public final float[] baseVertices;
   public final int xOffset;
   public final int yOffset;
   public final float[] scratch;
   public final LazyValue meshLazy;
   public final BitmapSource2 mesh;
   public final int rows;

   public GridMesh(int xOffset, int yOffset, int columns, int rows, float[] baseVertices) {
      this.xOffset = xOffset;
      this.yOffset = yOffset;
      this.columns = columns;
      this.rows = rows;
      this.baseVertices = baseVertices;
      int vertexCount = baseVertices.length;
      int rowLines = rows + 1;
      // one (x, y) pair per grid point
      if (vertexCount != rowLines * 2 * (columns + 1)) {
         LogUtils.reportError("base vertex count does not match grid");
         throw null;
      } else {
         float[] cellValues = new float[columns * rows * 2];
         int out = 0;

         for(int row = 0; row < rows; ++row) {
            for(int column = 0; column < columns; ++column) {
               int topLeft = CircleSolver.gridOffset(row, columns + 1, column, 2);
               int nextRowStart = (row + 1) * (columns + 1);
               int bottomLeft = (nextRowStart + column) * 2;
               int next = out + 1;
               // For a cell, the first value combines the point at topLeft, the pair after it and
               // the point one row below. The second combines that next pair, the point diagonally
               // below it and the same lower point. Worked: columns 2, row 0, column 1 gives
               // bottomLeft 8 and the lower right pair at 10.
               cellValues[out] = MeshMath.combine(baseVertices, topLeft, topLeft + 2, bottomLeft);
               out = next + 1;
               cellValues[next] = MeshMath.combine(baseVertices, topLeft + 2, (column + nextRowStart) * 2 + 2, bottomLeft);
            }
         }

         this.mesh = new BitmapSource2(columns, rows, baseVertices, cellValues);
         // Both buffers match the base array's length, so they hold one x, y pair per grid point.
         this.transformed = new float[this.baseVertices.length];
         this.scratch = new float[this.baseVertices.length];
         DispatchTask task = new DispatchTask(this, (byte)13);
         this.meshLazy = new LazyValue(task, (Object)null);
      }
   }
}
