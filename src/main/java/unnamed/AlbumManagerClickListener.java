/*
 * One click listener per header control of the album manager screen, with the kind byte choosing
 * the action. Kind 0 puts the album adapter into manage mode and swaps the header's manage and add
 * controls for back and title. Kind 3 turns manage mode off and swaps them back. Kinds 1 and 2
 * call closeManager, and any other value navigates back. Kinds 0 and 3 change nothing when the tap
 * counts as quick or when the fragment has no album adapter yet.
 */
package unnamed;

import android.view.View;

import com.ralbenex.album.databinding.FragmentAlbumManagerBinding;
import com.ralbenex.album.databinding.HeaderAlbumManagerBinding;
import com.ralbenex.commont.base.activity.BaseActivity;

public final class AlbumManagerClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each header control needs its own listener instance with its own
     * kind.
     */
    public final byte kind;
    public final AlbumManagerFragment fragment;

    public AlbumManagerClickListener(AlbumManagerFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        byte kind = this.kind;
        BaseActivityCompanion dispatcher = null;
        AlbumManagerFragment fragment = this.fragment;
        // A null view throws NullPointerException here, before any kind is handled.
        view.getClass();
        switch (kind) {
            case 0:
                dispatcher = BaseActivity.Companion;
                // When BaseActivity reports a quick tap, neither the adapter nor the header
                // changes.
                if (!BaseActivity.isQuickTap()) {
                    AlbumAdapter albumAdapter = fragment.getAlbumAdapter();
                    if (albumAdapter != null) {
                        albumAdapter.setManageMode(true);
                        HeaderAlbumManagerBinding binding = ((FragmentAlbumManagerBinding) fragment.getBinding()).headerBinding;
                        View manager = binding.manager;
                        manager.getClass();
                        // 8 is View.GONE and 0 is View.VISIBLE, so the hidden controls also give
                        // up their layout space.
                        manager.setVisibility(8);
                        View addLeft = binding.addLeft;
                        addLeft.getClass();
                        addLeft.setVisibility(8);
                        View add = binding.add;
                        add.getClass();
                        add.setVisibility(8);
                        View back = binding.back;
                        back.getClass();
                        back.setVisibility(0);
                        View title = binding.title;
                        title.getClass();
                        title.setVisibility(0);
                        break;
                    }
                }
                break;
            case 1:
            case 2:
                fragment.closeManager();
                break;
            case 3:
                dispatcher = BaseActivity.Companion;
                if (!BaseActivity.isQuickTap()) {
                    AlbumAdapter albumAdapter2 = fragment.getAlbumAdapter();
                    if (albumAdapter2 != null) {
                        // This mirrors kind 0 with the five visibilities reversed, so the two
                        // branches must be changed together when a header control is added.
                        albumAdapter2.setManageMode(false);
                        HeaderAlbumManagerBinding binding2 = ((FragmentAlbumManagerBinding) fragment.getBinding()).headerBinding;
                        View manager2 = binding2.manager;
                        manager2.getClass();
                        manager2.setVisibility(0);
                        View addLeft2 = binding2.addLeft;
                        addLeft2.getClass();
                        addLeft2.setVisibility(0);
                        View add2 = binding2.add;
                        add2.getClass();
                        add2.setVisibility(0);
                        View back2 = binding2.back;
                        back2.getClass();
                        back2.setVisibility(8);
                        View title2 = binding2.title;
                        title2.getClass();
                        title2.setVisibility(8);
                        break;
                    }
                }
                break;
            default:
                // Reached for every kind outside 0 to 3.
                fragment.navigateBack();
        }
    }
}
