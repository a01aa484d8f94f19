/*
 * Shows a non-cancelable consent dialog with agree and disagree buttons and body text in which the
 * user-agreement and privacy-policy phrases become colored tappable links. Each link and button
 * gets a DialogButtonListener tagged with a byte code from 0 to 3. In normal mode, disagree swaps
 * this dialog for a new one in disagree mode, with different text and an agree-and-continue label;
 * in disagree mode, disagree goes to the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.ralbenex.account.activity.UserAgreeActivity;
import com.zalnero.removal.R;

public final class PrivacyPolicyDialog extends ThemedDialog {

    public final boolean disagreeMode;
    public final PrivacyDialogListener listener;
    public final TextView contentText;
    public final TextView agreeButton;

    public PrivacyPolicyDialog(Activity context, PrivacyDialogListener privacyListener, boolean disagreeMode) {
        super(context, R.style.transparentFrameWindowStyle);
        this.disagreeMode = disagreeMode;
        this.listener = privacyListener;
        // The content must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.dialog_private);
        this.contentText = (TextView)findViewById(R.id.tv_privacy_content);
        this.agreeButton = (TextView)findViewById(R.id.btn_privacy_agree);
        TextView disagreeButton = (TextView)findViewById(R.id.btn_privacy_disagree);
        // Back presses and outside touches cannot dismiss it, so the user has to pick a button.
        setCancelable(false);
        if (disagreeMode) {
            contentText.setText(FilterUtils.formatString(R.string.privacy_policy_dialog_disagree_content, AppInfo.getName()));
            agreeButton.setText(R.string.privacy_policy_dialog_agree_and_continue);
        }
        SpannableStringBuilder spannablebuilderContent = disagreeMode ? new SpannableStringBuilder(FilterUtils.formatString(R.string.privacy_policy_dialog_disagree_content, AppInfo.getName())) : new SpannableStringBuilder(context.getString(R.string.privacy_policy_dialog_content));
        String privacyPolicy = context.getString(R.string.privacy_policy);
        String userAgreement = context.getString(R.string.user_agreement);
        // If a phrase is missing, indexOf gives -1 and a negative span start, so setSpan throws
        // and the catch leaves that phrase unlinked.
        int userAgreementIdx = spannablebuilderContent.toString().indexOf(userAgreement);
        int userAgreementIdxTo = userAgreementIdx + userAgreement.length();
        int privacyPolicyIdx = spannablebuilderContent.toString().indexOf(privacyPolicy);
        int privacyPolicyIdxTo = privacyPolicyIdx + privacyPolicy.length();
        try {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; only the first occurrence of each phrase is
            // linked.
            spannablebuilderContent.setSpan(new ColoredClickSpan(Color.parseColor("#FF75AC"), new DialogButtonListener(this, (byte) 0)), userAgreementIdx, userAgreementIdxTo, 33);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            spannablebuilderContent.setSpan(new ColoredClickSpan(Color.parseColor("#FF75AC"), new DialogButtonListener(this, (byte) 1)), privacyPolicyIdx, privacyPolicyIdxTo, 33);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // clickable spans receive taps.
        contentText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannablebuilderContent);
        findViewById(R.id.btn_privacy_agree).setOnClickListener(new DialogButtonListener(this, (byte) 2));
        findViewById(R.id.btn_privacy_disagree).setOnClickListener(new DialogButtonListener(this, (byte) 3));
    }

    /**
     * Walks ContextWrapper base contexts until it finds an Activity, and returns null if the chain
     * ends without one.
     */
    private Activity getActivity(Context context){
        if (context instanceof Activity){
            return (Activity) context;
        }else if(context instanceof ContextWrapper){
            return getActivity(((ContextWrapper) context).getBaseContext());
        }else{
            return null;
        }
    }

    /**
     * Resolves the hosting activity, which may be null, and passes it to
     * AgreementComposables.openAgreementAccepted.
     */
    public final void openUserAgreement() {
        Activity activity = getActivity(getContext());
        int mode = UserAgreeActivity.DEFAULT_FLAG;
        AgreementComposables.openAgreementAccepted(activity);
    }

    /**
     * Resolves the hosting activity, which may be null, and passes it to
     * AgreementComposables.openAgreementDeclined.
     */
    public final void openPrivacyPolicy() {
        Activity activity = getActivity(getContext());
        int mode = UserAgreeActivity.DEFAULT_FLAG;
        AgreementComposables.openAgreementDeclined(activity);
    }

    /**
     * In normal mode this dialog dismisses even when no live activity can show the follow-up
     * dialog.
     */
    public final void onDisagreeClicked() {
        PrivacyDialogListener dialogListener = this.listener;
        if (this.disagreeMode) {
            dialogListener.onDisagree(this);
            return;
        }

        Activity activityFromContext = getActivity(getContext());
        if (activityFromContext != null && !activityFromContext.isDestroyed()) {
            // The follow-up dialog is shown before this one is dismissed, so a consent prompt
            // stays on screen.
            new PrivacyPolicyDialog(activityFromContext, dialogListener, true).show();
        }
        dismiss();
    }
}
