/*
 * Declares the binding for the upgrade-VIP fragment layout. It holds final references to the
 * layout's views and the included banner binding, plus one bindable variable holding the
 * UpgradeVipFragment. A generated subclass supplies the constructor arguments and implements
 * setVipFragment. The static inflate and bind methods create an instance for the
 * fragment_google_upgrade_vip layout or attach one to a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.account.subscribe.UpgradeVipFragment;
import com.ralbenex.usercenter.R;

public abstract class FragmentGoogleUpgradeVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button payPermanentButton;

  @NonNull
  public final Button subscribeButton;

  @Bindable
  public UpgradeVipFragment mVipFragment;

  /**
   * This is the binding of the included banner layout rather than a plain View, so it carries its
   * own views and bindings.
   */
  @NonNull
  public final IncludeBannerVipBinding bannerVip;

  @NonNull
  public final RelativeLayout vipItemRecyclerLayout;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSubTag;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View partingLine1;

  @NonNull
  public final View partingLine2;

  @NonNull
  public final RecyclerView vipItemRecycler;

  /**
   * The third argument is the count of observed local fields, handed to ViewDataBinding; each view
   * argument is stored as given.
   */
  public FragmentGoogleUpgradeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, Button payPermanentButton, Button subscribeButton,
      IncludeBannerVipBinding bannerVip, RelativeLayout vipItemRecyclerLayout, TextView tvSubscribe,
      TextView tvManage, TextView tvSubTag, TextView tvRestorePurchase, TextView tvTitle1,
      TextView tvTitle2, View partingLine1, View partingLine2, RecyclerView vipItemRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.payPermanentButton = payPermanentButton;
    this.subscribeButton = subscribeButton;
    this.bannerVip = bannerVip;
    this.vipItemRecyclerLayout = vipItemRecyclerLayout;
    this.tvSubscribe = tvSubscribe;
    this.tvManage = tvManage;
    this.tvSubTag = tvSubTag;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.partingLine1 = partingLine1;
    this.partingLine2 = partingLine2;
    this.vipItemRecycler = vipItemRecycler;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind, so the click listeners
   * follow it.
   */
  public abstract void setVipFragment(@Nullable UpgradeVipFragment vipFragment);

  @Nullable
  public UpgradeVipFragment getVipFragment() {
    return mVipFragment;
  }

  @NonNull
  public static FragmentGoogleUpgradeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoogleUpgradeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleUpgradeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it;
    // attachToRoot behaves as it does with LayoutInflater.
    return ViewDataBinding.<FragmentGoogleUpgradeVipBinding>inflateInternal(inflater, R.layout.fragment_google_upgrade_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleUpgradeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleUpgradeVipBinding>inflateInternal(inflater, R.layout.fragment_google_upgrade_vip, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentGoogleUpgradeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleUpgradeVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_google_upgrade_vip.
    return (FragmentGoogleUpgradeVipBinding)bind(component, view, R.layout.fragment_google_upgrade_vip);
  }
}
