/*
 * Implements ExportCallback with one class whose type byte picks the handler, and each branch
 * casts target to the class it expects. Most branches get a Uri from a picker and either load it
 * into the host screen or finish the host activity. The others store a result and refresh, encode
 * a Long, forward a Boolean, switch a stream mode or pass a value to a consumer. Most branches
 * return Unit. Branches 5 and 15 return null, branch 18 returns Boolean.TRUE, and branches 7 and 9
 * return whatever their delegate returns.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.bodybeautify.BodyBeautifyActivity;
import com.ralbenex.commont.databinding.ActivityContainerBinding;
import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.VideoSource;
import com.ralbenex.newphotofix.ImageFixActivity;
import com.ralbenex.photoeraser.PhotoEraserActivity;
import com.ralbenex.photorecover.DefinitionActivity;
import com.telsatec.aiextension.AiExtensionActivity;
import com.telsatec.aihair.AiHairActivity;
import com.telsatec.oneclickcutout.OneClickCutoutActivity;
import com.telsatec.video.VideoEditActivity;
import com.zalnero.removal.R;
import com.telsatec.video.VideoEditFragment;

public final class UriResultHandler implements ExportCallback {
    public final byte type;
    public final Object target;

    /**
     * The type byte and the target's class must match the branch that reads them; a mismatch
     * surfaces as a ClassCastException inside apply.
     */
    public UriResultHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object origin = this.target;
        // Most Uri branches treat a null Uri as nothing picked and finish the host activity. Case
        // 0 just ignores null, while 11 and 16 pass null on to the target.
        switch (this.type) {
            case 0:
                AiArtistFragment this$0 = (AiArtistFragment) origin;
                Uri uri = (Uri) obj;
                this$0.getClass();
                if (uri != null) {
                    // With no connection, the picked image is dropped after the error is shown;
                    // nothing keeps it for a retry.
                    if (!NetworkUtils.isConnected()) {
                        ((ErrorState) this$0.errorHandler.getValue()).showError();
                    } else {
                        ImageSource.Companion.getClass();
                        ImageSource source = ImageSourceUtils.toImageSource(uri);
                        // The args are written to the view model and then read back, so
                        // applyImageSource sees exactly the value that the view model now holds.
                        this$0.getArtistViewModel().imageArgs.setValue(new ImageArgs(source, 6));
                        this$0.applyImageSource((ImageArgs) this$0.getArtistViewModel().imageArgs.getValue());
                    }
                }
                return unit;
            case 2:
                AiHairActivity this$03 = (AiHairActivity) origin;
                Uri uri3 = (Uri) obj;
                int i4 = AiHairActivity.MODE_NONE;
                if (uri3 != null) {
                    // Loading is shown before the coroutine starts. The completion callback runs
                    // when the job ends, whether it succeeds, fails or is cancelled with the
                    // activity's lifecycle scope.
                    this$03.showLoading();
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(this$03.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectImageCoroutine(this$03, uri3, null, (byte) 1)).invokeOnCompletion(new AiHairCallback(this$03, (byte) 4));
                } else {
                    this$03.finish();
                }
                return unit;
            case 4:
                BodyBeautifyActivity this$05 = (BodyBeautifyActivity) origin;
                Uri uri5 = (Uri) obj;
                int i7 = BodyBeautifyActivity.DEFAULT_ORDER;
                if (uri5 != null) {
                    this$05.showFragment(uri5, false);
                } else {
                    this$05.finish();
                }
                return unit;
            case 5:
                ResultHolder this$06 = (ResultHolderImpl) origin;
                // The result is stored before refresh so that refresh and the following onResult
                // work with the new value.
                this$06.result = (ResultValue) obj;
                this$06.refresh();
                this$06.onResult(null);
                return null;
            case 6:
                DefinitionActivity this$07 = (DefinitionActivity) origin;
                Uri uri6 = (Uri) obj;
                int i9 = DefinitionActivity.DEFAULT_MODE;
                if (uri6 == null) {
                    this$07.finish();
                } else {
                    // Recovery gets two handlers bound to this activity, one for results and one
                    // for clicks.
                    DefinitionViewModel.launchRecovery(this$07.getViewModel(), this$07, uri6, new DefinitionActivityResultHandler(this$07, (byte) 2), new DefinitionActivityClickHandler(this$07, (byte) 0));
                }
                return unit;
            case 7:
                return ((EncoderState) origin).encode((Long) obj);
            case 8:
                ImageFixActivity this$08 = (ImageFixActivity) origin;
                Uri uri7 = (Uri) obj;
                int i10 = ImageFixActivity.INITIAL_VALUE;
                this$08.getClass();
                if (uri7 == null) {
                    this$08.finish();
                } else {
                    ImageSource.Companion.getClass();
                    ImageSource imageSourceUri = ImageSourceUtils.toImageSource(uri7);
                    // The source is kept on the activity before the fragment is built, so both
                    // refer to the same ImageSource.
                    this$08.imageSource = imageSourceUri;
                    Integer num = ImageFixFragment.lastUndoSummary;
                    int intExtra = this$08.getIntent().getIntExtra("FUNCTION_TYPE", -1);
                    int intExtra2 = this$08.getIntent().getIntExtra("CHILD_FUNCTION_TYPE", -1);
                    // A missing extra reads as -1. CHILD_FUNCTION_TYPE then becomes null (for
                    // example, absent gives -1 and then null, while 3 gives 3). FUNCTION_TYPE is
                    // passed on as -1.
                    Integer childFunctionType = intExtra2 == -1 ? null : Integer.valueOf(intExtra2);
                    Intent intent = this$08.getIntent();
                    intent.getClass();
                    ImageFixFragment fragment = SizeSpec.createFragment(imageSourceUri, false, intExtra, childFunctionType, (Parcelable) CoroutineSuspend.getParcelableExtra(intent, "Search_Material", Parcelable.class));
                    // The fragment reference is stored before it is attached, so the activity can
                    // reach it during attachment.
                    this$08.fragment = fragment;
                    this$08.attachFragment(fragment);
                }
                return unit;
            case 9:
                return (Void) ((IconButtonAction) origin).invoke(obj);
            case 10:
                // The Uri is forwarded unchecked, null included.
                MainFragment.openAiArtist((MainFragment) origin, (Uri) obj, 0, null, 6);
                return unit;
            case 12:
                OneClickCutoutActivity this$010 = (OneClickCutoutActivity) origin;
                Uri uri9 = (Uri) obj;
                int i12 = OneClickCutoutActivity.initialCode;
                if (uri9 != null) {
                    this$010.getClass();
                    ImageSource.Companion.getClass();
                    this$010.loadImage(ImageSourceUtils.toImageSource(uri9));
                } else {
                    this$010.finish();
                }
                return unit;
            case 13:
                CallbackHolder holder = (CallbackHolder) origin;
                // Comparing against TRUE maps both null and false to false.
                holder.resultCallback.invoke(Intrinsics.areEqual((Boolean) obj, Boolean.TRUE));
                return unit;
            case 14:
                PhotoEraserActivity this$011 = (PhotoEraserActivity) origin;
                Uri uri10 = (Uri) obj;
                int i13 = PhotoEraserActivity.STABLE;
                if (uri10 != null) {
                    // The assignment stores the resolved source on the activity and passes that
                    // same value to loadSource.
                    this$011.loadSource(this$011.source = this$011.resolveSource(uri10));
                } else {
                    this$011.finish();
                }
                return unit;
            case 15:
                ((StreamHolder) origin).setMode(StreamMode.STREAMING);
                // The argument is ignored; the branch only changes the holder's mode.
                return null;
            case 16:
                ResolutionEnhanceFragment this$012 = (ResolutionEnhanceFragment) origin;
                Uri uri12 = (Uri) obj;
                this$012.getClass();
                this$012.setImageUri(uri12);
                return unit;
            case 18:
                ((ValueConsumer) origin).accept(obj);
                // Returns TRUE for every value once the consumer has accepted it.
                return Boolean.TRUE;
            case 19:
                VideoEditActivity this$013 = (VideoEditActivity) origin;
                Uri uri13 = (Uri) obj;
                int i16 = VideoEditActivity.DEFAULT_FLAG;
                if (uri13 != null) {
                    ActivityContainerBinding activityContainerBinding = (ActivityContainerBinding) this$013.getBinding();
                    // The new video fragment replaces whatever is in the binding's container view.
                    int id = activityContainerBinding.container.getId();
                    VideoSource.Companion.getClass();
                    MediaSource.Companion.getClass();
                    VideoSource asVideoSource = VideoSource.asVideoSource(ImageUriFactory.create(2, uri13));
                    int intExtra3 = this$013.getIntent().getIntExtra("FUNCTION_TYPE", -1);
                    // The fragment's arguments carry the video source and the FUNCTION_TYPE extra,
                    // which is -1 when absent.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("VIDEO_SOURCE", asVideoSource);
                    bundle.putInt("FUNCTION_TYPE", intExtra3);
                    VideoEditFragment videoEditFragment = new VideoEditFragment();
                    videoEditFragment.setArguments(bundle);
                    this$013.replaceFragment(id, videoEditFragment);
                } else {
                    this$013.finish();
                }
                return unit;
            // Every type without its own case lands here and is treated as a VideoEditFragment. A
            // null Uri finishes the fragment's host activity.
            default:
                VideoEditFragment this$014 = (VideoEditFragment) origin;
                Uri uri14 = (Uri) obj;
                if (uri14 == null) {
                    this$014.hostActivity.finish();
                } else {
                    MediaSource.Companion.getClass();
                    VideoSource asVideoSource2 = VideoSource.asVideoSource(ImageUriFactory.create(2, uri14));
                    // The import runs in the fragment's lifecycle scope, so it is cancelled with
                    // that lifecycle.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(this$014.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoImportContinuation(this$014, asVideoSource2, null, (byte) 3));
                }
                return unit;
        }
    }
}
