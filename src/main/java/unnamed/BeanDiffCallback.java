/*
 * Supplies the two equality checks a list diff needs, for the several bean kinds selected by the
 * type byte. areItemsTheSame decides whether two entries stand for the same item. Albums and
 * photos match by uid, and the catalogue beans match by class name together with the domestic
 * flag. areContentsTheSame decides whether a matched item's displayed data is unchanged, comparing
 * per-type fields such as update time, names, thumbnail, count or file. Object fields go through
 * Intrinsics.areEqual, which treats two nulls as equal and null against non-null as different.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.database.bean.GetBackgroundIdBean;
import com.ralbenex.database.bean.GetStickersIdBean;
import com.ralbenex.database.bean.MaskTypeBean;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.ralbenex.database.bean.PuzzleTypeBean;

/**
 * Diff callback for list adapters. The type byte picks which bean class both items are cast to, so
 * every item passed in must be of that class or the cast throws ClassCastException. (Type 3, the
 * mask classes' paging diff, is MaskTypeItemCallback.)
 */
public final class BeanDiffCallback extends ItemDiffCallback {

    // Selects which item type this callback compares.
    public final byte type;

    public BeanDiffCallback(byte b) {
        this.type = b;
    }

    @Override // unnamed.ItemDiffCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Starts false, and each case sets it only when every compared field matches.
        boolean z = false;
        switch (this.type) {
            case 0:
                AlbumsManagerBean albumsManagerBean = (AlbumsManagerBean) oldItem;
                AlbumsManagerBean albumsManagerBean2 = (AlbumsManagerBean) newItem;
                // Album identity rests on the album uid alone, so an album renamed under the same
                // uid is still the same item.
                if (albumsManagerBean.album.getUid() == albumsManagerBean2.album.getUid()) {
                    z = true;
                }
                return z;
            case 1:
                GetBackgroundIdBean dataDTO = (GetBackgroundIdBean) oldItem;
                GetBackgroundIdBean dataDTO2 = (GetBackgroundIdBean) newItem;
                // Both parts must match: two backgrounds with equal class names but different
                // domestic flags count as different items.
                if (Intrinsics.areEqual(dataDTO.getClassName(), dataDTO2.getClassName()) && dataDTO.isDomestic() == dataDTO2.isDomestic()) {
                    z = true;
                }
                return z;
            case 2:
                GetStickersIdBean dataDTO3 = (GetStickersIdBean) oldItem;
                GetStickersIdBean dataDTO4 = (GetStickersIdBean) newItem;
                if (Intrinsics.areEqual(dataDTO3.getClassName(), dataDTO4.getClassName()) && dataDTO3.isDomestic() == dataDTO4.isDomestic()) {
                    z = true;
                }
                return z;
            case 4:
                MaskTypeBean dataDTO7 = (MaskTypeBean) oldItem;
                MaskTypeBean dataDTO8 = (MaskTypeBean) newItem;
                if (Intrinsics.areEqual(dataDTO7.getClassName(), dataDTO8.getClassName()) && dataDTO7.isDomestic() == dataDTO8.isDomestic()) {
                    z = true;
                }
                return z;
            // Types 5 and 6 share MaterialTypeBean and the same identity rule; they differ only in
            // how their contents are compared.
            case 5:
                MaterialTypeBean dataDTO9 = (MaterialTypeBean) oldItem;
                MaterialTypeBean dataDTO10 = (MaterialTypeBean) newItem;
                if (Intrinsics.areEqual(dataDTO9.getClassName(), dataDTO10.getClassName()) && dataDTO9.isDomestic() == dataDTO10.isDomestic()) {
                    z = true;
                }
                return z;
            case 6:
                MaterialTypeBean dataDTO11 = (MaterialTypeBean) oldItem;
                MaterialTypeBean dataDTO12 = (MaterialTypeBean) newItem;
                if (Intrinsics.areEqual(dataDTO11.getClassName(), dataDTO12.getClassName()) && dataDTO11.isDomestic() == dataDTO12.isDomestic()) {
                    z = true;
                }
                return z;
            case 7:
                PhotoFile photoFile = (PhotoFile) oldItem;
                PhotoFile photoFile2 = (PhotoFile) newItem;
                // Photo identity is the photo uid, whatever file the wrapper carries.
                if (photoFile.photo.getUid() == photoFile2.photo.getUid()) {
                    z = true;
                }
                return z;
            // Every unlisted type value, including 3, lands here and is cast to PuzzleTypeBean.
            default:
                PuzzleTypeBean dataDTO13 = (PuzzleTypeBean) oldItem;
                PuzzleTypeBean dataDTO14 = (PuzzleTypeBean) newItem;
                if (Intrinsics.areEqual(dataDTO13.getClassName(), dataDTO14.getClassName()) && dataDTO13.isDomestic() == dataDTO14.isDomestic()) {
                    z = true;
                }
                return z;
        }
    }

    @Override // unnamed.ItemDiffCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean z = false;
        switch (this.type) {
            case 0:
                AlbumsManagerBean albumsManagerBean = (AlbumsManagerBean) oldItem;
                AlbumsManagerBean albumsManagerBean2 = (AlbumsManagerBean) newItem;
                // All three fields must match. For example, the same thumbnail file and name with
                // a count of 5 against 6 reports changed contents.
                if (Intrinsics.areEqual(albumsManagerBean.thumbFile, albumsManagerBean2.thumbFile) && Intrinsics.areEqual(albumsManagerBean.album.getAlbumName(), albumsManagerBean2.album.getAlbumName()) && albumsManagerBean.count == albumsManagerBean2.count) {
                    z = true;
                }
                return z;
            case 1:
                GetBackgroundIdBean dataDTO = (GetBackgroundIdBean) oldItem;
                GetBackgroundIdBean dataDTO2 = (GetBackgroundIdBean) newItem;
                // Backgrounds also compare the class name URL, which stickers in case 2 do not.
                if (Intrinsics.areEqual(dataDTO.getUpdateTime(), dataDTO2.getUpdateTime()) && Intrinsics.areEqual(dataDTO.getNames(), dataDTO2.getNames()) && Intrinsics.areEqual(dataDTO.getClassNameUrl(), dataDTO2.getClassNameUrl())) {
                    z = true;
                }
                return z;
            case 2:
                GetStickersIdBean dataDTO3 = (GetStickersIdBean) oldItem;
                GetStickersIdBean dataDTO4 = (GetStickersIdBean) newItem;
                if (Intrinsics.areEqual(dataDTO3.getUpdateTime(), dataDTO4.getUpdateTime()) && Intrinsics.areEqual(dataDTO3.getNames(), dataDTO4.getNames())) {
                    z = true;
                }
                return z;
            case 4:
                MaskTypeBean dataDTO7 = (MaskTypeBean) oldItem;
                MaskTypeBean dataDTO8 = (MaskTypeBean) newItem;
                // Masks compare update time only, so a name change that comes with an unchanged
                // update time reads as the same contents.
                if (Intrinsics.areEqual(dataDTO7.getUpdateTime(), dataDTO8.getUpdateTime())) {
                    z = true;
                }
                return z;
            case 5:
                MaterialTypeBean dataDTO9 = (MaterialTypeBean) oldItem;
                MaterialTypeBean dataDTO10 = (MaterialTypeBean) newItem;
                // Type 5 compares names only, while type 6 below compares update time only.
                if (Intrinsics.areEqual(dataDTO9.getNames(), dataDTO10.getNames())) {
                    z = true;
                }
                return z;
            case 6:
                MaterialTypeBean dataDTO11 = (MaterialTypeBean) oldItem;
                MaterialTypeBean dataDTO12 = (MaterialTypeBean) newItem;
                if (Intrinsics.areEqual(dataDTO11.getUpdateTime(), dataDTO12.getUpdateTime())) {
                    z = true;
                }
                return z;
            case 7:
                PhotoFile photoFile = (PhotoFile) oldItem;
                PhotoFile photoFile2 = (PhotoFile) newItem;
                // Contents are equal when both file references are equal, or when both are null.
                if (Intrinsics.areEqual(photoFile.file, photoFile2.file)) {
                    z = true;
                }
                return z;
            default:
                PuzzleTypeBean dataDTO13 = (PuzzleTypeBean) oldItem;
                PuzzleTypeBean dataDTO14 = (PuzzleTypeBean) newItem;
                // Puzzles, like masks, compare update time only.
                if (Intrinsics.areEqual(dataDTO13.getUpdateTime(), dataDTO14.getUpdateTime())) {
                    z = true;
                }
                return z;
        }
    }
}
