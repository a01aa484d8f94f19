/*
 * Handles three click actions on an album footer, chosen by switching_field. Value 0 opens an
 * AlbumDialogFragment for the current album. Value 1 starts a coroutine task, unless an edit is
 * already running. Any other value hands the click to the footer's delete handler. Modes 0 and 1
 * first play a pulse animation on the clicked view.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralbenex.database.bean.PhotoAlbum;
import com.zalnero.removal.R;

public final class AlbumClickListener
        implements View.OnClickListener {
    public final byte switching_field;
    public final PhotoAlbumFooter fragment;

    public AlbumClickListener(PhotoAlbumFooter photoAlbumFooter, byte b) {
        this.switching_field = b;
        this.fragment = photoAlbumFooter;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.switching_field;
        PhotoAlbumFooter photoAlbumFooter = this.fragment;
        switch (b) {
            case 0: {
                // getClass is used as a null check: a null view throws NullPointerException here.
                view.getClass();
                PulseAnimator.pulse(view);
                PhotoAlbumFragment photoAlbumFragment = photoAlbumFooter.activityHost;
                PhotoAlbum album = photoAlbumFragment.album;
                // If the album was never set, this throws an uninitialized-property error, so the
                // throw null after it is never reached.
                if (album == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("album");
                    throw null;
                }
                String albumName = album.getAlbumName();
                albumName.getClass();
                AlbumDialogFragment dialog = new AlbumDialogFragment();
                Bundle arguments = new Bundle();
                // The album name goes to the dialog in its arguments bundle under the key
                // albumName.
                arguments.putString("albumName", albumName);
                dialog.setArguments(arguments);
                FragmentManager fragmentManager = photoAlbumFragment.getParentFragmentManager();
                fragmentManager.getClass();
                // The owner callback is built from the footer with mode 10 and attached before
                // show. The dialog is then shown through the parent fragment manager, tagged with
                // its class name.
                dialog.owner = new MultiFunction2(photoAlbumFooter, (byte) 10);
                dialog.show(fragmentManager, AlbumDialogFragment.class.getName());
                return;
            }
            case 1: {
                view.getClass();
                PulseAnimator.pulse(view);
                boolean inProgress = photoAlbumFooter.editState.inProgress;
                PhotoAlbumFragment photoAlbumFragment = photoAlbumFooter.activityHost;
                // While an edit is in progress the task is refused and a toast shows
                // album_export_error.
                if (inProgress) {
                    MessageToaster toaster = (MessageToaster) photoAlbumFragment.footerLazy.getValue();
                    toaster.show(R.string.album_export_error);
                    return;
                }
                CoroutineContext coroutineContext = Dispatchers.defaultConfig;
                MainDispatcherBase mainCoroutineDispatcher = DefaultDispatcher.main;
                CleanupSuspendLambda block = new CleanupSuspendLambda(photoAlbumFooter, null, (byte) 12);
                mainCoroutineDispatcher.getClass();
                LifecycleHolder viewLifecycleOwner = photoAlbumFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // Runs CleanupSuspendLambda in mode 12 on the main dispatcher, inside the
                // coroutine scope of the fragment's view lifecycle.
                CoroutineLauncher.createDeferredCoroutine(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), mainCoroutineDispatcher, StartMode.DEFAULT, block);
                return;
            }
            default:
                PhotoAlbumFooter.onDeleteClick(photoAlbumFooter, view);
                return;
        }
    }
}
