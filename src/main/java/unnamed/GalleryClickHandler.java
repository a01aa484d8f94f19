/*
 * One callback class serves two gallery actions, chosen by the type byte fixed at construction.
 * Type 0 passes a picked Uri to GalleryActivity.onUriPicked. Any other type treats the argument as
 * a MediaFile. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import com.ralbenex.album.GalleryActivity;
import com.ralbenex.album.datasource.bean.MediaFile;

public final class GalleryClickHandler implements Function1 {
    public final byte type;
    public final GalleryActivity activity;
    public final AlbumSelectionOptions selection;

    public GalleryClickHandler(GalleryActivity galleryActivity, AlbumSelectionOptions selection, byte type) {
        this.type = type;
        this.activity = galleryActivity;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        AlbumSelectionOptions selection = this.selection;
        GalleryActivity activity = this.activity;
        switch (type) {
            case 0:
                GalleryActivity.onUriPicked(activity, selection, (Uri) obj);
                return unit;
            default:
                {
                    MediaFile file = (MediaFile) obj;
                    int flags = GalleryActivity.FLAGS;
                    activity.getClass();
                    // A null file is ignored. In single mode the file is opened; otherwise it is
                    // passed to select with selectionLimit when absent, or removed by index when
                    // already selected.
                    if (file != null) {
                        if (selection.singleMode) {
                            activity.openFile(file);
                        } else {
                            // toggle the file in the current selection
                            int indexOf = selection.selectedFiles().indexOf(file);
                            // indexOf relies on MediaFile equality, so a distinct but equal
                            // instance counts as already selected.
                            if (indexOf == -1) {
                                selection.select(file, selection.selectionLimit);
                            } else {
                                selection.selectedFiles().remove(indexOf);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
