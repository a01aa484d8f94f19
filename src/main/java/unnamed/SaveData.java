/*
 * Holds an origin URI, a result URI and a save format, with value equality over all three.
 * isFileMissing tests whether the result URI names an existing local file. save sends the three
 * values as parameters of a navigation request to the Save route.
 */
package unnamed;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.io.File;

import router.RoutingLogger;

public final class SaveData {

    public final Uri originUri;

    public final Uri resultUri;

    public final int saveFormat;

    public SaveData(Uri originUri, Uri resultUri, int saveFormat) {
        // Only originUri is checked for null here. hashCode calls hashCode on both URIs and equals
        // calls resultUri.equals, so neither may be null.
        originUri.getClass();
        this.originUri = originUri;
        this.resultUri = resultUri;
        this.saveFormat = saveFormat;
    }

    public final boolean isFileMissing() {
        Object result;
        try {
            Uri uri = this.resultUri;
            boolean isFile = Intrinsics.areEqual(uri.getScheme(), "file");
            File file = null;
            if (isFile) {
                String path = uri.getPath();
                if (path != null) {
                    file = new File(path);
                } else {
                    LogUtils.reportError(StringUtil.concatObject(uri, "Uri path is null: "));
                }
            } else {
                LogUtils.reportError(StringUtil.concatObject(uri, "Uri lacks 'file' scheme: "));
            }
            // When the scheme is not file or the path is null, an error is logged and file stays
            // null. exists then throws, and the catch turns that into a missing file, so a content
            // URI reports true.
            result = !file.exists();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // A failed check counts as a missing file
        return (Boolean) (result instanceof Result.Failure ? Boolean.TRUE : result);
    }

    public final void save() {
        RoutingLogger.Companion.newRequest().path("Save").action("SaveAction")
                .param("UriParcelableParameter", this.resultUri)
                .param("FormatParameter", this.saveFormat)
                .param("ORIGiN_URI", this.originUri)
                .build().navigate();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaveData) {
                SaveData saveData = (SaveData) obj;
                if (Intrinsics.areEqual(this.originUri, saveData.originUri) && this.resultUri.equals(saveData.resultUri) && this.saveFormat == saveData.saveFormat) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (origin hash times 31 plus result hash) times 31 plus format, so equal
        // objects, which compare all three fields, hash alike.
        return Integer.hashCode(this.saveFormat) + ((this.resultUri.hashCode() + (this.originUri.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveData(originUri=");
        sb.append(this.originUri);
        sb.append(", resultUri=");
        sb.append(this.resultUri);
        sb.append(", saveFormat=");
        return MathUtils2.appendValueAndClose(sb, ")", this.saveFormat);
    }
}
