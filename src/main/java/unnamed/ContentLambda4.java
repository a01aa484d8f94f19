/*
 * Composable content lambda that, given a LayoutScope, draws an outlined panel filling the full
 * width, with 13-unit padding on each side and 10-unit spacing between children. It hands the
 * panel a ComposeTabsContent built from the captured values. That content object is kept in the
 * composer's remembered slot and is rebuilt only when the scope height or one of the captured keys
 * changes. The standard Compose skip protocol applies: when the scope is known unchanged and the
 * composer allows it, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ContentLambda4 implements ComposableLambda {
    public final ActionProvider $modelState;
    public final boolean $showBorder;
    public final HairStyle $colorScheme;
    public final boolean $isDark;
    public final MutableState $onBack$delegate;
    public final Function0 $onAction;
    public final MutableState $onSave$delegate;
    public final boolean $showProgress;
    public final MutableState $onClose$delegate;
    public final HairColorSelection $config;
    public final List $items;
    public final Content $theme;
    public final List $tags;

    public ContentLambda4(final ActionProvider $modelState, final boolean $showBorder, final HairStyle $colorScheme, final boolean $isDark, final MutableState $onBack$delegate, final Function0 $onAction, final MutableState $onSave$delegate, final boolean $showProgress, final MutableState $onClose$delegate, final HairColorSelection $config, final List $items, final Content $theme, final List $tags) {
        super();
        this.$modelState = $modelState;
        this.$showBorder = $showBorder;
        this.$colorScheme = $colorScheme;
        this.$isDark = $isDark;
        this.$onBack$delegate = $onBack$delegate;
        this.$onAction = $onAction;
        this.$onSave$delegate = $onSave$delegate;
        this.$showProgress = $showProgress;
        this.$onClose$delegate = $onClose$delegate;
        this.$config = $config;
        this.$items = $items;
        this.$theme = $theme;
        this.$tags = $tags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutScope layoutScope = (LayoutScope) o;
        final Composer composer = (Composer) o2;
        int n = (Integer) o3;
        layoutScope.getClass();
        // Bits 0x6 carry the change state of the LayoutScope. When both are 0 (uncertain), the
        // composer is asked and the result is recorded as 4 for changed or 2 for unchanged.
        if ((n & 0x6) == 0x0) {
            n |= (((ComposerImpl) composer).changed(layoutScope) ? 4 : 2);
        }
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // With n = 0x12 the first argument is false, so the composer may skip to the group end.
        // With n = 0x14 (scope changed) it is true and the body runs.
        if (!composerImpl.shouldExecute((n & 0x13) != 0x12, n & 0x1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The height is read on each pass and is one of the cache keys, so a change in scope
        // height rebuilds the content.
        final float height = layoutScope.getHeight();
        final Modifier.Companion default1 = Modifier.Companion;
        final Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(default1, 1.0f);
        final ComposeContentFactory padding = new ComposeContentFactory(13.0f, 13.0f, 13.0f, 13.0f);
        final SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0f, true, new WindowCallbacks((byte) 12));
        // Non-short-circuit ORs: every key must be checked so the composer records it
        boolean changed = composerImpl.changed(height);
        final boolean $showBorder = this.$showBorder;
        changed |= composerImpl.changed($showBorder);
        final HairStyle $colorScheme = this.$colorScheme;
        // Object-typed values such as the style, lists and theme go through changedInstance, which
        // compares by identity. The other keys use changed.
        changed |= composerImpl.changedInstance($colorScheme);
        final boolean $isDark = this.$isDark;
        changed |= composerImpl.changed($isDark);
        final MutableState $onBack$delegate = this.$onBack$delegate;
        changed |= composerImpl.changed($onBack$delegate);
        final Function0 $onAction = this.$onAction;
        changed |= composerImpl.changed($onAction);
        final MutableState $onSave$delegate = this.$onSave$delegate;
        changed |= composerImpl.changed($onSave$delegate);
        final boolean $showProgress = this.$showProgress;
        changed |= composerImpl.changed($showProgress);
        final MutableState $onClose$delegate = this.$onClose$delegate;
        changed |= composerImpl.changed($onClose$delegate);
        final HairColorSelection $config = this.$config;
        changed |= composerImpl.changed($config);
        final List $items = this.$items;
        changed |= composerImpl.changedInstance($items);
        final Content $theme = this.$theme;
        changed |= composerImpl.changedInstance($theme);
        final List $tags = this.$tags;
        changed |= composerImpl.changedInstance($tags);
        Object remembered = composerImpl.rememberedValue();
        // getEmpty() marks a slot that was never filled, so the first composition always builds
        // the content even when no key reports a change.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposeTabsContent($items, $tags, height, $showBorder, $colorScheme, $isDark, $onBack$delegate, $onAction, $onSave$delegate, $showProgress, $onClose$delegate, $config, $theme);
            composerImpl.updateRememberedValue(remembered);
        }
        // The remembered object is passed as a Function1, so ComposeTabsContent must implement
        // Function1 for the cast to succeed. $modelState goes straight to the panel and is not
        // part of the remembered content or its keys.
        ComposeUtils4.renderPanelOutlined(fillMaxWidth, this.$modelState, padding, arrangement, null, null, false, null, (Function1) remembered, composerImpl, 24966, 488);
        return Unit.INSTANCE;
    }
}
