/*
 * Shows a non-cancelable privacy consent dialog whose text links to the user agreement and privacy
 * policy pages, and reports the user's choice through a callback. Agreeing dismisses the dialog
 * and then calls onAgree. Declining the first time replaces the dialog with a second instance in
 * disagree mode, which has different text and button wording. Declining there calls onExit and
 * leaves closing the dialog to the callback. The link targets need the hosting Activity, which is
 * found by unwrapping the dialog's context.
 */
package com.ralbenex.telsatec.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.ralbenex.account.activity.UserAgreeActivity;
import com.ralbenex.codeutils.SliderState;
import com.ralbenex.codeutils.StringUtils;
import com.ralbenex.telsatec.R;

public class PrivacyDialog extends AppCompatDialog {

    public TextView tvContent;
    public TextView btnAgree;
    public TextView btnDisagree;

    @NonNull
    public PrivacyCallback callback;

    public interface PrivacyCallback {
        void onAgree(Dialog dialog);

        void onExit(Dialog dialog);
    }

    public PrivacyDialog(@NonNull Activity context,@NonNull PrivacyCallback callback) {
        this(context, callback, false);

    }
    /**
     * Set at construction; initView reads it to choose the text, and onDisagreeClick reads it to
     * choose between reopening the dialog and exiting.
     */
    public final boolean isDisagreeMode;

    public PrivacyDialog(@NonNull Activity context, @NonNull PrivacyCallback callback,boolean isDisagreeMode) {
        super(context, R.style.transparentFrameWindowStyle);
        // Assigned before initView runs, because initView reads this flag.
        this.isDisagreeMode = isDisagreeMode;

        this.callback = callback;
        initView(context);
    }

    /**
     * Follows the chain of ContextWrapper base contexts until it reaches an Activity, and returns
     * null when the chain ends without one.
     */
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public void initView(Context context) {

        setContentView(R.layout.dialog_private);
        tvContent = findViewById(R.id.tv_privacy_content);
        btnAgree = findViewById(R.id.btn_privacy_agree);
        btnDisagree = findViewById(R.id.btn_privacy_disagree);

        // The back key and touches outside do not close the dialog, so the user has to choose one
        // of the two buttons.
        setCancelable(false);

        if (isDisagreeMode){
            tvContent.setText(StringUtils.getString(R.string.privacy_policy_dialog_disagree_content, SliderState.getAppName()));
            btnAgree.setText(R.string.privacy_policy_dialog_agree_and_continue);
        }

        SpannableStringBuilder spannableString=null;
        if (isDisagreeMode){
            spannableString=new SpannableStringBuilder(StringUtils.getString(R.string.privacy_policy_dialog_disagree_content,SliderState.getAppName()));
        }else {
            spannableString = new SpannableStringBuilder(context.getString(R.string.privacy_policy_dialog_content));

        }

        String privacy = context.getString(R.string.privacy_policy);
        String agreeMent = context.getString(R.string.user_agreement);
        // indexOf finds only the first occurrence. When the phrase is missing it returns -1, so
        // start1 = -1 and end1 = length - 1.
        int start1 = spannableString.toString().indexOf(agreeMent);
        int end1 = start1 + agreeMent.length();


        int start2 = spannableString.toString().indexOf(privacy);
        int end2 = start2 + privacy.length();
        // setSpan rejects a negative start, so a missing phrase throws here. The catch leaves that
        // phrase unlinked and still lets the second span and the rest of the setup run.
        try {
            spannableString.setSpan(new ClickableLinkSpan(Color.parseColor("#FF75AC"),this::openUserAgreement), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体颜色

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            spannableString.setSpan(new ClickableLinkSpan(Color.parseColor("#FF75AC"),this::openPrivacyPolicy), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体颜色
        }catch (Exception e){
            e.printStackTrace();
        }

        // A transparent highlight hides the colored box the TextView would otherwise draw behind a
        // pressed link.
        tvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // tapping the links would do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);


        findViewById(R.id.btn_privacy_agree).setOnClickListener(this::onAgreeClick);
        findViewById(R.id.btn_privacy_disagree).setOnClickListener(this::onDisagreeClick);

    }

    public final void openUserAgreement(View view) {
        UserAgreeActivity.startUserAgreement(findActivity(getContext()));
    }

    public final void openPrivacyPolicy(View view) {
        UserAgreeActivity.startPrivacyPolicy(findActivity(getContext()));
    }

    public final void onAgreeClick(View v) {

        // The dialog is dismissed before the callback runs, so the callback sees a closed dialog.
        dismiss();
        callback.onAgree(this);
    }

    public final void onDisagreeClick(View v) {

        if (isDisagreeMode){
            // In disagree mode the dialog is not dismissed here; closing it is left to the onExit
            // handler.
            callback.onExit(this);
        }else {
            Activity activity = findActivity(getContext());
            // The follow-up dialog is shown only while its Activity exists and is not destroyed;
            // this dialog is dismissed either way.
            if ((activity != null && !activity.isDestroyed())){
                PrivacyDialog privacyDialog = new PrivacyDialog(activity, callback, true);
                privacyDialog.show();
            }
            dismiss();
        }
    }


    // 可点击文字的样式
    public static class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {

        public final View.OnClickListener listener;
        public final int color;

        public ClickableLinkSpan(int color, View.OnClickListener listener) {
            this.listener = listener;
            this.color = color;
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so this
         * constructor fails when given a bad color.
         */
        public ClickableLinkSpan(String color, View.OnClickListener listener) {
            this.listener = listener;
            this.color = Color.parseColor(color);
        }

        @Override
        public void onClick(@NonNull View v) {
            listener.onClick(v);
        }

        /**
         * Draws the link text in the given color and removes the default underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
