/*
 * Holds Compose helpers: two restartable panel composables that fill in default arguments and
 * forward to ComposeUtils.drawPanel, a semantics lookup over a modifier node chain, a layout-id
 * binder for views, enter and exit transition selection keyed on a recorded state, offset
 * calculators over a ScreenConfig, and a lenient %s formatter. The composables follow the Compose
 * calling convention: $changed carries what the caller already knows about each argument, $default
 * marks omitted arguments, and $dirty gathers one 3-bit slot per parameter that decides whether
 * the body runs or is skipped.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.text.TextRange;
import androidx.core.viewtree.ViewTree;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;
import kotlin.jvm.functions.Function1;

public abstract class ComposeUtils4 {
  /**
   * Created once when the class initialises and never reassigned.
   */
  public static final FactoryPair pair;

  static {
    MediaDbTask task1 = new MediaDbTask((byte) 1);
    MediaDbTask task2 = new MediaDbTask((byte) 2);
    pair = new FactoryPair(task1, task2);
  }

  /**
   * Fills in defaults and calls drawPanel with true as its fourth argument, alignment and
   * arrangement in the slots after content, and nulls for bias and fling. Bits of $default mark
   * omitted arguments: 1 fillMax, 2 level, 4 labelAlignment, 0x10 childAlignment, 0x20 spacing.
   * Whenever defaults are computed, label, horizontalAlignment and content are taken from
   * remembered defaults here.
   */
  public static final void renderPanel(
      Modifier fillMax,
      AlbumSelectionState level,
      Padding labelAlignment,
      ad0 childAlignment,
      AlignmentSpec spacing,
      FloatSuspendAction label,
      boolean horizontalAlignment,
      Dimensions2 content,
      Function1 alpha,
      Composer $composer,
      int $changed,
      int $default) {
    Composer $composer2 = $composer;
    ComposerImpl $composer3 = (ComposerImpl) $composer2;
    $composer3.startRestartGroup(53695811);
    int $dirty;
    if (($default & 1) != 0) {
      // Slot values follow the Compose encoding: 6 marks the slot static, 4 different and 2 same;
      // an omitted modifier is static because the default never changes.
      $dirty = $changed | 6;
    } else {
      if (($changed & 6) == 0) {
        // changed() is asked only when the caller's bits for this slot are zero, meaning unknown.
        $dirty = $changed | ($composer3.changed(fillMax) ? 4 : 2);
      } else {
        $dirty = $changed;
      }
    }

    AlbumSelectionState albumSelectionState = level;
    if (($changed & 0x30) == 0) {
      if (($default & 2) == 0) {
        AlbumSelectionState albumSelectionState2 = level;
        $dirty |= $composer3.changed(albumSelectionState2) ? 32 : 16;
      } else {
        $dirty |= 16;
      }
    }

    Padding padding = labelAlignment;
    if (($default & 4) != 0) {
      $dirty |= 0x180;
    } else if (($changed & 0x180) == 0) {
      $dirty |= $composer3.changed(labelAlignment) ? 256 : 128;
    }

    // Slot 3 (bits 0x1c00) has no argument in this signature and is marked static.
    $dirty |= 0xc00;
    ad0 arrangement = childAlignment;
    if (($changed & 0x6000) == 0) {
      if (($default & 0x10) == 0) {
        $dirty |= $composer3.changed(childAlignment) ? 16384 : 8192;
      } else {
        $dirty |= 8192;
      }
    }

    AlignmentSpec alignmentSpec = spacing;
    if (($default & 0x20) != 0) {
      $dirty |= 0x30000;
    } else if (($changed & 0x30000) == 0) {
      $dirty |= $composer3.changed(spacing) ? 131072 : 65536;
    }

    FloatSuspendAction floatSuspendAction = label;
    if (($changed & 0x180000) == 0) {
      $dirty |= ($default & 0x40) != 0 ? 0x80000 : 0x80000;
    }

    boolean selected = horizontalAlignment;
    $dirty |= 0xc00000;

    Dimensions2 content2 = content;
    if (($changed & 0x6000000) == 0) {
      $dirty |= 0x2c00000;
    }

    Function1 alpha2 = alpha;
    if (($changed & 0x30000000) == 0) {
      // changedInstance compares the lambda by identity rather than by equals.
      $dirty |= $composer3.changedInstance(alpha) ? 536870912 : 268435456;
    }

    Modifier modifier2 = fillMax;
    // The mask keeps the force bit and the low bit of every slot; the body can be skipped only
    // when each low bit is set (same or static) and the force bit is clear, and shouldExecute
    // still runs it when the composer is not skipping.
    if ($composer3.shouldExecute(($dirty & 0x12492493) != 0x12492492, $dirty & 1)) {
      $composer3.startDefaults();
      int forwardDirty;
      // Defaults are recomputed on a fresh call ($changed bit 0 clear) or when the composer
      // reports them invalid; otherwise the stored values are reused.
      if (($changed & 1) == 0 || $composer3.getDefaultsInvalid()) {
        modifier2 = ($default & 1) != 0 ? Modifier.Companion : fillMax;
        if (($default & 2) != 0) {
          albumSelectionState = DefaultAlignment.rememberState(0, 0, $composer3, 0, 3);
          // -113 is ~0x70, clearing level's slot so the remembered default is not forwarded as
          // known.
          $dirty &= -113;
        }
        if (($default & 4) != 0) {
          padding = new Insets2(0.0F, 0.0F, 0.0F, 0.0F);
        }
        if (($default & 0x10) != 0) {
          arrangement = bd0.c;
          // -57345 is ~0xE000, clearing childAlignment's slot for the same reason.
          $dirty &= -57345;
        }
        if (($default & 0x20) != 0) {
          alignmentSpec = Alignment.Companion.getStart();
        }
        ConfigHolder2 decayState = FlingScrollUtils.rememberDecayState($composer3);
        boolean invalid$iv = $composer3.changed(decayState);
        Object it$iv = $composer3.rememberedValue();
        // The ScopeHolder is rebuilt only when the decay state instance changed or nothing has
        // been remembered yet.
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
          it$iv = new ScopeHolder(decayState);
          $composer3.updateRememberedValue(it$iv);
        }
        floatSuspendAction = (ScopeHolder) it$iv;
        content2 = DimensionsFactory.rememberDefault($composer3);
        // 0xf1c7ffff clears bits 19–21 and 25–27, the slots of label and content, which were just
        // replaced by remembered values.
        forwardDirty = $dirty & 0xf1c7ffff;
        selected = true;
      } else {
        // Skipping to the group end keeps the values from the last run; slots of defaulted
        // arguments are still cleared.
        $composer3.skipToGroupEnd();
        if (($default & 2) != 0) {
          $dirty &= ~0x70;
        }
        forwardDirty = (($default & 0x10) != 0 ? $dirty & ~0xe000 : $dirty) & 0xf1c7ffff;
      }
      $composer3.endDefaults();
      // Each masked group relocates one parameter's 3-bit slot from this function's layout to
      // drawPanel's; a shift by 3·k bits moves it k slots, e.g. << 12 carries bits 16–18 (spacing)
      // to bits 28–30, and 0x6000 marks slot 4 as static.
      int i = (forwardDirty & 14) | 0x6000 | (forwardDirty & 112) | (forwardDirty & 896) | (forwardDirty & 7168) | ((forwardDirty >> 3) & 3670016) | ((forwardDirty << 12) & 0x70000000);
      ComposeUtils.drawPanel(
        modifier2,
        albumSelectionState,
        padding,
        true,
        floatSuspendAction,
        selected,
        content2,
        alignmentSpec,
        arrangement,
        null,
        null,
        alpha2,
        $composer3,
        i,
        ((forwardDirty >> 12) & 14) | ((forwardDirty >> 18) & 7168),
        6400);
    } else {
      $composer3.skipToGroupEnd();
    }

    // endRestartGroup returns null when no restart is needed; otherwise the callback captures the
    // resolved arguments so Compose can re-invoke this composable alone, with byte 1 here and 2 in
    // the outlined variant.
    EventDispatcher3 s = $composer3.endRestartGroup();
    if (s != null) {
      s.callback =
          new UpdateLambda(
              modifier2, albumSelectionState, padding, arrangement, alignmentSpec, floatSuspendAction, selected,
              content2, alpha, $changed, $default, (byte) 1);
    }
  }

  /**
   * Same default-and-forward pattern as renderPanel, but all arguments except content keep the
   * caller's value unless omitted, and drawPanel receives false as its fourth argument, nulls
   * where renderPanel passes alignment and arrangement, and verticalBias and flingStrategy after
   * them. Extra $default bits: 8 for slot 3, 0x40 label, 0x80 horizontalAlignment.
   */
  public static final void renderPanelOutlined(
      Modifier fillMax,
      AlbumSelectionState level,
      Padding labelAlignment,
      FlingStrategy childAlignment,
      VerticalBias spacing,
      FloatSuspendAction label,
      boolean horizontalAlignment,
      Dimensions2 content,
      Function1 alpha,
      Composer $composer,
      int $changed,
      int $default) {
    Composer $composer2 = $composer;
    ComposerImpl $composer3 = (ComposerImpl) $composer2;
    $composer3.startRestartGroup(-1884325601);
    int $dirty;
    if (($default & 1) != 0) {
      $dirty = $changed | 6;
    } else {
      if (($changed & 6) == 0) {
        $dirty = $changed | ($composer3.changed(fillMax) ? 4 : 2);
      } else {
        $dirty = $changed;
      }
    }

    AlbumSelectionState albumSelectionState = level;
    if (($changed & 0x30) == 0) {
      if (($default & 2) == 0) {
        AlbumSelectionState albumSelectionState2 = level;
        $dirty |= $composer3.changed(albumSelectionState2) ? 32 : 16;
      } else {
        $dirty |= 16;
      }
    }

    Padding padding = labelAlignment;
    if (($default & 4) != 0) {
      $dirty |= 0x180;
    } else if (($changed & 0x180) == 0) {
      $dirty |= $composer3.changed(labelAlignment) ? 256 : 128;
    }

    if (($default & 8) != 0) {
      $dirty |= 0xc00;
    } else if (($changed & 0xc00) == 0) {
      // Slot 3 compares the constant false, the value passed to drawPanel as its fourth argument.
      $dirty |= $composer3.changed(false) ? 2048 : 1024;
    }

    FlingStrategy flingStrategy = childAlignment;
    if (($changed & 0x6000) == 0) {
      if (($default & 0x10) == 0) {
        $dirty |= $composer3.changed(childAlignment) ? 16384 : 8192;
      } else {
        $dirty |= 8192;
      }
    }

    VerticalBias verticalBias = spacing;
    if (($default & 0x20) != 0) {
      $dirty |= 0x30000;
    } else if (($changed & 0x30000) == 0) {
      $dirty |= $composer3.changed(spacing) ? 131072 : 65536;
    }

    FloatSuspendAction floatSuspendAction = label;
    if (($changed & 0x180000) == 0) {
      if (($default & 0x40) == 0) {
        $dirty |= $composer3.changed(label) ? 1048576 : 524288;
      } else {
        $dirty |= 524288;
      }
    }

    boolean selected = horizontalAlignment;
    if (($default & 0x80) != 0) {
      $dirty |= 0xc00000;
    } else if (($changed & 0xc00000) == 0) {
      $dirty |= $composer3.changed(horizontalAlignment) ? 8388608 : 4194304;
    }

    Dimensions2 content2 = content;
    if (($changed & 0x6000000) == 0) {
      $dirty |= 0x2000000;
    }

    Function1 alpha2 = alpha;
    if (($changed & 0x30000000) == 0) {
      $dirty |= $composer3.changedInstance(alpha) ? 536870912 : 268435456;
    }

    Modifier modifier2 = fillMax;
    if ($composer3.shouldExecute(($dirty & 0x12492493) != 0x12492492, $dirty & 1)) {
      $composer3.startDefaults();
      int forwardDirty;
      if (($changed & 1) == 0 || $composer3.getDefaultsInvalid()) {
        modifier2 = ($default & 1) != 0 ? Modifier.Companion : fillMax;
        if (($default & 2) != 0) {
          albumSelectionState = DefaultAlignment.rememberState(0, 0, $composer3, 0, 3);
          $dirty &= -113;
        }
        if (($default & 4) != 0) {
          padding = new Insets2(0.0F, 0.0F, 0.0F, 0.0F);
        }
        if (($default & 0x10) != 0) {
          flingStrategy = bd0.a;
          $dirty &= -57345;
        }
        if (($default & 0x20) != 0) {
          verticalBias = Alignment.Companion.getTop();
        }
        if (($default & 0x40) != 0) {
          ConfigHolder2 decayState = FlingScrollUtils.rememberDecayState($composer3);
          boolean invalid$iv = $composer3.changed(decayState);
          Object it$iv = $composer3.rememberedValue();
          if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new ScopeHolder(decayState);
            $composer3.updateRememberedValue(it$iv);
          }
          floatSuspendAction = (ScopeHolder) it$iv;
          // -3670017 is ~0x380000, clearing label's slot once the remembered ScopeHolder replaces
          // it.
          $dirty &= -3670017;
        }
        if (($default & 0x80) != 0) {
          selected = true;
        }
        content2 = DimensionsFactory.rememberDefault($composer3);
        // 0xf1ffffff clears only bits 25–27, content's slot, since content is taken from
        // rememberDefault whenever defaults are computed.
        forwardDirty = $dirty & 0xf1ffffff;
      } else {
        $composer3.skipToGroupEnd();
        if (($default & 2) != 0) {
          $dirty &= ~0x70;
        }
        if (($default & 0x10) != 0) {
          $dirty &= ~0xe000;
        }
        forwardDirty = (($default & 0x40) != 0 ? $dirty & ~0x380000 : $dirty) & 0xf1ffffff;
      }
      $composer3.endDefaults();
      // Shifting right by 3 moves label's slot (bits 19–21) and horizontalAlignment's slot (bits
      // 22–24) each down one position to match drawPanel's order.
      int i = (forwardDirty & 112) | (forwardDirty & 14) | 0x6000 | (forwardDirty & 896) | (forwardDirty & 7168)
        | ((forwardDirty >> 3) & 458752) | ((forwardDirty >> 3) & 3670016);
      ComposeUtils.drawPanel(
        modifier2,
        albumSelectionState,
        padding,
        false,
        floatSuspendAction,
        selected,
        content2,
        null,
        null,
        verticalBias,
        flingStrategy,
        alpha2,
        $composer3,
        i,
        ((forwardDirty >> 12) & 112) | ((forwardDirty >> 6) & 896) | ((forwardDirty >> 18) & 7168),
        1792);
    } else {
      $composer3.skipToGroupEnd();
    }

    EventDispatcher3 s = $composer3.endRestartGroup();
    if (s != null) {
      s.callback =
          new UpdateLambda(
              modifier2, albumSelectionState, padding, flingStrategy, verticalBias, floatSuspendAction, selected,
              content2, alpha, $changed, $default, (byte) 2);
    }
  }

  /**
   * Walks the modifier node chain starting at N.g for the first NodeProvider among nodes whose
   * kind set includes bit 8, then wraps that provider's node in an AccessibilityNode together with
   * the receiver, the merging flag and a NodeCache.
   */
  public static final AccessibilityNode findNodeFor(cg8 $this$findNodeFor, boolean isMergingSemantics) {
    cg8 $this$findOneLayerOfSemanticsWrappers$ui = $this$findNodeFor;
    j00 this_$iv = $this$findOneLayerOfSemanticsWrappers$ui.N;
    int mask$iv = 8;
    ModifierNode2 it$iv = null;
    // The aggregate child kind set covers this node and all nodes after it, so a zero result skips
    // the whole search.
    if ((((ModifierNode2) this_$iv.g).getAggregateChildKindSet$ui() & mask$iv) != 0) {
      ModifierNode2 node$iv$iv = (ModifierNode2) this_$iv.g;
      outer:
      while (node$iv$iv != null) {
        if ((node$iv$iv.getKindSet$ui() & mask$iv) != 0) {
          ModifierNode2 child$iv$iv = node$iv$iv;
          f7a stack$iv$iv = null;
          while (child$iv$iv != null) {
            if (child$iv$iv instanceof NodeProvider) {
              it$iv = child$iv$iv;
              break outer;
            }

            // A b14 node is expanded through the chain starting at its field b: a single matching
            // node replaces the current one and the loop continues without the stack; with two or
            // more, all are pushed onto a stack created lazily with room for 16 and taken one at a
            // time.
            if (((child$iv$iv.getKindSet$ui() & mask$iv) != 0) && (child$iv$iv instanceof b14)) {
              ModifierNode2 node$iv$iv$iv = ((b14) child$iv$iv).b;
              int count$iv$iv$iv = 0;
              while (node$iv$iv$iv != null) {
                if ((node$iv$iv$iv.getKindSet$ui() & mask$iv) != 0) {
                  count$iv$iv$iv++;
                  if (count$iv$iv$iv == 1) {
                    child$iv$iv = node$iv$iv$iv;
                  } else {
                    if (stack$iv$iv == null) {
                      stack$iv$iv = new f7a(0, new ModifierNode2[16]);
                    }
                    if (child$iv$iv != null) {
                      stack$iv$iv.b(child$iv$iv);
                      child$iv$iv = null;
                    }
                    stack$iv$iv.b(node$iv$iv$iv);
                  }
                }
                node$iv$iv$iv = node$iv$iv$iv.getChild$ui();
              }
              if (count$iv$iv$iv == 1) {
                continue;
              }
            }
            // Move to the next stacked node; the inner loop ends when this yields null.
            child$iv$iv = NodeBufferOps.pop(stack$iv$iv);
          }
        }

        // Stop once no node further down the chain carries the kind bit.
        if ((node$iv$iv.getAggregateChildKindSet$ui() & mask$iv) == 0) {
          break;
        }
        node$iv$iv = node$iv$iv.getChild$ui();
      }
    }

    ModifierNode2 safeNode = it$iv;
    // getClass() throws NullPointerException when the search found no NodeProvider.
    safeNode.getClass();
    safeNode = ((NodeProvider) safeNode).getNode();
    NodeCache n = $this$findNodeFor.w();
    // When w() yields null a new NodeCache is used instead.
    NodeCache base = n == null ? new NodeCache() : n;
    return new AccessibilityNode(safeNode, isMergingSemantics, $this$findNodeFor, base);
  }

  /**
   * For each item the id is its layout id, else the result of ViewNameResolver.tagOf, else a new
   * ContainerType; the id's string form looks up a view in the tree, and a found view and its
   * delegate get the item as their source. commit runs on every item, whether a view was found or
   * not.
   */
  public static final void bindViews(ViewTree $this$init, List views) {
    List views2 = views;
    int i = 0;
    for (int n = views2.size(); i < n; i++) {
      PositionProvider renderedObj = (PositionProvider) views2.get(i);
      Object node = LayoutIdKt.getLayoutId(renderedObj);
      if (node == null) {
        node = ViewNameResolver.tagOf(renderedObj);
        if (node == null) {
          node = new ContainerType((byte) 22);
        }
      }

      BaseView node2 = $this$init.findView(node.toString());
      if (node2 != null) {
        node2.source = renderedObj;
        ViewDelegate owner = node2.delegate;
        if (owner != null) {
          owner.source = renderedObj;
        }
      }

      renderedObj.commit();
    }
  }

  /**
   * Maps the state recorded for indexSpec to an enter transition: a slide for the four enterStart
   * and enterEnd states, using slideSpec or altSlideSpec and a SpanFactory with its own variant
   * byte, an expand combined with a slide for enterExpand, a fade for enterFade, and
   * ColorStateHolder.none for anything else.
   */
  public static final ColorStateHolder resolveHorizontalSpec(ScreenConfig $this$computeAlignSpec, TextRange indexSpec) {
    ConstraintTag obj = $this$computeAlignSpec.stateFor(indexSpec).getState();
    if (Intrinsics.areEqual(obj, AppInitializer3.enterStart)) {
      return Dimension
        .slideIn(Direction.slideSpec, new SpanFactory($this$computeAlignSpec, (byte) 5));
    } else if (Intrinsics.areEqual(obj, AppInitializer3.enterStartAlt)) {
      return Dimension
        .slideIn(Direction.altSlideSpec, new SpanFactory($this$computeAlignSpec, (byte) 1));
    } else if (Intrinsics.areEqual(obj, AppInitializer3.enterEnd)) {
      return Dimension
        .slideIn(Direction.slideSpec, new SpanFactory($this$computeAlignSpec, (byte) 2));
    } else if (Intrinsics.areEqual(obj, AppInitializer3.enterEndAlt)) {
      return Dimension
        .slideIn(Direction.altSlideSpec, new SpanFactory($this$computeAlignSpec, (byte) 3));
    } else if (Intrinsics.areEqual(obj, AppInitializer3.enterExpand)) {
      return Dimension
        .expandIn(Direction.expandSpec, Alignment3.anchor, 12)
        .plus(
          Dimension.slideIn(
            Direction.slideSpec,
            new OffsetDifferenceFunction($this$computeAlignSpec, indexSpec, (byte) 0)
          )
        );
    } else if (Intrinsics.areEqual(obj, AppInitializer3.enterFade)) {
      return Dimension.fadeIn(Direction.fadeSpec, 2);
    } else {
      return ColorStateHolder.none;
    }
  }

  /**
   * Exit counterpart of resolveHorizontalSpec: slides for exitSlide and exitSlideAlt, a shrink
   * combined with a slide for exitShrink, a fade for exitFade, and ScaleConfig.none otherwise.
   */
  public static final ScaleConfig resolveVerticalSpec(ScreenConfig $this$computeAlignSpec, TextRange indexSpec) {
    ConstraintTag obj = $this$computeAlignSpec.stateFor(indexSpec).getState();
    if (Intrinsics.areEqual(obj, AppInitializer3.exitSlide)) {
      return Dimension
        .slideOut(Direction.slideSpec, new SpanFactory($this$computeAlignSpec, (byte) 0));
    } else if (Intrinsics.areEqual(obj, AppInitializer3.exitSlideAlt)) {
      return Dimension
        .slideOut(Direction.slideSpec, new SpanFactory($this$computeAlignSpec, (byte) 4));
    } else if (Intrinsics.areEqual(obj, AppInitializer3.exitShrink)) {
      return Dimension
        .shrinkOut(Direction.expandSpec, Alignment3.anchor, 12)
        .plus(
          Dimension.slideOut(
            Direction.slideSpec,
            new OffsetDifferenceFunction($this$computeAlignSpec, indexSpec, (byte) 1)
          )
        );
    } else if (Intrinsics.areEqual(obj, AppInitializer3.exitFade)) {
      return Dimension.fadeOut(Direction.fadeSpec, 2);
    } else {
      return ScaleConfig.none;
    }
  }

  /**
   * Scans states from last to first and stops at the last enterStart or enterStartAlt state,
   * returning the negated high 32 bits of lastY from the nearest later state of kind 2 or 3, or
   * that state's own sumOffsets if there is none. For example, index 1 enterStart and index 2 kind
   * 3 with lastY high half 50 give -50. Returns 0 when no such state exists.
   */
  public static final int computeStartOffset(ScreenConfig $this$computeStartOffsetIndependent) {
    ScreenConfig this_$iv = $this$computeStartOffsetIndependent;
    TransformState2 lastMoving = null;

    for (int index = this_$iv.count - 1; -1 < index; --index) {
      this_$iv.checkIndex(index);
      TransformState2 it = this_$iv.stateAt(index);
      if (Intrinsics.areEqual(it.getState(), AppInitializer3.enterStart)
        || Intrinsics.areEqual(it.getState(), AppInitializer3.enterStartAlt)) {
        return -(lastMoving != null ? (int) (lastMoving.lastY >> 32) : sumOffsets(it));
      }

      if (it.getState().kind == 3 || it.getState().kind == 2) {
        lastMoving = it;
      }
    }

    return 0;
  }

  /**
   * Scans forward to the first enterEnd or enterEndAlt state and returns the high half of
   * packedSize minus sumOffsets of the nearest earlier state of kind 2 or 3, or minus the matched
   * state's lastY high half if there is none. For example, a size of 400 with an earlier moving
   * state of 100 plus 50 gives 250. count is a byte field.
   */
  public static final int computeEndOffset(ScreenConfig $this$computeEndOffsetIndependent) {
    byte count = $this$computeEndOffsetIndependent.count;
    TransformState2 lastMoving = null;

    for (int index = 0; index < count; ++index) {
      $this$computeEndOffsetIndependent.checkIndex(index);
      TransformState2 it = $this$computeEndOffsetIndependent.stateAt(index);
      if (Intrinsics.areEqual(it.getState(), AppInitializer3.enterEnd)
        || Intrinsics.areEqual(it.getState(), AppInitializer3.enterEndAlt)) {
        return (int) ($this$computeEndOffsetIndependent.packedSize >> 32)
          - (lastMoving != null ? sumOffsets(lastMoving) : (int) (it.lastY >> 32));
      }

      if (it.getState().kind == 3 || it.getState().kind == 2) {
        lastMoving = it;
      }
    }

    return 0;
  }

  /**
   * Adds the high 32-bit halves of the two packed longs; lastY = (10L << 32) | 7 and lastX = 5L <<
   * 32 give 15, and the low halves are ignored.
   */
  public static final int sumOffsets(TransformState2 $this$sumOffsets) {
    return (int)($this$sumOffsets.lastY >> 32) + (int)($this$sumOffsets.lastX >> 32);
  }

  /**
   * Replaces each %s in template, in order, with the next argument; no other format specifiers are
   * interpreted, and a %s left without an argument stays as written. The arguments array is
   * overwritten with their string forms first, null becoming "null", and a toString that throws is
   * logged and replaced with a marker naming the class and the exception. For example, ("a%sb", 1,
   * 2) gives "a1b [2]".
   */
  public static String formatTemplate(String template, Object... targetStr) {
    for (int index = 0; index < targetStr.length; index++) {
      Object templateStr = targetStr[index];
      String templateStre;
      if (templateStr == null) {
        templateStre = "null";
      } else {
        try {
          templateStre = templateStr.toString();
        } catch (Exception e) {
          String objectToString = new StringBuilder(templateStr.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(templateStr))).toString();
          Logger.getLogger("com.google.common.base.Strings")
            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
          templateStre = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      targetStr[index] = templateStre;
    }

    // The initial capacity allows 16 characters per argument plus the template length; the builder
    // grows if that is exceeded.
    StringBuilder builder = new StringBuilder(targetStr.length * 16 + template.length());
    int placeholderEnd = 0;
    int numArgsMatched = 0;
    while (numArgsMatched < targetStr.length) {
      int found = template.indexOf("%s", placeholderEnd);
      if (found == -1) {
        break;
      }

      builder.append(template, placeholderEnd, found);
      builder.append(targetStr[numArgsMatched]);
      numArgsMatched++;
      // Skip the two placeholder characters so the next search starts after them.
      placeholderEnd = found + 2;
    }

    builder.append(template, placeholderEnd, template.length());
    // Arguments without a placeholder are appended in square brackets.
    if (numArgsMatched < targetStr.length) {
      builder.append(" [");
      builder.append(targetStr[numArgsMatched]);
      for (int rest = numArgsMatched + 1; rest < targetStr.length; rest++) {
        builder.append(", ");
        builder.append(targetStr[rest]);
      }

      builder.append(']');
    }

    return builder.toString();
  }
}
