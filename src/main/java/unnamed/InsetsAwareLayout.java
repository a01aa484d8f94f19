/*
 * ActionQueue subclass that adds nothing and forwards both lambdas to its superclass.
 */
package unnamed;

public final class InsetsAwareLayout extends ActionQueue {
    public InsetsAwareLayout(UnaryLambda function1, ActionSource function0) {
        super(function1, function0);
    }
}
