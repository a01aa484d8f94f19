/*
 * Renders the cloud-storage route in Compose: renderRoute casts the generic route and hands off to
 * RenderCloudContent. On first composition, or when this renderer changes, it sends an action
 * request (target "Main", action "getCloudFragment") and takes a CloudRouteState from the returned
 * map. It then attaches the host activity, coroutine scope and a loader to that state, inflates
 * its view binding, wires click and switch listeners and launches its coroutine, and caches the
 * result in the composer's remembered slots. A prepared state leads to a remembered effect plus
 * FontSelectorWithState on a padded, white, full-size modifier; a missing state shows a full-size
 * placeholder. The restart block calls RenderCloudContent again with the same arguments when
 * recomposition is needed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralbenex.account.virtualfragment.CloudStorageRoute;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.telsatec.databinding.FragmentCloudNewBinding;

import java.util.Map;
import com.ralbenex.commont.unlock.LifecycleWrapper;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class CloudStorageRouteRenderer extends RouteNavigatorHost
{
    @Override
    public final void renderRoute(Padding paddingValues, VirtualFragmentRoute virtualFragmentRoute, Composer composer, int i) {
        // The cast throws ClassCastException if the navigator hands this renderer any route other
        // than CloudStorageRoute.
        RenderCloudContent(paddingValues, (CloudStorageRoute) virtualFragmentRoute, composer, i);
    }

    public final void RenderCloudContent(Padding paddingValues, CloudStorageRoute cloudStorageRoute, Composer composer, final int i) {
        // Calling getClass on both arguments throws NullPointerException early when either is
        // null.
        paddingValues.getClass();
        cloudStorageRoute.getClass();
        ((ComposerImpl) composer).startRestartGroup(-1659914812);
        int i2;
        // The low bits of i describe paddingValues; when they are zero the composer is asked
        // directly, adding 4 for changed or 2 for unchanged, so i = 0 with a changed padding gives
        // i2 = 4.
        if ((i & 6) == 0) {
            i2 = (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The next bit slot describes this renderer, where 256 means changed and 128 means
        // unchanged; bit 0x200 decides whether the check is changed or changedInstance.
        if ((i & 0x180) == 0) {
            i2 |= ((i & 0x200) == 0 ? ((ComposerImpl) composer).changed(this) : ((ComposerImpl) composer).changedInstance(this)) ? 256 : 128;
        }
        // The masked bits equal 130 (2 | 128) only when both padding and renderer were reported
        // unchanged, and only then may the body be skipped; skipToGroupEnd then reuses the earlier
        // output.
        if (((ComposerImpl) composer).shouldExecute((i2 & 0x83) != 130, i2 & 1)) {
            // The cached state is rebuilt when the renderer slot reads 256, or when the 0x200 path
            // reports that this instance changed.
            boolean changed = (i2 & 0x380) == 256 || ((i2 & 0x200) != 0 && ((ComposerImpl) composer).changed(this));
            Object remembered = ((ComposerImpl) composer).rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The action request and setup run on the first composition (empty slot) or after the
            // renderer changed, not on every recomposition.
            if (changed || remembered == empty) {
                ActionParams actionParams = new ActionParams();
                actionParams.target = "Main";
                actionParams.action = "getCloudFragment";
                // A null data map is allowed and simply leaves the state null.
                Map map = new ActionRequest(actionParams).call().data;
                CloudRouteState cloudRouteState = null;
                if (map != null) {
                    try {
                        // Only a CloudRouteState stored under this key is used; any other value,
                        // or an exception during the lookup, leaves the state null.
                        Object obj = map.get("ROUTING_NULL_KEY");
                        if (obj instanceof CloudRouteState) {
                            cloudRouteState = (CloudRouteState) obj;
                        }
                    } catch (Exception ignored) {
                        // a failed lookup counts as no route
                    }
                }
                CloudRouteState state = cloudRouteState;
                if (state == null) {
                    state = null;
                }
                CloudRouteState cloudRouteState2 = null;
                // The state stays null, and the placeholder is shown, if no state came back, if
                // the activity is not a FragmentActivity or if routeHolder is null.
                if (state != null) {
                    ComponentActivity activity = getActivity();
                    FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
                    if (fragmentActivity != null) {
                        CoroutineScope scope = this.routeHolder;
                        if (scope != null) {
                            CloudRouteState cloudState = state;
                            LifecycleWrapper loader = new LifecycleWrapper(this, (byte) 10);
                            // These four fields must be set before the coroutine is launched,
                            // because the check below reads coroutineScope and throws when it is
                            // uninitialized.
                            cloudState.activity = fragmentActivity;
                            cloudState.coroutineScope = scope;
                            cloudState.loader = loader;
                            cloudState.lazyValue = new LazyValue(new SwitchCallable2(fragmentActivity, (byte) 16), null);
                            // The cast requires that the state object from the map is a
                            // CloudBackupFragment; any other subclass throws ClassCastException
                            // here.
                            CloudBackupFragment fragment = (CloudBackupFragment) cloudState;
                            LayoutInflater from = LayoutInflater.from(fragmentActivity);
                            FragmentCloudNewBinding binding = FragmentCloudNewBinding.inflate(from);
                            binding.getClass();
                            LambdaDispatcher7 proxyResolver = BaseActivity.Companion;
                            CardImageView backButton = binding.backButton;
                            backButton.getClass();
                            AppUtils.bindClick(backButton, new ButtonClickListener(fragment, (byte) 0));
                            CoroutineScope coroutineScope4 = fragment.coroutineScope;
                            // coroutineScope was just assigned from a non-null scope, so this
                            // guard does not fire on this path.
                            if (coroutineScope4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                                throw null;
                            }
                            StateMachineCoroutine stateMachineCoroutine = new StateMachineCoroutine(fragment, null, (byte) 10);
                            BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stateMachineCoroutine);
                            SwitchCompat onlyWifiSwitch = binding.onlyWifiSwitch;
                            // The switch takes its value from AppConfig before the listener is
                            // attached, so setting the initial value does not trigger the new
                            // listener.
                            onlyWifiSwitch.setChecked(AppConfig.instance.isOnlyWifi2());
                            onlyWifiSwitch.setOnCheckedChangeListener(new WifiSwitchListener((byte) 0));
                            // One listener class serves all four views; its byte argument (0 to 3)
                            // tells which view was clicked.
                            binding.vipBanner.setOnClickListener(new ButtonClickListener(fragment, (byte) 1));
                            binding.backupCard.setOnClickListener(new ButtonClickListener(fragment, (byte) 2));
                            binding.accountTypeText.setOnClickListener(new ButtonClickListener(fragment, (byte) 3));
                            // The binding is stored only after all wiring, and only then is the
                            // state passed on as ready.
                            state.binding = binding;
                            cloudRouteState2 = state;
                        }
                    }
                }
                // A null result is also remembered, so a failed setup is not retried until the
                // renderer changes.
                remembered = cloudRouteState2;
                ((ComposerImpl) composer).updateRememberedValue(remembered);
            }
            CloudRouteState cloudRouteState4 = (CloudRouteState) remembered;
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            if (cloudRouteState4 != null) {
                ((ComposerImpl) composer).startReplaceGroup(1731747071);
                // The LifecycleHolder comes from the composition local DefaultSettings2.DEFAULT.
                LifecycleHolder lifecycleHolder = (LifecycleHolder) ((ComposerImpl) composer).consume(DefaultSettings2.DEFAULT);
                // The non-short-circuit | makes the composer run both changedInstance checks, so
                // each one records its slot even when the first already reports a change.
                boolean z = ((ComposerImpl) composer).changedInstance(lifecycleHolder) | ((ComposerImpl) composer).changedInstance(cloudRouteState4);
                Object remembered2 = ((ComposerImpl) composer).rememberedValue();
                if (z || remembered2 == empty) {
                    remembered2 = new DispatchLambda6(lifecycleHolder, cloudRouteState4, (byte) 17);
                    ((ComposerImpl) composer).updateRememberedValue(remembered2);
                }
                // The effect is keyed by the route state, so a new state replaces the registered
                // callback.
                RuntimeUtils.rememberSingle(cloudRouteState4, (Function1) remembered2, (Composer) composer);
                // The modifiers apply in order: fill the full size, paint a white background, then
                // inset the content by the route padding.
                Modifier modifier = PaddingModifiers.padding(BackgroundModifier.background(SizeModifiers.fillMax(companion, 1.0f), PackedColor.White, HashUtils.shape), paddingValues);
                boolean z2 = ((ComposerImpl) composer).changedInstance(cloudRouteState4);
                Object remembered3 = ((ComposerImpl) composer).rememberedValue();
                if (z2 || remembered3 == empty) {
                    remembered3 = new LambdaDispatcher8(cloudRouteState4, (byte) 18);
                    ((ComposerImpl) composer).updateRememberedValue(remembered3);
                }
                Function1 function1 = (Function1) remembered3;
                // These two callbacks depend on no input, so they are created once and reused for
                // the life of this composition.
                Object remembered4 = ((ComposerImpl) composer).rememberedValue();
                if (remembered4 == empty) {
                    remembered4 = new PaintSettings((byte) 27);
                    ((ComposerImpl) composer).updateRememberedValue(remembered4);
                }
                Function1 function12 = (Function1) remembered4;
                Object remembered5 = ((ComposerImpl) composer).rememberedValue();
                if (remembered5 == empty) {
                    remembered5 = new PaintSettings((byte) 28);
                    ((ComposerImpl) composer).updateRememberedValue(remembered5);
                }
                FontComposables.FontSelectorWithState(function1, modifier, null, function12, (Function1) remembered5, composer, 27648, 4);
                ((ComposerImpl) composer).endReplaceGroup();
            } else {
                ((ComposerImpl) composer).startReplaceGroup(1732461373);
                TextEditComposables.Placeholder(composer, SizeModifiers.fillMax(companion, 1.0f));
                ((ComposerImpl) composer).endReplaceGroup();
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs a restart; otherwise the update block
        // below is installed.
        EventDispatcher3 s = ((ComposerImpl) composer).endRestartGroup();
        if (s != null) {
            // The block captures the same padding, route and flags so a restart calls
            // RenderCloudContent again with identical inputs.
            s.updateBlock = new CaseDispatchLambda(this, paddingValues, cloudStorageRoute, i, (byte) 12);
        }
    }
}
