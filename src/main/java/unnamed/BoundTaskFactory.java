/*
 * Builds tasks by passing a panel slot factory and a scope config unchanged to the shared base.
 */
package unnamed;

public final class BoundTaskFactory extends TaskFactoryBase {
    public BoundTaskFactory(PanelSlotLambda panelSlotLambdaFactory ,ScopeConfig scopeConfig) {
        super(panelSlotLambdaFactory ,scopeConfig);
    }
}
