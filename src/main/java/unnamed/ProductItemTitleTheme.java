/*
 * Value type for a product item title's height, horizontal margin and font size. The two floats
 * are compared and formatted by DimensionValue, and the packed long font size by TextSizeValue.
 */
package unnamed;

public final class ProductItemTitleTheme {
  public final float height;
  public final float marginHorizontal;
  public final long fontSize;

  public ProductItemTitleTheme(float height, float marginHorizontal, long fontSize) {
    this.height = height;
    this.marginHorizontal = marginHorizontal;
    this.fontSize = fontSize;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProductItemTitleTheme)) return false;
    ProductItemTitleTheme that = (ProductItemTitleTheme) other;
    // Equality goes through these helpers rather than == so that it matches how each unit is
    // compared.
    return DimensionValue.isEqual(height, that.height) &&
        DimensionValue.isEqual(marginHorizontal, that.marginHorizontal) &&
        TextSizeValue.isEqual(fontSize, that.fontSize);
  }

  @Override
  public final int hashCode() {
    // Height hash times 31 is combined with marginHorizontal by HashCombiner; Long.hashCode of
    // fontSize is then added.
    int combined = HashCombiner.combineFloat(marginHorizontal, Float.hashCode(height) * 31, 31);
    TextSizeType[] types = TextSizeValue.types;
    return Long.hashCode(fontSize) + combined;
  }

  @Override
  public final String toString() {
    String h = DimensionValue.format(height);
    String mh = DimensionValue.format(marginHorizontal);
    String fs = TextSizeValue.format(fontSize);
    return "ProductItemTitleTheme(height=" + h + ", marginHorizontal=" + mh + ", fontSize=" + fs + ")";
  }
}
