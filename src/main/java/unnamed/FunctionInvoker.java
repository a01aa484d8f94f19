/*
 * Captures every argument of one AdSdkComposables.ListSelector call so the Compose runtime can
 * replay it later as a two-argument function of a Composer and an Integer. Each invoke forwards
 * the stored modifier, flags, parent, descriptor, arguments, handler, callbacks and kind
 * unchanged. The changed-flags word is derived anew from the saved mask on every call, so repeated
 * invocations pass identical values.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class FunctionInvoker implements Function2 {
	
    public final Modifier scope;
    
    public final int flags;
    public final Parent parent;
    
    public final Descriptor2 descriptor;
    public final List arguments;
    public final ActionHandler2 typeParams;
    public final Function1 callbacks;
    
    public final int mask;
    public final byte kind;
    
    public FunctionInvoker(
    	final Modifier scope, final int flags, 
    	final Parent parent, final Descriptor2 descriptor, 
        final List arguments, final ActionHandler2 typeParams, 
        final Function1 callbacks, final int mask, 
        final int kind) {
        this.scope = scope;
        this.flags = flags;
        this.parent = parent;
        this.descriptor = descriptor;
        this.arguments = arguments;
        
        this.typeParams = typeParams;
        this.callbacks = callbacks;
        this.mask = mask;
        // Narrowing to a byte keeps only the low 8 bits, so a kind of 300 would be stored as 44.
        this.kind = (byte) kind;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the Integer's value itself is never read.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        
        // Bit 0 is set on the saved mask before updateChangedFlags, so a mask of 4 goes in as 5.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 0x1);
        AdSdkComposables.ListSelector(
            scope, flags, this.parent, this.descriptor, this.arguments, this.typeParams, 
            callbacks, composer, changedFlags, kind);
            
        return Unit.INSTANCE;
    }
}
