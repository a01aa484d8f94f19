/*
 * Writes one value from a RenderRequest into one GL uniform location held by a RenderTarget. The
 * kind selects the uniform and the GLES20 call: an int mode, a two-float vector, a four-float
 * vector, a float pair, a single float or a flip flag. Each call sets a uniform of the program
 * current on the calling thread's GL context, so the call must be made on a thread where that
 * program is active.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.opengl.GLES20;

import java.util.Arrays;

public final class UniformSetter implements Function1 {
   public final byte kind;
   public final RenderTarget locations;

   public UniformSetter(RenderTarget renderTarget, byte b) {
      this.kind = b;
      this.locations = renderTarget;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      RenderTarget target = this.locations;
      RenderRequest request = (RenderRequest)value;
      switch (kind) {
         case 0:
            // getClass makes a null request throw NullPointerException before any GL call in every
            // branch.
            request.getClass();
            GLES20.glUniform1i(target.maskModeLocation, request.mode);
            break;
         case 1:
            request.getClass();
            int location = target.imageSizeLocation;
            float[] point = request.point;
            // Only the first two elements are copied out, so extra elements are ignored and an
            // array shorter than two throws ArrayIndexOutOfBoundsException.
            GLES20.glUniform2fv(location, 1, new float[]{point[0], point[1]}, 0);
            break;
         case 2:
            request.getClass();
            location = target.shapePositionLocation;
            float[] values = request.values;
            // With count 1 and offset 0, the call reads the first four floats, so values must hold
            // at least four.
            GLES20.glUniform4fv(location, 1, Arrays.copyOf(values, values.length), 0);
            break;
         case 3:
            request.getClass();
            GLES20.glUniform2f(target.gradientAlphaLocation, request.x, request.y);
            break;
         case 4:
            request.getClass();
            GLES20.glUniform1f(target.shapeRotationLocation, request.alpha);
            break;
         default:
            request.getClass();
            location = target.flipYLocation;
            int flipValue;
            // The boolean is passed to glUniform1i as 1 or 0.
            if (request.flipped) {
               flipValue = 1;
            } else {
               flipValue = 0;
            }
            GLES20.glUniform1i(location, flipValue);
      }

      return unit;
   }
}
