/*
 * A Function0 whose invoke result depends on mode. Mode 0 returns the counter file, made from the
 * directory path plus counterSuffix. Any mode other than 0 or 1 returns the data file, made from
 * the directory path plus fileSuffix; both file modes first pass the file to
 * StoreHolder.ensureExists. Mode 1 loads the native library, gets the counter file through a
 * mode-0 instance, truncates it and creates a native shared counter from its descriptor, wrapped
 * in a v1e. Any throwable, checked ones included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

public final class SharedCounterFactory extends LambdaBase implements Function0 {
    public final byte mode;
    public final StoreHolder holder;

    public SharedCounterFactory(StoreHolder holder, byte mode) {
        super(0);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0:
                    {
                        String suffix = this.holder.counterSuffix;
                        // The suffix is joined to the path by plain string concatenation, so it
                        // must carry its own separator if one is needed.
                        File file = new File(holder.directory.getAbsolutePath() + suffix);
                        StoreHolder.ensureExists(file);
                        return file;
                    }

                case 1:
                    {
                        System.loadLibrary("datastore_shared_counter");
                        // Uses a mode-0 instance so the counter file is passed through
                        // ensureExists before it is opened.
                        File counterFile = (File) new SharedCounterFactory(holder, (byte) 0).invoke();
                        ParcelFileDescriptor descriptor = null;
                        try {
                            descriptor = ParcelFileDescriptor.open(counterFile, 939524096);
                            int fd = descriptor.getFd();
                            NativeSharedCounter nativeCounter = v1e.b;
                            // A non-zero truncate result becomes an IOException, and no counter is
                            // created.
                            if (nativeCounter.nativeTruncateFile(fd) != 0) {
                                String message = "Failed to truncate " +
                                        "counter file";
                                throw new IOException(message);
                            } else {
                                long address = nativeCounter.nativeCreateSharedCounter(fd);
                                // A negative address means creation failed and becomes an
                                // IOException.
                                if (address < 0L) {
                                    String message = "Failed to mmap counter " +
                                            "file";
                                    throw new IOException(message);
                                } else {
                                    return new v1e(address);
                                }
                            }
                        } finally {
                            // The descriptor is closed after both success and failure; it stays
                            // null only when open itself threw.
                            if (descriptor != null) {
                                descriptor.close();
                            }
                        }
                    }

                default:
                    {
                        String suffix = this.holder.fileSuffix;
                        File file = new File(this.holder.directory.getAbsolutePath() + suffix);
                        StoreHolder.ensureExists(file);
                        return file;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
