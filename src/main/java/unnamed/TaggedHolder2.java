/*
 * Packs many small, unrelated roles into one object: a byte kind picks the role, and two untyped
 * slots, primary and secondary, hold that role's collaborators, which are cast at each use.
 * Constructors fix kind and fill the slots, either from their arguments or, in the byte-only
 * constructor, with fresh defaults per kind. get, onSuccess, onFailure and toString branch on
 * kind. The other methods assume the slots hold one role's types, and any other non-null type
 * fails with a ClassCastException. The roles include drawing a pouch-removal shader, bilinear
 * sampling of an RGBA raster, persisting installation data as JSON, seeking in an MPEG-PS stream,
 * camera request callbacks, password verification and bottom-sheet inset handling.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.activity.ComponentActivity;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.database.bean.MuscleBean;
import com.ralbenex.usercenter.databinding.FragmentVerifyPasswordBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalnero.removal.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.SimpleTimeZone;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;
import android.hardware.camera2.CaptureRequest;
import androidx.annotation.ContentView;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.datastore.core.DataStore;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TaggedHolder2 implements RequestMapper, CancellableTask2, ObjectProvider, Mapper2, Provider6, TimestampSeeker, StatementBinder, InsetsListener, DialogHandle, ResultCallback, ModeChangeListener {
    /**
     * Role tag set once by each constructor; the switching methods read it, so it must match what
     * was put into primary and secondary.
     */
    public final byte kind;
    /**
     * First collaborator slot, typed by kind; for kind 11 getPersistedInstallationFile also uses
     * it as a lazily filled File cache.
     */
    public Object primary;
    /**
     * Second collaborator slot, likewise typed by kind; for kind 13 it holds the BitReader shared
     * by findSeekPosition and writeHeader.
     */
    public Object secondary;

    @Override
    public void writeHeader() {
        // Re-points the BitReader made by the MediaClock constructor at Strings2.defaultBytes over
        // its full length, replacing whatever window the last seek search loaded.
        BitReader reader = (BitReader) secondary;
        byte[] bytes = Strings2.defaultBytes;
        reader.wrap(bytes.length, bytes);
    }

    @Override
    public boolean isVisible() {
        // Used by kind 25, whose primary is the DialogController built in the byte constructor;
        // visibility, content, show, dismiss and bind all delegate to it.
        return ((DialogController) primary).isVisible();
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    public static void renderPouchRemoval(TaggedHolder2 holder, Texture2 target, Texture2 source, Texture2 pouchMask, Texture2 blurred, Points points, float pouchIntensity, float foldIntensity) {
        // The getClass calls throw NullPointerException early if the holder, mask, blurred texture
        // or points are null.
        holder.getClass();
        pouchMask.getClass();
        blurred.getClass();
        points.getClass();
        // Both intensities must lie in [0, 1]. The abs test rejects infinities, and NaN fails
        // every comparison, so a pouchIntensity of 1.2 or NaN skips drawing and falls through to
        // the failure report below.
        if (Math.abs(pouchIntensity) <= Float.MAX_VALUE && 0.0f <= pouchIntensity && pouchIntensity <= 1.0f && Math.abs(foldIntensity) <= Float.MAX_VALUE && 0.0f <= foldIntensity && foldIntensity <= 1.0f) {
            // Expects a kind 3 holder: secondary is the ShaderProgram and primary is the
            // Allocator3 later passed to draw. The program is begun before any texture or uniform
            // is set on it.
            ShaderProgram program = (ShaderProgram) holder.secondary;
            program.begin();
            // Texture and uniform names must match those declared in the shader; the three
            // textures are the source image, the pouch mask and the blurred input.
            program.setTexture("tex", source);
            program.setTexture("tex_fold_pouchmask_SHADER0", pouchMask);
            program.setTexture("tex_inputCombineBlur_SHADER0", blurred);
            program.setFloat(0.0f, "enableWarpAntiAlias");
            program.setMatrix2("ar_mat", 1f, 0f, 0f, 1f);
            program.setFloat(1.0f, "use_stf2");
            final float[] point73 = (float[]) points.point73;
            GlConstantSet constants = GlConstants.instance;
            // 35664 and 35666 are type codes passed to setUniformArray together with each float
            // array taken from points.
            program.setUniformArray(35664, "remove_pouch_nasolabial_point73_SHADER0", point73);
            program.setUniformArray(35664, "remove_pouch_nasolabial_point74_SHADER0", (float[]) points.point74);
            program.setFloat(points.coreSize, "coreSize_SHADER0");
            program.setUniformArray(35666, "arrfloat4_sampleDirs_SHADER0", (float[]) points.sampleDirs);
            // Pitch, side and face-processor switches are fixed at 0 and the offset degree at 1,
            // so only the two intensities and the point data vary per call.
            program.setFloat(0.0f, "remove_pouch_nasolabial_pitch_SHADER0");
            program.setFloat(1.0f, "remove_pouch_nasolabial_offset_degree_SHADER0");
            program.setFloat(0.0f, "remove_pouch_nasolabial_left_or_right_SHADER0");
            program.setFloat(0.0f, "remove_pouch_nasolabial_faceprocessor_SHADER0");
            program.setFloat(pouchIntensity, "intensity_pouch_v2_SHADER0");
            program.setFloat(foldIntensity, "intensity_fold_v2_SHADER0");
            // Draws over the full source width and height into target at offset zero.
            GlRenderContext.draw((Allocator3) holder.primary, program, target, -0, -0, source.width, source.height);
            return;
        }
        // Reached only when an intensity fails the range check; nothing is drawn on this path.
        LogUtils.illegalArgument("Failed requirement.");
    }

    public void writePersistedInstallation(PersistedInstallationEntry persistedInstallationEntry) {
        try {
            // Serialises each entry field under the keys that readPersistedInstallation looks up.
            // Status goes through ProtoMethods.ordinalOf, so that valuesOf(5)[status] recovers it
            // on read.
            JSONObject json = new JSONObject();
            json.put("Fid", persistedInstallationEntry.firebaseInstallationId);
            json.put("Status", ProtoMethods.ordinalOf(persistedInstallationEntry.registrationStatus));
            json.put("AuthToken", persistedInstallationEntry.authToken);
            json.put("RefreshToken", persistedInstallationEntry.refreshToken);
            json.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs);
            json.put("FisError", persistedInstallationEntry.fisError);
            // For kind 11, secondary supplies the Context and the persistence key; ensureAlive is
            // called before each use of its context.
            Enums persistedInstallationFile = (Enums) secondary;
            persistedInstallationFile.ensureAlive();
            // The JSON is written in full to a temp file in the files directory and only then
            // renamed over the target, so the target is replaced only after the text is complete.
            File f = File.createTempFile("PersistedInstallation", "tmp", persistedInstallationFile.context.getFilesDir());
            try (FileOutputStream output = new FileOutputStream(f)) {
                output.write(json.toString().getBytes("UTF-8"));
            }
            // Rename the temp file to the installation file.
            if (!f.renameTo(getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    @Override
    public ClassData createCall(ClassIdentifier classId) {
        classId.getClass();
        Binding binding = (Binding) primary;
        ClassDataResolver resolver = (ClassDataResolver) secondary;
        ((BitmapScaler) resolver.components().config).getClass();
        // Looks the class up through the binding against MetadataVersion.current; when no class
        // file matches, null is returned without reading any class data.
        ClassFileKey classFile = GeometryUtils.findClass(binding, classId, MetadataVersion.current);
        if (classFile == null) {
            return null;
        }
        ClassIds.of(classFile.source).equals(classId);
        return resolver.readClassData(classFile);
    }

    @Override
    public ContentView getContentView() {
        return ((DialogController) primary).content;
    }

    @Override
    public Object apply(final Object value) {
        // Maps the value through the Mapper2 in secondary and rejects a null result. It then wraps
        // the result in a ModelPipeline whose Callbacks keep the ChainBinder from primary and the
        // original input value.
        final Object mapped = ((Mapper2) secondary).apply(value);
        Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
        final Subscribable source = (Subscribable) mapped;
        return new ModelPipeline(source, new Callbacks((ChainBinder) primary, value, (byte) 7), (byte) 3);
    }

    // Bilinear interpolation of one channel around the pixel centers; NaN outside the image
    public double sampleBilinear(Vec2 uv, int channel) {
        uv.getClass();
        // Shifts by half a pixel so that integer coordinates fall between pixel centers. For
        // example, uv (10.75, 4.5) gives d 10.25, so xMin is 10 with fraction 0.25, and d2 4.0, so
        // yMin is 4 with fraction 0.
        double d = uv.x - 0.5d;
        int xMin = (int) Math.floor(d);
        double d2 = uv.y - 0.5d;
        int yMin = (int) Math.floor(d2);
        PixelRect image = (PixelRect) primary;
        // Right and bottom bounds are exclusive: all four neighbours, xMin to xMin+1 and yMin to
        // yMin+1, must lie inside the PixelRect in primary, otherwise the result is NaN.
        if (xMin >= image.left) {
            int i = xMin + 1;
            if (i < image.right && yMin >= image.top) {
                int i2 = yMin + 1;
                if (i2 < image.bottom) {
                    double d3 = d - xMin;
                    double d4 = d2 - yMin;
                    double sample1 = sampleChannel(this, channel, xMin, yMin);
                    double d5 = 1.0d - d3;
                    // Blends along x within each row, then along y. In the example above the lower
                    // row has weight 0, giving 0.75 times pixel (10,4) plus 0.25 times pixel
                    // (11,4). A corner that sampleChannel marks NaN makes the whole result NaN
                    // even at weight 0, because NaN times 0 is NaN.
                    double d6 = (1.0d - d4) * (sampleChannel(this, channel, i, yMin) * d3 + sample1 * d5);
                    double sample4 = sampleChannel(this, channel, xMin, i2) * d5;
                    return (sampleChannel(this, channel, i, i2) * d3 + sample4) * d4 + d6;
                }
            }
        }
        return Double.NaN;
    }

    /**
     * Argument order is reversed compared with the three-argument constructor: obj goes to
     * secondary and obj2 to primary, and the boolean is not stored.
     */
    public TaggedHolder2(Object obj, Object obj2, boolean z, byte b) {
        this.kind = b;
        this.secondary = obj;
        this.primary = obj2;
    }

    public static final double sampleChannel(TaggedHolder2 holder, int channel, int x, int y) {
        OffsetApplier applier = (OffsetApplier) holder.secondary;
        // Each pixel is four bytes with alpha at offset 3, located by the OffsetApplier in
        // secondary; channel is an offset from 0 to 3 within that pixel. Alpha below 240 of 255
        // yields NaN, which sampleBilinear passes on.
        int pixelIndex = applier.pixelIndex(x, y);
        byte[] pixels = ((RasterImage) applier.image).pixels;
        // Check alpha for validity
        if ((pixels[pixelIndex + 3] & 0xFF) < 240) {
            return Double.NaN;
        }
        // Return single channel
        return pixels[pixelIndex + channel] & 0xFF;
    }

    @Override
    public void onClose() {
    }

    public TaggedHolder2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    public TaggedHolder2(byte kind) {
        this.kind = kind;
        // Fills the slots with fresh defaults for roles built without arguments. Kind 14 leaves
        // both null; 16 and 21 get two empty LinkedHashMaps or ArrayLists; 22 looks up two camera
        // quirks; 25 gets a DialogController and an empty-string Compose state; 26 gets a
        // TaggedObject and a CapacityBuffer of 16. Any other kind gets two empty BeautyConfigMaps,
        // which is what toString reads for kind 8.
        switch (kind) {
            case 14:
                return;
            case 16:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 21:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            case 22:
                this.primary = (ImageCaptureFailedForSpecificCombinationQuirk) QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.secondary = (PreviewGreenTintQuirk) QuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
                return;
            case 25: {
                DialogConfig config = DialogStatics.instance;
                TooltipStyle style = TooltipComposables.defaultStyle;
                this.primary = new DialogController(style);
                this.secondary = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                return;
            }
            case 26:
                this.primary = new TaggedObject((byte) 10);
                this.secondary = new CapacityBuffer(16);
                return;
            default:
                this.primary = new BeautyConfigMap((byte) 0);
                this.secondary = new BeautyConfigMap((byte) 0);
                return;
        }
    }

    public TaggedHolder2(Object b) {
        kind = 20;
        this.primary = b;
        // Kind 20 stores the constructing thread, so secondary reflects the thread that created
        // the holder, not any thread that later uses it.
        this.secondary = Thread.currentThread();
    }

    @Override
    public Object get() {
        // Each call builds a new object from the providers in the slots, and nothing is cached.
        // Kinds 4 and 12 pair a Context from primary with a provided dependency. Kind 17 composes
        // fresh handlers with a provided ModelSource and keeps the secondary provider itself. Any
        // other kind combines a provided DataStore with a SharedComponent.
        switch (kind) {
            case 4: {
                Context context = (Context) ((ContextHolder) this.primary).value;
                ServiceConfig config = (ServiceConfig) ((DependencyProvider) this.secondary).get();
                return new ContextBoundService(context, config);
            }
            case 12: {
                Context context = (Context) ((AppContextHolder) this.primary).value;
                SharedComponent component = (SharedComponent) ((Provider6) this.secondary).get();
                return new ContextComponent(context, component);
            }
            case 17: {
                PrimaryHandler primaryHandler = new PrimaryHandler((byte) 13);
                SecondaryHandler secondaryHandler = new SecondaryHandler((byte) 12);
                Object source = ((ObjectProvider) this.primary).get();
                ObjectProvider provider = (ObjectProvider) this.secondary;
                ModelSource modelSource = (ModelSource) source;
                DefaultsRegistry defaults = DefaultsRegistry.standard;
                return new ComposedService(primaryHandler, secondaryHandler, defaults, modelSource, provider);
            }
            default: {
                DataStore store = (DataStore) ((Provider6) this.primary).get();
                SharedComponent component = (SharedComponent) ((Provider6) this.secondary).get();
                return new StoreService(store, component);
            }
        }
    }

    public TaggedHolder2(MediaClock mediaClock) {
        kind = 13;
        this.primary = mediaClock;
        // Kind 13: this BitReader is a scratch buffer that each seek search resizes and refills.
        this.secondary = new BitReader();
    }

    // Scans MPEG-PS pack headers (start code 442) around the current position for the target timestamp
    @Override
    public RangeValue findSeekPosition(DataSource3 input, long targetTimestamp) {
        long position = input.getPosition();
        // Looks at most 20000 bytes ahead of the current position, and fewer near the end of
        // input; the bytes are loaded with peekFully into the reader's array starting at index 0.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        BitReader reader = (BitReader) this.secondary;
        reader.resize(bytesToSearch);
        input.peekFully(0, bytesToSearch, reader.data);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // -9223372036854775807 serves throughout as the no-timestamp marker, both for
        // lastTimestamp and for what readScrTimestamp can return.
        long lastTimestamp = -9223372036854775807L;
        // Slides forward one byte at a time until a 4-byte word equals the pack start code.
        while (reader.bytesLeft() >= 4) {
            byte[] data = reader.data;
            if (ByteReads.readIntAt(reader.position, data) != 442) {
                reader.skip(1);
                continue;
            }
            reader.skip(4);
            long scrTimestamp = PackHeaderReader.readScrTimestamp(reader);
            if (scrTimestamp != -9223372036854775807L) {
                // Raw SCR values are mapped through the MediaClock in primary before being
                // compared with the target.
                long timestamp = ((MediaClock) this.primary).adjust(scrTimestamp);
                // Worked case with target 500000: packs at 100000 and then 700000 make the second
                // pack overshoot, so the 0-tagged result points back at the first pack's recorded
                // position. If 700000 were the very first pack seen, the -1 result would instead
                // report that timestamp with the window start.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new RangeValue(-1, timestamp, position);
                    }
                    return new RangeValue(0, -9223372036854775807L, position + lastPackStart);
                }
                lastTimestamp = timestamp;
                lastPackStart = reader.position;
                // A pack at most 100000 below the target is close enough: for example, 450000 with
                // target 500000 returns its position at once.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new RangeValue(0, -9223372036854775807L, position + lastPackStart);
                }
            }
            int limit = reader.limit;
            // Skips the rest of this pack so the byte scan resumes after it. It passes 9 header
            // bytes, stuffing whose length is the low 3 bits of the next byte, an optional 443
            // header skipped by its 16-bit length, then packets each skipped by their 16-bit
            // length. Whenever fewer bytes remain than a field needs, the reader jumps to its
            // limit, which ends the outer loop.
            skipPack: {
                if (reader.bytesLeft() < 10) {
                    reader.setPosition(limit);
                } else {
                    reader.skip(9);
                    int stuffingLength = reader.readUnsignedByte() & 7;
                    if (reader.bytesLeft() < stuffingLength) {
                        reader.setPosition(limit);
                    } else {
                        reader.skip(stuffingLength);
                        if (reader.bytesLeft() >= 4) {
                            byte[] headerData = reader.data;
                            if (ByteReads.readIntAt(reader.position, headerData) == 443) {
                                reader.skip(4);
                                int headerLength = reader.readUnsignedShort();
                                if (reader.bytesLeft() < headerLength) {
                                    reader.setPosition(limit);
                                    break skipPack;
                                }
                                reader.skip(headerLength);
                            }
                            while (reader.bytesLeft() >= 4) {
                                byte[] packetData = reader.data;
                                int startCode = ByteReads.readIntAt(reader.position, packetData);
                                // Stops at the next pack code, at 441, or at any word whose top
                                // three bytes are not 00 00 01.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                reader.skip(4);
                                if (reader.bytesLeft() < 2) {
                                    reader.setPosition(limit);
                                    break;
                                }
                                int packetLength = reader.readUnsignedShort();
                                // Clamped to the limit, so a packet length that runs past the
                                // window cannot move the reader out of range.
                                reader.setPosition(Math.min(reader.limit, reader.position + packetLength));
                            }
                        } else {
                            reader.setPosition(limit);
                        }
                    }
                }
            }
            // Records where the last skipped pack ended, for the -2 result when no pack reaches
            // the target.
            lastPackEnd = reader.position;
        }
        // Every pack seen was more than 100000 below the target, so the result is -2 with the last
        // timestamp and the end of the last pack; with no timestamp at all, notFound is returned.
        if (lastTimestamp != -9223372036854775807L) {
            return new RangeValue(-2, lastTimestamp, position + lastPackEnd);
        }
        return RangeValue.notFound;
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 23 hands the surface output to the processor of the binding in secondary and logs a
        // ProcessingException instead of propagating it. Other kinds ignore the Void result and
        // only advance the request queue of the CallbackTarget in secondary.
        switch (kind) {
            case 23: {
                SurfaceOutputHandle output = (SurfaceOutputHandle) obj;
                output.getClass();
                try {
                    if (false) {
                        throw (ProcessingException) null;
                    }
                    ((SurfaceProcessorHandle) ((ProcessorBinding) secondary).processor).onOutputSurface(output);
                } catch (ProcessingException failure) {
                    CrashReporting.error("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", failure);
                }
                return;
            }
            default: {
                Void result = (Void) obj;
                ((CallbackTarget) secondary).requestQueue.issueNextRequest();
                return;
            }
        }
    }

    public TaggedHolder2(Enums app) {
        kind = 11;
        // Kind 11 leaves primary null; getPersistedInstallationFile fills it on first use.
        this.secondary = app;
    }

    public RetryState getStateValue() {
        // Reads the value of the state created in the kind 0 constructor.
        return (RetryState) ((StateCell) this.secondary).getValue();
    }

    public TaggedHolder2(Allocator3 allocator3, ShaderProgram program) {
        kind = 3;
        program.getClass();
        this.primary = allocator3;
        this.secondary = program;
    }

    public TaggedHolder2(StateOwner owner, RetryState state) {
        kind = 0;
        this.primary = owner;
        // With structural equality, writing a RetryState equal to the current one does not count
        // as a change.
        this.secondary = SnapshotStateKt.mutableStateOf(state, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public void accept(BindTarget target) {
        // secondary holds the argument array that is bound to the statement target.
        StatementUtils.bindArguments(target, (Object[]) this.secondary);
    }

    public TaggedHolder2(ItemSource source, int[] paginationMode) {
        kind = 6;
        this.primary = ListCopies.copyOf(source);
        this.secondary = paginationMode;
    }

    // addMuscleItem (kind 5: primary the brush, secondary the muscle editor) is MuscleAreaHandler

    @Override
    public void verifyPassword(TelsaTecUserTabelDO userTabelDO) {
        FragmentVerifyPasswordBinding binding = (FragmentVerifyPasswordBinding) this.secondary;
        VerifyPasswordFragment verifyPasswordFragment = (VerifyPasswordFragment) this.primary;
        CoroutineScope coroutineScope4 = verifyPasswordFragment.scope;
        ComponentActivity activity = verifyPasswordFragment.getActivity();
        // Does nothing if the fragment has lost its activity or has no scope.
        if (activity != null && coroutineScope4 != null) {
            Editable editableText = binding.passwordInput.getEditableText();
            // Null-safe comparison: a missing Editable compares as null, which matches only a null
            // stored password. On a match, the follow-up work runs in a coroutine on the IO
            // dispatcher; on a mismatch, loading ends and showPasswordError(false) is called.
            if (Intrinsics.areEqual(editableText != null ? editableText.toString() : null, userTabelDO.getPassword())) {
                NoReplaceActionFilter dispatchers = Defaults8.instance;
                BuildersKt.launch(coroutineScope4, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineTask7(activity, userTabelDO, binding, verifyPasswordFragment, null, (byte) 18));
                return;
            }
            verifyPasswordFragment.hideLoading();
            verifyPasswordFragment.showPasswordError(false);
        }
    }

    @Override
    public void onPause() {
        VerifyPasswordFragment verifyPasswordFragment = (VerifyPasswordFragment) primary;
        // Skips a fragment with no activity; unlike onResume, this path calls
        // showPasswordError(true) without hideLoading.
        if (verifyPasswordFragment.getActivity() == null) {
            return;
        }
        verifyPasswordFragment.showPasswordError(true);
    }

    @Override
    public void onItemSaved(TelsaTecUserTabelDO itemData) {
    }

    @Override
    public void onResume() {
        VerifyPasswordFragment verifyPasswordFragment = (VerifyPasswordFragment) primary;
        if (verifyPasswordFragment.getActivity() == null) {
            return;
        }
        verifyPasswordFragment.hideLoading();
        verifyPasswordFragment.showPasswordError(true);
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        SheetInsetsCallback callback = (SheetInsetsCallback) this.primary;
        InitialPadding initialPadding = (InitialPadding) this.secondary;
        // Insets are added to the stored start, end and bottom values rather than to the view's
        // current padding, so applying the same insets twice gives the same padding.
        int start = initialPadding.start;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        InsetsImpl impl = insets.impl;
        // 519 and 32 select the inset types passed to insetsOf. The first supplies the edges used
        // for padding and margins; the second supplies only the bottom value stored in behavior.n.
        EdgeInsets systemInsets = impl.insetsOf(519);
        EdgeInsets gestureInsets = impl.insetsOf(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) callback.behavior;
        int insetTop = systemInsets.top;
        int insetRight = systemInsets.right;
        int insetLeft = systemInsets.left;
        behavior.x = insetTop;
        int isRtl;
        // Layout direction 1 is right-to-left; there the stored end value pads the left edge and
        // start pads the right.
        if (view.getLayoutDirection() == 1) {
            isRtl = 1;
        } else {
            isRtl = 0;
        }
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean applyPaddingBottom = behavior.p;
        // Example: a stored bottom of 16 and a system bottom inset of 48 give padding 64, and 48
        // is also kept in behavior.w.
        if (applyPaddingBottom) {
            paddingBottom = (behavior.w = insets.systemBottomInset()) + bottom;
        }
        if (behavior.q) {
            // RTL example: start 16, end 8 and a left inset of 24 give left padding 8 + 24 = 32;
            // in LTR it would be 16 + 24 = 40.
            paddingLeft = (isRtl != 0 ? end : start) + insetLeft;
        }
        int newPaddingRight = behavior.r ? (isRtl == 0 ? end : start) + insetRight : paddingRight;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int marginsChanged;
        // Margins copy the insets only when flags t, u and v are set. The layout params are
        // reassigned only when a margin actually differs, which avoids a layout request when
        // nothing changed.
        if (behavior.t && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft;
            marginsChanged = 1;
        } else {
            marginsChanged = 0;
        }
        if (behavior.u && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight;
            marginsChanged = 1;
        }
        if (behavior.v) {
            int topMargin = layoutParams.topMargin;
            int systemTop = systemInsets.top;
            if (topMargin != systemTop) {
                layoutParams.topMargin = systemTop;
                marginsChanged = 1;
            }
        }
        if (marginsChanged != 0) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is always kept as it is.
        view.setPadding(paddingLeft, view.getPaddingTop(), newPaddingRight, paddingBottom);
        boolean applyGestureInsets = callback.applyGestureInsets;
        if (applyGestureInsets) {
            behavior.n = gestureInsets.bottom;
        }
        // behavior.S(false) runs only when bottom padding or gesture insets were applied; the
        // insets are returned unconsumed in every case.
        if (!applyPaddingBottom && !applyGestureInsets) {
            return insets;
        }
        behavior.S(false);
        return insets;
    }

    @Override
    public void show() {
        ((DialogController) primary).show();
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Object bind(InputPolicy policy, ContinuationLambda continuation) {
        return ((DialogController) primary).bind(policy, continuation);
    }

    @Override
    public boolean shouldHandle(DialogEvent event) {
        return true;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8: {
                BeautyConfigMap metadata = (BeautyConfigMap) this.secondary;
                String expires = "";
                // Expires is parsed in RFC 1123 form with US names in GMT and reprinted with
                // Date.toString. A missing or malformed value makes parse throw, which leaves this
                // field empty while rawExpires still shows the stored text.
                try {
                    String rawExpires = (String) metadata.get("Expires");
                    DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                    format.setTimeZone(new SimpleTimeZone(0, "GMT"));
                    expires = format.parse(rawExpires).toString();
                } catch (Exception e) {
                }
                // Last-Modified is cast to Date and the other entries to String; a wrongly typed
                // entry throws ClassCastException here, outside the try.
                return TextJoiner.finish(new StringBuilder("Last-Modified:").append((Date) metadata.get("Last-Modified"))
                        .append("\nExpires:").append(expires).append("\nrawExpires:").append((String) metadata.get("Expires"))
                        .append("\nContent-MD5:").append((String) metadata.get("Content-MD5"))
                        .append("\nx-oss-object-type:").append((String) metadata.get("x-oss-object-type"))
                        .append("\nx-oss-server-side-encryption:")
                        .append((String) metadata.get("x-oss-server-side-encryption")).append("\nContent-Disposition:")
                        .append((String) metadata.get("Content-Disposition")).append("\nContent-Encoding:")
                        .append((String) metadata.get("Content-Encoding")).append("\nCache-Control:")
                        .append((String) metadata.get("Cache-Control")).append("\nETag:"), (String) metadata.get("ETag"),
                        "\n");
            }
            case 29:
                // Kind 29 prints the two insets stored by the Bounds constructor.
                return "Bounds{lower=" + (EdgeInsets) primary + " upper=" + (EdgeInsets) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public TaskResult apply() {
        // Builds a new result from the factory in primary and the argument in secondary on every
        // call.
        return ((ResultFactory) primary).create(secondary);
    }

    @Override
    public void dismiss() {
        ((DialogController) primary).dismiss();
    }

    public File getPersistedInstallationFile() {
        // Double-checked locking: the cached File in primary is read without the lock and rebuilt
        // under it only while still null.
        if (((File) (this.primary)) == null) {
            synchronized (this) {
                if (((File) (this.primary)) == null) {
                    String persistedFileName = "PersistedInstallation." + ((Enums) (this.secondary)).persistenceKey() + ".json";
                    Enums persistedInstallationFile = ((Enums) (this.secondary));
                    persistedInstallationFile.ensureAlive();
                    // The preferred location is the no-backup files directory, under a name built
                    // from the persistence key.
                    File f = new File(persistedInstallationFile.context.getNoBackupFilesDir(), persistedFileName);

                    // If nothing is there yet but a copy exists in the ordinary files directory,
                    // that copy is moved across. A failed move logs an error and returns the old
                    // file without caching it, so the next call tries the move again.
                    if (!f.exists()) {
                        Enums persistedInstallationFile2 = ((Enums) (this.secondary));
                        persistedInstallationFile2.ensureAlive();
                        File f2 = new File(persistedInstallationFile2.context.getFilesDir(), persistedFileName);

                        if (f2.exists()) {
                            // A file exists inside the directory that is visible to the user. Move
                            // it to the backup exclude folder.
                            if (!f2.renameTo(f)) {
                                Log.e(
                                        "PersistedInstallation",
                                        "Unable to move the file from back up to non back up directory",
                                        new IOException(
                                                "Unable to move the file from back up to non back up directory"));

                                // Continue to read the file from the backup directory
                                return f2;
                            }
                        }
                    }
                    // Cached even when neither file exists, so writePersistedInstallation renames
                    // its temp file into the no-backup location.
                    this.primary = f;
                }
            }
        }
        return ((File) (this.primary));
    }

    public PersistedInstallationEntry readPersistedInstallation() {
        // Reads the whole file in 16 KB chunks and then parses it. A missing file, read error or
        // invalid JSON falls back to an empty object, so every field takes its default: null
        // strings and zero numbers.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            try (FileInputStream input = new FileInputStream(getPersistedInstallationFile())) {
                while (true) {
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(output.toString());
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int baseStatus = PersistedInstallationEntry.baseStatus;
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        // The stored ordinal indexes the array from ProtoMethods.valuesOf(5); a value outside that
        // array throws ArrayIndexOutOfBoundsException, which is not caught here.
        int registrationStatus = ProtoMethods.valuesOf(5)[status];
        // A registration status of 0 ends in NullErrors.raise, and null is returned. Otherwise an
        // entry is built with expiresInSecs passed before tokenCreationEpochInSecs.
        if (registrationStatus != 0) {
            byte flags = (byte) ((byte) (setFlags | 2) | 1);
            if (flags == 3 && registrationStatus != 0) {
                return new PersistedInstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StringBuilder builder = new StringBuilder();
            if (registrationStatus == 0) {
                builder.append(" registrationStatus");
            }
            if ((flags & 1) == 0) {
                builder.append(" expiresInSecs");
            }
            if ((flags & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }
            LogUtils.illegalState(StringJoins.concat("Missing required properties:", builder));
            return null;
        }
        NullErrors.raise("Null registrationStatus");
        return null;
    }

    @Override
    public void onFailure(Throwable th) {
        switch (kind) {
            case 23: {
                int targets = ((SurfaceEdge) primary).targets;
                // Kind 23 logs a CancellationException at debug level when targets equals 2, and
                // any other failure as a warning naming the targets; nothing is rethrown.
                if (targets == 2 && th instanceof CancellationException) {
                    CrashReporting.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    CrashReporting.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(ImeCompat.describeCaptureFlags(targets)), th);
                }
                return;
            }
            default: {
                CallbackTarget target = (CallbackTarget) secondary;
                TypedHolder3 request = (TypedHolder3) primary;
                // Aborted requests are dropped here, and the queue is not advanced for them.
                if (!((CaptureRequest) request.request).aborted) {
                    // The config id comes from the tag map of the first capture config; an absent
                    // tag gives -1, and an empty config list would throw here.
                    Object tag = ((CaptureConfig) ((ArrayList) request.captureConfigs).get(0)).tagBundle.tagMap.get("CAPTURE_CONFIG_ID_KEY");
                    int captureConfigId;
                    if (tag == null) {
                        captureConfigId = -1;
                    } else {
                        captureConfigId = (Integer) tag;
                    }

                    PipelineHolder pipeline = target.pipeline;
                    ImageCaptureException imageCaptureException;
                    // Other throwables are wrapped as an ImageCaptureException with error code 2,
                    // keeping the original as the cause.
                    if (th instanceof ImageCaptureException) {
                        imageCaptureException = (ImageCaptureException) th;
                    } else {
                        imageCaptureException = new ImageCaptureException(2, "Failed to submit capture request", th);
                    }
                    RequestFailure requestFailure = new RequestFailure(captureConfigId, imageCaptureException);
                    pipeline.getClass();
                    // checkMainThread runs before the failure reaches the error consumer and
                    // before the next request is issued.
                    ThreadChecks.checkMainThread();
                    ((CaptureCallbacks) pipeline.callbacks).errorConsumer.accept(requestFailure);
                    target.requestQueue.issueNextRequest();
                }
                return;
            }
        }
    }

    @Override
    public String getName() {
        // primary holds the name string for this role.
        return (String) primary;
    }

    public TaggedHolder2(RecyclerView recyclerView) {
        kind = 15;
        this.primary = recyclerView;
        androidx.recyclerview.widget.f layoutManager = recyclerView.getLayoutManager();
        boolean isLinear = layoutManager instanceof LinearLayoutManager;
        // Only linear and staggered-grid layout managers are accepted; any other manager is
        // reported through LogUtils.illegalArgument, and the constructor then throws a
        // NullPointerException.
        if (!isLinear && !(layoutManager instanceof StaggeredGridLayoutManager)) {
            LogUtils.illegalArgument("Recycler views with custom layout managers are not supported by this adapter out of the box.Try implementing and providing an explicit 'impl' parameter to the other c'tors, or otherwise create a custom adapter subclass of your own.");
            throw null;
        }
        // Orientation 0 is LinearLayoutManager's horizontal value and selects HorizontalImpl; any
        // other value selects VerticalImpl. For the staggered grid, the value read is its field e.
        if ((isLinear ? ((LinearLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).e)
                == 0) {
            this.secondary = new HorizontalImpl(this, (byte) 2);
        } else {
            this.secondary = new VerticalImpl(this, (byte) 5);
        }
    }

    public TaggedHolder2(WindowInsetsAnimation.Bounds bounds) {
        kind = 29;
        // Kind 29 keeps the lower and upper insets of the animation bounds for toString.
        this.primary = BoundsCompat.lowerBound(bounds);
        this.secondary = BoundsCompat.upperBound(bounds);
    }
}
