/*
 * Converts layout coordinates to their lookahead form where one exists. resolveCoordinates returns
 * LookaheadCoordinates unchanged. For other input it tries the node's measure coordinator's
 * lookahead coordinator, and falls back to the node itself. getScopeCoordinates ignores its
 * placement argument and takes its result from the provider.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public final class ReferenceResolver implements ConverterProvider {
   public CoordinatesSupplier provider;

   @Override
   public final Point2 resolveCoordinates(Point2 coordinates) {
      LookaheadCoordinates lookahead;
      if (coordinates instanceof LookaheadCoordinates) {
         lookahead = (LookaheadCoordinates)coordinates;
      } else {
         lookahead = null;
      }

      if (lookahead != null) {
         return lookahead;
      } else {
         // Any input that is not LookaheadCoordinates must be a NodeCoordinator, or this cast
         // throws ClassCastException.
         NodeCoordinator node = (NodeCoordinator)coordinates;
         MeasureNodeCoordinator measureNode = node.getMeasureCoordinator();
         if (measureNode != null) {
            LookaheadCoordinates result = measureNode.lookaheadCoordinator;
            if (result != null) {
               return result;
            }
         }

         return node;
      }
   }

   @Override
   public final Point2 getScopeCoordinates(PlacementHelper placement) {
      // The provider must be set before this is called. A null provider makes the invoke throw
      // NullPointerException.
      CoordinatesSupplier supplier = this.provider;
      return (Point2)supplier.invoke();
   }
}
