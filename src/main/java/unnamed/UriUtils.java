/*
 * Holds two groups of helpers. Three composables each emit one clickable Box or Column node with
 * an icon, plus a label in LabelRow; they use the changed bitmask to skip work and register a
 * restart lambda. The URI helpers cut a string into scheme, host and path with percent decoding,
 * split and rejoin paths, build a file: URI, and wrap a Room invalidation flow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.room.RoomDatabase;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UriUtils {
  /**
   * Each parameter owns a three-bit slot in changed (masks 6, 48, 384, 3072); a non-zero slot
   * means the caller already reported whether that argument changed.
   */
  public static final void CrossIconItem(int iconRes, String contentDescription, Modifier modifier, Function0 onClick, Composer9 composer, int changed, int defaultsFlags) {
    contentDescription.getClass();
    onClick.getClass();
    ComposerImpl composerimpl = (ComposerImpl) composer;
    composerimpl.startRestartGroup(-101299299);
    int i = changed;
    // Otherwise the composer compares the value: the upper bit of the slot (4 here) means changed,
    // and the lower bit (2) means same.
    if ((changed & 6) == 0) {
      i = changed | (composerimpl.changed(iconRes) ? 4 : 2);
    }
    if ((changed & 48) == 0) {
      i |= composerimpl.changed(contentDescription) ? 32 : 16;
    }
    int i2 = i;
    // When defaultsFlags bit 4 marks an omitted modifier, the slot gets 384 (both bits) so it
    // never reads as changed, and Modifier.Companion is substituted below.
    if ((defaultsFlags & 4) != 0) {
      i2 |= 384;
    } else if ((changed & 384) == 0) {
      i2 |= composerimpl.changed(modifier) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      i2 |= composerimpl.changedInstance(onClick) ? 2048 : 1024;
    }
    Modifier modifier2 = modifier;
    // 1171 selects the lower same bit of every slot plus bit 0; a result of 1170 means all four
    // arguments are same and bit 0 is clear, the only case in which shouldExecute may skip the
    // body.
    if (composerimpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
      Modifier flag = Modifier.Companion;
      if ((defaultsFlags & 4) != 0) {
        modifier2 = flag;
      }

      Modifier modifier3 = BackgroundModifier.c(ClipModifiers.d(SizeModifiers.k(modifier2, 30.0f), ShapeKt.a), ColorKt.Color(3019898879L), HashUtils.a);
      // True only when onClick was reported changed, which forces a new handler; otherwise the
      // remembered handler is reused unless the slot is still empty.
      boolean z = (i2 & 7168) == 2048;
      Object localObject = composerimpl.rememberedValue();
      if ((z) || (localObject == Composer.Companion.getEmpty())) {
        localObject = new PointerInputHandler3(onClick, (byte) 1);
        composerimpl.updateRememberedValue(localObject);
      }
      Modifier clickableModifier = i4f.b(modifier3, Unit.INSTANCE, (PointerInputEventHandler)localObject);

      MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      // The key hash, current locals and materialized modifier are captured before the node is
      // opened, then written into it by the setters below.
      int hashCode = Long.hashCode(composerimpl.getCompositeKeyHashCode());
      mob previousState = composerimpl.getCurrentCompositionLocalMap();
      Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerimpl, clickableModifier);
      sz2.R.getClass();
      composerimpl.startReusableNode();

      // A first composition creates the layout node; recomposition reuses the existing one and
      // only updates it.
      if (composerimpl.getInserting()) {
        composerimpl.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composerimpl.useNode();
      }
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), previousState);

      Integer cachedHash = hashCode;
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), cachedHash);
      ComposeSlot.reconcile(composerimpl);
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetModifier(), resolvedModifier);

      Painter painter = PaintFactory.d(iconRes, composerimpl, i2 & 0xE);
      // The cross icon gets 8 padding, and any other resource gets 5.
      boolean mb = (iconRes == R.drawable.ic_bc_cross);
      float dp = mb ? 8f : 5f;
      CacheStateIcons.c(painter, contentDescription, PaddingModifiers.padding(flag, dp), null, null, 0.0f, null, composerimpl, Painter.$stable | i2 & 0x70, 120);
      composerimpl.endNode();
    } else {
      composerimpl.skipToGroupEnd();
    }
    // A null scope means nothing needs restarting; otherwise the lambda recomposes with the same
    // arguments, passing modifier2, which is the substituted default when the modifier was
    // omitted.
    ScopeUpdateScope endRestartGroup = composerimpl.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new CrossIconItemRestart(iconRes, contentDescription, modifier2, onClick, changed, defaultsFlags));
    }
  }

  public static final void CompareIconItem(Modifier modifier, Function1 onClick, Composer9 composer, int changed) {
    onClick.getClass();
    ComposerImpl composerimpl = (ComposerImpl) composer;
    composerimpl.startRestartGroup(-507054037);
    int i = changed | (composerimpl.changed(modifier) ? 4 : 2) | (composerimpl.changedInstance(onClick) ? 32 : 16);
    // 19 masks both lower same bits and bit 0, so 18 means both arguments are same and bit 0 is
    // clear.
    if (composerimpl.shouldExecute((i & 19) != 18, i & 1)) {

      Modifier modifier2 = BackgroundModifier.c(ClipModifiers.d(SizeModifiers.k(modifier, 30.0f), ShapeKt.a), ColorKt.Color(3019898879L), HashUtils.a);
      // Holds only when onClick compared as changed, which forces a new TapPointerHandler.
      boolean z = (i & 112) == 32;
      Object localObject1 = composerimpl.rememberedValue();
      if ((z) || (localObject1 == Composer.Companion.getEmpty())) {
        localObject1 = new TapPointerHandler(onClick, (byte) 0);
        composerimpl.updateRememberedValue(localObject1);
      }
      Modifier modifier3 = i4f.b(modifier2, Unit.INSTANCE, (PointerInputEventHandler)localObject1);
      MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int hashCode = Long.hashCode(composerimpl.getCompositeKeyHashCode());
      mob localj = composerimpl.getCurrentCompositionLocalMap();
      Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerimpl, modifier3);
      sz2.R.getClass();
      composerimpl.startReusableNode();
      if (composerimpl.getInserting()) {
        composerimpl.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composerimpl.useNode();
      }
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localj);

      Integer cachedHash = hashCode;
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), cachedHash);
      ComposeSlot.reconcile(composerimpl);
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetModifier(), resolvedModifier);

      // The icon resource and the description "Compare" are fixed, so the content here does not
      // depend on the arguments.
      Painter painter = PaintFactory.d(R.drawable.ic_bc_compare_two, composerimpl, 0);
      CacheStateIcons.c(painter, "Compare", PaddingModifiers.padding(Modifier.Companion, 5.0f), null, null, 0.0f, null, composerimpl, Painter.$stable | 432, 120);
      composerimpl.endNode();
    } else {
      composerimpl.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composerimpl.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ContentLambda17(modifier, onClick, changed, (byte) 1));
    }
  }

  public static final void LabelRow(int iconRes, String label, Modifier modifier, Function0 onClick, Composer9 composer, int changed) {
    label.getClass();
    onClick.getClass();
    ComposerImpl composerimpl = (ComposerImpl) composer;
    composerimpl.startRestartGroup(-837531313);
    // All four slots are filled from the composer, and there is no defaults mask, so modifier is
    // always required.
    int i = changed | (composerimpl.changed(iconRes) ? 4 : 2) | (composerimpl.changed(label) ? 32 : 16) | (composerimpl.changed(modifier) ? 256 : 128) | (composerimpl.changedInstance(onClick) ? 2048 : 1024);

    if (composerimpl.shouldExecute((i & 1171) != 1170, i & 1)) {

      Modifier modifier2 = PurchaseComponentsKt.applySemanticsModifier(PaddingModifiers.paddingSymmetric(SizeModifiers.r(modifier, 60.0f, 0.0f, 2), 5.0f, 0.0f, 2), false, null, null, null, onClick, 15);

      Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
      ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(bd0.c, alignment, composerimpl, 48);
      int hashCode = Long.hashCode(composerimpl.getCompositeKeyHashCode());
      mob localj = composerimpl.getCurrentCompositionLocalMap();
      Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerimpl, modifier2);
      sz2.R.getClass();
      composerimpl.startReusableNode();
      if (composerimpl.getInserting()) {
        composerimpl.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composerimpl.useNode();
      }
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localj);

      Integer cachedHash = hashCode;
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), cachedHash);
      ComposeSlot.reconcile(composerimpl);
      ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetModifier(), resolvedModifier);

      // Only the iconRes slot bits (0xE) are passed on to PaintFactory.d.
      Painter painter = PaintFactory.d(iconRes, composerimpl, i & 0xE);
      Modifier flag = Modifier.Companion;
      CacheStateIcons.c(painter, null, PaddingModifiers.padding(SizeModifiers.k(flag, 32.0f), 0.0f, 7f, 0.0f, 0.0f, 13), null, null, 0.0f, null, composerimpl, Painter.$stable | 432, 120);
      TextEditComposables.Placeholder(composerimpl, SizeModifiers.e(flag, 5.0f));
      long color = ResourceColors.b(composerimpl, R.color.white_alpha_54);
      long pack = ComposeUtils8.packInt(11);
      // (i >> 3 & 0xE) moves the label's slot, bits 4 to 6, down into the first-parameter position
      // for TextComposables.text.
      TextComposables.text(label, PaddingModifiers.padding(flag, 0.0f, 0.0f, 0.0f, 12f, 7), color, null, pack, null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composerimpl, (i >> 3 & 0xE) | 0x6030, 0, 261096);
      composerimpl.endNode();
    } else {
      composerimpl.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composerimpl.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new LabelRowRestart(iconRes, label, modifier, onClick, changed));
    }
  }

  /**
   * The string is "file:" followed by path, or just "file:" when path is null; the separator comes
   * from PathSeparators.b, and the host is null.
   */
  public static ParsedUri createFileUri(String path) {
    String schemeStr = PathSeparators.b;
    StringBuilder sb = ProtoMethods.s("file:");
    if (path != null) sb.append(path);
    return new ParsedUri(sb.toString(), schemeStr, "file", null, path);
  }

  public static final BitmapCollectorFlow observeTables(RoomDatabase db, String[] tableNames, Function1 block) {
    // The table names are copied before they reach the invalidation tracker, so later edits to the
    // caller's array do not affect it.
    i16 flow = Factory3.a(db.getInvalidationTracker().b(Arrays.copyOf(tableNames, tableNames.length), true), -1);
    return new BitmapCollectorFlow(flow, db, block, (byte) 2);
  }

  public static final String buildPath(ParsedUri uri) {
    List segments = pathSegments(uri);
    String separator = uri.b;

    // No segments, which includes a null path, gives null rather than an empty string.
    if (segments.isEmpty()) return null;

    String startingSeparator = uri.e, prefix;
    startingSeparator.getClass();
    // The leading separator is kept only when ShaderStrings.u reports true for the path and
    // separator; the segments are then joined with the separator.
    boolean startsWithSeparator = ShaderStrings.u(startingSeparator, separator, false);

    if (startsWithSeparator) {
      prefix = separator;   // If it starts with separator -> /path
    } else {
      prefix = "";          // else -> path
    }

    return ListUtils.f0(segments, separator, prefix, null, 0, null, 60);
  }

  public static final List pathSegments(ParsedUri uri) {
    String path = uri.e;
    if (path == null) {
      return EmptyList2.a;
    }

    ArrayList segments = new ArrayList<>();
    // index starts at -1 so the first increment scans from 0. Each pass resumes one past the
    // previous boundary, and a -1 search result is taken as the string end, which also ends the
    // loop.
    int index = -1;
    while (index < path.length()) {
      index++;
      int nextIndex = StringUtils.F(path, '/', index, 4);

      if (nextIndex == -1) nextIndex = path.length();

      String segment = path.substring(index, nextIndex);
      if (segment.length() > 0) segments.add(segment);

      index = nextIndex;
    }
    return segments;
  }

  /**
   * buffer must hold at least value.length() - 2 bytes. Plain characters are copied only up to the
   * last two, and each decoded escape turns three characters into one byte, so writes never exceed
   * that count.
   */
  public static final String percentDecode(String value, byte[] buffer) {
    int len = value.length();
    int safeLen = Math.max(0, len - 2);
    int writeIdx = 0;
    int readIdx = 0;

    while (true) {
      // Only positions before the last two characters can start an escape, since a '%' needs two
      // more characters after it.
      if (readIdx < safeLen) {
        if (value.charAt(readIdx) == '%') {
          int start = readIdx + 1;
          int end = readIdx + 3;
          try {
            String hexStr = value.substring(start, end);
            d0k.d(16);
            int hexVal = Integer.parseInt(hexStr, 16);

            // Example: "a%41b" stores 'a', then byte 0x41 from "41" with readIdx jumping from 1 to
            // 4, then 'b', ending with three bytes for five characters.
            buffer[writeIdx++] = (byte) hexVal;
            readIdx = end;
            continue;
          } catch (NumberFormatException ignored) {
            // Fallthrough to copy raw char
          }
        }

        // Non-escape characters, and a '%' whose pair failed to parse, are stored as their low 8
        // bits.
        buffer[writeIdx++] = (byte) value.charAt(readIdx);
        readIdx++;
      } else {
        // Last characters, which cannot start an escape
        if (readIdx == writeIdx) return value;
        // Equal read and write indexes above mean no escape was decoded, so the original string is
        // returned without copying. Otherwise, once all characters are consumed, the first
        // writeIdx bytes go to ShaderStrings.j.
        if (readIdx >= len) {
          return ShaderStrings.j(writeIdx, 5, buffer);
        }
        buffer[writeIdx++] = (byte) value.charAt(readIdx);
        readIdx++;
      }
    }
  }

  public static ParsedUri parseUri(String rawUrl) {
    String rawSchemeVal = PathSeparators.b;
    String urlStr = rawUrl;

    // Normalize separators to '/'
    if (!Intrinsics.areEqual(rawSchemeVal, "/")) {
      urlStr = ShaderStrings.q(rawUrl, rawSchemeVal, "/", false);
    }

    boolean parsingScheme = true;
    int schemeEnd = -1, pathIndex = -1, queryIndex = -1, fragmentIndex = -1, authorityIndex = -1;

    for (int i = 0; i < urlStr.length(); i++) {
      char currentChar = urlStr.charAt(i);
      if (currentChar == '#') {
        if (fragmentIndex == -1) fragmentIndex = i + 1;
      } else if (currentChar != '/') {
        if (currentChar != ':') {
          if (currentChar == '?' && queryIndex == -1 && fragmentIndex == -1) {
            queryIndex = i + 1;
          }
        } else if (parsingScheme && queryIndex == -1 && fragmentIndex == -1) {
          // A colon followed by "//" in rawUrl, with no path seen yet, ends the scheme; the
          // authority starts after the slashes, and i jumps to the second slash.
          int next = i + 2;
          if (next < rawUrl.length() && rawUrl.charAt(i + 1) == '/' && rawUrl.charAt(next) == '/' && pathIndex == -1) {
            authorityIndex = i + 3;
            parsingScheme = false;
            schemeEnd = i;
            i = next;
          } else if (urlStr.equals(rawUrl)) {
            authorityIndex = i + 1;
            schemeEnd = i;
            pathIndex = i + 1;
            i = pathIndex;
          }
        }
      } else if (pathIndex == -1 && queryIndex == -1 && fragmentIndex == -1) {
        // Without an authority the path starts at 0, so "x/y" is all path; with an authority it
        // starts at this slash, which stays in the path.
        pathIndex = (authorityIndex == -1) ? 0 : i;
        parsingScheme = false;
      }
    }

    int fragEndLimit = Math.min(fragmentIndex == -1 ? Integer.MAX_VALUE : fragmentIndex - 1, urlStr.length());
    int queryEndLimit = Math.min(queryIndex == -1 ? Integer.MAX_VALUE : queryIndex - 1, fragEndLimit);

    String host = null, path = null, query = null, frag = null, schemePartl = null;

    if (authorityIndex != -1) {
      String authority = urlStr.substring(0, schemeEnd);
      // The host runs from just after "//" to the path start or the query limit, whichever comes
      // first.
      int hostEnd = Math.min(pathIndex != -1 ? pathIndex : Integer.MAX_VALUE, queryEndLimit);
      host = urlStr.substring(authorityIndex, hostEnd);
      schemePartl = authority;
    }

    if (pathIndex != -1) {
      path = urlStr.substring(pathIndex, queryEndLimit);
    }

    if (queryIndex != -1) {
      query = urlStr.substring(queryIndex, fragEndLimit);
    }

    if (fragmentIndex != -1) {
      frag = urlStr.substring(fragmentIndex, urlStr.length());
    }

    // Calculate max length for decoding buffer
    int maxLen = Math.max(0, Math.max(schemePartl != null ? schemePartl.length() : 0,
        Math.max(host != null ? host.length() : 0,
            Math.max(path != null ? path.length() : 0,
                Math.max(query != null ? query.length() : 0,
                    frag != null ? frag.length() : 0)))) - 2);

    // Sized to the longest part minus 2, which is what percentDecode needs for any of the five
    // parts that share it.
    byte[] buffer = new byte[maxLen];

    String resScheme = null;
    String resPath = null;
    String resHost = null;

    if (schemePartl != null) resScheme = percentDecode(schemePartl, buffer);
    if (host != null) resHost = percentDecode(host, buffer);
    if (path != null) resPath = percentDecode(path, buffer);
    if (query != null) percentDecode(query, buffer);
    if (frag != null) percentDecode(frag, buffer);

    return new ParsedUri(urlStr, rawSchemeVal, resScheme, resHost, resPath);
  }
}
