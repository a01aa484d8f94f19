package unnamed;

import com.ralbenex.commont.source.ImageSource;

/**
 * The user's own picture as the background (UriResultHandler case 3
 * wraps the picked picture in it, and the import step reads its source).
 */
public final class SourceWrapper extends BackgroundContent {
    public final ImageSource source;

    public SourceWrapper(ImageSource source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SourceWrapper && source.equals(((SourceWrapper) other).source));
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
