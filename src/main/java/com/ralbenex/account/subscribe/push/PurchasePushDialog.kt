/*
 * Shows a purchase prompt that cannot be cancelled in the usual way and reports back through
 * PurchaseDialogListener. The subscribe button calls onSubscribeClick, while back, ivBack and
 * cancellation call dismiss; the first two close the dialog themselves beforehand. It also builds
 * the highlighted text in tvFreeAward from a string resource whose highlighted part is wrapped in
 * % signs.
 */
package com.ralbenex.account.subscribe.push

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import anim.AnimHelper
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.DialogPurchasePushBinding

class PurchasePushDialog(context: Context, val listener: PurchaseDialogListener) :
    BaseDialog<DialogPurchasePushBinding>(context) {

    /**
     * Back closes the dialog even though onContentReady sets setCancelable(false), because this
     * override does not check that flag.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        dismiss()
        listener.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_purchase_push
    }

    override fun onContentReady() {
        setCancelable(false)

        BaseActivity.setThrottledClickListener(binding.ivBack) {
            dismiss()
            listener.dismiss()
        }

        BaseActivity.setThrottledClickListener(binding.tvFreeSubscribe) {
            listener.onSubscribeClick()
        }

        setOnCancelListener {
            listener.dismiss()
        }

        AnimHelper.animate(binding.ivArrow, 0.1f, 4000L, false)

        // 定义要处理的字符串
        val inputString = StringUtils.getString(R.string.vip_fun_free_award)

        // 查找第一个 % 和最后一个 % 的位置
        val firstPercentIndex = inputString.indexOf("%")
        // With "Get %3 days% free", first is 4 and last is 11. Once both signs are removed, "3
        // days" sits at 4..9, so an exclusive end of last - 1 = 10 covers it exactly. The offsets
        // line up this way when the string holds exactly two signs.
        val lastPercentIndex = inputString.lastIndexOf("%")

        // Needs two distinct % positions; with none or only one, tvFreeAward keeps its layout
        // text.
        if (firstPercentIndex != lastPercentIndex && firstPercentIndex >= 0 && lastPercentIndex >= 0) {
            // 去掉所有 % 符号
            val newString = inputString.replace("%", "")

            // 创建 SpannableStringBuilder
            val spannableString: Spannable = SpannableStringBuilder(newString)

            // 设置颜色span
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF375AF8"))

            // 设置字体大小span
            val sizeSpan = AbsoluteSizeSpan(DimenUtils.toPx(context, 18f));

            // 应用span（注意：索引需要调整）
            spannableString.setSpan(
                colorSpan,
                firstPercentIndex,
                lastPercentIndex - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                sizeSpan,
                firstPercentIndex,
                lastPercentIndex - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 设置到TextView
            binding.tvFreeAward.setText(spannableString)
        }
    }

    interface PurchaseDialogListener {
        fun onSubscribeClick()
        fun dismiss()
    }
}
