/*
 * Immutable value object holding one hair-editing state. It covers the mode and brush width, the
 * original and selected hair colors with their intensity, gamma and saturation, the chosen hair, a
 * mirroring flag and two string keys. withModeType copies every field except the mode. equals,
 * hashCode and toString cover all fourteen fields. hair, meshDataKey and maskKey may be null, but
 * the two colors must not be.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.database.bean.HairBean;

public final class HairStateInfo {

   public final int modeType;            //美发模式
   public final float strokeWidth;       //画笔粗细
   public final AbstractMatcher orgHairColor;      //原始头发颜色
   public final float orgHairIntensity;  //原始头发染色强度
   public final float orgHairGamma;      //原始头发染色gamma
   public final float orgHairSaturation; //原始头发染色饱和度
   public final HairBean hair;               //选择的假发
   public final AbstractMatcher hairColor;         //选中头发颜色
   public final float hairIntensity;     //头发染色强度
   public final float hairGamma;         //头发染色gamma
   public final float hairSaturation;    //头发染色饱和度
   public final boolean isHorizontalMirroring;
   public final String meshDataKey;      //模型数据key
   public final String maskKey;          //涂抹数据key

   static {
      // Reading a static field forces HairBean's class to initialize; the value itself is
      // discarded.
      Object creator = HairBean.CREATOR;
   }

   public HairStateInfo(int modeType, float strokeWidth, AbstractMatcher orgHairColor, float orgHairIntensity, float orgHairGamma, float orgHairSaturation, HairBean hair, AbstractMatcher hairColor, float hairIntensity, float hairGamma, float hairSaturation, boolean isHorizontalMirroring, String meshDataKey, String maskKey) {
      // getClass rejects null colors with a NullPointerException; the other reference fields are
      // not checked.
      orgHairColor.getClass();
      hairColor.getClass();
      this.modeType = modeType;
      this.strokeWidth = strokeWidth;
      this.orgHairColor = orgHairColor;
      this.orgHairIntensity = orgHairIntensity;
      this.orgHairGamma = orgHairGamma;
      this.orgHairSaturation = orgHairSaturation;
      this.hair = hair;
      this.hairColor = hairColor;
      this.hairIntensity = hairIntensity;
      this.hairGamma = hairGamma;
      this.hairSaturation = hairSaturation;
      this.isHorizontalMirroring = isHorizontalMirroring;
      this.meshDataKey = meshDataKey;
      this.maskKey = maskKey;
   }

   /**
    * Builds a new instance with every field taken from source and only modeType replaced; source
    * stays unchanged because all fields are final.
    */
   public static HairStateInfo withModeType(final HairStateInfo source, int modeType) {
      float strokeWidth = source.strokeWidth;
      AbstractMatcher orgHairColor = source.orgHairColor;
      float orgHairIntensity = source.orgHairIntensity;
      float orgHairGamma = source.orgHairGamma;
      float orgHairSaturation = source.orgHairSaturation;
      HairBean hair = source.hair;
      AbstractMatcher hairColor = source.hairColor;
      float hairIntensity = source.hairIntensity;
      float hairGamma = source.hairGamma;
      float hairSaturation = source.hairSaturation;
      boolean isHorizontalMirroring = source.isHorizontalMirroring;
      String meshDataKey = source.meshDataKey;
      String maskKey = source.maskKey;
      return new HairStateInfo(modeType, strokeWidth, orgHairColor, orgHairIntensity, orgHairGamma, orgHairSaturation, hair, hairColor, hairIntensity, hairGamma, hairSaturation, isHorizontalMirroring, meshDataKey, maskKey);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // instanceof is false for null, so a null argument returns false.
         if (other instanceof HairStateInfo) {
            HairStateInfo that = (HairStateInfo)other;
            if (this.modeType != that.modeType) {
               return false;
            }

            // Float.compare, unlike ==, counts NaN equal to NaN and keeps 0.0 distinct from -0.0.
            if (Float.compare(this.strokeWidth, that.strokeWidth) != 0) {
               return false;
            }

            // Intrinsics.areEqual is null-safe: two nulls are equal, otherwise equals is called on
            // the first value.
            if (!Intrinsics.areEqual(this.orgHairColor, that.orgHairColor)) {
               return false;
            }

            if (Float.compare(this.orgHairIntensity, that.orgHairIntensity) != 0) {
               return false;
            }

            if (Float.compare(this.orgHairGamma, that.orgHairGamma) != 0) {
               return false;
            }

            if (Float.compare(this.orgHairSaturation, that.orgHairSaturation) != 0) {
               return false;
            }

            // hair may be null; areEqual covers that case.
            if (!Intrinsics.areEqual(this.hair, that.hair)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.hairColor, that.hairColor)) {
               return false;
            }

            if (Float.compare(this.hairIntensity, that.hairIntensity) != 0) {
               return false;
            }

            if (Float.compare(this.hairGamma, that.hairGamma) != 0) {
               return false;
            }

            if (Float.compare(this.hairSaturation, that.hairSaturation) != 0) {
               return false;
            }

            if (this.isHorizontalMirroring != that.isHorizontalMirroring) {
               return false;
            }

            if (!Intrinsics.areEqual(this.meshDataKey, that.meshDataKey)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.maskKey, that.maskKey)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, adding each field's hash and multiplying by 31; for
      // example modeType 2 starts the result at 62.
      int result = Integer.hashCode(this.modeType) * 31;
      result = FloatHashHelpers.hashFloat(this.strokeWidth, result, 31);
      // The colors are dereferenced without a null check, which relies on the constructor's
      // non-null checks.
      result = (this.orgHairColor.hashCode() + result) * 31;
      result = FloatHashHelpers.hashFloat(this.orgHairIntensity, result, 31);
      result = FloatHashHelpers.hashFloat(this.orgHairGamma, result, 31);
      result = FloatHashHelpers.hashFloat(this.orgHairSaturation, result, 31);
      // A null hair contributes 0 before the multiply.
      result = (result + (this.hair == null ? 0 : this.hair.hashCode())) * 31;
      result = (this.hairColor.hashCode() + result) * 31;
      result = FloatHashHelpers.hashFloat(this.hairIntensity, result, 31);
      result = FloatHashHelpers.hashFloat(this.hairGamma, result, 31);
      // Folds hairSaturation and then the mirroring flag through the helpers, continuing the same
      // chain.
      result = HashCombiner.combineBoolean(FloatHashHelpers.hashFloat(this.hairSaturation, result, 31), 31, this.isHorizontalMirroring);
      result = (result + (this.meshDataKey == null ? 0 : this.meshDataKey.hashCode())) * 31;
      // The last field is added without a final multiply by 31.
      return result + (this.maskKey == null ? 0 : this.maskKey.hashCode());
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order, giving for example "HairStateInfo(modeType=1,
      // strokeWidth=2.0, ...)".
      StringBuilder builder = (new StringBuilder()).append("HairStateInfo(modeType=").append(this.modeType).append(", strokeWidth=").append(this.strokeWidth).append(", orgHairColor=").append(this.orgHairColor).append(", orgHairIntensity=");
      float intensity = this.orgHairIntensity;
      float gamma = this.orgHairGamma;
      float saturation = this.orgHairSaturation;
      HairBean hairBean = this.hair;
      AbstractMatcher color = this.hairColor;
      builder = builder.append(intensity).append(", orgHairGamma=").append(gamma).append(", orgHairSaturation=").append(saturation).append(", hair=").append(hairBean).append(", hairColor=").append(color).append(", hairIntensity=");
      intensity = this.hairIntensity;
      gamma = this.hairGamma;
      saturation = this.hairSaturation;
      builder = builder.append(intensity).append(", hairGamma=").append(gamma).append(", hairSaturation=").append(saturation).append(", isHorizontalMirroring=");
      builder = builder.append(this.isHorizontalMirroring).append(", meshDataKey=").append(this.meshDataKey);
      String mask = this.maskKey;
      return builder.append(", maskKey=").append(mask).append(")").toString();
   }
}
