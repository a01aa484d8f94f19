/*
 * Single-method interface giving callers a ContentLambda14 delegate.
 */
package unnamed;

public interface FunctionDelegateHolder {
    ContentLambda14 getFunctionDelegate();
}
