/*
 * Lazily inflates a data binding from the layout chosen by getLayoutId, then in onCreate clears
 * the window background, installs the binding's root as content and hands off to the subclass's
 * setupViews.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnero.removal.R;

public abstract class BaseBindingDialog extends Dialog {
   private ViewDataBinding binding;

   public BaseBindingDialog(Context context) {
      super(context);
   }

   public final ViewDataBinding getBinding() {
      // Inflated once on first call and cached; with a null parent, no layout params come from a
      // parent.
      if (this.binding == null) {
         this.binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
      }
      return this.binding;
   }

   /**
    * Subclasses override this to choose their own layout.
    */
   public int getLayoutId() {
      return R.layout.dialog_praise;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawableResource(R.color.transparent);
      }

      // The binding is built before setupViews runs, so subclasses can reach views there.
      this.setContentView(this.getBinding().getRoot());
      this.setupViews();
   }

   public abstract void setupViews();
}
