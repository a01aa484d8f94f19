/*
 * Keeps saved values per key for composable content. render creates one registry per key, seeded
 * from the values map, provides it to the content through two composition locals, and remembers an
 * effect handler per key. Keys the validator rejects are reported and get no registry. release
 * drops a key's saved values, and SAVER is built once from two functions in the static
 * initializer.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.compose.runtime.Composer;

final class SaveableStateStore implements SlotRenderer {
   public final Map values;
   public final FragmentCache store;
   public ValueRegistry registry;
   public final SwitchFunction4 keyValidator;
   public static final Source3 SAVER;

   public SaveableStateStore(Map values) {
      this.values = values;
      long[] emptyLongs = ScatterMapDefaults.emptyLongs;
      this.store = new FragmentCache();
      this.keyValidator = new SwitchFunction4(this, (byte) 7);
   }

   @Override
   public void render(Object key, ComposableLambda content, Composer composer, int changed) {
      GroupComposer groupComposer = (GroupComposer)composer;
      groupComposer.startRestartGroup(533563200);
      int dirty = changed;
      // Each argument has a change slot in changed: mask 6 for key, 48 for content and 384 for
      // this. An undecided slot is resolved by changed(), which sets 4, 32 or 256 when the
      // argument changed and 2, 16 or 128 when it did not.
      if ((changed & 6) == 0) {
         if (groupComposer.changed(key)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      int dirtyContent = dirty;
      if ((dirty & 48) == 0) {
         if (groupComposer.changed(content)) {
            dirtyContent = dirty | 32;
         } else {
            dirtyContent = dirty | 16;
         }
      }

      dirty = dirtyContent;
      if ((dirtyContent & 384) == 0) {
         dirty = dirtyContent | (groupComposer.changed(this) ? 256 : 128);
      }

      // The body is skipped only when all three slots report unchanged, because 2|16|128 = 146
      // equals dirty & 147; bit 0 forces execution.
      if (groupComposer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         groupComposer.startReusableGroup(key);
         Object remembered = groupComposer.rememberedValue();
         // The registry is created once per key group, and later recompositions reuse the
         // remembered one.
         if (remembered == Composer.Companion.getEmpty()) {
            // An unsupported key type is reported and no registry is created for it.
            if (!(Boolean)this.keyValidator.invoke(key)) {
               String message = TextUtil.concat(key, "Type of the key ", " is not supported. On Android you can only use types which can be stored inside the Bundle.");
               LogUtils.reportIllegalArgument(message);
               return;
            }

            // The values saved earlier for this key seed the new registry; this is null when the
            // map has no entry.
            Map savedValues = (Map)this.values.get(key);
            ProviderRegistry providerRegistry = new ProviderRegistry(savedValues, this.keyValidator);
            SavedStateOwner saveablestateregistry = new SavedStateOwner(providerRegistry);
            groupComposer.updateRememberedValue(saveablestateregistry);
            remembered = saveablestateregistry;
         }

         ProvidedValue[] providedValues = new ProvidedValue[2];
         SavedStateOwner stateOwner = (SavedStateOwner)remembered;
         providedValues[0] = SaveableLocals.stateRegistry.provides(stateOwner);
         providedValues[1] = StateLocals.registry.provides(stateOwner);
         LocalProviders.provideAll(providedValues, content, groupComposer, (dirtyContent & 112) | 8);
         boolean anyChanged = groupComposer.changed(this);
         // The handler is rebuilt whenever this holder, the key or the registry changed, so it
         // refers to the current ones.
         anyChanged = (anyChanged | groupComposer.changed(key)) | groupComposer.changed(stateOwner);
         Object disposer = groupComposer.rememberedValue();
         if (anyChanged || disposer == Composer.Companion.getEmpty()) {
            Object handler = new MultiActionHandler(this, key, stateOwner, (byte) 11);
            groupComposer.updateRememberedValue(handler);
            disposer = handler;
         }

         Function1 effect = (Function1)disposer;
         Unit unit = Unit.INSTANCE;
         ComposeRuntimeHelper.rememberSingle(unit, effect, groupComposer);
         // Leaves reuse mode once the reader's parent is the group where reuse began.
         if (groupComposer.reusing && groupComposer.reader.parent == groupComposer.reusingGroup) {
            groupComposer.reusingGroup = -1;
            groupComposer.reusing = false;
         }

         groupComposer.end(false);
      } else {
         groupComposer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = groupComposer.endRestartGroup();
      if (restartScope != null) {
         // The restart scope receives a RenderRestarter holding this holder, the key, the content
         // and the original changed flags.
         restartScope.updateScope(new RenderRestarter(this, key, content, changed, (byte) 17));
      }

   }

   @Override
   public void release(Object key) {
      // Values are removed from the map only when the store had no entry for the key; otherwise
      // the map keeps them.
      if (this.store.remove(key) == null) {
         this.values.remove(key);
      }

   }

   static {
      TypeFunction saveFunction = new TypeFunction((byte) 24);
      SelectorFunction restoreFunction = new SelectorFunction((byte) 10);
      SAVER = new Source3(saveFunction, restoreFunction, (byte) 14);
   }
}
