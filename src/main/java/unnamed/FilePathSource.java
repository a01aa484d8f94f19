/*
 * Wraps a file-system path as a byte source and sink. It gives a read-only descriptor opened
 * through the application's ContentResolver, an input stream for an existing file, and an output
 * stream that first creates missing parent directories.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ralbenex.codeutils.AppContextHolder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FilePathSource implements InputStreamSource, OutputStreamProvider {
    public final String path;

    public FilePathSource(String str) {
        // Throws NullPointerException for a null path, so path is never null.
        str.getClass();
        this.path = str;
    }

    @Override
    public final FileDescriptor openFileDescriptor2() throws FileNotFoundException {
        Uri uri = FileUris.toUri(new File(this.path), true);
        // Returns null, rather than throwing, when no URI can be made or the resolver gives no
        // descriptor.
        if (uri != null) {
            ParcelFileDescriptor openFileDescriptor = AppContextHolder.getApplication().getContentResolver().openFileDescriptor(uri, "r");
            if (openFileDescriptor != null) {
                return openFileDescriptor.getFileDescriptor();
            }
        }
        return null;
    }

    @Override
    public final InputStream getInputStream() throws FileNotFoundException {
        File file = new File(this.path);
        if (!file.exists()) {
            return null;
        }
        return new FileInputStream(file);
    }

    @Override
    public final OutputStream getOutputStream() throws FileNotFoundException {
        File file = new File(this.path);
        File parentFile = file.getParentFile();
        // A path with no parent part, such as a bare file name, yields null.
        if (parentFile == null) {
            return null;
        }
        if (!parentFile.exists() && !parentFile.mkdirs()) {
            return null;
        }
        return new FileOutputStream(file);
    }
}
