/*
 * Holds one linear row of a constraint solver: an optional subject variable, a float constant and
 * a sparse map from variables to weights, which toString prints as "subject = constant + weighted
 * terms". The createRow methods fill in weights and the constant for inequality rows.
 * findPivotCandidate and setPivot choose a variable and rewrite the row so that this variable
 * becomes the subject. removeVariable and substituteRow fold in restricted variables or another
 * row's definition, and a row left with no terms sets the system's changed flag.
 */
package unnamed;

import java.util.ArrayList;
import androidx.constraintlayout.core.SolverVariable;

public class LinearConstraintRow {
    public final ArrayList pooledVariables;
    public final SparseVariableRow rowVariables;
    /**
     * A null subject means the row has no subject; toString prints it as 0.
     */
    public SolverVariable subject = null;
    public float constant = 0.0f;
    /**
     * Only ever set to true in this class, once the row has no terms left.
     */
    public boolean isSimpleDefinition = false;

    public LinearConstraintRow(AppServices appServices) {
        this.pooledVariables = new ArrayList();
        this.rowVariables = new SparseVariableRow(this, appServices);
    }

    public final void addSingleError(SolverSystem solverSystem, int i) {
        SolverVariable variable = solverSystem.getVariable(i);
        SparseVariableRow sparseVariableRow = this.rowVariables;
        // getVariable is called twice for i, with weight 1 set on the first result and -1 on the
        // second; the final row depends on whether both calls return the same variable.
        sparseVariableRow.setWeight(variable, 1.0f);
        sparseVariableRow.setWeight(solverSystem.getVariable(i), -1.0f);
    }

    public final void createRowGreaterThan(SolverVariable lhs, SolverVariable rhs1, SolverVariable rhs2, int i) {
        boolean z = false;
        // A negative i flips every sign and stores |i|. Example: i = -5 gives constant 5 with lhs
        // +1, rhs1 -1, rhs2 -1; i = 5 gives constant 5 with lhs -1, rhs1 +1, rhs2 +1. With i = 0
        // the constant keeps its current value.
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = i;
        }
        SparseVariableRow sparseVariableRow = this.rowVariables;
        if (!z) {
            sparseVariableRow.setWeight(lhs, -1.0f);
            sparseVariableRow.setWeight(rhs1, 1.0f);
            sparseVariableRow.setWeight(rhs2, 1.0f);
        } else {
            sparseVariableRow.setWeight(lhs, 1.0f);
            sparseVariableRow.setWeight(rhs1, -1.0f);
            sparseVariableRow.setWeight(rhs2, -1.0f);
        }
    }

    public final void createRowLowerThan(SolverVariable lhs, SolverVariable rhs1, SolverVariable rhs2, int i) {
        boolean z = false;
        // Same sign rule as createRowGreaterThan, except rhs2 gets the opposite sign to rhs1: i =
        // 3 gives constant 3 with lhs -1, rhs1 +1, rhs2 -1.
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = i;
        }
        SparseVariableRow sparseVariableRow = this.rowVariables;
        if (!z) {
            sparseVariableRow.setWeight(lhs, -1.0f);
            sparseVariableRow.setWeight(rhs1, 1.0f);
            sparseVariableRow.setWeight(rhs2, -1.0f);
        } else {
            sparseVariableRow.setWeight(lhs, 1.0f);
            sparseVariableRow.setWeight(rhs1, -1.0f);
            sparseVariableRow.setWeight(rhs2, 1.0f);
        }
    }

    public SolverVariable pickPivot(boolean[] zArr) {
        return findPivotCandidate(zArr, null);
    }

    public boolean isEmpty() {
        // All three parts must be blank, so a row with only a subject is not empty.
        return this.subject == null && this.constant == 0.0f && this.rowVariables.size() == 0;
    }

    public final SolverVariable findPivotCandidate(boolean[] zArr, SolverVariable solverVariable) {
        SolverVariable solverVariable2;
        float f = 0.0f;
        SolverVariable solverVariable3 = null;
        SparseVariableRow sparseVariableRow = this.rowVariables;
        int size = sparseVariableRow.size();
        for (int i = 0; i < size; i++) {
            float weightAt = sparseVariableRow.getWeightAt(i);
            // Only negative weights qualify. Because f starts at 0 and the test is a strict <, the
            // most negative weight among types 3 and 4 wins, the earliest on a tie. Example:
            // weights -2 (type 3), -5 (type 1) and -1 (type 4) return the -2 variable. The result
            // is null if no variable qualifies.
            if (weightAt < 0.0f) {
                solverVariable2 = sparseVariableRow.getVariable(i);
                // zArr is indexed by variable id, so it must be longer than any id checked; a null
                // zArr turns this filter off.
                if ((zArr == null || !zArr[solverVariable2.id]) && solverVariable2 != solverVariable) {
                    int i2 = solverVariable2.type;
                    SolverVariable solverVariable4 = solverVariable3;
                    float f2 = f;
                    if ((i2 == 3 || i2 == 4) && weightAt < f) {
                        f2 = weightAt;
                        solverVariable4 = solverVariable2;
                    }
                    solverVariable3 = solverVariable4;
                    f = f2;
                }
            }
        }
        return solverVariable3;
    }

    public final void setPivot(SolverVariable solverVariable) {
        SolverVariable solverVariable2 = this.subject;
        SparseVariableRow sparseVariableRow = this.rowVariables;
        // An existing subject goes back into the terms with weight -1, and its index is reset to
        // -1, before the new pivot takes its place.
        if (solverVariable2 != null) {
            sparseVariableRow.setWeight(solverVariable2, -1.0f);
            this.subject.index = -1;
            this.subject = null;
        }
        // The factor is minus the value removeVariable returns, and dividing the constant and each
        // remaining weight by it solves the row for the pivot. Example: constant 6 with x weight 2
        // and y weight 4, pivot x, gives factor -2, so the constant becomes -3 and y's weight -2.
        // A factor of 0 would make these values infinite or NaN.
        float removeVariable = sparseVariableRow.removeVariable(solverVariable, true) * -1.0f;
        this.subject = solverVariable;
        if (removeVariable != 1.0f) {
            this.constant /= removeVariable;
            int i = sparseVariableRow.head;
            int i2 = 0;
            // The walk follows the linked entries from head through nextIndexes and stops at -1 or
            // after count entries.
            while (i != -1 && i2 < sparseVariableRow.count) {
                float[] fArr = sparseVariableRow.weights;
                fArr[i] = fArr[i] / removeVariable;
                i = sparseVariableRow.nextIndexes[i];
                i2++;
            }
        }
    }

    public final void removeVariable(SolverSystem solverSystem, SolverVariable solverVariable, boolean z) {
        // A variable that is not restricted leaves the row unchanged.
        if (solverVariable.isRestricted) {
            SparseVariableRow sparseVariableRow = this.rowVariables;
            float weight = sparseVariableRow.getWeight(solverVariable);
            // Example: weight 3, multiplier 2 and constant 1 give a constant of 7 before the term
            // is dropped.
            this.constant = (solverVariable.multiplier * weight) + this.constant;
            sparseVariableRow.removeVariable(solverVariable, z);
            if (z) {
                solverVariable.addReference(this);
            }
            if (sparseVariableRow.size() == 0) {
                this.isSimpleDefinition = true;
                solverSystem.changed = true;
            }
        }
    }

    public void substituteRow(SolverSystem solverSystem, LinearConstraintRow linearConstraintRow, boolean z) {
        SparseVariableRow sparseVariableRow = this.rowVariables;
        sparseVariableRow.getClass();
        // The weight of the other row's subject here scales that row's whole definition. Example:
        // this row has x weight 2 and constant 1, and the other row is x = 3 + 4y, so y gains
        // weight 8 and the constant becomes 7.
        float weight = sparseVariableRow.getWeight(linearConstraintRow.subject);
        sparseVariableRow.removeVariable(linearConstraintRow.subject, z);
        SparseVariableRow sparseVariableRow2 = linearConstraintRow.rowVariables;
        int size = sparseVariableRow2.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = sparseVariableRow2.getVariable(i);
            sparseVariableRow.addToVariable(variable, sparseVariableRow2.getWeight(variable) * weight, z);
        }
        this.constant = (linearConstraintRow.constant * weight) + this.constant;
        if (z) {
            linearConstraintRow.subject.addReference(this);
        }
        // Unlike removeVariable, this never flags a row that has no subject.
        if (this.subject != null && sparseVariableRow.size() == 0) {
            this.isSimpleDefinition = true;
            solverSystem.changed = true;
        }
    }

    @Override
    public String toString() {
        boolean z;
        String str;
        // Example: subject a, constant 5, and terms b weight 1 and c weight -2 print "a = 5.0 + b
        // - 2.0 c"; a row with nothing prints "0 = 0.0".
        String str2 = this.subject == null ? "0" : "" + this.subject;
        String str3 = str2 + " = ";
        if (this.constant != 0.0f) {
            str3 = str3 + this.constant;
            z = true;
        } else {
            z = false;
        }
        SparseVariableRow sparseVariableRow = this.rowVariables;
        int size = sparseVariableRow.size();
        int i = 0;
        while (i < size) {
            SolverVariable variable = sparseVariableRow.getVariable(i);
            if (variable != null) {
                float weightAt = sparseVariableRow.getWeightAt(i);
                if (weightAt != 0.0f) {
                    String solverVariable = variable.toString();
                    if (!z) {
                        str = str3;
                        // When no constant has been printed yet, a leading negative term gets "- "
                        // with no space before it, as in "a = - b".
                        if (weightAt < 0.0f) {
                            String str4 = str3 + "- ";
                            weightAt *= -1.0f;
                            str = str4;
                        }
                    } else if (weightAt > 0.0f) {
                        str = str3 + " + ";
                    } else {
                        str = str3 + " - ";
                        weightAt *= -1.0f;
                    }
                    if (weightAt == 1.0f) {
                        str3 = str + solverVariable;
                    } else {
                        str3 = str + weightAt + " " + solverVariable;
                    }
                    z = true;
                }
            }
            i++;
        }
        return !z ? str3 + "0.0" : str3;
    }
}
