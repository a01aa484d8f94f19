/*
 * Carries an export format, listener and request code on an OutputWriter for an ExportHost,
 * returning them through three ShapeProvider getters.
 */
package unnamed;

public final class ImageExportParams extends OutputWriter implements ShapeProvider {
    public byte format;
    public ExportAction listener;
    public int requestCode;

    @Override
    public final int getLegCount() {
        return this.format;
    }

    @Override
    public final ExportAction getStyle() {
        return this.listener;
    }

    public ImageExportParams(ExportHost host) {
        super(host);
    }

    @Override
    public final int getIndex() {
        return this.requestCode;
    }
}
