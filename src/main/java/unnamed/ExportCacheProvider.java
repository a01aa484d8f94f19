/*
 * Supplies, by kind, either a watermark helper for the export handle's application or an
 * export_cache directory inside the app's cache. Kind 0 picks the helper and every other kind
 * picks the directory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.ralbenex.exporter.fragment.export.ExportHandle;

import java.io.File;

public final class ExportCacheProvider implements Function0 {
    public final ExportHandle contextHolder;
    public final byte kind;

    public ExportCacheProvider(ExportHandle handle, byte kind) {
        this.kind = kind;
        this.contextHolder = handle;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new WatermarkDrawHelper(contextHolder.application);
            default:
                Context ctx = contextHolder.application;
                File externalCache = ctx.getExternalCacheDir();
                // Prefers the external cache and falls back to the internal one when that gives
                // null; the result is null only if both are null.
                File cacheDir = externalCache == null ? ctx.getCacheDir() : externalCache;
                File result = null;
                if (cacheDir != null) {
                    result = new File(cacheDir, "export_cache");
                    // Also creates missing parents; the return value is ignored, so a directory
                    // that already exists does no harm.
                    result.mkdirs();
                }
                return result;
        }
    }
}
