/*
 * One Function1 that carries many unrelated single-argument bodies and picks one by a kind byte
 * fixed at construction. The bodies include index-to-list-item adapters, cancellation cleanups,
 * layout and drawing callbacks, class and member lookups by name, and click or resume handlers.
 * The values a body needs arrive as first and second and are cast to that body's types when invoke
 * runs. A kind is tied to its body only by the number, so changing or reusing a number changes
 * which body runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.util.LruCache;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import com.telsatec.search.document.MaterialItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * first and second are cast without checks, so building an instance with the wrong kind for its
 * captured values throws ClassCastException only when it is invoked.
 */
public final class SwitchingLambda implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Note the argument order: kind comes last here, although the field is declared first.
     */
    public SwitchingLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object param1) {
        // Each kind is a separate lambda body sharing this class.
        switch (this.kind) {
            // Kinds 0 to 5, 12, 18 to 20, 23 to 26, 28 and the default share one shape: param1 is
            // an index, second is the list, and first gets the item, plus the index for the
            // indexed variants.
            case 0: {
                // Any Number works as the index, and intValue() truncates, so 2.9 picks item 2. An
                // index outside the list throws from get.
                int idx = ((Number) param1).intValue();
                return ((ItemMapper) this.first).invoke(((List) this.second).get(idx));
            }
            case 1: {
                int idx = ((Number) param1).intValue();
                return ((ItemFunction) this.first).invoke(((List) this.second).get(idx));
            }
            case 2: {
                int idx = ((Number) param1).intValue();
                return ((ItemFunction) this.first).invoke(((List) this.second).get(idx));
            }
            case 3: {
                int idx = ((Number) param1).intValue();
                return ((ItemFunction) this.first).invoke(((List) this.second).get(idx));
            }
            case 4: {
                int idx = ((Number) param1).intValue();
                return ((ItemFunction) this.first).invoke(((List) this.second).get(idx));
            }
            case 5: {
                int idx = ((Number) param1).intValue();
                return ((IndexedItemFunction) this.first).invoke(idx, ((List) this.second).get(idx));
            }
            case 6: {
                // The cause is not used. The future is cancelled without interrupting a running
                // task, and the w93 link is cleared so it no longer refers to its continuation.
                Throwable cause = (Throwable) param1;
                ((CompletableFuture) this.first).cancel(false);
                ((w93) this.second).cont = null;
                return Unit.INSTANCE;
            }
            case 7: {
                // Binds the scope's f and i values to the parent's matching values, applies the
                // captured h53 to g with 10.0, then picks a state from the host's toggle.
                u43 scope = (u43) param1;
                scope.getClass();
                kva start = scope.f;
                v43 parent = scope.c;
                kva.t(start, parent.f, 0.0F, 6);
                kva.t(scope.i, parent.i, 0.0F, 6);
                yzi.O(scope.g, (h53) this.first, 10.0F, 4);
                // The toggle value is unboxed as a Boolean. true selects ssg.b and false selects
                // ssg.d, and a null value would throw.
                scope.c(((Boolean) ((AnimationHost) this.second).toggleState.getValue()).booleanValue() ? ssg.b : ssg.d);
                return Unit.INSTANCE;
            }
            case 8: {
                qhe invalid = (qhe) param1;
                long snapshotId;
                // The counter is read and incremented under she.c, so concurrent callers never get
                // the same id. With e at 5 this call gets 5 and leaves 6.
                synchronized (she.c) {
                    snapshotId = she.e++;
                }
                Function1 readObserver = (Function1) this.first;
                Function1 writeObserver = (Function1) this.second;
                // The new x6a takes the invalid set from param1 and the read and write observers
                // captured as first and second.
                return new x6a(snapshotId, invalid, readObserver, writeObserver);
            }
            case 9: {
                ef8 coordinates = (ef8) param1;
                coordinates.getClass();
                MutableState heightState = (MutableState) this.second;
                // Only the low 32 bits of coordinates.f() are used as an int: for
                // 0x00000064000000C8 that is 200. The value from b1 is wrapped and written to the
                // captured state.
                float height = ((p54) this.first).b1((int) (coordinates.f() & 0xFFFFFFFFL));
                heightState.setValue(new wh4(height));
                return Unit.INSTANCE;
            }
            case 10: {
                // Draws one label per equal-width slot across the draw area, fading labels as the
                // pager scrolls, then draws a rounded indicator under the current position.
                el4 drawScope = (el4) param1;
                drawScope.getClass();
                TabIndicatorState state = (TabIndicatorState) this.first;
                web pagerState = (web) this.second;
                long indicatorSize = state.indicatorSize;
                i5f fontSizeCache = state.fontSizeCache;
                ArrayList labels = state.labels;
                pagerState.getClass();

                long currentSize = drawScope.k();
                // lastSize is only overwritten when p9e.c reports a change in the draw size.
                if (!p9e.c(currentSize, state.lastSize)) {
                    state.lastSize = currentSize;
                }

                // With no labels nothing is drawn, which also keeps the division by the label
                // count from using zero.
                if (!labels.isEmpty()) {
                    // k() packs the width as float bits in the high 32 bits and the height in the
                    // low 32. A width of 300 with 3 labels gives slots 100 wide.
                    float unitWidth = Float.intBitsToFloat((int) (drawScope.k() >> 32)) / labels.size();
                    float axisY = Float.intBitsToFloat((int) (drawScope.k() & 0xFFFFFFFFL)) / 2.0F;
                    int currentPage = pagerState.k();
                    float pageOffset = pagerState.l();
                    int size = labels.size();

                    for (int index = 0; index < size; index++) {
                        String labelText = (String) labels.get(index);
                        // Each label is centred in its slot: with 100-wide slots the centres are
                        // 50, 150 and 250.
                        float xCenter = (index + 0.5F) * unitWidth;
                        float textAlpha;
                        // Without animation only the current page is opaque. With it, the current
                        // label gets 1 minus the absolute offset, and the neighbour in the scroll
                        // direction gets the absolute offset. Page 1 at offset 0.25 gives label 1
                        // 0.75, label 2 0.25, and every other label 0.
                        if (!state.animateText) {
                            if (index == currentPage) {
                                textAlpha = 1.0F;
                            } else {
                                textAlpha = 0.0F;
                            }
                        } else if (currentPage == index) {
                            textAlpha = 1.0F - Math.abs(pageOffset);
                        } else if (currentPage + 1 == index && pageOffset > 0.0F) {
                            textAlpha = Math.abs(pageOffset);
                        } else if (currentPage - 1 == index && pageOffset < 0.0F) {
                            textAlpha = Math.abs(pageOffset);
                        } else {
                            textAlpha = 0.0F;
                        }

                        xgf textStyle;
                        // At exactly 0 or 1 the prebuilt styles are used unchanged. Any value in
                        // between builds a new style from textAlpha and the unselected and
                        // selected color, size and weight.
                        if (textAlpha == 0.0F) {
                            textStyle = state.unselectedStyle;
                        } else if (textAlpha == 1.0F) {
                            textStyle = state.selectedStyle;
                        } else {
                            long textColor = ytk.l(textAlpha, state.unselectedColor, state.selectedColor);
                            long unselectedFontSize = state.unselectedFontSize;
                            long selectedFontSize = state.selectedFontSize;
                            sml.g(unselectedFontSize, selectedFontSize);
                            long interpolatedFontSize = sml.j(unselectedFontSize & 0xFF00000000L, rgl.c(ehf.c(unselectedFontSize), ehf.c(selectedFontSize), textAlpha));
                            b96 unselectedWeight = state.unselectedFontWeight;
                            b96 selectedWeight = state.selectedFontWeight;
                            int weight = o4i.e(rgl.d(textAlpha, unselectedWeight.a, selectedWeight.a), 1, 1000);
                            b96 fontWeight = new b96(weight);
                            textStyle = xgf.a(state.baseTextStyle, textColor, interpolatedFontSize, fontWeight, null, 0L, 0L, 0L, null, null, 16777208);
                        }

                        // Each label may use half the draw width minus n1(10), with each part
                        // truncated to int on its own: a width of 300 and n1(10)=30 gives
                        // 150-30=120.
                        int maxWidth = (int) (Float.intBitsToFloat((int) (drawScope.k() >> 32)) / 2.0F) - (int) drawScope.n1(10.0F);
                        long constraints = b73.b(0, maxWidth, 0, 0, 13);
                        cff textResult = jff.a(state.textMeasurer, labelText, textStyle, constraints, 972);
                        // When measurement reports f(), animation is switched off for this state
                        // from then on, and a size that fits is looked up or searched for.
                        if (textResult.f()) {
                            state.animateText = false;
                            // The cache key combines the width limit, the starting font size and
                            // the text, so each combination is searched only once.
                            FontSizeCacheKey key = new FontSizeCacheKey(maxWidth, textStyle.a.b, labelText);
                            ehf cached = (ehf) ((LruCache) fontSizeCache.getValue()).get(key);
                            if (cached == null) {
                                // Search floor: the loop keeps shrinking only while the last size
                                // tried is still above sml.i(1).
                                long minFontSize = sml.i(1);
                                ake spanStyle;
                                long currentFontSize;
                                // Shrink the font size by 1 until the label fits or the minimum is reached.
                                do {
                                    // Each pass starts from the current style's size minus 1.0, so
                                    // sizes step down 14, 13, 12 and so on, and each one is
                                    // measured again.
                                    textStyle = xgf.a(textStyle, 0L, sml.j(4294967296L, ehf.c(textStyle.a.b) - 1.0F), null, null, 0L, 0L,
                                            0L, null, null, 16777213);
                                    spanStyle = textStyle.a;
                                    textResult = jff.a(state.textMeasurer, labelText, textStyle, constraints, 972);
                                    if (!textResult.f()) {
                                        break;
                                    }
                                    currentFontSize = spanStyle.b;
                                    sml.g(currentFontSize, minFontSize);
                                } while (Float.compare(ehf.c(currentFontSize), ehf.c(minFontSize)) > 0);
                                LruCache cache = (LruCache) fontSizeCache.getValue();
                                // Whichever way the loop ends, the size last tried is cached. A
                                // label that fits at 11 stores 11, but a label that never fits
                                // stores the floor reached.
                                long fittedFontSize = spanStyle.b;
                                cache.put(key, new ehf(fittedFontSize));
                            } else {
                                // On a cache hit the label is measured once at the cached size,
                                // with no search.
                                textResult = jff.a(state.textMeasurer, labelText,
                                        xgf.a(textStyle, 0L, cached.a, null, null, 0L, 0L, 0L, null, null, 16777213), constraints, 972);
                            }
                        }

                        long textSize = textResult.c;
                        // textResult.c packs the width in the high 32 bits and the height in the
                        // low 32. The half size uses integer division, so a width of 41 moves the
                        // left edge back by 20, not 20.5.
                        float paramX = xCenter - (int) (textSize >> 32) / 2;
                        float paramY = axisY - (int) (textSize & 0xFFFFFFFFL) / 2;
                        // The top-left corner is passed as x and y float bits packed into one
                        // long, x in the high half.
                        nll.g(drawScope, textResult, 0L,
                                (long) Float.floatToRawIntBits(paramX) << 32 | Float.floatToRawIntBits(paramY) & 0xFFFFFFFFL,
                                0.0F, 0, 250);
                    }

                    long indicatorPxSize = drawScope.z1(indicatorSize);
                    float baseY = Float.intBitsToFloat((int) (drawScope.k() & 0xFFFFFFFFL)) - drawScope.n1(1.0F);
                    // z1 gives the indicator's pixel size as packed ints: the width in the high 32
                    // bits and the height in the low 32.
                    int indicatorHeight = (int) (indicatorPxSize & 0xFFFFFFFFL);
                    float indicatorY = IndicatorMath.offset(indicatorHeight, 2.0F, baseY);
                    long indicatorColor = state.indicatorColor;
                    // The centre follows the scroll: page 1 at offset 0.5 with 100-wide slots
                    // gives 200 before IndicatorMath.offset applies the width.
                    float resultX = IndicatorMath.offset((int) (indicatorPxSize >> 32), 2.0F, (currentPage + 0.5F + pageOffset) * unitWidth);
                    float resultY = IndicatorMath.offset(indicatorHeight, 2.0F, indicatorY);
                    long xBits = Float.floatToRawIntBits(resultX);
                    // Same packing as the label offset: x float bits high, y float bits low.
                    long topLeft = Float.floatToRawIntBits(resultY) & 0xFFFFFFFFL | xBits << 32;
                    long rectSize = drawScope.z1(indicatorSize);
                    // One radius from p9e.e is used for both corner axes.
                    float radius = p9e.e(indicatorPxSize);
                    el4.p0(drawScope, indicatorColor, topLeft, rectSize,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL,
                            null, 240);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // If the captured callable has the requested name, only it is returned, through
                // so2.n. Otherwise the container's members with exactly that name are collected,
                // giving an empty list when none match.
                ax7 callable = (ax7) this.first;
                l58 container = (l58) this.second;
                String name = (String) param1;
                name.getClass();
                Collection result;
                if (callable.getName().equals(name)) {
                    result = (Collection) so2.n(callable);
                } else {
                    // Names are matched with equals, so the match is case-sensitive.
                    Iterable members = (Iterable) n58.j(container);
                    ArrayList list = new ArrayList<>();
                    for (Object next : members) {
                        if (((ax7) next).getName().equals(name)) {
                            list.add(next);
                        }
                    }
                    result = list;
                }
                return result;
            }
            case 12: {
                int idx = ((Number) param1).intValue();
                return ((IndexedItemFunction) this.first).invoke(idx, ((List) this.second).get(idx));
            }
            case 13: {
                Throwable cause = (Throwable) param1;
                // The cause is not used. The continuation is removed from the editor's list under
                // the editor's primary lock, the same lock that guards that list.
                CacheEditor editor = (CacheEditor) this.first;
                Object lock = editor.primary;
                x82 continuation = (x82) this.second;
                synchronized (lock) {
                    ((ArrayList) editor.payload).remove(continuation);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Resolves a name in three tiers and stops at the first tier whose name set
                // contains it: inner class names, then names from s, then entries from t. The
                // result is null when nothing matches.
                fj8 memberScope = (fj8) this.first;
                qv7 context = (qv7) this.second;
                j8a name = (j8a) param1;
                name.getClass();
                y09 innerClassNames = memberScope.r;
                uw9 ownerDescriptor = memberScope.n;
                uw9 result = null;
                // The JVM name is built from the nested class id through lxe.r, with the package
                // name and a dot added in front unless packageFqName.a.c() holds.
                if (((Set) innerClassNames.invoke()).contains(name)) {
                    xrc classLoaderHolder = (xrc) ((ox7) context.a).b;
                    yh2 ownerClassId = s84.f(ownerDescriptor);
                    ownerClassId.getClass();
                    yh2 nestedClassId = ownerClassId.d(name);
                    ua6 packageFqName = nestedClassId.a;
                    String jvmName = lxe.r(nestedClassId.b.a.a, '.', '$');
                    if (!packageFqName.a.c()) {
                        jvmName = packageFqName.a.a + "." + jvmName;
                    }
                    ClassLoader loader = (ClassLoader) classLoaderHolder.b;
                    Class foundClass = null;
                    try {
                        // Passing false to forName loads the class without running its static
                        // initialisers. A missing class leaves foundClass null, and the result
                        // stays null.
                        foundClass = Class.forName(jvmName, false, loader);
                    } catch (ClassNotFoundException ignored) {
                    }
                    wrc klass;
                    if (foundClass != null) {
                        klass = new wrc(foundClass);
                    } else {
                        klass = null;
                    }
                    if (klass != null) {
                        result = new bj8(context, ownerDescriptor, klass, null);
                    }
                } else if (((Set) memberScope.s.invoke()).contains(name)) {
                    nu8 sink = so2.h();
                    ydl syntheticPart = (ydl) (l5f) ((ox7) context.a).o;
                    ownerDescriptor.getClass();
                    context.getClass();
                    c4 generated = so2.d(sink);
                    int count = generated.b();
                    // Zero generated classes gives null, and exactly one is returned.
                    if (count != 0) {
                        if (count == 1) {
                            result = (uw9) ro2.w0(generated);
                        } else {
                            // With more than one class, gl9.o receives the classes and this
                            // message, and result is not assigned.
                            gl9.o(generated, "Multiple classes with same name are generated: ");
                        }
                    }
                } else {
                    // Only a name present in the t map produces a result, built from the storage
                    // manager, a new y09 cache and the entry's data.
                    ow7 enumData = (ow7) ((Map) memberScope.t.invoke()).get(name);
                    if (enumData != null) {
                        a19 storageManager = (a19) ((ox7) context.a).a;
                        dj8 callable = new dj8(memberScope, (byte) 2);
                        y09 setCache = new y09(storageManager, callable);
                        result = g05.r0(storageManager, memberScope.n, name, setCache, e5l.e(context, enumData), mul.J(enumData));
                    }
                }
                return result;
            }
            case 15: {
                // If the captured descriptor has the name, it alone is returned. Otherwise the
                // results of O(name) and N(name) are combined through ro2.q0.
                kr3 descriptor = (d6e) this.first;
                fj8 memberScope = (fj8) this.second;
                j8a name = (j8a) param1;
                name.getClass();
                Collection result;
                if (dt7.e(descriptor.getName(), name)) {
                    result = (Collection) so2.n(descriptor);
                } else {
                    ArrayList list = memberScope.N(name);
                    result = ro2.q0(memberScope.O(name), list);
                }
                return result;
            }
            case 16: {
                // Finds a class for a package scope. It looks first through the class finder,
                // using the request's Java class name or a name built from the package and the
                // requested name, and falls back to loading a Java class.
                nj8 packageScope = (nj8) this.first;
                qv7 scopeContext = packageScope.b;
                qv7 context = (qv7) this.second;
                jj8 request = (jj8) param1;
                request.getClass();
                ebb ownerPackage = packageScope.o;
                ua6 packageFqName = ownerPackage.f;
                j8a requestedName = request.a;
                packageFqName.getClass();
                va6 packageFqNameUnsafe = packageFqName.a;
                requestedName.getClass();
                ua6 rootFqName = ua6.c;
                va6 relativeFqName = rb2.g(requestedName).a;
                relativeFqName.c();
                String relativeName = relativeFqName.a;
                wrc javaClass = request.b;
                ox7 components = (ox7) context.a;
                fwc kotlinClassResult;
                // With a Java class supplied, its own fully qualified name drives the finder, and
                // a null name yields no result. Otherwise the name comes from the package and
                // relative name.
                if (javaClass != null) {
                    g7c classFinder = (g7c) components.c;
                    ((uul) ((o94) ((ox7) scopeContext.a).d).c().c).getClass();
                    gt9.g.getClass();
                    ua6 classFqName = javaClass.c();
                    if (classFqName != null) {
                        String fqName = classFqName.a.a;
                        if (fqName != null) {
                            kotlinClassResult = classFinder.p(fqName);
                        } else {
                            kotlinClassResult = null;
                        }
                    } else {
                        kotlinClassResult = null;
                    }
                } else {
                    g7c classFinder = (g7c) components.c;
                    ((uul) ((o94) ((ox7) scopeContext.a).d).c().c).getClass();
                    gt9.g.getClass();
                    String jvmName = lxe.r(relativeName, '.', '$');
                    kotlinClassResult = classFinder.p(!packageFqNameUnsafe.c() ? packageFqName + "." + jvmName : jvmName);
                }
                usc kotlinClass;
                if (kotlinClassResult != null) {
                    kotlinClass = (usc) kotlinClassResult.b;
                } else {
                    kotlinClass = null;
                }
                yh2 classId;
                if (kotlinClass != null) {
                    classId = lrc.a(kotlinClass.a);
                } else {
                    classId = null;
                }
                uw9 result = null;
                // Read as: classId is null, or both g() and c are false. Any other classId skips
                // every lookup and returns null.
                if (classId == null || !classId.g() && !classId.c) {
                    // lj8.b is the default outcome. kj8 carries a found descriptor, mj8 means the
                    // class exists but is not of kind CLASS, and lj8 falls through to Java
                    // loading.
                    g5l lookupResult = lj8.b;
                    if (kotlinClass != null) {
                        // Only kind CLASS is deserialised. A class whose data or descriptor comes
                        // back null keeps the lj8 outcome.
                        if ((tb8) kotlinClass.b.c == tb8.CLASS) {
                            o94 deserializer = (o94) ((ox7) scopeContext.a).d;
                            ph2 classData = deserializer.g(kotlinClass);
                            uw9 descriptor;
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                descriptor = ((wh2) deserializer.c().t).a(lrc.a(kotlinClass.a), classData);
                            }
                            if (descriptor != null) {
                                lookupResult = new kj8(descriptor);
                            }
                        } else {
                            lookupResult = mj8.b;
                        }
                    }
                    if (lookupResult instanceof kj8) {
                        result = ((kj8) lookupResult).b;
                    } else if (!(lookupResult instanceof mj8)) {
                        if (lookupResult instanceof lj8) {
                            // Java loading is tried only when the request brought no Java class,
                            // and the name is built the same way as for the finder.
                            if (javaClass == null) {
                                xrc classLoaderHolder = (xrc) components.b;
                                String jvmName = lxe.r(relativeName, '.', '$');
                                if (!packageFqNameUnsafe.c()) {
                                    jvmName = packageFqNameUnsafe.a + "." + jvmName;
                                }
                                ClassLoader loader = (ClassLoader) classLoaderHolder.b;
                                Class foundClass = null;
                                try {
                                    foundClass = Class.forName(jvmName, false, loader);
                                } catch (ClassNotFoundException ignored) {
                                }
                                if (foundClass != null) {
                                    javaClass = new wrc(foundClass);
                                } else {
                                    javaClass = null;
                                }
                            }
                            ua6 classFqName;
                            if (javaClass != null) {
                                classFqName = javaClass.c();
                            } else {
                                classFqName = null;
                            }
                            // A loaded class is accepted only when its name has a parent that
                            // equals the owner package, so classes from other packages give null.
                            if (classFqName != null && !classFqName.a.c() && classFqName.b().equals(ownerPackage.f)) {
                                result = new bj8(context, ownerPackage, javaClass, null);
                            }
                        } else {
                            // fz.p() is reached only when the outcome is none of kj8, mj8 or lj8.
                            fz.p();
                        }
                    }
                }
                return result;
            }
            case 17: {
                Throwable cause = (Throwable) param1;
                // The cause is not used. The holder is cleared only if it still points at this
                // continuation, so a newer continuation stored later is left in place.
                av2 continuation = (av2) this.first;
                ContinuationHolder holder = (ContinuationHolder) this.second;
                if (continuation == holder.continuation) {
                    holder.continuation = null;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                int idx = ((Number) param1).intValue();
                return ((IndexedItemCallback) this.first).invoke(idx, ((List) this.second).get(idx));
            }
            case 19: {
                int idx = ((Number) param1).intValue();
                return ((IndexedItemCallback) this.first).invoke(idx, ((List) this.second).get(idx));
            }
            case 20: {
                int idx = ((Number) param1).intValue();
                return ((IndexedItemCallback) this.first).invoke(idx, ((List) this.second).get(idx));
            }
            case 21: {
                // A null item throws at getClass(). A null activity silently skips the click.
                MaterialItem item = (MaterialItem) param1;
                item.getClass();
                BaseActivity activity = (BaseActivity) this.first;
                if (activity != null) {
                    ((MaterialViewModel) this.second).onMaterialClicked(activity, item);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ((SuperDialogPresenter) param1).getClass();
                // The shared flag makes resumeWith(false) run at most once, however many times
                // this body is invoked.
                yqc resumed = (yqc) this.first;
                if (!resumed.a) {
                    resumed.a = true;
                    ((x82) this.second).resumeWith(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                int idx = ((Number) param1).intValue();
                // Same as the other indexed adapters, but second must be an ArrayList rather than
                // any List.
                return ((IndexedItemCallback) this.first).invoke(idx, ((ArrayList) this.second).get(idx));
            }
            case 24: {
                int idx = ((Number) param1).intValue();
                return ((ItemCallback) this.first).invoke(((List) this.second).get(idx));
            }
            case 25: {
                int idx = ((Number) param1).intValue();
                return ((ItemCallback) this.first).invoke(((List) this.second).get(idx));
            }
            case 26: {
                int idx = ((Number) param1).intValue();
                return ((IndexedItemCallback) this.first).invoke(idx, ((List) this.second).get(idx));
            }
            case 27: {
                JavaMethod method = (JavaMethod) param1;
                ToastUtil target = (ToastUtil) this.first;
                JavaMethod previous = (JavaMethod) this.second;
                method.getClass();
                // The target receives the captured method first and the newly supplied one second.
                target.onAttach(previous, method);
                return Unit.INSTANCE;
            }
            case 28: {
                int idx = ((Number) param1).intValue();
                return ((IndexedItemCallback) this.first).invoke(idx, ((List) this.second).get(idx));
            }
            // Every kind not listed above, including kinds above 28 and negative bytes, runs this
            // indexed adapter.
            default: {
                int idx = ((Number) param1).intValue();
                return ((IndexedItemCallback) this.first).invoke(idx, ((List) this.second).get(idx));
            }
        }
    }
}
