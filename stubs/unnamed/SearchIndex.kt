// Stand-in for the app's AppSearch session (androidx.appsearch local storage, whose native index
// can't load on the JVM): it keeps the search documents in memory and answers a query as that
// session does with the schema of $$__AppSearch__SearchDocument (the "keyword" property indexed by
// its words, terms matched as prefixes, every term needed): the documents whose keyword has, for
// each of the query's words, a word starting with it, ignoring case, in the order they were put.
package unnamed

import com.telsatec.search.document.SearchDocument
import java.util.Locale

class SearchIndex {
    private val documents = mutableListOf<SearchDocument>()

    @Synchronized
    fun put(added: Collection<SearchDocument>) {
        documents.removeAll { held -> added.any { it.id == held.id } }
        documents.addAll(added)
    }

    @Synchronized
    fun search(query: String): List<SearchDocument> {
        val terms = words(query)
        if (terms.isEmpty()) return emptyList()
        return documents.filter { document ->
            val keywords = words(document.keyword)
            terms.all { term -> keywords.any { it.startsWith(term) } }
        }
    }

    private fun words(text: String) =
        text.lowercase(Locale.ROOT).split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
}
