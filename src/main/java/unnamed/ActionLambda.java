/*
 * Runs one of four view-model actions for a ModuleRequest, chosen by the kind byte given at
 * construction, and returns Unit so it can serve as a Kotlin no-argument function. Kinds 0 and 1
 * start a session or uninstall coroutine in the view model's scope and then clear an error state.
 * Kind 2 requests an install, and any other value stores the request as the pending error.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value, such
     * as 3, falls to the default.
     */
    public final byte kind;
    public final DynamicFeatureManagerViewModel owner;
    public final ModuleRequest argument;

    public ActionLambda(DynamicFeatureManagerViewModel owner, ModuleRequest argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DynamicFeatureManagerViewModel viewModel = this.owner;
                int id = this.argument.sessionId();
                // Throws NullPointerException when owner is null, before any state is touched.
                viewModel.getClass();
                // A session id of 0 launches nothing, but pendingError is still cleared below.
                if (id != 0) {
                    BuildersKt.launch(ViewModelScopes.getOrCreateViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCoroutine(viewModel, id, null));
                }
                viewModel.pendingError.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                DynamicFeatureManagerViewModel viewModel = this.owner;
                byte id = this.argument.groupId;
                viewModel.getClass();
                // An empty list of feature file names for the group means there is nothing to
                // uninstall, so only a warning is logged.
                List featureNames = TutorialComposables3.getFeatureFileNames(id);
                if (featureNames.isEmpty()) {
                    LogUtils unused = LogUtils.instance;
                    byte initialConsoleLevel = LogUtils.getConfig().consoleLevel;
                    byte initialStreamLevel = LogUtils.getConfig().streamLevel;
                    // The warning is written only while logging is enabled. The levels are read
                    // once outside and once under the config lock, and the first-read values are
                    // applied while the warning is logged.
                    if (LogUtils.getConfig().enabled) {
                        byte savedConsoleLevel;
                        byte savedStreamLevel;
                        synchronized (LogUtils.getConfig()) {
                            savedConsoleLevel = LogUtils.getConfig().consoleLevel;
                            savedStreamLevel = LogUtils.getConfig().streamLevel;
                        }
                        LogUtils.getConfig().consoleLevel = initialConsoleLevel;
                        LogUtils.getConfig().streamLevel = initialStreamLevel;
                        try {
                            LogUtils.warn("DynamicFeatureManagerViewModel", "requestUninstall failed, groupId: " + (int) id + ", no module names found");
                        } finally {
                            // Restore the levels only if nobody else changed them meanwhile
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logUtils = LogUtils.instance;
                                if (LogUtils.getConfig().consoleLevel == initialConsoleLevel && LogUtils.getConfig().streamLevel == initialStreamLevel) {
                                    LogUtils.getConfig().consoleLevel = savedConsoleLevel;
                                    LogUtils.getConfig().streamLevel = savedStreamLevel;
                                }
                            }
                        }
                    }
                } else {
                    BuildersKt.launch(ViewModelScopes.getOrCreateViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UninstallCoroutine(viewModel, featureNames, id, null));
                }
                // installFailure is cleared on both paths, whether or not the uninstall coroutine
                // was launched.
                viewModel.installFailure.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                DynamicFeatureManagerViewModel viewModel = this.owner;
                ModuleRequest request = this.argument;
                viewModel.getClass();
                request.getClass();
                // Only the group id is forwarded, with true as the flag.
                viewModel.requestInstall(request.groupId, true);
                return Unit.INSTANCE;
            }
            default: {
                DynamicFeatureManagerViewModel viewModel = this.owner;
                ModuleRequest request = this.argument;
                viewModel.getClass();
                request.getClass();
                // Storing the request here is what kind 0 later undoes by setting pendingError to
                // null.
                viewModel.pendingError.setValue(request);
                return Unit.INSTANCE;
            }
        }
    }
}
