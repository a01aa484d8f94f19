/*
 * Item content lambda for a lazily built list. Given scope, index, composer and changed bits, it
 * draws the tile for items[index]. Variant 0 uses bindTile at width 76, and any other variant uses
 * bindTileAlt at width 93 under its own group key. Each tile's action is a DispatchAction2
 * remembered in composition and rebuilt only when handler or the entry changes. The method always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ListItemRenderer implements ActionHandler2 {
  public final byte variant;
  public final List items;
  public final MediaSelectionManager handler;

  public ListItemRenderer(List list, MediaSelectionManager mediaSelectionManager, byte b) {
    this.variant = b;
    this.items = list;
    this.handler = mediaSelectionManager;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    byte b = this.variant;
    Unit unit = Unit.INSTANCE;
    Object appInitializer3 = Composer.Companion.getEmpty();
    Modifier emptyModifier = Modifier.Companion;
    List list = this.items;
    int unchanged = 2;
    MediaSelectionManager handler = this.handler;
    switch (b) {
      case 0: {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The composer is asked about the scope only if the caller supplied no bits for it; it
        // adds 4 when changed and 2 when not.
        if ((changed & 6) == 0) {
          dirty = changed | (((ComposerImpl) composer).changed(composeScope) ? 4 : unchanged);
        } else {
          dirty = changed;
        }
        // Likewise for the index: 32 when changed, 16 when not.
        if ((changed & 48) == 0) {
          dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // With scope and index unchanged (2, 16), caller bit 128 set and bit 0 clear, dirty & 147
        // equals 146, so the group is skipped.
        boolean z = (dirty & 147) != 146;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(z, dirty & 1)) {
          // list.get throws IndexOutOfBoundsException for an index outside items.
          ListEntry entry = (ListEntry) list.get(intValue);
          $composer.startReplaceableGroup(2028867811);
          Modifier modifier = SizeModifiers.width(emptyModifier, 76f);
          boolean z1 = $composer.changedInstance(handler) | $composer.changedInstance(entry);
          Object obj8 = $composer.rememberedValue();
          // The remembered action is reused unless an input changed or nothing has been remembered
          // yet, in which case the Empty sentinel is returned.
          if (z1 || obj8 == appInitializer3) {
            obj8 = new DispatchAction2(handler, entry, (byte) 0);
            $composer.updateRememberedValue(obj8);
          }
          ExceptionDispatch.bindTile(modifier, entry, (Function0) obj8, $composer,
              70);
          $composer.endReplaceGroup();
        } else {
          $composer.skipToGroupEnd();
        }
        return unit;
      }
      // Same steps as case 0, with group key 1280722777, width 93, action variant 1 and
      // bindTileAlt; changes to either branch need matching changes to the other.
      default: {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
          dirty = changed | (((ComposerImpl) composer).changed(composeScope) ? 4 : unchanged);
        } else {
          dirty = changed;
        }
        if ((changed & 48) == 0) {
          dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        boolean z = (dirty & 147) != 146;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(z, dirty & 1)) {
          ListEntry entry = (ListEntry) list.get(intValue);
          $composer.startReplaceableGroup(1280722777);
          Modifier modifier = SizeModifiers.width(emptyModifier, 93f);
          boolean z1 = $composer.changedInstance(handler) | $composer.changedInstance(entry);
          Object obj8 = $composer.rememberedValue();
          if (z1 || obj8 == appInitializer3) {
            obj8 = new DispatchAction2(handler, entry, (byte) 1);
            $composer.updateRememberedValue(obj8);
          }
          ExceptionDispatch.bindTileAlt(modifier, entry, (Function0) obj8,
              $composer, 70);
          $composer.endReplaceGroup();
        } else {
          $composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
