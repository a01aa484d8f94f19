package unnamed;

public interface VarargInvoker extends if6, mf6, CallableAlpha, CallableBeta, CallableGamma, CallableDelta, CallableEpsilon, Marker4, CallableZeta, CallableEta, CallableTheta, xf6, BeautyRenderable, CallableIota, ComposableLambda3, bg6, FiveArgFunction, CallableKappa, QuadFloatFunction, CallableLambda, ImageRequestScope, CallableDescriptor, ContentLambda14 {
    @Override
    Object call(Object... args);
}
