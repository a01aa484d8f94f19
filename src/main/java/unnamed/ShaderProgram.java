/*
 * Wraps a linked GL program. The constructor asks GL for the active uniforms and turns each into a
 * ShaderVariable holding its location, type, array size and optional fixed values from the program
 * source. Uniforms with a usable location go into uniformArray and uniformsByName, and a location
 * is recorded for each layout attribute name. The setters find a uniform by name, check its GL
 * type, size and finiteness, write its values and mark it dirty, while applyFixedUniforms resets
 * variables to their fixed values. All GL calls need a current GL context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ShaderProgram {
    public final LinkedHashMap attributeLocations;
    public final List attributeNames;
    public final int programId;
    public final ShaderSpec layout;
    public final ProgramSource source;
    public final LinkedHashMap uniformsByName;
    public final ShaderVariable[] uniformArray;

    public ShaderProgram(int i, ProgramSource programSource, ShaderSpec shaderSpec) {
        int iCapacityFor;
        programSource.getClass();
        shaderSpec.getClass();
        this.programId = i;
        this.source = programSource;
        this.layout = shaderSpec;
        Context2 context2 = GlConstants.INT_BUFFER_POOL;
        int[] iArr = new int[1];
        GLES20.glGetProgramiv(i, GLES20.GL_ACTIVE_UNIFORMS, iArr, 0);
        int i2 = iArr[0];
        final ShaderVariable[] shaderVariableArr = new ShaderVariable[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            int[] iArr2 = new int[1];
            int[] iArr3 = new int[1];
            Context2 context22 = GlConstants.INT_BUFFER_POOL;
            // GL fills iArr2 with the array size and iArr3 with the type; the name stored and used
            // for lookups is hxe.R applied to the reported name.
            String glActiveUniform = GLES20.glGetActiveUniform(this.programId, i3, iArr2, 0, iArr3, 0);
            glActiveUniform.getClass();
            String strRemoveSuffix = hxe.R(glActiveUniform, "[0]");
            // The location is queried with the name exactly as GL reported it.
            int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, glActiveUniform);
            int iIntValue = iArr3[0];
            int iIntValue2 = iArr2[0];
            float[] fArr = null;
            // Names in fixedNames get no fixed values; for the others the source is searched by
            // the reported name first, then by the stored name.
            if (!this.layout.fixedNames.contains(strRemoveSuffix)) {
                fArr = (float[]) this.source.uniforms.get(glActiveUniform);
                if (fArr == null) {
                    fArr = (float[]) this.source.uniforms.get(strRemoveSuffix);
                }
            }
            shaderVariableArr[i3] = new ShaderVariable(strRemoveSuffix, glGetUniformLocation, iIntValue, iIntValue2, fArr);
        }
        final ArrayList arrayList = new ArrayList();
        for (int i4 = 0; i4 < shaderVariableArr.length; i4++) {
            ShaderVariable shaderVariable = shaderVariableArr[i4];
            // Uniforms with a negative location are dropped, so setters silently ignore their
            // names.
            if (shaderVariable.location >= 0) {
                arrayList.add(shaderVariable);
            }
        }
        this.uniformArray = (ShaderVariable[]) arrayList.toArray(new ShaderVariable[0]);
        iCapacityFor = uf9.e(this.uniformArray.length);
        // The capacity is uf9.e of the count with a floor of 16; a repeated name keeps the last
        // variable.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(iCapacityFor < 16 ? 16 : iCapacityFor);
        for (ShaderVariable shaderVariable : this.uniformArray) {
            linkedHashMap3.put(shaderVariable.name, shaderVariable);
        }
        this.uniformsByName = linkedHashMap3;
        this.attributeNames = this.layout.attributeNames;
        Iterable iterable2 = (Iterable) this.attributeNames;
        iCapacityFor = uf9.e(so2.e(iterable2, 10));
        LinkedHashMap linkedHashMap4 = new LinkedHashMap(iCapacityFor < 16 ? 16 : iCapacityFor);
        for (Object next : iterable2) {
            String str = (String) next;
            Context2 context23 = GlConstants.INT_BUFFER_POOL;
            str.getClass();
            // An attribute the program lacks is stored with the -1 that glGetAttribLocation
            // returns instead of being skipped.
            linkedHashMap4.put(next, Integer.valueOf(GLES20.glGetAttribLocation(this.programId, str)));
        }
        this.attributeLocations = linkedHashMap4;
    }

    public final void applyFixedUniforms() {
        for (ShaderVariable shaderVariable : this.uniformArray) {
            shaderVariable.sampler = null;
            float[] fArr = shaderVariable.fixedValues;
            shaderVariable.dirty = fArr != null;
            if (fArr != null) {
                // On a length mismatch the method logs and returns, so variables later in
                // uniformArray keep their previous sampler and dirty state.
                if (fArr.length != shaderVariable.values.length) {
                    LogUtils.log("Invalid fixed uniform " + shaderVariable.name);
                    return;
                }
                float[] fArr2 = shaderVariable.values;
                ae0.s(fArr, 0, fArr2, 0, 14);
            }
        }
    }

    public final void setFloatArray(int i, String str, float[] fArr) {
        str.getClass();
        fArr.getClass();
        ShaderVariable shaderVariable = (ShaderVariable) this.uniformsByName.get(str);
        if (shaderVariable == null) {
            return;
        }
        float[] fArr2 = shaderVariable.values;
        // The length passes if it equals the storage length, or, for an array uniform, if it is
        // longer and a multiple of stride: storage 4, size 2 and stride 2 accept 6 values but
        // reject 5.
        boolean z = !(fArr.length == fArr2.length || (shaderVariable.size > 1 && fArr.length > fArr2.length && fArr.length % shaderVariable.stride == 0));
        if (shaderVariable.getType() != i || z) {
            LogUtils.log(StringBuilderUtil.build("Invalid uniform ", str, " type/length"));
            return;
        }
        for (float f : fArr) {
            // Because the comparison is negated, NaN fails along with infinities; one bad element
            // rejects the whole array before anything is copied.
            if (!(Math.abs(f) <= Float.MAX_VALUE)) {
                LogUtils.log(StringBuilderUtil.build("Invalid uniform ", str, " type/length"));
                return;
            }
        }
        ae0.s(fArr, 0, fArr2, fArr2.length, 6);
        shaderVariable.dirty = true;
    }

    public final void setFloat(float f, String str) {
        str.getClass();
        ShaderVariable shaderVariable = (ShaderVariable) this.uniformsByName.get(str);
        if (shaderVariable == null) {
            return;
        }
        Context2 context2 = GlConstants.INT_BUFFER_POOL;
        // Accepts scalar GL_FLOAT, GL_INT or GL_BOOL (5126, 5124, 35670) of size 1, each stored as
        // a float in values[0].
        if ((shaderVariable.getType() != 5126 && shaderVariable.getType() != 5124 && shaderVariable.getType() != 35670) || shaderVariable.size != 1 || !(Math.abs(f) <= Float.MAX_VALUE)) {
            LogUtils.log("Invalid scalar ".concat(str));
        } else {
            shaderVariable.values[0] = f;
            shaderVariable.dirty = true;
        }
    }

    public final void setSampler(String str, Texture2 texture2) {
        str.getClass();
        texture2.getClass();
        ShaderVariable shaderVariable = (ShaderVariable) this.uniformsByName.get(str);
        if (shaderVariable == null) {
            return;
        }
        Context2 context2 = GlConstants.INT_BUFFER_POOL;
        // Only a single GL_SAMPLER_2D (35678) takes a texture; the texture is kept by reference
        // and values are left alone.
        if (shaderVariable.getType() != 35678 || shaderVariable.size != 1) {
            LogUtils.log("Invalid sampler ".concat(str));
        } else {
            shaderVariable.sampler = texture2;
            shaderVariable.dirty = true;
        }
    }

    public final void setVec2(String str, float f, float f2) {
        str.getClass();
        ShaderVariable shaderVariable = (ShaderVariable) this.uniformsByName.get(str);
        if (shaderVariable == null) {
            return;
        }
        Context2 context2 = GlConstants.INT_BUFFER_POOL;
        // Requires a single GL_FLOAT_VEC2 (35664) and finite components; on failure nothing is
        // written.
        if (shaderVariable.getType() != 35664 || shaderVariable.size != 1 || !(Math.abs(f) <= Float.MAX_VALUE) || !(Math.abs(f2) <= Float.MAX_VALUE)) {
            LogUtils.log("Invalid vec2 ".concat(str));
            return;
        }
        float[] fArr = shaderVariable.values;
        fArr[0] = f;
        fArr[1] = f2;
        shaderVariable.dirty = true;
    }

    public final void setVec4(String str, float f, float f2, float f3, float f4) {
        str.getClass();
        ShaderVariable shaderVariable = (ShaderVariable) this.uniformsByName.get(str);
        if (shaderVariable == null) {
            return;
        }
        Context2 context2 = GlConstants.INT_BUFFER_POOL;
        // Same checks for a single GL_FLOAT_VEC4 (35666); components go into values[0] to
        // values[3] in argument order.
        if (shaderVariable.getType() != 35666 || shaderVariable.size != 1 || !(Math.abs(f) <= Float.MAX_VALUE) || !(Math.abs(f2) <= Float.MAX_VALUE) || !(Math.abs(f3) <= Float.MAX_VALUE) || !(Math.abs(f4) <= Float.MAX_VALUE)) {
            LogUtils.log("Invalid vec4 ".concat(str));
            return;
        }
        float[] fArr = shaderVariable.values;
        fArr[0] = f;
        fArr[1] = f2;
        fArr[2] = f3;
        fArr[3] = f4;
        shaderVariable.dirty = true;
    }
}
