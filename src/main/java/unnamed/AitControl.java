/*
 * Immutable ControlPayload pairing a control code with a URL. For code 7, toString renders
 * Ait(controlCode=7,url=...) with no spaces.
 */
package unnamed;

public final class AitControl implements ControlPayload {
    public final int controlCode;

    public final String url;

    public AitControl(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Ait(controlCode=");
        stringBuilder.append(this.controlCode);
        stringBuilder.append(",url=");
        stringBuilder.append(this.url);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
