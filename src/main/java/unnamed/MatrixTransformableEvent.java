/*
 * Supplies a fixed Matrix to MatrixUpdater callers by copying it into whatever target is passed,
 * and compares events by that matrix's value.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixTransformableEvent extends MatrixUpdater {

   public final Matrix matrix;

   public MatrixTransformableEvent(Matrix matrix) {
      this.matrix = matrix;
   }

   @Override
   public final void updateMatrix(int width, int height, Matrix target) {
      // width and height are ignored; each call overwrites target with the stored matrix.
      target.set(this.matrix);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MatrixTransformableEvent) {
            MatrixTransformableEvent event = (MatrixTransformableEvent)other;
            if(this.matrix.equals(event.matrix)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Events with equal matrices are equal, so their hashes, the matrix hash times 31, agree.
      return this.matrix.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "MatrixTransformableEvent(matrix=" + this.matrix + ", generationId=null)";
   }
}
