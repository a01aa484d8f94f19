/*
 * Thirteen anchor choices: None, plus three positions along each of the four edges.
 */
package unnamed;

public enum AnchorPosition {
    None,
    LeftTop,
    LeftCenter,
    LeftBottom,
    RightTop,
    RightCenter,
    RightBottom,
    BottomLeft,
    BottomCenter,
    BottomRight,
    TopLeft,
    TopCenter,
    TopRight;
}
