/*
 * Property descriptor that also offers a setter: the setter is built on the first getSetter call
 * through IndexedThunk, and substitute and copyInstance both make a new descriptor with the same
 * chained property for another owner and source.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class SetterPropertyDescriptor extends PropertyImplBase implements Settable
{
    public final Lazy setterDelegate;
    
    public SetterPropertyDescriptor(final PropertyOwner owner, final ChainedProperty chainedProperty, final PropertySource source) {
        super(owner, chainedProperty, source);
        // getClass() acts as a null check, so a null owner or source throws NullPointerException.
        owner.getClass();
        source.getClass();
        // PUBLICATION lets concurrent first calls each run the thunk; only the first result is
        // kept and returned to all.
        this.setterDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedThunk(this, (byte)15));
    }
    
    @Override
    public final PropertyImplBase substitute(final PropertyOwner owner, final PropertySource source) {
        owner.getClass();
        source.getClass();
        return new SetterPropertyDescriptor(owner, this.getChainedProperty(), source);
    }
    
    @Override
    public final PropertySetter getSetter() {
        // The cast requires the thunk to yield a PropertySetterImpl.
        return (PropertySetterImpl)this.setterDelegate.getValue();
    }
    
    @Override
    public final CopyableProperty copyInstance(final PropertyOwner owner, final PropertySource source) {
        owner.getClass();
        source.getClass();
        return new SetterPropertyDescriptor(owner, this.getChainedProperty(), source);
    }
}
