/*
 * Wraps one PrivacyRequest as a PrivacyContext whose equality, hash and string form all follow
 * that request.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext
{
  public final PrivacyRequest request;

  public ExternalPrivacyContext(PrivacyRequest prequest)
  {
    this.request = prequest;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    return true;
    if ((o instanceof ExternalPrivacyContext))
    {
      PrivacyRequest mine = ((ExternalPrivacyContext)o).request;
      return this.request.equals(mine);
    }

    return false;
  }

  @Override
  public int hashCode()
  {
    // XOR with a nonzero constant keeps equal requests hashing alike, yet the result never equals
    // the request's own hash.
    return 1000003 ^ this.request.hashCode();
  }

  @Override
  public String toString()
  {
    return "ExternalPrivacyContext{prequest=" + this.request + "}";
  }
}
