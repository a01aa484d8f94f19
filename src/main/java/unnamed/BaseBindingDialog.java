package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.zalnero.removal.R;

public abstract class BaseBindingDialog extends Dialog {
   public final LazyValue binding$delegate;

   public BaseBindingDialog(Context context) {
      super(context);
      // The binding is created lazily, on the first getBinding call.
      TaggedSupplier tag = new TaggedSupplier(this, (byte)14);
      this.binding$delegate = new LazyValue(tag, null);
   }

   public final ArtistState getBinding() {
      return (ArtistState)this.binding$delegate.getValue();
   }

   public int getLayoutId() {
      return R.layout.dialog_praise;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      // The window can be null, so it is checked before the transparent background is applied.
      if (window != null) {
         window.setBackgroundDrawableResource(R.color.transparent);
      }

      // This forces the lazy binding. setupViews runs only after the content view is set, so
      // subclasses can use the bound views.
      this.setContentView(this.getBinding().root);
      this.setupViews();
   }

   public abstract void setupViews();
}
