/*
 * Composables for the settings agreement links, plus small standalone helpers for rotation math,
 * zip entry filtering and reflective suppressed-exception recording. AgreementSection emits a row
 * containing a full-width inner layout of AgreementLink entries, then optional extra content and a
 * small tag text. Whether the member-service and subscribe links appear depends on a composition
 * local and a channel flag. Each AgreementLink is a size-constrained ScaffoldLayout that shows one
 * title and calls its onClick. The rotation and file helpers are plain functions that share no
 * state with the composables.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

import java.lang.reflect.Method;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.DebugFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class SettingsUtils {

    /**
     * Both are built once when the class loads, from ComposeContentBlock variants 7 and 8 under
     * fixed keys.
     */
    public static final ComposableLambda LightSpec;
    public static final ComposableLambda DarkSpec;

    static {
        ComposeContentBlock lambda = new ComposeContentBlock((byte) 7);
        LightSpec = new ComposableLambda(-37248540, lambda, false);

        ComposeContentBlock lambda2 = new ComposeContentBlock((byte) 8);
        DarkSpec = new ComposableLambda(-871963415, lambda2, false);
    }

    /**
     * Slots are modifier 1-3, title 4-6 and onClick 7-9. OR-ing in 6 sets both bits of the
     * modifier slot, so the modifier is never compared and skipping depends only on title and
     * onClick (mask 147 against 146).
     */
    public static final void AgreementLink(final int changed, Composer composer, final Function0 onClick, Modifier modifier, final String title) {
        int changedFlags;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-53715994);
        changedFlags = changed | 6;
        if ((changed & 0x30) == 0) {
            changedFlags |= impl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if (impl.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float minWidth = 50;
            float minHeight = 50;
            float maxWidth = 120;
            float maxHeight = 0.0F;
            // The link is at least 50 wide and 50 tall and at most 120 wide.
            Modifier sizeInModifier = SizeModifiers.sizeIn(modifierCompanion, minWidth, minHeight, maxWidth, maxHeight, 8);
            // (changedFlags >> 6) & 14 moves onClick's slot from bits 7-9 to ScaffoldLayout's slot
            // 0, and the title goes into the body lambda.
            ScaffoldComposables.ScaffoldLayout(onClick, sizeInModifier, false, null, null, null,
                ComposableLambda2.create(-1695055325, new SettingsTextLambda(title, (byte) 2), impl), impl,
                ((changedFlags >> 6) & 14) | 805306368, 508);
            // When the body ran, recomposition replays with Modifier.Companion. When it was
            // skipped, the modifier that was passed in is kept.
            modifier = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new AgreementLinkUpdate(modifier, title, onClick, changed));
        }
    }

    /**
     * Slot 0 compares the purchase_sub_point_tag resource id, slots 1-4 the four callbacks and
     * slot 5 extraContent. The four callbacks are null-checked through getClass(), and
     * extraContent may be null.
     */
    public static final void AgreementSection(final Function0 onUserAgreement, final Function0 onPrivacyPolicy,
                                              final Function0 onMemberService, final Function0 onSubscribe,
                                              final Function2 extraContent, Composer composer, final int changed) {
        int changedFlags;
        onUserAgreement.getClass();
        onPrivacyPolicy.getClass();
        onMemberService.getClass();
        onSubscribe.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-502130796);
        changedFlags = changed | (impl.changed(R.string.purchase_sub_point_tag) ? 4 : 2)
                | (impl.changedInstance(onUserAgreement) ? 32 : 16) | (impl.changedInstance(onPrivacyPolicy) ? 256 : 128)
                | (impl.changedInstance(onMemberService) ? 2048 : 1024) | (impl.changedInstance(onSubscribe) ? 16384 : 8192)
                | (impl.changedInstance(extraContent) ? 131072 : 65536);

        // 74898 is the "same" pattern for all six slots, so the row is rebuilt only when some
        // argument differs or bit 0 forces it.
        if (impl.shouldExecute((changedFlags & 74899) != 74898, changedFlags & 1)) {
            Alignment startAlignment = Alignment.Companion.getCenterStart();
            MeasurePolicy measurePolicy = ColorSchemeProvider.rememberRowMeasure(LayoutDirection.betweenSpec, startAlignment, impl, 48);
            // Outer row node: unlike SettingsScreen, it writes the composite key hash on every
            // pass and then calls ComposeSlot.reconcile.
            int currentKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materialize(impl, Modifier.Companion);

            ComposeUiNode.Companion.getClass();
            impl.startNodeUpdate();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.LayoutNodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, setMeasurePolicy, measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetDensity(), currentLocals);
            Integer boxedHash = Integer.valueOf(currentKeyHash);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(impl, setCompositeKeyHash, boxedHash);
            ComposeSlot.reconcile(impl);

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setModifier, rowModifier);

            // Inner layout filling the full width
            Modifier leftModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            RowLayoutPolicy columnMeasurePolicy = ColumnMeasurePolicy.rememberColumnMeasurePolicy(LayoutDirection.endSpec, verticalAlignment, impl, 6);
            int leftHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap leftLocals = impl.getCurrentCompositionLocalMap();
            Modifier materializedLeft = ComposedModifier.materialize(impl, leftModifier);

            impl.startNodeUpdate();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.LayoutNodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, columnMeasurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetDensity(), leftLocals);
            StringUtil.applyPair(leftHash, impl, setCompositeKeyHash, impl);
            ComposeSlot.set(impl, setModifier, materializedLeft);

            // User agreement
            AgreementLink(((changedFlags << 3) & 896), impl, onUserAgreement, null,
                StringResources_androidKt.stringResource(R.string.setting_user_agreement, impl, 0));

            // Privacy policy
            AgreementLink((changedFlags & 896), impl, onPrivacyPolicy, null,
                StringResources_androidKt.stringResource(R.string.setting_privacy_policy, impl, 0));

            // Member service agreement and subscription terms
            boolean isSubscriptionAvailable = (Boolean) impl.consume(CodecSettings.Default) || !ChannelUtil.isFlagN();
            // Both flags are true when the CodecSettings.Default local is true. When the local is
            // false, isFlagN picks exactly one link: false shows the member-service link and true
            // shows the subscribe link.
            if (isSubscriptionAvailable) {
                impl.startReplaceableGroup(-48408957);
                // Each callback's slot is moved into AgreementLink's onClick slot (bits 7-9).
                // onMemberService at bits 10-12 uses >> 3, onSubscribe at 13-15 uses >> 6,
                // onUserAgreement at 4-6 uses << 3, and onPrivacyPolicy is already in place.
                AgreementLink(((changedFlags >> 3) & 896), impl, onMemberService, null,
                    StringResources_androidKt.stringResource(R.string.setting_member_service_agreement, impl, 0));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-48219640);
                impl.endReplaceGroup();
            }

            boolean isSubscribeAvailable = (Boolean) impl.consume(CodecSettings.Default) || ChannelUtil.isFlagN();
            if (isSubscribeAvailable) {
                impl.startReplaceableGroup(-48138699);
                AgreementLink(((changedFlags >> 6) & 896), impl, onSubscribe, null,
                    StringResources_androidKt.stringResource(R.string.subscribe_text_6, impl, 0));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-47966680);
                impl.endReplaceGroup();
            }

            // Closes the inner full-width layout, so the extra content and tag text below go into
            // the outer row.
            impl.endNode();

            // Extra content
            if (extraContent == null) {
                // A null extraContent still opens an empty group under its own key, so adding or
                // removing it changes the group structure here.
                impl.startReplaceableGroup(424046555);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(983510246);
                // (changedFlags >> 15) & 14 moves extraContent's slot from bits 16-18 to bits 1-3
                // for its own changed argument.
                extraContent.invoke(impl, ((changedFlags >> 15) & 14));
                impl.endReplaceGroup();
            }

            // Purchase sub point tag
            String purchaseSubPoint = StringResources_androidKt.stringResource(R.string.purchase_sub_point_tag, impl, 0);
            long primaryColor = ColorKt.Color(1292834602);
            // The tag style uses the packed color above at 10 sp. The other style fields are
            // passed as zero or null.
            OverflowMode textStyle = new OverflowMode(primaryColor, TextUnits.convertToSp(10), null, 0L, 0, 0, 0L, 16777212);
            Modifier tagModifier = PaddingModifiers.padding(Modifier.Companion, 14.0F, 10.0F, 14.0F, 0.0F, 8);
            TextComposables.text(purchaseSubPoint, tagModifier, 0L, null, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, textStyle, impl, 0, 12582912, 131068);

            // Closes the outer row node opened before the inner layout.
            impl.endNode();

        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposeLambda3(onUserAgreement, onPrivacyPolicy, onMemberService, onSubscribe, extraContent, changed));
        }
    }

    /**
     * Combines two rotations given in degrees into the rotation of one relative to the other.
     * Opposite-facing sources subtract dest from source, and same-facing sources add the two
     * angles.
     */
    public static int relativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            int diff = sourceRotationDegrees - destRotationDegrees;
            // Adding 360 before % keeps the result nonnegative when source is below dest. For
            // example, dest 90 and source 0 give (-90 + 360) % 360 = 270. This holds for inputs in
            // 0..359.
            result = (diff + 360) % 360;
        } else {
            int sum = sourceRotationDegrees + destRotationDegrees;
            // Same-facing example: dest 90 and source 270 give 360 % 360 = 0.
            result = sum % 360;
        }

        String buildTag = DebugFlags.buildTag("CameraOrientationUtil");
        // The debug message is built only when the tag is loggable at level 2, so no StringBuilder
        // work happens otherwise.
        if (DebugFlags.isLoggable(2, buildTag)) {
            StringBuilder sb = ColorUtils.formatFields(
                destRotationDegrees, "getRelativeImageRotation: destRotationDegrees=", sourceRotationDegrees, ", sourceRotationDegrees=", ", isOppositeFacing=");
            sb.append(isOppositeFacing);
            sb.append(", result=");
            sb.append(result);
            DebugFlags.log("CameraOrientationUtil", sb.toString());
        }
        return result;
    }

    /**
     * Returns true for every entry whose name does not end in .class, as judged by
     * StringUtils3.endsWith with its flag set to true.
     */
    public static boolean isNotClassFile(ZipEntryInfo entry) {
        String name = entry.getName();
        return !StringUtils3.endsWith(name, ".class", true);
    }

    /**
     * Maps surface rotation codes 0-3 to quarter turns, so 3 gives 270. Any other code logs a
     * warning and is treated as 0 degrees.
     */
    public static int surfaceRotationDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                LogUtils.warn(LogUtil.appendInt(surfaceRotation, "Unsupported surface rotation: "));
                return 0;
        }
    }

    /**
     * Looks up Throwable.addSuppressed by reflection and invokes it on main. Any exception from
     * the lookup or the call is swallowed and main is left unchanged, including wrapped ones such
     * as a null suppressed or main passed as its own suppressed.
     */
    public static void addSuppressed(Throwable main, Throwable suppressed) {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(main, suppressed);
        } catch (Exception ignored) {
        }
    }
}
