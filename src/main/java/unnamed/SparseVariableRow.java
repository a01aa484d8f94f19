/*
 * Stores one row's nonzero weights as a singly linked list threaded through three parallel arrays,
 * kept in ascending variable-id order. addToVariable and setWeight walk the list and either update
 * a matching node in place or pick a slot (the one after tail, a slot freed to -1, or a doubled
 * array) and link it in. removeVariable, or a sum that reaches zero in addToVariable, unlinks a
 * node. Every link or unlink also adjusts the variable's usageCount and its row membership in the
 * system. Lookups by id or by position walk from head over at most count nodes.
 */
package unnamed;

import java.util.Arrays;
import androidx.constraintlayout.core.SolverVariable;

/**
 * Row of variable weights kept as a linked list inside parallel arrays,
 * ordered by variable id.
 */
public final class SparseVariableRow {
    /**
     * Variable id per slot; removeVariable writes -1 here to mark the slot free for reuse.
     */
    public int[] variables;
    /**
     * Slot of the next node in list order; -1 ends the list.
     */
    public int[] nextIndexes;
    public final VariablePool variablePool;
    public final LinearConstraintRow system;
    public float[] weights;
    /**
     * Set once tail reaches the last array slot; from then on a new node must reuse a freed slot
     * or grow the arrays.
     */
    public boolean full = false;
    public int count = 0;
    /**
     * Slot of the first node, which holds the smallest id; -1 when the row is empty.
     */
    public int head = -1;
    /**
     * Highest slot handed out so far; while the row is not full, the next node goes in the slot
     * after it.
     */
    public int tail = -1;
    /**
     * Current array length, doubled each time no slot is free.
     */
    public int capacity = 8;

    public SparseVariableRow(final LinearConstraintRow referee, final VariablePool variablePool) {
        this.variables = new int[capacity];
        this.nextIndexes = new int[capacity];
        this.weights = new float[capacity];
        this.system = referee;
        this.variablePool = variablePool;
    }

    public final void addToVariable(final SolverVariable variable, final float weight, final boolean deleteFromSystem) {
        // Weights within 0.001 of zero are dropped, so a tiny addition neither creates a node nor
        // changes an existing one.
        if (weight > -0.001f && weight < 0.001f) {
            return;
        }

        // An empty row always puts its first node in slot 0, and tail moves from -1 to 0 after
        // construction or clear.
        if (head == -1) {
            head = 0;
            weights[head] = weight;
            this.variables[head] = variable.id;
            nextIndexes[head] = -1;

            variable.usageCount++;
            variable.addToRow(system);
            count++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }

        int current = head;
        int previous = -1;
        for (int i = 0; current != -1 && i < count; i++) {
            if (variables[current] == variable.id) {
                final float defaultValue = weights[current];
                float totalValue = defaultValue + weight;
                // Values close to zero are treated as zero
                if (totalValue > -0.001f && totalValue < 0.001f) {
                    totalValue = 0;
                }
                weights[current] = totalValue;
                if (totalValue == 0) {
                    if (current == head) {
                        head = nextIndexes[current];
                    } else {
                        nextIndexes[previous] = nextIndexes[current];
                    }

                    // The row is detached from the variable only when deleteFromSystem is set, but
                    // usageCount drops either way.
                    if (deleteFromSystem) {
                        variable.removeFromRow(system);
                    }

                    // When the row is full, the unlinked slot becomes tail so the next insertion
                    // checks it first.
                    if (full) {
                        tail = current;
                    }

                    variable.usageCount--;
                    count--;
                }
                return;
            }
            // The list is sorted by id, so previous ends at the last node with a smaller id, which
            // is where a new node gets linked in; it stays -1 when every id is larger, and the new
            // node then becomes head.
            if (variables[current] < variable.id) {
                previous = current;
            }
            current = nextIndexes[current];
        }

        // Slot choice: while not full, the slot after tail; when full, tail itself if it was
        // freed, otherwise a scan for a -1 slot, done only when count shows a slot must be free.
        int tailIndex = tail + 1;
        if (full) {
            if (variables[tail] == -1) {
                tailIndex = tail;
            } else {
                tailIndex = variables.length;
            }
        }

        if (tailIndex >= variables.length) {
            if (count < variables.length) {
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i] == -1) {
                        tailIndex = i;
                        break;
                    }
                }
            }
        }

        // No free slot, so the arrays double and the new node takes the first new slot. Example:
        // capacity 8 holding 8 nodes gives tailIndex 8, capacity 16, tail 7, and tail becomes 8
        // after the insert.
        if (tailIndex >= variables.length) {
            tailIndex = variables.length;
            capacity = capacity * 2;
            full = false;
            this.tail = tailIndex - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
        }

        variables[tailIndex] = variable.id;
        weights[tailIndex] = weight;
        // Linking after previous, or ahead of head, keeps the ids ascending.
        if (previous != -1) {
            nextIndexes[tailIndex] = nextIndexes[previous];
            nextIndexes[previous] = tailIndex;
        } else {
            nextIndexes[tailIndex] = head;
            head = tailIndex;
        }
        variable.usageCount++;
        variable.addToRow(system);
        count++;
        if (!full) {
            tail++;
        }
        // Reaching the last slot marks the row full and pins tail there.
        if (tail >= variables.length) {
            tail = variables.length - 1;
            full = true;
        }
    }

    /**
     * Detaches this row from each listed variable, found by id in the pool's table and skipped
     * when that entry is null. Only head, tail, full and count are reset and the arrays keep their
     * contents, so the next node goes to slot 0.
     */
    public final void clear() {
        int current = head;
        for (int i = 0; i < count; i++) {
            if (current != -1) {
                SolverVariable element = ((SolverVariable[]) variablePool.table)[variables[current]];
                if (element != null) {
                    element.removeFromRow(system);
                }
                current = nextIndexes[current];
            } else {
                break;
            }
        }
        head = -1;
        tail = -1;
        full = false;
        count = 0;
    }

    /**
     * Walks from head and returns 0 for a variable that is not in the row.
     */
    public final float getWeight(SolverVariable v) {
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            if (variables[current] == v.id) {
                return weights[current];
            }
            current = nextIndexes[current];
        }
        return 0;
    }

    public final int size() {
        return count;
    }

    /**
     * Positions count in list order, meaning ascending id, not array slot; an index of count or
     * more gives null. Example: ids added as 7, 3, 5 come back for indices 0, 1, 2 as 3, 5, 7.
     */
    public final SolverVariable getVariable(int index) {
        if (index < count) {
            int current = head;
            for (int i = 0; current != -1 && i < count; i++) {
                if (index == i) {
                    return ((SolverVariable[]) variablePool.table)[variables[current]];
                }
                current = nextIndexes[current];
            }
        }
        return null;
    }

    /**
     * Same positional walk as getVariable; an out-of-range index gives 0.
     */
    public final float getWeightAt(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            if (index == i) {
                return weights[current];
            }
            current = nextIndexes[current];
        }
        return 0;
    }

    /**
     * Replaces rather than adds and has no near-zero threshold: only an exact 0 removes the
     * variable, and any other value, however small, is stored.
     */
    public final void setWeight(SolverVariable variable, float weight) {
        if (weight == 0) {
            removeVariable(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            weights[head] = weight;
            variables[head] = variable.id;
            nextIndexes[head] = -1;

            variable.usageCount++;
            variable.addToRow(system);
            count++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }

        int current = head;
        int previous = -1;
        for (int i = 0; current != -1 && i < count; i++) {
            // An existing node is overwritten in place, with no change to usageCount or row
            // membership.
            if (variables[current] == variable.id) {
                weights[current] = weight;
                return;
            }
            if (variables[current] < variable.id) {
                previous = current;
            }
            current = nextIndexes[current];
        }

        int tailIndex = tail + 1;
        if (full) {
            if (variables[tail] == -1) {
                tailIndex = tail;
            } else {
                tailIndex = variables.length;
            }
        }

        if (tailIndex >= variables.length) {
            if (count < variables.length) {
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i] == -1) {
                        tailIndex = i;
                        break;
                    }
                }
            }
        }

        if (tailIndex >= variables.length) {
            tailIndex = variables.length;
            capacity = capacity * 2;
            full = false;
            this.tail = tailIndex - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
        }

        variables[tailIndex] = variable.id;
        weights[tailIndex] = weight;
        if (previous != -1) {
            nextIndexes[tailIndex] = nextIndexes[previous];
            nextIndexes[previous] = tailIndex;
        } else {
            nextIndexes[tailIndex] = head;
            head = tailIndex;
        }
        variable.usageCount++;
        variable.addToRow(system);
        count++;
        if (!full) {
            tail++;
        }
        // Besides the tail check, a node count equal to the array length also marks the row full.
        if (count >= variables.length) {
            full = true;
        }
        if (tail >= variables.length) {
            tail = variables.length - 1;
            full = true;
        }
    }

    /**
     * Unlinks the node and returns its weight, or 0 when the variable is absent or the row is
     * empty. Unlike the search in addToVariable, previous follows every node, so it is the
     * immediate predecessor that unlinking needs.
     */
    public final float removeVariable(SolverVariable variable, boolean removeFromSystem) {
        if (head == -1) {
            return 0.0f;
        }
        int current = head;
        int previous = -1;
        for (int i = 0; current != -1 && i < count; i++) {
            if (variables[current] == variable.id) {
                if (current == head) {
                    head = nextIndexes[current];
                } else {
                    nextIndexes[previous] = nextIndexes[current];
                }
                if (removeFromSystem) {
                    variable.removeFromRow(system);
                }
                variable.usageCount--;
                count--;
                // Marks the slot free so that addToVariable and setWeight can find it when they
                // scan for -1.
                variables[current] = -1;
                if (full) {
                    tail = current;
                }
                // The weight is still in the array after unlinking, so the removed value can be
                // returned.
                return weights[current];
            }
            previous = current;
            current = nextIndexes[current];
        }
        return 0.0f;
    }

    @Override
    public final String toString() {
        // Builds " -> weight : variable" for each node in list order; an empty row gives an empty
        // string.
        String str = "";
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            str = str + " -> ";
            str = str + weights[current] + " : ";
            str = str + ((SolverVariable[]) variablePool.table)[variables[current]];
            current = nextIndexes[current];
        }
        return str;
    }
}
