/*
 * Sample source contract whose buffered count is zero unless an implementation overrides it.
 */
package unnamed;

public interface SampleReader {
    default int getBufferedCount() {
        return 0;
    }

    void maybeThrowError();

    boolean isReady();

    int skipData(long positionUs);

    int readData(CloudPhotoRepository source, yr3 buffer, int flags);
}
