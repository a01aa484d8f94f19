/*
 * Wraps a PhotoBean with its resolved File and a thumbnail built through a LazyValue. It also
 * holds a video flag, fixed once at construction from the content type guessed from the file path.
 */
package unnamed;

import com.ralbenex.database.bean.PhotoBean;

import java.io.File;
import java.net.URLConnection;

public final class PhotoFile {
    public final File file;
    public boolean cancelled = false;
    public final LazyValue lazyThumbnail;
    public final PhotoBean photo;
    public final boolean isVideo;

    public PhotoFile(PhotoBean photoBean) {
        // A null bean throws NullPointerException without resolving any file.
        if (photoBean != null) {
            this.photo = photoBean;
            this.file = FacialRemodelKt.getPhotoFile(photoBean);
            String absolutePath = this.file.getAbsolutePath();
            String fileType;
            if (absolutePath != null) {
                try {
                    // The type is looked up from the file name alone; a failed lookup falls back
                    // to null, which makes isVideo false.
                    fileType = URLConnection.getFileNameMap().getContentTypeFor(absolutePath);
                } catch (Exception e) {
                    fileType = null;
                }
            } else {
                fileType = null;
            }
            boolean z = false;
            try {
                if (fileType != null) {
                    if (!StringUtils.isEmpty(fileType)) {
                        // For example, a path the name map resolves to "video/mp4" sets isVideo
                        // true, while "image/jpeg" or an unknown extension leaves it false.
                        if (StringUtils.startsWith(fileType, "video/", false)) {
                            z = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.isVideo = z;
            this.lazyThumbnail = new LazyValue(new FixDataProvider(this, (byte) 25), null);
            return;
        }
        throw new NullPointerException();
    }

    public final boolean delete(){
        File file = this.file;
        // Returns false when the file was not removed; the bean and the cached fields are left
        // unchanged either way.
        return file.delete();
    }

    @Override
    public final String toString(){
        PhotoBean photoBean = this.photo;
        String name = photoBean.getName();
        long mt = photoBean.getModificationTime();
        long st = photoBean.getShootingTime();

        // For example, name "a.jpg", mt 10 and st 5 give {name:a.jpg,mt:10,st:5}.
        return "{name:" + name + ",mt:" + mt + ",st:" + st + "}";
    }
}
