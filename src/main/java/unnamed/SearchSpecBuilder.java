/*
 * Collects search settings and turns them into a SearchSpec with build. The built spec receives
 * these very list and Bundle objects rather than copies (features excepted), so ensureCopied must
 * run before the builder changes them again; it copies each of them and clears the built flag.
 * build refuses property weights unless the ranking strategy is 3 or 9.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class SearchSpecBuilder {
    public ArrayList packageNames = new ArrayList<>();

    // Copies the collections still shared with the last built spec before they are changed again
    public final void ensureCopied() {
        if (built) {

            typePropertyWeights = ComposeUtf8Helpers.copyBundle(typePropertyWeights);

            packageNames = new ArrayList<>(packageNames);
            schemaTypes = new ArrayList<>(schemaTypes);
            namespaces = new ArrayList<>(namespaces);
            filterProperties = ComposeUtf8Helpers.copyBundle(filterProperties);
            propertyWeights = ComposeUtf8Helpers.copyBundle(propertyWeights);
            filterSchemaTypes = new ArrayList<>(filterSchemaTypes);
            seenPackages = new ArrayList<>(seenPackages);
            searchTypes = new ArrayList<>(searchTypes);
            filterNamespaces = new ArrayList<>(filterNamespaces);

            built = false;
        }
    }

    /**
     * Set by a successful build; it tells ensureCopied that the collections are now shared.
     */
    public boolean built = false;
    public Bundle typePropertyWeights = new Bundle();
    public ArrayList schemaTypes = new ArrayList<>();
    public ArrayList namespaces = new ArrayList<>();
    public Bundle filterProperties = new Bundle();
    public Bundle propertyWeights = new Bundle();
    public ArrayList seenPackages = new ArrayList<>();
    /**
     * Starts at 2; build accepts property weights only when this is 3 or 9.
     */
    public byte rankingStrategy = 2;
    public ArrayList searchTypes = new ArrayList<>();
    public ArrayList filterNamespaces = new ArrayList<>();
    public ArrayList filterSchemaTypes = new ArrayList<>();

    public SearchSpecBuilder() {}

    /**
     * Example: a non-empty propertyWeights with strategy 2 reports an error and returns null; an
     * empty propertyWeights builds with any strategy.
     */
    public final SearchSpec build() {
        if (propertyWeights.isEmpty() || rankingStrategy == 3 || rankingStrategy == 9) {
            built = true;
            return new SearchSpec(
                    rankingStrategy,
                    packageNames,
                    schemaTypes,
                    typePropertyWeights,
                    namespaces,
                    filterProperties,
                    propertyWeights,
                    new ArrayList<>(features),
                    filterSchemaTypes,
                    seenPackages,
                    searchTypes,
                    filterNamespaces);
        }

        ErrorHelper.reportError("Property weights are only compatible with the RANKING_STRATEGY_RELEVANCE_SCORE and RANKING_STRATEGY_ADVANCED_RANKING_EXPRESSION ranking strategies.");
        return null;
    }

    /**
     * This is the only collection build copies into a new list, so ensureCopied leaves it alone.
     */
    public final ImmutableStringSet features = new ImmutableStringSet(0);
}
