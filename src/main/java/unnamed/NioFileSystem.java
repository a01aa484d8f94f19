/*
 * File system backed by java.nio: paths are rebuilt from UTF-8 bytes, moves pass two copy options
 * from ErrorFormatter, and metadata reads basic attributes of the path itself, turning an
 * unreadable path into null and each zero time into null.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {

    // A zero time means the file system does not report it
    public static Long toMillisOrNull(FileTime time) {
        // A time of 0 ms gives null; 1500 ms gives 1500.
        long toMillis = time.toMillis();
        Long millis = toMillis;
        if (toMillis != 0L) {
            return millis;
        }
        return null;
    }

    @Override
    public final void move(FilePath source, FilePath target) {
        try {
            try {
                Path sourcePath = Paths.get(source.bytes.utf8());
                Path targetPath = Paths.get(target.bytes.utf8());
                // Both CopyOption values apply to this one move, and no fallback move is tried
                // here.
                Files.move(sourcePath, targetPath, ErrorFormatter.atomicMove(), ErrorFormatter.replaceExisting());
            } catch (NoSuchFileException e) {
                // A missing path surfaces as FileNotFoundException carrying the NIO message,
                // rethrown unchecked by the outer catch.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e2) {
                // An unsupported option goes to ErrorLogger.ioError and the move is not retried.
                ErrorLogger.ioError("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FileMetadata metadata(FilePath path) {
        try {
            Path nioPath = Paths.get(path.bytes.utf8());
            BasicFileAttributes nioAttributes;
            try {
                // With NOFOLLOW_LINKS the attributes describe a link itself rather than its
                // target.
                nioAttributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                // Any FileSystemException, NoSuchFileException included, means no metadata and a
                // null result.
                return null;
            }
            // The target is read only for links and kept as stored, so it may be a relative path.
            Path symlinkTarget = nioAttributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
            boolean regularFile = nioAttributes.isRegularFile();
            boolean directory = nioAttributes.isDirectory();
            FilePath symlink = symlinkTarget != null ? PathFactory.fromString(symlinkTarget.toString()) : null;
            Long size = nioAttributes.size();
            FileTime creationTime = nioAttributes.creationTime();
            Long createdAt = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime modifiedTime = nioAttributes.lastModifiedTime();
            Long modifiedAt = modifiedTime != null ? toMillisOrNull(modifiedTime) : null;
            FileTime accessTime = nioAttributes.lastAccessTime();
            Long accessedAt = accessTime != null ? toMillisOrNull(accessTime) : null;
            return new FileMetadata(regularFile, directory, symlink, size, createdAt, modifiedAt, accessedAt);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
