/*
 * Visits search nodes, with the state byte choosing one of three jobs that share fields: predicate
 * holds the result holder, either a boolean array or an AdRef, and context holds either a
 * Function1 or a JVM descriptor string. test returns true until a result has been found, dispatch
 * records a matching method for state 1, and getResult reads the holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;

/**
 * Search node handler; {@link #state} selects the behaviour: 0 flags a match of the predicate,
 * 1 remembers the first matching method, any other value resolves a member visibility.
 */
public final class SymbolVisibilityFilter extends ItemPredicate {

  public final Object context;

  public final byte state;

  public final Serializable predicate;

  /**
   * Puts the AdRef in predicate and the function in context, the fields from which state 1 in
   * dispatch and test reads them.
   */
  public SymbolVisibilityFilter(final AdRef ref, final Function1 predicate) {
    super();
    this.state = (byte) 1;
    this.predicate = ref;
    this.context = predicate;
  }

  public SymbolVisibilityFilter(final Object context, final Serializable predicate, final byte i) {
    super();
    this.state = i;
    this.context = context;
    this.predicate = predicate;
  }

  @Override
  public void dispatch(final Object openStrategy) {
    switch (this.state) {
      case 1: {
        JavaMethod method = (JavaMethod) openStrategy;
        AdRef ref = (AdRef) this.predicate;
        // Only the first method the function accepts is kept, since the null check on ref.value
        // stops any later match from replacing it.
        if (ref.value == null && (Boolean) ((Function1) this.context).invoke(method)) {
          ref.value = method;
        }
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final Object getResult() {
    Object result;
    switch (this.state) {
      default:
        // When no listed signature matched, ref.value stays null and is reported as
        // NOT_CONSIDERED.
        result = (MemberVisibility) ((AdRef) this.predicate).value;
        if (result == null) {
          result = MemberVisibility.NOT_CONSIDERED;
        }

        break;
      case 1:
        result = (JavaMethod) ((AdRef) this.predicate).value;
        break;
      case 0:
        result = ((boolean[]) this.predicate)[0];
        break;
    }
    return result;
  }

  @Override
  public final boolean test(final Object openStrategy) {
    switch (this.state) {
      case 0: {
        boolean[] found = (boolean[]) this.predicate;
        // The found flag is never reset, so after one node matches, test returns false for that
        // node and every later one.
        if ((Boolean) ((Function1) this.context).invoke(openStrategy)) {
          found[0] = true;
        }
        return !found[0];
      }
      case 1:
        return ((AdRef) this.predicate).value == null;
      default: {
        ClassNode node = (ClassNode) openStrategy;
        AdRef ref = (AdRef) this.predicate;
        String jvmDescriptor = (String) this.context;
        String prefix = ClassIdMapper.PREFIX;
        ClassIdentifier javaClassId = ClassIdMapper.mapToJava(DescriptorNames.fqNameOf(node).name);
        // mapped class name if there is one, else the node's own internal name, joined with the descriptor
        String signature = CodegenUtils1.join('.',
            javaClassId != null ? InternalNames.of(javaClassId) : TypeNames.internalName(node, MappingMode.STANDARD),
            jvmDescriptor);
        // The sets are checked in a fixed order and the first that contains the signature decides,
        // so a signature listed in both HIDDEN_SIGNATURES and VISIBLE_SIGNATURES becomes HIDDEN.
        if (BuiltInSignatures.HIDDEN_SIGNATURES.contains(signature)) {
          ref.value = MemberVisibility.HIDDEN;
        } else if (BuiltInSignatures.VISIBLE_SIGNATURES.contains(signature)) {
          ref.value = MemberVisibility.VISIBLE;
        } else if (BuiltInSignatures.DEPRECATED_LIST_SIGNATURES.contains(signature)) {
          ref.value = MemberVisibility.DEPRECATED_LIST_METHODS;
        } else if (BuiltInSignatures.DROP_SIGNATURES.contains(signature)) {
          ref.value = MemberVisibility.DROP;
        }
        // ref.value is set but never cleared here, so after any node matches, test keeps returning
        // false.
        return ref.value == null;
      }
    }
  }
}
