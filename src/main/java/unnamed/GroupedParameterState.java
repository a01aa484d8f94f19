/*
 * Immutable holder pairing a string resource id with a mutable float state and the
 * StyleParameter.GroupedParameter it came from, with equals, hashCode and toString built over all
 * three fields.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.runtime.MutableFloatState;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;

public final class GroupedParameterState {
    public final int nameRes;
    public final MutableFloatState intensityState;
    public final StyleParameter.GroupedParameter sourceGroupedParameter;

    static {
        // Reading CREATOR here makes StyleParameter.GroupedParameter initialize whenever this
        // class is initialized.
        Parcelable.Creator<StyleParameter.GroupedParameter> creator = StyleParameter.GroupedParameter.CREATOR;
    }

    public GroupedParameterState(int nameRes, MutableFloatState intensityState, StyleParameter.GroupedParameter sourceGroupedParameter) {
        this.nameRes = nameRes;
        this.intensityState = intensityState;
        this.sourceGroupedParameter = sourceGroupedParameter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupedParameterState)) {
            return false;
        }
        GroupedParameterState groupedParameterState = (GroupedParameterState) obj;
        // intensityState is compared by reference, so two holders with the same float value but
        // distinct state objects are unequal; sourceGroupedParameter must be non-null, as both
        // this and hashCode call methods on it.
        return this.nameRes == groupedParameterState.nameRes && this.intensityState == groupedParameterState.intensityState && this.sourceGroupedParameter.equals(groupedParameterState.sourceGroupedParameter);
    }

    @Override
    public final int hashCode() {
        return (((Integer.hashCode(this.nameRes) * 31) + this.intensityState.hashCode()) * 31) + this.sourceGroupedParameter.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupedParameterState(nameRes=" + this.nameRes + ", intensityState=" + this.intensityState + ", sourceGroupedParameter=" + this.sourceGroupedParameter + ")";
    }
}
