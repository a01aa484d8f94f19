/*
 * Immutable log event record holding times, an optional code, compliance data, source extension
 * bytes or JSON, a timezone offset, and network and experiment details. equals and hashCode cover
 * every field in declaration order, with nulls equal only to nulls and the byte array compared and
 * hashed by content, so two events built from equal values are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventRecord {
    public final long eventTimeMs;

    /**
     * May be null; equals treats two nulls as equal, and hashCode contributes 0 for a null code.
     */
    public final Integer eventCode;

    public final LogComplianceData complianceData;

    public final long eventUptimeMs;

    /**
     * Stored as passed, so a caller that later changes the array changes this event's equals,
     * hashCode and toString results.
     */
    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    public final ConnectionInfo networkConnectionInfo;
    public final ExperimentIdList experimentIds;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEventRecord) {
            LogEventRecord other = (LogEventRecord) o;
            LogEvent event = (LogEvent) other;
            // Fields are checked one by one, and the first mismatch falls through to false.
            if (eventTimeMs == event.eventTimeMs) {
                Integer otherCode = event.eventCode;
                if (eventCode == null ? otherCode == null : eventCode.equals(otherCode)) {
                    LogComplianceData otherCompliance = event.complianceData;
                    if ((complianceData == null ? otherCompliance == null : complianceData.equals(otherCompliance))
                            && eventUptimeMs == event.eventUptimeMs) {
                        byte[] otherExtension = other instanceof LogEvent ? ((LogEvent) other).sourceExtension : event.sourceExtension;
                        // Arrays.equals compares contents, so two distinct arrays with the same
                        // bytes match, and two null arrays also match.
                        if (Arrays.equals(sourceExtension, otherExtension)) {
                            String otherJson = event.sourceExtensionJsonProto3;
                            if ((sourceExtensionJsonProto3 == null ? otherJson == null : sourceExtensionJsonProto3.equals(otherJson))
                                    && timezoneOffsetSeconds == event.timezoneOffsetSeconds) {
                                ConnectionInfo otherConnection = event.networkConnectionInfo;
                                if (networkConnectionInfo == null ? otherConnection == null : networkConnectionInfo.equals(otherConnection)) {
                                    ExperimentIdList otherExperiments = event.experimentIds;
                                    if (experimentIds == null ? otherExperiments == null : experimentIds.equals(otherExperiments)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        Integer code = this.eventCode;
        // 0xf4243 is 1000003, the multiplier, so this starts as (1 * 1000003) ^ hash(eventTimeMs);
        // each later field is XORed in and the total multiplied by 1000003 again. A long is folded
        // by XORing its high and low 32-bit halves, so 0x0000000100000002 gives 1 ^ 2 = 3.
        int h = (((int) (timeMs ^ timeMs >>> 32) ^ 0xf4243) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
        LogComplianceData compliance = this.complianceData;
        h = (h ^ (compliance == null ? 0 : compliance.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode hashes by content, matching the Arrays.equals check in equals.
        h = ((h ^ (int) (uptimeMs ^ uptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        h = (h ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        ConnectionInfo connection = this.networkConnectionInfo;
        h = ((h ^ (int) (offset ^ offset >>> 32)) * 1000003 ^ (connection == null ? 0 : connection.hashCode())) * 1000003;
        ExperimentIdList experiments = this.experimentIds;
        // The last field is XORed in without a final multiply.
        return h ^ (experiments != null ? experiments.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list, or null for a null array.
        return "LogEvent{" + "eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }

    public LogEvent(long eventTimeMs, Integer eventCode, LogComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfo networkConnectionInfo, ExperimentIdList experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }
}
