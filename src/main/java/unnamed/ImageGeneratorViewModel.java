/*
 * View model for image generation backed by Compose snapshot state: it holds the screen's
 * ImageArgs, loading and processing flags, an integer progress and the result bitmap, plus
 * LazyValue actions built in the constructor. generate resets processing and progress, then runs a
 * TaskCoroutine for the given context on the IO dispatcher, keeping the job in fetchJob so the
 * next call can cancel it. toErrorCode turns a FailureState into a small integer code.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralbenex.aiartist.data.ArtistFetcherException;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ImageGeneratorViewModel extends CloseableViewModel {

    /**
     * uiState and the plain field state start from two separate ImageArgs built with the same
     * arguments, so they don't share an instance.
     */
    public final MutableState uiState = SnapshotStateKt.mutableStateOf(new ImageArgs(null, 7), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isLoading;
    public final LazyValue fetchAction;
    public final LazyValue retryAction;
    public final LazyValue cancelAction;
    public ImageArgs state;
    public final MutableState isProcessing;
    public final MutableIntState progress;
    public final DerivedBooleanState lazyResult;
    public final MutableState resultBitmap;
    public final LazyValue saveAction;
    public ErrorLoggingScope fetchJob;
    public String prompt;

    public ImageGeneratorViewModel() {
        // One boxed false is the starting value of both isLoading and isProcessing.
        Boolean bl = Boolean.valueOf(false);
        this.isLoading = SnapshotStateKt.mutableStateOf(bl, SnapshotStateKt.structuralEqualityPolicy());
        StateProvider fetchProvider = new StateProvider((byte) 16);
        this.fetchAction = new LazyValue(fetchProvider, null);
        ViewModelAction retry = new ViewModelAction(this, (byte) 2);
        this.retryAction = new LazyValue(retry, null);
        StateProvider cancelProvider = new StateProvider((byte) 17);
        this.cancelAction = new LazyValue(cancelProvider, null);
        this.state = new ImageArgs(null, 7);
        this.isProcessing = SnapshotStateKt.mutableStateOf(bl, SnapshotStateKt.structuralEqualityPolicy());
        // progress starts at -1, and generate sets it back to -1 on every run.
        this.progress = SnapshotIntStateKt.mutableIntStateOf(-1);
        this.lazyResult = SnapshotStateFactory.derived(new ViewModelAction(this, (byte) 3));
        this.resultBitmap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        StateProvider saveProvider = new StateProvider((byte) 18);
        this.saveAction = new LazyValue(saveProvider, null);
    }

    public final Bitmap getResultBitmap() {
        return (Bitmap)this.resultBitmap.getValue();
    }

    public final boolean hasPrompt() {
        // Reads the plain state field, not uiState; state.prompt must be non-null, and an empty
        // prompt returns false.
        int length2 = ((CharSequence)this.state.prompt).length();
        boolean bl = length2 > 0;
        return bl;
    }

    /**
     * Runs the task on the IO dispatcher in the view model scope. Any previous job is cancelled
     * before the new job replaces fetchJob, and the completion handler is attached after fetchJob
     * is assigned.
     */
    public final void generate(Context context) {
        // Fails with NullPointerException on a null context before any job is cancelled or any
        // state changes.
        context.getClass();
        ErrorLoggingScope previous = this.fetchJob;
        if (previous != null) {
            previous.cancel(null);
        }
        this.isProcessing.setValue(Boolean.FALSE);
        // Both resets happen before the launch, so observers see cleared values before the new
        // task starts.
        this.progress.setIntValue(-1);
        CoroutineScopeHandle scope = ViewModelScopes.getOrCreateViewModelScope(this);
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        CoroutineContext3 bgCoroutine = Dispatchers.getIO();
        TaskCoroutine task = new TaskCoroutine(this, context, null, (byte)14);
        ErrorLoggingScope job = BuildersKt.launch(scope, bgCoroutine, CoroutineStart.DEFAULT, task);
        this.fetchJob = job;
        job.addCompletionHandler(new Predicate(this, (byte)27));
    }

    public final void setResult(Bitmap bitmap) {
        this.resultBitmap.setValue(bitmap);
    }

    /**
     * Logs the tag and cause on every call, then maps ArtistFetcherException codes: -5 to -1, -4
     * to 1, -3 to 4, -2 to 3. Any other code, any other exception type and a null cause all give
     * 2; for example errorCode -7 returns 2.
     */
    public static final int toErrorCode(FailureState failure) {
        Object[] objectArray = new Object[2];
        objectArray[0] = "getErrorCode";
        Throwable cause = failure.cause;
        objectArray[1] = cause;
        LogUtils.error(objectArray);
        if (cause instanceof ArtistFetcherException) {
            int errorCode = ((ArtistFetcherException) cause).errorCode;
            if (errorCode == -5) {
                return -1;
            }
            if (errorCode == -4) {
                return 1;
            }
            if (errorCode == -3) {
                return 4;
            }
            if (errorCode == -2) {
                return 3;
            }
        }
        return 2;
    }
}
