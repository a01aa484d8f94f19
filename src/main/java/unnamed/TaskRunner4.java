/*
 * Runnable that performs one of many small, unrelated jobs, chosen by the kind byte and run on two
 * untyped slots. Each branch of run casts payload and extra to the types that kind expects, so a
 * runner must be built with a matching kind and pair of objects or the casts throw
 * ClassCastException. The jobs cover thread setup, date-entry error text, view and fragment hooks,
 * GL surface wiring for single- and dual-texture processors, encoder and codec callbacks, listener
 * registries and futures, a GPU score probe, player state updates and filter settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnero.removal.R;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHSLFilter;

public final class TaskRunner4 implements Runnable {
    /**
     * Values 0 to 28 except 25 have their own case; every other value, 25 included, reaches the
     * default branch.
     */
    public final byte kind;
    public final Object payload;
    public final Object extra;

    /**
     * Fixes kind 2, so running applies extra as a rectangle to the view; the owner argument is not
     * stored.
     */
    public TaskRunner4(ViewRectUtils owner, View payload, Rect extra) {
        this.kind = (byte) 2;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Only the playback branch reads this; it starts true and is cleared when no seek is
        // needed.
        boolean shouldSeek = true;
        switch (kind) {
            case 0: {
                PriorityThreadFactory holder = (PriorityThreadFactory) payload;
                Runnable runnable = (Runnable) extra;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the wrapped runnable runs under them; a null policy leaves the thread's
                // policy as it was.
                android.os.Process.setThreadPriority(holder.threadPriority);
                StrictMode.ThreadPolicy policy = holder.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }

            case 1: {
                Object[] dateArgs = new Object[1];
                Object[] formatArgs = new Object[1];
                com.google.android.material.datepicker.DateFormatTextWatcher helper = (com.google.android.material.datepicker.DateFormatTextWatcher) payload;
                String text = (String) extra;
                TextInputLayout layout = helper.textInputLayout;
                DateFormat format = helper.dateFormat;

                Context context = layout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                String formatUse = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces become non-breaking spaces so the typed text and example date do not wrap
                // in the middle.
                formatArgs[0] = text.replace(' ', '\u00A0');
                String usage = String.format(formatUse, formatArgs);
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                long timeInMillis = CalendarUtils.today().getTimeInMillis();
                dateArgs[0] = format.format(new Date(timeInMillis)).replace(' ', '\u00A0');
                String dateText = String.format(example, dateArgs);
                // The error has three lines: the invalid-format message, the usage hint with the
                // typed text, and an example built from today's date in the expected format.
                layout.setError(invalidFormat + "\n" + usage + "\n" + dateText);
                helper.onInvalidDate();
                return;
            }

            case 2: {
                View view = (View) payload;
                ViewRectUtils.applyRect((Rect) extra, view);
                return;
            }
            case 3: {
                FragmentTransitionInfo effect = (FragmentTransitionInfo) payload;
                androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) extra;
                effect.completeSpecialEffect();
                // Level 2 is Log.VERBOSE, matching the Log.v call below.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            case 4: {
                GlSurfaceProcessor owner = (GlSurfaceProcessor) payload;
                OutputSurfaceHandle item = (OutputSurfaceHandle) extra;
                // The handle supplies its Surface with a listener that runs on the GL executor;
                // the surface is registered with the renderer, then recorded in outputSurfaces
                // under its handle.
                Surface surface = item.getSurface(owner.glExecutor, new SurfaceOutputListener(owner, item, (byte) 0));
                owner.renderer.registerOutputSurface(surface);
                owner.outputSurfaces.put(item, surface);
                return;
            }
            case 5: {
                GlSurfaceProcessor owner = (GlSurfaceProcessor) payload;
                SnapshotRequest item = (SnapshotRequest) extra;
                // Only queues the snapshot request on the processor; nothing is rendered here.
                owner.pendingSnapshots.add(item);
                return;
            }
            case 6: {
                GlSurfaceProcessor owner = (GlSurfaceProcessor) payload;
                InputSurfaceRequest request = (InputSurfaceRequest) extra;
                owner.inputSurfaceCount++;
                GlTextureRenderer state = owner.renderer;
                // The renderer's initialized flag and GL thread are checked before its texture id
                // backs a new SurfaceTexture.
                GlChecks.checkInitialized((AtomicBoolean) state.initialized, true);
                GlChecks.checkGlThread((Thread) state.glThread);
                int textureId = state.textureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                Size size = request.resolution;
                // Buffers take the requested resolution, so a 1920x1080 request yields 1920x1080
                // buffers.
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                GlThreadExecutor target = owner.glExecutor;
                // Transformation updates and the release callback are both delivered on the GL
                // executor; the frame listener is attached last, on the processor's GL handler.
                request.setTransformationListener(target, new DispatchWrapper(owner, request, (byte) 13));
                request.provideSurface(surface, target, new SurfaceReleaseCallback(owner, request, texture, surface));
                texture.setOnFrameAvailableListener(owner, owner.glHandler);
                return;
            }
            case 7: {
                MultiTypeHolder holder = (MultiTypeHolder) payload;
                // Forwards the frame to the listener of the holder's secondary object, which is
                // cast to a compositing sink.
                FrameEvent frame = (FrameEvent) extra;
                ((CompositingVideoSink) holder.secondary).listener.onFrame(frame);
                return;
            }
            case 8: {
                TrackedSurface owner = (TrackedSurface) this.payload;
                String exceptionStack = (String) this.extra;
                try {
                    // Blocks until the termination future completes; on success the active count
                    // drops by one and is logged with the running total.
                    owner.terminationFuture.get();
                    owner.logSurfaceCounts(TrackedSurface.activeCount.decrementAndGet(), TrackedSurface.totalCount.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    // Any failure, interruption included, logs the stack trace held in extra and
                    // rethrows as IllegalArgumentException with the closed flag and use count read
                    // under the surface lock.
                    CrashReporting.debug("DeferrableSurface", "Unexpected surface termination for " + owner + "\nStack Trace:\n" + exceptionStack);
                    synchronized (owner.lock) {
                        String errorMessage = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{owner, owner.closed, owner.useCount});
                        throw new IllegalArgumentException(errorMessage, e);
                    }
                }
            }
            case 9: {
                Callable task = (Callable) payload;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) extra;
                // The future comes from the wrapper's value; the callable's result or thrown
                // exception settles it, and nothing is rethrown.
                SettableTaskFuture completer = (SettableTaskFuture) wrapper.value;
                try {
                    completer.set(task.call());
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            }
            case 10: {
                double[] results = (double[]) payload;
                CountDownLatch latch = (CountDownLatch) extra;
                try {
                    // 7937 and 7936 are the OpenGL ES GL_RENDERER and GL_VENDOR constants, read on
                    // the calling thread's GL context.
                    String renderer = GLES20.glGetString(7937);
                    String vendor = GLES20.glGetString(7936);
                    DeviceLevelUtils.glRenderer = renderer;
                    Log.d("DeviceLevelUtils", "glRenderer: " + renderer + ",glVendor: " + vendor);
                    GpuScoreEstimator scorer;
                    // Switching on hashCode, then equals, picks a scorer by vendor; a hash match
                    // with a different name falls through to the later checks and ends at the
                    // default scorer.
                    switch (vendor.hashCode()) {
                        case -1222707973:
                            if (vendor.equals("Qualcomm")) {
                                scorer = new DeviceCapabilityProvider((byte) 6);
                                break;
                            }
                        case 65084:
                            if (vendor.equals("ARM")) {
                                scorer = new BitmapUtils2((byte) 7);
                                break;
                            }
                        default:
                            scorer = new DeviceUtils((byte) 3);
                            break;
                    }
                    // results is an out-parameter: slot 0 receives the score, or 65.0 when
                    // anything throws, including a null vendor string.
                    results[0] = scorer.estimateScore(renderer);
                } catch (Exception e) {
                    Log.e("DeviceLevelUtils", "getGpuScore error: ", e);
                    results[0] = 65.0;
                } finally {
                    // Counting down in finally releases the waiting thread on success and failure
                    // alike.
                    latch.countDown();
                }
            }
			break;

            case 11: {
                // Passes the list to the controller's static submit method.
                ItemListController.submitItems((ItemListController) this.payload, (List) this.extra);
            }
			break;

            case 12: {
                DualGlSurfaceProcessor owner = (DualGlSurfaceProcessor) this.payload;
                InputSurfaceRequest request = (InputSurfaceRequest) this.extra;
                owner.inputSurfaceCount++;
                DualTextureRenderer state = owner.renderer;
                // isPrimary picks which of the renderer's two texture ids backs the new
                // SurfaceTexture and which processor field keeps it.
                boolean isExternal = request.isPrimary;
                Size size = request.resolution;
                GlChecks.checkInitialized((AtomicBoolean) state.initialized, true);
                GlChecks.checkGlThread((Thread) state.glThread);
                int textureId = isExternal ? state.primaryTextureId : state.secondaryTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                request.provideSurface(surface, owner.glExecutor, new TextureReleaseCallback(owner, texture, surface, (byte) 1));
                // Only the secondary texture gets a frame-available listener in this branch.
                if (isExternal) {
                    owner.primaryTexture = texture;
                } else {
                    owner.secondaryTexture = texture;
                    texture.setOnFrameAvailableListener(owner, owner.glHandler);
                }
            }
			break;

            case 13: {
                DualGlSurfaceProcessor owner = (DualGlSurfaceProcessor) this.payload;
                OutputSurfaceHandle item = (OutputSurfaceHandle) this.extra;
                // Same steps as the single-processor output case, using this dual processor and a
                // different listener variant.
                Surface surface = item.getSurface(owner.glExecutor, new SurfaceOutputListener(owner, item, (byte) 2));
                owner.renderer.registerOutputSurface(surface);
                owner.outputSurfaces.put(item, surface);
            }
			break;

            case 14: {
                EncoderState encoder = (EncoderState) payload;
                EncoderInputBuffer item = (EncoderInputBuffer) extra;
                // Drops the input buffer from the encoder's tracked buffers.
                encoder.inputBuffers.remove(item);
            }
			break;

            case 15: {
                Executor executor = (Executor) payload;
                CodecEventCallback dataRunnable = (CodecEventCallback) extra;
                // A null callback fails before it is wrapped in a kind-10 task and posted to the
                // executor.
                Objects.requireNonNull(dataRunnable);
                TaskRunnable taskRunnable = new TaskRunnable(dataRunnable, (byte) 10);
                executor.execute(taskRunnable);
            }
			break;

			case 16: {
				EncoderState encoder = (EncoderState) this.payload;
				ManagedFuture managedFuture = (ManagedFuture) this.extra;
                encoder.pendingFutures.remove(managedFuture);
			}
			break;

			case 17: {
                Map.Entry entry = (Map.Entry) this.payload;
                // The entry's key is the callback; its value is not used here.
                ActiveState state = (ActiveState) this.extra;
                ((ResultCallback5) entry.getKey()).onSuccess(state);
            }
			break;

            case 18: {
                ListenerRegistry2 registry = (ListenerRegistry2) this.payload;
                ResultCallback5 listener = (ResultCallback5) this.extra;
                Map listeners = registry.listeners;
                // A null listener throws before the map is touched; otherwise it is removed from
                // the registry.
                Objects.requireNonNull(listener);
                listeners.remove(listener);
            }
			break;

            case 19: {
                // Completes the future with the registry's state as read when this runs.
                ListenerRegistry2 registry = (ListenerRegistry2) this.payload;
                ((ManagedFuture) this.extra).setValue(registry.state);
            }
			break;

            case 20:
                ((ResultCallback5) this.payload).onSuccess((ActiveState) this.extra);
                break;

            case 21: {
				CodecEventCallback codecCallback = (CodecEventCallback) this.payload;
                MediaCodec.CodecException e = (MediaCodec.CodecException)this.extra;
	
                EncoderState state = codecCallback.encoder;

				// State ordinals 1 to 6 route the codec exception to handleError with code 1; 0, 7
				// and 8 drop it, and any other ordinal is reported as an unknown state.
				switch (ProtoMethods.ordinalOf(state.currentState)) {
                    case 0:
						break;
                    default:
						LogUtils.reportError("Unknown state: ".concat(MiscUtils3.stateName(state.currentState)));
                        break;
					case 7:
					case 8:
						break;

					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
                        state.handleError(1, e.getMessage(), e);
                        break;

				}
            }
			break;

            case 22: {
				CodecEventCallback codecCallback = (CodecEventCallback) this.payload;
                MediaFormat fmt = (MediaFormat)this.extra;

                boolean receivesResetFlag = codecCallback.isReset;
                EncoderState state = codecCallback.encoder;

				// After a reset the format change is only logged as a warning.
				if (receivesResetFlag) {
                    CrashReporting.warn(state.tag, "Receives onOutputFormatChanged after codec is reset.");
                } else {
					switch (ProtoMethods.ordinalOf(state.currentState)) {
                        case 0:
                            break;
                        case 7:
                        case 8:
							break;
                        
						default:
							LogUtils.reportError("Unknown state: ".concat(MiscUtils3.stateName(codecCallback.encoder.currentState)));
                            break;
						
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
							EncoderCallback callback;
                            Executor executor;
                            // callback and executor are read together under the encoder lock so
                            // they form one consistent pair; the task is posted outside the lock.
                            synchronized (codecCallback.encoder.lock) {
                                EncoderState encoderState = codecCallback.encoder;
                                callback = encoderState.callback;
                                executor = encoderState.callbackExecutor;
                            }
                            
                            try {
                                executor.execute(new OutputFormatChangedTask(callback, fmt));
                            } catch (RejectedExecutionException e) {
                                CrashReporting.error(codecCallback.encoder.tag, "Unable to post to the supplied executor.", e);
                            }

                            break;
					}
				}
            }
			break;
            
			case 23: {
                EncoderCallback callback = (EncoderCallback)this.payload;
                EncodedPacket packetWrapper = (EncodedPacket)this.extra;
		        // Hands the encoded packet to the encoder callback.
		        callback.onEncodedData(packetWrapper);
            }
			break;

            case 24: {
                PlayerImpl owner = (PlayerImpl) this.payload;
                OverlayLayoutMeasurer measurer = (OverlayLayoutMeasurer) this.extra;
                boolean bothTimelinesEmpty = false;
                // Subtracts the operations this update acknowledges; the rest only applies once
                // the pending count reaches 0.
                int i = owner.pendingOperationAcks - measurer.pendingOffset;
                owner.pendingOperationAcks = i;
                // skipMeasure records measurer.count as the discontinuity reason and marks a
                // discontinuity as pending.
                if (measurer.skipMeasure) {
                    owner.pendingDiscontinuityReason = measurer.count;
                    owner.hasPendingDiscontinuity = true;
                }
                if (i == 0) {
                    Source source = ((PlaybackState) measurer.owner).timeline;
                    int itemIndex = -1;
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position reset to -1 and 0.
                    if (!owner.playbackInfo.timeline.isEmpty() && source.isEmpty()) {
                        owner.maskingWindowIndex = -1;
                        owner.maskingWindowPositionMs = 0L;
                    }
                    if (!source.isEmpty()) {
                        List asList = Arrays.asList(((ConcatenatedTimeline2) source).timelines);
                        // The new timeline's children must match the source holders one to one;
                        // each holder then receives its child by position.
                        Preconditions2.checkStateNoArgs(asList.size() == owner.mediaSourceHolders.size());
                        for (int i2 = 0; i2 < asList.size(); i2++) {
                            ((SourceHolder) owner.mediaSourceHolders.get(i2)).timeline = (Source) asList.get(i2);
                        }
                    }
                    // Start-position sentinel, kept when no seek is needed.
                    long j = -9223372036854775807L;
                    if (owner.hasPendingDiscontinuity) {
                        if (((PlaybackState) measurer.owner).timeline.isEmpty() && owner.playbackInfo.timeline.isEmpty()) {
                            bothTimelinesEmpty = true;
                        }
                        boolean samePeriod = ((PlaybackState) measurer.owner).periodId.isSameAs(owner.playbackInfo.periodId);
                        boolean samePosition = ((PlaybackState) measurer.owner).positionUs == owner.playbackInfo.discontinuityPositionUs;
                        // No seek when both timelines are empty, or when the period is the same
                        // and its position equals the discontinuity position already held.
                        if (bothTimelinesEmpty || (samePeriod && samePosition)) {
                            shouldSeek = false;
                        }
                        if (shouldSeek) {
                            itemIndex = owner.getCurrentWindowIndexInternal();
                            // An empty timeline or ad period uses the period position as is;
                            // otherwise the period's offset in its window is added, so 5,000,000
                            // us plus an offset of 2,000,000 us gives 7,000,000 us.
                            if (source.isEmpty() || ((PlaybackState) measurer.owner).periodId.isAd()) {
                                j = ((PlaybackState) measurer.owner).positionUs;
                            } else {
                                PlaybackState playbackState = (PlaybackState) measurer.owner;
                                MediaPeriodKey periodId = playbackState.periodId;
                                long positionUs = playbackState.positionUs;
                                PeriodInfo period = owner.period;
                                source.getPeriodByUid(periodId.periodUid, period);
                                j = positionUs + period.positionInWindowUs;
                            }
                        }
                    } else {
                        itemIndex = -1;
                        shouldSeek = false;
                        j = -9223372036854775807L;
                    }
                    // The pending discontinuity is consumed by this update; a later update starts
                    // without it unless skipMeasure sets it again.
                    owner.hasPendingDiscontinuity = false;
                    owner.updatePlaybackInfo((PlaybackState) measurer.owner, 1, shouldSeek, owner.pendingDiscontinuityReason, j, itemIndex);
                }
            }
            break;

			// case 25 (the remodeling view model's found faces) is FacialRemodelingViewModel.onListResult.

			case 26: 
				// Passes the file and map to a static helper of the preferences class.
				FilePreferences.a((File) this.payload, (HashMap) this.extra);
				break;

			case 27: {
                SettableFutureBase future = (CallableFuture) this.payload;
                Callable callable = (Callable) extra;
                // A cancelled future skips the callable entirely; otherwise its result or any
                // Throwable, errors included, settles the future.
                if (future.value instanceof CancelledState) {
                    return;
                }
                try {
                    future.set(callable.call());
                } catch (Throwable e) {
                    future.setException(e);
                }
            }
			break;

            case 28:
                // Passes the HSL values to the filter's static helper.
                GPUImageHSLFilter.g((GPUImageHSLFilter) this.payload, (GPUImageHSLFilter.HSLValue) this.extra);
                break;

            default:
                // Kind 25 and any kind above 28 land here and must carry a FaceMakeupFilter and
                // EffectLayers.
                FaceMakeupFilter filter = (FaceMakeupFilter) this.payload;
                filter.stateMaps = (EffectLayers) this.extra;
        }
    }

	/**
	 * kind must match the types stored in payload and extra, since each branch of run casts them.
	 */
	public TaskRunner4(Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
