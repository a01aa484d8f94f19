/*
 * Binds the dialog_questionnaire layout and exposes six of its views as final fields: an icon,
 * title and content text, a CardTextView, and email and start text views. The static bind and
 * inflate methods pass R.layout.dialog_questionnaire to ArtistState.bind or
 * ArtistState.inflateInternal and cast the result. The non-deprecated methods read
 * DataBinderMapperHolder.INSTANCE first. The one- and three-argument inflate variants forward a
 * null holder to their deprecated counterparts. DialogQuestionnaireBindingImpl supplies the
 * dirty-flag bookkeeping.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogQuestionnaireBinding extends ArtistState {

    public final AppCompatImageView icon;

    public final TextView title;

    public final TextView content;

    /**
     * The only view here typed from the shared widget package instead of a platform or AppCompat
     * class.
     */
    public final CardTextView whatsApp;

    public final TextView email;

    public final TextView start;

    /**
     * Stores each view in parameter order with no checks, so a null argument lands in its field
     * unchanged.
     */
    public DialogQuestionnaireBinding(DataBindingComponent __bindingComponent,
                                         View __root,
                                         AppCompatImageView icon,
                                         TextView title,
                                         TextView content,
                                         CardTextView whatsApp,
                                         TextView email,
                                         TextView start) {
        // Zero goes where DialogSaveSuccessBinding passes localFieldCount, matching an Impl whose
        // onFieldChange never reports a change.
        super(__root, 0, __bindingComponent);
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.whatsApp = whatsApp;
        this.email = email;
        this.start = start;
    }

    public static DialogQuestionnaireBinding bind(View __root) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // The cast throws ClassCastException if ArtistState.bind yields a different type for this
        // layout id.
        return (DialogQuestionnaireBinding) ArtistState.bind(__root, R.layout.dialog_questionnaire, null);
    }

    @Deprecated
    public static DialogQuestionnaireBinding inflate(LayoutInflater inflater, Object holder) {
        return (DialogQuestionnaireBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.dialog_questionnaire,
                        null,
                        false,
                        holder);
    }

    public static DialogQuestionnaireBinding inflate(LayoutInflater inflater) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Resolves to the two-argument Object overload, which calls inflateInternal with root
        // null, attachToRoot false and holder null.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogQuestionnaireBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object holder) {
        return (DialogQuestionnaireBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.dialog_questionnaire,
                        root,
                        attachToRoot,
                        holder);
    }
    public static DialogQuestionnaireBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // root and attachToRoot pass through unchanged. For example, inflate(inflater, null, true)
        // still gives inflateInternal a null root with attachToRoot true.
        return inflate(inflater, root, attachToRoot, null);
    }
}
