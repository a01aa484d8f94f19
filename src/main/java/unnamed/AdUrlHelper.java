/*
 * Builds a few Compose UI pieces and adds tracking ids to ad URLs. Each composable follows the
 * same cycle: it opens a restart group, compares its arguments with the last composition to decide
 * whether it can skip, emits layout nodes through ComposerImpl, and then registers a restart
 * object that holds the same arguments. On the URL side, appendAdIds checks the config flags and
 * the id provider, appendGmpAppIds adds the app ids, and appendQueryParam places each new
 * parameter ahead of any adurl parameter. Smaller helpers read screen and status-bar sizes and
 * wrap modifiers or list sources.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class AdUrlHelper {
    /**
     * Shows content in a ContentBox built from ColorHistoryContent. Each parameter has a three-bit
     * slot in changed and dirty: modifier uses 2/4, color 16/32, interactions 128/256 and callback
     * 1024/2048. When all four report unchanged, dirty & 1171 is 1170 (2+16+128+1024), so
     * shouldExecute may skip the body.
     */
    public static final void StyledContainer(final Modifier modifier, final long color, final InteractionList interactions, final Function1 callback, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1773295890);
        // A slot is only re-checked when the caller left it empty (no bits set), so a caller that
        // already knows the state of a parameter avoids the comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(interactions) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The LambdaDispatcher8 is cached in the slot table and rebuilt only when the
            // interactions instance changes, so collect receives the same handler across
            // recompositions.
            boolean interactionsChanged = composerImpl.changedInstance(interactions);
            Object remembered = composerImpl.rememberedValue();
            if (interactionsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LambdaDispatcher8(interactions, (byte) 20);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeRuntimeHelper.collect(interactions, (Function1) remembered, composerImpl);
            // dirty & 14 forwards only the modifier's slot to ContentBox; the content lambda is
            // remembered under its own key so it is not reallocated on every pass.
            ContentBox.show(modifier, null, ComposableLambda2.rememberLambda(-1931888516, new ColorHistoryContent(interactions, color, callback), composerImpl), composerImpl, (dirty & 14) | 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this pass can trigger a
        // recomposition; otherwise the restart object replays this call with the original changed
        // flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiKindContent(modifier, color, interactions, callback, changed, (byte) 0));
        }
    }

    /**
     * Draws one round cell. It shows either a plus icon on a filled circle (when showIcon or
     * iconMode is set) or a color swatch with an optional selection ring. Taps and long presses go
     * to a remembered pointer handler. Unlike StyledContainer, every slot is compared on each
     * call, and dirty & 599187 equals 599186 only when all seven parameters report unchanged.
     */
    public static final void AddItemRow(final Modifier modifier, final long color, final boolean highlighted, final boolean showIcon, final boolean iconMode, final Function0 onClick, final Function0 onLongClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2007118288);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(color) ? 32 : 16) | (composerImpl.changed(highlighted) ? 256 : 128) | (composerImpl.changed(showIcon) ? 2048 : 1024) | (composerImpl.changed(iconMode) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 131072 : 65536) | (composerImpl.changedInstance(onLongClick) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Wrapping the callbacks in updated state lets the cached pointer handler call the
            // newest lambdas without having to be rebuilt when only the callbacks change.
            final MutableState onClickState = SnapshotStateKt.rememberUpdatedState(onClick, composerImpl, 0);
            final MutableState onLongClickState = SnapshotStateKt.rememberUpdatedState(onLongClick, composerImpl, 0);
            // 57344 covers iconMode's slot (8192, 16384 and 32768), so a value of 16384 means
            // iconMode changed, and the handler is then rebuilt with the new mode.
            boolean invalid = composerImpl.changed(onClickState) | composerImpl.changed(onLongClickState) | ((57344 & dirty) == 16384);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new PointerHandlerLambda(iconMode, onClickState, onLongClickState, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier pointerModifier = ClickableKt.pointerInput(modifier, Unit.INSTANCE, (PointerInputEventHandler) remembered);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
            CompositionLocals.Companion.getClass();
            // Node emission order matters here: the node is created or reused first, then measure
            // policy, composition locals, key hash and modifier are set, then children are
            // emitted, and endNode closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(CompositionLocal.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The two branches use different replace-group keys, so switching between icon and
            // swatch discards the old subtree instead of trying to reuse it.
            if (showIcon || iconMode) {
                composerImpl.startReplaceGroup(942961028);
                Modifier iconBackground = BackgroundModifier2.background(SizeModifiers.fill(modifierCompanion, 1.0f), ColorUtils2.color(4292532956L), ShapeKt.CIRCLE);
                MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int iconKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconBackground);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(CompositionLocal.NODE_FACTORY);
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), iconBoxPolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), iconLocalMap);
                StringUtil.applyPair(iconKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), iconMaterialized);
                // The "Filled.Add" icon is built once and cached
                ImageVector addIcon = ViewTooltips.addIcon;
                if (addIcon == null) {
                    // The viewport is 24 by 24, and the relative steps below move along the edges
                    // of a plus sign whose arms are 2 units thick and centered on 12.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ZeroHolder.VALUE;
                    Path2 fill = new Path2(ColorValue.ICON_FILL);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(19.0f, 13.0f);
                    pathBuilder.horizontalLineBy(-6.0f);
                    pathBuilder.verticalLineBy(6.0f);
                    pathBuilder.horizontalLineBy(-2.0f);
                    pathBuilder.verticalLineBy(-6.0f);
                    // The segment is added to the node list directly. The relative steps that
                    // follow return to the start point (19, 13) only if it ends at x = 5, which
                    // gives a plus spanning 5 to 19 on both axes.
                    HorizontalToSegment horizontalToSegment = new HorizontalToSegment(5.0f);
                    ArrayList nodes = pathBuilder.nodes;
                    nodes.add(horizontalToSegment);
                    pathBuilder.verticalLineBy(-2.0f);
                    pathBuilder.horizontalLineBy(6.0f);
                    pathBuilder.verticalLineBy(-6.0f);
                    pathBuilder.horizontalLineBy(2.0f);
                    pathBuilder.verticalLineBy(6.0f);
                    pathBuilder.horizontalLineBy(6.0f);
                    pathBuilder.verticalLineBy(2.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, nodes, fill);
                    addIcon = builder.build();
                    ViewTooltips.addIcon = addIcon;
                }
                // Rotating the plus by 45 degrees when highlighted turns it into an × shape.
                ShapeRenderer.image(addIcon, null, RotationModifiers.rotate(modifierCompanion, highlighted ? 45.0f : 0.0f), 0L, composerImpl, 48, 8);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(943448565);
                // dirty & 112 passes color's slot through, so the swatch can skip when the color
                // is unchanged.
                ColorSwatch.render(SizeModifiers.fill(modifierCompanion, 1.0f), color, 14.0f, composerImpl, (dirty & 112) | 390);
                if (highlighted) {
                    composerImpl.startReplaceGroup(943570302);
                    // The ring is inset 2 units by padding and drawn 2 units thick over the
                    // swatch, so it sits inside the cell's outline.
                    Modifier border = BorderOptions.border(SizeModifiers.fill(PaddingModifiers.padding(modifierCompanion, 2.0f), 1.0f), 2.0f, ColorValue.SELECTED_BORDER, ShapeKt.CIRCLE);
                    BlankLayout.render(composerImpl, border);
                    composerImpl.endReplaceGroup();
                } else {
                    // The empty group keeps the group structure the same when highlighted flips,
                    // so the ring's group can be found and removed.
                    composerImpl.startReplaceGroup(943829772);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AddItemRowLambda(modifier, color, highlighted, showIcon, iconMode, onClick, onLongClick, changed));
        }
    }

    /**
     * Lays out a horizontal row of 8-unit circular dots, 8 units apart, one per page, each
     * outlined in borderColor. The dot whose index equals currentPage() is filled with
     * selectedColor. A page count of 0 emits an empty row, and a current page outside 0..count-1
     * fills no dot.
     */
    public static final void PageIndicator(Modifier modifier, PageSource pages, long borderColor, long selectedColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(643641493);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(pages) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0f, true, new Errors((byte) 13));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            CompositionLocals.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(CompositionLocal.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(396929548);
            // The count is read once before the loop, while currentPage() is read again for each
            // dot.
            int pageCount = pages.pageCount();
            for (int page = 0; page < pageCount; page++) {
                boolean selected = pages.currentPage() == page;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier dotSize = SizeModifiers.size(modifierCompanion, 8.0f);
                RoundedShape circle = ShapeKt.CIRCLE;
                Modifier dotBorder = BorderOptions.border(dotSize, 1.0f, borderColor, circle);
                MeasurePolicy dotPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int dotKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap dotLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier dotMaterialized = ComposedModifierKt.materializeModifier(composerImpl, dotBorder);
                CompositionLocals.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(CompositionLocal.NODE_FACTORY);
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), dotPolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), dotLocalMap);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(dotKeyHash));
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), dotMaterialized);
                if (selected) {
                    composerImpl.startReplaceGroup(-1385588638);
                    // 112 masks the pages slot (16, 32 and 64), so 32 means the pages argument
                    // changed; the offset lambda built from pages is then rebuilt.
                    boolean pagesChanged = (dirty & 112) == 32;
                    Object remembered = composerImpl.rememberedValue();
                    if (pagesChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new PageIndicatorLambda(pages, (byte) 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The fill is an inner Box filling the dot, shifted by the remembered offset
                    // lambda and clipped to the same circle shape.
                    BoxKt.Box(BackgroundModifier2.background(SizeModifiers.fill(OffsetModifiers.offset(modifierCompanion, (Function1) remembered), 1.0f), selectedColor, circle), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1384949573);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TypedAction(modifier, pages, borderColor, selectedColor, changed, (byte) 0));
        }
    }

    /**
     * Returns the default display's height in pixels as reported by Display.getSize, or -1 when
     * the window service cannot be obtained from the application context.
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getAppContext().getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns it in pixels. The lookup
     * returns 0 when the id is absent, so 0 is returned then; 0 is also returned if the resource
     * cannot be read.
     */
    public static int getStatusBarHeight() {
        try {
            int identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                return Resources.getSystem().getDimensionPixelSize(identifier);
            }
            return 0;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Pairs the source with INVARIANT variance in a new InvariantList on each call.
     */
    public static InvariantList invariantOf(ListStateSource listStateSource) {
        return new InvariantList(listStateSource, Variance.INVARIANT);
    }

    /**
     * Puts the callback in the first slot of a KeyEventElement and chains it after the existing
     * modifier; addPostModifier fills the second slot instead.
     */
    public static final Modifier addPreModifier(Modifier modifier, Function1 function1) {
        return modifier.then(new KeyEventElement(function1, null));
    }

    public static final Modifier addPostModifier(Modifier modifier, Function1 function1) {
        return modifier.then(new KeyEventElement(null, function1));
    }

    /**
     * Returns the URL with the ad event id added, or unchanged when any gate fails: the force-only
     * flag is set and force is false, the id provider is disabled, the URL is null or empty, or no
     * event id is available. Click URLs are checked before impression URLs, so a URL that matches
     * both is logged as "_ac". params supplies the extra logging map under the "_ac" or "_ai" key.
     */
    public static String appendAdIds(String url, Context context, boolean force, HashMap params) {
        Uri uri;
        ConfigFlag forceOnlyFlag = ConfigKeys.FORCE_ONLY;
        FlagRegistry flagRegistry = FlagRegistry.INSTANCE;
        FlagValue flagValue = flagRegistry.values;
        // When the force-only flag is off, every call may add ids; when it is on, only calls with
        // force set may.
        if (!((Boolean) flagValue.get(forceOnlyFlag)) || force) {
            AdConfig2 adConfig = AdConfig2.INSTANCE;
            AnalyticsIdProvider idProvider = adConfig.idProvider;
            UrlClassifier urlClassifier = adConfig.urlClassifier;
            AnalyticsIdProvider idProvider2 = adConfig.idProvider;
            if (idProvider.isEnabled(context) && !TextUtils.isEmpty(url)) {
                String eventId = idProvider2.getAdEventId(context);
                if (eventId != null) {
                    FlagValue flagValue2 = flagRegistry.values;
                    String macro = (String) flagValue2.get(ConfigKeys.EVENT_ID_MACRO);
                    // Either substitute the macro in the URL or append the id as a query parameter
                    if (((Boolean) flagValue2.get(ConfigKeys.MACRO_REPLACEMENT)) && url.contains(macro)) {
                        if (urlClassifier.isClickUrl(url)) {
                            idProvider2.logEvent(context, "_ac", eventId, AnalyticsIdProvider.toParams((Map) params.get("_ac")));
                            // App ids are appended first and the macro is replaced on the combined
                            // string, so every occurrence of the macro is swapped for the event
                            // id.
                            url = appendGmpAppIds(context, url).replace(macro, eventId);
                            return url;
                        }
                        if (urlClassifier.isImpressionUrl(url)) {
                            idProvider2.logEvent(context, "_ai", eventId, AnalyticsIdProvider.toParams((Map) params.get("_ai")));
                            url = appendGmpAppIds(context, url).replace(macro, eventId);
                            return url;
                        }
                        // A URL with the macro that is neither a click nor an impression is
                        // returned as given, without falling back to the query-parameter path.
                        return url;
                    }
                    // An existing fbs_aeid anywhere in the URL, or the skip flag, leaves the URL
                    // untouched, which stops the id from being added twice.
                    if (!url.contains("fbs_aeid") && !((Boolean) flagValue2.get(ConfigKeys.SKIP_EVENT_ID_PARAM))) {
                        if (urlClassifier.isClickUrl(url)) {
                            idProvider2.logEvent(context, "_ac", eventId, AnalyticsIdProvider.toParams((Map) params.get("_ac")));
                            uri = appendQueryParam(appendGmpAppIds(context, url), "fbs_aeid", eventId);
                            url = uri.toString();
                            return url;
                        }
                        if (urlClassifier.isImpressionUrl(url)) {
                            idProvider2.logEvent(context, "_ai", eventId, AnalyticsIdProvider.toParams((Map) params.get("_ai")));
                            uri = appendQueryParam(appendGmpAppIds(context, url), "fbs_aeid", eventId);
                            url = uri.toString();
                            return url;
                        }
                        return url;
                    }
                    return url;
                }
                return url;
            }
            return url;
        }
        return url;
    }

    public static Uri appendQueryParam(String url, String name, String value) {
        // Parameters go before the "adurl" parameter so they are not taken as part of the landing URL
        int indexOf = url.indexOf("&adurl");
        if (indexOf == -1) {
            indexOf = url.indexOf("?adurl");
        }
        if (indexOf != -1) {
            // The + 1 keeps the '&' or '?' before the new pair, so the pair takes its place as the
            // next parameter and adurl follows it.
            int insertAt = indexOf + 1;
            StringBuilder sb = new StringBuilder(url.substring(0, insertAt));
            StringUtil.appendFourTo(sb, name, "=", value, "&");
            sb.append(url.substring(insertAt));
            return Uri.parse(sb.toString());
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build();
    }

    /**
     * Adds gmp_app_id and then fbs_aiid, each only when its id is non-empty and the URL does not
     * already contain that name anywhere, including inside a landing URL. Both go through
     * appendQueryParam, so they land before adurl.
     */
    public static String appendGmpAppIds(Context context, String url) {
        AdConfig2 adConfig = AdConfig2.INSTANCE;
        // Both ids are read up front from the same provider, before the URL is inspected.
        String gmpAppId = adConfig.idProvider.getGmpAppId(context);
        String appInstanceId = adConfig.idProvider.getAppInstanceId(context);
        if (!url.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) {
            url = appendQueryParam(url, "gmp_app_id", gmpAppId).toString();
        }
        return (url.contains("fbs_aiid") || TextUtils.isEmpty(appInstanceId)) ? url : appendQueryParam(url, "fbs_aiid", appInstanceId).toString();
    }
}
