/*
 * Binds the account-deletion screen. Inflation takes the parent's binding and adds setup on its
 * root layout. bindContent wires the back, title, close and subtitle click handlers, appends a
 * resource label to the confirm button's text, and enlarges the checkbox's touch area. The
 * subtitle starts disabled before the checkbox's change listener, which receives the whole
 * binding, is attached.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;

import com.ralbenex.account.virtualfragment.LogOutRoute;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.usercenter.databinding.FragmentAccountDeleteBinding;
import com.zalnero.removal.R;

import java.util.Arrays;

public final class AccountDeleteHandler extends AccountDeleteFragment {
    @Override
    public final ArtistState inflateBinding(Context context) {
        // The parent creates the binding; this override only runs extra setup on its root layout
        // before returning it.
        FragmentAccountDeleteBinding binding = (FragmentAccountDeleteBinding) super.inflateBinding(context);
        BitmapUtils2.setupView(binding.rootLayout);
        return binding;
    }

    @Override
    public final void bindContent(ArtistState artistState, VirtualFragmentRoute route) {
        FragmentAccountDeleteBinding binding = (FragmentAccountDeleteBinding) artistState;
        LogOutRoute logOutRoute = (LogOutRoute) route;
        View subtitleView = binding.subtitleView;
        CheckBox checkBox = binding.checkBox;
        // Each getClass call dereferences the route or a view, so a null one fails at once with
        // NullPointerException instead of later inside a listener.
        logOutRoute.getClass();
        View backImage = binding.backImage;
        backImage.getClass();
        // The back arrow and the title get listeners of the same kind, so tapping either behaves
        // alike.
        backImage.setOnClickListener(new ViewClickListener(this, (byte) 8));
        View titleView = binding.titleView;
        titleView.getClass();
        titleView.setOnClickListener(new ViewClickListener(this, (byte) 8));
        SuperTextView confirmButton = binding.confirmButton;
        CharSequence text = confirmButton.getText();
        Object result;
        try {
            // Builds "label (current text)", so label L and text T give "L (T)". Any throwable is
            // kept as a Failure, and the button then keeps its existing text instead of failing
            // the bind.
            result = String.format("%s (%s)", Arrays.copyOf(new Object[]{getStringRes(R.string.vip_fun_title_4), text}, 2));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        CharSequence fallbackText = confirmButton.getText();
        confirmButton.setText((CharSequence) (result instanceof Failure ? fallbackText : result));
        checkBox.getClass();
        // 10 dp, converted to pixels against the application context, is the extra touch margin on
        // each of the four sides.
        float floatValue = Integer.valueOf(10).floatValue();
        int padding = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), floatValue);
        ViewParent parent = checkBox.getParent();
        View view = parent instanceof View ? (View) parent : null;
        if (view == null) {
            Log.e("ClickUtils", "expandClickArea must have parent view.");
        } else {
            // Posting to the parent runs the expansion later on its message queue. Without a View
            // parent, the expansion is skipped and only logged.
            view.post(new ExpandClickAreaTask(checkBox, padding, padding, padding, padding, view));
        }
        subtitleView.setEnabled(false);
        checkBox.setOnCheckedChangeListener(new DeleteCheckListener(binding, (byte) 0));
        LambdaDispatcher7 dispatcher = BaseActivity.dispatcher;
        CardImageView closeImage = binding.closeImage;
        closeImage.getClass();
        // Close and subtitle go through the throttled-click helper rather than a plain listener,
        // each with its own action kind.
        BaseActivity.Companion.setThrottledClickListener(closeImage, new DeleteClickAction(this, (byte) 0));
        BaseActivity.Companion.setThrottledClickListener(subtitleView, new DeleteClickAction(this, (byte) 1));
    }
}
