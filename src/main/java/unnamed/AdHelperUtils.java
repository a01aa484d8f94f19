/*
 * Gathers unrelated static helpers, and the only mutable shared state is the cached
 * customTabsPackage. showNativeAd is a Compose function: it picks a native ad helper from
 * FeatureFlagsHelper and AdSettings, starts an effect bound to that helper, and lays the helper
 * out or shows a placeholder. A group of descriptor helpers maps built-in members to JVM names and
 * walks superclass and supertype graphs looking for a declaring class. The remaining methods read
 * or write bit-level stream headers through a BitReader or a ReusableByteArray, filling
 * StreamConfig or building a SyncFrameInfo.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ralbenex.commont.ad.AdDisplayPosition;
import com.google.android.gms.internal.ads.zzat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import com.ralbenex.bannerad.NativeAdHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class AdHelperUtils {
    /**
     * Cached result of getCustomTabsPackage. A non-null value is returned at once without asking
     * PackageManager again, while null makes the next call run the full lookup again.
     */
    public static String customTabsPackage;
    /**
     * Sample counts read by parseAudioHeader through the 4-bit rate index. Index 13 serves the
     * 44100 case, and indices 0 to 13 serve the 48000 case.
     */
    public static final int[] audioSampleRates = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * changed and changed1 are the Compose change mask and default mask. Bit 0 of changed1 means
     * the caller left modifier at its default.
     */
    public static final void showNativeAd(Modifier modifier, AdDisplayPosition adPosition, Composer composer, int changed, int changed1) {
        Objects.requireNonNull(adPosition);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1613204920);
        // When modifier was omitted, its dirty bits are forced to 6, and it is replaced by
        // Modifier.Companion inside the body.
        int i = changed1 & 1;
        int dirty;
        if (i != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        // Skips the whole body when modifier is known unchanged (19-masked dirty bits equal 18)
        // and the runtime allows skipping. The restart lambda at the end is still registered.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier modifier1 = Modifier.Companion;
            if (i != 0) {
                modifier = modifier1;
            }
            Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
            Object objM = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The helper is chosen only while this slot is empty. It is therefore fixed for the
            // life of this call site, and later AdSettings changes do not swap it.
            if (objM == empty) {
                Objects.requireNonNull(context);
                objM = null;
                try {
                    boolean showPrimary;
                    // With flags on: MainFloat gets the primary helper when ad mode is 0 and
                    // checkFlag is false, MainYouPhoto gets it when checkFlag is false, and
                    // MainFix gets it when checkFlag is true. Every other position gets none.
                    if (FeatureFlagsHelper.isEnabled()) {
                        switch (adPosition) {
                            case MainFloat:
                                showPrimary = ((Number) AdSettings.adModeDelegate.getValue(AdSettings.INSTANCE, AdSettings.properties[0])).intValue() == 0
                                        && !AdSettings.checkFlag(context);
                                break;
                            case MainYouPhoto:
                                showPrimary = !AdSettings.checkFlag(context);
                                break;
                            case MainFix:
                                showPrimary = AdSettings.checkFlag(context);
                                break;
                            default:
                                showPrimary = false;
                                break;
                        }
                    } else {
                        showPrimary = false;
                    }
                    if (showPrimary) {
                        objM = new NativeAdHelper(adPosition, (byte) 0);
                    } else {
                        // The secondary fallback applies only to MainFloat: always when flags are
                        // off, otherwise only for ad mode 1 with checkFlag false. Example: flags
                        // on, MainFloat, mode 1, flag false gives showPrimary false and then
                        // showSecondary true, so a helper with byte 1.
                        boolean showSecondary;
                        if (!FeatureFlagsHelper.isEnabled()) {
                            showSecondary = adPosition == AdDisplayPosition.MainFloat;
                        } else {
                            showSecondary = adPosition == AdDisplayPosition.MainFloat
                                    && ((Number) AdSettings.adModeDelegate.getValue(AdSettings.INSTANCE, AdSettings.properties[0])).intValue() == 1
                                    && !AdSettings.checkFlag(context);
                        }
                        if (showSecondary) {
                            objM = new NativeAdHelper(adPosition, (byte) 1);
                        }
                    }
                } catch (Exception ex) {
                    // A failure leaves objM null. That null is remembered, so this call site shows
                    // the placeholder from then on.
                    String message = ex.getMessage();
                    Log.w("AdNativeShowHelper", "getAdHelper {" + adPosition + "} error: " + message, ex);
                }
                composerImpl.updateRememberedValue(objM);
            }
            Function1 adHelper = (Function1) objM;
            // The effect lambda is rebuilt whenever the remembered helper differs from the last
            // composition, so the effect always refers to the current helper.
            boolean helperChanged = composerImpl.changed(adHelper);
            Object objM2 = composerImpl.rememberedValue();
            if (helperChanged || objM2 == empty) {
                objM2 = new AdEffectLambda(adPosition, adHelper, (byte) 6);
                composerImpl.updateRememberedValue(objM2);
            }
            ComposeRuntimeHelper.effect((EffectBlock) objM2, composerImpl);
            // A non-null helper gets a layout node built by hand: a default-aligned box measure
            // policy, the fill modifier, the locals and the composite key hash are set, and then
            // the helper is rendered inside. The start and end calls must stay paired in this
            // order.
            if (adHelper != null) {
                composerImpl.startReplaceGroup(1696766739);
                Modifier modifier3 = SizeModifiers.fill(modifier, 1.0f);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.defaultAlignment, false);
                int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
                UiNodeDefaults.INSTANCE.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = currentCompositeKeyHash;
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier4);
                boolean helperChanged2 = composerImpl.changed(adHelper);
                Object objM4 = composerImpl.rememberedValue();
                if (helperChanged2 || objM4 == empty) {
                    objM4 = new TypedFunctionWrapper(adHelper, (byte) 14);
                    composerImpl.updateRememberedValue(objM4);
                }
                FontComposables.render((Function1) objM4, SizeModifiers.fill(modifier1, 1.0f), null, composerImpl, 48, 4);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1697057519);
                // A null helper, whether none was chosen or creation failed, shows the placeholder
                // with the caller's modifier rather than the filled one.
                TextEditComposables.placeholder(composerImpl, modifier);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier modifier5 = modifier;
        // endRestartGroup gives a scope only when this call can recompose. The lambda replays the
        // call with the same arguments, using the modifier as resolved above.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeContentLambda6(modifier5, adPosition, changed, changed1, (byte) 12));
        }
    }

    /**
     * Collects every key reachable from keyName through getDependencies, using pending as a stack
     * from which the last element is removed first. keyName itself is included only if a
     * dependency leads back to it. The LinkedHashSet drops repeats and keeps first-visit order.
     * Example: a -> [b, c] and c -> [d] visits c, then d, then b, returning [c, d, b].
     */
    public static final List transitiveClosure(DependencyDao dependencyDao, String keyName) {
        Objects.requireNonNull(dependencyDao);
        Objects.requireNonNull(keyName);
        Set visited = new LinkedHashSet<>();
        DependencyDaoImpl dao = (DependencyDaoImpl) dependencyDao;
        ArrayList pending = ListUtils.toArrayList((Collection) dao.getDependencies(keyName));
        while (!pending.isEmpty()) {
            String next = (String) ListExt.removeLast(pending);
            visited.add(next);
            pending.addAll((Collection) dao.getDependencies(next));
        }
        return CollectionsKt.toList(visited);
    }

    /**
     * Returns the mapped JVM name for a built-in member, or null. The overridden built-in comes
     * from mapBuiltInClass. Properties are then looked up by fully qualified name in
     * PropertyNameMaps, and functions by computed signature in ParameterTypeSets. Any miss falls
     * through to null.
     */
    public static final String getJvmClassName(Annotator annotator) {
        CallableMember overridden = BuiltInChecks.isBuiltIn(annotator) ? mapBuiltInClass(annotator) : null;
        if (overridden != null) {
            CallableMember property = DescriptorExtensions.propertyIfAccessor(overridden);
            if (property instanceof ChainedProperty) {
                BuiltInChecks.isBuiltIn(property);
                CallableMember builtin = DescriptorExtensions.firstOverridden(DescriptorExtensions.propertyIfAccessor(property), SearchSuggestion.builtinPropertyFilter);
                if (builtin != null) {
                    ComposeHolder name = (ComposeHolder) PropertyNameMaps.namesByFqName.get(DescriptorExtensions.fqNameOf(builtin));
                    if (name != null) {
                        return name.asString();
                    }
                }
            } else if (property instanceof SimpleFunction) {
                int marker = FunctionNameTables.initMarker;
                SimpleFunction function = (SimpleFunction) property;
                LinkedHashMap namesBySignature = ParameterTypeSets.namesBySignature;
                String signature = SignatureUtils.computeSignature(function);
                ComposeHolder name2 = signature == null ? null : (ComposeHolder) namesBySignature.get(signature);
                if (name2 != null) {
                    return name2.asString();
                }
            }
        }
        return null;
    }

    /**
     * A cheap name check comes first: unless the short name, or the property name behind an
     * accessor, is in one of the two name sets, the method returns null without walking overrides.
     * Properties and accessors then search with the property filter, simple functions use the
     * function filter, and other kinds return null.
     */
    public static final CallableMember mapBuiltInClass(CallableMember descriptor) {
        Objects.requireNonNull(descriptor);
        if (!ParameterTypeSets.shortNames.contains(descriptor.getName()) && !PropertyNameMaps.specialShortNames.contains(DescriptorExtensions.propertyIfAccessor(descriptor).getName())) {
            return null;
        }
        if (!(descriptor instanceof ChainedProperty) && !(descriptor instanceof PropertyAccessor)) {
            if (descriptor instanceof SimpleFunction) {
                return DescriptorExtensions.firstOverridden(descriptor, OverrideFilters.functionFilter);
            }
            return null;
        }
        return DescriptorExtensions.firstOverridden(descriptor, OverrideFilters.propertyFilter);
    }

    /**
     * Tries the built-in mapping first. Only on a miss does it check erasedNames and search
     * overrides with the special signature filter, so a member matching both is resolved by the
     * built-in rules.
     */
    public static final CallableMember mapCollectionClass(CallableMember descriptor) {
        Objects.requireNonNull(descriptor);
        CallableMember builtin = mapBuiltInClass(descriptor);
        if (builtin != null) {
            return builtin;
        }
        int marker = ModifierFlags.initMarker;
        ComposeHolder shortName = descriptor.getName();
        Objects.requireNonNull(shortName);
        if (ParameterTypeSets.erasedNames.contains(shortName)) {
            return DescriptorExtensions.firstOverridden(descriptor, FunctionSwitch.specialSignatureFilter);
        }
        return null;
    }

    /**
     * Walks up the superclass chain of correspondingSupertype, skipping JavaClassDecl entries, and
     * searches each superclass's supertypes for the class declaring assignable. On a hit it
     * returns true unless that superclass is built-in; on a miss it moves to the next superclass.
     * A null default type logs and returns false, and an exhausted chain also returns false.
     */
    public static final boolean findCorrespondingSupertype(ClassDecl correspondingSupertype, CallableMember assignable) {
        Objects.requireNonNull(correspondingSupertype);
        Objects.requireNonNull(assignable);
        Declaration declaration = assignable.getContainingDeclaration();
        Objects.requireNonNull(declaration);
        TypeRef builtinType = ((ClassDecl) declaration).getDefaultType();
        Objects.requireNonNull(builtinType);
        for (ClassDecl superClass = ClassHierarchy.superClassOf(correspondingSupertype); superClass != null; superClass = ClassHierarchy.superClassOf(superClass)) {
            if (!(superClass instanceof JavaClassDecl)) {
                SimpleTypeRef superClassType = superClass.getDefaultType();
                if (superClassType != null) {
                    // Breadth-first search, since poll takes the oldest entry, so the shortest
                    // supertype path to the target constructor is found. Each SupertypePath links
                    // back to the step it came from.
                    ArrayDeque<SupertypePath> arrayDeque = new ArrayDeque<>();
                    AdjustedType found = null;
                    arrayDeque.add(new SupertypePath(superClassType, null));
                    TypeAliasSource targetConstructor = builtinType.getConstructor();
                    while (!arrayDeque.isEmpty()) {
                        SupertypePath path = arrayDeque.poll();
                        TypeRef type = path.getType();
                        TypeAliasSource constructor = type.getConstructor();
                        if (constructor == null) {
                            NullChecks.fail(3);
                            throw null;
                        }
                        if (targetConstructor == null) {
                            NullChecks.fail(4);
                            throw null;
                        }
                        // Not the target yet, so every direct supertype is queued with the current
                        // path as its predecessor.
                        if (!constructor.equals(targetConstructor)) {
                            for (TypeRef supertype : (Collection<TypeRef>) constructor.getSupertypes()) {
                                arrayDeque.add(new SupertypePath(Objects.requireNonNull(supertype), path));
                            }
                            continue;
                        }
                        boolean isNullable = type.isNullable();
                        // Walks back toward the start type, substituting each step's type
                        // arguments into the found type so it is expressed in the start type's
                        // terms. Nullability is or-ed across the steps.
                        for (SupertypePath step = path.previous; step != null; step = step.previous) {
                            TypeRef stepType = step.getType();
                            Iterable arguments = (Iterable) stepType.getArguments();
                            // a projected (non-invariant) argument needs a capturing substitution
                            boolean hasProjection = false;
                            if (!(arguments instanceof Collection) || !((Collection) arguments).isEmpty()) {
                                for (Object argument : arguments) {
                                    if (((TypeArgument) argument).getVariance() != Variance.INVARIANT) {
                                        hasProjection = true;
                                        break;
                                    }
                                }
                            }
                            // Projected arguments require approximation, and the upper bound of
                            // the approximated result is kept. Invariant arguments are substituted
                            // directly.
                            if (hasProjection) {
                                Substitution substitution = SubstitutionUtils.wrap(SearchComposables.substitutionFactory.create(stepType.getConstructor(), stepType.getArguments()));
                                type = (TypeRef) Approximations.approximate(new Substitutor(substitution).substitute(type, Variance.INVARIANT)).upperBound;
                            } else {
                                Substitution substitution = SearchComposables.substitutionFactory.create(stepType.getConstructor(), stepType.getArguments());
                                type = new Substitutor(substitution).substitute(type, Variance.INVARIANT);
                            }
                            isNullable = isNullable || stepType.isNullable();
                        }
                        TypeAliasSource substitutedConstructor = type.getConstructor();
                        if (substitutedConstructor == null) {
                            NullChecks.fail(3);
                            throw null;
                        }
                        // Substitution must not change the type constructor, so a mismatch is
                        // raised as an AssertionError.
                        if (!substitutedConstructor.equals(targetConstructor)) {
                            throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                                    + TypeDebug.describe(substitutedConstructor) + ", \n\nsupertype: " + TypeDebug.describe(targetConstructor) + " \n" + substitutedConstructor.equals(targetConstructor));
                        }
                        found = NullabilityUtils.withNullability(type, isNullable);
                        break;
                    }
                    // found is only tested for presence, and the substituted type itself is not
                    // returned.
                    if (found != null) {
                        return !BuiltInChecks.isBuiltIn(superClass);
                    }
                    continue;
                }
                LogUtils.log("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        new Object[]{"subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                        "findCorrespondingSupertype"});
                return false;
            }
        }
        return false;
    }

    /**
     * Chooses a package among apps that both handle a web VIEW intent and expose the custom tabs
     * service. With one candidate, that candidate is used. With several, the default handler wins
     * if it is a candidate and no resolved handler declares both a data authority and a data path.
     * Otherwise three fixed package names are tried in order, leaving null if none is a candidate.
     */
    public static String getCustomTabsPackage(Context context) {
        if (customTabsPackage != null) {
            return customTabsPackage;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent data = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
        ResolveInfo defaultHandler = packageManager.resolveActivity(data, 0);
        String packageName = defaultHandler == null ? null : defaultHandler.activityInfo.packageName;
        List<ResolveInfo> handlers = packageManager.queryIntentActivities(data, 0);
        ArrayList arrayList = new ArrayList();
        // Keeps only handlers whose package also resolves the custom tabs service action, in the
        // order the query returned them.
        for (ResolveInfo resolveInfo : handlers) {
            Intent intent = new Intent();
            intent.setAction("android.support.customtabs.action.CustomTabsService");
            intent.setPackage(resolveInfo.activityInfo.packageName);
            if (packageManager.resolveService(intent, 0) != null) {
                arrayList.add(resolveInfo.activityInfo.packageName);
            }
        }
        if (arrayList.isEmpty()) {
            customTabsPackage = null;
        } else if (arrayList.size() == 1) {
            customTabsPackage = (String) arrayList.get(0);
        } else {
            boolean hasSpecializedHandler = false;
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    // A second query whose results carry their matched filter. Any result whose
                    // filter declares at least one data authority and one data path sets
                    // hasSpecializedHandler, which stops the default handler from being picked.
                    List<ResolveInfo> specializedHandlers = context.getPackageManager().queryIntentActivities(data, 64);
                    if (specializedHandlers != null && specializedHandlers.size() != 0) {
                        Iterator<ResolveInfo> it = specializedHandlers.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                ResolveInfo next = it.next();
                                IntentFilter intentFilter = next.filter;
                                if (intentFilter != null && intentFilter.countDataAuthorities() != 0 && intentFilter.countDataPaths() != 0 && next.activityInfo != null) {
                                    hasSpecializedHandler = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // A runtime exception here is logged and treated as no specialized handler, so
                    // the default handler can still be chosen.
                    Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                }
                if (!hasSpecializedHandler && arrayList.contains(packageName)) {
                    customTabsPackage = packageName;
                    return customTabsPackage;
                }
            }
            // The three fixed names are checked in this order. If none is present,
            // customTabsPackage stays null and the lookup repeats on the next call.
            if (arrayList.contains("com.android.chrome")) {
                customTabsPackage = "com.android.chrome";
            } else {
                if (arrayList.contains("com.chrome.beta")) {
                    customTabsPackage = "com.chrome.beta";
                } else {
                    if (arrayList.contains("com.chrome.dev")) {
                        customTabsPackage = "com.chrome.dev";
                    }
                }
            }
        }
        return customTabsPackage;
    }

    /**
     * Reads a sync frame header and returns its sample rate, total frame size in bytes and
     * per-frame sample count. A 16-bit size of 65535 is an escape: the real size follows in 24
     * bits, and the header counts 7 bytes instead of 4. The one compared sync word adds 2 more
     * bytes. Example: size 100 with any other sync word gives 104.
     */
    public static SyncFrameInfo parseAudioHeader(BitReader reader) {
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int headerSize;
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 starts an extension read as 2-bit groups until a continuation bit of
        // 0. The values read are discarded.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        int sequenceCounter = reader.readBits(10);
        // Two bits are skipped only when the flag is set and the following 3-bit field is nonzero.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        int sampleRate;
        if (!reader.readBit()) {
            sampleRate = 44100;
        } else {
            sampleRate = 48000;
        }
        // 44100 accepts only index 13. 48000 accepts 0 to 13 and adds one sample for certain
        // indices depending on sequenceCounter mod 5. Example: 48000 with index 8 and counter 7
        // gives 7 % 5 = 2, so table entry 8 plus one. Any other combination yields 0.
        int rateIndex = reader.readBits(4);
        int sampleCount;
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = audioSampleRates[13];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = audioSampleRates[rateIndex];
            int counterMod = sequenceCounter % 5;
            if (counterMod == 1 || counterMod == 3) {
                if (rateIndex == 3 || rateIndex == 8) {
                    sampleCount++;
                }
            } else if (counterMod == 2) {
                if (rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            } else if (counterMod == 4) {
                if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            }
        } else {
            sampleCount = 0;
        }
        return new SyncFrameInfo(sampleRate, totalSize, sampleCount);
    }

    /**
     * Resets adtsHeader to 7 bytes, writes four fixed bytes, then writes frameSize as a 24-bit
     * big-endian value, dropping any higher bits. Example: 0x012345 writes 0x01, 0x23, 0x45 into
     * bytes 4 to 6.
     */
    public static void writeAdtsHeader(int frameSize, ReusableByteArray adtsHeader) {
        adtsHeader.reset(7);
        byte[] bArr = adtsHeader.data;
        bArr[0] = -84;
        bArr[1] = 64;
        bArr[2] = -1;
        bArr[3] = -1;
        bArr[4] = (byte) ((frameSize >> 16) & 255);
        bArr[5] = (byte) ((frameSize >> 8) & 255);
        bArr[6] = (byte) (frameSize & 255);
    }

    /**
     * The 5-bit level is stored only while config.level is still -1, the level is at most 15 and
     * the 3-bit mode is 0 or 1, so the first qualifying config wins. Levels 7 to 10 carry one
     * extra bit, which is skipped.
     */
    public static void parseVideoConfig(BitReader reader, StreamConfig config) throws zzat {
        int level = reader.readBits(5);
        reader.skipBits(2);
        if (reader.readBit()) {
            reader.skipBits(5);
        }
        if (level >= 7 && level <= 10) {
            reader.skipBit();
        }
        if (reader.readBit()) {
            int mode = reader.readBits(3);
            if (config.level == -1 && level >= 0 && level <= 15 && (mode == 0 || mode == 1)) {
                config.level = level;
            }
            if (reader.readBit()) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Parses entryCount entries, 0 to 255. When skipAll is set, each entry body is skipped as 24
     * bits. Otherwise an optional 6-bit field sets config.count to its value plus one (1 to 64),
     * so the last entry that carries it wins. A trailing flag may add a language tag.
     */
    public static void parseAudioConfig(BitReader reader, StreamConfig config) throws zzat {
        reader.skipBits(2);
        boolean skipAll = reader.readBit();
        int entryCount = reader.readBits(8);
        for (int i = 0; i < entryCount; i++) {
            reader.skipBits(2);
            if (reader.readBit()) {
                reader.skipBits(5);
            }
            if (skipAll) {
                reader.skipBits(24);
            } else {
                if (reader.readBit()) {
                    if (!reader.readBit()) {
                        reader.skipBits(4);
                    }
                    config.count = reader.readBits(6) + 1;
                }
                reader.skipBits(4);
            }
        }
        if (reader.readBit()) {
            reader.skipBits(3);
            if (reader.readBit()) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Reads a 6-bit byte count (0 to 63), rejects values outside 2 to 42 with zzat, and skips that
     * many bytes. Example: 5 skips 40 bits.
     */
    public static void skipLanguageTag(BitReader reader) throws zzat {
        int byteCount = reader.readBits(6);
        if (byteCount < 2 || byteCount > 42) {
            throw zzat.b(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", Integer.valueOf(byteCount)));
        }
        reader.skipBits(byteCount * 8);
    }
}
