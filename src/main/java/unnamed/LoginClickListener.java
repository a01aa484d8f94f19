/*
 * Handles clicks on the login screen, with the button chosen by the action byte given at
 * construction. Codes 0 and 1 hide the keyboard or close the fragment. Code 2 checks connectivity
 * and the e-mail and password fields, logs an analytics event, shows loading and asks
 * UserDbManager to load the user by e-mail. Code 3 validates only the e-mail and starts the same
 * lookup with different result consumers. Any other code opens registration unless isQuickTap
 * reports true. The validating branches read the fragment's binding and view model and stop early
 * when either is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.ralbenex.account.virtualfragment.RegisterRoute;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.usercenter.databinding.FragmentLoginBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnero.removal.R;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created; any value outside 0 to 3 takes the registration branch.
     */
    public final byte action;
    public final LoginFragment owner;

    public LoginClickListener(LoginFragment userActivity, byte i) {
        this.action = i;
        this.owner = userActivity;
    }

    @Override
    public final void onClick(View view) {
        byte actionType = this.action;
        LoginFragment activityInstance = this.owner;
        switch (actionType) {
            case 0:
                activityInstance.hideKeyboard();
                return;
            case 1:
                activityInstance.close();
                return;
            case 2:
                // Throws NullPointerException here if the click arrives with a null view.
                view.getClass();
                FragmentLoginBinding binding = (FragmentLoginBinding) activityInstance.binding;
                // A null binding makes the click a no-op.
                if (binding != null) {
                    TextInputLayout emailLayout = binding.emailInputLayout;
                    TextInputLayout passwordLayout = binding.passwordInputLayout;
                    AppEditText emailEdit = binding.emailInput;
                    // Connectivity is tested before any field, so an offline user gets only the
                    // network toast and no field checks run.
                    if (!NetworkUtils.isConnected()) {
                        activityInstance.showToast(R.string.err_no_network);
                        return;
                    }
                    // The test account skips the e-mail checks and only needs a password
                    if (String.valueOf(emailEdit.getText()).equals("testabcdiop")) {
                        if (TutorialComposables.checkEmpty(passwordLayout, activityInstance.resolveString(R.string.err_pwd_empty))) {
                            return;
                        }
                    } else if (TutorialComposables.checkEmpty(emailLayout, activityInstance.resolveString(R.string.err_email_empty)) || TutorialComposables.checkEmailFormat(emailLayout, activityInstance.resolveString(R.string.err_email_format)) || TutorialComposables.checkEmpty(passwordLayout, activityInstance.resolveString(R.string.err_pwd_empty))) {
                        return;
                    }
                    LoginViewModel loginController = (LoginViewModel) activityInstance.viewModel;
                    // Without a view model the validated click ends here.
                    if (loginController != null) {
                        String emailText = String.valueOf(emailEdit.getText());
                        String passwordText = String.valueOf(binding.passwordInput.getText());
                        CrashReporter reporter = CrashReporter.instance;
                        AnalyticsTracker logger = reporter.analytics;
                        // The tracker may be absent; the login continues either way, only without
                        // this event.
                        if (logger != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("login_", "-----------开始登陆");
                            com.google.android.gms.internal.measurement.c client = logger.delegate.client;
                            client.getClass();
                            client.c(new LogEventCall(client, null, "Info", bundle, false));
                        }
                        ContentFragmentHost contentFragmentHost = (LoginFragment) loginController.getHost();
                        // Returning before showLoading means no loading state appears when the
                        // view model has no host.
                        if (contentFragmentHost == null) {
                            return;
                        }
                        contentFragmentHost.showLoading();
                        StateHolder3 dbStateHandle = (StateHolder3) loginController.stateHolder.getValue();
                        dbStateHandle.getClass();
                        reporter.log("test_", "--------------开始进入aws 进行查找");
                        // Only the e-mail goes into the lookup itself; the typed password travels
                        // inside the CallbackAdapter4 together with the view model, and
                        // LoginResultConsumer with code 0 is the second callback.
                        UserDbManager.getInstance().loadUser(emailText, new CallbackAdapter4(passwordText, loginController, (byte) 12), new LoginResultConsumer(loginController, (byte) 0));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                FragmentLoginBinding binding2 = (FragmentLoginBinding) activityInstance.binding;
                if (binding2 != null) {
                    TextInputLayout emailLayout2 = binding2.emailInputLayout;
                    // This branch validates only the e-mail field; neither the password nor
                    // connectivity is checked before the lookup.
                    if (TutorialComposables.checkEmpty(emailLayout2, activityInstance.resolveString(R.string.err_email_empty)) || TutorialComposables.checkEmailFormat(emailLayout2, activityInstance.resolveString(R.string.err_email_format))) {
                        return;
                    }
                    activityInstance.showLoading();
                    activityInstance.showToast(R.string.finding);
                    LoginViewModel loginController2 = (LoginViewModel) activityInstance.viewModel;
                    if (loginController2 != null) {
                        String emailText2 = String.valueOf(binding2.emailInput.getText());
                        StateHolder3 dbStateHandle2 = (StateHolder3) loginController2.stateHolder.getValue();
                        dbStateHandle2.getClass();
                        CrashReporter.instance.log("test_", "--------------开始进入aws 进行查找");
                        // Same lookup as the login branch, but both callbacks are
                        // LoginResultConsumer instances with codes 1 and 2, which lets the view
                        // model tell this lookup's outcomes apart from a login.
                        UserDbManager.getInstance().loadUser(emailText2, new LoginResultConsumer(loginController2, (byte) 1), new LoginResultConsumer(loginController2, (byte) 2));
                    }
                    // The keyboard is hidden even when there is no view model and no lookup was
                    // started.
                    activityInstance.hideKeyboard();
                    return;
                }
                return;
            default:
                LambdaDispatcher7 dispatcher = BaseActivity.dispatcher;
                // When isQuickTap reports true the tap is ignored and no registration route is
                // pushed.
                if (!BaseActivity.isQuickTap()) {
                    activityInstance.navigate(new RegisterRoute(0, 1, (ConstructorMarker) null));
                    return;
                }
                return;
        }
    }
}
