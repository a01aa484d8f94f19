/*
 * Runs one of six suspending jobs on a single Uri, chosen by tag. The jobs decode the image, read
 * its size, decode it with DecodeConfig.DEFAULT, import it as a recent album entry, or send it as
 * a parameter of a save action. create makes a fresh copy with the same uri and tag bound to a new
 * continuation. invoke runs that copy's invokeSuspend with Unit, so each call starts from a new
 * instance.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.net.Uri;
import android.util.Size;

import com.ralbenex.commont.source.ImageSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class UriImageLoader extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final byte tag;
    public final Uri uri;

    public UriImageLoader(Uri uri, Continuation continuation, byte tag) {
        super(2, continuation);
        this.tag = tag;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the uri and tag carry over to the copy.
        switch (tag) {
            case 0:
                return new UriImageLoader(uri, continuation, (byte) 0);
            case 1:
                return new UriImageLoader(uri, continuation, (byte) 1);
            case 2:
                return new UriImageLoader(uri, continuation, (byte) 2);
            case 3:
                return new UriImageLoader(uri, continuation, (byte) 3);
            case 4:
                return new UriImageLoader(uri, continuation, (byte) 4);
            default:
                return new UriImageLoader(uri, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every tag builds a fresh copy through create before running it, so this instance's own
        // state is never resumed here.
        switch (tag) {
            case 0:
                return ((UriImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UriImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((UriImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((UriImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((UriImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // For tag 4 the copy's result is dropped and Unit is returned.
                return Unit.INSTANCE;
            default:
                return ((UriImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (tag) {
            case 0:
                // Rethrows the failure if the coroutine was resumed with one; every tag starts
                // with this check.
                ResultKt.throwOnFailure(obj);

                ImageSource imageSource = ImageSourceUtils.toImageSource(uri);
                if (FeatureFlags2.isDebugMode()) {
                    // The image size is logged only in debug mode, before decoding.
                    LogUtils.error("test_", imageSource.getSize());
                }
                return imageSource.decode(2500);
            case 1:
                ResultKt.throwOnFailure(obj);

                Size size = ImageSourceUtils.toImageSource(uri).getSize();
                // A missing size is reported through Assertions, and null is returned instead of
                // throwing.
                if (size == null) {
                    Assertions.report("Get image size failed");
                    size = null;
                }
                return size;
            case 2:
                ResultKt.throwOnFailure(obj);

                // Tags 2 and 3 run the same decode with the same arguments.
                return ImageUtil.decodeUri(uri, DecodeConfig.DEFAULT, 8);
            case 3:
                ResultKt.throwOnFailure(obj);

                return ImageUtil.decodeUri(uri, DecodeConfig.DEFAULT, 8);
            case 4:
                ResultKt.throwOnFailure(obj);

                RecentAlbum recentAlbum = RecentAlbum.INSTANCE;
                // The import goes through the RecentAlbum singleton with the flag false.
                RecentAlbum.importUriAsRecent(false, uri);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);

                // Builds a request with target Save and action SaveAction, carrying the Puzzle
                // marker and the uri as parameters. It returns whatever executing that request
                // with a tag-6 AppUtils4 yields.
                ActionParams actionParams = new ActionParams();
                actionParams.target = "Save";
                actionParams.action = "SaveAction";
                actionParams.putParam("Puzzle", "FromComponentParameter");
                actionParams.putParam(uri, "UriParcelableParameter");
                return new ActionRequest(actionParams).execute(new AppUtils4((byte) 6));
        }
    }
}
