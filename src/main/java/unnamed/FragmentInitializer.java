/*
 * Supplies lazy values for the photo eraser fragment. Depending on id, invoke launches view-scoped
 * loading, fetches the activity-scoped view model, decides whether a result callback is needed,
 * builds the selection padding strategy, or builds a confirm dialog with or without a back
 * handler. Every branch reads the shared fragment, mostly its activity or binding. The later
 * branches wrap these in requireNonNull, so a missing one there throws NullPointerException.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.ralbenex.routing.RemoteRouting;

import java.util.Map;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * One Function0 for several lazy values. The id chosen at construction fixes the returned type, so
 * callers must cast to match that id.
 */
public final class FragmentInitializer implements Function0 {
    public final byte id;
    public final PhotoEraserFragment2 fragment;

    public FragmentInitializer(PhotoEraserFragment2 photoEraserFragment, byte b) {
        this.id = b;
        this.fragment = photoEraserFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                LifecycleHost viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // Bound to the view lifecycle, so the launched work is cancelled with the
                // fragment's view. Returns Unit.
                BuildersKt.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VipLoadContinuation(fragment, null, (byte) 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ModelStoreOwner owner = fragment.activity;
                ModelStore viewModelStore = owner.getViewModelStore();
                ModelFactory factory = ModelProviders.defaultFactory(owner);
                ExtrasBundle extras = ModelProviders.defaultExtras(owner);
                // The provider is built on the activity's store, so the view model is shared with
                // anything else in the activity that asks for the same class by default key; it is
                // not scoped to this fragment.
                ModelProviderImpl provider = new ModelProviderImpl(viewModelStore, factory, extras);
                TypeRef type = ClassRefFactory.INSTANCE.classOf(FragmentViewModel.class);
                String qualifiedName = type.getQualifiedName();
                FragmentViewModel viewModel = null;
                if (qualifiedName != null) {
                    // The key follows the default-key format plus the class's full name, so a
                    // standard default lookup of FragmentViewModel on the same store gets this
                    // same instance.
                    viewModel = (FragmentViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), type);
                } else {
                    // Local and anonymous classes have no qualified name; if this error call
                    // returns, null is returned.
                    Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
            case 2: {
                SupportActivity activity = fragment.activity;
                boolean needCallback;
                // Without a call id extra, no callback is needed and the intent is never
                // inspected.
                if (ComposeRuntimeHelper.getCallIdExtra(activity) == null) {
                    needCallback = false;
                } else {
                    Activity hostActivity = fragment.activity;
                    // Defaults to true: a missing intent, extras bundle, routing parcel or
                    // NeedCallback key all leave value true.
                    Boolean value = Boolean.TRUE;
                    Intent intent = hostActivity.getIntent();
                    if (intent != null) {
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            RemoteRouting routing = (RemoteRouting) (Parcelable) ParcelHelper.getParcelable(bundle, "cc_extra_remote_cc",
                                    RemoteRouting.class);
                            if (routing != null) {
                                Map params = routing.getParams();
                                if (params != null && params.containsKey("NeedCallback")) {
                                    Object param = params.get("NeedCallback");
                                    try {
                                        // A NeedCallback entry that is present but null sets value
                                        // to null, which areEqual then treats as not TRUE, so
                                        // needCallback ends up false.
                                        value = (Boolean) param;
                                    } catch (ClassCastException e) {
                                        // keep the default when the value is not a Boolean
                                    }
                                }
                            }
                        }
                    }
                    needCallback = Equality.areEqual(value, Boolean.TRUE);
                }
                return needCallback;
            }
            case 3:
                // Takes three views from the binding; requireNonNull throws if any of them is
                // null.
                return new VirtualPaddingStrategy(Objects.requireNonNull(((FragmentPhotoEraserBinding) fragment.getBinding()).selectAllImg),
                        Objects.requireNonNull(((FragmentPhotoEraserBinding) fragment.getBinding()).itemSelectLayout.imgSupportLayout),
                        Objects.requireNonNull(((FragmentPhotoEraserBinding) fragment.getBinding()).selectNumTv));
            case 4: {
                ConfirmDialog confirmDialog = new ConfirmDialog(Objects.requireNonNull(fragment.activity), 0);
                // Only this branch attaches a back handler; the default branch returns the same
                // kind of dialog with no listener.
                confirmDialog.listener = new FragmentBackHandler(this.fragment, (byte) 2);
                return confirmDialog;
            }
            default:
                return new ConfirmDialog(Objects.requireNonNull(fragment.activity), 0);
        }
    }
}
