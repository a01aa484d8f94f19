/*
 * Adds nothing to OutputWriter beyond passing kind to its constructor.
 */
package unnamed;

public final class ImageExportFragment extends OutputWriter {
    public ImageExportFragment(byte kind) {
        super(kind);
    }
}
