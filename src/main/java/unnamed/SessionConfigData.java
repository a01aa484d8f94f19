/*
 * Value holder for session settings: type, input configurations, outputs, executor, state
 * callback, template id and parameters. The constructor rejects a null executor through getClass.
 * equals and hashCode both cover all seven fields. toString also prints a sessionColorSpace that
 * is always null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SessionConfigData {
    public final Executor executor;
    public final List inputConfigurations;
    public final SessionStateCallback stateCallback;
    public final ArrayList outputConfigurations;
    public final Map sessionParameters;
    public final int sessionTemplateId;
    public final int sessionType;

    public SessionConfigData(int i, ArrayList arrayList, ArrayList arrayList2, Executor executor, SessionStateCallback sessionStateCallback, int i2, Map map) {
        executor.getClass();
        this.sessionType = i;
        this.inputConfigurations = arrayList;
        this.outputConfigurations = arrayList2;
        this.executor = executor;
        this.stateCallback = sessionStateCallback;
        this.sessionTemplateId = i2;
        this.sessionParameters = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionConfigData) {
                SessionConfigData sessionConfigData = (SessionConfigData) obj;
                // stateCallback is compared by identity and every other field by equality.
                // inputConfigurations goes through EqualityUtils, while the output list and
                // parameter map call equals directly.
                if (this.sessionType != sessionConfigData.sessionType || !EqualityUtils.areEqual(this.inputConfigurations, sessionConfigData.inputConfigurations) || !this.outputConfigurations.equals(sessionConfigData.outputConfigurations) || !EqualityUtils.areEqual(this.executor, sessionConfigData.executor) || this.stateCallback != sessionConfigData.stateCallback || this.sessionTemplateId != sessionConfigData.sessionTemplateId || !this.sessionParameters.equals(sessionConfigData.sessionParameters)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with the multiplier 31. Only inputConfigurations may be null,
        // contributing 0; the other fields are dereferenced, so they must be non-null when
        // hashing.
        int hashCode = Integer.hashCode(this.sessionType) * 31;
        List list = this.inputConfigurations;
        return StringUtils4.mixHashMap(this.sessionParameters, ColorUtils.mixHash(this.sessionTemplateId, (this.stateCallback.hashCode() + ((this.executor.hashCode() + ((this.outputConfigurations.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31)) * 31)) * 31)) * 31, 31));
    }

    @Override
    public final String toString() {
        return "SessionConfigData(sessionType=" + this.sessionType + ", inputConfiguration=" + this.inputConfigurations + ", outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", sessionColorSpace=null" + ")";
    }
}
