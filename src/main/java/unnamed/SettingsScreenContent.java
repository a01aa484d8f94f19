/*
 * Composable body that lays out constraint-linked rows: a header, a chevron row, three icon rows,
 * two title rows and a card. It draws eight constraint IDs from the cached SequenceBuilder and
 * attaches each row to one of them with a remembered constraint lambda. It also remembers a click
 * action per row, keyed on the view model. The visibility of the last three rows follows the
 * login, VIP and free-VIP state values. After the group closes, onDismiss is scheduled if
 * composerHolder.b changed during the pass.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class SettingsScreenContent extends LambdaBase implements Function2 {
    public final MutableState pageState;
    public final SequenceBuilder composerHolder;
    public final Function0 onDismiss;
    public final String title;
    public final SettingsViewModel viewModel;
    public final AnimatedValue2 isLoggedIn;
    public final AnimatedValue2 isVip;
    public final AnimatedValue2 isFreeVip;

    /**
     * The arguments map by position: userState becomes isLoggedIn, vip becomes isVip and freeVip
     * becomes isFreeVip.
     */
    public SettingsScreenContent(final MutableState pageState, final SequenceBuilder composerHolder, final Function0 onDismiss, final String title, final SettingsViewModel viewModel, final AnimatedValue2 userState, final MutableState vip, final AnimatedValue2 freeVip) {
        super(2);
        this.pageState = pageState;
        this.composerHolder = composerHolder;
        this.onDismiss = onDismiss;
        this.title = title;
        this.viewModel = viewModel;
        this.isLoggedIn = userState;
        this.isVip = vip;
        this.isFreeVip = freeVip;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        Composer composerParam = (Composer) composer;
        // Only the low two bits of the changed mask are used, so changed 6 gives 2, which allows
        // the skip below.
        int flags = ((Number) changed).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // Skip the whole group when nothing changed and the composer can skip
        if (flags == 2) {
            ComposerImpl skippingComposer = (ComposerImpl) composerParam;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return unit;
            }
        }
        this.pageState.setValue(unit);
        SequenceBuilder sequenceBuilder2 = this.composerHolder;
        // b is captured before reset so that, once the rows are composed, any change to it can be
        // detected and turned into the onDismiss schedule at the end.
        int identity = sequenceBuilder2.b;
        sequenceBuilder2.reset();
        ComposerImpl composerImpl = (ComposerImpl) composerParam;
        // This replace group, with a fixed key, wraps all rows so the remembered slots below stay
        // together. The body has no early return after this point, so the endReplaceGroup at the
        // end always closes it.
        composerImpl.startReplaceGroup(823735021);
        SequenceBuilder sequenceBuilder3 = (SequenceBuilder) sequenceBuilder2.getCachedAction().b;
        // Eight IDs are drawn in this fixed order on each pass, and the rows refer to them by
        // position. For example, the help row's constraint lambda is keyed on the second and fifth
        // IDs.
        ConstraintId nextSlotId = sequenceBuilder3.nextSlot();
        ConstraintId nextSlotId2 = sequenceBuilder3.nextSlot();
        ConstraintId nextSlotId3 = sequenceBuilder3.nextSlot();
        ConstraintId nextSlotId4 = sequenceBuilder3.nextSlot();
        ConstraintId nextSlotId5 = sequenceBuilder3.nextSlot();
        ConstraintId nextSlotId6 = sequenceBuilder3.nextSlot();
        ConstraintId nextSlotId7 = sequenceBuilder3.nextSlot();
        ConstraintId nextSlotId8 = sequenceBuilder3.nextSlot();
        // Every row follows the same remember pattern. rememberedValue returns Composer.Empty on
        // the first pass, so the value is created and stored. Later passes reuse it unless the
        // keys checked just before report a change. Slots are read in call order, so these pairs
        // must not be reordered or made conditional.
        Object remembered = composerImpl.rememberedValue();
        Object defaultConstant = Composer.Companion.getEmpty();
        if (remembered == defaultConstant) {
            remembered = SpecialRuleCheck.g;
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        Modifier emptyModifier = Modifier.Companion;
        // The header is pinned to the first ID by a constraint lambda that is remembered once,
        // because it depends on no key.
        Modifier constrainAs = SequenceBuilder.chain(emptyModifier, nextSlotId, function1);
        ScopeHolder durationSupport = DurationSupport.b;
        SettingsViewModel viewModel = this.viewModel;
        // A duration of four seconds, built through durationOfUnit, is passed to the header along
        // with the title and view model.
        long shownDuration = CommonUtils2.durationOfUnit(4, TimeUnit2.SECONDS);
        SettingsHeader.a(constrainAs, title, shownDuration, this.viewModel, composerImpl, 0);
        Object remembered2 = composerImpl.rememberedValue();
        if (remembered2 == defaultConstant) {
            remembered2 = SpecialRuleCheck.h;
            composerImpl.updateRememberedValue(remembered2);
        }
        Modifier constrainAs2 = SequenceBuilder.chain(emptyModifier, nextSlotId2, (Function1) remembered2);
        // Click actions capture viewModel, so each is rebuilt whenever changedInstance sees a
        // different view model object. Each row passes a different byte to UserCenterAction: 6 to
        // 9 here and in the icon rows, then 3, 4 and 5.
        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
        Object remembered3 = composerImpl.rememberedValue();
        if (viewModelChanged || remembered3 == defaultConstant) {
            remembered3 = new UserCenterAction(viewModel, (byte) 6);
            composerImpl.updateRememberedValue(remembered3);
        }
        DtsUtil.drawChevronRow(0, 48, composerImpl, (Function0) remembered3, constrainAs2);
        // The non-short-circuit | makes every changed call run, and each of those calls reads and
        // records its key in the slot table. With ||, a true first key would skip the later checks
        // and shift the slots.
        boolean instagramChanged = composerImpl.changed(nextSlotId2) | composerImpl.changed(nextSlotId4) | composerImpl.changedInstance(viewModel);
        Object remembered4 = composerImpl.rememberedValue();
        if (instagramChanged || remembered4 == defaultConstant) {
            remembered4 = new ListenerRemover(nextSlotId2, nextSlotId4, viewModel, (byte) 5);
            composerImpl.updateRememberedValue(remembered4);
        }
        Modifier constrainAs3 = SequenceBuilder.chain(emptyModifier, nextSlotId3, (Function1) remembered4);
        Modifier iconSize = SizeModifiers.p(emptyModifier, 24.0f);
        // The first icon row gets its red icon only while viewModel.f holds a non-null UserState;
        // otherwise the resource ID passed is 0.
        int instagramIcon = ((UserState) viewModel.f.getValue()) != null ? R.drawable.ic_instagram_red : 0;
        String instagramDescription = StringResources_androidKt.stringResource(R.string.describe_ins, composerImpl, 0);
        boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
        Object remembered5 = composerImpl.rememberedValue();
        if (viewModelChanged2 || remembered5 == defaultConstant) {
            remembered5 = new UserCenterAction(viewModel, (byte) 7);
            composerImpl.updateRememberedValue(remembered5);
        }
        DtsUtil.drawIconRow(constrainAs3, iconSize, instagramIcon, instagramDescription, 0L, (Function0) remembered5, composerImpl, 48, 16);
        boolean helpChanged = composerImpl.changed(nextSlotId2) | composerImpl.changed(nextSlotId5);
        Object remembered6 = composerImpl.rememberedValue();
        if (helpChanged || remembered6 == defaultConstant) {
            remembered6 = new ToggleAction(nextSlotId2, nextSlotId5, (byte) 3);
            composerImpl.updateRememberedValue(remembered6);
        }
        Modifier constrainAs4 = SequenceBuilder.chain(emptyModifier, nextSlotId4, (Function1) remembered6);
        Modifier iconSize2 = SizeModifiers.p(emptyModifier, 24.0f);
        String helpDescription = StringResources_androidKt.stringResource(R.string.describe_introduction, composerImpl, 0);
        boolean viewModelChanged3 = composerImpl.changedInstance(viewModel);
        Object remembered7 = composerImpl.rememberedValue();
        if (viewModelChanged3 || remembered7 == defaultConstant) {
            remembered7 = new UserCenterAction(viewModel, (byte) 8);
            composerImpl.updateRememberedValue(remembered7);
        }
        DtsUtil.drawIconRow(constrainAs4, iconSize2, R.drawable.ic_help, helpDescription, 0L, (Function0) remembered7, composerImpl, 48, 16);
        boolean settingChanged = composerImpl.changed(nextSlotId2);
        Object remembered8 = composerImpl.rememberedValue();
        if (settingChanged || remembered8 == defaultConstant) {
            remembered8 = new ClickAction(nextSlotId2, (byte) 9);
            composerImpl.updateRememberedValue(remembered8);
        }
        Modifier constrainAs5 = SequenceBuilder.chain(emptyModifier, nextSlotId5, (Function1) remembered8);
        Modifier iconSize3 = SizeModifiers.p(emptyModifier, 24.0f);
        String settingDescription = StringResources_androidKt.stringResource(R.string.describe_setting, composerImpl, 0);
        boolean viewModelChanged4 = composerImpl.changedInstance(viewModel);
        Object remembered9 = composerImpl.rememberedValue();
        if (viewModelChanged4 || remembered9 == defaultConstant) {
            remembered9 = new UserCenterAction(viewModel, (byte) 9);
            composerImpl.updateRememberedValue(remembered9);
        }
        DtsUtil.drawIconRow(constrainAs5, iconSize3, R.drawable.ic_setting, settingDescription, 0L, (Function0) remembered9, composerImpl, 48, 16);
        boolean loggedIn = ((Boolean) isLoggedIn.getValue()).booleanValue();
        AnimatedValue2 vipState = this.isVip;
        // Sign-in shows when the user is logged in and not VIP. Free VIP shows when isFreeVip is
        // true and the user is not VIP. The card shows whenever the user is not VIP, so being
        // logged in and VIP hides all three.
        boolean showSignIn = loggedIn && !((Boolean) vipState.getValue()).booleanValue();
        boolean signInChanged = composerImpl.changed(nextSlotId5);
        Object remembered10 = composerImpl.rememberedValue();
        if (signInChanged || remembered10 == defaultConstant) {
            remembered10 = new ClickAction(nextSlotId5, (byte) 6);
            composerImpl.updateRememberedValue(remembered10);
        }
        // createClickableModifier receives the visibility flag with the row's own ID. The
        // constraint lambda it gets is keyed on another ID: the fifth here, the sixth for free VIP
        // and the first for the card.
        Modifier signInModifier = DtsUtil.createClickableModifier(this.composerHolder, nextSlotId6, showSignIn, (Function1) remembered10);
        String signInDescription = StringResources_androidKt.stringResource(R.string.describe_signin, composerImpl, 0);
        boolean viewModelChanged5 = composerImpl.changedInstance(viewModel);
        Object remembered11 = composerImpl.rememberedValue();
        if (viewModelChanged5 || remembered11 == defaultConstant) {
            remembered11 = new UserCenterAction(viewModel, (byte) 3);
            composerImpl.updateRememberedValue(remembered11);
        }
        DtsUtil.drawTitleRow(signInModifier, R.drawable.icon_sign_in, R.string.sign_in, signInDescription, (Function0) remembered11, composerImpl, 0, 0);
        boolean showFreeVip = ((Boolean) isFreeVip.getValue()).booleanValue() && !((Boolean) vipState.getValue()).booleanValue();
        boolean freeVipChanged = composerImpl.changed(nextSlotId6);
        Object remembered12 = composerImpl.rememberedValue();
        if (freeVipChanged || remembered12 == defaultConstant) {
            remembered12 = new ClickAction(nextSlotId6, (byte) 7);
            composerImpl.updateRememberedValue(remembered12);
        }
        Modifier freeVipModifier = DtsUtil.createClickableModifier(this.composerHolder, nextSlotId7, showFreeVip, (Function1) remembered12);
        boolean viewModelChanged6 = composerImpl.changedInstance(viewModel);
        Object remembered13 = composerImpl.rememberedValue();
        if (viewModelChanged6 || remembered13 == defaultConstant) {
            remembered13 = new UserCenterAction(viewModel, (byte) 4);
            composerImpl.updateRememberedValue(remembered13);
        }
        DtsUtil.drawTitleRow(freeVipModifier, R.drawable.icon_sign_in_free_vip, R.string.free_vip, null, (Function0) remembered13, composerImpl, 0, 8);
        boolean showCard = !((Boolean) vipState.getValue()).booleanValue();
        boolean cardChanged = composerImpl.changed(nextSlotId);
        Object remembered14 = composerImpl.rememberedValue();
        if (cardChanged || remembered14 == defaultConstant) {
            remembered14 = new ClickAction(nextSlotId, (byte) 8);
            composerImpl.updateRememberedValue(remembered14);
        }
        Modifier cardModifier = DtsUtil.createClickableModifier(this.composerHolder, nextSlotId8, showCard, (Function1) remembered14);
        boolean viewModelChanged7 = composerImpl.changedInstance(viewModel);
        Object remembered15 = composerImpl.rememberedValue();
        if (viewModelChanged7 || remembered15 == defaultConstant) {
            remembered15 = new UserCenterAction(viewModel, (byte) 5);
            composerImpl.updateRememberedValue(remembered15);
        }
        DtsUtil.drawGmbCard(cardModifier, (Function0) remembered15, composerImpl, 0);
        composerImpl.endReplaceGroup();
        // A changed b means something during this pass modified the holder. In that case onDismiss
        // is handed to RuntimeUtils.scheduleTask rather than being called inside composition.
        if (sequenceBuilder2.b != identity) {
            RuntimeUtils.scheduleTask(this.onDismiss, composerImpl);
        }
        return unit;
    }
}
