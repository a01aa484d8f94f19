/*
 * Holds a grid of control points for a mesh, stored as interleaved x,y floats indexed by column
 * and row. placePoint moves one point. If the target lies inside insideRegion, it bisects between
 * the current point and the target and stops at the last point outside the region. A named
 * "bodyMesh" scope is created and started lazily on first access of pathIterator.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Region;
import androidx.compose.ui.graphics.AndroidPath;

public final class PointGrid {
  public int columns = 100;
  public int rows = 100;
  public int gridX = 5; //横向格子数量
  public int gridY = 5; //纵向格子数量
  /**
   * Holds (gridX+1)*(gridY+1) pairs. 72 floats fit the default 5 by 5 grid exactly: 6*6 points
   * times 2.
   */
  public float[] pointTable = new float[6 * 12];
  public Path path;
  public AndroidPath listener;
  public final LazyValue pathIterator;
  public final Region insideRegion = new Region();
  public final Region outsideRegion = new Region();
  public boolean dirty;
  public String name;

  public PointGrid() {
    // The grid's "bodyMesh" store, opened (activate is the
    // store's start).
    pathIterator = new LazyValue(() -> {
      CoroutineScope2 coroutineScope1 = CoroutineScope2.create("bodyMesh");
      coroutineScope1.start();
      return coroutineScope1;
    }, null);
  }
  public final float getPointX(int x, int y){
    // Row-major index, doubled for the pair. For x=2, y=1 and gridX=5, x is read at 2*(2+6)=16 and
    // y at 17.
    return pointTable[2 * (x + y * (gridX + 1))];
  }
  public final float getPointY(int x, int y){
    return pointTable[1 + (2 * (x + y * (gridX + 1)))];
  }
  public final boolean containsPoint(float x, float y) {
    // Without a path nothing counts as inside, so placePoint just stores the target.
    if (path == null) {
      return false;
    }
    int x1 = Math.round(x);
    int y1 = Math.round(y);
    return insideRegion.contains(x1, y1);
  }


  public final void setPoint(float x, int posX, float y, int posY){
    int index = 2 * (posX + posY * (gridX + 1));
    pointTable[index] = x;
    pointTable[1+index] = y;
  }

  public final void placePoint(float x, int posX, float y, int posY) {
    if (!containsPoint(x, y)){
      setPoint(x, posX, y, posY);
      return;
    }
    float px = getPointX(posX, posY);
    float py = getPointY(posX, posY);
    // 点按两个 float 位打包：x 在高 32 位，y 在低 32 位
    long min = Float.floatToRawIntBits(py) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(px) << 32;
    long max = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;

    while (true) {
      float minX = Float.intBitsToFloat((int) (min >> 32));
      float maxX = Float.intBitsToFloat((int) (max >> 32));
      float minY = Float.intBitsToFloat((int) (min & 0xFFFFFFFFL));
      float maxY = Float.intBitsToFloat((int) (max & 0xFFFFFFFFL));
      float deltaX = maxX - minX;
      float deltaY = maxY - minY;
      // Each pass halves the gap. Comparing the squared distance with 4 stops once the two ends
      // are within 2 pixels.
      if (!(deltaY * deltaY + deltaX * deltaX > 4)){
        break;
      }
      float newX = (minX + maxX) / 2;
      float newY = (minY + maxY) / 2;
      long point = Float.floatToRawIntBits(newY) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(newX) << 32;
      boolean flag;
      // 两个分量都是 NaN 的点视为未指定
      if ((point & 0x7fffffff7fffffffL) == 9205357640488583168L) {
        flag = false;
      } else {
        int pointX = Math.round(Float.intBitsToFloat((int) (point >> 32)));
        int pointY = Math.round(Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)));
        flag = insideRegion.contains(pointX, pointY);
      }
      // An inside midpoint becomes the new far end and an outside midpoint the new near end, so
      // min always stays outside the region.
      if (flag){
        max = point;
      } else {
        min = point;
      }
    }
    if ((min & 0x7fffffff7fffffffL) == 9205357640488583168L){
      setPoint(x, posX, y, posY);
    } else {
      // Storing min leaves a point that was moved into the region just short of its edge.
      setPoint(Float.intBitsToFloat((int) (min >> 32)), posX, Float.intBitsToFloat((int) (min & 0xFFFFFFFFL)), posY);
    }
  }
}
