/*
 * Runs one of several unrelated deferred actions when invoked, picked by the kind byte given to
 * whichever constructor built it; the receiver, argument and index slots mean different things per
 * kind. Kinds 0 and 7 pass index and argument to a Function2. Kind 3 builds a camera
 * encoder-profile index, kind 4 builds descriptors for enum entries, and kind 5 resets an HTTP/2
 * stream. Kinds 6, 9 and 11 launch coroutines, and kind 10 updates an int state and notifies on
 * change. Every unlisted kind falls to the reward branch, which records a video reward and then
 * calls the supplied callback.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable7 implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final int index;
    public final Object argument;

    /**
     * The three constructors differ only in parameter order and declared types; the caller chooses
     * kind, which must match what invoke casts the slots to.
     */
    public TaskRunnable7(CoroutineScope scope, FloatSource floatSource, int focusStateListener, byte b) {
        this.kind = b;
        this.receiver = scope;
        this.argument = floatSource;
        this.index = focusStateListener;
    }

    public TaskRunnable7(Object propertiesCollector, int focusStateListener, Object thirdCb, byte b) {
        this.kind = b;
        this.receiver = propertiesCollector;
        this.index = focusStateListener;
        this.argument = thirdCb;
    }

    public TaskRunnable7(int position, Object target, Object extra, byte b) {
        this.kind = b;
        this.index = position;
        this.receiver = target;
        this.argument = extra;
    }

    @Override
    public final Object invoke() {
        int position;
        switch (this.kind) {
            case 0:
                ((Function2) this.receiver).invoke(this.index, (BackgroundClassification) this.argument);
                return Unit.INSTANCE;
            case 3:
                Object slot = this.receiver;
                VideoEncoderInfoFactory encoderInfoFactory = (VideoEncoderInfoFactory) this.argument;
                ((SlotProvider2) slot).getClass();
                ProfileSource provider = (ProfileSource) slot;
                int sourceMode;
                // Index 2 selects source mode 2, and every other index selects mode 1.
                if (this.index == 2) {
                    sourceMode = 2;
                } else {
                    sourceMode = 1;
                }
                TrackProvider trackProvider2 = provider.profilesProvider();
                trackProvider2.getClass();
                // Mode 2 keeps the provider's profiles unchanged, or uses TrackProvider.EMPTY when
                // the provider reports that it is unsupported.
                if (sourceMode == 2) {
                    if (!provider.isSupported()) {
                        trackProvider2 = TrackProvider.EMPTY;
                    }
                } else {
                    // Mode 1 probes each quality in nu0.m and keeps only those whose profiles
                    // contain at least one video profile; the linked map keeps probing order, and
                    // the tree map indexes qualities by default video resolution.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    TreeMap treeMap = new TreeMap(new SizeComparator((byte) 0, false));
                    nu0 quality = nu0.e;
                    for (nu0 constantQuality : new ArrayList<nu0>(nu0.m)) {
                        AutoPageUi.requireTrueOrFail("Currently only support ConstantQuality", constantQuality instanceof nu0);
                        ItemSource2 profiles = trackProvider2.profilesFor(constantQuality.a(sourceMode));
                        if (profiles == null) {
                            continue;
                        }
                        CrashReporting.debug("CapabilitiesByQuality", "profiles = " + profiles);
                        List videos = profiles.getItems();
                        final ResolvedProfiles videoResolvedProfiles;
                        // A quality with no video profiles yields null here; it is only logged and
                        // never added to the maps.
                        if (videos.isEmpty()) {
                            videoResolvedProfiles = null;
                        } else {
                            int recommendedFileFormat = profiles.getCount();
                            int defaultDurationSeconds = profiles.getSize();
                            List audios = profiles.getEntries();
                            videos = profiles.getItems();
                            AutoPageUi.requireTrueMessage(!videos.isEmpty(), "Should contain at least one VideoProfile.");
                            // The first video profile becomes the video default, and the first
                            // audio profile, or null when there is none, becomes the audio
                            // default.
                            final VideoFormat defaultVideoProfile = (VideoFormat) videos.get(0);
                            final AudioFormat2 defaultAudioProfile = !audios.isEmpty() ? (AudioFormat2) audios.get(0) : null;
                            videoResolvedProfiles = new ResolvedProfiles(recommendedFileFormat, defaultDurationSeconds, Collections.unmodifiableList(new ArrayList(audios)),
                                    Collections.unmodifiableList(new ArrayList(videos)), defaultAudioProfile, defaultVideoProfile);
                        }
                        if (videoResolvedProfiles == null) {
                            CrashReporting.warn("CapabilitiesByQuality", "EncoderProfiles of quality " + constantQuality + " has no video validated profiles.");
                        } else {
                            treeMap.put(videoResolvedProfiles.defaultVideo.resolution(), constantQuality);
                            linkedHashMap.put(constantQuality, videoResolvedProfiles);
                        }
                    }
                    if (linkedHashMap.isEmpty()) {
                        CrashReporting.info("CapabilitiesByQuality", "No supported EncoderProfiles");
                    } else {
                        final ArrayDeque arrayDeque = new ArrayDeque(linkedHashMap.values());
                        final ResolvedProfiles profile = (ResolvedProfiles) arrayDeque.peekFirst();
                        final ResolvedProfiles profile2 = (ResolvedProfiles) arrayDeque.peekLast();
                    }
                    ArrayList supportedQualities = new ArrayList(linkedHashMap.keySet());
                    // With no supported quality, the provider is replaced by one built from the
                    // three listed qualities and the encoder info factory.
                    if (supportedQualities.isEmpty()) {
                        CrashReporting.warn("EncoderProfilesResolver", "Camera EncoderProfilesProvider doesn't contain any supported Quality.");
                        trackProvider2 = new yt3(provider, so2.o(new nu0[]{nu0.g, nu0.f, nu0.e}), encoderInfoFactory);
                    }
                    ItemList itemList = EncoderDefaults.DEFAULT;
                    itemList.getClass();
                    // The final provider is layered: a filter over the profiles, a resolver over
                    // that, an optional second filter with the encoder info factory, and a
                    // compatibility wrapper outermost.
                    FilteredTrackProvider filtered = new FilteredTrackProvider(provider, trackProvider2, itemList);
                    ResolvedTrackProvider resolved = new ResolvedTrackProvider(filtered, itemList);
                    TrackProvider trackProvider4 = resolved;
                    Set set = provider.features();
                    set.getClass();
                    Iterable features = set;
                    boolean hasMatch = false;
                    // An empty feature collection skips the scan; otherwise the first entry with
                    // category 3 and code 10 enables the second filter.
                    if (!((features instanceof Collection) && ((Collection) features).isEmpty())) {
                        for (Object element : features) {
                            if (((FeatureEntry) element).category == 3 && ((FeatureEntry) element).code == 10) {
                                hasMatch = true;
                                break;
                            }
                        }
                    }


                    if (hasMatch) {
                        trackProvider4 = new FilteredTrackProvider(resolved, encoderInfoFactory);
                    }
                    trackProvider2 = new CompatTrackProvider(provider, trackProvider4, itemList);
                }
                // Both modes end here, pairing the chosen provider with the source mode and the
                // provider's features.
                return new RangeIndex(trackProvider2, sourceMode, Objects.requireNonNull(provider.features()));
            case 4:
                int elementsCount = this.index;
                String serialName = (String) this.receiver;
                EnumSerialDescriptor enumDescriptor = (EnumSerialDescriptor) this.argument;
                // Builds one entry descriptor per element, named as serial name, dot, element
                // name: "Color" with elements RED and BLUE gives "Color.RED" and "Color.BLUE".
                // index must not exceed elementNames.length.
                TypeDescriptor[] kClassArr = new TypeDescriptor[elementsCount];
                for (int i = 0; i < elementsCount; i++) {
                    kClassArr[i] = DescriptorBuilders.build(new StringBuilder(serialName).append('.').append(enumDescriptor.elementNames[i]).toString(), DescriptorKinds.ENTRY, new TypeDescriptor[0]);
                }
                return kClassArr;
            case 5:
                StreamConnection http2Connection = (StreamConnection) this.receiver;
                int stream = this.index;
                StreamErrorCode errorCode2 = (StreamErrorCode) this.argument;
                try {
                    // keeps the IOException handler below reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    // Any IOException while writing the reset closes the whole connection with
                    // PROTOCOL_ERROR as both codes, passing the exception along.
                    http2Connection.writer.resetStream(stream, errorCode2);
                } catch (IOException e) {
                    StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                    http2Connection.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 6:
                position = this.index;
                // index is handed to the task as its position.
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumSelectionTask((AlbumSelectionState) this.argument, position, null, (byte) 18));
                return Unit.INSTANCE;
            case 7:
                ((Function2) this.receiver).invoke(this.index, (ChoiceItem) this.argument);
                return Unit.INSTANCE;
            case 9:
                EditorStateHolder editorStateHolder = (EditorStateHolder) this.receiver;
                position = this.index;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.argument;
                // The selection is stored before the scroll is launched, so the state changes at
                // once and the scroll follows asynchronously.
                editorStateHolder.selectedType.setIntValue(position);
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateScrollToItemLambda(editorStateHolder, position, null, (byte) 2));
                return Unit.INSTANCE;
            case 10:
                position = this.index;
                Function2 invoker = (Function2) this.receiver;
                aie argument = (aie) this.argument;
                // Notifies only on change: with state 2, position 2 does nothing, while position 3
                // sets the state to 3 and calls the callback with 3 and TRUE.
                if (position != argument.getIntValue()) {
                    argument.setIntValue(position);
                    invoker.invoke(position, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 11:
                // index is handed to the task as its position.
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexedSelectionTask((SelectionTarget) this.argument, this.index, null, (byte) 7));
                return Unit.INSTANCE;
            default:
                UnlockManager unlockManager = (UnlockManager) this.receiver;
                position = this.index;
                Function0 factory2 = (Function0) this.argument;
                UnlockDataHolder unlockDataHolder = unlockManager.getUnlockState();
                unlockDataHolder.getClass();
                // The static usage flag is set and the reward for this position is counted before
                // the callback runs.
                RewardStats.recordFeatureUsage = 1;
                unlockDataHolder.dataMap.incrementVideoReward(position);
                factory2.invoke();
                return Unit.INSTANCE;
        }
    }
}
