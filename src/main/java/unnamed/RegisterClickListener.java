/*
 * Click handler for a registration screen whose behavior is picked by a mode byte. Mode 0
 * dismisses input and collapses the spinners. Mode 1 checks the email, the password pair, three
 * security answers and the two chosen questions in that order. It stops at the first failure with
 * a field error or a toast, then builds a user record and passes it to the presenter's
 * registration call with a loading view shown. Other modes navigate back.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.usercenter.databinding.FragmentRegisterBinding;
import com.zalnero.removal.R;

public final class RegisterClickListener implements View.OnClickListener {
    public final byte mode;
    public final RegisterFragment presenter;

    public RegisterClickListener(RegisterFragment registerFragment, byte b) {
        this.mode = b;
        this.presenter = registerFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        RegisterFragment registerFragment = this.presenter;
        switch (b) {
            case 0:
                // Mode 0 only tidies the screen: input is dismissed and the spinners are collapsed
                // with a null argument.
                registerFragment.dismissInput();
                registerFragment.collapseOtherSpinners(null);
                return;
            case 1:
                // Rapid repeated clicks are dropped by ClickGuard, so one tap cannot start two
                // registrations.
                if (!ClickGuard.isFastClick()) {
                    FragmentRegisterBinding fragmentRegisterBinding = (FragmentRegisterBinding) registerFragment.binding;
                    // With no binding there are no fields to read, and the click ends without
                    // feedback.
                    if (fragmentRegisterBinding != null) {
                        CustomInputEditText answerThreeInput = fragmentRegisterBinding.answerThreeInput;
                        CustomInputEditText answerTwoInput = fragmentRegisterBinding.answerTwoInput;
                        CustomInputEditText answerOneInput = fragmentRegisterBinding.answerOneInput;
                        CustomInputEditText confirmPasswordInput = fragmentRegisterBinding.confirmPasswordInput;
                        CustomInputEditText passwordInput = fragmentRegisterBinding.passwordInput;
                        CustomInputEditText emailInput = fragmentRegisterBinding.emailInput;
                        // Each validateNotEmpty check lets the flow continue only when it returns
                        // false; its message is passed in for that field.
                        if (!InputValidation.validateNotEmpty(emailInput, registerFragment.getStringSafe(R.string.err_email_empty))) {
                            String stringSafe = registerFragment.getStringSafe(R.string.err_email_format);
                            Editable emailText = emailInput.getText();
                            // A null text skips the format check; otherwise the text must be word
                            // characters, optionally joined by -, + or ., then @, then a domain
                            // with at least one dot-separated part.
                            if (!(emailText == null) && !emailText.toString().matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                                emailInput.setError(stringSafe);
                                emailInput.requestFocus();
                            } else if (!InputValidation.validateNotEmpty(passwordInput, registerFragment.getStringSafe(R.string.err_pwd_empty)) && !InputValidation.validateNotEmpty(confirmPasswordInput, registerFragment.getStringSafe(R.string.err_again_pwd_empty))) {
                                String stringSafe1 = registerFragment.getStringSafe(R.string.err_pwd_equale);
                                // Comparison is by character content, so a mismatch marks the
                                // confirm field rather than the first password field.
                                if (!TextUtils.equals(passwordInput.getText(), confirmPasswordInput.getText())) {
                                    confirmPasswordInput.setError(stringSafe1);
                                    confirmPasswordInput.requestFocus();
                                } else if (!InputValidation.validateNotEmpty(answerOneInput, registerFragment.getStringSafe(R.string.err_answer_empty)) && !InputValidation.validateNotEmpty(answerTwoInput, registerFragment.getStringSafe(R.string.err_answer_empty)) && !InputValidation.validateNotEmpty(answerThreeInput, registerFragment.getStringSafe(R.string.err_answer_empty))) {
                                    int firstIndex = registerFragment.expandedSpinnerIndex;
                                    int secondIndex = registerFragment.lastSpinnerIndex;
                                    // Two selected questions must differ, and neither may equal
                                    // spinnerCount; otherwise a toast is shown and nothing is
                                    // sent.
                                    if (firstIndex == secondIndex || firstIndex == registerFragment.spinnerCount || secondIndex == registerFragment.spinnerCount) {
                                        registerFragment.showToast(R.string.err_question_equale);
                                        return;
                                    }
                                    // The two spinner indexes and spinnerCount are packed into one
                                    // number, which is stored as a double in the questions field.
                                    int questions = IntMath.multiplyAdd(secondIndex, 10, firstIndex * 100, registerFragment.spinnerCount);
                                    TelsaTecUserTabelDO user = new TelsaTecUserTabelDO();
                                    user.setMail(String.valueOf(emailInput.getText()));
                                    user.setPassword(String.valueOf(passwordInput.getText()));
                                    user.setQuestions(((double) questions));
                                    user.setAnswerone(String.valueOf(answerOneInput.getText()));
                                    user.setAnswertwo(String.valueOf(answerTwoInput.getText()));
                                    user.setAnswerthree(String.valueOf(answerThreeInput.getText()));
                                    // Each new account starts with a limit of 50 and takes its VIP
                                    // flag from AppConfig.
                                    user.setLimit(50.0);
                                    user.setVip(AppConfig.isPayVip2());
                                    // With flag E on, uploads use a fixed bucket base address;
                                    // otherwise the base is an empty string.
                                    if (FeatureFlags2.isFlagE()) {
                                        user.setUploadBaseUri("https://files.example/buckets/");
                                    }
                                    else {
                                        user.setUploadBaseUri("");
                                    }
                                    RegisterPresenter registerPresenter = (RegisterPresenter) registerFragment.registerPresenter;
                                    // Without a presenter, the click ends quietly after validation
                                    // has passed.
                                    if(registerPresenter != null) {
                                        CrashReporter.INSTANCE.log("register_", "--------------开始注册");
                                        // The loading view is shown only when the presenter still
                                        // has a view attached.
                                        LoadingView loadingView = (RegisterFragment) registerPresenter.getAttachedView();
                                        if(loadingView != null) {
                                            loadingView.showLoading();
                                        }
                                        ((StateHolder3) registerPresenter.stateFlow.getValue()).getClass();
                                        CrashReporter.INSTANCE.log("test_", "--------------开始进入aws   进行注册操作");
                                        // Registration goes through the shared UserDbManager, with
                                        // success and error callbacks bound to the presenter and
                                        // the result callback also holding the user.
                                        UserDbManager.getInstance().register(user, true, new ResultConsumer(registerPresenter, user, ((byte) 0)), new ErrorCallback2(registerPresenter, ((byte) 0)));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // Other modes navigate back, also guarded against fast clicks.
                if (!ClickGuard.isFastClick()) {
                    registerFragment.navigateBack();
                }
        }
    }
}
