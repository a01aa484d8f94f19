/*
 * Static helpers with no shared state. SettingsMenu emits two nested Compose UI nodes. The outer
 * node holds an inner node and then a SettingsPanel. The inner node holds a chevron row, a
 * weighted filler and up to three labelled banners, each with a ProfileMenuAction remembered
 * against settingsState. collectNodes and collectValues climb from one group through its parents,
 * feed each level to a NodeCollector and return its list, while findMatchingIndex searches a range
 * of groups depth first. The remaining methods check for a missing-segment marker and log ad load
 * failures or test-device hints.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Every member is static, so the class is used without instances.
 */
public abstract class AdUtilsKt
{
    /**
     * Composable taking settingsState and controller plus Compose's $changed bit mask; it skips
     * its body when the composer reports nothing changed, and it registers itself to be run again
     * on recomposition.
     */
    public static final void SettingsMenu(final SettingsState settingsState, final FeatureListController controller, Composer composer, int $changed)
    {
        // getClass() on a null argument throws NullPointerException, so both parameters must be
        // non-null.
        settingsState.getClass();
        LazyValue lazyValue = settingsState.lazyValue;
        controller.getClass();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-1298693053);
        // $dirty adds the composer's own checks to the caller's bits: settingsState contributes 32
        // when changed or 16 when not, and controller contributes 256 or 128.
        int $dirty = $changed | (composerImpl.changed(settingsState) ? 32 : 16) | (composerImpl.changed(controller) ? 256 : 128);
        // Masked with 0x93, $dirty equals 0x92 only when settingsState (0x10) and controller
        // (0x80) are both unchanged and 0x02 is set; only then may the body be skipped, and not
        // when bit 0 is set. Example: with $changed 0x02, a changed settingsState adds 32 rather
        // than 16, the masked value is 0x82 and the body runs.
        if (composerImpl.shouldExecute(($dirty & 0x93) != 0x92, 1 & $dirty))
        {
            // The PinnedItem comes from the ReactiveConfig.DEFAULT_CONFIG composition local, and
            // its StateFunction2 is rebuilt only when that instance changes or on first
            // composition, while the slot still holds the Empty marker.
            PinnedItem pinnedItem = (PinnedItem)composerImpl.consume(ReactiveConfig.DEFAULT_CONFIG);
            boolean pinnedItemChanged = composerImpl.changedInstance(pinnedItem);
            // rememberedValue reads the next slot in call order, so every remember block in this
            // body must run in the same order on each pass.
            Object pinnedEffect = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if ((pinnedItemChanged || pinnedEffect == emptyMarker))
            {
                pinnedEffect = new StateFunction2(pinnedItem, (byte)(2 & 0x7f));
                composerImpl.updateRememberedValue(pinnedEffect);
            }
            ComposeRuntimeHelper.rememberSingle(pinnedItem, (Function1)pinnedEffect, composerImpl);
            // The outer node is measured with the betweenSpec arrangement and horizontally centred
            // children.
            ColumnMeasurePolicy2 columnMeasurePolicy2 = ThemeDefaults2.remember(ArrangementSpecs.betweenSpec, Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            UiNodeDefaults.instance.getClass();
            // createNode builds the UI node on first composition and useNode reuses it afterwards;
            // the setters that follow then update its measure policy, composition locals, key hash
            // and modifier.
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting)
            {
                composerImpl.createNode(nodeConstructor);
            }
            else
            {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnMeasurePolicy2);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setCompositionLocals, localValues);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setCompositeKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, modifier2);
            // The inner node's modifier fills the full width (fraction 1) and takes padding
            // arguments 26, 0, 20, 0.
            Modifier padding = PaddingModifiers.padding(DelayKt.fillMaxWidth(SizeModifiers.fillFraction(emptyModifier, 1.0F)), 26.0F, 0.0F, 20.0F, 0.0F, 10);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            float f = 8.0F;
            // The inner node's children are spaced 8 apart and centred vertically.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAlignedArrangement(f, true, new WindowCallbacks((byte)(0xc & 0x7f))), verticalBias, composerImpl, 0x36);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
            composerImpl.startNode();
            if (composerImpl.getInserting())
            {
                composerImpl.createNode(nodeConstructor);
            }
            else
            {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            ComposeSlot.set(composerImpl, setCompositionLocals, rowLocalValues);
            MiscUtils3.applyPair(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, rowModifier);
            // The chevron row is 80 high and uses ProfileMenuAction kind 0 as its click action.
            Modifier height = SizeModifiers.height(emptyModifier, 80.0F);
            // 0x20 in these bits means the caller already reported settingsState as changed; the
            // composer is asked either way, so its slot is read on every pass.
            int settingsStateBits = 0x70 & $dirty;
            boolean chevronChanged = settingsStateBits == 0x20 | composerImpl.changed(settingsState);
            Object chevronAction = composerImpl.rememberedValue();
            if ((chevronChanged || chevronAction == emptyMarker))
            {
                chevronAction = new ProfileMenuAction(settingsState, (byte)0);
                composerImpl.updateRememberedValue(chevronAction);
            }
            Function0 factory2 = (Function0)chevronAction;
            DtsUtil.drawChevronRow(1, 54, composerImpl, factory2, height);
            // A Placeholder with weight 1 and fill true takes the inner node's leftover space.
            MarginKt.Placeholder(composerImpl, new WeightElement(1.0F, true));
            // The Instagram banner is shown only while lazyValue holds a non-null SettingValue.
            // Each branch opens its own replaceable group with a distinct key, so showing or
            // hiding the banner does not shift the slots that the help and setting banners read.
            if ((SettingValue)lazyValue.getValue() != null)
            {
                composerImpl.startReplaceableGroup(826339035);
                Modifier instagramModifier = SizeModifiers.height(emptyModifier, 30.0F);
                int instagramIcon = ((SettingValue)lazyValue.getValue() != null ? R.drawable.ic_instagram_red : 0);
                String instagramLabel = StringResources_androidKt.stringResource(R.string.describe_ins, composerImpl, 0);
                boolean instagramChanged = settingsStateBits == 0x20 | composerImpl.changed(settingsState);
                Object instagramAction = composerImpl.rememberedValue();
                if ((instagramChanged || instagramAction == emptyMarker))
                {
                    // The Instagram banner uses action kind 1, while the help and setting banners
                    // use kinds 2 and 3.
                    instagramAction = new ProfileMenuAction(settingsState, (byte)1);
                    composerImpl.updateRememberedValue(instagramAction);
                }
                DtsUtil.drawColoredBanner(emptyModifier, instagramModifier, instagramIcon, instagramLabel, 0L, (Function0)instagramAction, composerImpl, 0x36, 0x10);
                composerImpl.endReplaceGroup();
            }
            else
            {
                composerImpl.startReplaceableGroup(826717669);
                composerImpl.endReplaceGroup();
            }
            // The help and setting banners are always drawn, 30 high and in Black.
            Modifier helpModifier = SizeModifiers.height(emptyModifier, 30.0F);
            long Black = PackedColor.Black;
            String helpLabel = StringResources_androidKt.stringResource(R.string.describe_introduction, composerImpl, 0);
            boolean helpChanged = settingsStateBits == 0x20 | composerImpl.changed(settingsState);
            Object helpAction = composerImpl.rememberedValue();
            if (helpChanged || helpAction == emptyMarker)
            {
                helpAction = new ProfileMenuAction(settingsState, (byte)2);
                composerImpl.updateRememberedValue(helpAction);
            }
            DtsUtil.drawColoredBanner(emptyModifier, helpModifier, R.drawable.ic_help, helpLabel, Black, (Function0)helpAction, composerImpl, 0x6036, 0);
            Modifier settingModifier = SizeModifiers.height(emptyModifier, 30.0F);
            String settingLabel = StringResources_androidKt.stringResource(R.string.describe_setting, composerImpl, 0);
            boolean settingChanged = settingsStateBits == 0x20 | composerImpl.changed(settingsState);
            Object settingAction = composerImpl.rememberedValue();
            if ((settingChanged || settingAction == emptyMarker))
            {
                settingAction = new ProfileMenuAction(settingsState, (byte)3);
                composerImpl.updateRememberedValue(settingAction);
            }
            DtsUtil.drawColoredBanner(emptyModifier, settingModifier, R.drawable.ic_setting, settingLabel, Black, (Function0)settingAction, composerImpl, 0x6036, 0);
            // Closes the inner node, so the SettingsPanel becomes the outer node's next child,
            // padded 26, 6, 26, 0.
            composerImpl.endNode();
            Modifier panelModifier = PaddingModifiers.padding(emptyModifier, 26.0F, 6.0F, 26.0F, 0.0F, 8);
            // The panel content is a composable lambda keyed -704217841 that captures
            // settingsState and controller.
            SettingsPanel.render(panelModifier, null, AppUtils.composableLambda(-704217841, new ComposeLambdaHolder(settingsState, controller, (byte)(0x1d & 0x7f)), composerImpl), composerImpl, 3072, 6);
            // Closes the outer node; startNode and endNode calls must stay nested in this order.
            composerImpl.endNode();
        }
        else
        {
            // Nothing changed, so the group's previous output is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a SwitchingFunction2 that captures both arguments and the
        // original $changed (not $dirty), so this group can be restarted on its own.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null)
        {
            restartScope.updateScope(new SwitchingFunction2(settingsState, controller, $changed, (byte)(0x1a & 0x7f)));
        }
    }

    // ApplyModifier (the slim mode panel's size slider) is in ModeSelectPanel.java.

    public static final List collectNodes(OutputSink outputSink, Integer integer, int i, Integer integer2)
    {
        // Returns what NodeCollector gathered from group i up to the root, or the empty list when
        // outputSink is closed or holds nothing. If integer is given, it is passed with the first
        // group reported; integer2, if given, is used as the parent of i.
        Object previous = integer;
        if (!outputSink.closed && outputSink.size() != 0)
        {
            NodeVisitor nodeCollector = new NodeCollector(outputSink);
            int parentIndex;
            // The parent is looked up in this order: integer2, then outputSink.parent, then a
            // search of the buffer when that field is negative.
            if (integer2 != null)
            {
                parentIndex = integer2;
            }
            else
            {
                parentIndex = outputSink.parent;
                if (parentIndex < 0)
                {
                    parentIndex = outputSink.parentOf(i, outputSink.buffer);
                }
            }
            // Without a given value, this counts the slots already written for group i:
            // currentSlot minus the group's data index, plus any slotCount recorded in
            // dynamicRows. Example: currentSlot 12, data index 9 and a record with slotCount 2
            // give 5.
            if (integer == null)
            {
                int currentSlot = outputSink.currentSlot;
                int[] buffer = outputSink.buffer;
                int slotOffset = currentSlot - outputSink.dataIndex(outputSink.addressOf(i), buffer);
                IndexedMap dynamicRows = outputSink.dynamicRows;
                SlotRecord record;
                int extraSlots;
                if (dynamicRows != null && (record = (GroupSlotRecord)dynamicRows.get(i)) != null)
                {
                    extraSlots = record.slotCount;
                }
                else
                {
                    extraSlots = 0;
                }
                integer = slotOffset + extraSlots;
                previous = integer;
            }
            // each group takes five ints in the buffer
            int groupOffset = outputSink.addressOf(i) * 5;
            int[] buffer = outputSink.buffer;
            int groupKey;
            // A group whose address lies past the end of the buffer is not read; the walk starts
            // from its parent instead, and the grandparent becomes the next parent.
            if (groupOffset < buffer.length)
            {
                groupKey = outputSink.groupKey(i);
            }
            else
            {
                int grandParent = parentIndex >= 0 ? outputSink.parentOf(parentIndex, buffer) : parentIndex;
                groupKey = outputSink.groupKey(parentIndex);
                i = parentIndex;
                parentIndex = grandParent;
            }
            // Each pass reports one group and climbs one level, and previous becomes that group's
            // anchor, so each parent receives its child's anchor. The loop ends after the group
            // whose parent index is negative.
            while (i >= 0)
            {
                int address = outputSink.addressOf(i);
                // The key is passed only when bit 0x20000000 of the group's second int is set;
                // otherwise the Empty marker is passed.
                nodeCollector.handleChild(groupKey, (outputSink.buffer[address * 5 + 1] & 0x20000000) != 0 ? outputSink.keyAt(i) : Composer.Companion.getEmpty(), outputSink.argAt(i), previous);
                previous = outputSink.anchorAt(i);
                if (parentIndex >= 0)
                {
                    int grandParent = outputSink.parentOf(parentIndex, outputSink.buffer);
                    groupKey = outputSink.groupKey(parentIndex);
                    i = parentIndex;
                    parentIndex = grandParent;
                    continue;
                }
                i = parentIndex;
            }
            return (ArrayList)nodeCollector._iterator;
        }
        return EmptyList2.INSTANCE;
    }

    public static final Integer findMatchingIndex(GroupReader groupReader, final BaseEngine baseEngine, int i, int currentEnd)
    {
        // Depth-first search of the groups from i up to, but not including, currentEnd. It returns
        // the first node group of type 206 whose extra is GroupKeys.reference and whose slot 0
        // holds a CompositionDisposable owned by baseEngine (compared by identity), or null if
        // there is none.
        int[] array = groupReader.data;
        do
        {
            CompositionDisposable disposable = null;
            if (i >= currentEnd)
            {
                return null;
            }
            // The group's fourth int is its size, so groupEnd is the index of the next sibling;
            // for example, a group at 4 with size 3 has children 5 and 6 and its sibling at 7.
            int groupEnd = array[i * 5 + 3] + i;
            if (groupReader.isNodeAt(i) && groupReader.typeAt(i) == 206 && Intrinsics.areEqual(groupReader.extraAt(i, array), GroupKeys.reference))
            {
                Object slot = groupReader.slotAt(i, 0);
                ValueIndexPair valueIndexPair;
                if (slot instanceof ValueIndexPair)
                {
                    valueIndexPair = (ValueIndexPair)slot;
                }
                else
                {
                    valueIndexPair = null;
                }
                ValueHolder value = valueIndexPair != null ? valueIndexPair.value : null;
                if (value instanceof CompositionDisposable)
                {
                    disposable = (CompositionDisposable)value;
                }
                if (disposable != null && disposable.owner == baseEngine)
                {
                    return i;
                }
            }
            // Children are searched before moving on, and groupEnd bounds the recursion so it
            // never leaves this group.
            if (groupReader.hasChildren(i))
            {
                i++;
                Number matchingIndex = findMatchingIndex(groupReader, baseEngine, i, groupEnd);
                if (matchingIndex != null)
                {
                    return matchingIndex.intValue();
                }
            }
            i = groupEnd;
        }
        while (true);
    }

    public static final SegmentNode castSegment(Object segment)
    {
        // The MISSING marker is logged and gives null; any other value is cast, so a value that is
        // not a SegmentNode throws ClassCastException.
        if (segment != SegmentMarker.MISSING)
        {
            return (SegmentNode)segment;
        }
        LogUtils.log("Does not contain segment");
        return null;
    }

    public static final boolean isMissingSegment(Object segment)
    {
        // Identity check against the same marker that castSegment uses.
        return segment == SegmentMarker.MISSING;
    }

    public static final ArrayList collectValues(GroupReader groupReader, int i, Integer integer)
    {
        // Climbs from group i to the root like collectNodes, but through a GroupReader. Each level
        // reports its type, its extra value when hasValue is true (otherwise the Empty marker) and
        // its key from the table. integer goes with the first group, and each parent then receives
        // the frame of the child just visited.
        Object previous = integer;
        NodeVisitor nodeCollector = new NodeCollector(groupReader);
        int parentOffset = groupReader.parentOf(i);
        LocationHolder key = groupReader.frameAt(i);
        while (i >= 0)
        {
            Object value = groupReader.hasValue(i) ? groupReader.extraAt(i, groupReader.data) : Composer.Companion.getEmpty();
            nodeCollector.handleChild(groupReader.typeAt(i), value, groupReader.table.keyOf(i), previous);
            if (parentOffset >= 0)
            {
                LocationHolder parentKey = groupReader.frameAt(parentOffset);
                int grandParentOffset = groupReader.parentOf(parentOffset);
                LocationHolder childKey = key;
                key = parentKey;
                i = parentOffset;
                parentOffset = grandParentOffset;
                previous = childKey;
                continue;
            }
            i = parentOffset;
            previous = key;
        }
        return (ArrayList)nodeCollector._iterator;
    }

    public static void logAdLoadFailure(int errorCode, String errorMessage, Throwable throwable)
    {
        // The capacity is the code's digit count plus 20, the length of the label; for example,
        // code 3 gives 21.
        int length = String.valueOf(errorCode).length();
        String message = StringBuilderExtensionsKt.appendLabeledInt(new StringBuilder(length + 20), "Ad failed to load : ", errorCode);
        int logLevel = AdLogger2.logLevel;
        AdLogger2.info(message);
        AdLogger2.error(errorMessage, throwable);
        // Code 3 is logged but not passed to the reporter; every other code is reported with its
        // message and throwable.
        int k = 3;
        if (errorCode == k)
        {
            return;
        }
        ServiceContainer.instance.reporter.report(errorMessage, throwable);
    }

    public static void logTestDeviceHint(Context context, boolean isTestDevice)
    {
        // A test device gets only a confirmation line; any other device has its id looked up and
        // logged inside a snippet that enables test ads for it.
        if (isTestDevice)
        {
            int logLevel = AdLogger2.logLevel;
            AdLogger2.info("This request is sent from a test device.");
            return;
        }
        AdDeviceInfo provider = RandomHolder.holder.provider;
        String deviceId = AdDeviceInfo.getDeviceId(context);
        // The two literals total 102 characters, so the builder fits the whole message plus the
        // id; String.valueOf counts a null id as 4 characters.
        int length = String.valueOf(deviceId).length();
        String message = StringJoinHelper.wrap(new StringBuilder(length + 102),
                "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"", deviceId,
                "\")) to get test ads on this device.");
        int logLevel = AdLogger2.logLevel;
        AdLogger2.info(message);
    }
}
