/*
 * Function0 that computes one derived value from an anchored-drag state, chosen by mode. Modes 0
 * and 1 give the value the drag is heading to, mode 2 the progress fraction between the current
 * and target anchors, mode 3 the anchors, and any other mode the anchors paired with pairedValue.
 * Modes 0 and 1 both return the drag target as soon as one is set, and the current value while the
 * offset is NaN.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

    public final class SliderStateCalculator implements Function0 {
        
        public final Arrangement2 state;
        public final byte mode;
        
        public SliderStateCalculator(Arrangement2 state, byte mode) {
            this.mode = mode;
            this.state = state;
        }
        
        @Override
        public final Object invoke() {
            byte mode = this.mode;
            Arrangement2 state = this.state;
            switch (mode) {
                case 0:
                  {
                    Object value = state.dragTarget.getValue();
                    if (value == null) {
                      float offset = state.offset.getFloatValue();
                      if (!Float.isNaN(offset))
                        value = state.computeTarget(offset, 0.0F, state.currentValue.getValue());
                      else { value = state.currentValue.getValue(); }
                    }
                    
                    return value;
                  }
                case 1:
                  {
                    Object value = state.dragTarget.getValue();
                    if (value == null) {
                      float offset = state.offset.getFloatValue();
                      if (!Float.isNaN(offset)) {
                        Object currentValue = state.currentValue.getValue();
                        MapDraggableAnchors anchors = state.getAnchors();
                        float f = anchors.positionOf(currentValue);
                        // An offset past the current value's anchor selects the closest anchor
                        // ahead in that direction: true for a higher offset, false for a lower
                        // one. If no such anchor exists, the current value is kept. An offset at
                        // the anchor, or a current value with no anchor (NaN), also keeps the
                        // current value.
                        if (f != offset && !Float.isNaN(f))
                          if (f < offset) {
                            Object closest = anchors.closestAnchorInDirection(offset, true);
                            if (closest != null) {
                              value = closest;
                            } else{

                                      value = currentValue;
                            }
                          } else {
                            value = anchors.closestAnchorInDirection(offset,
                                    false);
                            if (value == null) {value = currentValue;}
                          }
                        else {
                          value = currentValue;
                        }
                      } else value = state.currentValue.getValue();
                    }
                    
                    return value;
                    
                  }
                case 2:
                  {
                    float f = state.getAnchors().positionOf(state.currentValue.getValue());
                    float f1 = state.getAnchors().positionOf(state.targetValue.getValue()) - f;
                    float distance = Math.abs(f1);
                    // Endpoints that coincide or lack an anchor count as fully done (1).
                    // Otherwise, with current at 0 and target at 200, offset 50 gives 0.25, while
                    // offset -10 gives -0.05 and snaps to 0. Values just under 1 snap to 1.
                    if (Float.isNaN(distance) || distance <= 1.0E-6F) {f1 = 1.0F;}
                    else {
                      f1 = (state.requireOffset() - f) / f1;
                      if (f1 < 1.0E-6F) {f1 = 0.0F;}
                      else if (f1 > 0.999999F) {f1 = 1.0F;}
                    }
                    
                    return Float.valueOf(f1);
                  }
                
                case 3:
                  return state.getAnchors();
                
                default:
                    MapDraggableAnchors anchors = state.getAnchors();
                    Object pairedValue = state.pairedValue.getValue();
                    return new ObjectPair2(anchors, pairedValue);
            }
        }
    }
