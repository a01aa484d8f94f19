/*
 * Holds the header layout's eight views (three CardImageViews, three ImageViews and two TextViews)
 * and offers static factories to bind an existing video_heard view or inflate one. Each factory
 * hands the video_heard layout id to ArtistState, which builds the concrete binding. The shorter
 * inflate overloads fill in a null component. The constructor registers zero local fields, so the
 * header observes nothing itself; FragmentVideoEditBindingImpl runs it as an included binding.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class VideoHeardBinding extends ArtistState {
    public final CardImageView civRedo;
    public final CardImageView civTutorial;
    public final CardImageView civUndo;
    public final ImageView ivBack;
    public final ImageView ivCancel;
    public final ImageView ivSubmit;
    public final TextView tvExport;
    public final TextView tvTitle;

    /**
     * Sets up ArtistState with the root and no observable fields, then stores each view as given.
     */
    public VideoHeardBinding(DataBindingComponent bindingComponent, View root
        , CardImageView civRedo
        , CardImageView civTutorial
        , CardImageView civUndo
        , ImageView ivBack
        , ImageView ivCancel
        , ImageView ivSubmit
        , TextView tvExport
        , TextView tvTitle
    ) {
        super(root, 0, bindingComponent);
        this.civRedo = civRedo;
        this.civTutorial = civTutorial;
        this.civUndo = civUndo;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivSubmit = ivSubmit;
        this.tvExport = tvExport;
        this.tvTitle = tvTitle;
    }

    /**
     * The cast assumes the view came from video_heard.
     */
    public static VideoHeardBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (VideoHeardBinding) ArtistState.bindInternal(view, R.layout.video_heard, null);
    }

    @Deprecated
    public static VideoHeardBinding inflate(LayoutInflater inflater, Object object) {
        return (VideoHeardBinding) ArtistState.inflateInternal(inflater, R.layout.video_heard, null, false, object);
    }
    @Deprecated
    public static VideoHeardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object object) {
        return (VideoHeardBinding) ArtistState.inflateInternal(inflater, R.layout.video_heard, root, attachToRoot, object);
    }

    /**
     * Inflates detached with a null component, through the deprecated overload.
     */
    public static VideoHeardBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    public static VideoHeardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
}
