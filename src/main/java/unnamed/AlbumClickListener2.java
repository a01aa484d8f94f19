/*
 * Handles clicks on the photo album screen, with the kind byte fixed at construction choosing the
 * action. Kind 0 starts a scoped request with a fragment callback. Kind 1 toggles the adapter's
 * edit mode and swaps header and footer views, and any other kind toggles select-all. Adapter and
 * binding are fetched from the fragment on each click, and the adapter branches do nothing when
 * findAdapter returns null.
 */
package unnamed;

import com.ralbenex.codeutils.ToastUtils;

import android.util.SparseArray;
import android.view.View;

import com.ralbenex.album.databinding.FragmentPhotoAlbumBinding;
import com.ralbenex.album.databinding.HeaderPhotoAlbumBinding;
import com.zalnero.removal.R;

public final class AlbumClickListener2 implements View.OnClickListener {
   public final byte kind;
   public final PhotoAlbumFragment $this_doOnClick;

   public AlbumClickListener2(PhotoAlbumFragment fragment, byte kind) {
      this.kind = kind;
      this.$this_doOnClick = fragment;
   }

   @Override
   public final void onClick(View view) {
      byte kind = this.kind;
      PhotoAlbumFragment fragment = this.$this_doOnClick;
      switch (kind) {
         case 0:
            {
               RequestScope scope = RequestScopes.of(fragment);
               RequestBase request = new ScopedRequest(scope);
               request.callback = new FragmentAction(fragment, (byte) 6);
               ((ScopedRequest) request).run();
               return;
            }
         case 1:
            {
               PhotoAlbumAdapter2 adapter = fragment.findAdapter();
               if (adapter != null) {
                  LogUtils.error("=====select", adapter.getData().isEmpty());
                  // With no photos there is nothing to edit, so only a toast is shown and the mode
                  // stays as it was.
                  if (adapter.getData().isEmpty()) {
                     ToastUtils.showToastRes(R.string.album_please_select_one);
                  } else {
                     FragmentPhotoAlbumBinding binding = (FragmentPhotoAlbumBinding) fragment.getBinding();
                     // The mode is flipped first, so the check below sees the new value: true
                     // means edit mode was just entered.
                     adapter.setEditMode(!adapter.editMode);
                     // Entering edit mode swaps the back button for complete and the disabled
                     // footer for the enabled one, and hides the card image; 0 is View.VISIBLE and
                     // 8 is View.GONE.
                     if (adapter.editMode) {
                        FragmentPhotoAlbumBinding currentBinding = (FragmentPhotoAlbumBinding) fragment.getBinding();
                        HeaderPhotoAlbumBinding header = currentBinding.headerBinding;
                        header.title.setText(R.string.album_complete);
                        View complete = header.complete;
                        complete.setVisibility(0);
                        View back = header.back;
                        back.setVisibility(8);
                        View enabledFooter = currentBinding.footerEditEnabledBinding.root;
                        enabledFooter.setVisibility(0);
                        View disabledFooter = currentBinding.footerEditDisabledBinding.root;
                        disabledFooter.setVisibility(8);
                        View cardImage = currentBinding.cardImage;
                        cardImage.setVisibility(8);
                     } else {
                        fragment.showSelectMode();
                     }
                  }
               }
               return;
            }
         default:
            {
               PhotoAlbumAdapter2 adapter = fragment.findAdapter();
               if (adapter != null) {
                  // Tapping again when every item is already selected clears the selection
                  // instead.
                  if (adapter.isAllSelected()) {
                     adapter.clearSelection();
                  } else if (adapter.getItemCount() != 0 && !adapter.isAllSelected()) {
                     // Select every item
                     int index = 0;
                     // Each photo is flagged and stored under its adapter position, so three
                     // photos give keys 0, 1 and 2.
                     for (Object item : adapter.getData()) {
                        int next = index + 1;
                        // Only an int overflow past Integer.MAX_VALUE items makes index negative,
                        // and that case is raised as an error.
                        if (index < 0) {
                           CollectionUtils.throwIndexOverflow();
                           throw null;
                        }
                        PhotoFile photo = (PhotoFile) item;
                        photo.cancelled = true;
                        adapter.getSelectedItems().put(index, photo);
                        index = next;
                     }
                     // One range update covers all rows after the loop, with TRUE as the payload.
                     adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Boolean.TRUE);
                     SparseArray selected = adapter.getSelectedItems();
                     adapter.refreshSelection();
                     PhotoAlbumFooter footer = adapter.footer;
                     if (footer != null) {
                        footer.editState.update(selected);
                     }
                  }
               }
               return;
            }
      }
   }
}
