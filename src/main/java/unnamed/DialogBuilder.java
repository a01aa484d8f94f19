/*
 * Collects dialog options in fields, then buildState turns them into an ExportViewModel whose
 * slots hold one DialogParams per text area, styled from DialogStyle. createDialog inflates the
 * layout, creates a presenter for each non-null slot, sets view visibility and spacers, adjusts
 * constraints, and wraps the result in a Dialog. The host holds one current dialog, and
 * registering a new one dismisses the old one. The state is built once and cached, so setters
 * called after the first createDialog or buildState change nothing until buildState runs again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.databinding.DialogSuperBinding;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import java.util.HashMap;

public final class DialogBuilder extends BaseDialogBuilder {

    public final DialogBuilderHolder host;

    public final DialogStyle config;

    /**
     * Copied into state.shared, which createDialog uses as the single-button flag. It stays true
     * until both maxWidth and minWidthValue are set.
     */
    public boolean cancelable;

    public ExportViewModel state;

    /**
     * Goes into the message slot together with text and backgroundColor.
     */
    public Float alpha;

    public String text;

    /**
     * Message slot; that slot exists only when backgroundColor or text is non-null.
     */
    public Integer backgroundColor;

    /**
     * Filled into the primary-button slot (thumbSource).
     */
    public Integer maxWidth;

    /**
     * Filled into the title slot (source).
     */
    public Integer minWidth;

    /**
     * Filled into the secondary-button slot (loadingState).
     */
    public Integer minWidthValue;

    public DialogBuilder(DialogBuilderHolder host) {
        this.host = host;
        this.config = new DialogStyle(host.getContext());
        this.cancelable = true;
    }

    /**
     * Sets the message text and forces full opacity (1.0).
     */
    public static void setTextAndAlpha(DialogBuilder dialogBuilder, String str) {
        dialogBuilder.text = str;
        dialogBuilder.alpha = Float.valueOf(1.0f);
    }

    /**
     * A null value gives a null slot, which createDialog leaves without a presenter, so its view
     * stays hidden.
     */
    public static DialogParams wrapValue(Integer num) {
        if (num != null) {
            return new DialogParams(num, null, null, null, 281);
        } else {
            return null;
        }
    }

    /**
     * Builds state only when none is cached.
     */
    public final SuperDialogPresenter createDialog() {
        ExportViewModel buildState = this.state;
        if (buildState == null) {
            buildState = buildState();
        }
        DialogBuilderHolder host = this.host;
        DialogSuperBinding binding = DialogSuperBinding.inflate(LayoutInflater.from(host.context));
        ConstraintLayout contentLayout = binding.contentLayout;
        View rootView = binding.rootView;
        DialogViewHolder holder = new DialogViewHolder(binding, host);
        holder.singleButton = buildState.shared;
        DialogIcon icon = (DialogIcon) buildState.executor;
        if (icon != null) {
            (holder.iconPresenter = new IconPresenter(holder)).icon = icon;
        }
        DialogParams source = (DialogParams) buildState.source;
        if (source != null) {
            (holder.titlePresenter = new TextPresenter(holder)).bind(source);
        }
        DialogParams pending = (DialogParams) buildState.pending;
        if (pending != null) {
            (holder.subtitlePresenter = new TextPresenter(holder)).bind(pending);
        }
        DialogParams resultMap = (DialogParams) buildState.resultMap;
        if (resultMap != null) {
            (holder.messagePresenter = new TextPresenter(holder)).bind(resultMap);
        }
        DialogParams key = (DialogParams) buildState.key;
        if (key != null) {
            (holder.hintPresenter = new TextPresenter(holder)).bind(key);
        }
        DialogParams thumbSource = (DialogParams) buildState.thumbSource;
        if (thumbSource != null) {
            (holder.primaryPresenter = new TextPresenter(holder)).bind(thumbSource);
        }
        DialogParams loadingState = (DialogParams) buildState.loadingState;
        if (loadingState != null) {
            (holder.secondaryPresenter = new TextPresenter(holder)).bind(loadingState);
        }
        Context context = rootView.getContext();
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        RecyclerView recyclerView = binding.recyclerView;
        boolean showSpacer = true;
        // The list view is always hidden in this layout.
        ViewUtils.hide(recyclerView);
        AutoFitTextView titleView = holder.titleView;
        ViewUtils.setVisible(holder.titlePresenter != null, titleView);
        AutoFitTextView subtitleView = holder.subtitleView;
        ViewUtils.setVisible(holder.subtitlePresenter != null, subtitleView);
        AutoFitTextView messageView = holder.messageView;
        ViewUtils.setVisible(holder.messagePresenter != null, messageView);
        AutoFitTextView secondaryButton = holder.secondaryButton;
        // The last setVisible call on secondaryButton decides: it is shown unless the dialog is
        // single-button.
        ViewUtils.setVisible(holder.hintPresenter != null, secondaryButton);
        ViewUtils.setVisible(false, holder.extraViews);
        ViewUtils.setVisible(!holder.singleButton, secondaryButton);
        ViewUtils.setVisible(false, holder.closeView);
        AutoFitTextView primaryButton = holder.primaryButton;
        // The primary button is always made visible, whatever the slot state.
        if (primaryButton.getVisibility() != View.VISIBLE) {
            primaryButton.setVisibility(View.VISIBLE);
        }
        TextPresenter titlePresenter = holder.titlePresenter;
        if (titlePresenter != null) {
            titlePresenter.attachTo(titleView);
        }
        TextPresenter subtitlePresenter = holder.subtitlePresenter;
        if (subtitlePresenter != null) {
            subtitlePresenter.attachTo(subtitleView);
        }
        TextPresenter messagePresenter = holder.messagePresenter;
        if (messagePresenter != null) {
            messagePresenter.attachTo(messageView);
        }
        TextPresenter hintPresenter = holder.hintPresenter;
        if (hintPresenter != null) {
            hintPresenter.attachTo(holder.hintView);
        }
        TextPresenter primaryPresenter = holder.primaryPresenter;
        if (primaryPresenter != null) {
            primaryPresenter.attachTo(primaryButton);
        }
        TextPresenter secondaryPresenter = holder.secondaryPresenter;
        if (secondaryPresenter != null) {
            secondaryPresenter.attachTo(secondaryButton);
        }
        IconPresenter iconPresenter = holder.iconPresenter;
        if (iconPresenter != null) {
            IconPresenter.attach(iconPresenter, rootView);
        }
        // The primary button's icon is created on first access.
        TextPresenter primaryForIcon = holder.primaryPresenter;
        DialogIcon layoutIcon = null;
        IconPresenter primaryIconPresenter;
        DialogIcon primaryIcon;
        // Any primary icon presenter gets a DialogIcon created on demand, so an icon exists
        // whenever that presenter does; in that case the button spacer is hidden.
        if (primaryForIcon != null && (primaryIconPresenter = primaryForIcon.iconPresenter) != null) {
            primaryIcon = primaryIconPresenter.icon;
            if (primaryIcon == null) {
                primaryIcon = new DialogIcon();
                primaryIconPresenter.icon = primaryIcon;
            }
        } else {
            primaryIcon = null;
        }
        if (primaryIcon != null) {
            showSpacer = false;
        }
        boolean showSecondarySpacer;
        // A single-button dialog gives the primary button a minimum width of 240dp and always
        // hides the secondary spacer.
        if (holder.singleButton) {
            primaryButton.setMinWidth(DisplayUtils.dpToPx(AppContextHolder.getContext(), 240.0F));
            showSecondarySpacer = false;
        } else {
            showSecondarySpacer = showSpacer;
        }
        ViewUtils.setVisible(showSpacer, binding.buttonSpacer);
        ViewUtils.setVisible(showSecondarySpacer, binding.secondarySpacer);
        // The icon was already created above, so this lookup finds the same object rather than
        // making a new one.
        TextPresenter primaryForLayout = holder.primaryPresenter;
        if (primaryForLayout != null) {
            IconPresenter layoutIconPresenter = primaryForLayout.iconPresenter;
            if (layoutIconPresenter != null) {
                layoutIcon = layoutIconPresenter.icon;
                if (layoutIcon == null) {
                    layoutIcon = new DialogIcon();
                    layoutIconPresenter.icon = layoutIcon;
                }
            }
        }
        if (layoutIcon != null) {
            ConstraintSnapshot constraints = holder.constraints;
            constraints.capture(contentLayout);
            // Without a subtitle, pin the primary button to the top of the parent.
            if (subtitleView.getVisibility() == View.GONE) {
                int id = primaryButton.getId();
                int margin = DisplayUtils.dpToPx(AppContextHolder.getContext(), 20.0F);
                HashMap constraintsById = constraints.constraintsById;
                if (!constraintsById.containsKey(id)) {
                    constraintsById.put(id, new ViewConstraint());
                }
                ViewConstraint constraint = (ViewConstraint) constraintsById.get(id);
                if (constraint != null) {
                    ViewLayoutSpec layout = constraint.layout;
                    // Parent id 0 with -1 clearing the other top and baseline links leaves one
                    // anchor: the parent's top, with a 20dp margin.
                    layout.topToTop = 0;
                    layout.topToBottom = -1;
                    layout.baselineToBaseline = -1;
                    layout.baselineToTop = -1;
                    layout.baselineToBottom = -1;
                    layout.topMargin = margin;
                }
            }
            // The captured constraint set is pushed back onto the layout, edited or not.
            constraints.applyTo(contentLayout);
        }
        dialog.setContentView(rootView);
        SuperDialogPresenter presenter = new SuperDialogPresenter(holder, dialog);
        // Only one dialog per host: a presenter that is not equal to the current one dismisses it
        // before taking its place.
        if (!ObjectChecks.areEqual(host.currentDialog, presenter)) {
            DialogController currentDialog = host.currentDialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            host.currentDialog = presenter;
        }
        return presenter;
    }

    /**
     * Reuses the cached state object and overwrites every slot. The subtitle (pending) and hint
     * (key) slots are always set to null. The primary and secondary slots are never null: an empty
     * DialogParams is made when unset, so both buttons always get presenters. Background colors
     * come from the style only when missing, but text color and size are always overwritten.
     */
    public final ExportViewModel buildState() {
        ExportViewModel buildState$super_dialog_release = this.state;
        if (buildState$super_dialog_release == null) {
            buildState$super_dialog_release = new ExportViewModel();
        }
        buildState$super_dialog_release.source = wrapValue(this.minWidth);
        buildState$super_dialog_release.pending = null;
        Integer num = this.backgroundColor;
        String str34 = this.text;
        Float f = this.alpha;
        buildState$super_dialog_release.resultMap = num == null && str34 == null ? null : new DialogParams(num, str34, null, f, 281);
        buildState$super_dialog_release.key = null;
        buildState$super_dialog_release.thumbSource = wrapValue(this.maxWidth);
        Integer num2 = this.minWidthValue;
        buildState$super_dialog_release.loadingState = wrapValue(num2);
        buildState$super_dialog_release.shared = this.cancelable;
        DialogParams dialogParams2 = (DialogParams) buildState$super_dialog_release.source;
        DialogStyle dialogStyle = this.config;
        if (dialogParams2 != null) {
            dialogParams2.textColor = dialogStyle.titleTextColor;
            dialogParams2.textSize = dialogStyle.titleTextSize;
        }
        DialogParams dialogParams3 = (DialogParams) buildState$super_dialog_release.pending;
        if (dialogParams3 != null) {
            dialogParams3.textColor = dialogStyle.subtitleTextColor;
            dialogParams3.textSize = dialogStyle.subtitleTextSize;
        }
        DialogParams dialogParams4 = (DialogParams) buildState$super_dialog_release.resultMap;
        if (dialogParams4 != null) {
            dialogParams4.textColor = dialogStyle.messageTextColor;
            dialogParams4.textSize = dialogStyle.messageTextSize;
        }
        DialogParams dialogParams5 = (DialogParams) buildState$super_dialog_release.key;
        if (dialogParams5 != null) {
            dialogParams5.textColor = dialogStyle.hintTextColor;
            dialogParams5.textSize = dialogStyle.hintTextSize;
        }
        DialogParams dialogParams6 = (DialogParams) buildState$super_dialog_release.thumbSource;
        if (dialogParams6 == null) {
            dialogParams6 = new DialogParams(null, null, null, null, 511);
        }
        DialogParams dialogParams7 = dialogParams6;
        DialogParams dialogParams8 = dialogParams7;
        if (dialogParams8.backgroundColor == null) {
            dialogParams8.backgroundColor = dialogStyle.primaryBackground;
        }
        dialogParams7.textColor = dialogStyle.primaryTextColor;
        dialogParams7.textSize = dialogStyle.primaryTextSize;
        buildState$super_dialog_release.thumbSource = dialogParams7;
        DialogParams dialogParams9 = (DialogParams) buildState$super_dialog_release.loadingState;
        if (dialogParams9 == null) {
            dialogParams9 = new DialogParams(null, null, null, null, 511);
        }
        DialogParams dialogParams10 = dialogParams9;
        DialogParams dialogParams11 = dialogParams10;
        if (dialogParams11.backgroundColor == null) {
            dialogParams11.backgroundColor = dialogStyle.secondaryBackground;
        }
        dialogParams10.textColor = dialogStyle.secondaryTextColor;
        dialogParams10.textSize = dialogStyle.secondaryTextSize;
        buildState$super_dialog_release.loadingState = dialogParams10;
        buildState$super_dialog_release.executor = dialogStyle.icon;
        this.state = buildState$super_dialog_release;
        return buildState$super_dialog_release;
    }

    public final void setMaxWidth(int i) {
        this.maxWidth = Integer.valueOf(i);
        // Setting either width clears the flag only if the other one is already set, so the order
        // of the two calls does not matter.
        this.cancelable = this.minWidthValue == null;
    }

    public final void setMinWidth(int i) {
        this.minWidthValue = Integer.valueOf(i);
        this.cancelable = this.maxWidth == null;
    }
}
