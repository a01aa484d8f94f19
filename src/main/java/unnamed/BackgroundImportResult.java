package unnamed;

import android.net.Uri;

import com.ralbenex.commont.source.ImageSource;

import kotlin.Unit;

/**
 * The background panel's imported picture (from UriResultHandler case 3): the picked image
 * becomes the background; nothing picked changes nothing.
 */
public final class BackgroundImportResult implements ExportCallback {
    public final Object target;

    public BackgroundImportResult(BackgroundEditorState target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object origin = this.target;
                BackgroundEditorState this$04 = (BackgroundEditorState) origin;
                Uri uri4 = (Uri) obj;
                if (uri4 != null) {
                    ImageSource.Companion.getClass();
                    this$04.updateBackground(new SourceWrapper(ImageSourceUtils.toImageSource(uri4)), new ImageSourceApply());
                }
                return unit;
    }
}
