/*
 * Runs a registration form with an email, a password entered twice, three security questions
 * picked from custom spinners, and three answers. Clicks, focus changes and touches all close open
 * spinners. Touches on the spinner overlay go through a proxy that keeps one spinner for the whole
 * gesture. A scroll listener keeps the proxy's top inset and the spinners' positions in line with
 * the scrolled form. On submit, the fields are checked in a fixed order, a TelsaTecUserTabelDO is
 * filled, and the presenter registers it; the presenter then calls back into the RegisterView
 * methods.
 */
package com.ralbenex.account.register

import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import com.ralbenex.account.login.LogFragment
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.mvp.BaseMVPFragment
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.commont.utils.InputValidator
import com.ralbenex.commont.widget.spinner.CustomSpinner
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentRegisterBinding

import mvp.RegisterPresenter
import mvp.RegisterView
import mvp.RoundedBackground

import config.DebugFlags

import widget.ProxyCanvasView

class RegisterFragment : BaseMVPFragment<FragmentRegisterBinding,RegisterView,RegisterPresenter>(),
    RegisterView, CustomSpinner.OnSpinnerExpandListener, View.OnFocusChangeListener {

    /**
     * One-based question numbers, each equal to its spinner's selected position plus one. The
     * defaults 1, 2 and 3 match the initial selections 0, 1 and 2 set in initView.
     */
    private var question1: Int = 1
    private var question2: Int = 2
    private var question3: Int = 3

    /**
     * Compares by identity, so the spinner passed in stays open and the other two collapse; with
     * the default null, all three collapse. Does nothing once the binding is gone.
     */
    fun collapseSpinnersExcept(except: CustomSpinner? = null) {
        bindingOrNull?.let { b ->
            if (b.spinnerQuestionOne !== except) b.spinnerQuestionOne.collapse()
            if (b.spinnerQuestionTwo !== except) b.spinnerQuestionTwo.collapse()
            if (b.spinnerQuestionThree !== except) b.spinnerQuestionThree.collapse()
        }
    }

    private fun onSpinnerAreaClick(@Suppress("unused") view: View?) {
        hideSoftInput()
        collapseSpinnersExcept()
    }

    private fun scrollToFormTop(proxy: ProxyCanvasView) {
        proxy.setInsets(0, binding.layoutQuestions.top, 0, 0)
    }

    /**
     * Called on every scroll of the window's view tree. It shifts the proxy's top inset by the
     * scroll offset: if layoutQuestions.top is 400 and scrollY is 150, the inset becomes 250. Each
     * spinner then re-syncs its position. The null check covers scroll events that arrive after
     * the binding is gone.
     */
    private fun onFormScrolled(proxy: ProxyCanvasView) {
        if (bindingOrNull == null) return
        proxy.setInsets(0, binding.layoutQuestions.top - binding.scrollView.scrollY, 0, 0)
        binding.spinnerQuestionOne.syncPosition()
        binding.spinnerQuestionTwo.syncPosition()
        binding.spinnerQuestionThree.syncPosition()
    }

    private fun onSubmitClick(@Suppress("unused") view: View?) {
        // A tap that comes too soon after the last one is dropped, so a double tap cannot submit
        // twice.
        if (BaseActivity.isFastClick()) {
            return
        }
        submitRegistration()
    }

    private fun onCancelClick(@Suppress("unused") view: View?) {
        if (BaseActivity.isFastClick()) {
            return
        }
        pop()
    }

    /**
     * Each check runs only when every earlier one came out false, so only the first failing check
     * is evaluated with its error string. Within the answers, the || stops at the first empty
     * field. The duplicate-question check runs last and shows its own toast, because it has no
     * single input field to attach a message to.
     */
    private fun submitRegistration() {
        val binding = this.binding

        val emailEmpty = InputValidator.isEmpty(
            binding.etEmail,
            getString(R.string.err_email_empty)
        )
        val emailInvalid = !emailEmpty && InputValidator.isEmailInvalid(
            binding.etEmail,
            getString(R.string.err_email_format)
        )
        val pwdEmpty = !emailEmpty && !emailInvalid && InputValidator.isEmpty(
            binding.etPassword,
            getString(R.string.err_pwd_empty)
        )
        val confirmPwdEmpty = !emailEmpty && !emailInvalid && !pwdEmpty && InputValidator.isEmpty(
            binding.etConfirmPassword,
            getString(R.string.err_again_pwd_empty)
        )
        val pwdMismatch = !emailEmpty && !emailInvalid && !pwdEmpty && !confirmPwdEmpty &&
                InputValidator.isNotEqual(
                    binding.etPassword,
                    binding.etConfirmPassword,
                    getString(R.string.err_pwd_equale)
                )
        val answersEmpty = !emailEmpty && !emailInvalid && !pwdEmpty && !confirmPwdEmpty && !pwdMismatch &&
                (
                        InputValidator.isEmpty(
                            binding.etAnswerOne,
                            getString(R.string.err_answer_empty)
                        ) ||
                                InputValidator.isEmpty(
                                    binding.etAnswerTwo,
                                    getString(R.string.err_answer_empty)
                                ) ||
                                InputValidator.isEmpty(
                                    binding.etAnswerThree,
                                    getString(R.string.err_answer_empty)
                                )
                        )
        val questionsDuplicate = !emailEmpty && !emailInvalid && !pwdEmpty && !confirmPwdEmpty &&
                !pwdMismatch && !answersEmpty && (
                question1 == question2 ||
                        question1 == question3 ||
                        question2 == question3
                )

        if (emailEmpty || emailInvalid || pwdEmpty || confirmPwdEmpty || pwdMismatch || answersEmpty) {
            return
        }
        // Any two equal question numbers block registration. For example, choosing the same
        // question in spinners one and three gives question1 == question3.
        if (questionsDuplicate) {
            showToast(R.string.err_question_equale)
        } else {
            val prutdo = TelsaTecUserTabelDO()
            prutdo.setMail(binding.etEmail.text.toString())
            prutdo.setPassword(binding.etPassword.text.toString())
            // The three chosen question numbers are stored as the digits of one value
            prutdo.setQuestions((question1 * 100 + question2 * 10 + question3).toDouble())
            prutdo.setAnswerone(binding.etAnswerOne.text.toString())
            prutdo.setAnswertwo(binding.etAnswerTwo.text.toString())
            prutdo.setAnswerthree(binding.etAnswerThree.text.toString())
            prutdo.setLimit(50.0)
            prutdo.setVip(AppSettings.getVip())
            // The upload base URI is set only when DebugFlags enables uploads; otherwise an empty
            // string is stored.
            if (DebugFlags.isUploadEnabled()) {
                prutdo.setUploadBaseUri("https://file.storage.example/buckets/")
            } else {
                prutdo.setUploadBaseUri("")
            }
            mPresenter?.register(prutdo)
        }
    }

    /**
     * Each presenter error callback clears the loading indicator after its toast, so the form can
     * be used again.
     */
    override fun showNetworkWait() {
        showToast(R.string.err_wait_network)
        hideLoading()
    }

    /**
     * Opening one spinner closes the other two and hides the keyboard, so only one list is open at
     * a time.
     */
    override fun onSpinnerExpanded(customSpinner: CustomSpinner) {
        collapseSpinnersExcept(customSpinner)
        hideSoftInput()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_register
    }

    override fun showRegisterAgainError() {
        showToast(R.string.register_again)

        hideLoading()
    }

    override fun createPresenter(): RegisterPresenter {
        return RegisterPresenter()
    }

    override fun getMvpView(): RegisterView {
        return this
    }

    override fun showMessage(message: String) {
        showTextToast(message)
    }

    override fun onSpinnerCollapsed(customSpinner: CustomSpinner) {
    }

    /**
     * Pops this fragment first. If findFragment returns a LogFragment, that fragment is popped
     * too, so the user leaves both the login and registration screens.
     */
    override fun onRegisterSuccess() {
        showToast(R.string.register_success)

        hideLoading()
        pop()
        val logFragment = findFragment(LogFragment::class.java) as LogFragment?
        if (logFragment != null) {
            logFragment.pop()
        }
    }

    /**
     * Only gaining focus matters: focusing any text field closes every spinner.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            collapseSpinnersExcept()
        }
    }

    override fun showMessageRes(messageResId: Int) {
        showToast(messageResId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutContainer.setOnClickListener { view -> this.onSpinnerAreaClick(view) }

        binding.etEmail.onFocusChangeListener = this
        binding.etPassword.onFocusChangeListener = this
        binding.etConfirmPassword.onFocusChangeListener = this
        binding.etAnswerOne.onFocusChangeListener = this
        binding.etAnswerTwo.onFocusChangeListener = this
        binding.etAnswerThree.onFocusChangeListener = this

        binding.etAnswerOne.background = RoundedBackground()
        binding.etAnswerTwo.background = RoundedBackground()
        binding.etAnswerThree.background = RoundedBackground()


        binding.spinnerQuestionOne.setSelection(0)
        binding.spinnerQuestionTwo.setSelection(1)
        binding.spinnerQuestionThree.setSelection(2);

        binding.proxyView.setPaddingPercentage(0.0f)

        // Routes touches to the spinner that took the initial ACTION_DOWN
        val proxy: ProxyCanvasView = object : ProxyCanvasView() {
            private val spinners = arrayOf<CustomSpinner>(
                binding.spinnerQuestionOne,
                binding.spinnerQuestionTwo,
                binding.spinnerQuestionThree
            )
            private var selectedSpinner: CustomSpinner? = null

            override fun onDraw(canvas: Canvas) {
                // no-op
            }

            // On ACTION_DOWN, every spinner is offered the event, and the last one that returns
            // true is kept. The later events of that gesture, such as MOVE and UP, go only to that
            // spinner. If no spinner claimed the DOWN, the rest of the gesture is not handled.
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    selectedSpinner = null
                    for (spinner in spinners) {
                        if (spinner.handleTouchEvent(event)) {
                            selectedSpinner = spinner
                        }
                    }
                }
                if (selectedSpinner != null) {
                    return selectedSpinner!!.handleTouchEvent(event)
                }
                return selectedSpinner != null
            }
        }

        // A zero width or height means layout has not run yet, so layoutQuestions.top is not
        // valid. Setting the initial inset is then posted to run after layout.
        if (binding.layoutQuestions.width == 0 || binding.layoutQuestions.height == 0) {
            binding.layoutQuestions.post(Runnable { this.scrollToFormTop(proxy) })
        } else {
            scrollToFormTop(proxy)
        }

        binding.proxyView.setProxy(proxy)

        // A ViewTreeObserver belongs to the window the view is attached to. So the listener is
        // added on each attach and removed on detach, which stops scroll callbacks to a detached
        // form.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener { this.onFormScrolled(proxy) }
        binding.layoutContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })
        // The attach callback does not fire for an attachment that has already happened, so a
        // container that is already attached registers the listener here.
        if (binding.layoutContainer.isAttachedToWindow) {
            binding.layoutContainer.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }

        binding.spinnerQuestionOne.setOnExpandListener(this)
        binding.spinnerQuestionTwo.setOnExpandListener(this)
        binding.spinnerQuestionThree.setOnExpandListener(this)

        // These listeners keep the question fields in step with the spinners; submitRegistration
        // reads only the fields, not the spinners.
        binding.spinnerQuestionOne.setOnItemSelectedListener(object : CustomSpinner.OnItemSelectedListener {
            override fun onItemSelected(position: Int, customSpinner: CustomSpinner) {
                question1 = position + 1
            }
        })
        binding.spinnerQuestionTwo.setOnItemSelectedListener(object : CustomSpinner.OnItemSelectedListener {
            override fun onItemSelected(position: Int, customSpinner: CustomSpinner) {
                question2 = position + 1
            }
        })
        binding.spinnerQuestionThree.setOnItemSelectedListener(object : CustomSpinner.OnItemSelectedListener {
            override fun onItemSelected(position: Int, customSpinner: CustomSpinner) {
                question3 = position + 1
            }
        })

        binding.btnRegister.setOnClickListener { view -> this.onSubmitClick(view) }
        binding.btnBack.setOnClickListener { view -> this.onCancelClick(view) }
    }

    companion object {
        /**
         * The fragment gets an empty arguments Bundle; it needs no parameters.
         */
        fun newInstance(): RegisterFragment {
            val args = Bundle()
            val fragment = RegisterFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
