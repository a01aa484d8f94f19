/*
 * Binds the fragment_export_video layout and exposes seven views as final fields. Three of them
 * are SaveCheckButtonGroups (format, frameRate, size), and the others are a back ImageView, a
 * btnSaveVip TextView, a ComposeView and a Group. The static bind and inflate methods pass
 * R.layout.fragment_export_video to ArtistState and cast the result. The non-deprecated ones read
 * DataBinderMapperHolder.INSTANCE first and delegate with a null holder.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.fragment_export_video. Compared with the image export binding, a
 * ComposeView (id save) takes the place of the quality view.
 */
public abstract class FragmentExportVideoBinding extends ArtistState {

    public final ImageView back;

    /**
     * Exposed as a field here, while btn_save_vip appears in the image export binding only in its
     * Impl's id table.
     */
    public final TextView btnSaveVip;

    public final SaveCheckButtonGroup format;

    /**
     * One of three SaveCheckButtonGroup fields, with format and size, so the compiler cannot catch
     * a swap among them.
     */
    public final SaveCheckButtonGroup frameRate;


    /**
     * Set from the fifth view argument, between frameRate and saveGroupVip.
     */
    public final ComposeView composeView;

    /**
     * Typed as a ConstraintLayout Group here, while the image export binding holds save_group_vip
     * as a plain View.
     */
    public final Group saveGroupVip;

    public final SaveCheckButtonGroup size;

    /**
     * Argument order is back, btnSaveVip, format, frameRate, composeView, saveGroupVip, size; each
     * is stored without a null check.
     */
    public FragmentExportVideoBinding(DataBindingComponent __bindingComponent,
                                         View __root, ImageView back, TextView btnSaveVip,
                                         SaveCheckButtonGroup format, SaveCheckButtonGroup frameRate, ComposeView composeView,
                                         Group saveGroupVip, SaveCheckButtonGroup size) {
        // Zero goes in the position DialogSaveSuccessBinding fills from localFieldCount.
        super(__root, 0, __bindingComponent);
        this.back = back;
        this.btnSaveVip = btnSaveVip;
        this.format = format;
        this.frameRate = frameRate;
        this.composeView = composeView;
        this.saveGroupVip = saveGroupVip;
        this.size = size;
    }

    public static FragmentExportVideoBinding bind(View __root) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // ClassCastException follows if ArtistState.bind returns another type for this layout id.
        return (FragmentExportVideoBinding) ArtistState.bind(__root, R.layout.fragment_export_video, null);
    }

    @Deprecated
    public static FragmentExportVideoBinding inflate(LayoutInflater inflater, Object holder) {
        return (FragmentExportVideoBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.fragment_export_video,
                        null,
                        false,
                        holder);
    }

    public static FragmentExportVideoBinding inflate(LayoutInflater inflater) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Resolves to the Object overload, so inflateInternal gets a null parent, attachToRoot
        // false and a null holder.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentExportVideoBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object holder) {
        return (FragmentExportVideoBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.fragment_export_video,
                        root,
                        attachToRoot,
                        holder);
    }
    public static FragmentExportVideoBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // root and attachToRoot pass through unchanged; only a null holder is added.
        return inflate(inflater, root, attachToRoot, null);
    }
}
