/*
 * Holds the six image views of the include_bb_controller_head layout and offers static ways to
 * inflate that layout or bind an existing view to it. Each factory ends in ArtistState.inflateView
 * or ArtistState.bindView with this layout's id and a null or given component, and casts the
 * result back to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class IncludeBbControllerHeadBinding extends ArtistState {
    public final com.ralbenex.commont.widget.card.CardImageView ctlCompared;
    public final com.ralbenex.commont.widget.ClickAnimImageView ivCancel;
    public final com.ralbenex.commont.widget.ClickAnimImageView ivCtlUndo;
    public final com.ralbenex.commont.widget.ClickAnimImageView ivCtlRedo;
    public final com.ralbenex.commont.widget.ClickAnimImageView ivQuestionMark;
    public final com.ralbenex.commont.widget.card.CardImageView ivSubmit;
    /**
     * The parameter order differs from the field order: ctlCompared comes fifth, after the four
     * ClickAnimImageView views, and callers must pass views in this order.
     */
    public IncludeBbControllerHeadBinding(DataBindingComponent component, View root, com.ralbenex.commont.widget.ClickAnimImageView ivCancel, com.ralbenex.commont.widget.ClickAnimImageView ivCtlUndo, com.ralbenex.commont.widget.ClickAnimImageView ivCtlRedo, com.ralbenex.commont.widget.ClickAnimImageView ivQuestionMark, com.ralbenex.commont.widget.card.CardImageView ctlCompared, com.ralbenex.commont.widget.card.CardImageView ivSubmit) {
        // Zero local observable fields, so this binding has nothing of its own to watch.
        super(root, 0, component);
        this.ctlCompared = ctlCompared;
        this.ivCancel = ivCancel;
        this.ivCtlUndo = ivCtlUndo;
        this.ivCtlRedo = ivCtlRedo;
        this.ivQuestionMark = ivQuestionMark;
        this.ivSubmit = ivSubmit;
    }

    /**
     * The view is attached to root only when attachToRoot is true; the component passed on is
     * null.
     */
    public static IncludeBbControllerHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static IncludeBbControllerHeadBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (IncludeBbControllerHeadBinding) ArtistState.inflateView(inflater, R.layout.include_bb_controller_head, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new view is not attached anywhere.
     */
    public static IncludeBbControllerHeadBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static IncludeBbControllerHeadBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeBbControllerHeadBinding) ArtistState.inflateView(inflater, R.layout.include_bb_controller_head, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_bb_controller_head rather than inflating a new
     * one.
     */
    public static IncludeBbControllerHeadBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (IncludeBbControllerHeadBinding)ArtistState.bindView(view, R.layout.include_bb_controller_head, null);
    }
}
