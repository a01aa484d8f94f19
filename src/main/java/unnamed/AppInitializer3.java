/*
 * Implements many small interfaces in one class, with a byte kind to tell instances apart: the
 * static block creates shared instances with kinds 1 to 9, 11 and 13 to 16, plus twelve named
 * TextStyle constants. Most interface methods ignore kind and return constants. Static helpers
 * build name sets, constructor descriptors and a cache config, while instance methods convert
 * responses to bitmaps, compute a scale on packed float pairs, place items along an axis, register
 * type adapters and show a banner ad. There is no shared mutable state; both fields are final and
 * set in a constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commont.net.exception.ConverterException;
import com.zalnero.removal.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import retrofit2.Converter;

import com.google.android.gms.internal.ads.zzbwr;
import com.google.android.gms.internal.ads.zzbws;
import com.google.android.gms.internal.ads.zzbwv;

/**
 * One instance per behaviour: the byte kind picks what get() and toString() return, while most
 * other interface methods return fixed values whatever the kind. Built with a queue, kind instead
 * chooses the queue field that zzb returns: 0 returns d, 1 returns c, and any other value returns
 * b. Each is cast to the matching type on return.
 */
public final class AppInitializer3 implements e1l, IconProvider3, SizeMeasurer, ScopeFactory, ScopeHolder, Lockable, ConverterFactory, LayoutHelper, ViewFactory, DecayModel, Interpolator2, Converter, LongBinaryOp, JsonParser3, ObjectProvider, Provider6, Mapper2, ObjectPredicate {
    /**
     * Shared instances for kinds 1 to 9; none of these kinds has its own case in get() or
     * toString(), so each takes the default branches.
     */
    public static final AppInitializer3 kindOne;
    public static final AppInitializer3 kindTwo;
    public static final AppInitializer3 kindThree;
    public static final AppInitializer3 kindFour;
    public static final AppInitializer3 kindFive;
    public static final AppInitializer3 kindSix;
    public static final AppInitializer3 kindSeven;
    public static final AppInitializer3 kindEight;
    public static final AppInitializer3 kindNine;
    /**
     * The second argument is 2 for every non-modal enter constant, 1 for every non-modal exit
     * constant, 0 for NoMotion, 3 for AnimateBounds, and 6 and 5 for the modal enter and exit
     * pair.
     */
    public static final TextStyle noMotionTransition;
    public static final TextStyle animateBoundsTransition;
    public static final TextStyle enterFromLeftTransition;
    public static final TextStyle enterFromRightTransition;
    public static final TextStyle enterFromLeftDelayedTransition;
    public static final TextStyle enterFromRightDelayedTransition;
    public static final TextStyle exitToLeftTransition;
    public static final TextStyle exitToRightTransition;
    public static final TextStyle enterWithExpandTransition;
    public static final TextStyle exitWithShrinkTransition;
    public static final TextStyle enterAsModalTransition;
    public static final TextStyle exitAsModalTransition;
    /**
     * Kind 11, the one instance whose toString() returns "ReferentialEqualityPolicy".
     */
    public static final AppInitializer3 referentialEqualityPolicy;
    /**
     * Kind 13, whose toString() returns "TextFieldLineLimits.SingleLine".
     */
    public static final AppInitializer3 singleLineLimits;
    /**
     * Kinds 14 to 16 take the default branches of get() and toString().
     */
    public static final AppInitializer3 kindFourteen;
    public static final AppInitializer3 kindFifteen;
    public static final AppInitializer3 kindSixteen;
    /**
     * Read by zzb, get and toString; the values 18, 21 and 25 have cases there, but the static
     * block creates no instance with them.
     */
    public final byte kind;
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    public final eeh queue;

    static {
        kindOne = new AppInitializer3((byte) 1);
        kindTwo = new AppInitializer3((byte) 2);
        kindThree = new AppInitializer3((byte) 3);
        kindFour = new AppInitializer3((byte) 4);
        kindFive = new AppInitializer3((byte) 5);
        kindSix = new AppInitializer3((byte) 6);
        kindSeven = new AppInitializer3((byte) 7);
        kindEight = new AppInitializer3((byte) 8);
        kindNine = new AppInitializer3((byte) 9);
        noMotionTransition = new TextStyle("NoMotion", 0);
        animateBoundsTransition = new TextStyle("AnimateBounds", 3);
        enterFromLeftTransition = new TextStyle("EnterFromLeft", 2);
        enterFromRightTransition = new TextStyle("EnterFromRight", 2);
        enterFromLeftDelayedTransition = new TextStyle("EnterFromLeftDelayed", 2);
        enterFromRightDelayedTransition = new TextStyle("EnterFromRightDelayed", 2);
        exitToLeftTransition = new TextStyle("ExitToLeft", 1);
        exitToRightTransition = new TextStyle("ExitToRight", 1);
        enterWithExpandTransition = new TextStyle("EnterWithExpand", 2);
        exitWithShrinkTransition = new TextStyle("ExitWithShrink", 1);
        enterAsModalTransition = new TextStyle("EnterAsModal", 6);
        exitAsModalTransition = new TextStyle("ExitAsModal", 5);
        referentialEqualityPolicy = new AppInitializer3((byte) 11);
        singleLineLimits = new AppInitializer3((byte) 13);
        kindFourteen = new AppInitializer3((byte) 14);
        kindFifteen = new AppInitializer3((byte) 15);
        kindSixteen = new AppInitializer3((byte) 16);
    }

    public AppInitializer3(byte kind) {
        this.kind = kind;
        this.queue = null;
    }

    public AppInitializer3(eeh queue, byte kind) {
        this.kind = kind;
        this.queue = queue;
    }

    /**
     * Each branch casts the chosen field, so a field holding a different type throws
     * ClassCastException here rather than at the caller.
     */
    @Override public final Object zzb() {
        switch(this.kind) {
            case 0:
                return (zzbwr) this.queue.d;
            case 1:
                return (zzbws) this.queue.c;
            default:
                return (zzbwv) this.queue.b;
            }
    }

    /**
     * Builds one constructor descriptor per parameter-list string, in input order: "I" gives
     * "<init>(I)V" and "Ljava/lang/String;" gives "<init>(Ljava/lang/String;)V"; no arguments give
     * an empty array.
     */
    public static String[] constructorSignatures(String... localNames) {
        ArrayList<String> signatures = new ArrayList<>(localNames.length);
        for (String localName : localNames) {
            StringBuilder sb = new StringBuilder("<init>(");
            sb.append(localName);
            sb.append(")V");
            signatures.add(sb.toString());
        }
        return signatures.toArray(new String[0]);
    }

    /**
     * Ignores source and builds a new config on each call; the first argument is an expiry one
     * hour ahead, since 3600000 ms is 60 minutes, so two calls made at different times give
     * different configs.
     */
    public static CacheConfig createConfig(ConfigSource source) {
        return new CacheConfig(
                System.currentTimeMillis() + 3600000L,
                new ColorStopParser(8, (byte) 11),
                new OffloadFormatBuilder(true, false, false),
                10.0,
                1.2,
                60,
                new IncorrectFragmentation((byte) 6, false));
    }

    /**
     * Joins prefix and each name with a dot, so prefix "java/lang/Integer" with name "MAX_VALUE"
     * gives "java/lang/Integer.MAX_VALUE"; the LinkedHashSet keeps first-seen order and drops
     * repeated names.
     */
    public static LinkedHashSet<String> qualifyNames(String prefix, String... simpleNames) {
        LinkedHashSet<String> result = new LinkedHashSet<>();
        for (String name : simpleNames) {
            result.add(prefix + '.' + name);
        }
        return result;
    }

    /**
     * Puts java/lang/ in front of the type name, so "String" with "length" gives
     * {"java/lang/String.length"}; a copy of the varargs array is passed on.
     */
    public static LinkedHashSet<String> javaLangNames(String prefix, String... simpleNames) {
        return qualifyNames("java/lang/".concat(prefix), (String[]) Arrays.copyOf(simpleNames, simpleNames.length));
    }

    /**
     * Same as javaLangNames with java/util/, so "List" with "size" gives {"java/util/List.size"}.
     */
    public static LinkedHashSet<String> javaUtilNames(String prefix, String... simpleNames) {
        return qualifyNames("java/util/".concat(prefix), (String[]) Arrays.copyOf(simpleNames, simpleNames.length));
    }

    /**
     * The listener is attached at once; the returned function object holds both the view and that
     * same listener instance for the caller to use later.
     */
    @Override
    public Function0 createAttachFlow(AttachedView composeView) {
        PoolingContainerListener listener = new PoolingContainerListener(composeView, (byte) 0);
        composeView.addOnAttachStateChangeListener(listener);
        return new SwitchedAction2(composeView, listener, (byte) 26);
    }

    /**
     * Accepts only a four-element array: a length of 3, for example, throws
     * IllegalArgumentException with "Array of size 4 expected but got 3", and a non-array argument
     * fails the cast with ClassCastException.
     */
    @Override
    public Object apply(Object values) {
        int length = ((Object[]) values).length;
        if (length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + length);
        }
        Object[] objArr = (Object[]) values;
        Object obj = objArr[0];
        Object obj2 = objArr[1];
        Object obj3 = objArr[2];
        Object obj4 = objArr[3];
        throw null;
    }

    @Override
    public float getDefaultValue() {
        return 0.0f;
    }

    /**
     * Ignores json; delegates to createConfig, which ignores source as well.
     */
    @Override
    public CacheConfig parse(ConfigSource source, JSONObject json) {
        return createConfig(source);
    }

    /**
     * Image responses become a Bitmap; any other or missing content type reads the body as text
     * and throws it as the message of a ConverterException, so callers get either a Bitmap or an
     * exception.
     */
    @Override
    public Object convert(Object value) throws IOException {
        Bitmap originalBitmap;
        Response2 response = (Response2) value;
        response.getClass();
        MediaType2 contentType = response.contentType();
        // Only the major type is checked, so "image/png" and "image/jpeg" both pass; a response
        // with no content type goes to the error branch.
        String type = contentType != null ? contentType.type : null;
        if (type != null && StringUtils.startsWith(type, "image", false)) {
            byte[] decode = response.bytes();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inMutable lets callers modify the returned bitmap, and inPremultiplied keeps the
            // colour channels premultiplied by alpha.
            options.inMutable = true;
            options.inPremultiplied = true;

            originalBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
            // decodeByteArray returns null instead of throwing when the bytes cannot be decoded,
            // and this check turns that null into a ConverterException.
            if (originalBitmap == null) {
                throw new ConverterException("Unable to decode image");
            }
            // Opaque formats decode with no alpha channel; setting hasAlpha marks the bitmap as
            // possibly transparent.
            if (!originalBitmap.hasAlpha()) {
                originalBitmap.setHasAlpha(true);
            }

            return originalBitmap;
        } else {
            String string = response.string();
            ConverterException ex = new ConverterException(string);
            throw ex;
        }
    }

    /**
     * Each long packs two floats, the first in the high 32 bits and the second in the low 32. If a
     * fits inside b on both axes, the result is the pair (1, 1), meaning no scaling; otherwise
     * both halves get minScaleRatio(a, b). For example a = (200, 100) and b = (400, 300) gives (1,
     * 1).
     */
    @Override
    public long apply(long a, long b) {
        if (Float.intBitsToFloat((int) (a >> 32)) <= Float.intBitsToFloat((int) (b >> 32))
                && Float.intBitsToFloat((int) (a & 4294967295L)) <= Float.intBitsToFloat((int) (b & 4294967295L))) {
            // The mask with 4294967295L keeps the low word from sign-extending into the high word
            // when the bits of the float are negative as an int.
            long lc1 = (long) Float.floatToRawIntBits(1.0f) << 32;
            long lc2 = Float.floatToRawIntBits(1.0f) & 4294967295L;
            return lc1 | lc2;
        }
        float scale = InteropUtils.minScaleRatio(a, b);
        long lc3 = (long) Float.floatToRawIntBits(scale) << 32;
        long lc4 = Float.floatToRawIntBits(scale) & 4294967295L;
        return lc3 | lc4;
    }

    /**
     * Returns 0 for any input; start, stop and fraction are not read.
     */
    @Override
    public float mapFloat(float start, float stop, long fraction) {
        return 0.0f;
    }

    /**
     * Right-to-left layouts pass true as the last argument to Alignment.place and left-to-right
     * layouts pass false; positions are written into outPositions, and density is not read.
     */
    @Override
    public void arrange(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            Alignment.place(totalSize, sizes, outPositions, false);
        } else {
            Alignment.place(totalSize, sizes, outPositions, true);
        }
    }

    /**
     * Kind 25 creates a new single-thread executor on every call, so each call starts a separate
     * thread pool; every other kind returns the shared TimestampProvider.INSTANCE.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 25:
                return new ExecutorHolder(Executors.newSingleThreadExecutor());
            default:
                return TimestampProvider.INSTANCE;
        }
    }

    /**
     * Form with no layout direction: always places items as in the left-to-right case.
     */
    @Override
    public void arrange(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        Alignment.place(totalSize, sizes, outPositions, false);
    }

    /**
     * Pairs each listed class with a singleton adapter INSTANCE on factory, one call per class;
     * adapter names do not always match their class (EditPanels gets FailingConverter, PathNode
     * gets VmhRegistrar3), so check each pairing when editing.
     */
    public void registerConverters(TypeAdapterFactory factory) {
        factory.withAdapter(TripleHolder.class, TripleHolderAdapter.INSTANCE);
        factory.withAdapter(FlowConfig.class, FlowConfigAdapter.INSTANCE);
        factory.withAdapter(AdSignalUtils.class, AdSignalUtilsAdapter.INSTANCE);
        factory.withAdapter(AppSearchUtils.class, AppSearchUtilsAdapter.INSTANCE);
        factory.withAdapter(SearchBundle.class, SearchBundleAdapter.INSTANCE);
        factory.withAdapter(ComposeSqlUtils.class, ComposeSqlUtilsAdapter.INSTANCE);
        factory.withAdapter(UiHelpers.class, UiHelpersAdapter.INSTANCE);
        factory.withAdapter(JobAndXmlHelpers.class, ClassRegistration.INSTANCE);
        factory.withAdapter(TextBlock.class, TextBlockAdapter.INSTANCE);
        factory.withAdapter(FlowState.class, FlowStateAdapter.INSTANCE);
        factory.withAdapter(ParcelWriter2.class, SerializerHolder4.INSTANCE);
        factory.withAdapter(ColorHolder.class, ColorHolderAdapter.INSTANCE);
        factory.withAdapter(ComposeSearchScreensKt.class, ComposeSearchScreensKtAdapter.INSTANCE);
        factory.withAdapter(ComposeViewUtils.class, ComposeViewUtilsAdapter.INSTANCE);
        factory.withAdapter(EditPanels.class, FailingConverter.INSTANCE);
        factory.withAdapter(ComposeSlotUtils.class, ComposeSlotUtilsAdapter.INSTANCE);
        factory.withAdapter(ComposeWidgets.class, ComposeWidgetsAdapter.INSTANCE);
        factory.withAdapter(PathNode.class, VmhRegistrar3.INSTANCE);
        factory.withAdapter(ShapeNode.class, ShapeNodeAdapter.INSTANCE);
        factory.withAdapter(ProgressNode.class, ObjectTypeGuard.INSTANCE);
        factory.withAdapter(AdUrlHelper.class, AdUrlHelperAdapter.INSTANCE);
        factory.withAdapter(HitTest.class, ClassCastAdapter.INSTANCE);
        factory.withAdapter(ColorFactory.class, ColorFactoryAdapter.INSTANCE);
        factory.withAdapter(PixelBuffer.class, ThrowingConsumer2.INSTANCE);
        factory.withAdapter(SearchImageKt.class, SearchImageKtAdapter.INSTANCE);
        factory.withAdapter(FrameHolder.class, FrameHolderAdapter.INSTANCE);
        factory.withAdapter(ImageFixComposables.class, SchemaRegistrar2.INSTANCE);
        factory.withAdapter(LayerNode.class, LayerNodeAdapter.INSTANCE);
        factory.withAdapter(Launcher.class, NullSafeInvoker.INSTANCE);
        factory.withAdapter(TextSpanNode.class, TextSpanNodeAdapter.INSTANCE);
        factory.withAdapter(ListNode.class, ListNodeAdapter.INSTANCE);
        factory.withAdapter(CanvasNode.class, CanvasNodeAdapter.INSTANCE);
        factory.withAdapter(XmlNode.class, NestedSchemaRegistrar.INSTANCE);
        factory.withAdapter(BitmapNode.class, VmhFieldSetter.INSTANCE);
        factory.withAdapter(RangeNode.class, RangeNodeAdapter.INSTANCE);
        factory.withAdapter(MetaNode.class, VmhSchema.INSTANCE);
        factory.withAdapter(ViewNameResolver.class, ViewNameResolverAdapter.INSTANCE);
        factory.withAdapter(ComposeDialogs.class, NullGuardCallback.INSTANCE);
        factory.withAdapter(GeometryUtils.class, GeometryUtilsAdapter.INSTANCE);
        factory.withAdapter(ThreadNode.class, ThreadNodeAdapter.INSTANCE);
        factory.withAdapter(CursorNode.class, NullSafeAdapter.INSTANCE);
        factory.withAdapter(TextFieldLayout.class, PropertyMapper.INSTANCE);
        factory.withAdapter(ComparePanels.class, ComparePanelsAdapter.INSTANCE);
        factory.withAdapter(EmptySerializers.class, NullRejectingWriter.INSTANCE);
        factory.withAdapter(ProductListKt.class, ProductListKtAdapter.INSTANCE);
        factory.withAdapter(NavUtils.class, NavUtilsAdapter.INSTANCE);
        factory.withAdapter(PathHolder.class, VmhEncoder.INSTANCE);
        factory.withAdapter(CoroutineSingletons.class, CoroutineSingletonsAdapter.INSTANCE);
        factory.withAdapter(FunctionLauncher.class, FunctionLauncherAdapter.INSTANCE);
        factory.withAdapter(RuntimeUtils.class, RuntimeUtilsAdapter.INSTANCE);
        factory.withAdapter(SignalNode.class, SignalNodeAdapter.INSTANCE);
        factory.withAdapter(StreamNode.class, StreamNodeAdapter.INSTANCE);
        factory.withAdapter(ViewNode.class, VmhRegistrar2.INSTANCE);
        factory.withAdapter(TextNode.class, TextNodeAdapter.INSTANCE);
        factory.withAdapter(ImageNode.class, VmhCheck.INSTANCE);
        factory.withAdapter(RxPlugins.class, RxPluginsAdapter.INSTANCE);
        factory.withAdapter(TextureUtils.class, TextureUtilsAdapter.INSTANCE);
        factory.withAdapter(ComposeUtils7.class, ComposeUtils7Adapter.INSTANCE);
        factory.withAdapter(Bits.class, BitsAdapter.INSTANCE);
        factory.withAdapter(Closeables.class, CloseablesAdapter.INSTANCE);
        factory.withAdapter(CodecUtils.class, CodecUtilsAdapter.INSTANCE);
        factory.withAdapter(CameraHolder.class, ReflectiveFieldWriter.INSTANCE);
        factory.withAdapter(ImageFixRenderer.class, VmhValidator.INSTANCE);
        factory.withAdapter(ClipModifiers.class, VmhRegistrar.INSTANCE);
        factory.withAdapter(SettingsComposables.class, VmhRegistrar4.INSTANCE);
        factory.withAdapter(ToolbarNode.class, ToolbarNodeAdapter.INSTANCE);
        factory.withAdapter(BeautyPanelKt.class, BeautyPanelKtAdapter.INSTANCE);
        factory.withAdapter(QueueDrainObserver.class, QueueDrainObserverAdapter.INSTANCE);
        factory.withAdapter(BeautyPanelUi.class, BeautyPanelUiAdapter.INSTANCE);
        factory.withAdapter(FilterNode.class, VmhFieldMapper.INSTANCE);
        factory.withAdapter(BeautyPanel.class, BeautyPanelAdapter.INSTANCE);
        factory.withAdapter(UiComponents.class, UiComponentsAdapter.INSTANCE);
        factory.withAdapter(AdjustmentUtils.class, AdjustmentUtilsAdapter.INSTANCE);
        factory.withAdapter(HairStyleComposablesKt.class, HairStyleComposablesKtAdapter.INSTANCE);
        factory.withAdapter(ObserverHelper.class, FallbackAcceptor.INSTANCE);
        factory.withAdapter(ImageSegmentUtils.class, ImageSegmentUtilsAdapter.INSTANCE);
        factory.withAdapter(PuzzleScreens.class, ParcelRegistrar.INSTANCE);
        factory.withAdapter(EditorUtils.class, EditorUtilsAdapter.INSTANCE);
        factory.withAdapter(ViewHelpers.class, SchemaRegistrar3.INSTANCE);
        factory.withAdapter(HairComposables2.class, HairComposables2Adapter.INSTANCE);
        factory.withAdapter(CropComposables.class, CropComposablesAdapter.INSTANCE);
        factory.withAdapter(CropHolder.class, CropHolderAdapter.INSTANCE);
        factory.withAdapter(ComposeCropScreens.class, ComposeCropScreensAdapter.INSTANCE);
        factory.withAdapter(ImageHolder.class, UnreachableHandler.INSTANCE);
        factory.withAdapter(SettingsHolder.class, SettingsHolderAdapter.INSTANCE);
        factory.withAdapter(SizeCardUi.class, ClassHierarchyRegistry.INSTANCE);
        factory.withAdapter(LifecycleScopes.class, LifecycleScopesAdapter.INSTANCE);
        factory.withAdapter(Futures.class, FuturesAdapter.INSTANCE);
        factory.withAdapter(ShapeHolder.class, ShapeHolderAdapter.INSTANCE);
        factory.withAdapter(KeyParams.class, ThrowingPairHandler.INSTANCE);
        factory.withAdapter(LineEraseUi.class, LineEraseUiAdapter.INSTANCE);
        factory.withAdapter(StatementUtils.class, StatementUtilsAdapter.INSTANCE);
        factory.withAdapter(Preconditions4.class, Preconditions4Adapter.INSTANCE);
        factory.withAdapter(TokenHolder.class, TokenHolderAdapter.INSTANCE);
        factory.withAdapter(ValueHolder.class, ValueCaster.INSTANCE);
        factory.withAdapter(ContentHolder.class, NullRejectingSingleWriter.INSTANCE);
        factory.withAdapter(JsonErrorKt.class, MetaRegistrar.INSTANCE);
        factory.withAdapter(FontHolder.class, FontHolderAdapter.INSTANCE);
        factory.withAdapter(ResourceHolder.class, ReflectionFieldSetter.INSTANCE);
        factory.withAdapter(ClickHolder.class, NullRejectingConsumer2.INSTANCE);
        factory.withAdapter(CollectionUtils.class, CollectionUtilsAdapter.INSTANCE);
        factory.withAdapter(CodeRingDetector.class, CodeRingDetectorAdapter.INSTANCE);
        factory.withAdapter(CoroutineUtils.class, VmhCastRule.INSTANCE);
        factory.withAdapter(ScaleHolder.class, ScaleHolderAdapter.INSTANCE);
        factory.withAdapter(MapTileUtils.class, MapTileUtilsAdapter.INSTANCE);
        factory.withAdapter(MiscUtils2.class, VmhDescriptorBinder.INSTANCE);
        factory.withAdapter(FlowDispatchers.class, NullSafeConverter.INSTANCE);
        factory.withAdapter(SerializableState.class, VmhNestedCastRule.INSTANCE);
        factory.withAdapter(SqlUtil.class, SqlUtilAdapter.INSTANCE);
        factory.withAdapter(ColorSpaceUtils.class, VmhSerializer.INSTANCE);
        factory.withAdapter(ColorPickerHolder.class, ColorPickerHolderAdapter.INSTANCE);
        factory.withAdapter(ColorPickerUi.class, ColorPickerUiAdapter.INSTANCE);
        factory.withAdapter(QueueDrainHelper.class, CastingConsumer2.INSTANCE);
        factory.withAdapter(GuideScreens.class, GuideScreensAdapter.INSTANCE);
        factory.withAdapter(LayoutUtils.class, LayoutUtilsAdapter.INSTANCE);
        factory.withAdapter(PuzzleComposeKt.class, PuzzleComposeKtAdapter.INSTANCE);
        factory.withAdapter(DragGestures.class, DescriptorWriter.INSTANCE);
        factory.withAdapter(LocalsKt.class, LocalsKtAdapter.INSTANCE);
        factory.withAdapter(PlacementHolder.class, PlacementHolderAdapter.INSTANCE);
        factory.withAdapter(HairComposablesKt.class, NestedVmhSchema.INSTANCE);
        factory.withAdapter(ShapePaths.class, ShapePathsAdapter.INSTANCE);
        factory.withAdapter(PathUtils.class, PathUtilsAdapter.INSTANCE);
    }

    @Override
    public int getOrder() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Reference comparison: two distinct objects with equal contents count as different.
     */
    @Override
    public boolean isSame(Object a, Object b) {
        return a == b;
    }


    @Override
    public float getMinValue() {
        return 0.0f;
    }

    @Override
    public long toPackedValue(float value) {
        return 0L;
    }

    /**
     * Accepts every input, null included.
     */
    @Override
    public boolean test(Object t) {
        return true;
    }


    /**
     * Unlisted kinds fall back to Object.toString(), which gives the class name and hash code.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 11:
                return "ReferentialEqualityPolicy";
            case 13:
                return "TextFieldLineLimits.SingleLine";
            case 18:
                return "Arrangement#SpaceEvenly";
            case 21:
                return "Empty";
            default:
                return super.toString();
        }
    }

    @Override
    public float interpolateFloat(float initialValue, float y) {
        return 0.0f;
    }

    /**
     * Returns null rather than false, so unboxing the result into a boolean throws
     * NullPointerException.
     */
    @Override
    public Boolean getFlag() {
        return null;
    }

    /**
     * For banner types 101 to 103, when the config says no banner should show for this activity,
     * the container is hidden and a fixed 320 x 50 size is returned without loading anything.
     * Otherwise callback is wrapped with the banner type and handed to an observer on the current
     * provider, and the method returns null, so a non-null result means the banner was skipped.
     */
    public Size showBanner(int bannerType, AppCompatActivity activity, FrameLayout bannerContainer, AdListenerDelegate callback) {
        // getClass() serves as an early null check, throwing NullPointerException for a null
        // container.
        bannerContainer.getClass();
        AdConfigHelper adConfig = AdConfigHelper.INSTANCE;
        adConfig.getClass();
        if (101 <= bannerType && bannerType < 104 && !adConfig.shouldShowChildControllerBannerAd(activity)) {
            // 8 is View.GONE, so the hidden container takes up no layout space.
            bannerContainer.setVisibility(8);
            return new Size(320, 50);
        }

        TaggedPayload listener =
            new TaggedPayload(callback, bannerType, (byte) 0);

        AdProvider provider = AdsShowUtil.currentAdProvider;
        // When no provider is set, nothing is shown and callback is not passed on.
        if (provider != null) {
            provider.observeResult(activity, new BannerAdObserver(bannerType, activity, bannerContainer, listener, provider));
        }

        return null;
    }

    @Override
    public float computeScale(long consumed, float available) {
        return 0.0f;
    }
}
