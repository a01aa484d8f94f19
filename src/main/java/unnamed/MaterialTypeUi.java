package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Build;

import com.ralbenex.database.bean.MaterialTypeBean;

import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composables for the material type row: a lazily built horizontal list of type labels fed from
 * presenter callbacks.
 */
public abstract class MaterialTypeUi {
    public static final void MaterialTypeList(Modifier modifier, AlbumSelectionState albumSelectionState, Function0 factory2, Function1 function1, Function1 function12, Function0 factory22, Function2 binaryInvoker, Composer composer, int i) {
        ComposerImpl groupId = (ComposerImpl) composer;
        groupId.startRestartGroup(1925845873);
        int index;
        // Each parameter owns a 3-bit slot in the flags. A slot the caller already filled is
        // trusted; an empty one is filled here with 4 (changed) or 2 (same), shifted into place.
        if ((i & 6) == 0) {
            index = (groupId.changed(modifier) ? 4 : 2) | i;
        } else {
            index = i;
        }
        if ((i & 48) == 0) {
            index |= groupId.changed(albumSelectionState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            index |= groupId.changedInstance(factory2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            index |= groupId.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            index |= groupId.changedInstance(function12) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            index |= groupId.changedInstance(factory22) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            index |= groupId.changedInstance(binaryInvoker) ? 1048576 : 524288;
        }
        // Work is skipped only when every slot reads "same" and bit 0 is clear. A single changed
        // parameter forces the body to run again.
        if (groupId.shouldExecute((index & 599187) != 599186, index & 1)) {
            groupId.startDefaults();
            if ((i & 1) != 0 && !groupId.getSkipping()) {
                groupId.skipToGroupEnd();
            }
            groupId.endDefaults();
            List list = (List) factory2.invoke();
            // Shifting by 3 moves albumSelectionState's slot into the first-parameter position the
            // callee expects.
            ValueState animatedState = AnimationUtils.animateFloat(albumSelectionState, 10.0F, null, null, groupId, index >> 3 & 14 | 1572912, 30);
            int selectedIndex = ((Number) factory22.invoke()).intValue();
            Object rememberedValue = groupId.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = RuntimeUtils.rememberScope(groupId);
                groupId.updateRememberedValue(rememberedValue);
            }
            CoroutineScope updatedLifecycle = (CoroutineScope) rememberedValue;
            MutableState rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(binaryInvoker, groupId, 0);
            MutableState rememberUpdatedState2 = SnapshotStateKt.rememberUpdatedState(function12, groupId, 0);
            Object rememberedValue2 = groupId.rememberedValue();
            if (rememberedValue2 == empty) {
                // This is remembered once with no keys. It therefore reads binaryInvoker and
                // function12 through the updated-state holders, so later calls still reach the
                // newest callbacks without rebuilding it.
                SwitchLambda3 switchLambda = new SwitchLambda3(rememberUpdatedState, rememberUpdatedState2, updatedLifecycle, albumSelectionState, (byte) 16);
                groupId.updateRememberedValue(switchLambda);
                rememberedValue2 = switchLambda;
            }
            Function2 binaryInvoker2 = (Function2) rememberedValue2;
            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
            float spacing = ((DimensionValue) animatedState.getValue()).value;
            SpacedArrangement horizontalOrVertical = new SpacedArrangement(spacing, true, new SpacingAlignment((byte) 12));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            PaddingValues insets2 = PaddingModifiers.paddingValues(2, 20.0F, 0.0F);
            // The item content is rebuilt when the selected index or the list instance changes, or
            // when function1's slot reports "changed" (2048 within mask 7168).
            boolean changed = groupId.changed(selectedIndex) | groupId.changedInstance(list) | (index & 7168) == 2048;
            Object rememberedValue3 = groupId.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                ListContentLambda listContent = new ListContentLambda(list, selectedIndex, binaryInvoker2, function1, (byte) 6);
                groupId.updateRememberedValue(listContent);
                rememberedValue3 = listContent;
            }
            // index & 112 forwards albumSelectionState's slot unchanged, since it is the callee's
            // second parameter too.
            ComposeUtils4.lazyRow(rowModifier, albumSelectionState, insets2, horizontalOrVertical, centerVertically, null, false, null, (Function1) rememberedValue3, groupId, index & 112 | 196992, 456);
        } else {
            groupId.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = groupId.endRestartGroup();
        // A scope is returned only when the body read observable state. The callback re-runs this
        // function with the same arguments.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ListRecomposeCallback(modifier, albumSelectionState, factory2, function1, function12, factory22, binaryInvoker, i));
        }
    }


    public static final void MaterialTypeClassification(Modifier modifier, final MaterialPresenter materialPresenter, Composer composer, final int i) {
        ComposerImpl groupId = (ComposerImpl) composer;
        groupId.startRestartGroup(1088781750);
        // Only materialPresenter's slot is computed here. The modifier slot comes from i as given.
        int num = (groupId.changedInstance(materialPresenter) ? 32 : 16) | i;
        if (groupId.shouldExecute((num & 19) != 18, num & 1)) {
            AlbumSelectionState strGroup = materialPresenter.range;
            int presenterBits = num & 112;
            Object empty = Composer.Companion.getEmpty();
            // Each function reference is rebuilt when the presenter changes, so no reference stays
            // bound to an old presenter instance.
            boolean invalid = presenterBits == 32 || groupId.changedInstance(materialPresenter);
            Object cmp = groupId.rememberedValue();
            if (invalid || cmp == empty) {
                FunctionRef0 functionReference = new FunctionRef0(0, materialPresenter, MaterialPresenter.class, "getClassification", "getClassification()Ljava/util/List;", 0, (byte) 0);
                groupId.updateRememberedValue(functionReference);
                cmp = functionReference;
            }
            boolean invalid2 = presenterBits == 32 || groupId.changedInstance(materialPresenter);
            Object cmp2 = groupId.rememberedValue();
            if (invalid2 || cmp2 == empty) {
                FunctionRef1 functionReference2 = new FunctionRef1(1, materialPresenter, MaterialPresenter.class, "isShowFuncTag", "isShowFuncTag(Lcom/ralbenex/database/bean/MaterialTypeBean;)Z", 0, (byte) 13);
                groupId.updateRememberedValue(functionReference2);
                cmp2 = functionReference2;
            }
            boolean invalid3 = presenterBits == 32 || groupId.changedInstance(materialPresenter);
            Object cmp3 = groupId.rememberedValue();
            if (invalid3 || cmp3 == empty) {
                FunctionRef1 functionReference3 = new FunctionRef1(1, materialPresenter, MaterialPresenter.class, "clearFuncTag", "clearFuncTag(Lcom/ralbenex/database/bean/MaterialTypeBean;)V", 0, (byte) 14);
                groupId.updateRememberedValue(functionReference3);
                cmp3 = functionReference3;
            }
            boolean invalid4 = presenterBits == 32 || groupId.changedInstance(materialPresenter);
            Object cmp4 = groupId.rememberedValue();
            if (invalid4 || cmp4 == empty) {
                FunctionRef0 functionReference4 = new FunctionRef0(0, materialPresenter, MaterialPresenter.class, "getSelectedIndex", "getSelectedIndex()I", 0, (byte) 1);
                groupId.updateRememberedValue(functionReference4);
                cmp4 = functionReference4;
            }
            boolean invalid5 = presenterBits == 32 || groupId.changedInstance(materialPresenter);
            Object cmp5 = groupId.rememberedValue();
            if (invalid5 || cmp5 == empty) {
                cmp5 = new FunctionRef2(2, materialPresenter, MaterialPresenter.class, "onClickItem", "onClickItem(ILcom/ralbenex/database/bean/MaterialTypeBean;)V", 0, (byte) 23);
                groupId.updateRememberedValue(cmp5);
            }
            Function2 binaryInvoker = (Function2) cmp5;
            // The flag value 6 fills the modifier slot, so the callee does not run its own changed
            // check for it. The other slots are computed by the callee.
            MaterialTypeUi.MaterialTypeList(modifier, strGroup, (Function0) cmp, (Function1) cmp2, (Function1) cmp3, (Function0) cmp4, binaryInvoker, groupId, 6);
        } else {
            groupId.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = groupId.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeContentLambda7(modifier, materialPresenter, i, (byte) 9));
        }
    }

    public static final void MaterialTypeLabel(final MaterialTypeBean materialTypeBean, final boolean showDot, final boolean selected, final Function0 factory2, Composer composer, final int i) {
        ComposerImpl groupId = (ComposerImpl) composer;
        groupId.startRestartGroup(-1298917703);
        int i3;
        if ((i & 6) == 0) {
            // Bit 8 of the incoming flags picks instance comparison over equals for the bean.
            i3 = (((i & 8) == 0 ? groupId.changed(materialTypeBean) : groupId.changedInstance(materialTypeBean)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= groupId.changed(showDot) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= groupId.changed(selected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= groupId.changedInstance(factory2) ? 2048 : 1024;
        }
        if (groupId.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier scaffold = PaddingModifiers.paddingSymmetric(companion, 10.0F, 4.0F);
            // A selected label is not clickable.
            boolean enabled = !selected;
            // The click action is rebuilt only when factory2's slot reports "changed".
            boolean invalid = (i3 & 7168) == 2048;
            Object pack = groupId.rememberedValue();
            if (invalid || pack == Composer.Companion.getEmpty()) {
                pack = new DeferredListAction(factory2, (byte) 20);
                groupId.updateRememberedValue(pack);
            }
            Modifier clickModifier = PurchaseComponentsKt.applySemanticsModifier(scaffold, enabled, null, null, null, (Function0) pack, 14);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(groupId.getCompoundKeyHash());
            CompositionLocalMap localMap = groupId.getCurrentCompositionLocalMap();
            Modifier modifierPw = ComposedModifierKt.materializeModifier(groupId, clickModifier);
            // A new node is created only while inserting; otherwise the existing one is reused.
            // The setters below must run in both cases, so the node always gets the current
            // policy, locals, key and modifier.
            groupId.startReusableNode();
            if (groupId.getInserting()) {
                groupId.createNode(UiNodeConstructors.nodeConstructor);
            } else {
                groupId.useNode();
            }
            ComposeSlot.set(groupId, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(groupId, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(groupId, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(groupId);
            ComposeSlot.set(groupId, ComposeUiNode.Companion.getSetModifier(), modifierPw);
            String name = LanguageText.resolve(materialTypeBean.getLanguageBean_p6QMTuA());
            // A missing localized name shows as an empty label rather than failing.
            String title = name == null ? "" : name;
            TextComposables.text(title, null, selected ? Colors.fromArgb(4282217471L) : Colors.fromArgb(3423541034L), null, TextUnitKt.getSp(12), FontWeights.medium, 0L, null, 0L, 0,
                    false, 0, 0, null, null, groupId, 1597440, 0, 262058);
            // Both branches open a replace group with distinct keys. Toggling showDot then swaps
            // whole groups instead of misaligning the remembered slots.
            if (showDot) {
                groupId.startReplaceGroup(2109088973);
                Alignment dotAlignment = Alignment.Companion.getTopEnd();
                Spacers.spacer(groupId, Backgrounds.background(SizeModifiers.size(OffsetModifiers.offset(BoxScopeInstance.INSTANCE.align(companion, dotAlignment), 5.0F, 0.0F, 2), 4.0F), ColorPalette.red, Shapes.circle));
                groupId.endReplaceGroup();
            } else {
                groupId.startReplaceGroup(2109398415);
                groupId.endReplaceGroup();
            }
            // This closes the node opened by startReusableNode.
            groupId.endNode();
        } else {
            groupId.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = groupId.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new MaterialItemContent(materialTypeBean, showDot, selected, factory2, i));
        }
    }

    public static final void ContentContainer(Modifier modifier2, DeleteObjectPage deleteObjectPage, final int index, Composer composer, final int changedFlags) {
        ComposerImpl groupId = (ComposerImpl) composer;
        groupId.startRestartGroup(1393193270);
        // Every slot is recomputed here and ORed over changedFlags, so flags set by the caller
        // cannot suppress a change check.
        int dirty = (groupId.changed(modifier2) ? 4 : 2) | changedFlags | (groupId.changedInstance(deleteObjectPage) ? 32 : 16) | (groupId.changed(index) ? 256 : 128);
        if (groupId.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            AutoPageUi.content(modifier2, deleteObjectPage, index, groupId);
        } else {
            groupId.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = groupId.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ContentLambda2(modifier2, deleteObjectPage, index, changedFlags, (byte) 20));
        }
    }

    /**
     * Zero byteCount returns true. The ranges are not checked first: an out-of-range index throws
     * ArrayIndexOutOfBoundsException from the array access.
     */
    public static final boolean arrayRangeEquals(int aOffset, byte[] a, int bOffset, byte[] b, int byteCount) {
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative if either value is negative, so one test covers both. Comparing size
        // - offset avoids the overflow offset + byteCount could hit. With size 10 and offset 4,
        // byteCount 6 passes and 7 throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Device checks match either MANUFACTURER or BRAND, ignoring case, before testing DEVICE.
     */
    public static boolean isHuaweiHwane() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Huawei")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Huawei")) {
                return false;
            }
        }
        return "HWANE".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isNokiaB2n() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Nokia")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Nokia")) {
                return false;
            }
        }
        String str = Build.DEVICE;
        return "B2N".equalsIgnoreCase(str) || "B2N_sprout".equalsIgnoreCase(str);
    }


    public static boolean isOnePlus6() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("OnePlus")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("OnePlus")) {
                return false;
            }
        }
        return "OnePlus6".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isOnePlus6T() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("OnePlus")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("OnePlus")) {
                return false;
            }
        }
        return "OnePlus6T".equalsIgnoreCase(Build.DEVICE);
    }


    public static boolean isRedmiJoyeuse() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Redmi")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Redmi")) {
                return false;
            }
        }
        return "joyeuse".equalsIgnoreCase(Build.DEVICE);
    }


    public static boolean isSamsungA05s() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // Both DEVICE and MODEL must match. Upper-casing with Locale.ROOT keeps the substring test
        // independent of the user's locale.
        if ("a05s".equalsIgnoreCase(Build.DEVICE)) {
            String model = Build.MODEL;
            String upperCase = model.toUpperCase(Locale.ROOT);
            if (StringUtils.contains(upperCase, "SM-A057", false)) {
                return true;
            }
        }
        return false;
    }



    public static boolean isSamsungJ7Xelte() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // The match also requires API level 27 or higher; earlier versions return false.
        return "J7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
    }



    public static boolean isSamsungOn7Xelte() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        return "ON7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
    }



    public static boolean isSamsungQ4q() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        return "q4q".equalsIgnoreCase(device) || "SCG16".equalsIgnoreCase(device) || "SC-55C".equalsIgnoreCase(device);
    }


    public static final int reverseBytes(int iv) {
        // This swaps byte order, so 0x12345678 becomes 0x78563412. The top byte is moved with >>>
        // so the sign bit is not copied into the result.
        return (iv & 255) << 24 | ((iv & -16777216) >>> 24 | (iv & 16711680) >>> 8 | (iv & 65280) << 8);
    }

    public static final String byteToHex(byte b) {
        char[] digits = HexChars.HEX_DIGITS;
        // Masking after >> drops the sign extension of negative bytes. For example, (byte) 0xAB
        // picks digits[10] then digits[11].
        char[] cArr = {digits[b >> 4 & 15], digits[b & 15]};
        return new String(cArr);
    }

    public static final String intToHex(int i) {
        // Zero is returned directly because stripping leading zeros would otherwise leave an empty
        // string.
        if (i == 0) {
            return "0";
        }
        char[] digits = HexChars.HEX_DIGITS;
        // Masking each nibble makes >> act like an unsigned shift. Negative values keep all 8
        // digits, since their top nibble is never 0.
        char c1 = digits[i >> 28 & 15];
        char c2 = digits[i >> 24 & 15];
        char c3 = digits[i >> 20 & 15];
        char c4 = digits[i >> 16 & 15];
        char c5 = digits[i >> 12 & 15];
        char c6 = digits[i >> 8 & 15];
        char c7 = digits[i >> 4 & 15];
        char c8 = digits[i & 15];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = c1;
        chars[1] = c2;
        chars[2] = c3;
        chars[3] = c4;
        chars[4] = c5;
        chars[5] = c6;
        chars[6] = c7;
        chars[7] = c8;
        // skip leading zeros
        for (; start < 8 && chars[start] == '0'; start++) {}
        // For example, 0x1F leaves start at 6 and yields 2 characters.
        return CharArrays.concatToString(chars, start, 8);
    }
}
