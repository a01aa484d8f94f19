/*
 * Tracks the edit-mode photo selection and keeps the album footer in step with it. updateSelection
 * reads the current selection from a SparseArray and derives three values: whether anything is
 * selected, the count, and whether video and non-video items are mixed. It changes footer views
 * only when a value differs from the stored one, so repeated calls with the same selection touch
 * no views. footer may be null, in which case only the fields change.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.ralbenex.album.databinding.FooterPhotoAlbumEditEnabledBinding;
import com.ralbenex.commont.widget.SuperTextView;

import java.util.HashSet;
import java.util.Set;
import androidx.media3.common.MediaItem;

public final class EditSelectionState implements ItemSelection {
    public boolean allSelected;
    public PhotoAlbumFooter footer;
    public int selectedCount;
    public Object selected;
    public boolean wasAnySelected;

    public EditSelectionState(HashSet selected, boolean wasAnySelected, int selectedCount, boolean allSelected) {
        this.selected = selected;
        this.wasAnySelected = wasAnySelected;
        this.selectedCount = selectedCount;
        this.allSelected = allSelected;
    }

    @Override
    public int selectedCount() {
        return this.selectedCount;
    }

    @Override
    public boolean isEmpty() {
        // Returns allSelected, which updateSelection sets true only for a selection that mixes
        // video and non-video items.
        return this.allSelected;
    }

    @Override
    public boolean isSelectAll() {
        // Returns wasAnySelected, which is true while at least one item is selected.
        return this.wasAnySelected;
    }

    @Override
    public Set selectedItems() {
        return (Set)this.selected;
    }

    public void updateSelection(SparseArray map) {
        PhotoAlbumFooter footer;
        FooterPhotoAlbumEditEnabledBinding binding;
        boolean state;
        int count = map.size();
        if(count > 0) {
            state = true;
        }
        else {
            state = false;
        }

        // Add to, delete and export are enabled together when the selection goes from empty to
        // non-empty, and disabled together when it empties.
        if(state != this.wasAnySelected) {
            this.wasAnySelected = state;
            footer = this.footer;
            if(footer != null) {
                binding = footer.binding;
                SuperTextView button = binding.addTo;
                PhotoAlbumFooter.setEnabledWithAlpha(button, state);
                button = binding.delete;
                PhotoAlbumFooter.setEnabledWithAlpha(button, state);
                button = binding.exportTo;
                PhotoAlbumFooter.setEnabledWithAlpha(button, state);
            }
        }

        if(count != this.selectedCount) {
            this.selectedCount = count;
            footer = this.footer;
            if(footer != null) {
                View vipTag = footer.binding.exportToVipTag;
                int visibility = 8;
                // The export VIP tag is VISIBLE (0) from six selected items up and GONE (8) below.
                // For example, a count of 5 keeps it gone and a count of 6 shows it.
                if(count >= 6) {
                    visibility = 0;
                }

                vipTag.setVisibility(visibility);
            }
        }

        // With one photo and one video selected, both kinds are set and state becomes true. An
        // all-photo selection gives false. With nothing selected, the scan is skipped.
        if(this.wasAnySelected) {
            count = map.size();
            // [0]: a non-video item is selected, [1]: a video item is selected
            boolean[] kinds = new boolean[2];
            int i;
            for(i = 0; i < count; ++i) {
                map.keyAt(i);
                if(((MediaItem) map.valueAt(i)).isVideo) {
                    kinds[1] = true;
                }
                else {
                    kinds[0] = true;
                }
            }

            state = kinds[0] && kinds[1];
        }
        else {
            state = false;
        }

        if(state != this.allSelected) {
            this.allSelected = state;
            footer = this.footer;
            // Delete is dimmed to half alpha for a mixed selection only while footer.editState
            // reports a selection. Otherwise its alpha is restored to 1.
            if(footer != null && footer.editState.wasAnySelected) {
                binding = footer.binding;
                if(state) {
                    binding.delete.setAlpha(0.5f);
                    return;
                }
                binding.delete.setAlpha(1f);
            }
        }
    }

    /**
     * Leaves selected null and every flag and count at false or zero, so selectedItems returns
     * null until selected is assigned.
     */
    public EditSelectionState() {}
}
