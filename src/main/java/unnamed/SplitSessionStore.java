/*
 * Serves several unrelated roles through three loosely typed fields, with each method casting
 * cache and delegate to what its role expects. As an n32 it forwards to a delegate n32 with fixed
 * fallbacks; with two oig series it records unpacked positions; with a Context it manages split
 * APK folders under splitcompat, keyed by timestamp as the version code; with an fpj helper and an
 * app ID it pages raw_events rows, using timestamp as the last row id; with zs3 and yd2 it stores
 * entries by size. Each method must be used only after the fields are filled for its role, or its
 * casts fail.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SplitSessionStore implements n32 {
    public Object cache;
    public Object delegate;
    public long timestamp;

    /**
     * Variant 1 fills both fields with new oig objects for addPosition, variant 4 uses h5i.a for
     * createSnapshot, and every other value uses amf.a, the delegate toSnapshot casts to.
     */
    public SplitSessionStore(byte variant) {
        switch (variant) {
            case 1:
                this.delegate = new oig();
                this.cache = new oig();
                return;
            case 4:
                this.timestamp = 0L;
                this.delegate = h5i.a;
                this.cache = null;
                return;
            default:
                this.timestamp = 0L;
                this.delegate = amf.a;
                this.cache = null;
                return;
        }
    }

    /**
     * Children are deleted before their parent because a directory must be empty to delete; a null
     * listing skips the children, and any failed delete is logged rather than thrown, so cleanup
     * continues.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        if (fileOrDirectory.exists() && !fileOrDirectory.delete()) {
            ErrorLogger.log(StringConcat.concat("Failed to delete '", fileOrDirectory.getAbsolutePath(), "'"));
        }
    }

    /**
     * Canonical paths resolve dot segments and symlinks, so with directory /a/b a split ID of ../c
     * becomes /a/c, fails the prefix test and yields null.
     */
    public static File resolveSplitFile(File directory, String splitId) {
        try {
            File file = new File(directory, splitId);
            String directoryPath = directory.getCanonicalPath();
            // The trailing separator stops a sibling such as /a/bc from passing as inside /a/b.
            if (!directoryPath.endsWith(File.separator)) {
                directoryPath = directoryPath + File.separator;
            }
            if (file.getCanonicalPath().startsWith(directoryPath)) {
                return file;
            }
            LogHelper.warn("split ID cannot be placed in target directory");
            return null;
        } catch (Throwable thrown) {
            // An IOException from getCanonicalPath is rethrown unchecked rather than turned into
            // null.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An existing non-directory only draws a warning and a failed mkdirs is only logged, so
     * callers may receive a path that is not a usable directory.
     */
    public static void ensureDirectory(File directory) {
        if (directory.exists()) {
            if (directory.isDirectory()) {
                return;
            }
            LogHelper.warn("File input must be directory when it exists.");
            return;
        }
        directory.mkdirs();
        if (!directory.isDirectory()) {
            StringBuilder sb = new StringBuilder("Unable to create directory: ");
            sb.append(directory.getAbsolutePath());
            ErrorLogger.log(sb.toString());
        }
    }

    @Override
    public v6f b() {
        return (v6f) this.cache;
    }

    // The packed value holds the x and y float bits in its high and low halves
    public void addPosition(long time, long packedPosition) {
        ((oig) this.delegate).a(time, Float.intBitsToFloat((int) (packedPosition >> 32)));
        ((oig) this.cache).a(time, Float.intBitsToFloat((int) (packedPosition & 0xffffffffL)));
    }

    @Override
    public int d() {
        // Without a delegate the n32 getters fall back to fixed defaults: 1 here, UNKNOWN for i, m
        // and n, and the stored timestamp for getTimestamp.
        n32 delegate = (n32) this.delegate;
        if (delegate != null) {
            return delegate.d();
        }
        return 1;
    }

    public bl0 toSnapshot() {
        // The cache check runs only when p() is false and a cache is set; the snapshot is built
        // from this store either way.
        if (!((amf) this.delegate).p()) {
            Object cache = this.cache;
            if (cache != null) {
                jn3.g(((amf) this.delegate).b(cache) != -1);
            }
        }
        return new bl0(this);
    }

    public void putEntry(xp9 key, tb7 image, Map extras, long size) {
        zs3 lruCache = (zs3) this.cache;
        long maxSize = lruCache.a;
        Map map = (LinkedHashMap) lruCache.c;
        // Entries larger than lruCache.a are not kept here: with a limit of 100, a size-150 entry
        // drops any existing entry for the key and is handed to the yd2 delegate instead.
        if (size <= maxSize) {
            gnc value = new gnc(image, extras, size);
            Object previous = map.put(key, value);
            long currentSize = lruCache.g();
            // b is recomputed from g() plus k of the new value, then lowered by k of any replaced
            // value, and a is called with the key, old value and new value.
            lruCache.b = lruCache.k(key, value) + currentSize;
            if (previous != null) {
                lruCache.b = lruCache.g() - lruCache.k(key, previous);
                lruCache.a(key, previous, value);
            }
            lruCache.q(lruCache.a);
            return;
        }
        Object removed = map.remove(key);
        if (removed != null) {
            lruCache.b = lruCache.g() - lruCache.k(key, removed);
            lruCache.a(key, removed, null);
        }
        ((yd2) this.delegate).s(key, image, extras, size);
    }

    @Override
    public long getTimestamp() {
        n32 delegate = (n32) this.delegate;
        if (delegate != null) {
            return delegate.getTimestamp();
        }
        // -1 marks a missing timestamp, which is logged and reported as 0; any other value,
        // including 0, is returned as is.
        long timestamp = this.timestamp;
        if (timestamp != -1L) {
            return timestamp;
        }
        LogHelper.info("No timestamp is available.");
        return 0L;
    }

    /**
     * Reads up to 1000 raw_events rows for the app ID in delegate whose rowid exceeds timestamp,
     * in rowid order; timestamp advances to the largest rowid seen, so the next call resumes after
     * this batch.
     */
    public List readRawEventsBatch() {
        fpj helper = (fpj) this.cache;
        ArrayList list = new ArrayList<>();
        List result = list;
        String[] args = new String[2];
        String appId = (String) this.delegate;
        args[0] = appId;
        args[1] = String.valueOf(timestamp);
        Cursor cursor = null;
        try {
            cursor = helper.d2()
                    .query("raw_events",
                    new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime",
                    "elapsed_time"}, "app_id = ? and rowid > ?", args, null, null, "rowid", "1000");
            if (cursor.moveToFirst()) {
                do {
                    boolean realtime = false;
                    long rowId = cursor.getLong(0);
                    long fingerprint = cursor.getLong(3);
                    // realtime is true only when the column holds exactly 1.
                    if (cursor.getLong(5) == 1L) {
                        realtime = true;
                    }
                    long elapsedTime = cursor.getLong(6);
                    byte[] data = cursor.getBlob(4);
                    // The row id is recorded before its blob is parsed, so a row that fails to
                    // parse is logged, skipped by continue, and not read again by later batches.
                    if (rowId > timestamp) {
                        timestamp = rowId;
                    }
                    a7l builder;
                    try {
                        builder = (a7l) knl.W1(d7l.J(), data);
                    } catch (IOException e) {
                        helper.X().g.c("Data loss. Failed to merge raw event. appId", rdk.o1(appId), e);
                        continue;
                    }
                    String name = cursor.getString(1);
                    if (name == null) {
                        name = "";
                    }
                    builder.p(name);
                    long eventTimestamp = cursor.getLong(2);
                    builder.c();
                    ((d7l) builder.b).Q(eventTimestamp);
                    builder.c();
                    ((d7l) builder.b).t(elapsedTime);
                    list.add(new wnj(rowId, fingerprint, realtime, (d7l) builder.f()));
                } while (cursor.moveToNext());
            } else {
                // A query with no rows returns the shared immutable empty list instead of the new
                // ArrayList.
                result = Collections.EMPTY_LIST;
            }
        } catch (SQLiteException e) {
            // A query error is logged, and the rows collected before it are still returned.
            helper.X().g.c("Data loss. Error querying raw events batch. appId", rdk.o1(appId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public k32 i() {
        n32 delegate = (n32) this.delegate;
        if (delegate != null) {
            return delegate.i();
        }
        return k32.UNKNOWN;
    }

    public tmi createSnapshot() {
        if (!((h5i) this.delegate).g()) {
            Object cache = this.cache;
            if (cache != null) {
                o5l.t(((h5i) this.delegate).e(cache) != -1);
            }
        }
        return new tmi(this);
    }

    public HashSet getVerifiedSplits() {
        File directory = new File(getVersionDir(), "verified-splits");
        ensureDirectory(directory);
        HashSet set = new HashSet<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                // Only read-only regular .apk files count as verified; the ID drops the
                // four-character extension, so base.apk gives base.
                if (file.isFile() && file.getName().endsWith(".apk") && !file.canWrite()) {
                    String name = file.getName();
                    String splitId = name.substring(0, name.length() - 4);
                    set.add(new o1i(file, splitId));
                }
            }
        }
        return set;
    }

    public void removeOtherVersions() {
        // timestamp is the current version code; every other entry in splitcompat, numeric or not,
        // is deleted, so version 42 keeps folder 42 and removes 41.
        long versionCode = this.timestamp;
        File directory = getSplitCompatDir();
        String[] names = directory.list();
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                if (!name.equals(Long.toString(versionCode))) {
                    File versionDir = new File(directory, name);
                    Log.d("SplitCompat",
                            "FileStorage: removing directory for different version code (directory = "
                            + versionDir.toString() + ", current version code = " + versionCode + ")");
                    deleteRecursively(versionDir);
                }
            }
        }
    }

    @Override
    public l32 m() {
        n32 delegate = (n32) this.delegate;
        if (delegate != null) {
            return delegate.m();
        }
        return l32.UNKNOWN;
    }

    @Override
    public j32 n() {
        n32 delegate = (n32) this.delegate;
        if (delegate != null) {
            return delegate.n();
        }
        return j32.UNKNOWN;
    }

    public File getSplitCompatDir() {
        // filesDir is looked up once from the Context in delegate and kept in cache; a null
        // Context is logged and null is returned.
        if ((File) this.cache == null) {
            Context context = (Context) this.delegate;
            if (context == null) {
                LogHelper.info("context must be non-null to populate null filesDir");
                return null;
            }
            this.cache = context.getFilesDir();
        }
        File directory = new File((File) this.cache, "splitcompat");
        ensureDirectory(directory);
        return directory;
    }

    public File getVersionDir() {
        File directory = new File(getSplitCompatDir(), Long.toString(timestamp));
        ensureDirectory(directory);
        return directory;
    }

    /**
     * This form acts as an n32 wrapper; a null delegate makes the getters use their defaults.
     */
    public SplitSessionStore(n32 delegate, v6f cache, long timestamp) {
        this.delegate = delegate;
        this.cache = cache;
        this.timestamp = timestamp;
    }

    /**
     * Leaves every field null or 0 for the caller to fill for one of the roles.
     */
    public SplitSessionStore() {
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
