/*
 * Exposes one RenderState through getData.
 */
package unnamed;

public interface DataHolder {
    RenderState getData();
}
