/*
 * Compose and type helpers. Two builder functions run a caller's block on a fresh builder and turn
 * it into a result: a StateBuilder, or a HeaderConfig whose id may come from a class descriptor
 * hash. LevelLabel is a composable that draws a full-width "level" header row by handing its
 * slider and hex callbacks to SliderHeaderRow. isSameType and isSameTypeRef recurse into each
 * other to decide structural type equality through a SurfaceGraphRepository.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ComposeUtils2 {
  /**
   * Runs block on a fresh StateBuilder, then returns a second StateBuilder made from it rather
   * than the one block saw.
   */
  public static final StateBuilder buildState(Function1 block) {
    StateBuilder builder = new StateBuilder();
    block.invoke(builder);
    return new StateBuilder(builder);
  }

  public static final void LevelLabel(SnappingSlider levelAdjuster,
      Function3 toHex, Function1 onHexChange,
      Function1 onHexSubmit, Composer $composer,
      int changed) {
    ComposerImpl $composer2 = (ComposerImpl) $composer;
    $composer2.startRestartGroup(1610905563);
    // Each parameter adds its own bit pair to the caller's bits (4/2, 32/16, 256/128, 2048/1024),
    // taking the higher bit when the composer reports a change.
    int i = changed
        | ($composer2.changed(levelAdjuster) ? 4 : 2)
        | ($composer2.changedInstance(toHex) ? 32 : 16)
        | ($composer2.changedInstance(onHexChange) ? 256 : 128)
        | ($composer2.changedInstance(onHexSubmit) ? 2048 : 1024);
    // The body is skipped only when the masked bits equal 1170. For example, 2|16|128|1024 with
    // bit 0 clear gives 1170, so the existing group is reused.
    if ($composer2.shouldExecute((i & 1171) != 1170, i & 1)) {
      // Shifting by 18 moves the bits of toHex, onHexChange and onHexSubmit into the positions
      // picked out by the masks 0x1c00000, 0xe000000 and 0x70000000. levelAdjuster's bits are
      // shifted by 12 into 0xe000.
      int shifted = i << 18;
      SliderHeaderRow.renderHeaderRow(
          PaddingModifiers.padding(
              BackgroundModifier.background(SizeModifiers.fillMaxWidth(Modifier.Companion, 1f),
                  ColorResources.colorResource($composer2, R.color.controller_bg_color),
                  HashUtils.DEFAULT_SHAPE),
              18f, 15f, 18f, 40f, 0),
          StringResources_androidKt.stringResource(R.string.level, $composer2, 0), null, null,
          levelAdjuster, 0L, null,
          toHex,
          onHexChange, onHexSubmit, $composer2,
          (i << 12) & 0xe000 | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
          108);
    } else {
      $composer2.skipToGroupEnd();
    }
    // When a restart scope exists, a SwitchLambda3 holding the same arguments and the original
    // changed value is installed as its callback.
    EventDispatcher3 endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.callback = new SwitchLambda3(levelAdjuster,
          toHex,
          onHexChange, onHexSubmit, changed, (byte) 28);
    }
  }

  /**
   * Lets block fill a HeaderBuilder. When a group class is set, it is written into
   * textStyle.wrapped and the id becomes -1; otherwise builder.groupIdRaw is used. If
   * textStyle.wrapped is then non-null, the id passed on is a hash of that class's descriptor and
   * the class is also kept as customHeader.
   */
  public static final HeaderConfig buildConfig(Function1 block) {
    HeaderBuilder builder = new HeaderBuilder();
    block.invoke(builder);
    boolean sectionHeader = builder.sectionHeader;
    boolean sticky = builder.sticky;
    KClassRef group = builder.group;
    OffsetApplier textStyle = builder.textStyle;
    boolean dynamic;
    boolean visible;
    int groupIdRaw;
    if (group != null) {
      dynamic = builder.dynamic;
      visible = builder.visible;
      // This writes into the builder's textStyle object itself.
      textStyle.wrapped = group;
      groupIdRaw = -1;
    } else {
      groupIdRaw = builder.groupIdRaw;
      dynamic = builder.dynamic;
      visible = builder.visible;
    }
    KClassRef kClassRef2 = (KClassRef) textStyle.wrapped;
    int renderSlot = textStyle.left;

    if (kClassRef2 != null) {
      int glyphWidthPx = textStyle.right;
      int arrowStyle = NavUtils.descriptorHash(DescriptorHelper.descriptorOf(kClassRef2));
      HeaderConfig headerConfig = new HeaderConfig(sectionHeader, sticky, arrowStyle, dynamic,
          visible, renderSlot, glyphWidthPx);
      headerConfig.customHeader = kClassRef2;
      return headerConfig;
    }
    int glyphWidthPx = textStyle.right;
    return new HeaderConfig(sectionHeader, sticky, groupIdRaw, dynamic, visible, renderSlot,
        glyphWidthPx);
  }

  /**
   * Cheap checks come first: a differing argument count, array-ness, resolved-ness or head makes
   * the types unequal, and sameKotlinType gives a quick true. Otherwise arguments are compared
   * pairwise. Their isKeyValid results must match, and where both are not valid the kinds and
   * referenced types must match too, recursing through isSameTypeRef. Valid pairs get no further
   * check.
   */
  public static boolean isSameType(SurfaceGraphRepository surfaceGraphRepository,
      KotlinType2 kotlinType2, KotlinType2 kotlinType22) {
    if (surfaceGraphRepository.argumentCount(kotlinType2) != surfaceGraphRepository.argumentCount(
        kotlinType22) || surfaceGraphRepository.isArrayType(
        kotlinType2) != surfaceGraphRepository.isArrayType(kotlinType22)
        || surfaceGraphRepository.isResolvedType(
        kotlinType2) != surfaceGraphRepository.isResolvedType(kotlinType22)
        || !surfaceGraphRepository.sameHead(surfaceGraphRepository.headOf(kotlinType2),
        surfaceGraphRepository.headOf(kotlinType22))) {
      return false;
    }
    if (surfaceGraphRepository.sameKotlinType(kotlinType2, kotlinType22)) {
      return true;
    }
    int count = surfaceGraphRepository.argumentCount(kotlinType2);
    for (int index = 0; index < count; index++) {
      TypeKey argument = surfaceGraphRepository.keyAt(kotlinType2, index);
      TypeKey otherArgument = surfaceGraphRepository.keyAt(kotlinType22, index);
      if (surfaceGraphRepository.isKeyValid(argument) != surfaceGraphRepository.isKeyValid(
          otherArgument)) {
        return false;
      }
      if (!surfaceGraphRepository.isKeyValid(argument)) {
        if (surfaceGraphRepository.keyKind(argument) != surfaceGraphRepository.keyKind(
            otherArgument)) {
          return false;
        }
        Event3 type5 = surfaceGraphRepository.getType(argument);
        Event3 type6 = surfaceGraphRepository.getType(otherArgument);
        if (!isSameTypeRef(surfaceGraphRepository, type5, type6)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Identity gives a quick true. When both refs resolve to Kotlin types, they are compared as
   * types. Otherwise both must map to ResourceSpecs whose first types and whose second types are
   * each the same; this path is also taken when only one ref resolves.
   */
  public static boolean isSameTypeRef(SurfaceGraphRepository surfaceGraphRepository,
      Event3 event3, Event3 other) {
    if (event3 == other) {
      return true;
    }
    KotlinType2 found = surfaceGraphRepository.findKotlinType(event3);
    KotlinType2 otherFound = surfaceGraphRepository.findKotlinType(other);
    if (found != null && otherFound != null) {
      return isSameType(surfaceGraphRepository, found, otherFound);
    }
    ResourceSpec spec = surfaceGraphRepository.toResourceSpec(event3);
    ResourceSpec otherSpec = surfaceGraphRepository.toResourceSpec(other);
    // A spec missing on either side means the refs are unequal.
    if (spec == null || otherSpec == null) {
      return false;
    }
    KotlinType2 firstType = surfaceGraphRepository.firstTypeOf(spec);
    KotlinType2 otherFirstType = surfaceGraphRepository.firstTypeOf(otherSpec);
    if (!isSameType(surfaceGraphRepository, firstType, otherFirstType)) {
      return false;
    }
    KotlinType2 secondType = surfaceGraphRepository.secondTypeOf(spec);
    KotlinType2 otherSecondType = surfaceGraphRepository.secondTypeOf(otherSpec);

    return isSameType(surfaceGraphRepository, secondType, otherSecondType);
  }
}
