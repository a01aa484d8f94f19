/*
 * Handles clicks on the add-album dialog. Mode 0 dismisses the dialog, and any other mode submits
 * the typed name. A non-blank name that passes the dialog's validator goes to its confirm
 * callback, and then the dialog closes. Every submit outcome is reported to AlbumNameTracker. A
 * rejected non-blank name shakes the window and shows the error hint.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.animation.ObjectAnimator;
import android.text.Editable;
import android.view.View;
import android.view.Window;

import com.ralbenex.album.databinding.DialogAddAlbumsBinding;
import com.zalnero.removal.R;

public final class AddAlbumDialogListener implements View.OnClickListener {
   public final LoadController dialog;
   /**
    * Chooses the behaviour in onClick: 0 closes the dialog, and any other value submits the name.
    */
   public final byte mode;

   public AddAlbumDialogListener(LoadController loadController, byte b) {
      this.mode = b;
      this.dialog = loadController;
   }

   @Override
   public final void onClick(View view) {
      LoadController dialog = this.dialog;
      switch (this.mode) {
         case 0:
            dialog.dismiss();
            return;
         default:
            Editable text = ((DialogAddAlbumsBinding) dialog.getBinding()).nameInput.getText();
            String name;
            if (text != null) {
               name = text.toString();
            } else {
               name = null;
            }

            // Blank or null text never reaches the validator because of short-circuiting; the
            // validator and onConfirm are held as plain objects and cast to Function1 here.
            boolean accepted;
            if (name != null && !TextChecks.isBlank(name) && (Boolean) ((Function1) dialog.nameValidator).invoke(name)) {
               ((Function1) dialog.onConfirm).invoke(name);
               dialog.dismiss();
               accepted = true;
            } else {
               accepted = false;
            }

            // The text is read again after onConfirm and dismiss, so the tracker gets the field's
            // current contents rather than the captured name.
            AlbumNameTracker.onSubmit(accepted, ((DialogAddAlbumsBinding) dialog.getBinding()).nameInput.getText());
            if (!accepted) {
               Editable currentText = ((DialogAddAlbumsBinding) dialog.getBinding()).nameInput.getText();
               // A rejected blank name gets no shake and no hint; only non-blank text that failed
               // the validator does.
               if (currentText != null && !TextChecks.isBlank(currentText)) {
                  Window window = dialog.getWindow();
                  if (window != null) {
                     View decorView = window.getDecorView();
                     if (decorView != null) {
                        // Shake the dialog; the animator is cached as a tag on the decor view
                        try {
                           // Reusing the animator stored on the view avoids stacking animations,
                           // and a click while it runs does not restart it.
                           Object tag = decorView.getTag(R.id.shake_anim_action);
                           if (tag instanceof ObjectAnimator) {
                              ObjectAnimator animator = (ObjectAnimator) tag;
                              if (!animator.isRunning()) {
                                 animator.start();
                              }
                           } else {
                              // Rotates the whole window to -5 and 5 degrees twice over 500 ms and
                              // ends at 0.
                              ObjectAnimator animator = ObjectAnimator.ofFloat(decorView, "rotation",
                                      new float[]{0.0F, -5.0F, 0.0F, 5.0F, 0.0F, -5.0F, 0.0F, 5.0F, 0.0F});
                              animator.setDuration(500L);
                              decorView.setTag(R.id.shake_anim_action, animator);
                              animator.start();
                           }
                        } catch (Exception e) {
                        }
                     }
                  }

                  View errorHint = ((DialogAddAlbumsBinding) dialog.getBinding()).errorHint;
                  // 0 is View.VISIBLE; this listener never hides the hint again.
                  errorHint.setVisibility(0);
               }
            }

            return;
      }
   }
}
