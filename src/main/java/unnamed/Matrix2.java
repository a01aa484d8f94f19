/*
 * A row-major dense matrix of doubles in which element (r, c) lives at data[r * columns + c], and
 * every access is bounds-checked first.
 */
package unnamed;

public final class Matrix2 {
   public int rows;
   /**
    * Stored as a byte, so the column count cannot exceed 127.
    */
   public byte columns;
   public double[] data;

   /**
    * The row is checked first, so when both indexes are bad only the row error is raised; with 3
    * columns, (1, 2) maps to index 5.
    */
   public final void checkBounds(int row, int column) {
      if (row >= 0 && row < this.rows) {
         if (column < 0 || column >= this.columns) {
            Assertions3.raise(MiscUtils.appendInt(column, "Column index out of bounds: "));
         }

      } else {
         Assertions3.raise(MiscUtils.appendInt(row, "Row index out of bounds: "));
      }
   }

   public final double get(int row, int column) {
      this.checkBounds(row, column);
      return this.data[row * this.columns + column];
   }

   public final void set(double value, int row, int column) {
      this.checkBounds(row, column);
      this.data[row * this.columns + column] = value;
   }
}
