/*
 * Fills a password-recovery page from the user record in its route. It shows three safe questions
 * chosen from the record's questions number and the record's mail as read-only text, and it puts
 * click listeners on the back and register buttons. bindContent stores the record and question
 * texts in fields, so it runs before the buttons can act. onSuccess shows a message and closes the
 * page; onFailure only shows a message, leaving the page open.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.account.virtualfragment.ForgetPasswordRoute;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.usercenter.databinding.FragmentForgetPwdBinding;
import com.zalnero.removal.R;

public final class ForgetPasswordFragment extends BaseFragment implements PageView {

    /**
     * Set in bindContent; null until then.
     */
    public TelsaTecUserTabelDO userTabelDO;
    public String[] safeQuestions;

    @Override
    public final int getLayoutId() {

        return R.layout.fragment_forget_pwd;
    }

    @Override
    public final void onSuccess() {
        showMessage(R.string.forget_pwd_success);
        close();
    }

    @Override
    public final void bindContent(mng viewBinding, VirtualFragmentRoute route) {
        FragmentForgetPwdBinding binding = (FragmentForgetPwdBinding) viewBinding;
        ForgetPasswordRoute bindArgs = (ForgetPasswordRoute) route;

        TextView emailText = binding.prefixText2;
        binding.answerInput1.setBackground(new CardBackground());
        binding.answerInput2.setBackground(new CardBackground());
        binding.answerInput3.setBackground(new CardBackground());
        TelsaTecUserTabelDO userTabelDO = bindArgs.getUserTabelDO();

        Context context = binding.d.getContext();
        // Question texts come from this resource array, and each chosen digit indexes into it from
        // 1.
        this.safeQuestions = context.getResources().getStringArray(R.array.safe_questions);
        this.userTabelDO = userTabelDO;

        TextView prefixText3 = binding.prefixText3;
        prefixText3.setText(R.string.forget_pwd_title);

        TelsaTecUserTabelDO userTabelDO2 = this.userTabelDO;
        if (userTabelDO2 != null) {
            Double questions = userTabelDO2.getQuestions();
            Log.e("test_", "-------------- " + questions);
            // Hundreds, tens and ones digits each select a 1-based safe question.
            int d = (int) questions.doubleValue();
            int i = (d / 100) % 10;
            int i2 = d / 10 % 10;
            int i3 = d % 10;
            Log.e("test_", "-------------- " + i + "   " + i2 + "   " + i3);
            // After this rotation i3 holds the hundreds digit, i the tens and i2 the ones, in the
            // order of the three text views below.
            int i4 = i;
            i = i2;
            i2 = i3;
            i3 = i4;
            int i5 = 1;
            int i6 = 2;
            int i7 = 3;
            String[] strArr = this.safeQuestions;
            if (strArr != null) {
                // A digit of 0 or one beyond the array length falls back to a fixed default: 1, 2
                // and 3 in order. Example with five questions: 907 gives 1, 2, 3, because 9 and 7
                // are too big and 0 is too small. Again with five questions, 251 gives questions
                // 2, 5 and 1. Equal digits are kept, so 111 shows the first question three times.
                if (!(i3 <= strArr.length && 0 < i3)) {
                    i3 = 1;
                }
                int i8 = i3;
                if (!(i <= strArr.length && 0 < i)) {
                    i = 2;
                }
                int i9 = i;
                if (!(i2 <= strArr.length && 0 < i2)) {
                    i2 = 3;
                }
                i4 = i9;
                i5 = i8;
                i6 = i4;
                i7 = i2;
            }
            TextView layoutTitleText = binding.layoutTitleText;
            String[] strArr2 = this.safeQuestions;
            // Indices are 1-based, hence the -1.
            layoutTitleText.setText(strArr2 != null ? strArr2[i5 - 1] : null);
            TextView emailText1 = binding.emailText;
            String[] strArr3 = this.safeQuestions;
            emailText1.setText(strArr3 != null ? strArr3[i6 - 1] : null);
            TextView prefixText1 = binding.prefixText1;
            String[] strArr4 = this.safeQuestions;
            prefixText1.setText(strArr4 != null ? strArr4[i7 - 1] : null);
            TelsaTecUserTabelDO userTabelDO3 = this.userTabelDO;
            if (userTabelDO3 != null) {
                // prefixText2 shows the mail and is made uneditable: disabled, unfocusable and
                // without a key listener.
                emailText.setText(userTabelDO3.getMail());
                emailText.setEnabled(false);
                emailText.setFocusable(false);
                emailText.setKeyListener(null);
                binding.backButton.setOnClickListener(new ButtonClickListener(this, (byte) 0));
                binding.registerButton.setOnClickListener(new ButtonClickListener(this, (byte) 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userTabelDO");
                throw null;
            }
        } else {
            // Throws Kotlin's UninitializedPropertyAccessException naming userTabelDO when the
            // route gave no record.
            Intrinsics.throwUninitializedPropertyAccessException("userTabelDO");
            throw null;
        }
    }

    @Override
    public final ViewOwner getHost() {
        return this;
    }

    @Override
    public final void onFailure() {
        showMessage(R.string.forget_pwd_failed);
    }

}
