/*
 * A FontFamily that wraps one MultiTypeWrapper typeface; equals, hashCode and toString are all
 * based on that typeface.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamily {
  public final MultiTypeWrapper typeface;

  public LoadedFontFamily(MultiTypeWrapper typeface) {
    this.typeface = typeface;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LoadedFontFamily)) {
      return false;
    }
    MultiTypeWrapper otherTypeface = ((LoadedFontFamily) other).typeface;
    // Typefaces are compared by reference, so two families are equal only when they share the same
    // typeface object.
    return this.typeface == otherTypeface;
  }

  @Override
  public final int hashCode() {
    return typeface.hashCode();
  }

  @Override
  public final String toString() {
    return "LoadedFontFamily(typeface=" + typeface + ")";
  }
}
