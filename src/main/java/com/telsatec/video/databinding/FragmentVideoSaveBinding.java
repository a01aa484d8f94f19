/*
 * Declares the save screen layout's seven widgets as final fields. It also offers static factories
 * that create a binding either from an existing view or by inflating the layout. Every factory
 * passes the fragment_video_save layout id to ArtistState, whose bindInternal or inflateInternal
 * builds the concrete binding. The two shorter inflate overloads forward to the deprecated ones
 * with a null component.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentVideoSaveBinding extends ArtistState {
    public final SuperTextView ivBack;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivSave;
    public final RoundImageView saveImage;
    public final TextView tvMore;
    public final TextView tvSave;
    public final TextView tvSize;

    /**
     * Binds a view already inflated from fragment_video_save. The cast assumes the returned
     * binding belongs to that layout.
     */
    public static FragmentVideoSaveBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (FragmentVideoSaveBinding) ArtistState.bindInternal(view, R.layout.fragment_video_save, null);
    }

    @Deprecated
    public static FragmentVideoSaveBinding inflate(LayoutInflater inflater, Object object) {
        return (FragmentVideoSaveBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_video_save, null, false, object);
    }
    @Deprecated
    public static FragmentVideoSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object object) {
        return (FragmentVideoSaveBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_video_save, root, attachToRoot, object);
    }

    /**
     * Inflates detached from any parent, with attachToRoot false and a null component.
     */
    public static FragmentVideoSaveBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    /**
     * Forwards root and attachToRoot unchanged, with a null component.
     */
    public static FragmentVideoSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * localFieldCount and bindingComponent go straight to ArtistState, and each view is stored as
     * given.
     */
    public FragmentVideoSaveBinding(View view, int localFieldCount, Object bindingComponent, SuperTextView ivBack,
            AppCompatImageView ivMore, AppCompatImageView ivSave, RoundImageView saveImage, TextView tvMore,
            TextView tvSave, TextView tvSize) {
        super(view, localFieldCount, bindingComponent);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivSave = ivSave;
        this.saveImage = saveImage;
        this.tvMore = tvMore;
        this.tvSave = tvSave;
        this.tvSize = tvSize;
    }
}
