/*
 * Acts as a composable lambda whose body is picked by the id byte: id 0 renders a virtual-fragment
 * route, and any other id renders an optional renderer held by a view model. For a route it
 * remembers a coroutine scope, then a fragment that the navigator supplies and this code wires to
 * the manager, then an effect object, and finally asks the fragment to render. The remembered
 * values are read and written in a fixed order, because the composer hands slots back in the order
 * they were requested.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteContentFunction implements ComposableLambda {
    // Selects which of the bodies in invoke runs.
    public final byte $$serializable$id;
    /**
     * Cast to ManagerScope for id 0 and to Alignment2 for any other id.
     */
    public final Object capturedManagerScope;
    /**
     * Cast to ProcessorConfig for id 0 and to PuzzleViewModel for any other id.
     */
    public final Object capturedSettings;

    public RouteContentFunction(Object settings, Object managerScope, byte id) {
        this.$$serializable$id = id;
        this.capturedSettings = settings;
        this.capturedManagerScope = managerScope;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object unused) {
        Unit unit = Unit.INSTANCE;
        Object managerScope = this.capturedManagerScope;
        Object settings = this.capturedSettings;

        switch (this.$$serializable$id) {
            case 0: {
                VirtualFragmentRoute route = (VirtualFragmentRoute) entry;
                Composer currentComposer = (Composer) composer;
                int flags = ((Number) unused).intValue();
                ProcessorConfig routeConfig = (ProcessorConfig) settings;
                ManagerScope manager = (ManagerScope) managerScope;
                VirtualFragmentManager navigator = manager.navigator;

                route.getClass();
                // When the caller left the route's two bits unset, the composer fills them in: 4
                // if the route changed, 2 if not, with bit 8 choosing an instance comparison over
                // equals. Example: flags 0 with an unchanged route becomes 2.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0
                            ? ((ComposerImpl) currentComposer).changed(route)
                            : ((ComposerImpl) currentComposer).changedInstance(route)) ? 4 : 2;
                }

                // Example: flags 18 masks to 18, so this is false; flags 20 masks to 16, so it is
                // true.
                boolean shouldComposeContent = (flags & 0x13) != 18;
                if (((ComposerImpl) currentComposer).shouldExecute(shouldComposeContent, flags & 1)) {
                    ComposerImpl routeComposer = (ComposerImpl) currentComposer;
                    Object key = routeComposer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Made on the first composition and reused after that.
                    if (key == empty) {
                        key = ComposeRuntimeHelper.createCompositionScope(routeComposer);
                        routeComposer.updateRememberedValue(key);
                    }
                    CoroutineScope scope = (CoroutineScope) key;
                    boolean needsRoute = routeComposer.changed(routeConfig);
                    Object routeKey = routeComposer.rememberedValue();
                    // A new routeConfig or an empty slot makes the navigator supply the fragment
                    // again and rewires its scope, activity and navigator; otherwise the
                    // remembered fragment is kept.
                    if (needsRoute || routeKey == empty) {
                        VirtualFragment created = navigator.getOrCreateFragment(route, routeConfig);
                        routeKey = created;
                        created.routeHolder = scope;
                        created.activity = manager.activity;
                        created.navigator = navigator;
                        routeComposer.updateRememberedValue(routeKey);
                    }
                    VirtualFragment fragment = (VirtualFragment) routeKey;
                    // Set on every pass, so a reused fragment still sees the latest route.
                    fragment.currentRoute = route;
                    EditorHost rootNode = (EditorHost) routeComposer.consume(DefaultSettings2.DEFAULT);
                    boolean processingChanged = routeComposer.changedInstance(manager) | routeComposer.changedInstance(fragment) | routeComposer.changedInstance(rootNode);
                    Object processingStep = routeComposer.rememberedValue();
                    // Rebuilt whenever the manager, fragment or root node instance changes.
                    if (processingChanged || processingStep == empty) {
                        processingStep = new RouteEffectFunction(manager, fragment, rootNode, (byte) 0);
                        routeComposer.updateRememberedValue(processingStep);
                    }
                    ComposeRuntimeHelper.registerEffect(fragment, (Function1) processingStep, routeComposer);
                    // The shift moves the route's bits into the next parameter's slot: flags 4
                    // becomes 32, and the 0x70 mask keeps 32.
                    fragment.renderRoute((Alignment2) manager.alignmentState.getValue(), route, routeComposer, (flags << 3) & 0x70);
                } else {
                    ((ComposerImpl) currentComposer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DataSource4 requestInputs = (DataSource4) entry;
                Composer composerInstance = (Composer) composer;
                int inputState = ((Number) unused).intValue();
                requestInputs.getClass();
                // Example: inputState 16 masks to 16 and passes false; 0 or 17 pass true.
                if (((ComposerImpl) composerInstance).shouldExecute((inputState & 0x11) != 16, inputState & 1)) {
                    ComposableLambda renderer = (ComposableLambda) ((PuzzleViewModel) settings).pendingSaveUriState.getValue();
                    // Each branch opens its own replace group so the composer can tell the two
                    // shapes apart when the renderer appears or goes away.
                    if (renderer == null) {
                        ((ComposerImpl) composerInstance).startReplaceGroup(802588138);
                    } else {
                        ((ComposerImpl) composerInstance).startReplaceGroup(-943941385);
                        renderer.invoke(Offsets.applyDefault((Alignment2) managerScope, 2), composerInstance, 0);
                    }
                    ((ComposerImpl) composerInstance).endReplaceGroup();
                } else {
                    ((ComposerImpl) composerInstance).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
