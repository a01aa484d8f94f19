/*
 * Gives typed access to the views of the dialog_alert layout. Six final fields hold the title,
 * content, cancel and confirm text views and the two divider views, and the constructor fills them
 * once. Every static inflate and bind method ends in the data binding library's inflateInternal or
 * bind, keyed by R.layout.dialog_alert. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.commont.R;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextView cancel;

  @NonNull
  public final AutoFitTextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalDividing;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalDividing;

  public DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextView cancel, AutoFitTextView confirm, TextView content, View horizontalDividing,
      TextView title, View verticalDividing) {
    // The binding component, root view and local field count go to ViewDataBinding before the view
    // fields are stored, so the base class is ready before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.horizontalDividing = horizontalDividing;
    this.title = title;
    this.verticalDividing = verticalDividing;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with it false, root still
    // supplies layout parameters to the inflated root view.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  @Deprecated
  public static DialogAlertBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of an already inflated view under the dialog_alert
    // layout id, then casts the result to this type.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    // Entry point for views inflated elsewhere; the default component is used just as in the
    // inflate overloads.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
