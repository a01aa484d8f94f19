/*
 * Loads typefaces from font-provider requests and caches each success under a string key built
 * from provider identifiers and weight. getFontSync checks the cache, fetches font info and
 * reduces the fetch to a status code. It then builds a typeface from the first family, or with
 * fallback across several families on API 29 and above. The single-worker executor and the two
 * lock objects are shared statics.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.compose.ui.text.font.TypefaceResult;

public abstract class TypefaceLoader {
    public static final KeyValueCache fontCache = new KeyValueCache(16);
    public static final ThreadPoolExecutor executor;

    static {
        // With core size 0 and core timeout allowed, the one worker thread exits after 10 seconds
        // idle. The unbounded deque queues extra tasks rather than rejecting them.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), new WorkerThreadFactory((byte) 4));
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static final Object lock = new Object();
    public static final SimpleMap loadLock = new SimpleMap(0);

    /**
     * Example: weight 400 with providers "a" and "b" gives "a-400;b-400". An empty list gives an
     * empty key.
     */
    public static String buildCacheKey(int weight, List<FontQuery> providers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < providers.size(); i++) {
            sb.append(providers.get(i).identifier);
            sb.append("-");
            sb.append(weight);
            if (i < providers.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static TypefaceResult getFontSync(String cacheKey, Context context, List<FontQuery> requests, int style) {
        KeyValueCache cache = fontCache;
        // The finally block below closes this section on every path, including the early returns.
        Trace.beginSection(TraceHelper.sectionName("getFontSync"));
        try {
            Typeface typeface = (Typeface) cache.get(cacheKey);
            if (typeface != null) {
                return new TypefaceResult(typeface);
            }
            try {
                FontFetchResult fetchResult = FontProvider.fetchFonts(context, requests);
                List fontFamilies = fetchResult.fonts;
                boolean failed = fetchResult.failed;
                int status;
                // Status codes: -2 means the fetch failed, 1 means the first family has no fonts,
                // and 0 means every font is fine. Otherwise the first non-zero font code is used,
                // with negative codes collapsed to -3; for example, codes {0, 2, -1} give 2. The
                // family list must hold at least one entry.
                if (failed) {
                    status = -2;
                } else {
                    FontEntry[] fonts = (FontEntry[]) fontFamilies.get(0);
                    if (fonts == null || fonts.length == 0) {
                        status = 1;
                    } else {
                        // first non-zero result code decides; negative codes map to -3
                        status = 0;
                        for (FontEntry font : fonts) {
                            int resultCode = font.resultCode;
                            if (resultCode != 0) {
                                status = resultCode < 0 ? -3 : resultCode;
                                break;
                            }
                        }
                    }
                }
                // Any non-zero status is returned without building or caching a typeface.
                if (status != 0) {
                    return new TypefaceResult(status);
                }
                // Fallback across families is used only with more than one family on API 29 or
                // higher; otherwise only the first family is used.
                if (fontFamilies.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                    TypefaceBackend backend = TypefaceCreator.impl;
                    Trace.beginSection(TraceHelper.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                    try {
                        typeface = TypefaceCreator.impl.createWithFallback(style, context, fontFamilies);
                    } finally {
                        Trace.endSection();
                    }
                } else {
                    FontEntry[] firstFamily = (FontEntry[]) fontFamilies.get(0);
                    TypefaceBackend backend2 = TypefaceCreator.impl;
                    Trace.beginSection(TraceHelper.sectionName("TypefaceCompat.createFromFontInfo"));
                    try {
                        typeface = TypefaceCreator.impl.createFromFonts(context, firstFamily, style);
                    } finally {
                        Trace.endSection();
                    }
                }
                // Only successes are cached, so a key whose load failed is fetched again on the
                // next call.
                if (typeface != null) {
                    cache.put(cacheKey, typeface);
                    return new TypefaceResult(typeface);
                }
                return new TypefaceResult(-3);
            } catch (PackageManager.NameNotFoundException unused) {
                // A missing provider package maps to status -1.
                return new TypefaceResult(-1);
            }
        } finally {
            Trace.endSection();
        }
    }
}
