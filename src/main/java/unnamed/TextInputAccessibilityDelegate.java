/*
 * Builds the accessibility node for a TextInputLayout's edit field by folding typed text, hint,
 * helper text, placeholder, counter limit and error into one node. The original delegate fills the
 * node first; this code then overrides text, hint, traversal, max length and error, and passes the
 * node on to the active delegate.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
   public final TextInputLayout textInputLayout;

   public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
      this.textInputLayout = textInputLayout;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper nodeInfo) {
      AccessibilityNodeInfo info = nodeInfo.info;
      // Base information is filled first so that every setting below overrides it.
      this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info);
      TextInputLayout layout = this.textInputLayout;
      EditText editText = layout.getEditText();
      CharSequence text;
      if (editText != null) {
         text = editText.getText();
      } else {
         text = null;
      }

      CharSequence hint = layout.getHint();
      CharSequence helperText = layout.getHelperText();
      CharSequence error = layout.getError();
      CharSequence placeholderText = layout.getPlaceholderText();
      int maxLength = layout.getCounterMaxLength();
      CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
      boolean textEmpty = TextUtils.isEmpty(text);
      boolean hintEmpty = TextUtils.isEmpty(hint);
      boolean suppressPlaceholder = layout.N1;
      boolean errorEmpty = TextUtils.isEmpty(error);
      boolean showError;
      // An error is announced when either the error text or the counter overflow description is
      // non-empty.
      if (!errorEmpty || !TextUtils.isEmpty(counterOverflowDescription)) {
         showError = true;
      } else {
         showError = false;
      }

      CharSequence hintText;
      if (!hintEmpty) {
         hintText = hint.toString();
      } else {
         hintText = "";
      }

      boolean hasHelperText;
      if (!TextUtils.isEmpty(helperText)) {
         hasHelperText = true;
      } else {
         hasHelperText = false;
      }

      // label starts as the hint. Helper text is appended only when four conditions hold: it is
      // non-empty, captionState is 2, a helper text view exists, and the indicator's helper text
      // is non-empty. A hint of Name with helper text Required gives Name, Required; with an empty
      // hint it is Required alone.
      CharSequence label = hintText;
      if (hasHelperText) {
         HelperTextIndicator indicator = layout.k;
         if (indicator.captionState == 2) {
            CharSequence candidate;
            if (indicator.helperTextView != null) {
               candidate = helperText;
            } else {
               candidate = null;
            }

            if (candidate != null) {
               candidate = indicator.helperText;
               if (!TextUtils.isEmpty(candidate)) {
                  if (TextUtils.isEmpty(hintText)) {
                     hintText = helperText.toString();
                  } else {
                     StringBuilder builder = new StringBuilder();
                     builder.append(hintText);
                     builder.append(", ");
                     builder.append(helperText);
                     hintText = builder.toString();
                  }

                  label = hintText;
               }
            }
         }
      }

      BinderHolder startLayout = layout.b;
      View labelView = startLayout.labelView;
      // Visibility 0 is View.VISIBLE. A shown label view labels this node and comes before it in
      // traversal; otherwise the anchor view comes before it.
      if (labelView.getVisibility() == 0) {
         info.setLabelFor(labelView);
         info.setTraversalAfter(labelView);
      } else {
         info.setTraversalAfter(startLayout.anchorView);
      }

      CharSequence combined;
      // Node text priority is the typed text first, then the label with the placeholder appended
      // unless layout.N1 is set, then the placeholder alone.
      if (!textEmpty) {
         nodeInfo.setText(text);
      } else if (!TextUtils.isEmpty(label)) {
         nodeInfo.setText(label);
         if (!suppressPlaceholder && placeholderText != null) {
            combined = label.toString();
            StringBuilder builder = new StringBuilder();
            builder.append(combined);
            builder.append(", ");
            builder.append(placeholderText);
            nodeInfo.setText(builder.toString());
         }
      } else if (placeholderText != null) {
         nodeInfo.setText(placeholderText);
      }

      if (!TextUtils.isEmpty(label)) {
         // From API 26 the label becomes the hint text. Below that, the node text is replaced by
         // "text, label" or by the label alone, overriding what was set above.
         if (Build.VERSION.SDK_INT >= 26) {
            nodeInfo.setHintText(label);
         } else {
            if (textEmpty) {
               combined = label;
            } else {
               StringBuilder builder = new StringBuilder();
               builder.append(text);
               builder.append(", ");
               builder.append(label);
               combined = builder.toString();
            }

            nodeInfo.setText(combined);
         }

         nodeInfo.setShowingHintText(textEmpty);
      }

      // The limit is reported only when the text length equals it exactly: a maximum of 10 stays
      // 10 at 10 characters and becomes -1 at 9.
      if (text == null || text.length() != maxLength) {
         maxLength = -1;
      }

      info.setMaxTextLength(maxLength);
      if (showError) {
         // The error text wins over the counter overflow description when both are set.
         if (errorEmpty) {
            text = counterOverflowDescription;
         } else {
            text = error;
         }

         info.setError(text);
      }

      // Runs last, so the delegate from getActiveDelegate() sees the node with every setting above
      // applied.
      layout.c.getActiveDelegate().onInitializeNodeInfo(nodeInfo);
   }

   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onPopulateAccessibilityEvent(host, event);
      this.textInputLayout.c.getActiveDelegate().onPopulateEvent(event);
   }
}
