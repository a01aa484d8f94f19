/*
 * Holds the suspended state of RecentAlbum.saveStreamAsRecent between suspension points: the
 * public fields keep its locals, and invokeSuspend resumes that call.
 */
package unnamed;

import com.ralbenex.database.bean.PhotoAlbum;

import java.io.InputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlbumImportContinuation extends ContinuationImpl {
    public final RecentAlbum owner;
    public String path;
    public String name;
    public AdRef session;
    public PhotoAlbum album;
    public InputStream stream;
    public int step;
    public Object result;
    public int label;

    public AlbumImportContinuation(RecentAlbum recentAlbum, ContinuationImpl completion) {
        super(completion);
        owner = recentAlbum;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label flags a resumption for saveStreamAsRecent, which is
        // re-entered with this object carrying its saved state.
        label |= Integer.MIN_VALUE;
        return owner.saveStreamAsRecent(null, null, this);
    }
}
