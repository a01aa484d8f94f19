/*
 * Adapts ImageLayer2's invalidate to ViewHost and FunctionDelegateHolder; id is stored, but every
 * branch of each method does the same work. Equality and hashing go through getFunctionDelegate,
 * so two adapters for the same target compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

public final class InvalidateFunctionAdapter implements ViewHost, FunctionDelegateHolder {
    public final byte id;
    public final ImageLayer2 target;

    public InvalidateFunctionAdapter(ImageLayer2 graphicsLayerImpl, byte b) {
        id = b;
        target = graphicsLayerImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = false;
        switch (id) {
            case 0:
                // Objects that are not both a ViewHost and a FunctionDelegateHolder are never
                // equal.
                if (!(obj instanceof ViewHost) || !(obj instanceof FunctionDelegateHolder)) break;
                ContentLambda14 ownDelegate = this.getFunctionDelegate();
                FunctionDelegateHolder otherHolder = (FunctionDelegateHolder) obj;
                // Delegates are compared, so an adapter can equal any other holder whose delegate
                // references the same invalidate on an equal target.
                equals = ownDelegate.equals(otherHolder.getFunctionDelegate());
                break;
            default:
                if (!(obj instanceof ViewHost) || !(obj instanceof FunctionDelegateHolder)) break;
                ContentLambda14 ownDelegate2 = this.getFunctionDelegate();
                FunctionDelegateHolder otherHolder2 = (FunctionDelegateHolder) obj;
                equals = ownDelegate2.equals(otherHolder2.getFunctionDelegate());
                break;
        }
        return equals;
    }

    @Override
    public final ContentLambda14 getFunctionDelegate() {
        switch (id) {
            case 0:
                // A new FunctionReference is built on each call, with arity 0, bound to target,
                // and with the owner class, name and JVM signature that its equals and hashCode
                // use.
                ContentLambda14 functionReference13 = new FunctionReference(0, target, ImageLayer2.class, "invalidate", "invalidate()V", 0);
                return functionReference13;
            default:
                ContentLambda14 functionReference = new FunctionReference(0, target, ImageLayer2.class, "invalidate", "invalidate()V", 0);
                return functionReference;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        switch (id) {
            case 0:
                // Hashing the delegate keeps hashCode consistent with equals.
                hashCode = getFunctionDelegate().hashCode();
                break;
            default:
                hashCode = getFunctionDelegate().hashCode();
                break;
        }
        return hashCode;
    }

    @Override
    public final void invalidate() {
        switch (id) {
            case 0:
                target.invalidate();
                break;
            default:
                target.invalidate();
                break;
        }
    }
}
