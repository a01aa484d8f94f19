/*
 * Holds an ArrayMap of tags and offers a shared empty instance; toString returns a fixed string
 * rather than the tags.
 */
package unnamed;

import android.util.ArrayMap;

public class TagContainer {
    public static final TagContainer EMPTY = new TagContainer(new ArrayMap<>());
    public final ArrayMap tags;

    public TagContainer(ArrayMap tags) {
        this.tags = tags;
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
