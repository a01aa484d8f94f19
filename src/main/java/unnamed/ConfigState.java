/*
 * A plain mutable holder of settings: a mode, several flags, two names, a short code and options.
 * It has no behaviour, and callers set and read the fields directly.
 */
package unnamed;

public final class ConfigState {
	
    public JsonTypeMode config;
    
    public boolean flagA;
    
    public boolean flagB;
    
    public boolean flagC;
    
    public boolean flagD;
    
    public String nameE;
    
    public String nameF;
    
    public short code;
    
    
    public boolean flagH;
    
    public boolean flagI;
    
    public SharedHandlerAdapter options;
   
    public boolean flagK;
   
}
