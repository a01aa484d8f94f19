/*
 * One Function1 class that serves as two callbacks, picked by the mode byte. Mode 0 is given an
 * AlbumItem: it marks the item unselectable when it is excluded or has the same album name as the
 * fragment, and it always returns TRUE. Any other mode is given the chosen AlbumItem list: it
 * passes their albums to the fragment's owner callback and then clears owner, so each owner gets
 * at most one delivery.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.ralbenex.commont.widget.colorpicker.ColorPickerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumSelectCallback implements Function1 {
    public final byte mode;
    public final AlbumDialogFragment fragment;

    public AlbumSelectCallback(AlbumDialogFragment albumDialogFragment, byte b) {
        this.mode = b;
        this.fragment = albumDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AlbumItem albumItem = (AlbumItem) obj;
                albumItem.getClass();
                // Intrinsics.areEqual treats two nulls as equal, so a null album name matches a
                // null fragment albumName.
                if (albumItem.excluded || Intrinsics.areEqual(albumItem.album.getAlbumName(), this.fragment.albumName)) {
                    albumItem.selectable = false;
                }
                // TRUE comes back whether or not the item was changed; only the selectable flag
                // tells the two cases apart.
                return Boolean.TRUE;
            default:
                List<? extends AlbumItem> list = (List) obj;
                list.getClass();
                MultiFunction2 callback = this.fragment.owner;
                // When owner is already null nothing is delivered or dismissed, so a repeat call
                // after one delivery does nothing.
                if (callback != null) {
                    Dialog dialog = this.fragment.l;
                    boolean z = false;
                    if (dialog instanceof ColorPickerDialog) {
                        z = ((ColorPickerDialog) dialog).g().J;
                    }
                    this.fragment.y(false, false);
                    Iterable iterable = (Iterable) list;
                    // The list is presized from the input's size, or 10 when the iterable is not a
                    // Collection.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((AlbumItem) it.next()).album);
                    }
                    callback.invoke(arrayList);
                    // Clearing owner after the call makes this delivery one-shot.
                    this.fragment.owner = null;
                }
                return Unit.INSTANCE;
        }
    }
}
