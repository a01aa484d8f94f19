/*
 * Composable body of a pane scaffold. It remembers a PaneScope keyed on the screen model and
 * content scope. It wraps the first, second and optional extra panes in remembered composable
 * lambdas that share that scope, the motion and the current scaffold state. It then renders them
 * through the ScaffoldLayout supplied by a composition local. Last, it launches an effect that
 * restarts whenever the current pane role changes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import java.util.Map;
import com.ralbenex.commont.adapter.ScaffoldLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ScreenContent
   implements Function3 {
   public final ScreenModel screenModel;
   public final PaneStateHolder stateHolder;
   public final PaneTransitionSpec transitionSpec;
   public final PaneLayoutSpec layoutSpec;
   public final ScaffoldModifier modifier;
   public final PaneDirective directive;
   public final PaneOrder paneOrder;
   public final Function3 extraPane;
   public final PaneExpansion expansion;
   public final PaneDragHandle dragHandle;
   public final ComposableContent firstPane;
   public final PaneMotion motion;
   public final ComposableContent secondPane;

   public ScreenContent(ScreenModel screenModel, PaneStateHolder stateHolder, PaneTransitionSpec transitionSpec, PaneLayoutSpecImpl layoutSpec, ScaffoldModifier modifier, PaneDirective directive, PaneOrder paneOrder, Function3 extraPane, PaneExpansion expansion, PaneDragHandle dragHandle, ComposableContent firstPane, PaneMotion motion, ComposableContent secondPane) {
       super();
       this.screenModel = screenModel;
       this.stateHolder = stateHolder;
       this.transitionSpec = transitionSpec;
       this.layoutSpec = layoutSpec;
       this.modifier = modifier;
       this.directive = directive;
       this.paneOrder = paneOrder;
       this.extraPane = extraPane;
       this.expansion = expansion;
       this.dragHandle = dragHandle;
       this.firstPane = firstPane;
       this.motion = motion;
       this.secondPane = secondPane;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedFlags) {
       ContentScope scope = (ContentScope)scopeArg;
       Composer composer = (Composer)composerArg;
       ((Integer)changedFlags).intValue();
       ComposerImpl composerImpl = (ComposerImpl)composer;
       // The non-short-circuit | makes both changed calls run every time. Compose records each
       // check in slot order, so skipping one would misalign every later remembered slot.
       boolean keysChanged = composerImpl.changed(this.screenModel) | composerImpl.changed(scope);
       Object rememberedScope = composerImpl.rememberedValue();
       Object empty = Composer.Companion.getEmpty();
       // The scope is rebuilt on first composition or when either key changes. It then gets a
       // fresh PaneState for each of the three roles. Otherwise the remembered scope, and its pane
       // states, survive recomposition.
       if (keysChanged || rememberedScope == empty) {
          KeyValuePair[] paneStates = new KeyValuePair[3];
          paneStates[0] = new KeyValuePair(PaneRole.Primary, new PaneState());
          paneStates[1] = new KeyValuePair(PaneRole.Secondary, new PaneState());
          paneStates[2] = new KeyValuePair(PaneRole.Tertiary, new PaneState());
          Map paneStateMap = MapUtils.mapOf(paneStates);
          rememberedScope = new PaneScope(this.transitionSpec, scope, this.layoutSpec, paneStateMap);
          composerImpl.updateRememberedValue(rememberedScope);
       }

       PaneScope paneScope = (PaneScope)rememberedScope;
       PaneStateHolder stateHolder = this.stateHolder;
       PaneScaffoldState state = stateHolder.getState();
       // The layout comes from a composition local, so an ancestor composable decides how the
       // scaffold is rendered.
       ScaffoldLayout layout = (ScaffoldLayout)composerImpl.consume(ScaffoldLocals.localLayout);
       // Each integer is the stable key of its remembered lambda. The two panes differ only in
       // their content and byte tag.
       ComposableContent firstPaneContent = ComposableLambdas.remember(-1811043880, new PaneContentLambda(this.firstPane, paneScope, this.motion, state, (byte)0), composerImpl);
       ComposableContent secondPaneContent = ComposableLambdas.remember(1603374775, new PaneContentLambda(this.secondPane, paneScope, this.motion, state, (byte)1), composerImpl);
       Function3 extraPane = this.extraPane;
       ComposableContent extraPaneContent;
       // The two branches use different group keys, so the composer treats the null and non-null
       // extra-pane trees as distinct structures.
       if (extraPane == null) {
          composerImpl.startReplaceGroup(-1647365771);
          composerImpl.endReplaceGroup();
          extraPaneContent = null;
       } else {
          composerImpl.startReplaceGroup(-1647314837);
          extraPaneContent = ComposableLambdas.remember(70089074, new PaneSlotLambda(extraPane, paneScope, this.motion, state, (byte)29), composerImpl);
          composerImpl.endReplaceGroup();
       }

       composerImpl.startReplaceGroup(-1646612843);
       composerImpl.endReplaceGroup();
       layout.render(new ScaffoldContentLambda(this.modifier, this.directive, stateHolder, this.paneOrder, firstPaneContent, secondPaneContent, extraPaneContent, this.expansion, null, this.dragHandle, (byte)5), composerImpl, 0);
       composerImpl.startReplaceGroup(-1646189134);
       PaneRole currentRole = state.currentRole;
       // The effect object is rebuilt only when the scope instance or the state changes.
       // launchedEffect, keyed on currentRole, cancels and restarts the block whenever the role
       // changes.
       boolean effectKeysChanged = composerImpl.changedInstance(paneScope) | composerImpl.changed(state);
       Object effect = composerImpl.rememberedValue();
       if (effectKeysChanged || effect == empty) {
          effect = new RoleSyncEffect(paneScope, state, null, (byte)24);
          composerImpl.updateRememberedValue(effect);
       }

       Effects.launchedEffect(composerImpl, (EffectBlock)effect, currentRole);
       composerImpl.endReplaceGroup();
       // Function3 must return a value, so Unit stands in for no result.
       return Unit.INSTANCE;
   }
}
