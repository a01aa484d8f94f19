/*
 * KeyParams subclass whose implementers must supply createSession returning ByteData.
 */
package unnamed;

public abstract class AbstractSessionTask extends KeyParams
{
    public abstract ByteData createSession();

}
