/*
 * Maps a float value separately along the x axis and the y axis.
 */
package unnamed;

public interface FloatTransform2
{
    float convertX(final float value);
    
    float convertY(final float value);
}
