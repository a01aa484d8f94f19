/*
 * Owns a renderer's GLES 2.0 resources: textures with optional framebuffers, vertex buffers and
 * linked programs, recorded in maps and sets along with an estimate of texture memory.
 * allocateTexture, createTexture and getTexture create textures, with getTexture returning
 * framebuffer-backed targets cached by key. uploadBuffer and initQuadMesh create buffers and the
 * shared quad mesh, and createProgram compiles and links shaders. drawWithViewport checks a
 * program's uniforms before it binds the target, attributes and uniforms and draws. deleteTexture,
 * deleteBuffer and releaseAll free resources and keep the caches and byte counts in step, and
 * initQuadMesh must run before drawQuad or before drawMesh with flag 4.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.ralbenex.newphotofix.util.MeshData;

public class GlRenderContext {

    /**
     * Supplies the color attribute name used when drawing and the attribute name lists that
     * initQuadMesh binds to the quad buffers.
     */
    public final ShaderSpec config;

    /**
     * Null unless tracking was requested at construction; releaseAll clears its state.
     */
    public final StateTracker stateTracker;

    /**
     * uploadBuffer hands float data to this pool; trimBuffers and releaseAll drop its queue's
     * buffer.
     */
    public final BufferPool bufferPool;

    /**
     * Maps a string key to a render target and is filled by getTexture; deleteTexture removes
     * every entry that points at the deleted texture.
     */
    public final LinkedHashMap textureCache;

    /**
     * Holds the textures allocated here and owned by this context; only these are freed with GL
     * calls, counted in allocatedBytes, copied by copySubTexture or mipmapped.
     */
    public final LinkedHashSet liveTextures;

    /**
     * Maps a texture id to the extra bytes of its mip chain, so deleteTexture can subtract them
     * again.
     */
    public final LinkedHashMap mipmapSizes;

    /**
     * Holds every program linked by createProgram, for deletion in releaseAll.
     */
    public final ArrayList programs;

    /**
     * Maps a buffer name to its data size in bytes, four per float; deleteBuffer only deletes
     * names found here, and trimBuffers compares these sizes with the pool.
     */
    public final LinkedHashMap bufferSizes;

    /**
     * Estimates texture memory as 4 bytes per base pixel plus any recorded mip bytes; releaseAll
     * resets it to 0.
     */
    public long allocatedBytes;

    /**
     * Records the highest value allocatedBytes has reached; nothing here lowers it, not even
     * releaseAll.
     */
    public long peakBytes;

    /**
     * Stays null until initQuadMesh runs; drawQuad, and drawMesh with flag 4, throw while it is
     * null.
     */
    public MeshData quadMesh;

    /**
     * GL buffer names for the quad's texture coordinates and clip-space positions, both set by
     * initQuadMesh.
     */
    public int uvBuffer;

    public int vertexBuffer;

    /**
     * Opaque black, passed as a constant value to the program's color attribute when it declares
     * one.
     */
    public final float[] defaultColor;

    /**
     * GL limits read once in the constructor; texture sizes, attribute resets and sampler counts
     * are checked against them.
     */
    public final int maxTextureSize;

    public final int maxVertexAttribs;

    public final int maxTextureUnits;

    /**
     * Counts draws that reach glDrawArrays; draws rejected by validation are not counted.
     */
    public int drawCount;

    /**
     * Only bit 4 of flags is examined; every other bit leaves the given mesh in use.
     */
    public static void drawMesh(GlRenderContext renderContext, GlProgram program,
            RenderTexture target, MeshData mesh, int flags) {
        // Bit 4 marks the mesh as omitted, so the shared quad is drawn instead.
        if ((flags & 4) != 0) {
            mesh = renderContext.quadMesh;
            if (mesh == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("quadMesh");
                throw null;
            }
        }
        // Always covers the whole target and never clears it first.
        renderContext.draw(program, target, mesh, false);
    }

    /**
     * Draws the shared quad into a sub-rectangle of the target: x = 0, y = 0, width = 64, height =
     * 64 on a 256×256 target covers one corner, measured from GL's bottom-left origin.
     */
    public static void drawQuad(GlRenderContext renderContext, GlProgram program,
            RenderTexture target, int x, int y, int width, int height) {
        MeshData m = renderContext.quadMesh;
        if (m == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("quadMesh");
            throw null;
        }
        renderContext.drawWithViewport(program, target, x, y, width, height, m, false);
    }

    /**
     * Unknown or already deleted names are ignored because remove returns null; a real deletion is
     * followed by trimBuffers, since the largest recorded buffer may now be gone.
     */
    public final void deleteBuffer(int buf) {
        if (((Integer) bufferSizes.remove(buf)) != null) {
            Context2 context = GlConstants.context;
            GLES20.glDeleteBuffers(1, new int[] {buf}, 0);
            trimBuffers();
        }
    }

    /**
     * Owned textures have their bytes subtracted and their GL texture and framebuffer deleted. For
     * example, a 256×256 texture with a mip chain frees 262144 base bytes plus 87380 recorded mip
     * bytes. Cache entries that point at tex are removed even when the texture is not owned.
     */
    public final void deleteTexture(RenderTexture tex) {
        int id = tex.id;
        if (this.liveTextures.remove(tex)) {
            long allocated = this.allocatedBytes;
            long baseBytes = (long) tex.width * (long) tex.height * 4L;
            Long mipBytes = (Long) mipmapSizes.remove(id);
            this.allocatedBytes = allocated - (baseBytes + (mipBytes != null ? mipBytes.longValue() : 0L));
            Context2 context = GlConstants.context;
            GLES20.glDeleteTextures(1, new int[] {id}, 0);
            int framebuffer = tex.framebuffer;
            if (framebuffer != 0) {
                GLES20.glDeleteFramebuffers(1, new int[] {framebuffer}, 0);
            }
        }

        // Removing through the iterator drops every key that points at this texture in one pass
        // without a ConcurrentModificationException.
        Set entries = this.textureCache.entrySet();
        Iterator iterator = ((Iterable) entries).iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (RuntimeChecks.areEqual(entry.getValue(), tex)) {
                iterator.remove();
            }
        }

    }

    /**
     * Deletes every cached texture whose key contains needle.
     */
    public final void deleteTexturesContaining(String needle) {
        LinkedHashMap hits = new LinkedHashMap();
        for (Map.Entry e : (Set<Map.Entry>) this.textureCache.entrySet()) {
            if (TextMatching.contains((String) e.getKey(), needle, false)) {
                hits.put(e.getKey(), e.getValue());
            }
        }
        // Matches are copied out first because deleteTexture removes entries from textureCache,
        // which would break an iteration over it.
        List matches = IterableOps.toList((Iterable) hits.values());
        Iterator iterator = matches.iterator();

        while (iterator.hasNext()) {
            this.deleteTexture((RenderTexture) iterator.next());
        }

    }

    /**
     * The viewport runs from (0, 0) to the target's full width and height.
     */
    public final void draw(GlProgram program, RenderTexture target, MeshData mesh, boolean clear) {
        this.drawWithViewport(
            program, target, 0, 0,
            target.width, target.height, mesh, clear
        );
    }

    /**
     * Checks first and draws second. A missing uniform, a sampler with no texture, a sampler that
     * is the target itself, or more samplers than maxTextureUnits each log an error and return
     * before any GL state changes.
     */
    public final void drawWithViewport(GlProgram program, RenderTexture target,
            int x, int y, int width, int height, MeshData mesh, boolean clear)
    {
        LinkedHashMap attr = program.attributeLocations;
        ShaderVariable[] uniforms = program.uniformArray;
        int fb = target.framebuffer;
        // A texture without a framebuffer cannot be rendered into, so it is rejected here.
        if (fb == 0) {
            LogUtils.logError("External output");
        } else {
            int foundTextures = 0;

            for (ShaderVariable uniform : uniforms) {
                boolean present = uniform.present;
                String name = uniform.name;
                if (!present) {
                   LogUtils.logWarning("Missing uniform ".concat(name));
                   return;
                }

                int type = uniform.getType();
                Context2 checkContext = GlConstants.context;
                // Only sampler uniforms (type 35678) need the texture checks and count toward the
                // unit limit.
                if (type != 35678) {
                    continue;
                }

                RenderTexture tex = uniform.texture;
                if (tex == null) {
                   LogUtils.logWarning("Missing sampler ".concat(name));
                   return;
                }

                // Reading from and writing to the same texture in one draw is refused.
                if (tex.id == target.id) {
                   LogUtils.logError("Texture feedback");
                   return;
                }

                foundTextures++;
            }

            if (foundTextures > this.maxTextureUnits) {
                LogUtils.logError("Program exceeds texture unit limit");
            } else {
                Context2 drawContext = GlConstants.context;
                GLES20.glBindFramebuffer(36160, fb);
                GLES20.glViewport(x, y, width, height);
                // The clear uses transparent black.
                if (clear) {
                    GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                    GLES20.glClear(16384);
                }

                GLES20.glUseProgram(program.programId);

                // Every attribute array up to the limit is disabled first, so none stays enabled
                // from an earlier draw with a different mesh.
                for (int attribute = 0; attribute < this.maxVertexAttribs; ++attribute) {
                    Context2 attribContext = GlConstants.context;
                    GLES20.glDisableVertexAttribArray(attribute);
                }

                Iterator attributes = mesh.attributes
                    .entrySet().iterator();

                while (attributes.hasNext()) {
                    Map.Entry entry = (Map.Entry) attributes.next();
                    String id = (String) entry.getKey();
                    VertexAttrib data = (VertexAttrib) entry.getValue();
                    // Mesh attributes the program does not declare keep location -1 and are
                    // skipped.
                    int location = -1;
                    Integer boundLocation = (Integer) attr.get(id);
                    if (boundLocation != null) {
                        location = boundLocation;
                    }
                    if (location >= 0) {
                        Context2 bindContext = GlConstants.context;
                        GLES20.glBindBuffer(34962, data.buffer);
                        GLES20.glEnableVertexAttribArray(location);
                        GLES20.glVertexAttribPointer(location,
                            data.size, 5126, false,
                            data.stride, data.offset
                        );
                    }
                }

                // If the spec names a color attribute and the program declares it, that attribute
                // gets a constant value instead of a buffer.
                String colorName = this.config.colorAttributeName;
                int colorLocation = -1;
                if (colorName != null) {
                    Integer boundColor = (Integer) attr.get(colorName);
                    if (boundColor != null) {
                        colorLocation = boundColor;
                    }
                }

                if (colorLocation >= 0) {
                    Context2 colorContext = GlConstants.context;
                    GLES20.glVertexAttrib4fv(colorLocation, this.defaultColor, 0);
                }

                // Sampler units are handed out in uniform order starting at 0, matching the count
                // checked above; three samplers use units 0, 1 and 2.
                int glTexNum = 0;

                for (ShaderVariable uniform : uniforms) {
                    float[] values = uniform.values;
                    int loc = uniform.location;
                    int v = uniform.getType();

                    Context2 uniformContext = GlConstants.context;

                    switch (v) {
                        case 35678:
                            GLES20.glActiveTexture('蓀' + glTexNum);
                            RenderTexture t = uniform.texture;
                            GLES20.glBindTexture(3553, t.id);
                            GLES20.glUniform1i(loc, glTexNum);
                            ++glTexNum;
                            break;

                        case 5126:
                            GLES20.glUniform1fv(loc, values.length, values, 0);
                            break;

                        case 35664:
                            // The element count is values.length divided by the component count,
                            // so 8 floats for a 4-component uniform upload 2 elements and 32
                            // floats for a matrix upload 2 matrices.
                            GLES20.glUniform2fv(loc, values.length / 2, values, 0);
                            break;

                        case 35665:
                            GLES20.glUniform3fv(loc, values.length / 3, values, 0);
                            break;

                        case 35666:
                            GLES20.glUniform4fv(loc, values.length / 4, values, 0);
                            break;

                        case 35670:
                        case 5124:
                            // Integer and boolean uniforms send only values[0], truncated toward
                            // zero.
                            GLES20.glUniform1i(loc, (int)values[0]);
                            break;

                        case 35676:
                            GLES20.glUniformMatrix4fv(loc, values.length / 16,
                                    false, values, 0);
                            break;

                        // Any other type throws, after the earlier uniforms in this loop have
                        // already been set.
                        default:
                            int message = uniform.getType();
                            throw new IllegalStateException(
                                ("Unsupported uniform type " +
                                message).toString()
                            );
                    }
                }

                Context2 finalContext = GlConstants.context;
                // Draws mesh.count vertices from index 0 using the mesh's primitive mode.
                GLES20.glDrawArrays(mesh.mode, 0, mesh.count);
                ++this.drawCount;
            }
        }
    }

    /**
     * Both sides must be between 1 and maxTextureSize inclusive, otherwise an error is logged and
     * null is returned. With a limit of 4096, 4096×1 passes while 4097×1 and 0×10 fail.
     */
    public final RenderTexture allocateTexture(
            int width, int height, Callback load, boolean hasContent)
    {
        if (1 <= width && width <= this.maxTextureSize) {
            if (1 > height || height > this.maxTextureSize) {
                LogUtils.logError("Working texture exceeds GL_MAX_TEXTURE_SIZE");
                return null;
            } else {
                Context2 context = GlConstants.context;
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                int texId = textures[0];

                RenderTexture output;
                try {
                    GLES20.glActiveTexture('蓀');
                    GLES20.glBindTexture(3553, texId);
                    // The texture parameters are set and load runs while the new texture is bound
                    // on the active unit.
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    // A throwable from load deletes the GL texture and is rethrown, leaving
                    // liveTextures and the byte counts untouched.
                    load.invoke();
                    output = new RenderTexture(texId, width, height, 0);
                    this.liveTextures.add(output);
                    // Computed in long: 4096×4096×4 = 67108864 still fits an int, but
                    // 32768×32768×4 would overflow one.
                    long bytes = (long)width * (long)height * 4L;
                    this.allocatedBytes += bytes;
                    this.peakBytes = Math.max(this.peakBytes, this.allocatedBytes);
                }
                catch (Throwable error) {
                    Context2 cleanupContext = GlConstants.context;
                    GLES20.glDeleteTextures(1, new int[] {texId}, 0);
                    throw error;
                }

                return output;
            }
        } else {
            LogUtils.logError("Working texture exceeds GL_MAX_TEXTURE_SIZE");
            return null;
        }
    }

    /**
     * Creates a GL buffer and binds it as the array buffer while bufferPool uploads the floats.
     * The name is then recorded with data.length × 4 bytes, so 8 floats record 32.
     */
    public final int uploadBuffer(float[] data) {
        Context2 context = GlConstants.context;
        int[] handles = new int[1];
        GLES20.glGenBuffers(1, handles, 0);
        int virtualHandle = handles[0];

        try {
            GLES20.glBindBuffer(34962, virtualHandle);

            try {
                this.bufferPool.uploadFloats(data);
            } catch (Throwable error) {
               throw error;
            }

            this.bufferSizes.put(virtualHandle, data.length * 4);
        } catch (Throwable error) {
            Context2 cleanupContext = GlConstants.context;
            GLES20.glDeleteBuffers(1, new int[] {virtualHandle}, 0);
            this.trimBuffers();
            throw error;
        }

        return virtualHandle;
    }

    /**
     * Copies a width×height rectangle from source's framebuffer into dest's texture. Both textures
     * must be owned, source must have a framebuffer and differ from dest, and the rectangle must
     * fit inside both. For example, a 100-wide source with width 40 allows sourceX from 0 to 60.
     */
    public final void copySubTexture(RenderTexture source, RenderTexture dest,
            int sourceX, int sourceY, int destX, int destY, int width, int height)
    {
        int destId = dest.id;
        if (this.liveTextures.contains(source) && this.liveTextures.contains(dest) && source.framebuffer != 0 && source.id != destId) {
            if (destX >= 0 && destY >= 0 && sourceX >= 0 && sourceY >= 0 &&
                width > 0 && height > 0 &&
                sourceX <= source.width - width && sourceY <= source.height - height &&
                destX <= dest.width - width && destY <= dest.height - height)
            {
                Context2 context = GlConstants.context;
                // The copy reads from the bound framebuffer, so source's framebuffer and dest's
                // texture are bound before it.
                GLES20.glBindFramebuffer(36160, source.framebuffer);
                GLES20.glActiveTexture('蓀');
                GLES20.glBindTexture(3553, destId);
                GLES20.glCopyTexSubImage2D(
                    3553, 0, destX, destY,
                    sourceX, sourceY, width, height
                );
            } else {
                LogUtils.logError("Failed requirement.");
            }
        } else {
            LogUtils.logError("Failed requirement.");
        }
    }

    /**
     * Only owned textures with power-of-two sides get mipmaps; (n - 1) & n is 0 for 8 (7 & 8) but
     * 4 for 6 (5 & 6).
     */
    public final void generateMipmaps(RenderTexture tex) {
        int height = tex.height;
        int width = tex.width;
        int id = tex.id;
        if (!this.liveTextures.contains(tex)) {
            LogUtils.logError("Cannot mipmap a borrowed texture");
        } else {
            if ((width - 1 & width) == 0 && (height - 1 & height) == 0) {
                Context2 context = GlConstants.context;
                GLES20.glActiveTexture('蓀');
                GLES20.glBindTexture(3553, id);
                GLES20.glGenerateMipmap(3553);
                GLES20.glTexParameteri(3553, 10241, 9987);

                Integer key = id;
                // Mip bytes are added only the first time for each texture id, so repeated calls
                // don't count them twice.
                if (!this.mipmapSizes.containsKey(key)) {
                    long mipBytes = 0L;
                    int w = width;
                    int h = height;

                    // Halves each side, rounding down to a minimum of 1, until both are 1, adding
                    // 4 bytes per pixel at each level. A 4×4 texture adds 2×2 (16) and 1×1 (4) for
                    // 20 bytes; an 8×2 texture adds 4×1, 2×1 and 1×1 for 16 + 8 + 4 = 28.
                    while(true) {
                        if (w <= 1 && h <= 1) {
                            this.mipmapSizes.put(key, mipBytes);
                            long total = this.allocatedBytes + mipBytes;
                            this.allocatedBytes = total;
                            this.peakBytes = Math.max(this.peakBytes, total);
                            break;
                        }

                        w = Math.max(1, w / 2);
                        h = Math.max(1, h / 2);
                        mipBytes += (long)w * h * 4L;
                    }

                }
            } else {
                LogUtils.logError("GLES2 mipmaps require power-of-two dimensions");
            }
        }
    }

    /**
     * Compiles the vertex source, then the fragment source, attaches each and links. A compile or
     * link failure throws an IllegalStateException carrying GL's info log, and the failing shader
     * and the program are deleted on the way out.
     */
    public final GlProgram createProgram(ShaderProgram program) {
        Context2 context = GlConstants.context;
        int program2 = GLES20.glCreateProgram();

        try {
            for (ErrorEvent i : (List<ErrorEvent>) CollectionBuilders.listOf(new ErrorEvent[]{
                new ErrorEvent(35633, program.vertexSource),
                new ErrorEvent(35632, program.fragmentSource)
            })) {
                int id = ((Number)i.first).intValue();
                String src = (String)i.second;
                Context2 shaderContext = GlConstants.context;
                int glId = GLES20.glCreateShader(id);
                try {
                    GLES20.glShaderSource(glId, src);
                    GLES20.glCompileShader(glId);
                    int[] compileBuf = new int[]{0};
                    GLES20.glGetShaderiv(glId, 35713, compileBuf, 0);
                    if (compileBuf[0] == 0) {
                        String infoLog = GLES20.glGetShaderInfoLog(glId);
                        throw new IllegalStateException(infoLog.toString());
                    }

                    GLES20.glAttachShader(program2, glId);
                } catch (Throwable error) {
                    Context2 cleanupContext = GlConstants.context;
                    GLES20.glDeleteShader(glId);
                    throw error;
                }

                // The shader is deleted once attached; GL keeps an attached shader alive until it
                // is detached or the program is deleted.
                GLES20.glDeleteShader(glId);
            }

            Context2 linkContext = GlConstants.context;
            GLES20.glLinkProgram(program2);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program2, 35714, linkStatus, 0);
            if (linkStatus[0] == 0) {
                String infoLog = GLES20.glGetProgramInfoLog(program2);
                throw new IllegalStateException(infoLog.toString());
            } else {
                // Only linked programs are recorded, so releaseAll deletes just these.
                GlProgram created = new GlProgram(program2, program, this.config);
                this.programs.add(created);
                return created;
            }
        } catch (Throwable error) {
            Context2 cleanupContext = GlConstants.context;
            GLES20.glDeleteProgram(program2);
            throw error;
        }
    }

    /**
     * With contextLost true no GL delete calls are made. In either case all bookkeeping is cleared
     * and allocatedBytes is reset, while peakBytes keeps its value.
     */
    public final void releaseAll(boolean contextLost) {
        StateTracker tracker = this.stateTracker;
        if (tracker != null) {
            tracker.state = null;
        }

        ((BufferQueue)this.bufferPool.queue).buffer = null;
        LinkedHashMap sizes = this.bufferSizes;
        ArrayList programList = this.programs;
        LinkedHashSet textures = this.liveTextures;
        if (!contextLost) {
            // Textures are copied to a list because deleteTexture removes from liveTextures while
            // the loop runs.
            Iterator textureIterator = ((Iterable)IterableOps.toList((Iterable)textures)).iterator();

            while(textureIterator.hasNext()) {
                this.deleteTexture((RenderTexture)textureIterator.next());
            }

            Iterator programIterator = ((Iterable)programList).iterator();

            while(programIterator.hasNext()) {
                Context2 programContext = GlConstants.context;
                GLES20.glDeleteProgram(
                    ((GlProgram)programIterator.next()).programId
                );
            }

            // Buffers are deleted directly rather than through deleteBuffer, so bufferSizes is not
            // modified while its keys are being iterated.
            Iterable bufferIds = (Iterable)sizes.keySet();
            Context2 bufferContext = GlConstants.context;
            Iterator bufferIterator = bufferIds.iterator();

            while(bufferIterator.hasNext()) {
                GLES20.glDeleteBuffers(
                    1, new int[] {((Number)bufferIterator.next()).intValue()}, 0
                );
            }

        }

        this.textureCache.clear();
        this.liveTextures.clear();
        this.programs.clear();
        this.bufferSizes.clear();
        this.mipmapSizes.clear();
        this.allocatedBytes = 0L;
    }

    /**
     * Returns a framebuffer-backed render target for key, reusing the cached one when its width
     * and height match; on a size mismatch the old one is deleted and a new one is built.
     */
    public final RenderTexture getTexture(int width, int height, String key) {
        LinkedHashSet textures = this.liveTextures;
        LinkedHashMap cache = this.textureCache;
        RenderTexture tex = (RenderTexture)cache.get(key);
        if (tex != null) {
            if (tex.width == width && tex.height == height) {
                return tex;
            }

            this.deleteTexture(tex);
        }

        // Created without pixel data; a null result, meaning a size outside the allowed range,
        // becomes an exception here.
        RenderTexture base = this.createTexture(width, height, null);
        if (base == null) {
            throw new IllegalStateException("Texture allocation failed");
        }
        int id = base.id;
        int fb = 0;
        RenderTexture output;
        try {
            Context2 context = GlConstants.context;
            int[] framebuffers = new int[1];
            GLES20.glGenFramebuffers(1, framebuffers, 0);
            fb = framebuffers[0];
            GLES20.glBindFramebuffer(36160, fb);
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, id, 0);
            // An incomplete framebuffer throws; the catch deletes the framebuffer and the base
            // texture, so neither stays allocated or counted.
            if (GLES20.glCheckFramebufferStatus(36160) != 36053) {
                throw new IllegalStateException("Incomplete framebuffer");
            }

            // The base entry in liveTextures is replaced by one that carries the framebuffer, so a
            // later deleteTexture deletes the framebuffer too.
            textures.remove(base);
            int baseWidth = base.width;
            int baseHeight = base.height;
            output = new RenderTexture(id, baseWidth, baseHeight, fb);
            textures.add(output);
            cache.put(key, output);
        } catch (Throwable error) {
            if (fb != 0) {
                Context2 cleanupContext = GlConstants.context;
                GLES20.glDeleteFramebuffers(1, new int[] {fb}, 0);
            }

            this.deleteTexture(base);
            throw error;
        }

        return output;
    }

    /**
     * hasContent is true only when rgba is non-null; GlTask is the load callback that runs while
     * the new texture is bound.
     */
    public final RenderTexture createTexture(int width, int height, byte[] rgba) {
        boolean hasContent = rgba != null;
        return this.allocateTexture(width, height, new GlTask(
            this, width, height, rgba
        ), hasContent);
    }

    /**
     * Builds four vertices whose coordinates are in the same corner order, so UVs (0,0), (1,0),
     * (0,1), (1,1) pair with positions (-1,-1), (1,-1), (-1,1), (1,1).
     */
    public final void initQuadMesh() {
        this.uvBuffer = this.uploadBuffer(new float[]{
            0.0F, 0.0F,
            1.0F, 0.0F,
            0.0F, 1.0F,
            1.0F, 1.0F
        });
        this.vertexBuffer = this.uploadBuffer(new float[]{
            -1.0F, -1.0F,
             1.0F, -1.0F,
            -1.0F,  1.0F,
             1.0F,  1.0F
        });

        ShaderSpec spec = this.config;
        Iterable uvNames = (Iterable) spec.floatAttributes;
        // Every name in the spec's float list is bound to the UV buffer and every name in the
        // vector list to the position buffer; each map starts at a capacity of at least 16.
        int uvCapacity = MapBuilders.mapCapacity(CollectionBuilders.collectionSizeOrDefault(uvNames, 10));
        Map uvAttributes = new LinkedHashMap(uvCapacity < 16 ? 16 : uvCapacity);
        for (Object name : uvNames) {
            uvAttributes.put(name, new VertexAttrib(this.uvBuffer));
        }

        Iterable positionNames = (Iterable) spec.vecAttributes;
        int positionCapacity = MapBuilders.mapCapacity(CollectionBuilders.collectionSizeOrDefault(positionNames, 10));
        Map positionAttributes = new LinkedHashMap(positionCapacity >= 16 ? positionCapacity : 16);
        for (Object name : positionNames) {
            positionAttributes.put(name, new VertexAttrib(this.vertexBuffer));
        }

        LinkedHashMap merged = MapBuilders.plus(uvAttributes, positionAttributes);
        this.quadMesh = new MeshData(merged);
    }

    /**
     * Example: a pool capacity of 64 with recorded sizes 32 and 48 drops the buffer, a recorded
     * size of 64 keeps it, and with no recorded buffers it is dropped.
     */
    public final void trimBuffers() {
        BufferPool pool = this.bufferPool;
        // Release the scratch buffer once no live buffer needs its full capacity.
        if (((BufferQueue)pool.queue).capacity() > 0) {
            Iterable sizes = (Iterable)this.bufferSizes.values();

            if (!(sizes instanceof Collection) || !((Collection)sizes).isEmpty()) {
                Iterator iterator = sizes.iterator();

                while (iterator.hasNext()) {
                    if (((Number)iterator.next()).intValue() >= ((BufferQueue)pool.queue).capacity()) {
                        return;
                    }
                }
            }

            ((BufferQueue)pool.queue).buffer = null;
        }
    }

    /**
     * Reads the three GL limits at construction; stateTracker exists only when trackState is true.
     */
    public GlRenderContext(ShaderSpec config, boolean trackState) {
        this.config = config;
        this.stateTracker = trackState ? new StateTracker() : null;
        this.bufferPool = new BufferPool((byte) 16);
        this.textureCache = new LinkedHashMap();
        this.liveTextures = new LinkedHashSet();
        this.mipmapSizes = new LinkedHashMap();
        this.programs = new ArrayList();
        this.bufferSizes = new LinkedHashMap();
        this.defaultColor = new float[] { 0.0F, 0.0F, 0.0F, 1.0F };
        this.maxTextureSize = GlConstants.getGlInteger(3379);
        this.maxVertexAttribs = GlConstants.getGlInteger(34921);
        this.maxTextureUnits = GlConstants.getGlInteger(34930);
    }

    /**
     * For example, defaults 3 uses a new ShaderSpec(null, 31) with no tracker, while defaults 0
     * keeps config and tracks state.
     */
    public GlRenderContext(ShaderSpec config, int defaults) {
        // Default mask: bit 1 uses a fresh spec, bit 2 leaves state tracking off.
        this((defaults & 1) != 0 ? new ShaderSpec(null, 31) : config, (defaults & 2) == 0);
    }

}
