/*
 * Passes a MediaFile's Uri to an ExportCallback. All three kind branches make the same apply call.
 * A null file fails at getClass with NullPointerException before the callback runs.
 */
package unnamed;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.telsatec.aihair.AiHairActivity;

public final class MediaFileConsumer implements Consumer2 {
    public final byte kind;

    public final ExportCallback target;

    public MediaFileConsumer(ExportCallback exportCallback, byte b) {
        this.kind = b;
        this.target = exportCallback;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        byte b = this.kind;
        ExportCallback exportCallback = this.target;
        MediaFile mediaFile = (MediaFile) obj;
        switch (b) {
            case 0:
                // Reading this static field makes sure AiHairActivity's class is initialized
                // before the callback runs.
                int currentMode = AiHairActivity.mode;
                mediaFile.getClass();
                exportCallback.apply(mediaFile.getUri());
                break;
            case 1:
                mediaFile.getClass();
                exportCallback.apply(mediaFile.getUri());
                break;
            default:
                mediaFile.getClass();
                exportCallback.apply(mediaFile.getUri());
                break;
        }
    }
}
