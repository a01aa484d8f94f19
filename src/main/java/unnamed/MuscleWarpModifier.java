/*
 * Before a dispatch, checks whether the first object in the budget counter has a scope entry in
 * the target's scope map. If it does, the current list is pushed onto the target's list stack and
 * the entry's list becomes current. With no scope map or no entry, the target is left unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class MuscleWarpModifier extends AbstractSegment {
    /**
     * Shared instance built with 0, 1 and 1.
     */
    public static final MuscleWarpModifier DEFAULT = new MuscleWarpModifier(0, 1, 1);

    @Override
    public final void dispatch(BudgetCounter budgetCounter, ExecutionContext executionContext, OutputSink outputSink, OperationState target, ItemLookup itemLookup) {
        EventDispatcher3 easing = (EventDispatcher3) budgetCounter.getObject(0);
        FragmentCache animationManager = (FragmentCache) target.scopeMap;
        ScopeEntry easingState;
        if (animationManager != null) {
            easingState = (ScopeEntry) animationManager.get(easing);
        } else {
            easingState = null;
        }

        if (easingState != null) {
            ArrayList stack = (ArrayList) target.listStack;
            // The stack is created on first push and kept on the target.
            if (stack == null) {
                stack = new ArrayList<>();
                target.listStack = stack;
            }

            // The list is pushed before it is replaced, so the previous current list can be
            // restored from the stack later.
            stack.add((ObjectList) target.currentList);
            target.currentList = easingState.list;
        }

    }

    public MuscleWarpModifier(int boneCount, int offsetTicks, int outTicks) {
        super(boneCount, offsetTicks, outTicks);
    }
}
