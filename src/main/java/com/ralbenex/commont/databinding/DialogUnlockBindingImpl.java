/*
 * Binding for dialog_unlock that collects the layout's views, sets card visibility and attaches
 * click listeners. The public constructor has ArtistState.mapBindings fill an array using
 * viewsWithIds, and the private constructor reads the views from fixed slots and ends with
 * invalidateAll. onFieldChange turns changes on observable slots 0 to 2 into dirty bits 1, 2 and
 * 4, and invalidateAll sets bit 16. executeBindings clears the bits under the lock and applies
 * only those view updates whose mask overlaps them. Clicks on the primary card and on the launcher
 * icon are routed back to this binding's onClick.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import callback.BindingClickListener;

public class DialogUnlockBindingImpl extends DialogUnlockBinding implements BindingClickListener.BindingClickHandler {
    /**
     * Maps three view ids to array slots 6, 7 and 8, which the private constructor reads as the
     * title, launcher and content views; the other slots it reads have no entry here.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits 1, 2 and 4 mark observable slots, 16 marks a full rebind, and 32, 128 and 512 are OR'd
     * in during executeBindings. Outside the constructor, every access happens under the instance
     * lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 6);
        sparseIntArray.put(R.id.iv_launcher, 7);
        sparseIntArray.put(R.id.content, 8);
    }

    public DialogUnlockBindingImpl(View view) {
        // The private constructor reads slots 0 through 8 of the returned array, so the array
        // needs at least nine entries.
        this(view, ArtistState.mapBindings(view, 9, null, viewsWithIds));
    }

    private DialogUnlockBindingImpl(View view, Object[] objArr) {
        // The component is null. Slots 5, 4, 3 and 2 become the primary, secondary, tertiary and
        // quaternary cards, and slot 1 becomes the launcher icon.
        super(
                null,
                view,
                (CardTextView) objArr[5],
                (CardTextView) objArr[4],
                (CardTextView) objArr[3],
                (CardTextView) objArr[2],
                (ImageView) objArr[1]);
        TextView contentView = (TextView) objArr[8];
        RoundImageView launcherView = (RoundImageView) objArr[7];
        TextView titleView = (TextView) objArr[6];
        // All bits are set here, but invalidateAll at the end of the constructor then overwrites
        // the flags with 16.
        this.dirtyFlags = -1L;
        this.primaryCard.setTag(null);
        this.secondaryCard.setTag(null);
        this.tertiaryCard.setTag(null);
        this.quaternaryCard.setTag(null);
        this.launcherIcon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets code that reads that
        // tag get this instance.
        view.setTag(R.id.dataBinding, this);
        // Both listeners call back into this binding, which implements BindingClickHandler; they
        // differ only by ids 2 and 1.
        this.rootClickCallback = new BindingClickListener(this, 2);
        this.launcherClickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Created once in the constructor and attached on each full rebind, when bit 16 is set.
     */
    public final BindingClickListener rootClickCallback;
    public final BindingClickListener launcherClickCallback;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each visibility is 0 (View.VISIBLE) unless its mask is dirty, and then it is 8. For
        // example, flags 1 make secondary 8 while primary and tertiary stay 0, and only
        // secondaryCard is updated.
        int primaryVisibility = 0;
        int tertiaryVisibility;
        int secondaryVisibility;
        // Bits 1, 2 and 4 come from observable slots 0, 1 and 2. Bit 16 comes from invalidateAll.
        // Masks 25, 26 and 28 pair bits 8 and 16 with one observable bit each.
        if ((flags & 31L) != 0) {
            // The observables are registered as null, so a dirty card is hidden (8 = View.GONE)
            long secondaryFlags = flags & 25;
            tertiaryVisibility = 8;
            if (secondaryFlags != 0) {
                updateRegistration(0, (Observable) null);
                if (secondaryFlags != 0) {
                    flags |= 512;
                }
                secondaryVisibility = 8;
            } else {
                secondaryVisibility = 0;
            }
            long primaryFlags = flags & 26;
            if (primaryFlags != 0) {
                updateRegistration(1, (Observable) null);
                if (primaryFlags != 0) {
                    flags |= 32;
                }
                primaryVisibility = 8;
            } else {
                primaryVisibility = 0;
            }
            long tertiaryFlags = flags & 28;
            if (tertiaryFlags != 0) {
                updateRegistration(2, (Observable) null);
                if (tertiaryFlags != 0) {
                    flags |= 128;
                }
            } else {
                tertiaryVisibility = 0;
            }
        } else {
            secondaryVisibility = 0;
            tertiaryVisibility = 0;
        }
        // Only a full rebind reattaches the two click listeners; observable changes leave them in
        // place.
        if ((flags & 16) != 0) {
            this.primaryCard.setOnClickListener(this.rootClickCallback);
            this.launcherIcon.setOnClickListener(this.launcherClickCallback);
        }
        // Visibility is written only for cards whose mask overlaps the flags; with flags 16 all
        // three cards are set to 8.
        if ((26 & flags) != 0) {
            primaryCard.setVisibility(primaryVisibility);
        }
        // Bits 8 and 16 clear the listeners of the other three cards; primaryCard is not in this
        // group, so the listener it got on the full rebind stays.
        if ((flags & 24) != 0) {
            secondaryCard.setOnClickListener(null);
            tertiaryCard.setOnClickListener(null);
            quaternaryCard.setOnClickListener(null);
        }
        if ((flags & 25) != 0) {
            secondaryCard.setVisibility(secondaryVisibility);
        }
        if ((flags & 28) != 0) {
            tertiaryCard.setVisibility(tertiaryVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending observable bits are replaced by 16. Bit 16 lies
            // inside masks 25, 26 and 28, so every card is still updated.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object sender) {
        // Each slot 0, 1 and 2 sets its own bit 1, 2 or 4 only for fieldId 0. Any other fieldId or
        // slot returns false and leaves the flags unchanged.
        if (localFieldId == 0) {
            // The sender is cast to ObservableBoolean, so a sender of another type throws
            // ClassCastException.
            ObservableBoolean observable = (ObservableBoolean) sender;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        } else if (localFieldId == 1) {
            ObservableBoolean observable = (ObservableBoolean) sender;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
        } else if (localFieldId == 2) {
            ObservableBoolean observable = (ObservableBoolean) sender;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The layout's click expressions name no variable of this binding, so a click calls nothing.
    }
}
