/*
 * Function1 adapter in which kind picks how an incoming value becomes a call on callback. Most
 * kinds cast the argument, pass it or a value derived from it to callback, and return Unit. Kinds
 * 10, 14, 16, 24 and 26 instead return a value produced in the call, and kind 15 stores callback
 * rather than calling it. A kind with no case returns Unit without calling anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import com.ralbenex.commont.ad.CenterFrameLayout;

public final class TypedFunctionWrapper implements Function1 {
  public final byte kind;

  public final Function1 callback;

  public TypedFunctionWrapper(Function1 callback, byte kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object p) {
    byte kind = this.kind;
    switch (kind) {
    case 0: {
        Point2 point = (Point2) p;
        // Kinds 0 and 1 take the same path: the callback gets whether the point's layout lookup
        // contains it, with the second contains argument set to true.
        LayoutLookup lookup = LayoutLookup.of(point);
        boolean hit = lookup.contains(point, true);
        Function1 function1 = this.callback;
        Boolean valueOf = Boolean.valueOf(hit);
        function1.invoke(valueOf);
        return Unit.INSTANCE;
    }
    case 1: {
      Point2 point = (Point2) p;
      LayoutLookup lookup = LayoutLookup.of(point);
      boolean hit = lookup.contains(point, true);
      Function1 function1 = this.callback;
      Boolean valueOf = Boolean.valueOf(hit);
      function1.invoke(valueOf);
      return Unit.INSTANCE;
    }
    case 2: {
      this.callback.invoke(Boolean.FALSE);
      return Unit.INSTANCE;
    }
    case 3: {
      ActionCallback actionCallback = (ActionCallback) p;
      this.callback.invoke(actionCallback);
      // The callback sees the ActionCallback before its onAction runs.
      actionCallback.onAction();
      return Unit.INSTANCE;
    }
    case 4: {
          Float f = (Float) p;
          this.callback.invoke(f);
          return Unit.INSTANCE;
    }
    case 5: {
      int intValue = (Integer) p;
      Function1 function1 = this.callback;
      // Maps a 0–255 channel value to a fraction, so 51 gives 0.2; coerceInFloat is given the
      // bounds 0 and 1.
      Float valueOf = Float.valueOf(
              EditorUtils.coerceInFloat(
                              (float) intValue / 255f,
                              0,
                              1f));
      function1.invoke(valueOf);
      return Unit.INSTANCE;
    }
    case 6: {
        Boolean value = (Boolean) p;
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
    case 7: {
          this.callback.invoke(Boolean.TRUE);
          return Unit.INSTANCE;
    }
    case 8: {
          this.callback.invoke(Boolean.FALSE);
          return Unit.INSTANCE;
    }
    case 9: {
          TypedRequest request = (TypedRequest) p;
          this.callback.invoke(request.getType());
          return Unit.INSTANCE;
    }
    case 10: {
          Boolean bool2 = null;
          TreeNode node = (TreeNode) p;
          // Only a StaticValueProvider node is passed on, as its source. For any other node the
          // error is logged and null is returned in place of a Boolean.
          if (node instanceof StaticValueProvider) {
            Function1 function1 = this.callback;
            StaticValueProvider gestureNode = (StaticValueProvider) node;
            bool2 = ((Boolean) function1.invoke(gestureNode.source)).booleanValue();
          } else {
            LogUtils.reportError("Node is not a GestureNode instance");
          }
          return bool2;
    }
    case 11: {
          int intValue = (Integer) p;
          // Kinds 11 and 12 differ only in the first IndexedChoice argument, 0 or 1, which is
          // paired with the given int.
          this.callback.invoke(new IndexedChoice(0, intValue));
          return Unit.INSTANCE;
    }
    case 12: {
        int intValue = (Integer) p;
        this.callback.invoke(new IndexedChoice(1, intValue));
        return Unit.INSTANCE;
    }
    case 13: {
          Boolean value = (Boolean) p;
          this.callback.invoke(value);
          return Unit.INSTANCE;
    }
    case 14: {
          Context context = (Context) p;

          Function1 function1 = this.callback;
          // The layout is built here, handed to callback to be set up, and then returned to the
          // caller.
          CenterFrameLayout centerFrameLayout = new CenterFrameLayout(context, null);
          function1.invoke(centerFrameLayout);
          return centerFrameLayout;
    }
    case 15: {
          ResultHolder holder = (ResultHolder) p;
          // Here callback is not called; it is stored in holder under the key offset.
          holder.key = "offset";
          holder.store.put("offset", this.callback);
          return Unit.INSTANCE;
    }
    case 16: {
          Context context = (Context) p;
          View view = (View) this.callback.invoke(context);
          return view;
    }
    case 17: {
          ImageArgs p1 = (ImageArgs) p;
          // Kinds 17 and 18 record a click event with different labels before forwarding the
          // arguments.
          EventCategory.CLICK.track("Go", "图片", null);
          this.callback.invoke(p1);
          return Unit.INSTANCE;
    }
    case 18: {
          ImageArgs p1 = (ImageArgs) p;
          EventCategory.CLICK.track("Go", "文字", null);
          this.callback.invoke(p1);
          return Unit.INSTANCE;
    }
    case 19: {
          Float f = (Float) p;
          this.callback.invoke(f);
          return Unit.INSTANCE;
    }
    case 20: {
          Cursor2 cursor = (Cursor2) p;
          // Each cursor is wrapped in a new CursorHandler of kind 0 before the callback sees it.
          this.callback.invoke(new CursorHandler(cursor, (byte) 0));
          return Unit.INSTANCE;
    }
    case 21: {
          LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) p;
          this.callback.invoke(lazyItemsBuilder);
          return Unit.INSTANCE;
    }
    case 22: {
      final String args = (String) p;

      this.callback.invoke(args);
      return Unit.INSTANCE;
    }
    case 23: {
      String s = (String) p;

      Unit unit = Unit.INSTANCE;
      // A blank string sends -1 and a parseable one sends its integer, so '  ' sends -1 and '42'
      // sends 42. When toIntOrNull returns null, callback is not called.
      if (StringUtils.isBlank(s)) {
        this.callback.invoke(-1);
      } else {
        Integer parsed = ShaderStrings.toIntOrNull(s);
        if (parsed != null) {
          this.callback.invoke(parsed);
        }
      }
      return unit;
    }
    case 24: {
      LongBitsSource operation = (LongBitsSource) p;

      final Snapshot2 newSnapshot = (Snapshot2) this.callback.invoke(operation);
      Object obj = SnapshotRegistry.lock;
      synchronized (obj) {
        // openIds is replaced by its with(id) result while SnapshotRegistry.lock is held. The
        // snapshot that callback produced is then returned.
        SnapshotRegistry.openIds =
                SnapshotRegistry.openIds.with(newSnapshot.getId());
      }
      return newSnapshot;
    }
    case 25: {
      String query = (String) p;

      this.callback.invoke(query);
      return Unit.INSTANCE;
    }
    case 26: {
      Long l = (Long) p;
      Object apply = this.callback.invoke(l);
      return apply;
    }
    // case 27 (the hair tool row's click) is HairSectionParts.hairApplyPanel.
    case 28: {
      Boolean value = (Boolean) p;
      this.callback.invoke(value);
      return Unit.INSTANCE;
    }
    default: {
          return Unit.INSTANCE;
    }
    }
  }
}
