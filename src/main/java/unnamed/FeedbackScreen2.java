/*
 * Renders the feedback screen as a Compose virtual fragment. Contents casts the route to
 * FeedbackRoute and delegates to FeedbackContent. FeedbackContent emits a full-size white padded
 * column holding a title bar, a feedback form given a reference to feedbackSender.sendFeedback,
 * and the sender's result handler. Each callback is cached with rememberedValue and rebuilt only
 * when the object it captures changes or the slot is still empty. When every parameter is known
 * unchanged, the body is skipped. The restart scope then lets Compose rerun the function with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.ralbenex.account.virtualfragment.FeedbackRoute;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class FeedbackScreen2 extends VirtualFragment {
    /**
     * One sender instance is shared by the form's send callback and the result handler, and its
     * identity is the key that decides whether that callback is rebuilt.
     */
    public final FeedbackScreen feedbackSender = new FeedbackScreen();

    @Override
    public final void Contents(Padding spacing, VirtualFragmentRoute route, Composer composer, int i) {
        // The cast throws ClassCastException if a route of another type arrives.
        FeedbackContent(spacing, (FeedbackRoute) route, composer, i);
    }

    public final void FeedbackContent(Padding spacing, FeedbackRoute route, Composer composer, int i) {
        AppendedSectionMapper0 c0 = (AppendedSectionMapper0) composer;
        c0.startRestartGroup(-1430963967);
        int i2;
        // Each parameter has a group of bits in i recording what the caller knows about it; when
        // spacing's bits are zero the composer is asked, and 4 (changed) or 2 (unchanged) is
        // recorded.
        if ((i & 6) == 0) {
            i2 = (c0.changed(spacing) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? c0.changed(route) : c0.changedInstance(route)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? c0.changed(this) : c0.changedInstance(this)) ? 256 : 128;
        }
        // The body runs unless bit 0 is clear and all three parameters are flagged unchanged: (i2
        // & 147) == 146 means spacing, route and this carry 2, 16 and 128 respectively.
        if (c0.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ConfigHelper configHelper = (ConfigHelper) c0.consume(ImeConstants.localConfigHelper);
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(BackgroundModifier.background(SizeKt.fillMaxSize(companion, 1.0f), PackedColor.White, HashUtils.defaultShape), spacing);
            boolean helperChanged = c0.changedInstance(configHelper);
            Object onClick = c0.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The action is rebuilt when configHelper is a different instance, or on first
            // composition when the slot is still empty.
            if (helperChanged || onClick == empty) {
                onClick = new ConfigHelperAction(configHelper, (byte) 2);
                c0.updateRememberedValue(onClick);
            }
            Modifier semanticsModifier = PurchaseComponentsKt.applySemanticsModifier(paddedModifier, false, null, null, null, (Function0) onClick, 15);
            ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(Alignment.betweenSpec, Alignment3.columnAlignment, c0, 0);
            int hashCode = Long.hashCode(c0.getCompoundKeyHash());
            PersistentHashMap localMap = c0.currentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(c0, semanticsModifier);
            // On first insertion a new layout node is created and otherwise the existing one is
            // reused; measure policy, composition locals, key hash and modifier are then written
            // into it in this order.
            c0.startReusableNode();
            if (c0.inserting) {
                c0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                c0.useNode();
            }
            ComposeSlot.set(c0, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(c0, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = hashCode;
            ComposeSlot.set(c0, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeSlot.reconcile(c0);
            ComposeSlot.set(c0, ComposeUiNode.Companion.getSetModifier(), modifier);
            // i2 & 896 isolates the bits for this; 256 means known changed, and when bit 512 is
            // set the instance is compared directly instead.
            int thisChangeBits = i2 & 896;
            boolean thisChanged = thisChangeBits == 256 || ((i2 & 512) != 0 && c0.changedInstance(this));
            Object headerContent = c0.rememberedValue();
            if (thisChanged || headerContent == empty) {
                headerContent = new FeedbackScreenAction(this, (byte) 0);
                c0.updateRememberedValue(headerContent);
            }
            HashUtils.titleBar(null, 0, (Function0) headerContent, c0, 0, 3);
            Modifier modifier2 = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(companion, 0.0f, 20.0f, 0.0f, 58.0f, 5), 1.0f);
            // The route's report flag is passed to the form as its enabled state.
            boolean btnEnable = route.getReport();
            FeedbackScreen feedbackScreen = this.feedbackSender;
            boolean senderChanged = c0.changedInstance(feedbackScreen);
            Object sendFeedback = c0.rememberedValue();
            if (senderChanged || sendFeedback == empty) {
                sendFeedback = new ReceiverFunction(2, feedbackScreen, FeedbackScreen.class, "sendFeedback", "sendFeedback(Lcom/ralbenex/commont/feedback/FeedbackBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 11);
                c0.updateRememberedValue(sendFeedback);
            }
            FeedbackForm.render(modifier2, btnEnable, 0.0f, 0, (Function2) (FunctionRef) sendFeedback, c0, 6, 12);
            boolean thisChanged2 = thisChangeBits == 256 || ((i2 & 512) != 0 && c0.changedInstance(this));
            Object onResult = c0.rememberedValue();
            if (thisChanged2 || onResult == empty) {
                onResult = new FeedbackScreenAction(this, (byte) 1);
                c0.updateRememberedValue(onResult);
            }
            // The result handler receives a remembered callback bound to this screen, rebuilt
            // under the same rule as the title bar action.
            feedbackScreen.handleSendResult((Function0) onResult, c0, 64);
            boolean helperChanged2 = c0.changedInstance(configHelper);
            Object onDispose = c0.rememberedValue();
            if (helperChanged2 || onDispose == empty) {
                onDispose = new ConfigHelperEffect(configHelper, (byte) 0);
                c0.updateRememberedValue(onDispose);
            }
            // The ConfigHelperEffect is remembered per configHelper instance and registered keyed
            // on that helper.
            RuntimeUtils.rememberSingle(configHelper, (Function1) onDispose, c0);
            c0.end(true);
        } else {
            // When skipped, the content emitted earlier for this group is kept as it is.
            c0.skipToGroupEnd();
        }
        ScopeUpdateScope z0 = c0.endRestartGroup();
        if (z0 != null) {
            // The restart lambda captures the same arguments so that Compose can rerun only this
            // function when state it read changes.
            z0.updateScope(new CaseDispatchLambda(this, spacing, route, i, (byte) 24));
        }
    }
}
