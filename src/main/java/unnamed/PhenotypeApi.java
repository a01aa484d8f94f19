/*
 * Builds one shared BlendState named "Phenotype.API" from a ClientBuilder and a ScopeProvider when
 * the class loads.
 */
package unnamed;

public abstract class PhenotypeApi {
   public static final BlendState API;

   static {
      ScopeProvider provider = new ScopeProvider((byte)18);
      ClientBuilder builder = new ClientBuilder((byte)4);
      API = new BlendState("Phenotype.API", builder, provider);
   }
}
