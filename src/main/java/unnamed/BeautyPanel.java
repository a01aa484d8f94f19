/*
 * Holds the Compose entry points for the beauty panel, a helper that resolves default colours, and
 * the loader for BTP4 beauty packages. Both composables follow the restart-group pattern. Each
 * checks its changed flags to decide whether to run or skip, emits its content, and on leaving
 * registers a lambda that replays the call when recomposition is needed. defaultColors reads the
 * extended colour scheme from the composition and caches derived colours on that scheme.
 * parseBeautyPackage first validates the header, the directory and the entry layout of a
 * ByteSource, then reads shader programs, decoded textures, meshes and landmarks into one
 * TemplateSetHolder.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Every member shown is static, so the class acts as a namespace rather than something to
 * instantiate.
 */
public abstract class BeautyPanel {

    // defaultStyle (ComposeScreenLambda 19, the crop tool row's dividing line) is CropScreens.DIVIDING_LINE.

    // beautyOptionRow (the hair colour palette over a stack, as a row) is in HairPaletteParts.

    public static final void beautyPanelContent(Modifier modifier, ClickListeners clickListeners, float padding, Composer composer, int i) {
        // Composes a full-width column with padding values 0, 8, 0 and 20. The column is painted
        // with clickListeners.model.backgroundColor in the default shape, and its only child is
        // HairPaletteParts.beautyOptionRow. The getClass() call dereferences clickListeners, so a
        // null argument throws NullPointerException before the restart group is opened.
        clickListeners.getClass();
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-810053846);
        // Bit 0x20 marks clickListeners as changed and 16 as unchanged, while 6 and 0x180 are
        // always OR-ed in. With i = 0, a changed instance gives 0x1A6 and an unchanged one gives
        // 0x196.
        int flags = i | 6 | (composer2.changedInstance(clickListeners) ? 0x20 : 16) | 0x180;
        // The body may skip only when flags & 0x93 equals 146. With i = 0, an unchanged instance
        // gives 0x196 & 0x93 = 0x92 = 146 and may skip, while a changed one gives 0x82 and runs.
        boolean open = composer2.shouldExecute((flags & 0x93) != 146, flags & 1);
        if(open) {
            long u = clickListeners.model.backgroundColor;
            // Only feeds the fourth padding argument below, giving 20.
            int elevation = 20;
            ShapeSpec shape = HashUtils.defaultShape;
            Modifier empty = Modifier.Companion;
            Modifier modifier1 = SizeModifiers.fillMaxWidth(BackgroundModifier.background(empty, u, shape), 1.f);
            Modifier modifier2 = PaddingModifiers.padding(modifier1, 0.0f, 8.0f, 0.0f, ((float)elevation), 5);
            ColumnPolicy measurePolicy = ThemeDefaults2.remember(ColumnArrangements.defaultArrangement, Alignment3.defaultAlignment, composer2, 0);
            // The compound key hash is narrowed to an int through Long.hashCode and then stored on
            // the node as its composite key.
            int l = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            UiNodeFactory.companion.getClass();
            composer2.startReusableNode();
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused, and the setters below update it in both cases.
            if(composer2.getInserting()) {
                composer2.createNode(UiLayoutNode.factory);
            }
            else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), ((Integer)l));
            ComposeSlot.reconcile(composer2);
            // The modifier is set only after ComposeSlot.reconcile has run on the node, unlike the
            // three values set before it.
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier3);
            // Shifts clickListeners' changed bits into the callee's first parameter slot. For
            // example, 0x1A6 gives (0x1A6 >> 3) & 14 | 8 = 12, and 0x196 gives 10.
            HairPaletteParts.beautyOptionRow(clickListeners, composer2, flags >> 3 & 14 | 8);
            // Closes the node opened by startReusableNode; the row must be emitted between the two
            // calls to become the column's child.
            composer2.endNode();
            // After a run, the restart lambda captures the empty modifier and 20. In the skip
            // branch the caller's modifier and padding are captured instead.
            modifier = empty;
            padding = 20.0f;
        }
        else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group may need to recompose. Registering
        // PreviewLambda with the same listeners and the original i lets the runtime replay this
        // call.
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if(recomposeScope != null) {
            recomposeScope.updateScope(new PreviewLambda(modifier, clickListeners, padding, i, (byte)1));
        }
    }

    /**
     * Wraps content in ThemeWrapper. The content is a composable lambda made by
     * AppUtils.composableLambda under key 316473190, holding modifier and virtualFragmentManager.
     * Like beautyPanelContent, it registers a replay lambda when the group ends.
     */
    public static final void themedContent(Modifier modifier, VirtualFragmentManager virtualFragmentManager, Composer composer, int i) {
        virtualFragmentManager.getClass();
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-1259404058);
        int flags = (composer2.changedInstance(virtualFragmentManager) ? 0x20 : 16) | i;
        // Skipping needs flags & 0x13 to equal 18, which takes bit 0x2 from i on top of the
        // unchanged bit 16, with bit 0x1 clear. With i = 0 the result is 0 or 16, so the body
        // always runs.
        boolean open = composer2.shouldExecute((flags & 0x13) != 18, flags & 0x13 & 1);
        if(open) {
            ThemeWrapper.wrap(AppUtils.composableLambda(316473190, new ContentLambda28(modifier, virtualFragmentManager), composer2), composer2, 6);
        }
        else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if(recomposeScope != null) {
            // The replay lambda takes the original i so that replays keep the caller's flags.
            recomposeScope.updateScope(new ContentLambda28(modifier, virtualFragmentManager, i));
        }
    }

    /**
     * Returns a four-colour ColorSet for the given background and accent, filling gaps from
     * scheme-derived defaults. The derived set is built once per ExtendedColorScheme and kept in
     * its cachedColorSet field, so later calls with the same scheme skip the token lookups.
     */
    public static ColorSet defaultColors(long background, long accent, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        long unspecified = PackedColor.Unspecified;
        CompositionSlot compositionLocal = ColorTokens.LocalColorScheme;
        ExtendedColorScheme extendedColorScheme = (ExtendedColorScheme)composer2.consume(compositionLocal);
        ColorSet tripleSet = extendedColorScheme.cachedColorSet;
        if(tripleSet == null) {
            long primary = ColorTokens.tokenColor(extendedColorScheme, ShapePaths.primaryRole);
            long secondary = ColorTokens.tokenColor(extendedColorScheme, ShapePaths.onSurfaceVariantRole);
            // The disabled variants are the onSurface and defaultContent role colours passed
            // through copyColor with 0.38 and mask 14.
            long disabledPrimary = PackedColor.copyColor(ColorTokens.tokenColor(extendedColorScheme, ShapePaths.onSurfaceRole), 0.38f, 0.f, 0.f, 0.f, 14);
            long disabledSecondary = PackedColor.copyColor(ColorTokens.tokenColor(extendedColorScheme, ShapePaths.defaultContentRole), 0.38f, 0.f, 0.f, 0.f, 14);
            tripleSet = new ColorSet(primary, secondary, disabledPrimary, disabledSecondary);
            extendedColorScheme.cachedColorSet = tripleSet;
        }
        // A value of 16 is treated as "not given" and replaced by the cached primary colour; any
        // other value passes through unchanged. The accent below works the same way with the
        // secondary colour.
        if(background == 16) {
            background = tripleSet.primary;
        }
        if(accent == 16) {
            accent = tripleSet.secondary;
        }
        // The third and fourth colours never depend on the arguments. Each takes
        // PackedColor.Unspecified unless it equals 16, in which case the cached disabled colours
        // are used.
        long third = unspecified != 16 ? unspecified : tripleSet.disabledPrimary;
        long fourth = unspecified == 16 ? tripleSet.disabledSecondary : unspecified;
        return new ColorSet(background, accent, third, fourth);
    }

    /**
     * Parses and validates a BTP4 package. Every check runs before anything is built, and every
     * failure path goes through LogUtils.fail and returns null. Once textures start decoding,
     * failures throw instead, and the textures decoded so far are released first.
     */
    public static TemplateSetHolder parseBeautyPackage(ByteSource byteSource) throws IOException, NoSuchAlgorithmException {
        int size = byteSource.getSize();
        // Accepts sizes from 12 bytes (the header alone) up to 40,000,000 bytes inclusive.
        if(12 <= size && size < 40000001) {
            // 12-byte header: magic, declared package size and directory size.
            byte[] header = PhotoComposables.readRange(byteSource, 0, 12);
            // The first four header bytes, decoded with the default charset, must spell BTP4.
            String magic = new String(ArrayUtils.copyRange(0, 4, header), TextEncodings.defaultCharset);
            if(magic.equals("BTP4")) {
                BinaryReader headerReader = new BinaryReader(ArrayUtils.copyRange(4, 12, header));
                // Bytes 4 to 12 hold the declared total size, which must equal the real size,
                // followed by the directory size, which is read with a bound of 0x10000.
                if(headerReader.readBoundedInt(40000000) == byteSource.getSize()) {
                    int directorySize = headerReader.readBoundedInt(0x10000);
                    // The directory must be at least 4 bytes and must fit after the header; for
                    // example, a 1,000-byte file allows directory sizes from 4 to 988.
                    if(4 <= directorySize && directorySize <= byteSource.getSize() - 12) {
                        byte[] bytes = PhotoComposables.readRange(byteSource, 12, directorySize);
                        // The directory bytes are hashed with SHA-256 and compared as a hex string
                        // with a fixed digest. Only a byte-identical directory passes.
                        String sha256Hex = GraphicsUtils.sha256Hex(bytes);
                        if(sha256Hex.equals("723fba9e3fb3d3fe386c1f813f0fcbcdd54de0acb0faa2fb112f12f7113f6bc5")) {
                            BinaryReader binaryReader = new BinaryReader(bytes);
                            int entryCount = binaryReader.readBoundedInt(34);
                            ArrayList arrayList = new ArrayList(entryCount);
                            for(int i = 0; i < entryCount; ++i) {
                                // Fields are read in directory order: name, type, width, height,
                                // layers, offset, length, raw size and two hash strings. Offsets
                                // and lengths are bounded by the file size.
                                PackageEntry packageEntry = new PackageEntry(binaryReader.readString(), binaryReader.readBoundedInt(2), binaryReader.readBoundedInt(0x1000), binaryReader.readBoundedInt(0x1000), binaryReader.readBoundedInt(4), binaryReader.readBoundedInt(byteSource.getSize()), binaryReader.readBoundedInt(byteSource.getSize()), binaryReader.readBoundedInt(40000000), binaryReader.readString(), binaryReader.readString(), null);
                                // A type-2 entry carries an extra crop record right after the
                                // common fields. It must be read here to keep the reader aligned
                                // with the next entry. The entry is then rebuilt with every field
                                // copied and the crop attached.
                                if(packageEntry.type == 2) {
                                    TemplateCrop crop = new TemplateCrop(binaryReader.readBoundedInt(0x1000), binaryReader.readBoundedInt(0x1000), binaryReader.readBoundedInt(0x1000), binaryReader.readBoundedInt(0x1000), binaryReader.readBoundedInt(Integer.MAX_VALUE), binaryReader.readString());
                                    packageEntry = new PackageEntry(packageEntry.name, packageEntry.type, packageEntry.width, packageEntry.height, packageEntry.layers, packageEntry.offset, packageEntry.length, packageEntry.rawSize, packageEntry.storedHash, packageEntry.contentHash, crop);
                                }
                                arrayList.add(packageEntry);
                            }
                            // The directory must be consumed exactly, and names must be unique.
                            // Either failure falls through to the generic failure at the end of
                            // this branch.
                            if(binaryReader.position == binaryReader.data.length) {
                                ArrayList entryNames = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                                for(Object entry : arrayList) {
                                    entryNames.add(((PackageEntry)entry).name);
                                }
                                // Duplicates are found by comparing the distinct-name count with
                                // the entry count. For example, names programs, geometry, programs
                                // give 2 against 3 and fail.
                                if(CollectionsKt.toList(CollectionsKt.toMutableSet(entryNames)).size() == arrayList.size()) {
                                    ArrayList plainEntries = new ArrayList();
                                    for(Object entry : arrayList) {
                                        if(((PackageEntry)entry).type == 0) {
                                            plainEntries.add(entry);
                                        }
                                    }
                                    ArrayList plainNames = new ArrayList(CollectionUtils.sizeOrDefault(plainEntries, 10));
                                    for(Object entry : plainEntries) {
                                        plainNames.add(((PackageEntry)entry).name);
                                    }
                                    // Non-image (type 0) entries must be named exactly programs
                                    // and geometry, no more and no fewer. Every other entry is
                                    // treated as an image.
                                    if(CollectionsKt.toSet(plainNames).equals(ArrayUtils.setOf(new String[]{"programs", "geometry"}))) {
                                        // Entries must be laid out back to back after the directory.
                                        int offset = directorySize + 12;
                                        // Summed as a long and compared with 40,000,000 only after
                                        // the loop.
                                        long totalRawSize = 0L;
                                        for(Object packageEntry3 : arrayList) {
                                            PackageEntry entry = (PackageEntry)packageEntry3;
                                            int entryOffset = entry.offset;
                                            int type = entry.type;
                                            int length = entry.length;
                                            int width = entry.width;
                                            int rawSize = entry.rawSize;
                                            int height = entry.height;
                                            int layers = entry.layers;
                                            // Each entry must start exactly where the previous one
                                            // ended, be non-empty, and end within the file. Gaps,
                                            // overlaps and out-of-order entries therefore all
                                            // fail.
                                            if(entryOffset == offset && length > 0 && length <= byteSource.getSize() - offset) {
                                                // Both hash strings must be 64 characters long, the
                                                // length of a hex SHA-256 digest; their contents are
                                                // not compared here.
                                                if(entry.storedHash.length() == 0x40 && entry.contentHash.length() == 0x40) {
                                                    if(type != 0) {
                                                        // An image entry needs positive width and height and
                                                        // 0, 1, 2 or 4 layers.
                                                        if(width <= 0 || height <= 0 || !CollectionUtils.listOfArray(new Integer[]{0, 1, 2, 4}).contains(layers)) {
                                                            LogUtils.fail("Failed requirement.");
                                                            return null;
                                                        }
                                                        // The raw size must be four bytes per pixel; for
                                                        // example, a 256 by 128 image must declare 131,072.
                                                        if(rawSize != width * height * 4) {
                                                            LogUtils.fail("Failed requirement.");
                                                            return null;
                                                        }
                                                        // Layers count as at least one, so the stacked
                                                        // height is capped at 16,384 rows. Four layers of
                                                        // height 4,096 pass; four of height 4,097 fail.
                                                        if(Math.max(1, layers) * height > 0x4000) {
                                                            LogUtils.fail("Failed requirement.");
                                                            return null;
                                                        }
                                                        // The product is computed in long, with layers again
                                                        // counted as at least one, and may not exceed
                                                        // 40,000,000.
                                                        if(((long)Math.max(1, layers)) * rawSize > 40000000L) {
                                                            LogUtils.fail("Failed requirement.");
                                                            return null;
                                                        }
                                                        // Type 2 is reserved for template/faceThreed, which
                                                        // must have exactly 2 layers and a crop that passes
                                                        // validate against its width and height.
                                                        if(type == 2) {
                                                            if(!entry.name.equals("template/faceThreed") || layers != 2) {
                                                                LogUtils.fail("Failed requirement.");
                                                                return null;
                                                            }
                                                            TemplateCrop crop = entry.crop;
                                                            if(crop == null) {
                                                                LogUtils.fail("Required value was null.");
                                                                return null;
                                                            }
                                                            crop.validate(width, height);
                                                        }
                                                    }
                                                    else if(width != 0 || height != 0 || layers != 0 || rawSize <= 0) {
                                                        // A non-image entry must have zero width, height and
                                                        // layers but a positive raw size.
                                                        LogUtils.fail("Failed requirement.");
                                                        return null;
                                                    }
                                                    // The expected offset advances, and the raw size is
                                                    // counted, only after the entry passes every check.
                                                    offset += length;
                                                    totalRawSize += ((long)rawSize);
                                                    continue;
                                                }
                                                LogUtils.fail("Failed requirement.");
                                                return null;
                                            }
                                            LogUtils.fail("Failed requirement.");
                                            return null;
                                        }
                                        // The last entry must end exactly at the end of the file,
                                        // so trailing bytes are rejected. The summed raw sizes
                                        // must also stay within 40,000,000.
                                        if(offset == byteSource.getSize() && totalRawSize <= 40000000L) {
                                            // Pairs the source with the validated entry list; from
                                            // here on, payloads are fetched by entry name.
                                            TypedHolder3 packageReader = new TypedHolder3(byteSource, arrayList, (byte)9);
                                            BinaryReader programReader = new BinaryReader(packageReader.readInflatedEntry("programs"));
                                            LinkedHashMap programs = new LinkedHashMap();
                                            // The programs payload holds a count read with bound
                                            // 0x100. Each program then has a name, vertex and
                                            // fragment source strings, and uniforms mapped from
                                            // name to number array.
                                            int programCount = programReader.readBoundedInt(0x100);
                                            for(int i1 = 0; i1 < programCount; ++i1) {
                                                String programName = programReader.readString();
                                                String vertexShader = programReader.readString();
                                                String fragmentShader = programReader.readString();
                                                Map uniforms = new LinkedHashMap();
                                                int uniformCount = programReader.readBoundedInt(0x100);
                                                for(int i2 = 0; i2 < uniformCount; ++i2) {
                                                    String uniformName = programReader.readString();
                                                    double[] values = programReader.readDoubleArray();
                                                    ArrayList floats = new ArrayList(values.length);
                                                    for(double value : values) {
                                                        // Uniform values are stored as doubles and narrowed
                                                        // to float.
                                                        floats.add(Float.valueOf((float)value));
                                                    }
                                                    uniforms.put(uniformName, CollectionsKt.toFloatArray(floats));
                                                }
                                                // A repeated program name makes put return the
                                                // earlier value, and the package is rejected.
                                                if(programs.put(programName, new ProgramSource(vertexShader, fragmentShader, uniforms)) != null) {
                                                    LogUtils.fail("Failed requirement.");
                                                    return null;
                                                }
                                            }
                                            // The programs payload must be consumed exactly.
                                            if(programReader.position == programReader.data.length) {
                                                LinkedHashMap textures = new LinkedHashMap();
                                                // textures is declared outside the try so the catch
                                                // can reach every texture decoded before a failure.
                                                try {
                                                    ArrayList imageEntries = new ArrayList();
                                                    for(Object packageEntry4 : ((ArrayList)packageReader.secondary)) {
                                                        if(((PackageEntry)packageEntry4).type != 0) {
                                                            imageEntries.add(packageEntry4);
                                                        }
                                                    }
                                                    for(Object packageEntry5 : imageEntries) {
                                                        // Textures are keyed by entry name, so the required
                                                        // names checked later include prefixes such as
                                                        // template/.
                                                        textures.put(((PackageEntry)packageEntry5).name, packageReader.decodeWebP(((PackageEntry)packageEntry5)));
                                                    }
                                                    BinaryReader geometryReader = new BinaryReader(packageReader.readInflatedEntry("geometry"));
                                                    LinkedHashMap meshes = new LinkedHashMap();
                                                    // The geometry payload holds a mesh count read with
                                                    // bound 8. Each mesh has a name, a flat coordinate
                                                    // array and triangle indices, and the meshes are
                                                    // followed by landmark indices.
                                                    int meshCount = geometryReader.readBoundedInt(8);
                                                    int i4 = 0;
                                                    while(i4 < meshCount) {
                                                        String meshName = geometryReader.readString();
                                                        double[] vertices = geometryReader.readDoubleArray();
                                                        int indexCount = geometryReader.readBoundedInt(10000);
                                                        int[] indices = new int[indexCount];
                                                        for(int i5 = 0; i5 < indexCount; ++i5) {
                                                            indices[i5] = geometryReader.readBoundedInt(0x1000);
                                                        }
                                                        // A mesh is kept only if its coordinates come in
                                                        // pairs and are all finite, and its indices form
                                                        // whole triangles that each point at an existing
                                                        // vertex. Any failure breaks out of the block to the
                                                        // throw below.
                                                        validMesh: {
                                                            if(vertices.length % 2 == 0) {
                                                                for(double coordinate : vertices) {
                                                                    // The test is written as a negated <= so that NaN,
                                                                    // for which every comparison is false, fails along
                                                                    // with the infinities.
                                                                    if(!(Math.abs(coordinate) <= Double.MAX_VALUE)) {
                                                                        break validMesh;
                                                                    }
                                                                }
                                                                if(indexCount % 3 == 0) {
                                                                    for(int i5 = 0; i5 < indexCount; ++i5) {
                                                                        // Indices count pairs, not doubles: 8 coordinates
                                                                        // give 4 vertices, so indices 0 to 3 are valid and 4
                                                                        // fails.
                                                                        if(indices[i5] >= vertices.length / 2) {
                                                                            break validMesh;
                                                                        }
                                                                    }
                                                                    meshes.put(meshName, new Mesh(vertices, indices));
                                                                    // i4 advances only when a mesh is stored; otherwise
                                                                    // control reaches the throw, which ends parsing.
                                                                    ++i4;
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                        throw new IllegalArgumentException("Failed requirement.");
                                                    }
                                                    // Exactly 36 landmarks are required, each read with
                                                    // bound 467. The geometry payload must end right
                                                    // after them.
                                                    int landmarkCount = geometryReader.readBoundedInt(36);
                                                    int[] landmarks = new int[landmarkCount];
                                                    for(int i6 = 0; i6 < landmarkCount; ++i6) {
                                                        landmarks[i6] = geometryReader.readBoundedInt(467);
                                                    }
                                                    if(landmarkCount != 36 || geometryReader.position != geometryReader.data.length) {
                                                        throw new IllegalArgumentException("Failed requirement.");
                                                    }
                                                    // Each of these program names must be present; extra
                                                    // programs are allowed.
                                                    Iterable requiredPrograms = (Iterable)CollectionUtils.listOfArray(new String[]{"eye", "local", "delspot", "delspotLocal", "faceThreed"});
                                                    if(!(requiredPrograms instanceof Collection) || !((Collection)requiredPrograms).isEmpty()) {
                                                        for(Object programKey : requiredPrograms) {
                                                            if(!programs.containsKey(((String)programKey))) {
                                                                throw new IllegalArgumentException("Failed requirement.");
                                                            }
                                                        }
                                                    }
                                                    // Each of these textures must have been decoded;
                                                    // only tex_curve_mask lacks the template/ prefix.
                                                    Iterable requiredTextures = (Iterable)CollectionUtils.listOfArray(new String[]{"template/eye", "template/pouch", "template/delspot", "template/faceThreed", "tex_curve_mask"});
                                                    if(!(requiredTextures instanceof Collection) || !((Collection)requiredTextures).isEmpty()) {
                                                        for(Object textureKey : requiredTextures) {
                                                            if(!textures.containsKey(((String)textureKey))) {
                                                                throw new IllegalArgumentException("Failed requirement.");
                                                            }
                                                        }
                                                    }
                                                    // Each of these meshes must be present; the names
                                                    // carry no prefix, unlike the texture names.
                                                    Iterable requiredMeshes = (Iterable)CollectionUtils.listOfArray(new String[]{"eye", "pouch", "delspot", "faceThreed"});
                                                    if(!(requiredMeshes instanceof Collection) || !((Collection)requiredMeshes).isEmpty()) {
                                                        for(Object meshKey : requiredMeshes) {
                                                            if(!meshes.containsKey(((String)meshKey))) {
                                                                throw new IllegalArgumentException("Failed requirement.");
                                                            }
                                                        }
                                                    }
                                                    // On success, ownership of the decoded textures
                                                    // passes to the returned holder, and they are not
                                                    // released here.
                                                    return new TemplateSetHolder(programs, textures, meshes, landmarks);
                                                }
                                                catch(Throwable throwable) {
                                                    // Release already decoded textures before rethrowing.
                                                    for(Object image : textures.values()) {
                                                        image.getClass();
                                                        ((ResourceImage)image).pixels.release();
                                                    }
                                                    // The original throwable is rethrown after cleanup,
                                                    // so callers see the validation or decode error
                                                    // itself.
                                                    throw throwable;
                                                }
                                            }
                                            // Reached when the programs payload has trailing
                                            // bytes.
                                            LogUtils.fail("Failed requirement.");
                                            return null;
                                        }
                                        // Reached when bytes remain after the last entry or the
                                        // raw-size total exceeds 40,000,000.
                                        LogUtils.fail("Failed requirement.");
                                        return null;
                                    }
                                    // Reached when the non-image names are not exactly programs
                                    // and geometry.
                                    LogUtils.fail("Failed requirement.");
                                    return null;
                                }
                            }
                            // Reached when the directory has trailing bytes or repeated names.
                            LogUtils.fail("Failed requirement.");
                            return null;
                        }
                        LogUtils.fail("Beauty directory SHA-256 mismatch");
                        return null;
                    }
                    LogUtils.fail("Failed requirement.");
                    return null;
                }
                LogUtils.fail("Beauty package length mismatch");
                return null;
            }
            LogUtils.fail("Expected BTP4 beauty package");
            return null;
        }
        LogUtils.fail("Invalid beauty package size");
        return null;
    }
}
