/*
 * Coroutine body for album work on CloudPhotoRepository, with one class serving five behaviours
 * chosen by kind: 0 streams an album's photos, 1 queries them once, 2 resolves the cover file, and
 * 3 and any other value write the album back. create builds a fresh instance for each run, and
 * invoke runs that copy's invokeSuspend with Unit. Both constructors set the same three fields and
 * differ only in parameter order, so create must pass arguments in the order the chosen
 * constructor expects.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumSuspendLambda extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final PhotoAlbum album;
    public final CloudPhotoRepository dataSource;

    public AlbumSuspendLambda(CloudPhotoRepository recManager, PhotoAlbum settings, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.dataSource = recManager;
        this.album = settings;
    }

    /**
     * Called once per launch so each run has its own state; the switch only picks which
     * constructor receives the same album, repository and kind.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        PhotoAlbum album = this.album;
        CloudPhotoRepository cloudPhotoRepository = this.dataSource;
        switch (b) {
            case 0:
                return new AlbumSuspendLambda(album, cloudPhotoRepository, continuation, (byte) 0);
            case 1:
                return new AlbumSuspendLambda(cloudPhotoRepository, album, continuation, (byte) 1);
            case 2:
                return new AlbumSuspendLambda(album, cloudPhotoRepository, continuation, (byte) 2);
            case 3:
                return new AlbumSuspendLambda(cloudPhotoRepository, album, continuation, (byte) 3);
            default:
                return new AlbumSuspendLambda(cloudPhotoRepository, album, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope4 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Kinds 0 to 2 return what invokeSuspend produced, such as the flow, query result or file;
        // kind 3 and above discard it and return Unit.
        switch (b) {
            case 0:
                return ((AlbumSuspendLambda) create(coroutineScope4, continuation)).invokeSuspend(unit);
            case 1:
                return ((AlbumSuspendLambda) create(coroutineScope4, continuation)).invokeSuspend(unit);
            case 2:
                return ((AlbumSuspendLambda) create(coroutineScope4, continuation)).invokeSuspend(unit);
            case 3:
                ((AlbumSuspendLambda) create(coroutineScope4, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((AlbumSuspendLambda) create(coroutineScope4, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        File file = null;
        Unit unit = Unit.INSTANCE;
        PhotoAlbum photoAlbum = this.album;
        CloudPhotoRepository cloudPhotoRepository = this.dataSource;
        switch (b) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any DAO call.
                ResultKt.throwOnFailure(obj);
                // Query choice: sortType 0 orders by modification time and any other value by
                // shooting time; an empty album name selects all photos, otherwise only photos of
                // the album's uid. For example, sortType 1 with an empty name reads
                // findAllPhotosByShootingTime.
                Flow flow = FlowDispatchers.toFlow(photoAlbum.getSortType() == 0 ? photoAlbum.getAlbumName().length() == 0 ? cloudPhotoRepository.getAlbumDao().findAllPhotosByModificationTime() : cloudPhotoRepository.getAlbumDao().findPhotosByModificationTime(photoAlbum.getUid()) : photoAlbum.getAlbumName().length() == 0 ? cloudPhotoRepository.getAlbumDao().findAllPhotosByShootingTime() : cloudPhotoRepository.getAlbumDao().findPhotosByShootingTime(photoAlbum.getUid()));
                RetouchCoroutine2 retouchCoroutine2 = new RetouchCoroutine2(cloudPhotoRepository, photoAlbum, null, (byte) 8);
                TransformedFlow transformedFlow = new TransformedFlow(flow, retouchCoroutine2, (byte) 3);
                CoroutineContext coroutineContext2 = Dispatchers.getDefault();
                // The query flow is transformed by RetouchCoroutine2 with this repository and
                // album, then passed to Factory3.collect on the IO dispatcher.
                return Factory3.collect(transformedFlow, Dispatchers.getIO());
            case 1:
                ResultKt.throwOnFailure(obj);
                return cloudPhotoRepository.getAlbumDao().findPhotos(photoAlbum.getUid());
            case 2:
                ResultKt.throwOnFailure(obj);
                // The cover uses the thumb id that matches the sort order. A thumb id of 0 or
                // less, a sortType other than 0 or 1, or a photo the DAO cannot find all leave
                // file null.
                if (photoAlbum.getSortType() == 0 && photoAlbum.getModificationThumbId() > 0) {
                    PhotoBean photo = cloudPhotoRepository.getAlbumDao().findPhoto(photoAlbum.getModificationThumbId());
                    if (photo != null) {
                        file = FacialRemodelKt.getPhotoFile(photo);
                    }
                } else if (photoAlbum.getSortType() == 1 && photoAlbum.getShootingThumbId() > 0) {
                    PhotoBean photo2 = cloudPhotoRepository.getAlbumDao().findPhoto(photoAlbum.getShootingThumbId());
                    if (photo2 != null) {
                        file = FacialRemodelKt.getPhotoFile(photo2);
                    }
                }
                return file;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Writes the album's current fields back through the DAO; the default branch does
                // the same.
                cloudPhotoRepository.getAlbumDao().updateAlbum(photoAlbum);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                cloudPhotoRepository.getAlbumDao().updateAlbum(photoAlbum);
                return unit;
        }
    }

    public AlbumSuspendLambda(PhotoAlbum album, CloudPhotoRepository repository, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.album = album;
        this.dataSource = repository;
    }
}
