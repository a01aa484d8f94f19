/*
 * A trace node holding a BindingScope that is passed through Preconditions2.g on its c field in
 * the constructor. ROOT is a static "<skip trace>" node with a random request id, an instance id
 * derived from that id, the ScopeBuilder.e scope and TraceElements.c(). mergeBindings gives back
 * this node's own scope, or ScopeBuilder.e when that is the node's scope.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class SkipTraceNode extends TraceNodeBase {
  public static final SkipTraceNode ROOT;

  public final BindingScope scope;

  static {
    UUID uuid;
    // The same random UUID is used both as the request id and to derive the instance id through
    // TraceNodeBase.a.
    ROOT = new SkipTraceNode("<skip trace>", uuid = UUID.randomUUID(), TraceNodeBase.a(uuid), ScopeBuilder.e, TraceElements.c());
  }

  public SkipTraceNode(String name, UUID requestId, String instanceId, BindingScope scope, TraceElement traceElement) {
    super(name, requestId, instanceId, traceElement);
    Preconditions2.g(scope.c);
    this.scope = scope;
  }

  // Combines this node's scope with the empty root scope; a key bound twice is rejected.
  @Override
  public final BindingScope mergeBindings() {
    BindingScope merged = ScopeBuilder.e;
    BindingScope currentScope = this.scope;
    BindingScope empty = ScopeBuilder.e;
    if (currentScope != empty) {
      // merged was just set to ScopeBuilder.e, so this test always holds and the node's own scope
      // is returned.
      if (merged == empty) {
        merged = currentScope;
      } else {
        Set set = SetFactory.m(2, currentScope, merged);
        if (set.isEmpty()) {
          merged = empty;
        } else if (set.size() == 1) {
          merged = (BindingScope) set.iterator().next();
        } else {
          int total = 0;
          for (BindingScope node : (Set<BindingScope>) set) {
            do {
              total += node.b.size();
              node = node.a;
            } while (node != null);
          }
          if (total == 0) {
            merged = ScopeBuilder.e;
          } else {
            IndexedMap combined = new IndexedMap(total);
            for (BindingScope node : (Set<BindingScope>) set) {
              do {
                int index = 0;
                while (true) {
                  IndexedMap bindings = node.b;
                  if (index >= bindings.size()) {
                    break;
                  }
                  Preconditions2.i(combined.put((BindingKey) bindings.keyAt(index), bindings.valueAt(index)) == null, "Duplicate bindings: %s",
                      bindings.keyAt(index));
                  index++;
                }
                node = node.a;
              } while (node != null);
            }
            merged = new ScopeBuilder(null, combined).a();
          }
        }
      }
    }
    return merged;
  }
}
