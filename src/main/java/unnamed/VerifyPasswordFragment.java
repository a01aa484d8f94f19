/*
 * Binds the verify-password layout and handles its error display. bindContent wires the back,
 * image and text buttons, starts the confirm button disabled, and attaches a text watcher that
 * receives the binding. The confirm action receives both the fragment and the binding.
 * showPasswordError puts an error message on the input layout and either shows a network toast or
 * clears the typed text.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.account.virtualfragment.VerifyPasswordRoute;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.usercenter.databinding.FragmentVerifyPasswordBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnero.removal.R;

import java.util.Arrays;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;

public final class VerifyPasswordFragment extends AccountDeleteFragment {

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_verify_password;
  }

  @Override
  public final BindingRoot createBinding(Context context) {
    FragmentVerifyPasswordBinding binding = (FragmentVerifyPasswordBinding) super.createBinding(context);
    // Runs BitmapUtils2.prepare on binding.y once, when the binding is created rather than each
    // time content is bound.
    BitmapUtils2.prepare(binding.y);
    return binding;
  }

  @Override
  public final void bindContent(BindingRoot root, VirtualFragmentRoute route) {
    FragmentVerifyPasswordBinding binding = (FragmentVerifyPasswordBinding) root;
    ((VerifyPasswordRoute) route).getClass();
    View back = binding.r;
    back.setOnClickListener(new FragmentClickAction(this, (byte) 8));
    BaseActivityCompanion companion = BaseActivity.z;
    CardImageView imageButton = binding.u;
    ViewClicks.setOnSingleClick(imageButton, new VerifyPasswordAction(this, (byte) 0));
    CardTextView textButton = binding.s;
    ViewClicks.setOnSingleClick(textButton, new VerifyPasswordAction(this, (byte) 1));
    View confirm = binding.t;
    // Confirm starts disabled before any text is entered; the watcher attached next is given the
    // binding that holds it.
    confirm.setEnabled(false);
    TextView input = binding.w;
    input.addTextChangedListener(new BindingTextWatcher(binding, (byte) 2));
    binding.v.setOnClickListener(new StaticClickAction((byte) 3));
    ViewClicks.setOnSingleClick(confirm, new BindingClickAction(this, binding, (byte) 9));
  }

  public final void showPasswordError(boolean networkError) {
    FragmentVerifyPasswordBinding binding = (FragmentVerifyPasswordBinding) this.binding;
    // Returns without any effect when no binding is held.
    if (binding == null) {
      return;
    }
    TextInputLayout inputLayout = binding.x;
    inputLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#FFC84545")));
    // A network error keeps the typed text and shows a toast; otherwise the field is cleared. Both
    // paths then set the same error message.
    if (networkError) {
      showToast(R.string.err_wait_network);
    } else {
      TextView editText = inputLayout.getEditText();
      if (editText != null) {
        editText.setText(null);
      }
    }
    // Produces "* " followed by the password error string; Arrays.copyOf only copies the
    // one-element argument array.
    inputLayout.setError(String.format("* %s", Arrays.copyOf(new Object[]{FilterUtils.getString(R.string.password_error, null)}, 1)));
  }
}
