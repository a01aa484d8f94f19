/*
 * Builds a contour model from a flat array of normalized landmark coordinates. createModel uses
 * the four index maps loaded at class init to pick point groups out of the array, joins them into
 * contours and a midline, and derives extents, anchor points and sizes in pixel space. Each point
 * is a packed long whose y is read from its low 32 bits as float bits. scalePoint turns normalized
 * values into pixels, and packContour flattens each contour into a fixed 42-float layout.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

public final class ContourUtils {

  /**
   * Index lists copied from ContourConfig at class load; each entry is a point number n whose
   * coordinates sit at 2n and 2n+1 in the raw array.
   */
  public static final int[] upperIndexMap;
  public static final int[] centerIndexMap;
  public static final int[] lowerIndexMap;
  public static final int[] sideIndexMap;

  static {
    ContourConfigCompanion companion = ContourConfig.Companion;
    upperIndexMap  = ContourConfig.upper.toIntArray();
    centerIndexMap = ContourConfig.center.toIntArray();
    lowerIndexMap  = ContourConfig.lower.toIntArray();
    sideIndexMap   = ContourConfig.side.toIntArray();
  }

  /** Computes the average x and y of the points in the list. */
  public static long averagePoint(AbstractList points) {
    // Reciprocal of the count, applied once to each sum; for an empty list it is Infinity and both
    // returned coordinates become NaN.
    float pointsAverage = 1.0f / points.size();
    double sumY = 0.0;
    double sumX = 0.0;

    for(Iterator iterator = points.iterator(); iterator.hasNext();) {
      sumX += (double) PointEncoder.getX(((PointEncoder) iterator.next()).packed);
    }

    // The double sum is narrowed to float before scaling, so x values 0.2, 0.4 and 0.6 sum to 1.2
    // and give 0.4.
    float averageX = (float) sumX * pointsAverage;

    for(Iterator iterator = points.iterator(); iterator.hasNext();) {
      sumY += (double) Float.intBitsToFloat((int) ((PointEncoder) iterator.next()).packed);
    }

    return PointEncoder.pack(averageX, (float) sumY * pointsAverage);
  }

  /**
   * Packs the given list of {@link PointEncoder} as a flat float array of 21 x/y pairs, scaled to the given width and
   * height. The contour is closed with its first point, which also pads the rest of the array. Contours of more than
   * 20 points are rejected.
   *
   * @param contour The contour points.
   * @param width   The base width.
   * @param height  The base height.
   * @return The packed contour.
   */
  public static float[] packContour(AbstractList contour, int width, int height) {
    // The array holds 21 pairs, one more than the limit, so the closing copy of the first point
    // always has a slot; more than 20 points yields null.
    if(contour.size() > 20) {
      LogUtils.e("contour has " + contour.size() + " points, max is " + 20);
      return null;
    }

    float[] result     = new float[42];
    long    firstPoint = scalePoint(width, height, ((PointEncoder) CollectionExtensions.first(contour)).packed);

    for(int i = 0, j = contour.size(); i < j; i++) {
      long point = scalePoint(width, height, ((PointEncoder) contour.get(i)).packed);
      result[i * 2]     = PointEncoder.getX(point);
      result[i * 2 + 1] = Float.intBitsToFloat((int) point);
    }

    result[contour.size() * 2]     = PointEncoder.getX(firstPoint);
    result[contour.size() * 2 + 1] = Float.intBitsToFloat((int) firstPoint);

    // With 3 points, pairs 0 to 2 hold the points, pair 3 closes the contour, and pairs 4 to 20
    // repeat the first point.
    for(int i = contour.size() + 1; i < 21; i++) {
      result[i * 2]     = PointEncoder.getX(firstPoint);
      result[i * 2 + 1] = Float.intBitsToFloat((int) firstPoint);
    }

    return result;
  }

  public static ArrayList selectPoints(float[] flatPoints, int[] indices) {
    ArrayList result = new ArrayList(indices.length);

    for(int i : indices) {
      float x = flatPoints[i * 2];
      float y = flatPoints[i * 2 + 1];
      result.add(new PointEncoder(PointEncoder.pack(x, y)));
    }

    return result;
  }

  /** Scales a point in model-space to final-space. 2D only. */
  public static long scalePoint(int width, int height, long point) {
    // Multiplies x by width and y by height, so (0.5, 0.25) in a 640 by 480 frame becomes (320,
    // 120).
    return PointEncoder.pack(PointEncoder.getX(point) * width, Float.intBitsToFloat((int) point) * height);
  }

  /** Builds the contour model for the given size from the raw landmark coordinates. */
  public static ContourModel createModel(int width, int height, float[] rawPoints) {
    // Non-positive sizes return null before any point is read, since every later span is
    // multiplied by them.
    if(!(width > 0)) {
      LogUtils.w("width must be > 0");
      return null;
    }
    if(!(height > 0)) {
      LogUtils.w("height must be > 0");
      return null;
    }

    int[] centerIndices = centerIndexMap;
    ArrayList innerPoints = selectPoints(rawPoints, centerIndices);
    ArrayList outerPoints = selectPoints(rawPoints, upperIndexMap);
    ArrayList tipPoints = selectPoints(rawPoints, sideIndexMap);
    ArrayList underPoints = selectPoints(rawPoints, lowerIndexMap);

    // Both contours are packed later by packContour, so each must stay within 20 points or the
    // model receives null for it.
    ArrayList skinContour = CollectionExtensions.plus((Iterable) CollectionExtensions.drop(1, CollectionExtensions.shiftView(new ListWrapper(outerPoints), 1)), innerPoints);
    ArrayList underContour = CollectionExtensions.plus((Iterable) CollectionExtensions.drop(1, CollectionExtensions.shiftView(new ListWrapper(underPoints), 1)), tipPoints);

    // Midpoints between matching tip and under points.
    int midCount = Math.min(tipPoints.size(), underPoints.size());
    MutableListBuilder midBuilder = new MutableListBuilder(midCount);
    // Pairs are matched by position and only up to the shorter list, so extra tip or under points
    // are ignored; tip (0.4, 0.6) and under (0.4, 0.7) give (0.4, 0.65).
    for(int i = 0; i < midCount; i++) {
      float tipX = PointEncoder.getX(((PointEncoder) tipPoints.get(i)).packed);
      float midX = (PointEncoder.getX(((PointEncoder) underPoints.get(i)).packed) + tipX) * 0.5f;
      float tipY = Float.intBitsToFloat((int) ((PointEncoder) tipPoints.get(i)).packed);
      long mid = PointEncoder.pack(midX, (Float.intBitsToFloat((int) ((PointEncoder) underPoints.get(i)).packed) + tipY) * 0.5f);
      midBuilder.add(new PointEncoder(mid));
    }
    BuiltList midline = ListBuilderExtensions.build(midBuilder);

    long firstInner = ((PointEncoder) CollectionExtensions.first(innerPoints)).packed;
    long lastInner = ((PointEncoder) CollectionExtensions.last(innerPoints)).packed;
    // Picks the inner point taken from raw point 0, found by the position of 0 inside
    // centerIndexMap.
    long anchorInner = ((PointEncoder) innerPoints.get(ArrayExtensions.indexOf(0, centerIndices))).packed;
    long midAverage = averagePoint(midline);
    float firstX = PointEncoder.getX(firstInner);
    // Used as the x of both lowerPoint and upperPoint.
    float centerX = 0.5f * (PointEncoder.getX(lastInner) + firstX);

    Iterator innerIterator = innerPoints.iterator();
    // Each min or max scan needs a non-empty list; on an empty one noSuchElement is called, and
    // null is returned if that call comes back.
    if(!innerIterator.hasNext()) {
      CollectionErrors.noSuchElement();
      return null;
    }
    float innerMinY = Float.intBitsToFloat((int) ((PointEncoder) innerIterator.next()).packed);
    while(innerIterator.hasNext()) {
      innerMinY = Math.min(innerMinY, Float.intBitsToFloat((int) ((PointEncoder) innerIterator.next()).packed));
    }

    Iterator outerIterator = outerPoints.iterator();
    if(!outerIterator.hasNext()) {
      CollectionErrors.noSuchElement();
      return null;
    }
    float outerMaxY = Float.intBitsToFloat((int) ((PointEncoder) outerIterator.next()).packed);
    while(outerIterator.hasNext()) {
      outerMaxY = Math.max(outerMaxY, Float.intBitsToFloat((int) ((PointEncoder) outerIterator.next()).packed));
    }

    float spanX = PointEncoder.getX(lastInner) - PointEncoder.getX(firstInner);
    float widthF = width;
    // Each span is clamped to at least 0.0001 before scaling so later sizes stay positive; a span
    // of -0.02 at width 640 gives 0.064.
    float contourWidth = (spanX < 0.0001f ? 0.0001f : spanX) * widthF;

    Iterator skinMaxIterator = skinContour.iterator();
    if(!skinMaxIterator.hasNext()) {
      CollectionErrors.noSuchElement();
      return null;
    }
    float skinMaxY = Float.intBitsToFloat((int) ((PointEncoder) skinMaxIterator.next()).packed);
    while(skinMaxIterator.hasNext()) {
      skinMaxY = Math.max(skinMaxY, Float.intBitsToFloat((int) ((PointEncoder) skinMaxIterator.next()).packed));
    }

    Iterator skinMinIterator = skinContour.iterator();
    if(!skinMinIterator.hasNext()) {
      CollectionErrors.noSuchElement();
      return null;
    }
    float skinMinY = Float.intBitsToFloat((int) ((PointEncoder) skinMinIterator.next()).packed);
    while(skinMinIterator.hasNext()) {
      skinMinY = Math.min(skinMinY, Float.intBitsToFloat((int) ((PointEncoder) skinMinIterator.next()).packed));
    }

    float skinSpanY = skinMaxY - skinMinY;
    float heightF = height;
    float skinHeight = (skinSpanY < 0.0001f ? 0.0001f : skinSpanY) * heightF;
    int midAverageBits = (int) midAverage;
    // Gap between the smallest inner y and the midline average y; upperSpan measures from that
    // average to the largest outer y.
    float lowerSpan = Float.intBitsToFloat(midAverageBits) - innerMinY;
    float lowerGap = (lowerSpan < 0.0001f ? 0.0001f : lowerSpan) * heightF;
    float upperSpan = outerMaxY - Float.intBitsToFloat(midAverageBits);
    float upperGap = (upperSpan < 0.0001f ? 0.0001f : upperSpan) * heightF;
    // Placed 58 percent of the way from innerMinY to the midline y using the unclamped span;
    // innerMinY 0.4 and midline y 0.6 give y 0.516 before scaling.
    long lowerPoint = scalePoint(width, height,
        PointEncoder.pack(centerX, (Float.intBitsToFloat(midAverageBits) - innerMinY) * 0.58f + innerMinY));
    float midAverageY = Float.intBitsToFloat(midAverageBits);
    // Placed 55 percent of the way from the midline y to outerMaxY; midline 0.6 and outer 0.8 give
    // 0.71.
    long upperPoint = scalePoint(width, height,
        PointEncoder.pack(centerX, (outerMaxY - Float.intBitsToFloat(midAverageBits)) * 0.55f + midAverageY));

    // Distance between landmarks 234 and 454.
    long leftLandmark = scalePoint(width, height, PointEncoder.pack(rawPoints[468], rawPoints[469]));
    long rightLandmark = scalePoint(width, height, PointEncoder.pack(rawPoints[908], rawPoints[909]));
    // Measured after scaling, so the distance is in pixels.
    float deltaX = PointEncoder.getX(rightLandmark) - PointEncoder.getX(leftLandmark);
    float deltaY = Float.intBitsToFloat((int) rightLandmark) - Float.intBitsToFloat((int) leftLandmark);
    float distance = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
    float landmarkDistance = distance < 0.0001f ? 0.0001f : distance;

    float smallSize = 0.065f * contourWidth;
    // Heights follow the size but never drop below a gap fraction or a floor of 1.2 here and 1.5
    // below; with contourWidth 200, smallSize is 13, and a lowerGap of 80 gives max(5.98, 8, 1.2)
    // = 8.
    float smallHeight = Math.max(0.46f * smallSize, Math.max(0.1f * lowerGap, 1.2f));
    float largeSize = 0.13f * contourWidth;
    float largeHeight = Math.max(0.22f * largeSize, Math.max(upperGap * 0.12f, 1.5f));

    // Both size pairs are enlarged by 1.45 here, and the last four values are fixed fractions of
    // contourWidth.
    return new ContourModel(packContour(skinContour, width, height), packContour(underContour, width, height),
        packContour(midline, width, height), skinContour.size(), midline.getSize(),
        PointEncoder.pack(widthF, heightF), PointEncoder.pack(1.0f / widthF, 1.0f / heightF),
        scalePoint(width, height, firstInner), scalePoint(width, height, lastInner),
        scalePoint(width, height, anchorInner), scalePoint(width, height, averagePoint(outerPoints)), lowerPoint,
        upperPoint, PointEncoder.pack(smallSize * 1.45f, smallHeight * 1.45f),
        PointEncoder.pack(largeSize * 1.45f, largeHeight * 1.45f), landmarkDistance, contourWidth, skinHeight,
        contourWidth * 0.12f, contourWidth * 0.02f, contourWidth * 0.03f, contourWidth * 0.15f);
  }
}
