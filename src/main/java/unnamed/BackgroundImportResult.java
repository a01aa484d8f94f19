/*
 * Turns an image the user picked into the background panel's background: apply receives the picked
 * Uri, wraps it as an image source and hands it to the editor state's updateBackground.
 */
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
                BackgroundEditorState editorState = (BackgroundEditorState) origin;
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked, so apply returns Unit and leaves the editor
                // state untouched.
                if (uri != null) {
                    ImageSource.Companion.getClass();
                    editorState.updateBackground(new SourceWrapper(ImageSourceUtils.toImageSource(uri)), new ImageSourceApply());
                }
                return unit;
    }
}
