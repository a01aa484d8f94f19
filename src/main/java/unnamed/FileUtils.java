/*
 * File helpers for cache and export files. They delete single files, whole trees or filtered
 * children, and copy files and directories. They also create parents and empty files, pick free
 * temp names under the "tem" cache folder, and find or insert image and video rows in MediaStore.
 * Most methods report failure as false instead of throwing. The recursive ones stop at the first
 * child that fails and keep what they already changed.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    public static final boolean delete(String path) {
        File file = null;
        // A null or blank path becomes a null File, which delete reports as
        // false.
        return INSTANCE.delete(path != null && !path.isBlank() ? new File(path) : file);
    }

    public static final boolean clearDirectory(File directory) {
        // Deletes only the children the filter accepts. The directory itself always stays, because
        // deleteFiltered never deletes its root.
        return deleteFiltered(directory, new IsFileFilter((byte) 1));
    }

    public static String getExtension(File file) {
        // "/a/b.tar.gz" gives "gz". "/a.b/c" gives "" because the last separator comes after the
        // dot. "/a/b." also gives "".
        String path = file.getPath();
        if (path.isBlank()) {
            return "";
        }
        int dotIndex = path.lastIndexOf('.');
        int separatorIndex = path.lastIndexOf(java.io.File.separator);
        if (dotIndex == -1 || separatorIndex >= dotIndex) {
            return "";
        }
        return path.substring(dotIndex + 1);
    }

    /**
     * Directories go through deleteRecursively, and a missing path counts as success. A path that
     * exists but is neither a file nor a directory returns false.
     */
    public final boolean delete(File file) {
        boolean deleted = false;
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            return deleteRecursively(file);
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isFile() && file.delete()) {
            deleted = true;
        }
        return deleted;
    }

    /**
     * Removes children depth first and then the directory itself. It returns true for a missing
     * path and false for a path that is not a directory.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            // listFiles returns null when the directory can't be read, so this also tries a plain
            // delete, which fails on a non-empty directory.
            return file.delete();
        }
        for (File subfile : listFiles) {
            if (subfile.isFile()) {
                if (!subfile.delete()) {
                    return false;
                }
            } else if (subfile.isDirectory() && !deleteRecursively(subfile)) {
                return false;
            }
        }
        return file.delete();
    }

    /**
     * Returns false for null and true for a missing path or an empty or unreadable listing. A
     * directory the filter accepts is removed with its whole subtree.
     */
    public static boolean deleteFiltered(File file, FileFilter fileFilter) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            return true;
        }
        for (File subfile : listFiles) {
            if (fileFilter.accept(subfile)) {
                if (subfile.isFile()) {
                    if (!subfile.delete()) {
                        return false;
                    }
                } else if (subfile.isDirectory() && !deleteRecursively(subfile)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static File getCacheDir(String name) {
        Context context = AppContextHolder.getContext();
        File file = context.getExternalCacheDir();
        // Falls back to the internal cache when no external cache dir is available. The mkdirs
        // result is ignored, so the returned directory may not exist.
        if (file == null) {
            file = context.getCacheDir();
        }
        File dir = new File(file, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A file for an export: createTempFile's free name.extension (ffmpeg does not overwrite a
     * file).
     */
    public static File createExportFile(String name, String extension) {
        return createTempFile(name, extension);
    }

    public static final boolean createFileIfAbsent(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // A directory already at this path makes the method return false.
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (!ensureDirectory(parent)) {
            return false;
        }
        try {
            // createNewFile returns false if something else created the file after the exists
            // check.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final File toFile(String path) {
        File file = null;
        if (path != null && !path.isBlank()) {
            file = new File(path);
        }
        return file;
    }

    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return dir.isDirectory();
    }

    public static boolean copyDirectory(File srcdir, File destdir) {
        String srcPath = srcdir.getPath() + File.separator;
        String dstPath = destdir.getPath() + File.separator;
        // The trailing separator makes the prefix test compare whole path segments. Copying /a/b
        // into /a/bc is allowed because "/a/bc/" does not start with "/a/b/". Copying it into
        // /a/b/c is refused, which stops a copy from recursing into its own output.
        if (dstPath.startsWith(srcPath) || !srcdir.exists() || !srcdir.isDirectory() || !ensureDirectory(destdir)) {
            return false;
        }
        File[] files = srcdir.listFiles();
        if (files == null || files.length <= 0) {
            return true;
        }
        for (File subfile : files) {
            File newfile = new File(dstPath + subfile.getName());
            if (subfile.isFile()) {
                if (!copyFile(subfile, newfile)) {
                    return false;
                }
            } else if (subfile.isDirectory() && !copyDirectory(subfile, newfile)) {
                return false;
            }
        }
        return true;
    }

    public static boolean copyFile(File srcFile, File destFile) {
        if (!srcFile.equals(destFile)) {
            // An existing destination is deleted first, and the copy is refused if that deletion
            // fails. Copying a file onto itself is refused before that.
            if (!srcFile.exists() || !srcFile.isFile() || (destFile.exists() && !destFile.delete())) {
                return false;
            }
            if (ensureDirectory(destFile.getParentFile())) {
                try {
                    return ScopeProvider.writeToFile(new FileInputStream(srcFile), destFile.getAbsolutePath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static File buildFile(String fileName, String extension, File dir) {
        // A null extension means no dot is added, so the file is named fileName alone.
        if (extension == null) {
            return new File(dir, fileName);
        }
        return new File(dir, fileName + "." + extension);
    }

    public static File createTempFile(String name, String extension) {
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File file = buildFile(name, extension, getCacheDir("tem"));
        int i = 1;
        // If photo.png exists this tries photo_1.png, photo_2.png and so on. The free name is
        // returned without creating the file, so a later call can return the same name until
        // something is written there.
        while (file.exists()) {
            file = buildFile(name + "_" + i, extension, getCacheDir("tem"));
            i++;
        }
        return file;
    }

    public static Uri getImageUriForFile(File file, Application context) {
        String path = file.getAbsolutePath();
        // Looks up the row whose _data column equals the file's absolute path, reading only its
        // _id.
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{path}, null);
        if (query == null || !query.moveToFirst()) {
            if (query != null) {
                query.close();
            }
            if (!file.exists()) {
                return null;
            }
            // With no matching row and an existing file, a new row holding only the path is
            // inserted, and the URI that insert returns is the result.
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", path);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        int id = query.getInt(query.getColumnIndex("_id"));
        query.close();
        // The row id is appended to the images content URI, so id 42 becomes
        // EXTERNAL_CONTENT_URI/42.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
    }

    /**
     * Same lookup and insert as getImageUriForFile, but against the video table.
     */
    public static Uri getVideoUriForFile(File file, Application context) {
        String path = file.getAbsolutePath();
        Cursor query = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{path}, null);
        if (query == null || !query.moveToFirst()) {
            if (query != null) {
                query.close();
            }
            if (!file.exists()) {
                return null;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", path);
            return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        int id = query.getInt(query.getColumnIndex("_id"));
        query.close();
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + id);
    }
}
