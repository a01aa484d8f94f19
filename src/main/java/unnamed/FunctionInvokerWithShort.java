/*
 * Holds the eleven inputs of one adCodeInputStream.render call, plus a short flags value, and
 * replays that call when the Compose runtime invokes it as a two-argument function of a Composer
 * and an Integer. The constructor copies each reference as given and narrows the int flags to a
 * short. On each invoke the composer is taken from the first argument, a changed-flags word is
 * derived from the constant 1, and every stored value is passed through in constructor order. The
 * result is always Unit, so callers only see the side effects of render.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class FunctionInvokerWithShort implements Function2 {
    
	public final List items;
    public final Modifier module;
    public final LongTransform stringTable;
    public final Function0 factory;
    public final List types;
    public final List params;
    public final List annotations;
    public final Function1 modifier;
    public final Function1 flagsHolder;
    public final Function2 delegate;
    public final Function1 extraFlags;
    
    public final short flags;
    
    public FunctionInvokerWithShort(
    	final List items, 
    	final Modifier module, 
    	final LongTransform stringTable, 
        final Function0 factory, 
        final List types, 
        final List params, 
        final List annotations,
        final Function1 modifier, 
        final Function1 flagsHolder, 
        final Function2 delegate, 
        final Function1 extraFlags, 
        final int changed, 
        final int flags) {
        this.items = items;
        
        this.module = module;
        this.stringTable = stringTable;
        this.factory = factory;
        this.types = types;
        this.params = params;
        this.annotations = annotations;
        this.modifier = modifier;
        this.flagsHolder = flagsHolder;
        this.delegate = delegate;
        this.extraFlags = extraFlags;
        // Only the low 16 bits survive the narrowing, so 70000 would be stored as 4464.
        this.flags = (short)flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second an Integer; anything else fails the
        // casts with ClassCastException.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The changed flags come from the fixed value 1 rather than from any stored field, so
        // every replay passes the same word.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        
        adCodeInputStream.render(this.items, this.module, this.stringTable, this.factory, 
            this.types, this.params, this.annotations, this.modifier, this.flagsHolder, 
            this.delegate, this.extraFlags, composer, changedFlags, this.flags);
            
        return Unit.INSTANCE;
    }
}
