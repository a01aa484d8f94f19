/*
 * Immutable value holding what is needed to open an extension-mode camera session: output
 * configurations, the executor and callbacks, a template id, session parameters, the extension
 * mode and an optional postview output. equals, hashCode and toString follow the shape of a data
 * class whose first component is a session type fixed at 2, which appears only in the hash and in
 * the printed text. Of all the fields, equals and hashCode treat only postviewOutputConfiguration
 * as possibly null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

/**
 * 这个类定义了启动扩展camera session的配置信息.
 */
public final class ExtensionSessionConfig {
    public final ArrayList outputConfigurations;
    public final Executor2 executor;
    public final SessionStateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;
    public final Integer extensionMode;
    public final LifecycleDelegate2 extensionStateCallback;
    public final PostviewConfig postviewOutputConfiguration;

    public ExtensionSessionConfig(ArrayList outputConfigurations, Executor2 executor, SessionStateCallback stateCallback, int sessionTemplateId, Map sessionParameters, Integer extensionMode, LifecycleDelegate2 extensionStateCallback, PostviewConfig postviewOutputConfiguration) {
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
        this.extensionMode = extensionMode;
        this.extensionStateCallback = extensionStateCallback;
        this.postviewOutputConfiguration = postviewOutputConfiguration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionSessionConfig)) {
            return false;
        }
        ExtensionSessionConfig extensionSessionConfig = (ExtensionSessionConfig) obj;
        // Lists, the parameter map and the mode compare by value, but executor, stateCallback and
        // extensionStateCallback compare by reference, so two configs holding equal but distinct
        // callback objects are unequal.
        return this.outputConfigurations.equals(extensionSessionConfig.outputConfigurations) && this.executor == extensionSessionConfig.executor && this.stateCallback == extensionSessionConfig.stateCallback && this.sessionTemplateId == extensionSessionConfig.sessionTemplateId && this.sessionParameters.equals(extensionSessionConfig.sessionParameters) && this.extensionMode.equals(extensionSessionConfig.extensionMode) && this.extensionStateCallback == extensionSessionConfig.extensionStateCallback && Intrinsics.areEqual(this.postviewOutputConfiguration, extensionSessionConfig.postviewOutputConfiguration);
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with the fixed type 2, giving 2 * 31 = 62, and each field is then
        // added and the sum multiplied by 31; if outputConfigurations hashed to 1, that step gives
        // (1 + 62) * 31 = 1953 before executor is added.
        int hash = CircleSolver.combineInt(this.sessionTemplateId, (this.stateCallback.hashCode() + ((this.executor.hashCode() + ((this.outputConfigurations.hashCode() + (Integer.hashCode(2) * 31)) * 31)) * 31)) * 31, 31);
        return (this.extensionStateCallback.hashCode() + ((this.extensionMode.hashCode() + HashCombiner.combine(this.sessionParameters, hash, 31)) * 31)) * 31 + (this.postviewOutputConfiguration == null ? 0 : this.postviewOutputConfiguration.hashCode());
    }

    @Override
    public final String toString() {
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", extensionMode=" + this.extensionMode + ", extensionStateCallback=" + this.extensionStateCallback + ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ')';
    }
}
