/*
 * Builds an OpenGL ES 2.0 program that draws a texture into a transformed quad and
 * un-premultiplies its colors. The constructor compiles and attaches both shaders, links the
 * program, makes it current, and then lists every active attribute and uniform into arrays and
 * by-name maps. setUniformFloats stages values in a uniform's stored float array by name. Every
 * GLES20 call here needs a current GL context on the calling thread. delete frees the program
 * except on API 28.
 */
package unnamed;

import android.opengl.GLES20;
import android.os.Build;

import androidx.media3.common.util.GlUtil;

import java.util.HashMap;

public final class ShaderProgram2 {
    public final int programId;
    public final ShaderAttribute[] attributes;
    public final GlBuffers[] uniforms;

    public final HashMap uniformsByName;
    public final HashMap attributesByName;

    public ShaderProgram2() {
        super();
        this.programId = GLES20.glCreateProgram();
        FramebufferUtils.checkGlError();
        // 35633 is GL_VERTEX_SHADER. The vertex shader maps positions from [-1, 1] to texture
        // space [0, 1] before applying the texture matrix, so x = -1 becomes 0 and x = 1 becomes
        // 1.
        compileShader(this.programId, 35633, "\n            precision mediump float;\n            attribute vec4 framePosition;\n            uniform mat4 uTransformationMatrix;\n            uniform mat4 uTexTransformationMatrix;\n            varying vec2 vTexSamplingCoord;\n            void main() {\n                gl_Position = uTransformationMatrix * framePosition ;\n                vec4 texturePosition = vec4(framePosition.x * 0.5 + 0.5, framePosition.y * 0.5 + 0.5, 0.0, 1.0);\n                vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n            }");
        // 35632 is GL_FRAGMENT_SHADER. RGB is divided by alpha, so alpha 0.5 with rgb 0.25 gives
        // 0.5. Coordinates beyond uTexSize are discarded.
        compileShader(this.programId, 35632, "\n            precision mediump float;\n            uniform sampler2D uTexSampler;\n            uniform vec2 uTexSize;\n            varying vec2 vTexSamplingCoord;\n            \n            void main() {\n                if(vTexSamplingCoord.x <= uTexSize.x && vTexSamplingCoord.y <= uTexSize.y) {\n                     vec4 color = texture2D(uTexSampler, vTexSamplingCoord);\n                     vec3 rgb = color.rgb;\n                     float alpha = color.a;\n                     if (alpha > 0.0) {\n                         rgb = rgb / alpha; // Normalize RGB by alpha\n                     }\n                     gl_FragColor = vec4(rgb, alpha);\n                } else {\n                    // If out of bounds, set to a default color (black)\n                    discard;\n                }\n               \n            }");
        GLES20.glLinkProgram(this.programId);
        int[] linkStatus = {0};
        // 35714 is GL_LINK_STATUS, and a value of 1 is GL_TRUE.
        GLES20.glGetProgramiv(this.programId, 35714, linkStatus, 0);
        boolean linked = linkStatus[0] == 1;
        FramebufferUtils.checkCondition("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(this.programId), linked);
        // The program is made current here so that later uniform updates apply to it.
        GLES20.glUseProgram(this.programId);
        this.attributesByName = new HashMap();
        int[] attributeCount = new int[1];
        // 35721 is GL_ACTIVE_ATTRIBUTES, so the array gets one slot for each active attribute.
        GLES20.glGetProgramiv(this.programId, 35721, attributeCount, 0);
        this.attributes = new ShaderAttribute[attributeCount[0]];

        for (int index = 0; index < attributeCount[0]; index++) {
            int program = this.programId;
            int[] maxNameLength = new int[1];
            // 35722 is GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, so the buffer fits the longest name
            // including its terminating NUL.
            GLES20.glGetProgramiv(program, 35722, maxNameLength, 0);
            int nameLength = maxNameLength[0];
            byte[] nameBytes = new byte[nameLength];
            GLES20.glGetActiveAttrib(program, index, nameLength, new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);

            // Cuts the name at its first NUL byte. Example: a 22-byte buffer holding
            // "framePosition" ends at position 13.
            for (int position = 0; position < nameLength; position++) {
                if (nameBytes[position] == 0) {
                    nameLength = position;
                    break;
                }
            }

            String name = new String(nameBytes, 0, nameLength);
            // The active index is not the attribute's location, so the location is queried by
            // name.
            int attributeLocation = GLES20.glGetAttribLocation(program, name);
            ShaderAttribute attribute = new ShaderAttribute(name, attributeLocation);
            this.attributes[index] = attribute;
            this.attributesByName.put(name, attribute);
        }

        this.uniformsByName = new HashMap();
        int[] uniformCount = new int[1];
        // 35718 and 35719 are GL_ACTIVE_UNIFORMS and GL_ACTIVE_UNIFORM_MAX_LENGTH, used the same
        // way as for the attributes.
        GLES20.glGetProgramiv(this.programId, 35718, uniformCount, 0);
        this.uniforms = new GlBuffers[uniformCount[0]];

        for (int index = 0; index < uniformCount[0]; index++) {
            int program = this.programId;
            int[] maxNameLength = new int[1];
            GLES20.glGetProgramiv(program, 35719, maxNameLength, 0);
            int[] uniformType = new int[1];
            int nameLength = maxNameLength[0];
            byte[] nameBytes = new byte[nameLength];
            GLES20.glGetActiveUniform(program, index, nameLength, new int[1], 0, new int[1], 0, uniformType, 0, nameBytes, 0);

            for (int position = 0; position < nameLength; position++) {
                if (nameBytes[position] == 0) {
                    nameLength = position;
                    break;
                }
            }

            String name = new String(nameBytes, 0, nameLength);
            int uniformLocation = GLES20.glGetUniformLocation(program, name);
            // The GL type reported for the uniform is stored with it in its GlBuffers entry.
            int type = uniformType[0];
            GlBuffers uniform = new GlBuffers(name, uniformLocation, type);
            this.uniforms[index] = uniform;
            this.uniformsByName.put(name, uniform);
        }

        FramebufferUtils.checkGlError();
    }

    public static void compileShader(int programId, int type, String source) {
        int shaderId = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shaderId, source);
        GLES20.glCompileShader(shaderId);
        int[] compileStatus = {0};
        // 35713 is GL_COMPILE_STATUS. On failure, the message passed to checkCondition combines
        // the info log with the shader source.
        GLES20.glGetShaderiv(shaderId, 35713, compileStatus, 0);
        boolean compiled = compileStatus[0] == 1;

        FramebufferUtils.checkCondition(GLES20.glGetShaderInfoLog(shaderId) + ", source: \n" + source, compiled);
        GLES20.glAttachShader(programId, shaderId);
        // Deleting after attaching only marks the shader. GL frees it once the program no longer
        // uses it, so the linked program keeps working.
        GLES20.glDeleteShader(shaderId);
        FramebufferUtils.checkGlError();
    }

    public final void setUniformFloats(String name, float[] value) {
        GlBuffers tmp = (GlBuffers) this.uniformsByName.get(name);
        // Throws a NullPointerException when no active uniform has this name.
        tmp.getClass();
        // Only copies the values into the uniform's Java array; this method sends nothing to GL.
        // An input longer than that array causes an index-out-of-bounds exception.
        System.arraycopy(value, 0, tmp.matrix, 0, value.length);
    }

    public void delete() throws GlUtil.GlException {
        // On API 28 the program is left undeleted.
        if (Build.VERSION.SDK_INT == 28) {
        } else {
            GLES20.glDeleteProgram(this.programId);
            FramebufferUtils.checkGlError();
        }
    }
}
