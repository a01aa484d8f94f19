/*
 * Runs the security-question step of password recovery for the user record passed in the
 * arguments. initView decodes which three questions the user chose, shows them with the user's
 * mail (read-only) and wires the buttons. Submit checks the typed answers against those in the
 * record and, if all match, opens ResetPwdFragment with the same record. The ResetPwdView
 * callbacks report results as toasts, and a successful reset closes the screen.
 */
package com.ralbenex.account.forgetpwd

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.mvp.BaseMVPFragment
import com.ralbenex.commont.utils.checkEmpty
import com.ralbenex.commont.utils.checkMismatch
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentForgetPwdBinding
import resetpwd.ResetPwdPresenter
import resetpwd.ResetPwdView
import background.RoundedBackground

class ForgetPwdFragment : BaseMVPFragment<FragmentForgetPwdBinding, ResetPwdView, ResetPwdPresenter>(), ResetPwdView {

    /**
     * Assigned in initView only after the argument is found, and the submit listener is attached
     * after that, so validateAnswers can read it.
     */
    lateinit var userTabelDO: TelsaTecUserTabelDO
    private var safeQuestions: Array<String>? = null

    companion object {
        const val USER_BEAN_KEY = "user_bean"

        fun newInstance(userTabelDO: TelsaTecUserTabelDO): ForgetPwdFragment {
            return ForgetPwdFragment().apply {
                arguments = Bundle().apply { putParcelable(USER_BEAN_KEY, userTabelDO) }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_forget_pwd
    override fun createPresenter(): ResetPwdPresenter = ResetPwdPresenter()
    override fun getMvpView(): ResetPwdView = this

    override fun initView(savedInstanceState: Bundle?) {
        binding.etAnswer1.background = RoundedBackground()
        binding.etAnswer2.background = RoundedBackground()
        binding.etAnswer3.background = RoundedBackground()

        val parcelable = arguments?.getParcelable<TelsaTecUserTabelDO>(USER_BEAN_KEY)
        // Without the user record nothing can be shown or checked, so the screen closes before any
        // listener is attached.
        if (parcelable == null) {
            closeFragment()
            return
        }

        safeQuestions = attachedContext.resources.getStringArray(R.array.safe_questions)
        userTabelDO = parcelable

        with(binding) {
            tvTitle.setText(R.string.forget_pwd_title)
            val qsString = userTabelDO.questions
            Log.e("test_","-------------- " + qsString)
            // Each decimal digit is a 1-based index into safe_questions
            val mq = qsString.toInt()
            // For "253": qs1 = 2, qs2 = 5, qs3 = 3. Only the last three digits count, so "1253"
            // decodes the same.
            var qs1 = (mq / 100) % 10
            var qs2 = (mq / 10) % 10
            var qs3 = mq % 10
            Log.e("test_","-------------- " + qs1 + "   " + qs2 + "   " + qs3)
            safeQuestions?.let {
                // A digit of 0 or beyond the array size falls back to the slot's default question
                // 1, 2 or 3. If safeQuestions were null, the digits would stay unchecked.
                if (qs1 > it.size || qs1 <=0 ) qs1 = 1
                if (qs2 > it.size || qs2 <=0 ) qs2 = 2
                if (qs3 > it.size || qs3 <=0 ) qs3 = 3
            }
            // Subtracting 1 turns the 1-based digit into an array index.
            bindQuestion(spQuestion1, qs1 - 1)
            bindQuestion(spQuestion2, qs2 - 1)
            bindQuestion(spQuestion3, qs3 - 1)

            tvMail.text = userTabelDO.mail
            tvMail.isEnabled = false
            tvMail.isFocusable = false
            // Clearing keyListener blocks typing, so the mail is display-only.
            tvMail.keyListener = null

            btnBack.setOnClickListener {
                // A throttled click is ignored and leaves the screen open.
                if (BaseActivity.isThrottled()){
                    return@setOnClickListener
                }
                closeFragment()
            }
            btnSubmit.setOnClickListener { onSubmitClick(it) }
        }
    }

    override fun onResetSuccess() {
        showToastRes(R.string.forget_pwd_success)
        closeFragment()
    }

    override fun onResetFailed() {
        showToastRes(R.string.forget_pwd_failed)
    }

    override fun showMessage(str: String) {
        showToast(str)
    }

    override fun showMessageRes(stringRes: Int) {
        showToastRes(stringRes)
    }

    fun bindQuestion(tv: TextView, position: Int) {
        // getOrNull gives null text instead of throwing for an index outside the array.
        tv.text = safeQuestions?.getOrNull(position)
    }

    fun onSubmitClick(view: View) {
        if (BaseActivity.isThrottled()) return
        hideKeyboard()

        validateAnswers()
    }

    fun validateAnswers() {
        with(binding) {
            // A check that returns true aborts the submit. Because || short-circuits, only the
            // first failing field is checked and reported.
            if (etAnswer1.checkEmpty(getString(R.string.err_answer_empty)) ||
                etAnswer2.checkEmpty(getString(R.string.err_answer_empty)) ||
                etAnswer3.checkEmpty(getString(R.string.err_answer_empty))) return


            // Answers are compared locally against the values stored in the record, in the same
            // first-failure order.
            if (etAnswer1.checkMismatch(userTabelDO.answerone, getString(R.string.err_answer_incorrect)) ||
                etAnswer2.checkMismatch(userTabelDO.answertwo, getString(R.string.err_answer_incorrect)) ||
                etAnswer3.checkMismatch(userTabelDO.answerthree, getString(R.string.err_answer_incorrect)))
                return

            // Only when all six checks pass does the flow move on to ResetPwdFragment.
            startFragment(ResetPwdFragment.newInstance(userTabelDO))
        }
    }



}
