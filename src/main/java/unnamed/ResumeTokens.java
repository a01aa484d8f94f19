/*
 * Holds one shared KeyFormat named RESUME_TOKEN, built at class load.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final KeyFormat resumeToken;

    static {
        resumeToken = new KeyFormat("RESUME_TOKEN", (byte)4);
    }
}
