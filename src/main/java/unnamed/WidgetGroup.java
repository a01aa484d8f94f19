/*
 * Groups layout widgets for one orientation, can merge its widgets into another group by id, and
 * measures its extent with a LayoutSystem. measure loads the shared parent and every widget into
 * the system and adds chain constraints for the orientation. It then solves, resolves each
 * widget's anchors, and returns the parent's extent. mergeInto acts only when groupId is not -1.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class WidgetGroup {
   
   public static int nextId;
   public ArrayList measuredWidgets;
   public ArrayList widgets;
   public int orientation;
   public int id;
   public int groupId;
   
   /**
    * Copies this group's widgets into each listed group whose id equals groupId, tagging them for
    * this group's orientation; for example, groupId 3 merges into the listed group with id 3.
    */
   public final void mergeInto(ArrayList groups) {
      int size = this.widgets.size();
      int i;
      if (this.groupId != -1 && size > 0) {
         for(i = 0; i < groups.size(); ++i) {
            WidgetGroup group = (WidgetGroup)groups.get(i);
            if (this.groupId == group.id) {
               this.assignGroup(this.orientation, group);
            }
         }
      }

      // An empty group is removed from the list even when groupId is -1; size is read once, before
      // any merging.
      if (size == 0) {
         groups.remove(this);
      }

   }
   
   public final int measure(LayoutSystem system, int orientation) {
      ArrayList widgets = this.widgets;
      // An empty group measures 0 and leaves the system untouched.
      if (widgets.size() == 0) {
         return 0;
      }
      int index = 0;
      // Every widget is assumed to share the parent of the first one, which is cast to CanvasPath
      // and added to the system before the children.
      CanvasPath container = (CanvasPath)((ViewDelegate)widgets.get(0)).parent;
      system.reset();
      container.addTo(system, false);

      for(int i = 0; i < widgets.size(); ++i) {
         ((ViewDelegate)widgets.get(i)).addTo(system, false);
      }

      // Chain constraints are added only for the measured orientation, 0 for horizontal and 1 for
      // vertical, and only when the parent has chains in that direction.
      if (orientation == 0 && container.horizontalChainCount > 0) {
         AppUtils3.applyChainConstraints(container, system, widgets, 0);
      }

      if (orientation == 1 && container.verticalChainCount > 0) {
         AppUtils3.applyChainConstraints(container, system, widgets, 1);
      }

      // A solver failure is printed to standard error with the stack frames joined without
      // brackets or commas, and measuring goes on with whatever values the system holds.
      try {
         system.solve();
      } catch (Exception e) {
         System.err.println(e.toString() + "\n" + Arrays.toString(e.getStackTrace()).replace("[", "").replace(",", "").replace("]", ""));
      }

      // measuredWidgets is rebuilt on every call with one TextSpan per widget, in widget order.
      this.measuredWidgets = new ArrayList();

      while(index < widgets.size()) {
         ViewDelegate widget = (ViewDelegate)widgets.get(index);
         TextSpan span = new TextSpan((byte)13);
         new WeakReference(widget);
         LayoutSystem.resolveValue(widget.left);
         LayoutSystem.resolveValue(widget.top);
         LayoutSystem.resolveValue(widget.right);
         LayoutSystem.resolveValue(widget.bottom);
         LayoutSystem.resolveValue(widget.baseline);
         this.measuredWidgets.add(span);
         ++index;
      }

      int start;
      int end;
      // The result is right minus left for orientation 0 and bottom minus top otherwise; for
      // example left 10 and right 250 give 240. The system is reset after reading, so the next
      // measurement starts empty.
      if (orientation == 0) {
         start = LayoutSystem.resolveValue(container.left);
         end = LayoutSystem.resolveValue(container.right);
         system.reset();
      } else {
         start = LayoutSystem.resolveValue(container.top);
         end = LayoutSystem.resolveValue(container.bottom);
         system.reset();
      }
      return end - start;
   }
   
   /**
    * Adds each widget to the target only if it is not already there, which avoids duplicates, and
    * tags it with the target id: horizontally for orientation 0, vertically for any other value.
    * Last, this group records the target id.
    */
   public final void assignGroup(int orientation, WidgetGroup target) {
      int targetId = target.id;
      Iterator iterator = this.widgets.iterator();

      while(iterator.hasNext()) {
         ViewDelegate widget = (ViewDelegate)iterator.next();
         ArrayList targetWidgets = target.widgets;
         if (!targetWidgets.contains(widget)) {
            targetWidgets.add(widget);
         }

         if (orientation == 0) {
            widget.horizontalGroup = targetId;
         } else {
            widget.verticalGroup = targetId;
         }
      }

      this.groupId = targetId;
   }
   
   @Override
   public final String toString() {
      // Orientations 0, 1 and 2 are labelled Horizontal, Vertical and Both, and any other value is
      // labelled Unknown; each widget's debug name is then appended after a space, and the text is
      // closed with " >".
      int orientation = this.orientation;
      String label;
      if (orientation == 0) {
         label = "Horizontal";
      } else if (orientation == 1) {
         label = "Vertical";
      } else if (orientation == 2) {
         label = "Both";
      } else {
         label = "Unknown";
      }

      label = Format2.buildWithInt(new StringBuilder(label).append(" ["), "] <", this.id);
      Iterator iterator = this.widgets.iterator();

      while(iterator.hasNext()) {
         ViewDelegate widget = (ViewDelegate)iterator.next();
         StringBuilder builder = LogUtil.newBuilderWith(label, " ");
         builder.append(widget.debugName);
         label = builder.toString();
      }

      return label.concat(" >");
   }
}
