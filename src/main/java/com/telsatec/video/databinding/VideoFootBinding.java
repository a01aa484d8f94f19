/*
 * Holds the editor footer layout's six SuperTextView buttons and offers static factories to bind
 * an existing video_foot view or inflate a new one. The constructor gives ArtistState a local
 * field count of 0, so the footer has no observed fields. FragmentVideoEditBindingImpl reaches it
 * as an included binding and runs its bindings after its own.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class VideoFootBinding extends ArtistState {
    public final SuperTextView stvCrop;
    public final SuperTextView stvErase;
    public final SuperTextView stvFilter;
    public final SuperTextView stvSound;
    public final SuperTextView stvText;
    public final SuperTextView stvTime;

    public VideoFootBinding(DataBindingComponent bindingComponent, View root
        , SuperTextView stvCrop
        , SuperTextView stvErase
        , SuperTextView stvFilter
        , SuperTextView stvSound
        , SuperTextView stvText
        , SuperTextView stvTime
    ) {
        super(root, 0, bindingComponent);
        this.stvCrop = stvCrop;
        this.stvErase = stvErase;
        this.stvFilter = stvFilter;
        this.stvSound = stvSound;
        this.stvText = stvText;
        this.stvTime = stvTime;
    }

    /**
     * Wraps a view already inflated from video_foot. ArtistState.bindInternal builds the binding,
     * and the cast assumes it belongs to this layout.
     */
    public static VideoFootBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (VideoFootBinding) ArtistState.bindInternal(view, R.layout.video_foot, null);
    }

    @Deprecated
    public static VideoFootBinding inflate(LayoutInflater inflater, Object object) {
        return (VideoFootBinding) ArtistState.inflateInternal(inflater, R.layout.video_foot, null, false, object);
    }
    @Deprecated
    public static VideoFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object object) {
        return (VideoFootBinding) ArtistState.inflateInternal(inflater, R.layout.video_foot, root, attachToRoot, object);
    }

    /**
     * Shorthand that inflates with no parent and a null component, through the deprecated
     * overload.
     */
    public static VideoFootBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    /**
     * Forwards root and attachToRoot unchanged, with a null component.
     */
    public static VideoFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
}
