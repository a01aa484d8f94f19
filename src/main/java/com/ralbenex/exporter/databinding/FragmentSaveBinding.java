/*
 * Abstract data-binding base for the R.layout.fragment_save layout. It holds one public final
 * reference per view of that layout and offers static factories that inflate or bind it. The two
 * deprecated inflate overloads and bind call ArtistState directly. The one- and three-argument
 * inflate overloads forward to them with a null binding component. Each factory casts
 * ArtistState's result to FragmentSaveBinding, so a result of another binding type fails with
 * ClassCastException.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.exporter.widget.RoundEdgeRecyclerView;
import com.ralbenex.exporter.widget.SaveButton2;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.fragment_save, holding the views of its id table (FragmentSaveBindingImpl).
 */
public abstract class FragmentSaveBinding extends ArtistState {

    /**
     * Every view field is final and set only in the constructor, from the argument of the same
     * name. None is checked, so each holds whatever the caller passed, null included.
     */
    public final AdBannerView adOne;
    public final SaveButton2 btnSaveHeic;
    public final SaveButton2 btnSaveHighest;
    public final SaveButton2 btnSaveJpg;
    public final SaveButton2 btnSaveMedium;
    public final SaveButton2 btnSavePng;
    public final SaveButton2 btnSaveQualityCustom;
    public final SaveButton2 btnSaveSizeCustomer;
    public final SaveButton2 btnSaveSizeMax;
    public final SaveButton2 btnSaveSizeNormal;
    public final TextView btnSaveVip;
    public final HorizontalScrollView hsvSaveFormat;
    public final HorizontalScrollView hsvSaveQuality;
    public final HorizontalScrollView hsvSaveSize;
    public final ImageView imageView3;
    public final ImageView ivBack;
    public final ImageView ivHelpMe;
    public final RadioGroup rgSaveFormat;
    public final RadioGroup rgSaveQuality;
    public final LinearLayout rgSaveSize;
    public final RecyclerView rvFormatSize;
    public final RoundEdgeRecyclerView rvSaveFunctions;
    public final Group saveGroupJpeg;
    public final Group saveGroupVip;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView tvSaveExport;
    public final TextView tvSaveExportContent;
    public final TextView tvSaveFormat;
    public final TextView tvSaveFormatContent;
    public final TextView tvSaveQuality;
    public final TextView tvSaveQualityContent;
    public final TextView tvSaveSize;
    public final TextView tvSaveSizeContent;
    public final TextView tvTitle;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    /**
     * Takes the root view and the thirty-nine layout views by position. Nine arguments share the
     * type SaveButton2 and twelve share TextView, so two of them can be swapped without a compile
     * error. FragmentSaveBindingImpl must pass them in exactly this order.
     */
    public FragmentSaveBinding(final DataBindingComponent bindingComponent, final View root
            , final AdBannerView adOne
            , final SaveButton2 btnSaveHeic
            , final SaveButton2 btnSaveHighest
            , final SaveButton2 btnSaveJpg
            , final SaveButton2 btnSaveMedium
            , final SaveButton2 btnSavePng
            , final SaveButton2 btnSaveQualityCustom
            , final SaveButton2 btnSaveSizeCustomer
            , final SaveButton2 btnSaveSizeMax
            , final SaveButton2 btnSaveSizeNormal
            , final TextView btnSaveVip
            , final HorizontalScrollView hsvSaveFormat
            , final HorizontalScrollView hsvSaveQuality
            , final HorizontalScrollView hsvSaveSize
            , final ImageView imageView3
            , final ImageView ivBack
            , final ImageView ivHelpMe
            , final RadioGroup rgSaveFormat
            , final RadioGroup rgSaveQuality
            , final LinearLayout rgSaveSize
            , final RecyclerView rvFormatSize
            , final RoundEdgeRecyclerView rvSaveFunctions
            , final Group saveGroupJpeg
            , final Group saveGroupVip
            , final TextView textView15
            , final TextView textView16
            , final TextView tvSaveExport
            , final TextView tvSaveExportContent
            , final TextView tvSaveFormat
            , final TextView tvSaveFormatContent
            , final TextView tvSaveQuality
            , final TextView tvSaveQualityContent
            , final TextView tvSaveSize
            , final TextView tvSaveSizeContent
            , final TextView tvTitle
            , final View view2
            , final View view3
            , final View view4
            , final View view5
            ) {
        // ArtistState's constructor gets the root, 0 and the binding component before any view
        // field is assigned.
        super(root, 0, bindingComponent);
        this.adOne = adOne;
        this.btnSaveHeic = btnSaveHeic;
        this.btnSaveHighest = btnSaveHighest;
        this.btnSaveJpg = btnSaveJpg;
        this.btnSaveMedium = btnSaveMedium;
        this.btnSavePng = btnSavePng;
        this.btnSaveQualityCustom = btnSaveQualityCustom;
        this.btnSaveSizeCustomer = btnSaveSizeCustomer;
        this.btnSaveSizeMax = btnSaveSizeMax;
        this.btnSaveSizeNormal = btnSaveSizeNormal;
        this.btnSaveVip = btnSaveVip;
        this.hsvSaveFormat = hsvSaveFormat;
        this.hsvSaveQuality = hsvSaveQuality;
        this.hsvSaveSize = hsvSaveSize;
        this.imageView3 = imageView3;
        this.ivBack = ivBack;
        this.ivHelpMe = ivHelpMe;
        this.rgSaveFormat = rgSaveFormat;
        this.rgSaveQuality = rgSaveQuality;
        this.rgSaveSize = rgSaveSize;
        this.rvFormatSize = rvFormatSize;
        this.rvSaveFunctions = rvSaveFunctions;
        this.saveGroupJpeg = saveGroupJpeg;
        this.saveGroupVip = saveGroupVip;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvSaveExport = tvSaveExport;
        this.tvSaveExportContent = tvSaveExportContent;
        this.tvSaveFormat = tvSaveFormat;
        this.tvSaveFormatContent = tvSaveFormatContent;
        this.tvSaveQuality = tvSaveQuality;
        this.tvSaveQualityContent = tvSaveQualityContent;
        this.tvSaveSize = tvSaveSize;
        this.tvSaveSizeContent = tvSaveSizeContent;
        this.tvTitle = tvTitle;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Inflates R.layout.fragment_save through ArtistState.inflateLayout, passing root and
     * attachToRoot unchanged. The returned object must be a FragmentSaveBinding for the cast to
     * succeed.
     */
    @Deprecated
    public static FragmentSaveBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot,
        final Object bindingComponent) {
        return (FragmentSaveBinding) ArtistState.inflateLayout(inflater, R.layout.fragment_save, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static FragmentSaveBinding inflate(
        final LayoutInflater inflater,
        final Object bindingComponent) {
        return (FragmentSaveBinding) ArtistState.inflateLayout(inflater, R.layout.fragment_save, null, false, bindingComponent);
    }

    /**
     * The literal null picks inflate(LayoutInflater, Object), the only two-parameter overload, so
     * this is the deprecated form with no binding component.
     */
    public static FragmentSaveBinding inflate(final LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Forwards to the deprecated four-argument form with a null component, keeping root and
     * attachToRoot as given.
     */
    public static FragmentSaveBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one. It passes the fragment_save
     * layout id and a null component to bindLayout, and the cast fails if a different binding type
     * comes back.
     */
    public static FragmentSaveBinding bind(final View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (FragmentSaveBinding) ArtistState.bindLayout(view, R.layout.fragment_save, null);
    }

}
