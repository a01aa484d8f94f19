/*
 * The remaining count lives in the process-wide AppConfig.instance, so every TimedTask shares it,
 * while active is stored per object. copyWith keeps the inherited baseTag and timeMillis but does
 * not carry active over, so a copy starts with it false.
 */
package unnamed;

public final class TimedTask extends DeleteObjectViewModel {
    public boolean active;

    public TimedTask(String typeName, int baseTag, int minTag, String rule, long timeMillis) {
        super(typeName, baseTag, minTag, rule, timeMillis);
    }

    @Override
    public final ParserState copyWith(int minTag, String typeName, String rule) {
        // getClass throws NullPointerException for a null typeName or rule before anything is
        // built.
        typeName.getClass();
        rule.getClass();
        return new TimedTask(typeName, baseTag, minTag, rule, timeMillis);
    }

    @Override
    public final int getRemainingCount() {
        return AppConfig.instance.getAiDeleteTwoAvailableCounts2();
    }

    @Override
    public final boolean getVipState() {
        return this.active;
    }

    @Override
    public final void setRemainingCount(int count) {
        AppConfig.instance.setAiDeleteTwoAvailableCounts(count);
    }

    @Override
    public final void setVipState(boolean z) {
        this.active = z;
    }
}
