/*
 * Observer whose kind byte picks which MuscleSelectorState field a change updates. Kind 0 writes a
 * float to the alternate or primary value. Kind 1 records whether a layer is present. Any other
 * kind stores a Boolean toggle.
 */
package unnamed;

public final class SettingChangeListener implements Observer2 {
    public final byte kind;
    public final MuscleSelectorState state;

    public SettingChangeListener(MuscleSelectorState muscleSelectorState, byte b) {
        this.kind = b;
        this.state = muscleSelectorState;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                MuscleSelectorState muscleSelectorState = this.state;
                // usesAlternate is checked at each change, so consecutive values can land in
                // different fields if the mode switches between them.
                if (muscleSelectorState.usesAlternate()) {
                    muscleSelectorState.alternateValue.setFloatValue(floatValue);
                    return;
                } else {
                    muscleSelectorState.primaryValue.setFloatValue(floatValue);
                    return;
                }
            case 1:
                this.state.hasLayer.setValue(((BitmapLayer) obj) != null);
                return;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws NullPointerException here before anything is stored.
                bool.getClass();
                this.state.toggled.setValue(bool);
                return;
        }
    }
}
