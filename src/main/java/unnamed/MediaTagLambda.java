/*
 * Two-mode lambda over the options' media files. Mode 0 fills a lazy list builder with one item
 * per file, using a mode-1 instance as the key function and a LambdaAdapter as the item content.
 * Mode 1 maps an index to that file's tag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.album.datasource.bean.MediaFile;

public final class MediaTagLambda implements Function1 {
    public final byte mode;
    public final AlbumSelectionOptions options;

    public MediaTagLambda(AlbumSelectionOptions albumSelectionOptions, byte by2) {
        this.mode = by2;
        this.options = albumSelectionOptions;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                LazyListBuilder builder = (LazyListBuilder) object;
                builder.getClass();
                int n2 = this.options.getMediaFiles().size();
                MediaTagLambda mediaTagLambda = new MediaTagLambda(this.options, (byte)1);
                LambdaAdapter lambdaAdapter = new LambdaAdapter(this.options, (byte)7);
                // The item count is read once here, so the list takes the size of the file list at
                // this call.
                LazyListBuilder.populate(builder, n2, mediaTagLambda, null, ComposableLambdaKt.composableLambdaInstance(-32890595, true, lambdaAdapter), 4);
                return Unit.INSTANCE;
            }
            default: {
                int n3 = (Integer) object;
                // A file with no tag gets its negated index as key; for example an untagged file
                // at index 3 gets -3.
                Object tag = ((MediaFile) this.options.getMediaFiles().get(n3)).getTag();
                // Items without a tag get a key derived from their position
                return tag == null ? Integer.valueOf(-n3) : tag;
            }
        }
    }
}
