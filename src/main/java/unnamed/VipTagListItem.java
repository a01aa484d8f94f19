/*
 * Compose list-item content that renders the beauty tag at one position in items. It draws a
 * clickable box with an optional VIP badge, then a column with a tinted icon, a label and a dot.
 * An optional divider follows. The item is selected when position equals the selection holder's
 * int value, which colours the icon and label. The tag key's entry in selectedMap colours the dot.
 * The TagClickHandler is remembered and rebuilt only when its inputs change. Group and node calls
 * must stay paired and in this order.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 标签列表项，VIP 标签带角标
 */
public final class VipTagListItem implements ActionHandler2 {
    /**
     * Indexed by position. A position past the end throws IndexOutOfBoundsException at get.
     */
    public final ArrayList items;
    public final MultiStateHolder selectionState;
    public final SnapshotStateMap selectedMap;
    public final BeautyConfig scope;
    public final BeautyCameraXView cameraView;
    public final CoroutineScope dimens;
    public final AlbumSelectionState onItemClick;
    public final int columnCount;
    public final AlbumSelectionState onItemLongPress;
    public final MutableState pendingState;
    public final aie selectionHolder;
    /**
     * Only its size is read, to detect the last index and leave the divider out there.
     */
    public final ArrayList tags;

    public VipTagListItem(ArrayList items, MultiStateHolder selectionState, SnapshotStateMap selectedMap, BeautyConfig scope, BeautyCameraXView cameraView, CoroutineScope dimens, AlbumSelectionState onItemClick, int columnCount, AlbumSelectionState onItemLongPress, MutableState pendingState, aie selectionHolder, ArrayList tags) {
        this.items = items;
        this.selectionState = selectionState;
        this.selectedMap = selectedMap;
        this.scope = scope;
        this.cameraView = cameraView;
        this.dimens = dimens;
        this.onItemClick = onItemClick;
        this.columnCount = columnCount;
        this.onItemLongPress = onItemLongPress;
        this.pendingState = pendingState;
        this.selectionHolder = selectionHolder;
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope itemScope = (ComposeScope) obj;
        int position = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // For the item scope, bits 1 and 2 record unchanged (2) or changed (4). For position, bits
        // 4 and 5 use 16 and 32. Example: changed 0, with the scope the same and the position
        // different, gives dirty 2 | 32 = 34.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(position) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 0x92, meaning bits 1, 4 and 7 are
        // set and bit 0 is clear. With changed 0 and nothing changed, dirty is 18 and masks to 18,
        // so the body still runs.
        boolean shouldRun = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl al = (ComposerImpl) composer;
        if (al.shouldExecute(shouldRun, forceFlag)) {
            BeautyItem2 item = (BeautyItem2) this.items.get(position);
            al.startReplaceGroup(2063937835);
            MultiStateHolder selection = this.selectionState;
            boolean selected = position == ((aie) selection.b).getIntValue();
            BeautyTagInfo tag = item.a;
            String key = tag.a;
            SnapshotStateMap valueMap = this.selectedMap;
            // areEqual against Boolean.TRUE treats a missing key, a null and false all as
            // unchecked.
            boolean checked = Intrinsics.areEqual(valueMap.get(key), Boolean.TRUE);
            Modifier empty = Modifier.Companion;
            Modifier itemModifier = SizeModifiers.g(SizeModifiers.p(PaddingModifiers.paddingSymmetric(empty, 8.0F, 0.0F, 2), 64.0F), 64.0F, 0.0F, 2);
            boolean selectionChanged = al.changed(selection);
            // Position counts as changed when its dirty bits say so, or when they are uncertain
            // and changed(position) reports a change. The later terms use non-short-circuit |, so
            // every changed call runs each time and keeps the composer's stored comparisons in
            // step.
            boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && al.changed(position) || (dirty & 0x30) == 32) | selectionChanged | al.changedInstance(item)
                    | al.changedInstance(this.scope) | al.changed(valueMap) | al.changedInstance(this.cameraView) | al.changedInstance(this.dimens) | al.changed(this.onItemClick)
                    | al.changed(this.columnCount) | al.changed(this.onItemLongPress);
            Object cached = al.rememberedValue();
            // The handler is rebuilt when any input changed, or when nothing is remembered yet and
            // the empty marker e03.a comes back.
            if (invalid || cached == e03.a) {
                TagClickHandler handler = new TagClickHandler(selection, position, item, this.dimens, this.scope, this.selectedMap,
                        this.cameraView, this.pendingState, this.onItemClick, this.columnCount, this.onItemLongPress,
                        this.selectionHolder);
                al.updateRememberedValue(handler);
                cached = handler;
            }
            // The remembered handler becomes the click callback of the outer box.
            Modifier clickable = oad.l(itemModifier, false, null, null, null, (Function0) cached, 15);
            zk9 boxPolicy = hr1.c(w47.f, false);
            int keyHash = Long.hashCode(al.getCompositeKeyHashCode());
            mob locals = al.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(al, clickable);
            sz2.R.getClass();
            al.startReusableNode();
            boolean inserting = al.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created from the constructor on first insertion; on recomposition the
            // existing node is reused.
            if (inserting) {
                al.createNode(nodeFactory);
            } else {
                al.useNode();
            }
            rx2 setMeasurePolicy = AppHelper.i;
            ComposeSlot.set(al, setMeasurePolicy, boxPolicy);
            rx2 setLocals = AppHelper.h;
            ComposeSlot.set(al, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(al, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(al);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(al, setModifier, boxModifier);
            boolean vip = tag.d;
            muj fit = x83.b;
            rr1 boxScope = rr1.a;
            // Both branches open a replace group with a distinct key, even the empty one, so the
            // slot layout stays consistent when the vip flag flips.
            if (vip) {
                al.startReplaceGroup(-1268855911);
                lsi.c(yrl.d(R.drawable.icon_tag_vip, al, 0), null, boxScope.a(SizeModifiers.k(empty, 10.0F), w47.d), null, fit, 0.0F, null,
                        al, hgb.$stable | 0x6030, 104);
                al.endReplaceGroup();
            } else {
                al.startReplaceGroup(-1268320634);
                al.endReplaceGroup();
            }
            Modifier columnModifier = SizeModifiers.d(empty, 1.0F);
            fh1 horizontalAlignment = w47.o;
            ws2 columnPolicy = us2.a(bd0.e, horizontalAlignment, al, 54);
            int columnKeyHash = Long.hashCode(al.getCompositeKeyHashCode());
            mob columnLocals = al.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(al, columnModifier);
            al.startReusableNode();
            if (al.getInserting()) {
                al.createNode(nodeFactory);
            } else {
                al.useNode();
            }
            ComposeSlot.set(al, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(al, setLocals, columnLocals);
            zx4.v(columnKeyHash, al, setKeyHash, al);
            ComposeSlot.set(al, setModifier, columnMaterialized);
            hgb icon = yrl.d(tag.c, al, 0);
            Modifier iconModifier = SizeModifiers.k(empty, 24.0F);
            long iconColor;
            if (selected) {
                al.startReplaceGroup(929730798);
                iconColor = qvk.b(al, R.color.main_select_color);
                al.endReplaceGroup();
            } else {
                al.startReplaceGroup(929732341);
                al.endReplaceGroup();
                iconColor = ColorKt.Color(3439329279L);
            }
            ColorFilter filter;
            // From API 29 the filter is built through the bk1 helpers. Older releases get a
            // PorterDuffColorFilter with the same ARGB and mode index 5.
            if (Build.VERSION.SDK_INT >= 29) {
                bk1.h();
                filter = bk1.a(ColorUtils2.n(iconColor), cu.S(5));
            } else {
                int argb = ColorUtils2.n(iconColor);
                PorterDuff.Mode mode = cu.U(5);
                filter = new PorterDuffColorFilter(argb, mode);
            }
            // ak1 carries the colour, the same mode index 5 and the platform filter built above.
            lsi.c(icon, null, iconModifier, null, fit, 0.0F, new ak1(iconColor, 5, filter), al, hgb.$stable | 0x61b0, 40);
            qel.g(al, SizeModifiers.e(empty, 4.0F));
            String label = pgl.d(al, tag.b);
            long labelColor;
            // The label follows the same rule as the icon, so selected items tint both with
            // main_select_color.
            if (selected) {
                al.startReplaceGroup(929746862);
                labelColor = qvk.b(al, R.color.main_select_color);
                al.endReplaceGroup();
            } else {
                al.startReplaceGroup(929748397);
                al.endReplaceGroup();
                labelColor = ColorKt.Color(3439329279L);
            }
            long fontSize = sml.i(11);
            long lineHeight = sml.i(12);
            wef.a(label, SizeModifiers.d(empty, 1.0F), labelColor, null, fontSize, null, 0L, new x8f(3), lineHeight, 0, false, 0, 0, null, null,
                    al, 24624, 48, 259048);
            Modifier dotModifier = wbk.d(SizeModifiers.k(PaddingModifiers.padding(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13), 4.0F), acd.b(2.0F));
            long dotColor;
            // Color(0) is fully transparent, so an unchecked item keeps the dot's space but shows
            // nothing.
            if (checked) {
                al.startReplaceGroup(929774734);
                dotColor = qvk.b(al, R.color.main_select_color);
                al.endReplaceGroup();
            } else {
                al.startReplaceGroup(929776285);
                al.endReplaceGroup();
                dotColor = ColorKt.Color(0);
            }
            hr1.a(v19.c(dotModifier, dotColor, e6l.a), al, 0);
            // Closes the column node. The divider below is therefore a child of the outer box and
            // is placed through boxScope.
            al.endNode();
            // 分隔线，最后一项不显示
            if (item.e && position != this.tags.size() - 1) {
                al.startReplaceGroup(-1265793700);
                lgl.b(SizeModifiers.e(SizeModifiers.p(q3l.e(boxScope.a(empty, w47.g), 8.0F, 0.0F, 2), 2.0F), 24.0F), 0.0F,
                        ColorKt.Color(4291480782L), al, 384, 2);
                al.endReplaceGroup();
            } else {
                al.startReplaceGroup(-1265292058);
                al.endReplaceGroup();
            }
            // Closes the outer box node. The next call closes the replace group opened for this
            // item.
            al.endNode();
            al.endReplaceGroup();
        } else {
            // Skipping keeps the previous output for this item unchanged.
            al.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
