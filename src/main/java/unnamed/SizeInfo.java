/*
 * Holds one width/height pair with a fluid-height flag. It also provides a streaming parser that
 * reads a JSON array of such objects into a list, in array order.
 */
package unnamed;

import android.util.JsonReader;

import java.util.ArrayList;

public final class SizeInfo {
  public final int width;
  public final int height;
  public final boolean isFluidHeight;

  public SizeInfo(int width, int height, boolean isFluidHeight) {
    this.width = width;
    this.height = height;
    this.isFluidHeight = isFluidHeight;
  }

  public static ArrayList<SizeInfo> parseSizes(JsonReader jr) {
    try {
      boolean isFluidHeight;
      int width;
      int height;
      String name;
      ArrayList<SizeInfo> sizes = new ArrayList<>();
      jr.beginArray();
      while (jr.hasNext()) {
        jr.beginObject();
        // Defaults are reset for each object, so a missing key yields 0 or false instead of a
        // value carried over from the previous entry. If a key appears twice in one object, the
        // last value wins.
        isFluidHeight = false;
        width = (0);
        height = (0);
        while (jr.hasNext()) {
          name = jr.nextName();
          if ("width".equals(name)) {
            width = jr.nextInt();
          } else if ("height".equals(name)) {
            height = jr.nextInt();
          } else if ("is_fluid_height".equals(name)) {
            isFluidHeight = jr.nextBoolean();
          } else {
            // Unknown keys are skipped with skipValue, which also consumes any nested object or
            // array they hold.
            jr.skipValue();
          }
        }
        jr.endObject();
        sizes.add(new SizeInfo(width, height, isFluidHeight));
      }
      jr.endArray();
      return sizes;
    } catch (Throwable thrown) {
      // Any failure, including the IOException from malformed JSON, is rethrown unchanged without
      // being wrapped. The method therefore declares no checked exception.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime. The original throwable propagates as-is, and the
    // declared RuntimeException return exists only so callers can write throw.
    throw (T) thrown;
  }
}
