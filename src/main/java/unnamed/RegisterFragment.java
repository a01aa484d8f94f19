/*
 * Sets up a registration form screen: it supplies its layout resource and a RegisterPresenter, and
 * bindView wires click, focus, scroll and spinner listeners onto the generated binding. A
 * RegisterProxy wraps the binding, is handed to the agreement ProxyView and gets top padding from
 * the form's position. A scroll listener holding the proxy and binding follows root scrolling. The
 * three question spinners start on different positions. collapseOtherSpinners collapses each of
 * them except the one passed, and any input gaining focus collapses all three.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ralbenex.account.virtualfragment.RegisterRoute;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.spinner.CustomSpinner;
import com.ralbenex.usercenter.databinding.FragmentRegisterBinding;
import com.zalnero.removal.R;

public final class RegisterFragment extends BaseFragment implements SpinnerExpandListener, View.OnFocusChangeListener, ViewOwner {


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
    }


    @Override
    public BackgroundEditorState createPresenter() {
        return new RegisterPresenter();
    }


    @Override
    public void bindView(ArtistState binding, VirtualFragmentRoute virtualFragmentRoute) {
        // Both arguments are cast without a check, so bindView expects exactly these binding and
        // route types.
        FragmentRegisterBinding fragmentRegisterBinding = (FragmentRegisterBinding) binding;
        RegisterRoute registerRoute = (RegisterRoute) virtualFragmentRoute;
        // One listener class serves the root layout, register button and back button, told apart
        // by the mode bytes 0, 1 and 2.
        fragmentRegisterBinding.rootLayout.setOnClickListener(new RegisterClickListener(this, (byte) 0));

        // The fragment handles focus for all six inputs itself; see onFocusChange.
        fragmentRegisterBinding.codeInput.setOnFocusChangeListener(this);
        fragmentRegisterBinding.phoneInput.setOnFocusChangeListener(this);
        fragmentRegisterBinding.nameInput.setOnFocusChangeListener(this);
        fragmentRegisterBinding.emailInput.setOnFocusChangeListener(this);
        fragmentRegisterBinding.passwordInput.setOnFocusChangeListener(this);
        fragmentRegisterBinding.confirmPasswordInput.setOnFocusChangeListener(this);
        // Each of the three fields gets its own CardBackground instance rather than sharing one
        // drawable.
        fragmentRegisterBinding.emailInput.setBackground(new CardBackground());
        fragmentRegisterBinding.passwordInput.setBackground(new CardBackground());
        fragmentRegisterBinding.confirmPasswordInput.setBackground(new CardBackground());

        // Entries 0, 1 and 2 give the three spinners different starting positions.
        fragmentRegisterBinding.questionSpinner1.setSelection(0);
        fragmentRegisterBinding.questionSpinner2.setSelection(1);
        fragmentRegisterBinding.questionSpinner3.setSelection(2);

        RegisterProxy proxy = new RegisterProxy(fragmentRegisterBinding);
        ProxyView proxyView = fragmentRegisterBinding.agreementView;
        proxyView.setPaddingPercentage(0);

        View formLayout = fragmentRegisterBinding.formLayout;
        // Zero width or height means the form has not been laid out yet, so its top offset is not
        // usable; the work is posted to the form's message queue through SwitchRunnable mode 10
        // instead.
        if (formLayout.getWidth() == 0 || formLayout.getHeight() == 0) {
            formLayout.post(new SwitchRunnable(proxy, fragmentRegisterBinding, (byte) 10));
        } else {
            // Once laid out, the form's top edge becomes the proxy's top padding; e.g. a form
            // starting 120 px down gives padding (0, 120, 0, 0).
            proxy.applyPadding(0, formLayout.getTop(), 0, 0);
        }

        proxyView.setProxy(proxy);

        // Each scroll of the root layout is forwarded to a listener holding the proxy and binding.
        // The listener is only registered while the root layout is attached to a window.
        final ViewTreeObserver.OnScrollChangedListener scrollSyncListener = new ScrollSyncListener(this, proxy, fragmentRegisterBinding);
        // Covers a root already attached when bindView runs, because the attach callback below
        // fires only on later attaches.
        if (fragmentRegisterBinding.rootLayout.isAttachedToWindow()) {
            fragmentRegisterBinding.rootLayout.getViewTreeObserver().addOnScrollChangedListener(scrollSyncListener);
        }
        fragmentRegisterBinding.rootLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Each attach adds the listener and each detach removes it, so re-attaching does
                // not register it twice.
                v.getViewTreeObserver().addOnScrollChangedListener(scrollSyncListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollSyncListener);
            }
        });



        // Expanding any question spinner is reported to this fragment through
        // SpinnerExpandListener.
        fragmentRegisterBinding.questionSpinner1.setOnExpandListener(this);
        fragmentRegisterBinding.questionSpinner2.setOnExpandListener(this);
        fragmentRegisterBinding.questionSpinner3.setOnExpandListener(this);


        // Each spinner has its own selection listener type, each holding this fragment and a mode
        // byte.
        fragmentRegisterBinding.questionSpinner1.setOnItemSelectedListener(new TypedHolder2(this,(byte)3));
        fragmentRegisterBinding.questionSpinner2.setOnItemSelectedListener(new DeferredAdapter(this,(byte)29));
        fragmentRegisterBinding.questionSpinner3.setOnItemSelectedListener(new ViewParams(this,(byte)23));


        fragmentRegisterBinding.registerButton.setOnClickListener(new RegisterClickListener(this, (byte) 1));


        fragmentRegisterBinding.backButton.setOnClickListener(new RegisterClickListener(this, (byte) 2));
    }

    public int lastSpinnerIndex;
    public int expandedSpinnerIndex;
    public int spinnerCount;


    /**
     * 收起除指定Spinner以外的所有展开的Spinner
     *
     * @param except 要保持展开的Spinner，null表示收起所有
     */
    public void collapseOtherSpinners(CustomSpinner except) {
        FragmentRegisterBinding binding = (FragmentRegisterBinding) this.binding;
        // With no binding there is nothing to collapse, so the call returns.
        if (binding == null) return;

        // Compared by reference; passing null collapses all three spinners.
        if (binding.questionSpinner1 != except) {
            binding.questionSpinner1.collapse();
        }
        if (binding.questionSpinner2 != except) {
            binding.questionSpinner2.collapse();
        }
        if (binding.questionSpinner3 != except) {
            binding.questionSpinner3.collapse();
        }
    }

    @Override
    public ViewOwner getOwner() {
        // The fragment acts as its own owner.
        return this;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus collapses the spinners; losing focus is ignored.
        if (b) {
            collapseOtherSpinners(null);
        }
    }
}
