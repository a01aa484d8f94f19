/*
 * Runs a set of small editing, caching, saving and UI steps as Kotlin coroutine bodies from one
 * SuspendLambda type, picking the body by a stored byte index. A caller builds an instance with up
 * to two arguments. invoke then calls create to make a fresh copy bound to the continuation, and
 * runs that copy once through invokeSuspend with Unit as the resumed value. invokeSuspend switches
 * on the same index, casts the stored arguments to the types that index expects, and works
 * directly on the view models, fragments, stores and renderers it was handed. Two longer bodies,
 * the install-session dispatch and the face-warp asset load, sit in private helpers that
 * invokeSuspend delegates to.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import com.ralbenex.commont.ad.AdDisplayPosition;
import com.ralbenex.commont.dialog.review.ReviewConfig;
import com.ralbenex.commont.dialog.review.ReviewConfigNetResult;
import com.ralbenex.commont.initializer.ReviewInitializer;
import com.ralbenex.commont.source.FileSource;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.UriSource;
import com.ralbenex.commont.source.VideoSource;
import com.ralbenex.commont.utils.disposition.QuestionnaireBean;
import com.ralbenex.commont.utils.disposition.VipQuestionnaire;
import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import me.yokeyword.fragmentation.SupportActivity;
import com.ralbenex.codeutils.ToastUtils;
import com.ralbenex.exporter.dialog.questionnaire.QuestionnaireDialog;
import com.telsatec.video.VideoSaveFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One coroutine body type shared by 29 tasks, chosen by taskIndex (case 8, the drawn stroke's
 * commit, in DrawStrokeCommitTask). Arguments are stored untyped and cast per index, so
 * the wrong type for an index fails with ClassCastException when the task is created or run.
 */
public final class PhotoEraserTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects both the argument casts in create and the body that invokeSuspend runs. create hands
    * each copy the literal index of its own branch, so a copy always runs the same body as the
    * task it was made from.
    */
   public final byte taskIndex;
   /**
    * Not final because indices 9 and 12 leave it null in the three-argument constructor and fill
    * it in create from the value passed to invoke. Every other index sets it once, in the
    * constructor.
    */
   public Object firstArg;
   /**
    * Holds the second argument for every index; for 9 and 12 it is the only constructor argument.
    */
   public final Object secondArg;

   /**
    * Only used for index 1. The bitmap is stored in firstArg and the view model in secondArg, the
    * reverse of the parameter order, because that is where create case 1 and invokeSuspend case 1
    * read them.
    */
   public PhotoEraserTaskCoroutine(DefinitionViewModel viewModel, Bitmap bitmap, Continuation continuation) {
      super(2, continuation);
      this.taskIndex = 1;
      this.secondArg = viewModel;
      this.firstArg = bitmap;
   }

   /**
    * Body of index 9. It forwards an install session state to the matching feature item of the
    * view model in secondArg. A status of 8 is first routed to the confirm launcher, and the item
    * lookup still runs for it afterwards. States whose session matches no item are remembered as
    * ignored, so they stop being rescanned.
    */
   private final Object dispatchSessionState(Object result) {
      InstallSessionState state = (InstallSessionState) this.firstArg;
      // Sits outside the try so that a failed resumed value still propagates; inside the try it
      // would be swallowed by the catch-all at the end.
      ResultKt.throwOnFailure(result);
      DynamicFeatureManagerViewModel viewModel = (DynamicFeatureManagerViewModel) this.secondArg;
      try {
         // The launcher hand-off below runs only for status 8, but the item lookup after this
         // block runs for every status, including 8.
         if (state.status == 8) {
            LogUtils logger = LogUtils.INSTANCE;
            byte level = LogUtils.config().level;
            byte flags = LogUtils.config().flags;
            if (LogUtils.config().enabled) {
               byte previousLevel;
               byte previousFlags;
               // The level and flags captured above are written back for the duration of the log
               // call. Afterwards the values read here are restored only if no other thread
               // changed the config in between, so a concurrent change is not overwritten. The
               // same save, set, log and restore sequence wraps the other info, warn and debugAll
               // calls in this type.
               synchronized (LogUtils.config()) {
                  previousLevel = LogUtils.config().level;
                  previousFlags = LogUtils.config().flags;
               }
               LogUtils.config().level = level;
               LogUtils.config().flags = flags;
               try {
                  LogUtils.info("DynamicFeatureManagerViewModel",
                        "sessionState requires user confirmation, sessionState: " + state);
               } catch (Throwable e) {
                  // On a logging failure the config is restored the same way and the error is
                  // rethrown. Here it ends up in the catch-all at the end of the method and is
                  // dropped.
                  synchronized (LogUtils.config()) {
                     LogUtils innerLogger = LogUtils.INSTANCE;
                     if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                        LogUtils.config().level = previousLevel;
                        LogUtils.config().flags = previousFlags;
                     }
                  }
                  throw e;
               }
               synchronized (LogUtils.config()) {
                  if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                     LogUtils.config().level = previousLevel;
                     LogUtils.config().flags = previousFlags;
                  }
               }
            }
            // A null launcher only produces a warning. The state is still passed on to its item
            // further down.
            InstallLauncher launcher = viewModel.confirmInstallLauncher;
            if (launcher != null) {
               // The launcher is not called inside this coroutine. A PendingAction carrying the
               // view model, state and launcher is posted to the main thread and runs there later.
               MainThread.post(new PendingAction(viewModel, state, launcher, (byte) 14));
            } else {
               byte warnLevel = LogUtils.config().level;
               byte warnFlags = LogUtils.config().flags;
               if (LogUtils.config().enabled) {
                  byte previousLevel;
                  byte previousFlags;
                  synchronized (LogUtils.config()) {
                     previousLevel = LogUtils.config().level;
                     previousFlags = LogUtils.config().flags;
                  }
                  LogUtils.config().level = warnLevel;
                  LogUtils.config().flags = warnFlags;
                  try {
                     LogUtils.warn("DynamicFeatureManagerViewModel",
                           "confirmInstallLauncher is null, sessionState: " + state);
                  } catch (Throwable e) {
                     synchronized (LogUtils.config()) {
                        LogUtils innerLogger = LogUtils.INSTANCE;
                        if (LogUtils.config().level == warnLevel && LogUtils.config().flags == warnFlags) {
                           LogUtils.config().level = previousLevel;
                           LogUtils.config().flags = previousFlags;
                        }
                     }
                     throw e;
                  }
                  synchronized (LogUtils.config()) {
                     if (LogUtils.config().level == warnLevel && LogUtils.config().flags == warnFlags) {
                        LogUtils.config().level = previousLevel;
                        LogUtils.config().flags = previousFlags;
                     }
                  }
               }
            }
         }
         // A session id that is already mapped in itemsBySessionId goes straight to its item
         // without any module scan.
         int sessionId = state.sessionId;
         FeatureItem item = (FeatureItem) ((Map) viewModel.itemsBySessionId.getValue()).get(new Integer(sessionId));
         if (item != null) {
            item.onSessionState(state);
         } else if (!((Set) viewModel.ignoredSessionIds.getValue()).contains(new Integer(sessionId))) {
            // An unmapped session that is already in ignoredSessionIds is dropped here without a
            // scan. That keeps a session that once matched nothing from being rescanned on every
            // later state.
            Iterator iterator = ((Iterable) viewModel.items()).iterator();
            // Find an item whose modules match the session's modules exactly.
            scan: while (true) {
               Object candidate;
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  List modules = ModuleParser.split(((FeatureItem) candidate).modules);
                  ArrayList sessionModules = state.moduleNames();
                  // Sizes are compared first, so the containment loop only runs on lists of equal
                  // length. Example: an item whose modules split into [a, b] and a session listing
                  // [b, a] have equal sizes and both names are contained, so they match. A session
                  // listing [a] fails the size check.
                  if (modules.size() != sessionModules.size()) {
                     continue;
                  }
                  for (String module : (List<String>) modules) {
                     if (!sessionModules.contains(module)) {
                        // One module missing from the session rejects this candidate and resumes
                        // the outer scan with the next item.
                        continue scan;
                     }
                  }
               } else {
                  // Reached when the iterator is exhausted. The null then takes the no-match
                  // branch below.
                  candidate = null;
               }
               FeatureItem found = (FeatureItem) candidate;
               // With no match, the session id is added to the ignored set before any logging.
               // When logging is disabled the break below leaves the scan, but the id is already
               // recorded either way.
               if (found == null) {
                  ((Set) viewModel.ignoredSessionIds.getValue()).add(new Integer(sessionId));
                  LogUtils logger = LogUtils.INSTANCE;
                  byte level = LogUtils.config().level;
                  byte flags = LogUtils.config().flags;
                  if (!LogUtils.config().enabled) {
                     // Exits the scan loop, not just the logging. The warning is skipped when
                     // logging is disabled.
                     break;
                  }
                  byte previousLevel;
                  byte previousFlags;
                  synchronized (LogUtils.config()) {
                     previousLevel = LogUtils.config().level;
                     previousFlags = LogUtils.config().flags;
                  }
                  LogUtils.config().level = level;
                  LogUtils.config().flags = flags;
                  try {
                     LogUtils.warn("DynamicFeatureManagerViewModel",
                           "findItem is null, ignored sessionId: " + sessionId + ", state: " + state);
                  } catch (Throwable e) {
                     synchronized (LogUtils.config()) {
                        LogUtils innerLogger = LogUtils.INSTANCE;
                        if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                           LogUtils.config().level = previousLevel;
                           LogUtils.config().flags = previousFlags;
                        }
                     }
                     throw e;
                  }
                  synchronized (LogUtils.config()) {
                     if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                        LogUtils.config().level = previousLevel;
                        LogUtils.config().flags = previousFlags;
                     }
                     break;
                  }
               }
               // Only reached with a non-null match, because every no-match path above ends in a
               // break or a throw.
               found.onSessionState(state);
               LogUtils logger = LogUtils.INSTANCE;
               byte level = LogUtils.config().level;
               byte flags = LogUtils.config().flags;
               if (!LogUtils.config().enabled) {
                  break;
               }
               byte previousLevel;
               byte previousFlags;
               synchronized (LogUtils.config()) {
                  previousLevel = LogUtils.config().level;
                  previousFlags = LogUtils.config().flags;
               }
               LogUtils.config().level = level;
               LogUtils.config().flags = flags;
               try {
                  LogUtils.info("DynamicFeatureManagerViewModel", "findItem: " + found + ", sessionState: " + state);
               } catch (Throwable e) {
                  synchronized (LogUtils.config()) {
                     LogUtils innerLogger = LogUtils.INSTANCE;
                     if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                        LogUtils.config().level = previousLevel;
                        LogUtils.config().flags = previousFlags;
                     }
                  }
                  throw e;
               }
               synchronized (LogUtils.config()) {
                  if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                     LogUtils.config().level = previousLevel;
                     LogUtils.config().flags = previousFlags;
                  }
                  break;
               }
            }
         }
      } catch (Throwable e) {}
      // Reached both on normal completion and after the catch-all has silently dropped any
      // Throwable from logging, item callbacks or the launcher post. The caller therefore always
      // gets Unit and never sees a failure from this body.
      return Unit.INSTANCE;
   }

   /**
    * Body of index 26. It builds the face-warp engine for the renderer in firstArg at most once,
    * loading three asset files through the Context in secondArg.
    */
   private final Object loadFaceWarpAssets(Object result) {
      ResultKt.throwOnFailure(result);
      FaceWarpCache cache = ((FaceWarpRenderer) this.firstArg).warpCache;
      AssetManager assets = ((Context) secondArg).getAssets();
      assets.getClass();
      // Locking on the cache makes concurrent callers build one engine between them. A second
      // caller waits here, then finds delegate already set and skips the loads.
      synchronized (cache) {
         // DialogParams(new WarpEngineOptions()) is the engine FaceWarpCache.warpFace reads as its
         // delegate: FaceWarpEngine.
         if ((FaceWarpEngine) cache.delegate == null) {
            FaceWarpEngine engine = new FaceWarpEngine();
            engine.loadMappings(AssetLoader.loadVerified(assets, "facewarp/face_warp_mappings.fwpkg",
                  "6e7fa356c52f1f60faab30e4cfd8d1808966f0fc54bf83ea84cca1242eae938d"), FaceAttributes.INSTANCE);
            engine.loadForehead(AssetLoader.loadVerified(assets, "facewarp/forehead-v2.fwfh",
                  "4ef74535aa8a38818632651d62c87c04f2a9aa8591b8dd89579c1175812405aa"));
            engine.loadHeadMotion(AssetLoader.loadVerified(assets, "facewarp/head-motion-v1.fwfc",
                  "fc28072445b0bc8b0f57910741e4316cdd59f1da5f866e4aeba08b8c7e9b78ef"));
            // The engine is assigned only after all three loads have returned. A load that throws
            // leaves delegate null, so a later call retries from scratch, and the engine is never
            // published half-loaded.
            cache.delegate = engine;
         }
      }
      return Unit.INSTANCE;
   }

   // updateRemodelTag (case 27) is in BodyBeautifyFragment6 (updateRemodelTag, run by EditorSetupTasks.kt's remodelSetupTask).

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each call builds a new instance from this one's stored arguments plus the given
      // continuation, so one template instance can be run many times with each run keeping its own
      // state.
      byte index = this.taskIndex;
      Object second = this.secondArg;
      switch(index) {
      case 0:
         return new PhotoEraserTaskCoroutine((ErrorRef) this.firstArg, (DefinitionViewModel) second, continuation, (byte) 0);
      case 1:
         return new PhotoEraserTaskCoroutine((DefinitionViewModel) second, (Bitmap) this.firstArg, continuation);
      case 2:
         return new PhotoEraserTaskCoroutine((QuestionRef) this.firstArg, (SelectionEditor) second, continuation, (byte) 2);
      case 3:
         return new PhotoEraserTaskCoroutine((SelectionEditor) this.firstArg, (UiEvent) second, continuation, (byte) 3);
      case 4:
         return new PhotoEraserTaskCoroutine((SelectionEditor) this.firstArg, (BitmapResult) second, continuation, (byte) 4);
      case 5:
         return new PhotoEraserTaskCoroutine((RetouchViewModel) this.firstArg, (List) second, continuation, (byte) 5);
      case 6:
         return new PhotoEraserTaskCoroutine((RetouchViewModel) this.firstArg, (BitmapResult) second, continuation, (byte) 6);
      case 7:
         return new PhotoEraserTaskCoroutine((BlendViewModel) this.firstArg, (BitmapResult) second, continuation, (byte) 7);
      case 9: {
         // The value passed to invoke, the InstallSessionState, becomes firstArg, which
         // dispatchSessionState reads back.
         PhotoEraserTaskCoroutine task = new PhotoEraserTaskCoroutine((DynamicFeatureManagerViewModel) second, continuation, (byte) 9);
         task.firstArg = value;
         return task;
      }
      case 10:
         return new PhotoEraserTaskCoroutine((PhotoEraserFragment) this.firstArg, (BitmapResult) second, continuation, (byte) 10);
      case 11:
         return new PhotoEraserTaskCoroutine((PhotoEraserFragment) this.firstArg, (UiEvent) second, continuation, (byte) 11);
      case 12: {
         // The CoroutineScope passed to invoke becomes firstArg, so the body can launch its two
         // observers into that scope.
         PhotoEraserTaskCoroutine task = new PhotoEraserTaskCoroutine((EditorSession) second, continuation, (byte) 12);
         task.firstArg = value;
         return task;
      }
      case 13:
         return new PhotoEraserTaskCoroutine((OverlayViewModel) this.firstArg, (OverlayUpdate) second, continuation, (byte) 13);
      case 14:
         return new PhotoEraserTaskCoroutine((SpotRemovalPanel) this.firstArg, (List) second, continuation, (byte) 14);
      case 15:
         return new PhotoEraserTaskCoroutine((SaveResult) this.firstArg, (PhotoSaveFragment) second, continuation, (byte) 15);
      case 16:
         return new PhotoEraserTaskCoroutine((SaveResultHandler) this.firstArg, (SaveState) second, continuation, (byte) 16);
      case 17:
         return new PhotoEraserTaskCoroutine((SaveResult) this.firstArg, (VideoSaveFragment) second, continuation, (byte) 17);
      case 18:
         return new PhotoEraserTaskCoroutine((Uri) this.firstArg, (VideoSaveFragment) second, continuation, (byte) 18);
      case 19:
         return new PhotoEraserTaskCoroutine((VideoSaveFragment) this.firstArg, (VideoSource) second, continuation, (byte) 19);
      case 20:
         // The second argument is passed through without a cast because body 20 handles either a
         // Boolean or a FailureResult.
         return new PhotoEraserTaskCoroutine((BeautyCallback) this.firstArg, second, continuation, (byte) 20);
      case 21:
         return new PhotoEraserTaskCoroutine((IntPreference) this.firstArg, (IntSource) second, continuation, (byte) 21);
      // case 22 (the face landmarker's detect, MediaPipeFaceDetector.detectFaces) is there.
      // case 23 (the face filter's help button) is in FaceFilterSetupTask.kt.
      case 24:
         return new PhotoEraserTaskCoroutine((StylizeError) this.firstArg, (StylizeResultSink) second, continuation, (byte) 24);
      case 25:
         return new PhotoEraserTaskCoroutine((FaceWarpRenderer) this.firstArg, (Bitmap) second, continuation, (byte) 25);
      case 26:
         return new PhotoEraserTaskCoroutine((FaceWarpRenderer) this.firstArg, (Context) second, continuation, (byte) 26);
      // case 27 (BodyBeautifyFragment6's help button) is BodyBeautifyFragment6.updateRemodelTag.
      default:
         // Any index without its own branch ends up here and is rebuilt as index 29. Its arguments
         // must therefore be a FacialRemodelingState and an EffectSnapshot.
         return new PhotoEraserTaskCoroutine((FacialRemodelingState) this.firstArg, (EffectSnapshot) second, continuation, (byte) 29);
      }
   }

   /**
    * Indices 0, 1, 4, 6, 7, 12, 13 and 22 return the body's result; all others return Unit. The
    * scope must be a CoroutineScope except for 9 (InstallSessionState), or the cast throws.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each branch builds a fresh copy through create and runs it once with Unit as the resumed
      // value, so the throwOnFailure calls in the bodies do not throw on this path.
      byte index = this.taskIndex;
      Unit unit = Unit.INSTANCE;
      switch(index) {
      case 0:
         return ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
      case 1:
         return ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
      case 2:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 3:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 4:
         return ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
      case 5:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 6:
         return ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
      case 7:
         return ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
      case 9:
         ((PhotoEraserTaskCoroutine) create((InstallSessionState) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 10:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 11:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 12:
         return ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
      case 13:
         return ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
      case 14:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 15:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 16:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 17:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 18:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 19:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 20:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 21:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      // case 22 (the face landmarker's detect, MediaPipeFaceDetector.detectFaces) is there.
      // case 23 is in FaceFilterSetupTask.kt.
      case 24:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 25:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      case 26:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      // case 27 is in EditorSetupTasks.kt.
      default:
         ((PhotoEraserTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The coroutine machinery calls this with the resumed value, and each body first checks that
      // value with throwOnFailure.
      byte index = this.taskIndex;
      ItemFilter createdFilter = null;
      // Starts as null, so a body that skips its work, such as a bitmap swap with no previous
      // bitmap, returns null instead of Unit.
      Object outcome = null;
      switch(index) {
      case 0: {
         ResultKt.throwOnFailure(result);
         // Body 0 wraps the bitmap held by the ErrorRef and pairs it with the view model's cache
         // store in a new ImageFixState. That state is the return value.
         Bitmap bitmap = (Bitmap) ((ErrorRef) this.firstArg).value;
         return ImageFixState.create(new ImageBitmapWrapper(bitmap), ((DefinitionViewModel) this.secondArg).cacheStore);
      }
      case 1: {
         ResultKt.throwOnFailure(result);
         DiskCacheStore store = (DiskCacheStore) ((DefinitionViewModel) this.secondArg).cacheStore.getValue();
         // A random UUID key gives each saved bitmap its own cache entry. When edit returns null,
         // nothing is written and the body returns null.
         String key = UUID.randomUUID().toString();
         key.getClass();
         CacheEditor editor = store.edit(key);
         if (editor != null) {
            try {
               CacheFileSystem fileSystem = store.fileSystem;
               CachePath dataPath = editor.dataPath();
               fileSystem.getClass();
               dataPath.getClass();
               BufferedOutput sink = CoroutineUtils.buffer(fileSystem.sink(dataPath, false));
               Bitmap bitmap = (Bitmap) this.firstArg;
               try {
                  // The bitmap is encoded as PNG through CompressSink into the buffered sink.
                  // flush pushes any buffered bytes out before the close below.
                  bitmap.compress(Bitmap.CompressFormat.PNG, 100, new CompressSink(sink, (byte) 1));
                  sink.flush();
               } catch (Throwable e) {
                  // On an encode failure the sink is closed while keeping the original error,
                  // which is rethrown. The catch further down then logs it and aborts the edit.
                  SinkCloser.closeFinally(sink, e);
                  throw e;
               }
               sink.close();
               File file = null;
               // The edit is committed and read back as a snapshot. The snapshot is closed on both
               // the success and the failure path of reading its file.
               Snapshot4 snapshot = editor.commitAndGet();
               if (snapshot != null) {
                  try {
                     file = snapshot.path().toFile();
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(snapshot, e);
                     throw e;
                  }
                  CloseableKt.closeFinally(snapshot, null);
               }
               // A BitmapHolder is returned only when the committed file exists on disk; otherwise
               // the result is null.
               if (file != null && file.exists()) {
                  outcome = BitmapHolder.fromFile(file, true);
               }
               return outcome;
            } catch (Exception e) {
               LogUtils.error("DefinitionViewModel", "saveBitmapToCache error", e);
               editor.abort();
            }
         }
         return outcome;
      }
      case 2:
         ResultKt.throwOnFailure(result);
         // Body 2 binds the QuestionRef to the selection editor's state and returns Unit.
         ComposeUtils3.bind((QuestionRef) this.firstArg, ((SelectionEditor) this.secondArg).state);
         return Unit.INSTANCE;
      case 3: {
         ResultKt.throwOnFailure(result);
         SelectionEditor editor = (SelectionEditor) this.firstArg;
         // The editor is reset before the event is applied, so an added event builds on a freshly
         // reset editor.
         editor.reset();
         UiEvent event = (UiEvent) this.secondArg;
         if (event instanceof SelectionAddedEvent) {
            SelectedItems selected = editor.selectionModel().selectedItems();
            SelectionAddedEvent added = (SelectionAddedEvent) event;
            // An added event appends its items and reports the event's own count to the listener.
            // Any other UiEvent clears the selection and reports 0.
            selected.addItems(added.items);
            CountListener listener = editor.countListener;
            if (listener != null) {
               int count = added.count;
               listener.invoke(new Integer(count));
            }
         } else {
            editor.selectionModel().selectedItems().clear();
            CountListener listener = editor.countListener;
            if (listener != null) {
               listener.invoke(new Integer(0));
            }
         }
         // emptySelection is true only in mode 2 with no selected items. Example: mode 2 with no
         // items gives true, mode 2 with items gives false, and any other mode gives false.
         editor.emptySelection = editor.getMode() == 2 ? editor.selectionModel().selectedItems().items.isEmpty() : false;
         return Unit.INSTANCE;
      }
      case 4: {
         ResultKt.throwOnFailure(result);
         SelectionEditor editor = (SelectionEditor) this.firstArg;
         // Bodies 4, 6 and 7 share one swap pattern. The new bitmap is stored before the old one
         // is recycled, so the field never points at a recycled bitmap. A null BitmapResult clears
         // the field, and the body returns Unit only when a previous bitmap was recycled,
         // otherwise null.
         Bitmap previous = editor.maskBitmap;
         BitmapResult bitmapResult = (BitmapResult) this.secondArg;
         editor.maskBitmap = bitmapResult != null ? bitmapResult.bitmap : null;
         if (previous != null) {
            previous.recycle();
            outcome = Unit.INSTANCE;
         }
         return outcome;
      }
      case 5: {
         ResultKt.throwOnFailure(result);
         RetouchViewModel viewModel = (RetouchViewModel) this.firstArg;
         Bitmap source = viewModel.sourceBitmap;
         if (source != null) {
            // The source bitmap goes into the shared BitmapStore cache under a new id, so the
            // filter refers to it by id and does not hold the bitmap itself.
            BitmapStore bitmapStore = BitmapStore.Companion.getInstance();
            String id = StringUtil.newId();
            bitmapStore.cache().put(id, source);
            List items = (List) this.secondArg;
            boolean enabled = viewModel.enabled;
            createdFilter = new ItemFilter(id, items, enabled);
            outcome = createdFilter;
         }
         // With no source bitmap, itemFilter is cleared to null. The body returns Unit in both
         // cases.
         viewModel.itemFilter = createdFilter;
         return Unit.INSTANCE;
      }
      case 6: {
         ResultKt.throwOnFailure(result);
         RetouchViewModel viewModel = (RetouchViewModel) this.firstArg;
         Bitmap previous = viewModel.sourceBitmap;
         BitmapResult bitmapResult = (BitmapResult) this.secondArg;
         viewModel.sourceBitmap = bitmapResult != null ? bitmapResult.bitmap : null;
         if (previous != null) {
            previous.recycle();
            outcome = Unit.INSTANCE;
         }
         return outcome;
      }
      case 7: {
         ResultKt.throwOnFailure(result);
         BlendViewModel viewModel = (BlendViewModel) this.firstArg;
         Bitmap previous = viewModel.sourceBitmap;
         BitmapResult bitmapResult = (BitmapResult) this.secondArg;
         viewModel.sourceBitmap = bitmapResult != null ? bitmapResult.bitmap : null;
         if (previous != null) {
            previous.recycle();
            outcome = Unit.INSTANCE;
         }
         return outcome;
      }
      case 9:
         return this.dispatchSessionState(result);
      case 10:
         ResultKt.throwOnFailure(result);
         ((PhotoEraserFragment) this.firstArg).eraserController.applyResult((BitmapResult) this.secondArg);
         return Unit.INSTANCE;
      case 11: {
         ResultKt.throwOnFailure(result);
         PhotoEraserFragment fragment = (PhotoEraserFragment) this.firstArg;
         // Body 11 casts the UiEvent to SeekBarChangedEvent, so any other event type fails with
         // ClassCastException.
         SeekBarChangedEvent event = (SeekBarChangedEvent) (UiEvent) this.secondArg;
         ViewBindingRef bindingRef = fragment.binding;
         int viewId = event.viewId;
         float progress = event.progress;
         // A view id of 0 sets the brush preview size from the progress. Any other id is matched
         // against the two seek bars, and an id that matches neither changes nothing.
         if (viewId == 0) {
            ((BrushPreview) fragment.brushPreview.getValue()).setSize(progress);
         } else {
            FragmentPhotoEraserBinding binding = (FragmentPhotoEraserBinding) bindingRef;
            VerticalSeekBar secondary = binding.secondarySeekBar;
            VerticalSeekBar primary = binding.primarySeekBar;
            if (viewId == primary.getId()) {
               primary.setProgress(progress);
            } else if (viewId == secondary.getId()) {
               secondary.setProgress(progress);
            }
         }
         return Unit.INSTANCE;
      }
      case 12: {
         CoroutineScope scope = (CoroutineScope) this.firstArg;
         ResultKt.throwOnFailure(result);
         EditorSession session = (EditorSession) this.secondArg;
         // Two ObserverTasks are launched into the captured scope, the one built with 1 before the
         // one built with 2. The Job of the second launch is the return value.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverTask(session, null, (byte) 1));
         return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverTask(session, null, (byte) 2));
      }
      case 13: {
         ResultKt.throwOnFailure(result);
         StateHolder3 holder = ((OverlayViewModel) this.firstArg).overlayHolder;
         if (holder != null) {
            OverlayUpdate update = (OverlayUpdate) this.secondArg;
            MaskOverlayController controller = (MaskOverlayController) holder.controller;
            update.getClass();
            OverlayState overlay = controller.overlay;
            Bitmap bitmap = update.bitmap;
            // The overlay bitmap is replaced only when the overlay is enabled and the update
            // carries a bitmap, but a render is requested either way. With no overlay holder the
            // body returns null and requests nothing.
            if (overlay.enabled && bitmap != null) {
               overlay.bitmap = bitmap;
            }
            controller.host.requestRender();
            outcome = Unit.INSTANCE;
         }
         return outcome;
      }
      case 14: {
         ResultKt.throwOnFailure(result);
         View tagView = ((SpotRemovalPanel) this.firstArg).getBinding().tagView();
         for (Object item : (List) this.secondArg) {
            // The first list entry equal to the fixed string stops the search. Each entry is cast
            // to String, so a non-String entry throws.
            if (EqualityUtils.areEqual((String) item, "\u795b\u6591\u795b\u75d8")) {
               outcome = item;
               break;
            }
         }
         // 0 and 8 are View.VISIBLE and View.GONE, so the tag view shows only when the string was
         // found.
         tagView.setVisibility(outcome != null ? 0 : 8);
         return Unit.INSTANCE;
      }
      case 15: {
         ResultKt.throwOnFailure(result);
         boolean success = ((SaveResult) this.firstArg).success;
         PhotoSaveFragment fragment = (PhotoSaveFragment) this.secondArg;
         // On success a cancelable tip dialog offers confirm and back-to-main buttons, and its
         // negative action is DialogAction 4 (body 17 uses 5). On failure a toast is shown.
         if (success) {
            SupportActivity activity = fragment.activity;
            activity.getClass();
            DialogHost host = new DialogHost(activity, activity);
            DialogBuilder builder = new DialogBuilder(host);
            builder.titleRes = R.string.dialog_tip;
            builder.messageRes = R.string.save_result_success;
            builder.message = null;
            builder.setPositive(R.string.dialog_confirm);
            builder.setNegative(R.string.back_main);
            TipDialog dialog = builder.build();
            dialog.setCancelable(true);
            DialogAction action = new DialogAction((byte) 4);
            dialog.getActions().onNegative = action;
            dialog.show();
         } else {
            ToastUtils.show(fragment.getActivity(), R.string.save_result_fail, 1);
         }
         return Unit.INSTANCE;
      }
      case 16: {
         ResultKt.throwOnFailure(result);
         SaveResultHandler handler = (SaveResultHandler) this.firstArg;
         SaveState state = (SaveState) this.secondArg;
         // attach runs for every SaveState, before the success check.
         LayerTransform.attach(state.target, handler);
         if (state instanceof SaveSuccess) {
            handler.onSaved();
            SupportActivity activity = handler.activity;
            saveFlow: {
               // The whole prompt flow is skipped when there is no activity or it is destroyed or
               // finishing. The stats report after the block still runs.
               if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                  int themeId = QuestionnaireDialog.themeId;
                  SaveFlowAction afterQuestionnaire = new SaveFlowAction(handler, activity, (byte) 3);
                  VipQuestionnaireCompanion companion = VipQuestionnaire.Companion;
                  // The VIP questionnaire is tried only for VIP users, and only when one is
                  // stored, its fill-in time is not positive and its URL is not blank.
                  if (UserRepository.INSTANCE.currentUser().isVip()) {
                     companion.getClass();
                     VipQuestionnaire questionnaire = VipQuestionnaireCompanion.load();
                     if (questionnaire != null && (questionnaire.getFillInTheTime() <= 0L
                           && !StringUtils.isBlank(questionnaire.getUrl()))) {
                        Dialog dialog;
                        DismissAction dismissAction;
                        // While skipping, each save raises the counter. Example: at 7 a save makes
                        // it 8, which turns skipping off, resets the counter to 0 and shows the
                        // dialog.
                        if (questionnaire.isSkipping()) {
                           questionnaire.setSkipSaveTimes(questionnaire.getSkipSaveTimes() + 1);
                           if (questionnaire.getSkipSaveTimes() >= 8) {
                              questionnaire.setSkipping(false);
                              questionnaire.setSkipSaveTimes(0);
                              dialog = new QuestionnaireDialog(activity, questionnaire);
                              dialog.show();
                              dismissAction = new DismissAction(afterQuestionnaire, (byte) 4);
                              dialog.setOnDismissListener(dismissAction);
                              // Leaving the labelled block skips the questionnaire-bean, review
                              // and ad steps. The stats report below still runs.
                              break saveFlow;
                           }
                           // Below 8 the new count is saved, and the flow continues to the
                           // questionnaire-bean check.
                           questionnaire.save();
                        } else if (questionnaire.getDefaultFillInTheTime() == 0L
                              || System.currentTimeMillis() - questionnaire.getDefaultFillInTheTime()
                              > 172800000L) {
                           // Reached when no default fill-in time is stored, or more than
                           // 172800000 ms (48 hours) have passed since it. Example: a time set 49
                           // hours ago passes, one set 47 hours ago does not.
                           questionnaire.setShowed(true);
                           questionnaire.save();
                           dialog = new QuestionnaireDialog(activity, questionnaire);
                           dialog.show();
                           dismissAction = new DismissAction(afterQuestionnaire, (byte) 4);
                           dialog.setOnDismissListener(dismissAction);
                           break saveFlow;
                        }
                     }
                  }
                  int requestCode = QuestionnaireScreen.requestCode;
                  QuestionnaireStore.INSTANCE.getClass();
                  QuestionnaireBean bean = QuestionnaireStore.load();
                  // Control moves on to the review and ad path when there is no bean, it is not to
                  // be shown, its id equals the stored QUESTIONNAIRE_ID, or it fails validate.
                  // Otherwise proceedAfterSave runs with SaveFlowAction 0 and false.
                  if (bean == null || !bean.isShow() || (EqualityUtils.areEqual(QuestionnaireStore.prefs.getString("QUESTIONNAIRE_ID", null),
                        bean.getId()) || !bean.validate())) {
                     if (!AppUtils.isPremiumUser()) {
                        int layoutId = ReviewDialog.layoutId;
                        SaveFlowAction afterReview = new SaveFlowAction(handler, activity, (byte) 1);
                        if (AppUtils.isPremiumUser()) {
                           afterReview.invoke();
                        } else {
                           boolean showReview;
                           // Once the MMKV "Praise" flag is set, the review dialog is never
                           // offered again.
                           if (MMKV.defaultMMKV().getBoolean("Praise", false)) {
                              LogUtils.debug("ReviewDialog",
                                    "\u5df2\u7ecf\u663e\u793a\u8fc7\u597d\u8bc4\u5f39\u7a97");
                              showReview = false;
                           } else {
                              Object initialized = StartupInitializer.getInstance(activity).initialize(ReviewInitializer.class);
                              initialized.getClass();
                              ReviewStartup reviewStartup = (ReviewStartup) initialized;
                              Object showValue;
                              try {
                                 // Only an entry under "save" in the review config decides. A
                                 // missing result, data map or entry counts as false.
                                 ReviewConfigNetResult netResult = reviewStartup.config;
                                 boolean show;
                                 Map<String, ReviewConfig> data;
                                 ReviewConfig config;
                                 if (netResult != null && (data = netResult.getData()) != null
                                       && (config = data.get("save")) != null) {
                                    show = config.isShow();
                                 } else {
                                    show = false;
                                 }
                                 showValue = show;
                              } catch (Throwable e) {
                                 showValue = new FailureResult(e);
                              }
                              Boolean fallback = Boolean.FALSE;
                              // A Throwable while reading the config is wrapped in a
                              // FailureResult, and that case is replaced by false here.
                              showReview = (Boolean) (showValue instanceof FailureResult ? fallback : showValue);
                           }
                           if (!showReview) {
                              LogUtils.debug("ReviewDialog",
                                    "\u4e0d\u9700\u8981\u663e\u793a\u597d\u8bc4\u5f39\u7a97");
                              afterReview.invoke();
                           } else {
                              // The flag is written before the dialog is shown, so the dialog
                              // appears at most once even if it is dismissed without any action.
                              // Dismissing it runs the after-review action.
                              MMKV.defaultMMKV().putBoolean("Praise", true);
                              Dialog dialog = new ReviewDialog(activity);
                              dialog.setOnDismissListener(new DismissAction(afterReview, (byte) 3));
                              dialog.show();
                           }
                        }
                     } else {
                        // Premium users skip the review dialog and go straight to proceedAfterSave
                        // with true.
                        SaveResultHandler.proceedAfterSave(null, activity, true);
                     }
                     AdManager adManager = AdManager.INSTANCE;
                     AdDisplayPosition position = AdDisplayPosition.SaveSuccess;
                     adManager.getClass();
                     position.getClass();
                     // The save-success ad is shown after both the premium and the non-premium
                     // branch of this path, but never on the questionnaire-bean path.
                     AdManager.showAd(activity, activity, position);
                  } else {
                     SaveResultHandler.proceedAfterSave(new SaveFlowAction(activity, (byte) 0), activity, false);
                  }
               }
            }
            SaveSuccess success = (SaveSuccess) state;
            // Shares are excluded from the save stats, which are reported only when the output was
            // not shared.
            if (!success.shared) {
               SaveStats stats = SaveStats.INSTANCE;
               SaveStats.report(false, success.output);
            }
         }
         return Unit.INSTANCE;
      }
      case 17: {
         ResultKt.throwOnFailure(result);
         boolean success = ((SaveResult) this.firstArg).success;
         VideoSaveFragment fragment = (VideoSaveFragment) this.secondArg;
         if (success) {
            SupportActivity activity = fragment.activity;
            activity.getClass();
            DialogHost host = new DialogHost(activity, activity);
            DialogBuilder builder = new DialogBuilder(host);
            builder.titleRes = R.string.dialog_tip;
            builder.messageRes = R.string.save_result_success;
            builder.message = null;
            builder.setPositive(R.string.dialog_confirm);
            builder.setNegative(R.string.back_main);
            TipDialog dialog = builder.build();
            dialog.setCancelable(true);
            DialogAction action = new DialogAction((byte) 5);
            dialog.getActions().onNegative = action;
            dialog.show();
         } else {
            ToastUtils.show(fragment.getActivity(), R.string.save_result_fail, 1);
         }
         return Unit.INSTANCE;
      }
      case 18: {
         androidx.fragment.app.Fragment fragment = (VideoSaveFragment) this.secondArg;
         ResultKt.throwOnFailure(result);
         Uri uri = (Uri) this.firstArg;
         if (uri != null) {
            try {
               Intent intent = new Intent("android.intent.action.SEND");
               intent.putExtra("android.intent.extra.STREAM", uri);
               intent.putExtra("android.intent.extra.TEXT", "TelsaTec");
               intent.setType("video/*");
               fragment.startActivity(intent);
            } catch (Exception e) {
               // A failure to start the activity is reported without a toast. A null URI instead
               // shows the save-failed toast.
               AppUtils.reportError(null, e);
            }
         } else {
            ToastUtils.show(fragment.getActivity(), R.string.save_result_fail, 1);
         }
         return Unit.INSTANCE;
      }
      case 19: {
         ResultKt.throwOnFailure(result);
         VideoSaveFragment fragment = (VideoSaveFragment) this.firstArg;
         SupportActivity activity = fragment.activity;
         activity.getClass();
         VideoSource video = (VideoSource) this.secondArg;
         // Stays -1 whenever the source cannot be opened or the duration cannot be read or parsed.
         long duration = -1L;
         MediaMetadataRetriever retriever;
         try {
            retriever = new MediaMetadataRetriever();
            try {
               MediaSource base = video.getBase();
               if (base instanceof UriSource) {
                  retriever.setDataSource(activity, ((UriSource) video.getBase()).getUri());
               } else {
                  if (!(base instanceof FileSource)) {
                     // A MediaSource that is neither a UriSource nor a FileSource throws here. The
                     // catch below releases the retriever, and durationMs ends up -1.
                     throw new NoBranchMatchedException(0);
                  }
                  retriever.setDataSource(((FileSource) video.getBase()).getPath());
               }
            } catch (Exception e) {
               // The retriever is released before rethrowing because the outer catch does not
               // release it.
               try {
                  retriever.release();
               } catch (Exception ignored) {}
               throw e;
            }
            try {
               // 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a duration string in
               // milliseconds. Example: "15320" becomes 15320. A non-numeric value throws
               // NumberFormatException, which leaves -1.
               String durationText = retriever.extractMetadata(9);
               if (durationText != null) {
                  duration = Long.parseLong(durationText);
               }
            } catch (Throwable e) {
               try {
                  retriever.release();
               } catch (Exception ignored) {}
               throw e;
            }
         } catch (Exception e) {
            // durationMs is still written on failure, so the fragment always receives either the
            // parsed value or -1.
            e.printStackTrace();
            fragment.durationMs = duration;
            return Unit.INSTANCE;
         }
         try {
            // Release happens only after a successful read, because the failure paths above
            // already released the retriever.
            retriever.release();
         } catch (Exception e) {}
         fragment.durationMs = duration;
         return Unit.INSTANCE;
      }
      case 20: {
         ResultKt.throwOnFailure(result);
         BeautyCallback callback = (BeautyCallback) this.firstArg;
         Object value = this.secondArg;
         FaceUnityBeautyFilter filter = (FaceUnityBeautyFilter) callback.filter;
         // A successful value must be a Boolean, or the cast throws. It is then replaced by 1
         // whatever its truth value.
         if (!(value instanceof FailureResult)) {
            ((Boolean) value).getClass();
            value = 1;
         }
         // initResult becomes 1 on success and -1 when exceptionOrNull reports an exception for
         // the value.
         FaceUnityBeautyFilter.initResult = ((Number) (ResultValues.exceptionOrNull(value) != null ? Integer.valueOf(-1) : value)).intValue();
         // The render state is applied and the pipeline is rebuilt from a fresh config after
         // initResult is set, in both the success and the failure case.
         PrivacyManager.applyState((FuRenderState) filter.renderState.getValue());
         ((RenderPipeline) filter.pipeline.getValue()).apply(filter.buildConfig());
         return Unit.INSTANCE;
      }
      case 21:
         ResultKt.throwOnFailure(result);
         ((IntPreference) this.firstArg).setIntValue(((IntSource) this.secondArg).value());
         return Unit.INSTANCE;
      // case 22 (the face landmarker's detect, MediaPipeFaceDetector.detectFaces) is there.
      // case 23 (the face filter's help button) is in FaceFilterSetupTask.kt.
      case 24: {
         ResultKt.throwOnFailure(result);
         int code = ((StylizeError) this.firstArg).code;
         // The error code is mapped as -14 to -5, -10 to -4, -2 to -1, -7 to -3 and -6 to -2, with
         // any other code giving 0. Example: code -7 emits ErrorCode(-3).
         int resultCode = code != -14 ? code != -10 ? code != -2 ? code != -7 ? code != -6 ? 0 : -2 : -3 : -1 : -4 : -5;
         ResultSink sink = (StylizeResultSink) this.secondArg;
         ErrorCode errorCode = new ErrorCode(resultCode);
         // The mapped code is emitted on the sink under ResultKey 11.
         sink.emit(new ResultKey((byte) 11), errorCode);
         return Unit.INSTANCE;
      }
      case 25: {
         ResultKt.throwOnFailure(result);
         FaceWarpRenderer renderer = (FaceWarpRenderer) this.firstArg;
         Bitmap previous = renderer.sourceBitmap;
         Bitmap bitmap = (Bitmap) this.secondArg;
         // The renderer switches to the new bitmap first, and the preview, if one is attached, is
         // pointed at it and asked to redraw.
         renderer.sourceBitmap = bitmap;
         PreviewHost previewHost = renderer.previewHost;
         if (previewHost != null) {
            PreviewRenderer preview = (PreviewRenderer) previewHost.target;
            bitmap.getClass();
            preview.bitmap = bitmap;
            preview.view.requestRender();
         }
         if (previous != null) {
            // The previous bitmap is recycled only after both the renderer and the preview hold
            // the new one, so neither draws a recycled bitmap.
            renderer.recycleBitmap(previous);
         }
         return Unit.INSTANCE;
      }
      case 26:
         return loadFaceWarpAssets(result);
      // case 27 (updateRemodelTag, BodyBeautifyFragment6's help button) is in BodyBeautifyFragment6.
      default: {
         ResultKt.throwOnFailure(result);
         // The default body applies one effect's snapshot to the remodel state. It sets the global
         // level, then rewrites the level of every face that the snapshot or the store knows for
         // this effect, and finally refreshes the UI state, the renderer and the render queue.
         EffectLevels levels = ((FacialRemodelingState) this.firstArg).effects;
         EffectSnapshot snapshot = (EffectSnapshot) this.secondArg;
         levels.getClass();
         snapshot.getClass();
         EffectStore store = levels.store;
         store.getClass();
         int effectId = snapshot.effectId;
         IntFloatTable faceLevels = snapshot.faceLevels;
         // Key -1 in the snapshot holds the global level. When it is absent, the store's default
         // for the effect is used.
         int globalIndex = faceLevels.indexOf(-1);
         store.setGlobalLevel(globalIndex < 0 ? store.defaultGlobalLevel(effectId) : faceLevels.values[globalIndex], effectId);
         IntHashSet emptyFaces = EffectDefaults.EMPTY_FACES;
         IntHashSet affectedFaces = new IntHashSet();
         int[] levelKeys = faceLevels.keys;
         float[] levelValues = faceLevels.values;
         long[] levelMetadata = faceLevels.metadata;
         // The hash tables keep one metadata long per group of eight slots, with one byte per
         // slot. lastLevelGroup is the index of the last group scanned, and a metadata array
         // shorter than 2 means there is nothing to scan.
         int lastLevelGroup = levelMetadata.length - 2;
         if (lastLevelGroup >= 0) {
            int group = 0;
            while (true) {
               long slots = levelMetadata[group];
               // The constant -9187201950435737472L equals 0x8080808080808080L. A group whose mask
               // result equals it has no occupied slot and is skipped whole.
               if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  // The shift yields 0 for groups before the last and 1 for the last. Example:
                  // with lastLevelGroup 1, group 0 scans 8 slots and group 1 scans 7, after which
                  // the loop ends.
                  int slotCount = 8 - (~(group - lastLevelGroup) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                     // A slot byte below 128, with its high bit clear, marks an occupied slot. The
                     // key and value then sit at index group times 8 plus slot.
                     if ((slots & 0xffL) < 128L) {
                        int slotIndex = (group << 3) + slot;
                        int face = levelKeys[slotIndex];
                        float level = levelValues[slotIndex];
                        // -1 is skipped because it is the global entry that was already applied
                        // above, not a face.
                        if (face != -1) {
                           affectedFaces.add(face);
                        }
                     }
                     // Shifting moves the next slot's byte into the low eight bits for the test
                     // above.
                     slots >>= 8;
                  }
                  if (slotCount != 8) {
                     break;
                  }
               }
               if (group == lastLevelGroup) {
                  break;
               }
               group++;
            }
         }
         // The second scan adds faces that already hold a level for this effect in the store, even
         // when the snapshot does not mention them. The set removes duplicates.
         IntObjectTable storedFaces = (MutableIntObjectTable) store.faceTables;
         int[] storedKeys = storedFaces.keys;
         Object[] storedValues = storedFaces.values;
         long[] storedMetadata = storedFaces.metadata;
         int lastStoredGroup = storedMetadata.length - 2;
         if (lastStoredGroup >= 0) {
            int group = 0;
            while (true) {
               long slots = storedMetadata[group];
               if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotCount = 8 - (~(group - lastStoredGroup) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                     if ((slots & 0xffL) < 128L) {
                        int slotIndex = (group << 3) + slot;
                        int face = storedKeys[slotIndex];
                        IntFloatTable faceTable = (IntFloatTable) storedValues[slotIndex];
                        if (face != -1 && faceTable.hasKey(effectId)) {
                           affectedFaces.add(face);
                        }
                     }
                     slots >>= 8;
                  }
                  if (slotCount != 8) {
                     break;
                  }
               }
               if (group == lastStoredGroup) {
                  break;
               }
               group++;
            }
         }
         // Faces in the snapshot get its value, and faces known only to the store fall back to the
         // default. Example: snapshot {-1: 0.3, 2: 0.8} with face 5 stored gives global 0.3, face
         // 2 set to 0.8 and face 5 set to the default.
         int[] affectedKeys = affectedFaces.elements;
         long[] affectedMetadata = affectedFaces.metadata;
         int lastAffectedGroup = affectedMetadata.length - 2;
         if (lastAffectedGroup >= 0) {
            int group = 0;
            while (true) {
               long slots = affectedMetadata[group];
               if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotCount = 8 - (~(group - lastAffectedGroup) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                     if ((slots & 0xffL) < 128L) {
                        int face = affectedKeys[(group << 3) + slot];
                        int faceIndex = faceLevels.indexOf(face);
                        store.setFaceLevel(faceIndex < 0 ? store.defaultFaceLevel(effectId) : faceLevels.values[faceIndex], face, effectId);
                     }
                     slots >>= 8;
                  }
                  if (slotCount != 8) {
                     break;
                  }
               }
               if (group == lastAffectedGroup) {
                  break;
               }
               group++;
            }
         }
         // Integer.MAX_VALUE is packed with the effect id to form the key that the renderer
         // invalidates below.
         long packed = LongPacking.pack(Integer.MAX_VALUE, ((EffectSnapshot) this.secondArg).effectId);
         FacialRemodelingState state = (FacialRemodelingState) this.firstArg;
         int appliedEffect = ((EffectSnapshot) this.secondArg).effectId;
         EffectLevels effects = state.effects;
         // Effect 1000 only toggles mainEffectActive, set when its level reaches 0.5. Example: 0.6
         // gives true and 0.4 gives false. Other effects update their option items instead.
         if (appliedEffect == 1000) {
            state.mainEffectActive.setValue(effects.level(1000) >= 0.5F);
         } else {
            IntObjectTable groups = state.optionsByGroup;
            Object[] groupValues = groups.values;
            long[] groupMetadata = groups.metadata;
            int lastGroup = groupMetadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long slots = groupMetadata[group];
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                           List options = (List) groupValues[(group << 3) + slot];
                           int size = ((Collection) options).size();
                           for (int optionIndex = 0; optionIndex < size; optionIndex++) {
                              RemodelOptionItem item = (RemodelOptionItem) options.get(optionIndex);
                              // Every option item in every group that carries the applied effect
                              // gets the new level and a rebuilt state, so duplicates across
                              // groups stay in step.
                              if (item.effectId == appliedEffect) {
                                 item.option.level = effects.level(appliedEffect);
                                 item.state.setValue(item.withOption(item.option));
                              }
                           }
                        }
                        slots >>= 8;
                     }
                     if (slotCount != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
         }
         // The selected option is refreshed only when it is the effect just applied.
         if (state.selectedOption().effectId == appliedEffect) {
            state.refreshSelected();
         }
         RemodelRenderer renderer = ((FacialRemodelingState) this.firstArg).renderer;
         if (renderer != null) {
            renderer.invalidate(packed);
         }
         // A RenderTask is queued on the queue's lazily created executor after the renderer
         // invalidation. The body does not wait for it.
         RenderQueue queue = ((FacialRemodelingState) this.firstArg).renderQueue;
         ((Executor) ((LazyValue) queue.executor).getValue()).execute(new RenderTask(queue, 2, (byte) 1));
         LogUtils logger = LogUtils.INSTANCE;
         EffectSnapshot appliedSnapshot = (EffectSnapshot) this.secondArg;
         FacialRemodelingState logState = (FacialRemodelingState) this.firstArg;
         byte logLevel = LogUtils.config().level;
         byte logFlags = LogUtils.config().flags;
         if (LogUtils.config().enabled) {
            byte previousLevel;
            byte previousFlags;
            synchronized (LogUtils.config()) {
               previousLevel = LogUtils.config().level;
               previousFlags = LogUtils.config().flags;
            }
            LogUtils.config().level = logLevel;
            LogUtils.config().flags = logFlags;
            try {
               // The debug message carries the new level, the snapshot itself and the store's
               // description of the effect.
               Object[] messageParts = new Object[3];
               int snapshotEffect = appliedSnapshot.effectId;
               messageParts[0] = "Applied single effect snapshot for effect " + snapshotEffect + ", new level: " + logState.effects.level(snapshotEffect);
               EffectLevels currentEffects = logState.effects;
               int describedEffect = appliedSnapshot.effectId;
               messageParts[1] = appliedSnapshot;
               messageParts[2] = currentEffects.describe(describedEffect);
               LogUtils.debugAll("FacialRemodelingState", messageParts);
            } catch (Throwable e) {
               synchronized (LogUtils.config()) {
                  LogUtils innerLogger = LogUtils.INSTANCE;
                  if (LogUtils.config().level == logLevel && LogUtils.config().flags == logFlags) {
                     LogUtils.config().level = previousLevel;
                     LogUtils.config().flags = previousFlags;
                  }
               }
               throw e;
            }
            synchronized (LogUtils.config()) {
               if (LogUtils.config().level == logLevel && LogUtils.config().flags == logFlags) {
                  LogUtils.config().level = previousLevel;
                  LogUtils.config().flags = previousFlags;
               }
            }
         }
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Used by indices 9 and 12. firstArg stays null here until create fills it from the value
    * passed to invoke.
    */
   public PhotoEraserTaskCoroutine(Object second, Continuation continuation, byte taskIndex) {
      super(2, continuation);
      this.taskIndex = taskIndex;
      this.secondArg = second;
   }

   /**
    * General constructor used by create for every index except 1, 9 and 12, which have their own
    * constructors.
    */
   public PhotoEraserTaskCoroutine(Object first, Object second, Continuation continuation, byte taskIndex) {
      super(2, continuation);
      this.taskIndex = taskIndex;
      this.firstArg = first;
      this.secondArg = second;
   }
}
