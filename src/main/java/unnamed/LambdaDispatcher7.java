/*
 * Routes a two-argument call to one of thirty behaviours chosen by a variant byte: reading a field
 * from an entry, launching an album media picker, copying a setting onto the Android view held for
 * a layout node, comparing two selections, building comma-separated text, or emitting small
 * Compose UI pieces. The variant is final, so each instance always performs one action. Branches
 * that configure views or pickers or emit UI return Unit; the others return the computed value.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.zalnero.removal.R;
import com.unity3d.services.core.network.domain.CleanupDirectory;

import java.io.File;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

/**
 * One Function2 whose behaviour is chosen by variant; each branch casts both arguments to the
 * types that branch expects.
 */
public final class LambdaDispatcher7 implements Function2 {
    /**
     * Values outside 0 to 28 fall to the default branch, which shows the search background image.
     */
    public final byte variant;

    /**
     * The int argument is ignored; this constructor always selects variant 17, the
     * SelectedBackground composable.
     */
    public LambdaDispatcher7(int i) {
        this.variant = 17;
    }

    public LambdaDispatcher7(byte b) {
        this.variant = b;
    }

    /**
     * Both arguments are cast to the types the chosen branch expects, so a mismatch throws
     * ClassCastException at call time; branches that ignore obj accept anything there.
     */
    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((SavedEntry) obj2).value;
            case 1: {
                ComponentActivity activity = (ComponentActivity) obj;
                PickCallback callback = (PickCallback) obj2;
                // Builds the picker config from the activity through AlbumPicker and wires the
                // callback with listener tag 2 before launching.
                PickerConfig config = AlbumPicker.from(activity);
                MediaPickerLauncher launcher = new MediaPickerLauncher(config);
                launcher.resultListener = new PickerListener(callback, (byte) 2);
                launcher.errorListener = new PickerErrorListener(callback, (byte) 2);
                launcher.launch();
                return Unit.INSTANCE;
            }
            case 2: {
                ComponentActivity activity = (ComponentActivity) obj;
                PickCallback callback = (PickCallback) obj2;
                PickerHost host = new PickerHost(activity);
                // Unlike branch 1, restricts the picker to videos and wires the callback with
                // listener tag 1.
                MediaKind[] kinds = {MediaKind.VIDEO};
                PickerConfig config = new PickerConfig(host);
                config.mediaTypes = kinds;
                MediaPickerLauncher launcher = new MediaPickerLauncher(config);
                launcher.resultListener = new PickerListener(callback, (byte) 1);
                launcher.errorListener = new PickerErrorListener(callback, (byte) 1);
                launcher.launch();
                return Unit.INSTANCE;
            }
            case 3:
                // Branches 3 to 12 each look up the holder for the layout node and copy one
                // setting onto it; 7 and 9 set the same update block, and 8 and 10 the same
                // release block.
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setLifecycleOwner((LifecycleSource) obj2);
                return Unit.INSTANCE;
            case 4:
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setSavedStateRegistryOwner((SavedStateSource) obj2);
                return Unit.INSTANCE;
            case 5: {
                View view = AndroidViewHolders.requireHolder((LayoutNodeRef) obj);
                // Ordinal 0 becomes View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 becomes
                // LAYOUT_DIRECTION_RTL (1); any other ordinal reports an unmatched when branch and
                // returns null without touching the view.
                int ordinal = ((LayoutDirectionKind) obj2).ordinal();
                int direction = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return Unit.INSTANCE;
            }
            case 6:
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setResetBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 7:
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setUpdateBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 8:
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setReleaseBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 9:
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setUpdateBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 10:
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setReleaseBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 11:
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setModifier((Modifier) obj2);
                return Unit.INSTANCE;
            case 12:
                AndroidViewHolders.requireHolder((LayoutNodeRef) obj).setDensity((ScreenDensity) obj2);
                return Unit.INSTANCE;
            case 13:
                // Branches 13 to 16 return the key of the entry's item and ignore the first
                // argument.
                return ((ItemEntry) obj2).item.key;
            case 14:
                return ((ItemEntry) obj2).item.key;
            case 15:
                return ((ItemEntry) obj2).item.key;
            case 16:
                return ((ItemEntry) obj2).item.key;
            case 17: {
                // The Integer argument is only null-checked and not otherwise used; fixed changed
                // flags 7 are passed to SelectedBackground instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                StickerUi.SelectedBackground(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 18: {
                ValuePair left = (ValuePair) obj;
                ValuePair right = (ValuePair) obj2;
                SelectedMedia leftMedia = (SelectedMedia) left.first;
                MediaFile leftFile;
                Object leftSource;
                // A missing selection or file gives a null source, so two pairs that both lack
                // media pass the source check.
                if (leftMedia != null && (leftFile = leftMedia.file) != null) {
                    leftSource = leftFile.getSource();
                } else {
                    leftSource = null;
                }
                SelectedMedia rightMedia = (SelectedMedia) right.first;
                MediaFile rightFile;
                Object rightSource;
                if (rightMedia != null && (rightFile = rightMedia.file) != null) {
                    rightSource = rightFile.getSource();
                } else {
                    rightSource = null;
                }
                boolean same = false;
                // True only when sources match and clip positions match: same source with position
                // 1500 on both sides gives true, while a clip on one side and none on the other
                // compares a TimeValue with null and gives false.
                if (Intrinsics.areEqual(leftSource, rightSource)) {
                    ClipInfo leftClip = (ClipInfo) left.second;
                    TimeValue leftTime = null;
                    if (leftClip != null) {
                        leftTime = new TimeValue(leftClip.position.value);
                    }
                    ClipInfo rightClip = (ClipInfo) right.second;
                    TimeValue rightTime = null;
                    if (rightClip != null) {
                        rightTime = new TimeValue(rightClip.position.value);
                    }
                    if (Intrinsics.areEqual(leftTime, rightTime)) {
                        same = true;
                    }
                }
                return same;
            }
            case 19:
                return ((TabItem) obj2).value;
            case 20:
                // Delegates to CleanupDirectory.a with the pair and file and returns its result
                // unchanged.
                return CleanupDirectory.a((ValuePair) obj, (File) obj2);
            case 21: {
                String text = (String) obj;
                ListEntry entry = (ListEntry) obj2;
                // Joins with ", ": an empty accumulator and entry A give "A", then "A" and entry B
                // give "A, B".
                return text.length() == 0 ? entry.toString() : new StringBuilder(text).append(", ").append(entry).toString();
            }
            case 22: {
                StringBuilder builder = (StringBuilder) obj;
                ModifierElement element = (ModifierElement) obj2;
                // A separator is added only once the builder holds more than one character, so
                // with a single leading character such as "[" the first element gets no comma and
                // later ones do.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            }
            case 23: {
                DefaultComposer composer = (DefaultComposer) obj;
                int flags = (Integer) obj2;
                // Bit 0 of the flags and whether the low two bits differ from 2 decide whether to
                // emit; for flags 2 the low bits equal 2, so shouldCompose is asked with 0 and
                // false.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Draws a full-size background in a fixed ARGB colour with a rectangle shape;
                    // branches 24 and 27 draw the same.
                    ScrimLayer.render(Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorUtils2.fromArgb(603979776), BasicShapes.RECTANGLE), 0.0F, 0L, composer, 6, 6);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                DefaultComposer composer = (DefaultComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ScrimLayer.render(Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorUtils2.fromArgb(603979776), BasicShapes.RECTANGLE), 0.0F, 0L, composer, 6, 6);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                DefaultComposer composer = (DefaultComposer) obj;
                int flags = (Integer) obj2;
                // Branches 25 and 26 emit nothing; they only skip the group when composition is
                // not needed.
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                DefaultComposer composer = (DefaultComposer) obj;
                int flags = (Integer) obj2;
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                DefaultComposer composer = (DefaultComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ScrimLayer.render(Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorUtils2.fromArgb(603979776), BasicShapes.RECTANGLE), 0.0F, 0L, composer, 6, 6);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                DefaultComposer composer = (DefaultComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Draws the black back icon with an empty content description and no modifier.
                    ImageViews.image(Painters.painterResource(R.drawable.icon_black_back, composer, 0), "", null, null, null, 0.0F, null, composer,
                            ResourcePainter.$stable | 0x30, 124);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                DefaultComposer composer = (DefaultComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Shows the search background drawable sized 24 through SizeModifiers.size.
                    DrawableImage.show(R.drawable.imagefix_bg_search, null, SizeModifiers.size(Modifier.Companion, 24.0F), null, null, 0.0F, null, composer, 432, 0,
                            2040);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
