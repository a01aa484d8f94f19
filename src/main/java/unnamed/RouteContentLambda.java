/*
 * Supplies the composable body that shows one route through a virtual fragment, with the byte kind
 * choosing one of fourteen fragment key singletons and a matching FragmentEffectLambda variant.
 * Each call takes the route, the Composer and the boxed change flags, and uses the route's change
 * bits to decide whether the whole body can be skipped. When it runs, it keeps three remembered
 * slots in a fixed order: a coroutine scope, the fragment obtained from the manager held in
 * managerScope, and an effect lambda built for that fragment and the current EditorHost. A new
 * fragment is wired to the scope, the activity and the manager, is given the latest route on every
 * executed pass, has the effect lambda handed to ComposeRuntimeHelper.rememberSingle, and finally
 * renders the route with the current alignment value. All fourteen branches of invoke run these
 * same steps and differ only in the key type and the variant byte.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

// Composable content lambda (VirtualFragmentRoute, Composer, Int) -> Unit; kind selects the fragment key and effect variant.
public final class RouteContentLambda implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 to 12 each have their own case, while 13 and every
     * other byte, including negatives such as -1, fall to the default branch with
     * Kind13FragmentKey and variant 14. Variant bytes do not follow kind + 1 throughout: kind 3
     * passes 5, kind 7 passes 4 and kind 8 passes 9.
     */
    public final byte kind;
    /**
     * Shared by every branch. It supplies the manager that creates fragments and the activity and
     * alignment state handed to them. It is also passed into each FragmentEffectLambda and
     * compared by identity, so replacing it forces that lambda to be rebuilt.
     */
    public final ManagerScope managerScope;
    /**
     * Stores kind and managerScope. The switch reads the key singleton for the given kind, and
     * kind 0 and any byte outside 1 to 13 take the default branch, which reads Kind0FragmentKey.
     */
    public RouteContentLambda(ManagerScope managerScope, byte kind) {
        this.kind = kind;
        // Every branch, the default included, assigns the final managerScope field before it
        // returns, so the field is set for any byte value. Java's definite-assignment rule rejects
        // any new branch that returns without that assignment.
        switch (kind) {
            case 1: {Kind1FragmentKey key = Kind1FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 2: {Kind2FragmentKey key = Kind2FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 3: {Kind3FragmentKey key = Kind3FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 4: {Kind4FragmentKey key = Kind4FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 5: {Kind5FragmentKey key = Kind5FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 6: {Kind6FragmentKey key = Kind6FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 7: {Kind7FragmentKey key = Kind7FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 8: {Kind8FragmentKey key = Kind8FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 9: {Kind9FragmentKey key = Kind9FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 10: {Kind10FragmentKey key = Kind10FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 11: {Kind11FragmentKey key = Kind11FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 12: {Kind12FragmentKey key = Kind12FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            case 13: {Kind13FragmentKey key = Kind13FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
            // In this constructor the default covers kind 0 as well as out-of-range bytes such as
            // 14 or -1. This differs from invoke, where kind 0 has its own case and the default
            // covers 13 and out-of-range values.
            default: {Kind0FragmentKey key = Kind0FragmentKey.INSTANCE; this.managerScope = managerScope;} return;
        }
    }
    /**
     * Runs as route content. obj is cast to VirtualFragmentRoute, obj2 to Composer and obj3 to a
     * Number that holds the change flags, so passing other types fails at the casts. The kind read
     * from the field selects one branch, and each branch either skips to the end of its group or
     * performs the full remember-and-render sequence, returning Unit in both cases.
     */
    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The marker that rememberedValue returns for a slot that has never been written. Each
        // branch compares against this instance with == to detect the first pass.
        EmptySlot empty = ComposerSlots.EMPTY;
        ManagerScope managerScope = this.managerScope;
        switch (kind) {
            // Kind 0 uses Kind0FragmentKey and effect variant 1. The reasoning for each step is
            // given in this branch; the other branches repeat the same steps.
            case 0: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                // The route's change state lives in bits 1 to 3 of this value. Bit 0 is passed
                // separately to shouldExecute, and bit 8 selects how the route is compared.
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                // Mark whether the route argument changed since the last composition
                if ((changed & 6) == 0)
                {
                    // Runs only when the caller left the route bits 2 and 4 unset. If bit 8 is
                    // clear, changed compares the route by equality; if it is set, changedInstance
                    // compares by identity. A difference adds 4 and a match adds 2. Example: flags
                    // 0 with an equal route become 0 | 2 = 2, and flags 8 with a new instance
                    // become 8 | 4 = 12.
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                // The first argument is true unless the bits under mask 0x13 (1, 2 and 16) equal
                // exactly 18. Example: flags 18 give 18 & 0x13 = 18, so false is passed and the
                // composer may skip. Flags 2 give 2, so true is passed and the body runs. Flags 22
                // (18 | 4) give 18 as well, because bit 4 lies outside the mask.
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        // The three rememberedValue reads in this block take consecutive slots in
                        // a fixed order: scope, fragment, then effect lambda. Reordering them or
                        // making one conditional would make later passes read a slot written for
                        // another value and fail at the casts.
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            // The slot is EMPTY only until its first write. After that the same
                            // scope is returned on later passes, so a fragment created here keeps
                            // using the scope remembered alongside it.
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind0FragmentKey key = Kind0FragmentKey.INSTANCE;
                        // The key is one singleton instance, so this equality check sees the same
                        // object on every pass. It records the key in its own slot and reports
                        // true only when the stored value differs, as on the first pass.
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        // A fragment is requested from the manager only when the key slot changed
                        // or the fragment slot is still empty. Otherwise the stored fragment is
                        // reused across recompositions, together with everything already set on
                        // it.
                        if (keyChanged || value == empty)
                        {
                            // getOrCreateFragment receives both the route and the key. The result
                            // is given the remembered scope, the activity from managerScope and
                            // the manager before it is stored, so those fields are set before the
                            // effect lambda or renderRoute see the fragment.
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        // Set on every executed pass, not only on creation, so a reused fragment
                        // holds the route of the current call before the effect and renderRoute
                        // run.
                        fragment.currentRoute = route;
                        // The host is read from the composition local EditorHostLocals.LOCAL. It
                        // therefore comes from the nearest enclosing provider and can change
                        // between passes.
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        // The non-short-circuit | makes all three changedInstance calls run on
                        // every pass. Each call records its argument in its own slot, so skipping
                        // one would shift every slot read after it. The comparison is by identity,
                        // so a new host object that equals the old one still counts as a change.
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        // The effect lambda is rebuilt only when managerScope, the fragment or the
                        // host object changed, or on the first pass. Otherwise the stored instance
                        // is reused.
                        if (inputsChanged || value == empty)
                        {
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 1);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        // Passes the fragment and the remembered effect lambda to
                        // ComposeRuntimeHelper.rememberSingle. When none of the three inputs
                        // changed, this is the same lambda object as on the previous pass.
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        // Shifts the route bits from positions 1 to 3 into 4 to 6, the slot of
                        // renderRoute's second parameter, and 0x70 clears everything else.
                        // Example: flags 4 give 4 << 3 = 32, and 32 & 0x70 = 32, so the route is
                        // reported as changed. Flags 18 give 144 & 0x70 = 16. The alignment state
                        // is read and cast to Alignment2 on every executed pass.
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                // Returned the same way whether the branch skipped or rendered.
                return unit;
            }
            // Kind 1 runs the same sequence as kind 0, with Kind1FragmentKey and effect variant 2.
            case 1: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    // The result is inverted here, but !(...) ? 2 : 4 sets the same bits as the
                    // other branches: 2 when the route matches and 4 when it changed.
                    changed |= !((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 2 : 4;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind1FragmentKey key = Kind1FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        // On a pass where neither the key nor the slot state demands a new
                        // fragment, the Kind1 fragment created earlier is reused, and only its
                        // currentRoute is updated below.
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 2 pairs with kind 1. The host captured here is the one read
                            // from the composition local on the pass that rebuilt the lambda.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 2);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 2 uses Kind2FragmentKey and effect variant 3. Otherwise the steps match kind 0.
            case 2: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    // Example: flags 0 with an equal route become 2, and 2 & 0x13 = 2 is not 18,
                    // so the check below still asks the composer to execute.
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind2FragmentKey key = Kind2FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            // The new Kind2 fragment gets the scope remembered just above. If the
                            // scope slot were read after this block, the fragment would not share
                            // the scope kept in this group.
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 3 pairs with kind 2 and is captured together with
                            // managerScope, the fragment and the host.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 3);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 3 uses Kind3FragmentKey and effect variant 5. Variant 4 belongs to kind 7, so
            // the bytes are not in kind order from here on.
            case 3: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                // Example: incoming flags 16 with an unchanged route become 18, and 18 & 0x13 =
                // 18, so false is passed and the composer may skip. Flags 17 become 19, and 19 &
                // 0x13 = 19 is not 18, so bit 0 both changes the mask result and is passed as the
                // second argument.
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind3FragmentKey key = Kind3FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            // The manager is asked for a Kind3 fragment only on the first pass or
                            // when the key slot reports a change. The route at that moment is the
                            // one it receives.
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 5 pairs with kind 3.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 5);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 4 uses Kind4FragmentKey and effect variant 6. Otherwise the steps match kind 0.
            case 4: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            // The scope is created once per slot and read back on later passes.
                            // The cast to CoroutineScope below relies on this slot holding only
                            // that scope.
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind4FragmentKey key = Kind4FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        // All three identity checks must run on every pass, so that the slots they
                        // occupy stay in place for the effect-lambda read that follows.
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 6 pairs with kind 4.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 6);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        // Example: flags 2 (route unchanged) shift to 16, and 16 & 0x70 = 16, so
                        // renderRoute is told its route argument is the same.
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 5 uses Kind5FragmentKey and effect variant 7. Otherwise the steps match kind 0.
            case 5: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind5FragmentKey key = Kind5FragmentKey.INSTANCE;
                        // Because Kind5FragmentKey.INSTANCE is the same object on each pass,
                        // recreation after the first pass follows the slot state rather than a new
                        // key.
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        // The stored Kind5 fragment is updated in place, so any code holding this
                        // fragment sees the route of the latest executed pass.
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 7 pairs with kind 5.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 7);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 6 uses Kind6FragmentKey and effect variant 8. Otherwise the steps match kind 0.
            case 6: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        // This is the first of the three slot reads for kind 6. As in every
                        // branch, the scope must come first, then the fragment, then the effect
                        // lambda.
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind6FragmentKey key = Kind6FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        // A different host object provided above this content will force the
                        // effect lambda below to be rebuilt on the next executed pass.
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 8 pairs with kind 6.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 8);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 7 uses Kind7FragmentKey and effect variant 4, the only branch whose variant is
            // lower than the kind number plus one.
            case 7: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind7FragmentKey key = Kind7FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            // On creation the Kind7 fragment gets the remembered scope, the
                            // activity and the manager before it is stored in the slot.
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 4 pairs with kind 7.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 4);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 8 uses Kind8FragmentKey and effect variant 9. Otherwise the steps match kind 0.
            case 8: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    // With flags 8, the route is compared by identity. An equal but distinct route
                    // object therefore sets 4 and counts as changed.
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind8FragmentKey key = Kind8FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        // The same Kind8 fragment stays in the slot until the key check or an
                        // empty slot triggers a new request to the manager.
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 9 pairs with kind 8.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 9);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 9 uses Kind9FragmentKey and effect variant 10. Otherwise the steps match kind
            // 0.
            case 9: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                // If the composer decides to skip, none of the assignments below run, so
                // currentRoute keeps the route from the last executed pass.
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind9FragmentKey key = Kind9FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 10 pairs with kind 9.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 10);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        // renderRoute receives the composer and only the shifted route bits, so
                        // its flags for the alignment parameter are always zero.
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 10 uses Kind10FragmentKey and effect variant 11. Otherwise the steps match kind
            // 0.
            case 10: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind10FragmentKey key = Kind10FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            // getOrCreateFragment is called with the current route and the Kind10
                            // key. The fields set next come from this group's scope and from
                            // managerScope.
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        // Identity checks on managerScope, the fragment and the host decide
                        // whether the Kind10 effect lambda is rebuilt.
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 11 pairs with kind 10.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 11);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 11 uses Kind11FragmentKey and effect variant 12. Otherwise the steps match kind
            // 0.
            case 11: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            // The remembered scope is created on the first pass only; later passes
                            // in this group read back the same object.
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind11FragmentKey key = Kind11FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        // Set before the effect is handed over and before rendering, so both see
                        // the same route for this pass.
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 12 pairs with kind 11.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 12);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Kind 12 uses Kind12FragmentKey and effect variant 13, the last kind with its own
            // case.
            case 12: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        Kind12FragmentKey key = Kind12FragmentKey.INSTANCE;
                        // The key check takes its own slot between the scope and fragment slots,
                        // and it runs even when the fragment slot is already filled.
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 13 pairs with kind 12.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 13);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        // Example: flags 12 (bit 8 plus changed) shift to 96, and 96 & 0x70 = 96,
                        // so both the changed bit and the comparison-mode bit reach renderRoute's
                        // route slot.
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                return unit;
            }
            // Reached for kind 13 and for any byte outside 0 to 12, such as 14 or -1. All of these
            // use Kind13FragmentKey and effect variant 14.
            default: {
                final VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                final Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                VirtualFragmentManager manager = managerScope.manager;
                if ((changed & 6) == 0)
                {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(route) : ((ComposerImpl)composer).changedInstance(route)) ? 4 : 2;
                }
                if (!((ComposerImpl)composer).shouldExecute((changed & 0x13) != 18, changed & 1))
                {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                else {
                    {
                        Object value = ((ComposerImpl)composer).rememberedValue();
                        if (value == empty)
                        {
                            value = ComposeRuntimeHelper.rememberScope((ComposerImpl)composer);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) value;
                        // The default branch always uses Kind13FragmentKey, whatever the actual
                        // out-of-range kind value is.
                        Kind13FragmentKey key = Kind13FragmentKey.INSTANCE;
                        boolean keyChanged = ((ComposerImpl)composer).changed(key);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (keyChanged || value == empty)
                        {
                            VirtualFragment created = manager.getOrCreateFragment(route, key);
                            value = created;
                            created.routeHolder = coroutineScope;
                            created.activity = managerScope.activity;
                            created.navigator = manager;
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        VirtualFragment fragment = (VirtualFragment) value;
                        fragment.currentRoute = route;
                        EditorHost host = (EditorHost) ((ComposerImpl)composer).consume(EditorHostLocals.LOCAL);
                        boolean inputsChanged = (((ComposerImpl)composer).changedInstance(managerScope) | ((ComposerImpl)composer).changedInstance(fragment)) | ((ComposerImpl)composer).changedInstance(host);
                        value = ((ComposerImpl)composer).rememberedValue();
                        if (inputsChanged || value == empty)
                        {
                            // Variant 14 pairs with kind 13 and any out-of-range kind.
                            value = new FragmentEffectLambda(managerScope, fragment, host, (byte) 14);
                            ((ComposerImpl)composer).updateRememberedValue(value);
                        }
                        ComposeRuntimeHelper.rememberSingle(fragment, (Function1) value, (ComposerImpl)composer);
                        fragment.renderRoute((Alignment2) managerScope.alignmentState.getValue(), route, composer, changed << 3 & 0x70);
                    }
                }
                // As in every branch, Unit is returned after either skipping or rendering.
                return unit;
            }
        }
    }
}
