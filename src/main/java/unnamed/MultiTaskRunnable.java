/*
 * Runs one of thirteen deferred jobs chosen by the byte type, casting the three captured objects
 * to whatever that job expects, so one class can be posted to executors for unrelated work. Case 0
 * answers a recorder SurfaceRequest by building and configuring a new VideoEncoderSession, and
 * case 3 hands a SurfaceRequest to a SurfaceView implementation. Case 7 cancels a pending surface
 * update, and cases 8 and 9 start queued work in a Processor and react to a worker's result. The
 * remaining cases forward the three objects to one static method each, and a wrong tag or argument
 * order fails with ClassCastException only when run executes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.util.Range;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;

import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.g1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.VideoSpec;
import androidx.compose.ui.node.NodeChain;

public final class MultiTaskRunnable implements Runnable {
	/**
	 * Selects the job in run: values 0 to 11 have their own case and any other value takes the
	 * default.
	 */
	public final byte type;
	/**
	 * The three arguments are untyped, and each case fixes their order and types; case 0, for
	 * example, expects a ScheduledTask3, a SurfaceRequest and a SurfaceOutput.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	public MultiTaskRunnable(Object first, Object second, Object third, byte type) {
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void run() {
		byte type = this.type;
		// Shared result for cases 8 and 9; it starts false and is set true only on the paths that
		// need it.
		boolean flag = false;
		switch (type) {
			case 0: {
				ScheduledTask3 task = (ScheduledTask3) this.first;
				SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
				SurfaceOutput surfaceOutput = (SurfaceOutput) this.third;
				// Breaking out of this block skips session creation and falls through to the
				// warning log below.
				ignore: {
					// A request that is already completed is not serviced again and goes straight
					// to the warning.
					if (!surfaceRequest.completion.future.isDone()) {
						VideoEncoderSession videoEncoderSession = task.scheduler.session;
						int index = ProtoMethods.toIndex(videoEncoderSession.state);
						// Index 1 or 3 with a different request, and index 0, 2 or 4, all go on to
						// build a new session; any other index goes to throwIllegalState and
						// returns.
						if (index == 1 || index == 3) {
							// a session already configured for this request is kept
							if (videoEncoderSession.request == surfaceRequest) {
								break ignore;
							}
						} else if (index != 0 && index != 2 && index != 4) {
							WindowCallbacks.throwIllegalState("State ", HashCombiner.stateName(videoEncoderSession.state), " is not handled");
							return;
						}
						EncoderHolder encoderHolder = task.scheduler;
						// The new session shares the holder's executor, surface source and
						// handler.
						VideoEncoderSession videoEncoderSession2 = new VideoEncoderSession(encoderHolder.executor, encoderHolder.surfaceSource, encoderHolder.handler);
						MediaSpec mediaSpec = (MediaSpec) EncoderHolder.resolve(task.scheduler.config);
						SurfaceParams surfaceParams = surfaceRequest.params;
						// The encoder info made for these surface params and this media spec
						// decides which provider builds the video config.
						EncoderInfo create = EncoderFactory.create(task.scheduler.encoderFactory, surfaceParams, mediaSpec);
						VideoSpec videoSpec = mediaSpec.videoSpec;
						Size size = surfaceRequest.size;
						Range range = surfaceRequest.range;
						// These getClass calls fail fast with NullPointerException if any value is
						// null, before a provider is built.
						surfaceOutput.getClass();
						videoSpec.getClass();
						size.getClass();
						range.getClass();
						// When the encoder info carries a format, FormatAwareProvider also
						// receives it; otherwise PlainProvider works without it, and either way
						// get yields the VideoConfig.
						Object provided = (create.format != null ? new FormatAwareProvider(create.codec, surfaceOutput, videoSpec, size, create.format, surfaceParams, range) : new PlainProvider(create.codec, surfaceOutput, videoSpec, size, surfaceParams, range)).get();
						provided.getClass();
						VideoConfig videoConfig = (VideoConfig) provided;
						boolean quirkEnabled = task.scheduler.quirkEnabled;
						// Only a config whose data space is DEFAULT is rewritten, and only when
						// the holder enables the quirk and the quirk registry returns
						// MediaCodecDefaultDataSpaceQuirk.
						if (Equality.areEqual(videoConfig.dataSpace, DataSpace.DEFAULT)) {
							MediaCodecDefaultDataSpaceQuirk mediaCodecDefaultDataSpaceQuirk = (MediaCodecDefaultDataSpaceQuirk) QuirkRegistry.instance.get(MediaCodecDefaultDataSpaceQuirk.class);
							if (quirkEnabled && mediaCodecDefaultDataSpaceQuirk != null) {
								DataSpace OVERRIDE = DataSpace.OVERRIDE;
								// Every field is copied into the builder, so the rebuilt config
								// matches the old one except that dataSpace becomes OVERRIDE.
								NodeChain unit = new NodeChain();
								unit.mimeType = videoConfig.mimeType;
								unit.profile = videoConfig.profile;
								unit.inputTimebase = videoConfig.inputTimebase;
								unit.resolution = videoConfig.resolution;
								unit.colorFormat = videoConfig.colorFormat;
								unit.dataSpace = videoConfig.dataSpace;
								unit.frameRate = videoConfig.frameRate;
								unit.captureFrameRate = videoConfig.captureFrameRate;
								unit.iFrameInterval = videoConfig.iFrameInterval;
								unit.bitrate = videoConfig.bitrate;
								unit.dataSpace = OVERRIDE;
								videoConfig = unit.build();
							}
						}
						ListenableTask encodeTaskDispatchLambda;
						// A fresh session must be at index 0; otherwise the IllegalStateException
						// is not thrown but handed to a ScheduledTaskBase, and the listener below
						// is still attached to that task.
						if (ProtoMethods.toIndex(videoEncoderSession2.state) != 0) {
							IllegalStateException exception = new IllegalStateException("configure() shouldn't be called in ".concat(HashCombiner.stateName(videoEncoderSession2.state)));
							encodeTaskDispatchLambda = new ScheduledTaskBase(exception, (byte) 1);
						} else {
							videoEncoderSession2.state = 2;
							// The stored request is what case 0 compares against when this session
							// later reaches index 1 or 3.
							videoEncoderSession2.request = surfaceRequest;
							LogUtils.d("VideoEncoderSession", "Create VideoEncoderSession: " + videoEncoderSession2);
							// Each completer and its future point at each other before the
							// completer is stored on the session; if storing or tagging throws,
							// the future is failed with that exception instead.
							FutureCompleter releasedCompleter = new FutureCompleter();
							releasedCompleter.cancellationFuture = new PendingFuture();
							WeakListenableFuture releasedFuture = new WeakListenableFuture(releasedCompleter);
							releasedCompleter.future = releasedFuture;
							releasedCompleter.tag = ProtoMethods.class;
							try {
								videoEncoderSession2.releasedCompleter = releasedCompleter;
								releasedCompleter.tag = "ReleasedFuture " + videoEncoderSession2;
							} catch (Exception e) {
								releasedFuture.setException(e);
							}
							videoEncoderSession2.releasedFuture = releasedFuture;
							// The same pairing is built for the ready-to-release future, tagged
							// with the session's string form.
							FutureCompleter readyToReleaseCompleter = new FutureCompleter();
							readyToReleaseCompleter.cancellationFuture = new PendingFuture();
							WeakListenableFuture readyToReleaseFuture = new WeakListenableFuture(readyToReleaseCompleter);
							readyToReleaseCompleter.future = readyToReleaseFuture;
							readyToReleaseCompleter.tag = ProtoMethods.class;
							try {
								videoEncoderSession2.readyToReleaseCompleter = readyToReleaseCompleter;
								readyToReleaseCompleter.tag = "ReadyToReleaseFuture " + videoEncoderSession2;
							} catch (Exception e) {
								readyToReleaseFuture.setException(e);
							}
							videoEncoderSession2.readyToReleaseFuture = readyToReleaseFuture;
							// The configured future runs an EncodeTask with this request and the
							// possibly rewritten config, and SessionCallback is notified on the
							// session's own executor when it completes.
							WeakListenableFuture configuredFuture = CallbackFutures.getFuture(new EncodeTask(videoEncoderSession2, surfaceRequest, videoConfig, (byte) 14));
							SessionCallback sessionCallback = new SessionCallback(videoEncoderSession2, (byte) 2);
							Executor executor = videoEncoderSession2.executor;
							configuredFuture.addListener(new CallbackListener(configuredFuture, sessionCallback, (byte) 0), executor);
							encodeTaskDispatchLambda = Futures2.wrap(configuredFuture);
						}
						EncoderHolder encoderHolder2 = task.scheduler;
						// The holder switches to the new session before its configuration
						// finishes, so the next request is checked against this session's state
						// and request.
						encoderHolder2.session = videoEncoderSession2;
						ListenerWrapper listenerWrapper = new ListenerWrapper(task, videoEncoderSession2, false, (byte) 12);
						// ListenerWrapper runs on the holder's surfaceSource once the configure
						// task completes, whether it succeeded or failed.
						encodeTaskDispatchLambda.addListener(new CallbackListener(encodeTaskDispatchLambda, listenerWrapper, (byte) 0), encoderHolder2.surfaceSource);
						return;
					}
				}
				// Reached when the request was already serviced, or when the current session at
				// index 1 or 3 holds this same request.
				LogUtils.w("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.completion.future.isDone() + " VideoEncoderSession: " + task.scheduler.session + " has been configured with a persistent in-progress recording.");
				return;
			}
			// Cases 1, 2, 4, 5, 6, 10, 11 and the default only pass their three arguments on to a
			// single call.
			case 1:
				SdkProperties.a((IUnityAdsInitializationListener) this.first, (UnityAds.UnityAdsInitializationError) this.second, (String) this.third);
				return;
			case 2:
				((ModelPipeline) this.first).linkOutputEdge((GraphNode) this.second, (Map.Entry) this.third);
				return;
			case 3: {
				SurfaceViewHolder surfaceViewHolder = (SurfaceViewHolder) this.first;
				SurfaceRequest request = (SurfaceRequest) this.second;
				EncodeTask encodeTaskDispatchLambda2 = (EncodeTask) this.third;
				SurfaceViewImpl surfaceViewImpl = surfaceViewHolder.impl;
				surfaceViewImpl.reset();
				// A pending release consumes this request: the flag is cleared, the request is
				// cancelled, its transform completer gets null, and nothing is stored on the
				// implementation.
				if (surfaceViewImpl.pendingRelease) {
					surfaceViewImpl.pendingRelease = false;
					request.cancel();
					request.transformCompleter.setValue(null);
					return;
				}
				surfaceViewImpl.request = request;
				surfaceViewImpl.callback = encodeTaskDispatchLambda2;
				Size size2 = request.size;
				surfaceViewImpl.size = size2;
				// surfaceReady is cleared before tryCreate runs with the new request, callback and
				// size.
				surfaceViewImpl.surfaceReady = false;
				if (!surfaceViewImpl.tryCreate()) {
					LogUtils.d("SurfaceViewImpl", "Wait for new Surface creation.");
					// setFixedSize makes the SurfaceView produce a surface of the request's width
					// and height.
					surfaceViewImpl.host.surfaceView.getHolder().setFixedSize(size2.getWidth(), size2.getHeight());
					return;
				}
				return;
			}
			case 4:
				TTAppEventLogger.f((String) this.first, (JSONObject) this.second, (JSONObject) this.third);
				return;
			case 5:
				UnityAds.a((IUnityAdsShowListener) this.first, (String) this.second, (Throwable) this.third);
				return;
			case 6:
				UnityAds.c((IUnityAdsLoadListener) this.first, (String) this.second, (Throwable) this.third);
				return;
			case 7: {
				AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
				StreamHolderBase streamHolder = (StreamHolder) this.second;
				StreamListener streamListener = (StreamListener) this.third;
				// Must run on the main thread; the flag is set first, then the listener is removed
				// from both the holder's listener list and the pending streams.
				AutoPageUi.requireTrueOrFail("Surface update cancellation should only occur on main thread.", ThreadUtil.isMainThread());
				atomicBoolean.set(true);
				((ArrayList) streamHolder.holder.listeners).remove(streamListener);
				streamHolder.pendingStreams.remove(streamListener);
				return;
			}
			case 8: {
				TaggedHolder3 taggedHolder3 = (TaggedHolder3) this.first;
				SourceHolder sourceHolder = (SourceHolder) this.second;
				ConfigHolder12 configHolder12 = (ConfigHolder12) this.third;
				Processor processor = (Processor) taggedHolder3.first;
				// The processor comes from the tagged holder's first slot, and getClass fails fast
				// if it is null.
				processor.getClass();
				ValueSource3 valueSource3 = sourceHolder.source;
				String str = valueSource3.id;
				ArrayList arrayList2 = new ArrayList();
				// arrayList2 is handed to the transaction block and later passed on to
				// DialogParams.
				WorkSpec workSpec = (WorkSpec) processor.database.runInTransaction(new TransactionBlock(processor, arrayList2, str, (byte) 1));
				// An id with no WorkSpec is logged and dequeued without starting any worker.
				if (workSpec == null) {
					Logger3.get().warning(Processor.TAG, "Didn't find WorkSpec for id " + valueSource3);
					processor.dequeue(valueSource3);
				} else {
					synchronized (processor.lock) {
						synchronized (processor.lock) {
							// flag records whether a worker is already registered for this id.
							if (processor.getWorkerFor(str) != null) {
								flag = true;
							}
						}
						if (flag) {
							Set set = (Set) processor.enqueued.get(str);
							// A registered worker comes with a non-empty enqueued set for its id,
							// as the end of this block sets up. A request of the same generation
							// joins that set, and one of another generation is dequeued:
							// generations 3 and 3 join, 3 and 4 dequeue.
							if (((SourceHolder) set.iterator().next()).source.generation == valueSource3.generation) {
								set.add(sourceHolder);
								Logger3.get().debug(Processor.TAG, "Work " + valueSource3 + " is already enqueued for processing");
							} else {
								processor.dequeue(valueSource3);
							}
							return;
						}
						// With no worker yet, a request whose generation differs from the stored
						// WorkSpec's is dropped.
						if (workSpec.generation != valueSource3.generation) {
							processor.dequeue(valueSource3);
							return;
						}
						DialogParams params = new DialogParams(processor.appContext, processor.config, processor.taskExecutor, processor, processor.database, workSpec, arrayList2);
						// Extras are set only when a config holder is supplied; null leaves the
						// params unchanged.
						if (configHolder12 != null) {
							params.extras = configHolder12;
						}
						WorkerWrapperResult workerWrapperResult = new WorkerWrapperResult(params);
						// The worker is launched in a new Job, and the listener on its future runs
						// on the task executor's handler.
						WeakListenableFuture afterObserve = Launcher.launch(workerWrapperResult.scope.context.plus(JobAndXmlHelpers.newJob()), new WorkerLaunch(workerWrapperResult, null, (byte) 1));
						MultiTaskRunnable2 listener = new MultiTaskRunnable2(processor, afterObserve, workerWrapperResult, (byte) 29);
						afterObserve.delegate.addListener(listener, processor.taskExecutor.handler);
						// The worker and a one-element enqueued set are registered together under
						// the lock, and the generation check above depends on that pairing.
						processor.workers.put(str, workerWrapperResult);
						HashSet hashSet = new HashSet();
						hashSet.add(sourceHolder);
						processor.enqueued.put(str, hashSet);
					}
					// Logged after the lock has been released.
					Logger3.get().debug(Processor.TAG, new StringBuilder(Processor.class.getSimpleName()).append(": processing ").append(valueSource3).toString());
				}
				return;
			}
			case 9: {
				WorkResult workResult = (WorkResult) this.first;
				FlagHolder flagHolder = (FlagHolder) this.second;
				WorkerWrapperResult workerWrapperResult2 = (WorkerWrapperResult) this.third;
				// Finished results are checked against the stored state, and the progress row is
				// deleted first whatever that state is.
				if (workResult instanceof FinishedResult) {
					WorkerResult workerResult = ((FinishedResult) workResult).result;
					WorkSpecDao workSpecDao = workerWrapperResult2.workSpecDao;
					String str2 = workerWrapperResult2.workSpecId;
					WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workSpecDao;
					WorkState state = workSpecDaoImpl.getState(str2);
					((WorkProgressDao) workerWrapperResult2.database.workProgressDao()).delete(str2);
					// A missing state leaves flag false.
					if (state != null) {
						if (state == WorkState.RUNNING) {
							WorkSpec workSpec2 = workerWrapperResult2.workSpec;
							String str3 = workerWrapperResult2.workName;
							// Success on a periodic spec goes to handlePeriodic; otherwise the
							// spec is marked SUCCEEDED, its output data is saved in a transaction,
							// and its dependents are examined.
							if (workerResult instanceof SuccessResult) {
								Logger3.get().info(WorkerLogger.TAG, "Worker result SUCCESS for ".concat(str3));
								if (workSpec2.isPeriodic()) {
									workerWrapperResult2.handlePeriodic();
								} else {
									workSpecDaoImpl.setState(WorkState.SUCCEEDED, str2);
									DataMap dataMap = ((SuccessResult) workerResult).outputData;
									dataMap.getClass();
									ContextRunner.runInTransaction(workSpecDaoImpl.database, false, true, new MultiLambda(dataMap, str2, (byte) 24));
									// One timestamp is taken, so every dependent enqueued in this
									// loop gets the same last enqueue time.
									long currentTimeMillis = System.currentTimeMillis();
									DependencyDao dependencyDao = (DependencyDao) workerWrapperResult2.dependencyDao;
									for (String str4 : (List<String>) dependencyDao.getDependentIds(str2)) {
										// A dependent moves to ENQUEUED only if it is BLOCKED and
										// the QueryTask transaction returns true; each one moved
										// is added to rescheduled.
										if (workSpecDaoImpl.getState(str4) == WorkState.BLOCKED
												&& (Boolean) ContextRunner.runInTransaction(dependencyDao.db, true, false, new QueryTask(str4, (byte) 8))) {
											Logger3.get().info(WorkerLogger.TAG, "Setting status to enqueued for ".concat(str4));
											workSpecDaoImpl.setState(WorkState.ENQUEUED, str4);
											workSpecDaoImpl.setLastEnqueueTime(currentTimeMillis, str4);
											workerWrapperResult2.rescheduled.add(str4);
										}
									}
								}
							} else if (!(workerResult instanceof RetryResult)) {
								// Any result that is neither success nor retry counts as failure,
								// and periodic specs still go to handlePeriodic.
								Logger3.get().info(WorkerLogger.TAG, "Worker result FAILURE for ".concat(str3));
								if (workSpec2.isPeriodic()) {
									workerWrapperResult2.handlePeriodic();
								} else {
									workerWrapperResult2.setFailure(workerResult);
								}
							} else {
								Logger3.get().info(WorkerLogger.TAG, "Worker result RETRY for ".concat(str3));
								// Retry records stop reason -256 and reports true through
								// flagHolder.
								workerWrapperResult2.setStopReason(-256);
								flag = true;
							}
						} else if (!state.isFinished()) {
							// A state that is neither RUNNING nor finished records stop reason
							// -512 and also reports true.
							workerWrapperResult2.setStopReason(-512);
							flag = true;
						}
					}
					flagHolder.value = flag;
				} else if (workResult instanceof InterruptedResult) {
					// An interrupted run finishes with a FailureResult and reports false.
					workerWrapperResult2.finish(new FailureResult());
					flagHolder.value = false;
				} else if (workResult instanceof StopResult) {
					// A stop result reports whatever applyStopReason returns for its own reason.
					flagHolder.value = workerWrapperResult2.applyStopReason(((StopResult) workResult).stopReason);
				} else if (workResult instanceof ConditionalResult) {
					if (((ConditionalResult) workResult).enabled) {
						// An enabled conditional result uses stop reason -256, as the retry branch
						// does; a disabled one finishes with failure and reports false.
						flag = workerWrapperResult2.applyStopReason(-256);
					} else {
						workerWrapperResult2.finish(new FailureResult());
					}
					flagHolder.value = flag;
				} else {
					// Any other WorkResult subtype reaches noWhenBranchMatchedException.
					WindowCallbacks.noWhenBranchMatchedException();
				}
				return;
			}
			case 10:
				com.vungle.ads.internal.downloader.i.a((com.vungle.ads.internal.downloader.i) this.first, (com.vungle.ads.internal.downloader.l) this.second, (com.vungle.ads.internal.downloader.e) this.third);
				return;
			case 11:
				com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) this.first, (com.vungle.ads.internal.model.j3) this.second, (com.vungle.ads.internal.network.o) this.third);
				return;
			default:
				com.vungle.ads.internal.util.q.a((String) this.first, (com.vungle.ads.internal.util.t) this.second, (Function1) (g1) this.third);
				return;
		}
	}
}
