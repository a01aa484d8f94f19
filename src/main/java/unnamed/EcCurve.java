/*
 * Defines three named NIST curves, each pairing a display name with its ECParameterSpec from
 * CurveParams.
 */
package unnamed;

import java.security.spec.ECParameterSpec;

/** A named NIST elliptic curve together with its parameters. */
public final class EcCurve {
  public static final EcCurve NIST_P256 = new EcCurve("NIST_P256", CurveParams.P256_SPEC);
  public static final EcCurve NIST_P384 = new EcCurve("NIST_P384", CurveParams.P384_SPEC);
  public static final EcCurve NIST_P521 = new EcCurve("NIST_P521", CurveParams.P521_SPEC);
  public final String curveName;
  public final ECParameterSpec parameterSpec;

  public EcCurve(String curveName, ECParameterSpec parameterSpec) {
    this.curveName = curveName;
    this.parameterSpec = parameterSpec;
  }

  /**
   * Returns only the name, so logging a curve shows NIST_P256 and similar, not the parameters.
   */
  @Override
  public final String toString() {
    return curveName;
  }
}
