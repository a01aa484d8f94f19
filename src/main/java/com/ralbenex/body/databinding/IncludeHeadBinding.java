/*
 * Abstract binding type for include_head: eight image views from the layout plus a view model slot
 * that subclasses fill through setViewModel. The constructor tells ArtistState to track three
 * local observable fields, matching the three observables that IncludeHeadBindingImpl watches. The
 * static factories inflate R.layout.include_head or wrap an existing view and cast the result to
 * this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.BodyBeautifyFragment7;
import unnamed.DataBinderMapperHolder;
import unnamed.LifecycleHolder;

public abstract class IncludeHeadBinding extends ArtistState {
    /**
     * Set through setViewModel and read once at the start of each executeBindings pass; it may be
     * null.
     */
    public BodyBeautifyFragment7 mViewModel;
    public final com.ralbenex.commont.widget.card.CardImageView cardImageOne;
    public final com.ralbenex.commont.widget.ClickAnimImageView clickImageOne;
    public final com.ralbenex.commont.widget.ClickAnimImageView clickImageTwo;
    public final com.ralbenex.commont.widget.ClickAnimImageView clickImageThree;
    public final com.ralbenex.commont.widget.card.CardImageView cardImageTwo;
    public final com.ralbenex.commont.widget.ClickAnimImageView clickImageFour;
    public final com.ralbenex.commont.widget.card.CardImageView frameContainer;
    public final com.ralbenex.commont.widget.ClickAnimImageView undoButton;
    /**
     * The parameter order differs from the field order: the four ClickAnimImageView views come
     * first, then cardImageOne, cardImageTwo and frameContainer, then undoButton.
     */
    public IncludeHeadBinding(LifecycleHolder component, View root, com.ralbenex.commont.widget.ClickAnimImageView clickImageOne, com.ralbenex.commont.widget.ClickAnimImageView clickImageTwo, com.ralbenex.commont.widget.ClickAnimImageView clickImageThree, com.ralbenex.commont.widget.ClickAnimImageView clickImageFour, com.ralbenex.commont.widget.card.CardImageView cardImageOne, com.ralbenex.commont.widget.card.CardImageView cardImageTwo, com.ralbenex.commont.widget.card.CardImageView frameContainer, com.ralbenex.commont.widget.ClickAnimImageView undoButton) {
        // Three local fields; the ids 0, 1 and 2 that the subclass registers and switches on must
        // stay below this count.
        super(root, 3, component);
        this.cardImageOne = cardImageOne;
        this.clickImageOne = clickImageOne;
        this.clickImageTwo = clickImageTwo;
        this.clickImageThree = clickImageThree;
        this.cardImageTwo = cardImageTwo;
        this.clickImageFour = clickImageFour;
        this.frameContainer = frameContainer;
        this.undoButton = undoButton;
    }
    /**
     * Implementations store the model and flag it dirty, so that the next pass rewires the
     * listeners.
     */
    public abstract void setViewModel(BodyBeautifyFragment7 viewModel);

    public static IncludeHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static IncludeHeadBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (IncludeHeadBinding) ArtistState.inflateView(inflater, R.layout.include_head, root, attachToRoot, component);
    }

    public static IncludeHeadBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static IncludeHeadBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeHeadBinding) ArtistState.inflateView(inflater, R.layout.include_head, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_head rather than inflating a new one.
     */
    public static IncludeHeadBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (IncludeHeadBinding)ArtistState.bindView(view, R.layout.include_head, null);
    }
}
