/*
 * Holds a protocol-buffer-style message with a repeated element field and two optional strings,
 * name and description. The element list is copy-on-write: each mutator first calls
 * ensureElementsIsMutable, and clearElements swaps the shared empty list back in. Bits in
 * bitField0 record which strings were set. dynamicMethod answers the runtime's requests for
 * metadata, new instances, builders, the default instance and the parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ListMessage extends FragmentHost {
   private static final ListMessage DEFAULT_INSTANCE;
   private int bitField0;
   private int bitField1;
   private ProtoList elements;
   private String name;
   private String description;

   static {
      // The default instance is created and registered once, when the class loads, so builders and
      // parsers can start from it.
      ListMessage defaultInstance = new ListMessage();
      DEFAULT_INSTANCE = defaultInstance;
      FragmentHost.registerDefaultInstance(ListMessage.class, defaultInstance);
   }

   public ListMessage() {
      super();
      this.elements = ProtoLists.EMPTY_LIST;
      this.name = "";
      this.description = "";
   }

   public final void addAllElements(ArrayList values) {
      this.ensureElementsIsMutable();
      BaseFragmentWrapper.addAll(values, this.elements);
   }

   public final void setElement(int index, HostAddress2 element) {
      this.ensureElementsIsMutable();
      this.elements.set(index, element);
   }

   public final void addElement(HostAddress2 element) {
      this.ensureElementsIsMutable();
      this.elements.add(element);
   }

   public final void clearElements() {
      this.elements = ProtoLists.EMPTY_LIST;
   }

   /**
    * Must run before every change to elements; a list not flagged mutable, such as the shared
    * empty one after clearElements, is replaced by a mutable copy.
    */
   public final void ensureElementsIsMutable() {
      ProtoList current = this.elements;
      if(!((MutabilityFlagList)current).isMutable) {
         this.elements = ProtoRegistry.makeMutableCopy(current);
      }

   }

   public static final WrapperTask newBuilder() {
      return (WrapperTask)DEFAULT_INSTANCE.newBuilderForType();
   }

   public static final WrapperTask newBuilder(ListMessage prototype) {
      // The builder starts from the default instance and then merges the prototype's fields into
      // it.
      BaseFragmentWrapper builder = DEFAULT_INSTANCE.newBuilderForType();
      builder.mergeFrom(prototype);
      return (WrapperTask)builder;
   }

   public final void setDescription(String description) {
      Objects.requireNonNull(description);
      // Bit 2 marks a set description and bit 1 a set name; hasDescription and hasName test these
      // bits, so a value equal to the default still counts as present once set.
      this.bitField0 |= 2;
      this.description = description;
   }

   public final void setName(String name) {
      Objects.requireNonNull(name);
      this.bitField0 |= 1;
      this.name = name;
   }

   @Override
   public final Object dynamicMethod(int method) {
      Object result;
      // The switch is on method - 1, so method 4, for example, selects case 3 and returns a fresh
      // ListMessage; values without a case return null.
      switch(method - 1) {
      case 2:
         Object[] objects = new Object[]{"", "", HostAddress2.class, "", "", "", FixEnumType.INSTANCE};
         result = new dmh(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new ListMessage();
         break;
      case 4:
         result = new WrapperTask(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = FragmentHost.parserFor(ListMessage.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public final List getElementsList() {
      return this.elements;
   }

   public final int getElementsCount() {
      return this.elements.size();
   }

   public final HostAddress2 getElements(int index) {
      return (HostAddress2)this.elements.get(index);
   }

   public final boolean hasName() {
      int bits = this.bitField0;
      boolean present = true;
      if((bits & 1) == 0) {
         present = false;
      }

      return present;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean hasDescription() {
      boolean present;
      if((this.bitField0 & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final String getDescription() {
      return this.description;
   }
}
