/*
 * Byte source wrapper that counts the bytes read and, after each read, reports download progress
 * to the request's listener as a whole percent.
 */
package unnamed;

public final class ProgressTrackingSource extends ForwardingSource {
    public final DownloadRequest request;
    public long totalBytesRead = 0L;

    public ProgressTrackingSource(DownloadRequest downloadRequest, Source source) {
        super(source);
        this.request = downloadRequest;
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        long read = super.read(buffer2, j);
        // End of stream (-1) adds nothing and skips reporting. For example, 2,500 of 10,000 bytes
        // gives 250,000 / 10,000 = 25. Any exception while reporting is swallowed, so the read
        // result is still returned.
        long total = this.totalBytesRead += read != -1L ? read : 0L;
        DownloadRequest request = this.request;
        ProgressListener progressListener = request.progressListener;
        if (read != -1L) {
            long scaled = total * 100L;
            try {
                // Whole percent, truncated before it becomes a float.
                float progress = (int) (scaled / request.responseBody.contentLength());
                ProgressReporter progressReporter = (ProgressReporter) progressListener;
                progressReporter.target.onProgress(progress, progressReporter.index + 1);
            } catch (Exception unused) {
            }
        }
        return read;
    }
}
