/*
 * Lookup of images, albums, videos and other items, each scoped to a class descriptor.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource3 {
    Collection getImages(ClassDescriptor ownCls);
    Collection getItemsIn(ComposeHolder cls, ClassDescriptor ownCls);
    Collection getAlbums(ClassDescriptor ownCls);
    Collection getVideos(ClassDescriptor ownCls);
}
