/*
 * Binds the dialog_save_quality_custom layout and exposes five views as final fields: two
 * AutoFitTextViews (title and confirm), a SaveProgressBar and two divider Views. The static bind
 * and inflate methods hand R.layout.dialog_save_quality_custom to ArtistState and cast the result.
 * The non-deprecated ones read DataBinderMapperHolder.INSTANCE and then delegate, and the short
 * inflate forms forward a null holder to the deprecated ones. DialogSaveQualityCustomBindingImpl
 * adds the dirty flag and id table.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.exporter.widget.SaveProgressBar;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogSaveQualityCustomBinding extends ArtistState {

    public final AutoFitTextView title;

    /**
     * Shares the AutoFitTextView type with title, while the cancel id in the Impl's table has no
     * field at all.
     */
    public final AutoFitTextView confirm;

    public final View horizontalDividing;

    /**
     * The one view here typed from the exporter's own widget package.
     */
    public final SaveProgressBar saveProgressBar;

    public final View verticalDividing;

    /**
     * Parameters come in this order, which differs from the Impl's id table (title,
     * saveProgressBar, cancel, confirm, then dividers). A swap between the two View or the two
     * AutoFitTextView parameters would still compile.
     */
    public DialogSaveQualityCustomBinding(DataBindingComponent __bindingComponent, View __root, AutoFitTextView title,
            AutoFitTextView confirm, View horizontalDividing,
            SaveProgressBar saveProgressBar, View verticalDividing) {
        // Zero goes in the slot that DialogSaveSuccessBinding fills from its localFieldCount
        // parameter.
        super(__root, 0, __bindingComponent);
        this.title = title;
        this.confirm = confirm;
        this.horizontalDividing = horizontalDividing;
        this.saveProgressBar = saveProgressBar;
        this.verticalDividing = verticalDividing;
    }

    public static DialogSaveQualityCustomBinding bind(View __root) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // ClassCastException follows if ArtistState.bind returns a different type for this layout
        // id.
        return (DialogSaveQualityCustomBinding) ArtistState.bind(__root, R.layout.dialog_save_quality_custom, null);
    }

    @Deprecated
    public static DialogSaveQualityCustomBinding inflate(LayoutInflater inflater, Object holder) {
        return (DialogSaveQualityCustomBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.dialog_save_quality_custom,
                        null,
                        false,
                        holder);
    }

    public static DialogSaveQualityCustomBinding inflate(LayoutInflater inflater) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Resolves to the Object overload: parent null, attachToRoot false, holder null.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogSaveQualityCustomBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object holder) {
        return (DialogSaveQualityCustomBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.dialog_save_quality_custom,
                        root,
                        attachToRoot,
                        holder);
    }

    public static DialogSaveQualityCustomBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // root and attachToRoot pass through unchanged; only the holder is fixed to null.
        return inflate(inflater, root, attachToRoot, null);
    }
}
