/*
 * Groups static helpers that do not depend on each other. Two Compose functions follow the
 * Composer restart-group protocol. Each folds argument changes into a dirty bit mask, skips its
 * body when nothing relevant changed, and registers a restart lambda that calls it again with the
 * same arguments. The WAV helpers read chunk headers through a caller's scratch BitReader: one
 * checks the leading form type, and one skips chunks until a wanted id. The rest format a packed
 * pixel size and a numeric JSON token kind.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.media3.common.ParserException;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MediaHelpers {
    public static final byte[] TABLE_A;
    public static final byte[] TABLE_B;

    /**
     * Lays out a column holding a labelled slider section and a font selector, backed by a
     * DefinitionViewModel, then renders the view model's current content.
     */
    public static final void ViewModelContent(Modifier modifier, DefinitionViewModel viewModel, Function0 content, Function0 footer, Composer composerParam, int $changed$) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1881010046);
        // An unchanged argument sets the lower bit of its pair (2, 128, 1024), and the view model
        // slot always gets 0x10. So when modifier, content and footer are all unchanged and bit 0
        // of $changed$ is clear, the masked value is 0x492, which is 1170.
        int $dirty = $changed$ | (composer.changed(modifier) ? 4 : 2) | 0x10 | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(footer) ? 2048 : 1024);
        DefinitionViewModel definitionViewModel1;
        // The body runs unless the mask equals 1170 and the composer allows skipping.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            composer.startDefaults();
            // When the caller marks defaults as already applied and they are still valid, the
            // passed view model is kept. Otherwise one is resolved.
            if (($changed$ & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                definitionViewModel1 = viewModel;
            } else {
                // Resolve the view model from the current store owner.
                StoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    // Without an owner, an illegal-state error is reported and the function
                    // leaves.
                    LogUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ExtrasFactory.defaultExtras(owner);
                definitionViewModel1 = (DefinitionViewModel) AiCoreTipDialogs.resolveViewModel(KClassFactory.INSTANCE.getOrCreateKotlinClass(DefinitionViewModel.class), owner, null, extras, composer);
            }
            composer.endDefaults();
            ColumnMeasurePolicy measurePolicy = ThemeDefaults2.remember(VerticalArrangements.betweenSpec, HorizontalAlignments.start, composer, 0);
            // Folds the 64-bit compound key hash into the int form the node setter takes.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // A node is created on first insertion and reused on later compositions. The setters
            // below then update that same node, and anything composed before endNode becomes its
            // child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            // Runs between the key hash and the modifier setters, so the modifier is applied after
            // the node is reconciled.
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier emptyModifier = Modifier.Companion;
            // The four TreatmentCardContent slots differ only by variant byte 0 to 3, and all of
            // them share the resolved view model.
            SliderKt.SliderWithLabels(MiscUtils3.appendSpacing(1.0F, true, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F)), AppUtils.rememberLambda(-61402531, new ContentLambda23(definitionViewModel1, content, footer, (byte) 7), composer),
                    AppUtils.rememberLambda(-1098412932, new TreatmentCardContent(definitionViewModel1, (byte) 0), composer), AppUtils.rememberLambda(-2135423333, new TreatmentCardContent(definitionViewModel1, (byte) 1), composer),
                    AppUtils.rememberLambda(1122533562, new TreatmentCardContent(definitionViewModel1, (byte) 2), composer), AppUtils.rememberLambda(85523161, new TreatmentCardContent(definitionViewModel1, (byte) 3), composer), composer,
                    224688);
            // The LambdaDispatcher3 is created on the first composition at this point and reused
            // on later ones.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new LambdaDispatcher3((byte) 23);
                composer.updateRememberedValue(remembered);
            }
            FontComposables.FontSelector((Function1) remembered, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), null, composer, 54, 4);
            // The view model's content is rendered after the column node is closed, so it is
            // emitted after that node rather than inside it.
            composer.endNode();
            ((ComposableContent) definitionViewModel1.contentState.getValue()).render(composer, 0);
        } else {
            // When skipped, the passed view model is kept so the restart lambda receives it.
            composer.skipToGroupEnd();
            definitionViewModel1 = viewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On invalidation, this call is rerun with the original arguments plus the view model
            // it used.
            restartScope.updateScope(new CompositeLambda(modifier, definitionViewModel1, content, footer, $changed$, (byte) 9));
        }
    }

    /**
     * Shows a tooltip host whose positioner is remembered per density and long argument, with its
     * content sized to 0.23 of the window container width.
     */
    public static final void StyledText(String text, long tooltipContent, Function0 color, Composer composerParam, int $changed$) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-25873217);
        int $dirty;
        // A slot is only checked when the caller left its bits at zero. Otherwise the caller's
        // bits are trusted.
        if (($changed$ & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed$;
        } else {
            $dirty = $changed$;
        }
        if (($changed$ & 0x30) == 0) {
            // The fixed 0.23 factor is tracked like an argument, so the later slots keep their
            // usual bit positions.
            $dirty |= composer.changed(0.23F) ? 32 : 16;
        }
        if (($changed$ & 0x180) == 0) {
            $dirty |= composer.changed(tooltipContent) ? 256 : 128;
        }
        if (($changed$ & 0xc00) == 0) {
            $dirty |= composer.changedInstance(color) ? 2048 : 1024;
        }
        boolean unchanged = false;
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            composer.startDefaults();
            if (($changed$ & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            SizeProvider sizeProvider = (SizeProvider) composer.consume(ImeConstants.localWindowInfo);
            // For example, a container width that converts to 400 dp gives f = 400 × 0.23 = 92.
            DensityConverter localDensity = (DensityConverter) composer.consume(ImeConstants.localDensity);
            // The upper 32 bits of the container size hold the width.
            float f = localDensity.pxIntToDp((int) (((WindowInfoImpl) sizeProvider).getContainerSize() >> 32)) * 0.23F;
            // The positioner is recreated when the density changed or the long argument changed.
            // If that argument's bits are undetermined the composer is asked again, and if they
            // already read different (256) that alone suffices.
            boolean invalid = composer.changed(localDensity) | (($dirty & 0x380 ^ 0x180) > 256 && composer.changed(tooltipContent) || ($dirty & 0x180) == 256 ? true : unchanged);
            Object obj = composer.rememberedValue();
            if (invalid || obj == Composer.Companion.getEmpty()) {
                obj = new TooltipPositioner(tooltipContent, localDensity);
                composer.updateRememberedValue(obj);
            }
            TooltipPositioner tooltipPositioner = (TooltipPositioner) obj;
            // Shifting by 6 and masking with 0x70 moves the color function's bits 10 to 12 into
            // bits 4 to 6, which is render's second-argument slot. OR-ing 0xc00 sets the fourth
            // slot's bits.
            TooltipHost.render(tooltipPositioner, color, tooltipPositioner.flipController, AppUtils.rememberLambda(493665121, new TooltipContentLambda(tooltipPositioner, color, f, text, (byte) 2), composer), composer, $dirty >> 6 & 0x70 | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StyledTextLambda(text, tooltipContent, color, $changed$, (byte) 0));
        }
    }

    /**
     * Returns true only when the first chunk id is one of two accepted values and the next four
     * bytes read as the expected form type.
     */
    public static boolean isWavFile(DataSource3 dataSource) {
        // Uses an 8-byte scratch buffer, shared by the header read and the form-type read.
        BitReader bitReader = new BitReader(8);
        int formType = ChunkHeader.read(dataSource, bitReader).id;
        if(formType != 1380533830 && formType != 1380333108) {
            return false;
        }
        // Fills the first four scratch bytes from the source, then rewinds so readInt sees them
        // from the start.
        dataSource.writeBytes(0, 4, bitReader.data);
        bitReader.setPosition(0);
        formType = bitReader.readInt();
        // An unexpected form type is logged and rejected, while an unexpected first chunk id is
        // rejected without a log.
        if(formType != 1463899717) {
            SearchImageKt.logError("WavHeaderReader", ("Unsupported form type: " + formType));
            return false;
        }
        return true;
    }

    public void onStart() {}

    public static final String formatPixelSize(long packedSize) {
        // The high 32 bits give the first number and the low 32 bits the second. For example,
        // (1920L << 32) | 1080 gives "1920*1080px".
        return (int)(packedSize >> 32) + "*" + ((int)(packedSize & 0xffffffffL)) + "px";
    }

    /**
     * Reads headers until one has the wanted id and returns it, throwing ParserException for a
     * chunk too large to skip.
     */
    public static ChunkHeader skipToChunk(int id, DataSource3 input, BitReader scratch) throws ParserException {
        ChunkHeader chunkHeader = ChunkHeader.read(input, scratch);
        while(chunkHeader.id != id) {
            MiscUtils.logMessage(chunkHeader.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            // The skip covers 8 header bytes plus the payload.
            long skipAmount = 8L + chunkHeader.size;
            // An odd payload is followed by one pad byte. For example, size 5 gives 8 + 5 + 1 =
            // 14.
            if(chunkHeader.size % 2L != 0L) {
                ++skipAmount;
            }
            // Checked in long arithmetic before the int cast, so a truncated length never reaches
            // the source.
            if(skipAmount > 0x7FFFFFFF) {
                throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id);
            }

            // The source is advanced by the computed length before the next header is read.
            input.setRetainLength(((int)skipAmount));
            chunkHeader = ChunkHeader.read(input, scratch);
        }

        return chunkHeader;
    }

    /**
     * Each case overwrites the empty initial value, so the result is never empty.
     */
    public static String jsonTokenName(int token) {
        String name = "";
        switch (token) {
            case 1:
                name = "BEGIN_ARRAY";
                break;
            case 2:
                name = "END_ARRAY";
                break;
            case 3:
                name = "BEGIN_OBJECT";
                break;
            case 4:
                name = "END_OBJECT";
                break;
            case 5:
                name = "NAME";
                break;
            case 6:
                name = "STRING";
                break;
            case 7:
                name = "NUMBER";
                break;
            case 8:
                name = "BOOLEAN";
                break;
            case 9:
                name = "NULL";
                break;
            // Any value outside 1 to 9, including 0 and negatives, maps to END_DOCUMENT.
            default:
                name = "END_DOCUMENT";
                break;
        }

        return name;
    }

    static {
        TABLE_A = new byte[]{0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
        TABLE_B = new byte[]{0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};
    }

}
