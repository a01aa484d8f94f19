/*
 * Binds the fragment_export_image layout and exposes eight views as final fields: a back
 * ImageView, a title, three SaveCheckButtonGroups (format, size, save), a CardTextView for
 * quality, a ConstraintLayout Group and a plain View. The static bind and inflate methods pass
 * R.layout.fragment_export_image to ArtistState and cast the result. The non-deprecated ones read
 * DataBinderMapperHolder.INSTANCE and then delegate with a null holder.
 * FragmentExportImageBindingImpl holds the id table and dirty flag.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentExportImageBinding extends ArtistState {

    public final ImageView back;

    public final TextView title;

    /**
     * format, size and save share this type, so mixing up their constructor arguments would still
     * compile.
     */
    public final SaveCheckButtonGroup format;

    public final SaveCheckButtonGroup size;

    public final CardTextView quality;

    /**
     * A ConstraintLayout Group, not a visible container of its own.
     */
    public final Group tag;

    public final SaveCheckButtonGroup save;

    /**
     * Plain View here, whereas FragmentExportVideoBinding types its saveGroupVip as a Group.
     */
    public final View saveGroupVip;

    /**
     * Eight views follow the root in a fixed order that the Impl's super call repeats exactly.
     */
    public FragmentExportImageBinding(DataBindingComponent __bindingComponent,
                                         View __root,
                                         ImageView back,
                                         TextView title,
                                         SaveCheckButtonGroup format,
                                         SaveCheckButtonGroup size,
                                         CardTextView quality,
                                         Group tag,
                                         SaveCheckButtonGroup save,
                                         View saveGroupVip
                                         ) {
        // Zero goes in the position DialogSaveSuccessBinding fills from localFieldCount.
        super(__root, 0, __bindingComponent);
        this.back = back;
        this.title = title;
        this.format = format;
        this.size = size;
        this.quality = quality;
        this.tag = tag;
        this.save = save;
        this.saveGroupVip = saveGroupVip;
    }

    public static FragmentExportImageBinding bind(View __root) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // The cast throws ClassCastException if ArtistState.bind returns a different type for this
        // layout.
        return (FragmentExportImageBinding) ArtistState.bind(__root, R.layout.fragment_export_image, null);
    }

    @Deprecated
    public static FragmentExportImageBinding inflate(LayoutInflater inflater, Object holder) {
        return (FragmentExportImageBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.fragment_export_image,
                        null,
                        false,
                        holder);
    }

    public static FragmentExportImageBinding inflate(LayoutInflater inflater) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Picks the Object overload: parent null, attachToRoot false, holder null.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentExportImageBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object holder) {
        return (FragmentExportImageBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.fragment_export_image,
                        root,
                        attachToRoot,
                        holder);
    }

    public static FragmentExportImageBinding inflate(LayoutInflater inflater,
                                            ViewGroup root,
                                            boolean attachToRoot) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Fixes only the holder to null; the caller's root and attachToRoot reach inflateInternal
        // as given.
        return inflate(inflater, root, attachToRoot, null);
    }
}
