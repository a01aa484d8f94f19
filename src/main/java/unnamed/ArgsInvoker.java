/*
 * Re-invokes one of four composable functions on behalf of Compose, which calls invoke with the
 * Composer and an Integer. The kind byte chosen at construction decides which function gets the
 * three stored arguments, the Composer and the stored flags. Before each call the flags are ORed
 * with 1 and passed through updateChangedFlags. The two constructors fill the slots differently,
 * and the casts in each case assume the slot order of the constructor used for that kind.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ArgsInvoker implements Function2 {
    /**
     * 0 renders the menu, 1 the list, 2 the vignette controls, and any other value the whitening
     * color section.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * obj must be the Composer. obj2 is only cast to Integer and null-checked through getClass,
     * and its value is never used.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;

        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        Object obj3 = this.second;
        Object obj4 = this.third;
        Object obj5 = this.first;
        switch (kind) {
            case 0:
                MenuState menuState = (MenuState) obj5;
                Context context = (Context) obj4;
                Function0 factory2 = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing with 1 sets the lowest bit of the changed mask before updateChangedFlags
                // adjusts it for this repeated call; every branch does the same.
                PanelHelpers.renderMenu(menuState, context, factory2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 1:
                ListState listState = (ListState) obj5;
                Function0 create = (Function0) obj3;
                Function0 factory22 = (Function0) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelHelpers.renderList(listState, create, factory22, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 2:
                Modifier modifier = (Modifier) obj5;
                VignetteEditTool tool = (VignetteEditTool) obj4;
                int[] iArr = (int[]) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                BeautyPanelKt.VignetteControls(modifier, tool, iArr, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                Modifier modifier2 = (Modifier) obj5;
                WhitenColorState whitenColorState = (WhitenColorState) obj4;
                CoroutineScope scope = (CoroutineScope) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                WhitenColorPanel.colorSection(modifier2, whitenColorState, scope, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }

    /**
     * Fixed to kind 1: the create factory goes in second and the other factory in third, which is
     * the order case 1 casts them in.
     */
    public ArgsInvoker(ListState listState, Function0 factory2, Function0 factory22, int i) {
        this.kind = (byte) 1;
        this.first = listState;
        this.second = factory2;
        this.third = factory22;
        this.flags = i;
    }

    /**
     * obj2 is stored in third and obj3 in second. So for kind 0 the Context is obj2 and the
     * Function0 is obj3, and for kind 2 the tool is obj2 and the int array is obj3.
     */
    public ArgsInvoker(Object obj, Object obj2, Object obj3, int i, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.flags = i;
    }
}
