/*
 * Declares typed view handles for the fragment_instant_eraser layout and the static entry points
 * that create them. The constructor only stores references: FragmentInstantEraserBindingImpl pulls
 * each view out of the inflated tree and passes it in, so every field is fixed once built. The
 * inflate overloads create the view tree and its binding in one step, while bind wraps a tree that
 * is already inflated. Both paths go through the data-binding runtime, which picks the
 * implementation by layout id and root tag.
 */
package com.ralbenex.instanteraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.instanteraser.widget.InstantEraserView;

public abstract class FragmentInstantEraserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The pen, manual and background panels start as ViewStubs wrapped in proxies; a proxy's
   * getBinding stays null until its stub is inflated.
   */
  @NonNull
  public final ViewStubProxy ctlInstantEraserBgStub;

  @NonNull
  public final ViewStubProxy ctlInstantEraserManualStub;

  @NonNull
  public final ViewStubProxy ctlInstantEraserPenStub;

  @NonNull
  public final FrameLayout flIeContainer;

  @NonNull
  public final FrameLayout flInstantEraser;

  /**
   * A binding for the included include_ie_head layout rather than a plain view; the header
   * controls are reached through its own fields.
   */
  @NonNull
  public final IncludeIeHeadBinding includedHead;

  @NonNull
  public final InstantEraserView iev;

  @NonNull
  public final ImageView ivIeMask;

  @NonNull
  public final LinearLayout llIeAdjustBar;

  @NonNull
  public final SeekBar sbIeWhiteEdge;

  @NonNull
  public final SuperTextView stvIeAi;

  @NonNull
  public final SuperTextView stvIeBackground;

  @NonNull
  public final SuperTextView stvIeManual;

  @NonNull
  public final SuperTextView stvIePen;

  @NonNull
  public final TextSliderCompat tscSize;

  @NonNull
  public final TextView tvIeWhiteEdge;

  @NonNull
  public final TextView tvRweTitle;

  /**
   * _localFieldCount is the number of observed local fields; the Impl passes 1, for includedHead.
   */
  public FragmentInstantEraserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ViewStubProxy ctlInstantEraserBgStub,
      ViewStubProxy ctlInstantEraserManualStub, ViewStubProxy ctlInstantEraserPenStub,
      FrameLayout flIeContainer, FrameLayout flInstantEraser, IncludeIeHeadBinding includedHead,
      InstantEraserView iev, ImageView ivIeMask, LinearLayout llIeAdjustBar, SeekBar sbIeWhiteEdge,
      SuperTextView stvIeAi, SuperTextView stvIeBackground, SuperTextView stvIeManual,
      SuperTextView stvIePen, TextSliderCompat tscSize, TextView tvIeWhiteEdge,
      TextView tvRweTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ctlInstantEraserBgStub = ctlInstantEraserBgStub;
    this.ctlInstantEraserManualStub = ctlInstantEraserManualStub;
    this.ctlInstantEraserPenStub = ctlInstantEraserPenStub;
    this.flIeContainer = flIeContainer;
    this.flInstantEraser = flInstantEraser;
    this.includedHead = includedHead;
    this.iev = iev;
    this.ivIeMask = ivIeMask;
    this.llIeAdjustBar = llIeAdjustBar;
    this.sbIeWhiteEdge = sbIeWhiteEdge;
    this.stvIeAi = stvIeAi;
    this.stvIeBackground = stvIeBackground;
    this.stvIeManual = stvIeManual;
    this.stvIePen = stvIePen;
    this.tscSize = tscSize;
    this.tvIeWhiteEdge = tvIeWhiteEdge;
    this.tvRweTitle = tvRweTitle;
  }

  /**
   * Uses the default DataBindingComponent, and the tree is built with no parent and not attached.
   */
  @NonNull
  public static FragmentInstantEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the root element have no container to be
    // applied against.
    return ViewDataBinding.<FragmentInstantEraserBinding>inflateInternal(inflater, com.ralbenex.instanteraser.R.layout.fragment_instant_eraser, null, false, component);
  }

  /**
   * Use this form when a parent is at hand, passing attachToRoot false when the caller adds the
   * view itself.
   */
  @NonNull
  public static FragmentInstantEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantEraserBinding>inflateInternal(inflater, com.ralbenex.instanteraser.R.layout.fragment_instant_eraser, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_instant_eraser; the cast holds because the mapper
   * builds a FragmentInstantEraserBindingImpl for this layout, and a root with a missing or
   * different tag throws there instead.
   */
  public static FragmentInstantEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantEraserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstantEraserBinding)bind(component, view, com.ralbenex.instanteraser.R.layout.fragment_instant_eraser);
  }
}
