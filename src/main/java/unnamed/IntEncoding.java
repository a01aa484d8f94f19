/*
 * Lists three integer encoding choices: DEFAULT, SIGNED and FIXED.
 */
package unnamed;

public enum IntEncoding
{
    DEFAULT, 
    SIGNED, 
    FIXED;
}
