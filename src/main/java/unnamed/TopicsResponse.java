/*
 * Pairs a list of topics with a list of encrypted topics, the latter empty when built from a
 * TopicList. Equality and hashing compare both lists as sets after a size check, so element order
 * is ignored.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsResponse {

    public final List topics;
    public final List encryptedTopics;

    public TopicsResponse(TopicList set) {

        // getClass throws if set is null, before anything is stored.
        set.getClass();
        this.topics = set;
        this.encryptedTopics = EmptyList2.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        boolean b = obj instanceof TopicsResponse;
        if (!b) {
            return false;
        }
        // Size checks run first, so lists of equal size but different duplicates still match: [a,
        // a, b] and [a, b, b] are equal as both become {a, b}.
        if (topics.size() != ((TopicsResponse) obj).topics.size()) {
            return false;
        }
        if (encryptedTopics.size() != ((TopicsResponse) obj).encryptedTopics.size()) {
            return false;
        }
        HashSet hashSet = new HashSet((Collection) topics);
        HashSet hashSet2 = new HashSet((Collection) ((TopicsResponse) obj).topics);
        if (!hashSet.equals(hashSet2)) {
            return false;
        } else {
            HashSet hashSet3 = new HashSet((Collection) encryptedTopics);
            HashSet hashSet4 = new HashSet((Collection) ((TopicsResponse) obj).encryptedTopics);
            return hashSet3.equals(hashSet4);
        }
    }

    @Override
    public final int hashCode() {

        // Hashes the same sets equals compares, so equal objects get equal hash codes.
        return Objects.hash(new HashSet((Collection) topics), new HashSet((Collection) encryptedTopics));
    }

    @Override
    public final String toString() {

        String topics = "GetTopicsResponse: Topics=" + this.topics;
        return topics + ", EncryptedTopics=" + encryptedTopics;
    }

    public TopicsResponse(List topics, List topicList) {

        this.topics = topics;
        this.encryptedTopics = topicList;
    }
}
