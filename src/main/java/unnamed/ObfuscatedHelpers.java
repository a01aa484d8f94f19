/*
 * A set of unrelated static helpers: three composable lambda instances created once when the class
 * loads, the cancellation of a work item together with its dependents, the choice of an
 * input-connection wrapper, the sorting of storage response headers into metadata and standard
 * fields, and a check of the leading boxes of a media file for a brand. The helpers share no
 * mutable state, and each one works only on its arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.os.Build;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SimpleTimeZone;

public abstract class ObfuscatedHelpers {
    public static final ComposableLambda FIRST_CONFIG;
    public static final ComposableLambda SECOND_CONFIG;
    public static final ComposableLambda THIRD_CONFIG;

    static {
        // Each lambda is created with a fixed key and an untracked flag, and it wraps a content
        // block chosen by a mode byte.
        ComposeContentBlock contentBlock = new ComposeContentBlock((byte) 12);
        FIRST_CONFIG = ComposableLambdaKt.composableLambdaInstance(-25067937, false, contentBlock);
        ComposeContentBlock contentBlock1 = new ComposeContentBlock((byte) 13);
        SECOND_CONFIG = ComposableLambdaKt.composableLambdaInstance(-678361715, false, contentBlock1);
        ByteOptionsB options = new ByteOptionsB((byte) 1);
        THIRD_CONFIG = ComposableLambdaKt.composableLambdaInstance(828280543, false, options);
    }

    /**
     * Cancels the root id together with every id returned by AdHelperUtils.transitiveClosure, then
     * tells the processor and every scheduler about the root id.
     */
    public static final void cancelWork(e3h workManager, String workSpecId) {
        WorkDatabase database = workManager.database;
        database.getClass();
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        ArrayList list = CollectionUtils.newArrayListOf(new String[]{workSpecId});
        list.addAll((Collection) AdHelperUtils.transitiveClosure(dependencyDao, workSpecId));
        ArrayList toCancel = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean unfinished = false;
            if (!hasNext) {
                break;
            }
            Object next;
            Object nextItem = next = iterator.next();
            String id = (String) next;
            b3h state = ((WorkSpecDaoImpl) workSpecDao).c(id);
            // An id with no stored state is skipped, and only ids whose state.a() returns false
            // are collected for cancellation.
            if (state != null) {
                unfinished = !state.a();
            }
            if (unfinished) {
                toCancel.add(nextItem);
            }
        }
        WorkSpecDao dao = workManager.database.workSpecDao();
        for (String id : (ArrayList<String>) toCancel) {
            // Each collected id is updated through WorkSpecRunnable mode 2, run by ContextRunner.b
            // on the work database, and the returned Number is unboxed.
            WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) dao;
            workSpecDaoImpl.getClass();
            id.getClass();
            ((Number) ContextRunner.b(workSpecDaoImpl.database, false, true, new WorkSpecRunnable(id, (byte) 2))).intValue();
        }
        Processor processor = workManager.processor;
        processor.getClass();
        WorkerWrapperResult result;
        // Adding the id to processor.i and calling processor.b both happen while processor.k is
        // held, so other holders of that lock see the two steps together; Processor.d runs on the
        // result after the lock is released.
        synchronized (processor.k) {
            Logger3.getSharedInstance().debug(Processor.TAG, "Processor cancelling " + workSpecId);
            processor.i.add(workSpecId);
            result = processor.b(workSpecId);
        }
        Processor.d(workSpecId, result, 1);
        // Only the root workSpecId reaches the schedulers, not its dependents.
        for (Scheduler3 scheduler : (List<Scheduler3>) workManager.schedulers) {
            scheduler.b(workSpecId);
        }
        workManager.configuration.getClass();
    }

    /**
     * From API 25 on, returns the API 25 wrapper whatever the editor info holds; below that, it
     * wraps only when EditorInfoUtils.b(info) is non-empty and otherwise returns the original
     * connection.
     */
    public static InputConnection createInputConnection(InputConnection connection, EditorInfo info, InputConnectionListener listener) {
        if (info != null) {
            if (Build.VERSION.SDK_INT >= 25) {
                return new InputConnectionApi25Wrapper(connection, listener);
            }
            if (EditorInfoUtils.b(info).length == 0) {
                return connection;
            }
            return new InputConnectionWrapper2(connection, listener);
        }
        // Null editor info is reported to ffg.l with a message, and null is returned if that call
        // comes back.
        ffg.l("editorInfo must be non-null");
        return null;
    }

    /**
     * Sorts headers into a holder: keys containing x-oss-meta- anywhere (case-sensitive) go into
     * primary as strings, and every other key goes into secondary, with Content-Length as a Long,
     * ETag without its quotes, Last-Modified and Date as parsed Dates, and all others as they are.
     */
    public static TaggedHolder2 parseHeaders(Map headers) {
        try {
            try {
                TaggedHolder2 holder = new TaggedHolder2((byte) 8);
                for (String key : (Set<String>) headers.keySet()) {
                    if (key.indexOf("x-oss-meta-") >= 0) {
                        String value = (String) headers.get(key);
                        ((BeautyConfigMap) holder.primary).put(key, value);
                        continue;
                    }
                    if (!key.equalsIgnoreCase("Last-Modified") && !key.equalsIgnoreCase("Date")) {
                        if (key.equalsIgnoreCase("Content-Length")) {
                            // A non-numeric length throws NumberFormatException, which the outer
                            // catch turns into an IOException.
                            Long length = Long.valueOf((String) headers.get(key));
                            ((BeautyConfigMap) holder.secondary).put(key, length);
                            continue;
                        }
                        if (key.equalsIgnoreCase("ETag")) {
                            String value = stripEtagQuotes((String) headers.get(key));
                            ((BeautyConfigMap) holder.secondary).put(key, value);
                            continue;
                        }
                        Object raw = headers.get(key);
                        ((BeautyConfigMap) holder.secondary).put(key, raw);
                        continue;
                    }
                    try {
                        String value = (String) headers.get(key);
                        // A new formatter is built for each header, so no parse state is shared
                        // between calls; it expects English day and month names and reads the time
                        // as GMT.
                        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                        format.setTimeZone(new SimpleTimeZone(0, "GMT"));
                        Date date = format.parse(value);
                        ((BeautyConfigMap) holder.secondary).put(key, date);
                    } catch (ParseException e) {
                        // The IOException thrown here is itself caught by the outer catch and
                        // wrapped in a second IOException.
                        throw new IOException(e.getMessage(), e);
                    }
                }
                return holder;
            } catch (Exception e) {
                throw new IOException(e.getMessage(), e);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked lets the checked IOException leave this method even though the
            // method declares no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Trims whitespace and drops a leading quote; when a trailing quote remains, the string goes
     * through CircleSolver.k with 1 and 0, and null input returns null.
     */
    public static String stripEtagQuotes(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        if (trimmed.startsWith("\"")) {
            trimmed = trimmed.substring(1);
        }
        return trimmed.endsWith("\"") ? CircleSolver.k(1, 0, trimmed) : trimmed;
    }

    // The first box must be 'ftyp' with a 'heic' brand; when searchForVideoBox is set,
    // the following boxes are scanned for an 'mpvd' box.
    public static boolean hasBrandBox(glh input, boolean searchForVideoBox) throws IOException {
        // Reads box headers one at a time into a 16-byte buffer and returns false as soon as the
        // input ends before a full header.
        ParsableByteArray buffer = new ParsableByteArray(16);
        int first = 1;
        while (true) {
            buffer.y(8);
            if (!input.m(buffer.data, 0, 8, true)) {
                return false;
            }
            long size = buffer.readUnsignedInt();
            int type = buffer.readInt();
            int headerSize;
            if (size == 1L) {
                // 64-bit extended box size follows the type
                if (!input.m(buffer.data, 8, 8, true)) {
                    return false;
                }
                buffer.C(16);
                size = buffer.readLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            long headerSizeLong = headerSize;
            // A size smaller than its own header, including 0, stops the scan and returns false;
            // otherwise, for example, size 24 with an 8-byte header leaves a 16-byte payload.
            if (size < headerSizeLong) {
                break;
            }
            int payloadSize = (int) (size - headerSizeLong);
            // Only the first box is checked for type and brand, and it needs at least 8 payload
            // bytes.
            if (first != 0) {
                // 'ftyp'
                if (type != 1718909296 || payloadSize < 8) {
                    return false;
                }
                buffer.y(4);
                input.x(0, 4, buffer.data);
                // 'heic'
                if (buffer.readInt() != 1751476579) {
                    return false;
                }
                if (!searchForVideoBox) {
                    return true;
                }
                // payloadSize is reduced by the 4 brand bytes before zzk skips the rest of the
                // first box.
                payloadSize -= 4;
                input.zzk(payloadSize);
            } else {
                // 'mpvd'
                if (type == 1836086884) {
                    return true;
                }
                // Later boxes that don't match are skipped by their payload size, and an empty
                // payload needs no skip.
                if (payloadSize != 0) {
                    input.zzk(payloadSize);
                }
            }
            first = 0;
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the throwable is rethrown unchanged while
        // callers see a RuntimeException return type that never completes normally.
        throw (T) thrown;
    }
}
