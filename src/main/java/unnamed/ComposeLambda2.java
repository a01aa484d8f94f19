/*
 * Holds the arguments of one of five composable calls and, when invoked with a Composer, calls
 * that composable again with them. kind picks the target: 0 a placeholder card, 1 an image-fix
 * section, 2 an overlay container, 3 a labeled gauge, any other value a cache container. The typed
 * constructors fix kind at 1, 2 or 3 and place each argument in the slot its branch reads back;
 * the first constructor takes kind directly. The second invoke argument is unused in every branch.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda2 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * A Modifier despite the field name; every branch passes it straight to its target.
     */
    public final Modifier composer;
    /**
     * Except for kind 3, bit 0 is set before the value goes through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Stored narrowed to a byte, so only the low 8 bits survive: 0x1FF is passed on as -1.
     */
    public final byte bits;

    public ComposeLambda2(Modifier composer, Object first, Object second, Object third, Object fourth, ContentLambda14 fifth, int changedFlags, int bits, byte kind) {
        this.kind = kind;
        this.composer = composer;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.bits = (byte)bits;
    }

    /**
     * Sets kind 2; changedFlags keeps its own value and changed goes into bits.
     */
    public ComposeLambda2(PlayerImpl player, Modifier composer, Function1 mediaSourceFactory, Function2 failed, Function2 picking, Function1 picked, int changedFlags, int changed) {
        this.kind = 2;
        this.first = player;
        this.composer = composer;
        this.second = mediaSourceFactory;
        this.third = failed;
        this.fourth = picking;
        this.fifth = picked;
        this.changedFlags = changedFlags;
        this.bits = (byte)changed;
    }

    /**
     * Sets kind 3; modifier3 is not stored, and changedFlags is later passed as an ordinary
     * argument rather than used as the flags.
     */
    public ComposeLambda2(Modifier modifier, int changedFlags, FloatRangeParameter parameter, Function0 opacity, Function1 onOpacityChange, Function0 isAdjusting, Function0 onAdjustingChanged, int modifier3, int displayMode) {
        this.kind = 3;
        this.composer = modifier;
        this.changedFlags = changedFlags;
        this.first = parameter;
        this.second = opacity;
        this.third = onOpacityChange;
        this.fourth = isAdjusting;
        this.fifth = onAdjustingChanged;
        this.bits = (byte)displayMode;
    }

    /**
     * Sets kind 1; selectedItems is stored in bits and selectedTab in changedFlags, which is where
     * branch 1 reads them.
     */
    public ComposeLambda2(Listener7 state, ItemClickHandler itemClickHandler, int selectedItems, Modifier modifier, String filterText, SnappingSlider tabs, Config filterAction, int selectedTab) {
        this.kind = 1;
        this.first = state;
        this.second = itemClickHandler;
        this.bits = (byte)selectedItems;
        this.composer = modifier;
        this.third = filterText;
        this.fourth = tabs;
        this.fifth = filterAction;
        this.changedFlags = selectedTab;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;

        switch (kind) {
            case 0:
                PlaceholderData data = (PlaceholderData)this.second;
                ShapeParams shape = (ShapeParams)this.third;
                PlaceholderState state = (PlaceholderState)this.fourth;
                ComposableLambda content = (ComposableLambda)this.fifth;
                LayerSnapshot snapshot = (LayerSnapshot)this.first;
                // For kind 0 the Modifier goes first and the snapshot second, though snapshot is
                // stored in first.
                int compositeKeyHash = ComposeUtils10.updateChangedFlags(this.changedFlags | 1);
                InAppReviewUtils.PlaceholderCard(this.composer, snapshot, data, shape, state, content, ((Composer)p1), compositeKeyHash, this.bits);
                return result;
            case 1:
                Listener7 listener = (Listener7)this.first;
                ItemClickHandler clickHandler = (ItemClickHandler)this.second;
                String filterText = (String)this.third;
                SnappingSlider tabs = (SnappingSlider)this.fourth;
                Config filterAction = (Config)this.fifth;
                int compositeKeyHash_1 = ComposeUtils10.updateChangedFlags(this.changedFlags | 1);
                ImageFixSectionKt.ImageFixSection(listener, clickHandler, this.bits, this.composer, filterText, tabs, filterAction, ((Composer)p1), compositeKeyHash_1);
                return result;
            case 2:
                PlayerImpl player_1 = (PlayerImpl)this.first;
                Function1 state_1 = (Function1)this.second;
                Function2 content_2 = (Function2)this.third;
                Function2 modifier_1 = (Function2)this.fourth;
                Function1 ratio = (Function1)this.fifth;
                int compositeKeyHash_2 = ComposeUtils10.updateChangedFlags(this.changedFlags | 1);
                ComposeUtils9.OverlayContainer(player_1, this.composer, state_1, content_2, modifier_1, ratio, ((Composer)p1), compositeKeyHash_2, this.bits);
                return result;
            case 3:
                Function0 onOpacityChange = (Function0)this.second;
                Function1 isAdjusting_1 = (Function1)this.third;
                Function0 onAdjustingChanged_1 = (Function0)this.fourth;
                Function0 displayMode_2 = (Function0)this.fifth;
                FloatRangeParameter param = (FloatRangeParameter)this.first;
                // Unlike the other branches, the flags passed on here are the constant 0x7 and not
                // derived from changedFlags.
                int compositeKeyHash_3 = ComposeUtils10.updateChangedFlags(0x7);
                LabeledGaugeKt.showLabeledGauge(this.composer, this.changedFlags, param, onOpacityChange, isAdjusting_1, onAdjustingChanged_1, displayMode_2, ((Composer)p1), compositeKeyHash_3, this.bits);
                return result;
            // Also covers any kind above 3 as well as negative values.
            default:
                Padding padding = (Padding)this.second;
                Function3 modifier_2 = (Function3)this.third;
                Function1 displayMode_3 = (Function1)this.fourth;
                Function1 content_3 = (Function1)this.fifth;
                SliderState4 component = (SliderState4)this.first;
                int compositeKeyHash_4 = ComposeUtils10.updateChangedFlags(this.changedFlags | 1);
                CacheContainerKt.cacheContainer(this.composer, component, padding, modifier_2, displayMode_3, content_3, ((Composer)p1), compositeKeyHash_4, this.bits);
                return result;
        }
    }
}
