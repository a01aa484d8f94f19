/*
 * Packs several deferred actions into one Function0. kind selects the branch, and p0 to p3 carry
 * its inputs, whose roles and types differ by branch. Kind 0 swaps the filter of a render state,
 * kind 1 handles a tool tap, and the other kinds resolve a property implementation from a
 * container, a name and a JVM signature. Each kind must be given arguments of the cast types,
 * otherwise invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.ralbenex.newphotofix.ui.opengl.ImageGlSurfaceView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.Metadata;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAccessor implements Function0 {
   /**
    * Branch selector; any value outside 0 to 4 goes to the default branch.
    */
   public final byte kind;
   public final Object p0;
   public final Object p1;
   public final Object p2;
   public final Object p3;

   public DeferredAccessor(Object p0, Object p1, Object p2, Object p3, byte kind) {
      this.kind = kind;
      this.p0 = p0;
      this.p1 = p1;
      this.p2 = p2;
      this.p3 = p3;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object p3 = this.p3;
      Object p2 = this.p2;
      Object p1 = this.p1;
      Object p0 = this.p0;
      switch (kind) {
         case 0: {
            FilterRef previous = (FilterRef)p0;
            RenderState state = (RenderState)p1;
            // Saves the outgoing filter into the reference before replacing it, so it can be
            // restored later. The view is then refreshed to draw with the new filter.
            previous.value = state.filter;
            state.filter = (GlFilter)p2;
            ((ImageGlSurfaceView)p3).refresh();
            return unit;
         }
         case 1: {
            JobHolder holder = (JobHolder)p2;
            ToolPanelController controller = (ToolPanelController)p0;
            ToolItem item = (ToolItem)p1;
            // Tapping the tool that is already selected does nothing.
            if (!controller.isSelected(item)) {
               if (item instanceof LockedToolItem && ((LockedToolItem)item).locked) {
                  AdState adState = AdState.instance;
                  if (adState == null) {
                     // Throws when the ad state has not been initialised.
                     Intrinsics.throwUninitializedPropertyAccessException("instance");
                     throw null;
                  }

                  if (adState.tryShowUnlockTip(0, null, false)) {
                     CoroutineJob job = (CoroutineJob)holder.job;
                     // A job that has not completed blocks a new launch, so repeated taps start at
                     // most one worker while one is pending.
                     if (job != null && !job.isCompleted()) {
                        return unit;
                     }

                     // Returns without selecting; the selection is left to the launched worker.
                     holder.job = CoroutineBuilders.launch((CoroutineScope)p3, null, null, new SuspendWorker2(controller, item, holder, null, (byte)26), 3);
                     return unit;
                  }
               }

               // Reached for unlocked items, and for locked ones when no tip is shown. Listeners
               // are told before the selection changes.
               controller.onToolChange.invoke();
               controller.select(item);
            }

            return unit;
         }
         case 2: {
            String signature = (String)p0;
            DeclarationContainer container = (DeclarationContainer)p1;
            CallableRef reference = (PropertyRef)p2;
            String name = (String)p3;
            // A signature matching the indexed pattern names a local property, and its first group
            // is parsed as the index.
            PatternMatch match = DeclarationContainer.INDEXED_SIGNATURE.matchEntire(signature);
            CallableImpl result;
            if (match != null) {
               result = container.getLocalProperty(Integer.parseInt((String)((ValueList)match.getGroupValues()).get(1)), signature);
            } else {
               if (container instanceof ClassContainer) {
                  ClassContainer classContainer = (ClassContainer)container;
                  // Classes without the Kotlin @Metadata annotation are not Kotlin-compiled, so a
                  // static Java field with the reference's name is tried first.
                  if (classContainer.jClass.getAnnotation(Metadata.class) == null) {
                     try {
                        Field field = container.findField(reference.getName());
                        if (Modifier.isStatic(field.getModifiers())) {
                           return new StaticFieldProperty(container, field, reference.getBoundReceiver(), PropertyDefaults.DEFAULT);
                        }
                     } catch (Exception e) {
                        if (signature.equals("getEntries()Lkotlin/enums/EnumEntries;")) {
                           return new EnumEntriesProperty(classContainer);
                        }
                     }
                  }
               }

               if (container instanceof FileFacadeClass) {
                  // File facades get a descriptor looked up by name and signature; other
                  // containers keep only the name and signature.
                  ProtoRequestB48 descriptor = container.findDescriptor(name, signature);
                  result = new DescriptorProperty(container, signature, reference.getBoundReceiver(), descriptor, PropertyDefaults.DEFAULT);
               } else {
                  result = new SignatureProperty(container, name, signature, reference.getBoundReceiver());
               }
            }

            return result;
         }
         case 3: {
            String signature = (String)p0;
            DeclarationContainer container = (DeclarationContainer)p1;
            // Mutable variant of the branch above. Here findField failures are not caught and
            // reach the caller.
            CallableRef reference = (MutablePropertyRef)p2;
            String name = (String)p3;
            PatternMatch match = DeclarationContainer.INDEXED_SIGNATURE.matchEntire(signature);
            CallableImpl result;
            if (match != null) {
               result = container.getLocalProperty(Integer.parseInt((String)((ValueList)match.getGroupValues()).get(1)), signature);
            } else {
               if (container instanceof ClassContainer && ((ClassContainer)container).jClass.getAnnotation(Metadata.class) == null) {
                  Field field = container.findField(reference.getName());
                  if (Modifier.isStatic(field.getModifiers())) {
                     return new MutableStaticFieldProperty(container, field, reference.getBoundReceiver(), PropertyDefaults.DEFAULT);
                  }
               }

               if (container instanceof FileFacadeClass) {
                  ProtoRequestB48 descriptor = container.findDescriptor(name, signature);
                  result = new MutableDescriptorProperty(container, signature, reference.getBoundReceiver(), descriptor, PropertyDefaults.DEFAULT);
               } else {
                  result = new y64(container, name, signature, reference.getBoundReceiver());
               }
            }

            return result;
         }
         case 4: {
            // Kinds from 4 on take the container first and the reference last, unlike kinds 2 and
            // 3.
            DeclarationContainer container = (DeclarationContainer)p0;
            String name = (String)p1;
            String signature = (String)p2;
            CallableRef reference = (ReceiverPropertyRef)p3;
            CallableImpl result;
            if (container instanceof FileFacadeClass) {
               ProtoRequestB48 descriptor = container.findDescriptor(name, signature);
               result = new dd8(container, signature, reference.getBoundReceiver(), descriptor, PropertyDefaults.DEFAULT);
            } else {
               result = new MemberProperty(container, name, signature, reference.getBoundReceiver());
            }

            return result;
         }
         default: {
            // Same as kind 4, but for a mutable receiver reference.
            DeclarationContainer container = (DeclarationContainer)p0;
            String name = (String)p1;
            String signature = (String)p2;
            CallableRef reference = (MutableReceiverPropertyRef)p3;
            CallableImpl result;
            if (container instanceof FileFacadeClass) {
               ProtoRequestB48 descriptor = container.findDescriptor(name, signature);
               result = new mc8(container, signature, reference.getBoundReceiver(), descriptor, PropertyDefaults.DEFAULT);
            } else {
               result = new a74(container, name, signature, reference.getBoundReceiver());
            }

            return result;
         }
      }
   }
}
