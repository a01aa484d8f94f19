/*
 * Assigns playback session ids to windows and periods. getOrAddSession matches a window index and
 * period key against the existing SessionEntry objects, or creates one under a random id. onEvent
 * registers sessions for incoming events and makes the current one active once, telling the
 * listener. onTimelineChanged moves or finishes the current session. Sequence numbers order the
 * periods: finishSession records the last finished one, and events for lower sequences are then
 * ignored. getSessionId and onEvent are synchronized on the tracker.
 */
package unnamed;

import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class SessionTracker {
    public static final Random RANDOM = new Random();
    public final Registry registry;
    public final Period2 period;
    public final HashMap sessions;
    public SessionListener listener;
    public Timeline timeline;
    public String currentSessionId;
    /**
     * -1 means no session has finished, so the lowest accepted sequence starts at 0.
     */
    public long lastFinishedSequence;

    public SessionTracker() {
        super();
        this.registry = new Registry();
        this.period = new Period2();
        this.sessions = new HashMap();
        this.timeline = Timeline.EMPTY_TIMELINE;
        this.lastFinishedSequence = -1L;
    }

    public final synchronized String getSessionId(Timeline timeline, PeriodKey periodKey) {
        // The timeline fills the shared period object, whose window index then selects the
        // session.
        return getOrAddSession(timeline.getPeriodByUid(periodKey.uid, period).windowIndex, periodKey).id;
    }

    public final synchronized void onEvent(PlaybackEvent event) {
        // With no listener set, throw null raises a NullPointerException.
        if (this.listener == null) {
            throw null;
        }
        Timeline eventTimeline = event.timeline;
        if (!eventTimeline.isEmpty()) {
            PeriodKey periodKey = event.periodKey;
            if (periodKey != null) {
                long sequence = periodKey.sequenceNumber;
                if (sequence != -1L) {
                    SessionEntry current = (SessionEntry) this.sessions.get(currentSessionId);
                    // The threshold is the current session's sequence, or one past the last
                    // finished one. With lastFinishedSequence 4 and no current session, an event
                    // with sequence 3 is dropped and one with 5 is kept.
                    long threshold;
                    if (current == null || (threshold = current.sequenceNumber) == -1L) {
                        threshold = lastFinishedSequence + 1L;
                    }
                    // events of periods that already finished are ignored
                    if (sequence < threshold) {
                        return;
                    }
                }
                SessionEntry current = (SessionEntry) this.sessions.get(currentSessionId);
                // While the current session has no sequence number yet, events from other windows
                // are dropped.
                if (current != null && current.sequenceNumber == -1L && current.windowIndex != event.windowIndex) {
                    return;
                }
            }
            int windowIndex = event.windowIndex;
            SessionEntry session = getOrAddSession(windowIndex, periodKey);
            // The first session seen becomes current when there is none.
            if (currentSessionId == null) {
                currentSessionId = session.id;
            }
            // An ad event also makes sure a session exists for a key built from the same uid,
            // sequence and ad group index, and marks that session created.
            if (periodKey != null && periodKey.isAd()) {
                Object uid = periodKey.uid;
                long sequence = periodKey.sequenceNumber;
                int adGroupIndex = periodKey.adGroupIndex;
                SessionEntry contentSession = getOrAddSession(windowIndex, new PeriodKey(uid, sequence, adGroupIndex));
                if (!contentSession.created) {
                    contentSession.created = true;
                    eventTimeline.getPeriodByUid(uid, this.period);
                    AdPlaybackState.EMPTY.getAdGroup(adGroupIndex).getClass();
                    String tag = ArrayUtils2.TAG;
                }
            }
            if (!session.created) {
                session.created = true;
            }
            // Activation happens once per session, and only for the current one.
            if (session.id.equals(currentSessionId) && !session.active) {
                session.active = true;
                this.listener.onSessionActive(event, session.id);
                return;
            }
        }
    }

    public final void onTimelineChanged(PlaybackEvent event) {
        boolean isEmpty = event.timeline.isEmpty();
        String currentId = this.currentSessionId;
        HashMap sessions = this.sessions;
        // An empty timeline finishes the current session, if there is one.
        if (isEmpty) {
            if (currentId != null) {
                SessionEntry session = (SessionEntry) sessions.get(currentId);
                // A current id with no entry throws NullPointerException here.
                session.getClass();
                finishSession(session);
                return;
            }
        } else {
            SessionEntry previous = (SessionEntry) sessions.get(currentId);
            int windowIndex = event.windowIndex;
            PeriodKey periodKey = event.periodKey;
            // The current session is chosen before onEvent runs, so onEvent treats it as current.
            this.currentSessionId = getOrAddSession(windowIndex, periodKey).id;
            onEvent(event);
            if (periodKey != null) {
                long sequence = periodKey.sequenceNumber;
                if (periodKey.isAd()) {
                    // Staying on the same ad of the same period adds nothing; otherwise a session
                    // keyed only by uid and sequence is made sure to exist.
                    if (previous != null && previous.sequenceNumber == sequence) {
                        PeriodKey previousAd = previous.adPeriodKey;
                        if (previousAd != null && previousAd.adGroupIndex == periodKey.adGroupIndex
                                && previousAd.adIndexInGroup == periodKey.adIndexInGroup) {
                            return;
                        }
                    }
                    getOrAddSession(windowIndex, new PeriodKey(periodKey.uid, sequence));
                }
            }
        }
    }

    public final void finishSession(SessionEntry session) {
        long sequence = session.sequenceNumber;
        // Only a created session with a sequence number updates lastFinishedSequence; the current
        // id is cleared either way.
        if (sequence != -1L && session.created) {
            lastFinishedSequence = sequence;
        }
        currentSessionId = null;
    }

    public final SessionEntry getOrAddSession(int windowIndex, PeriodKey periodKey) {
        HashMap sessions = this.sessions;
        long bestSequence = Long.MAX_VALUE;
        SessionEntry best = null;
        for (SessionEntry candidate : (Collection<SessionEntry>) sessions.values()) {
            long candidateSequence = candidate.sequenceNumber;
            PeriodKey candidateAd = candidate.adPeriodKey;
            if (candidateSequence == -1L && windowIndex == candidate.windowIndex && periodKey != null) {
                SessionTracker tracker = candidate.tracker;
                long sequence = periodKey.sequenceNumber;
                SessionEntry current = (SessionEntry) tracker.sessions.get(tracker.currentSessionId);
                long threshold;
                if (current == null || (threshold = current.sequenceNumber) == -1L) {
                    threshold = 1L + tracker.lastFinishedSequence;
                }
                // a session without a sequence number takes the period's once it is reached
                if (sequence >= threshold) {
                    candidate.sequenceNumber = sequence;
                }
            }
            long sequence;
            // With a sequenced key, a non-ad session matches only a non-ad key of the same
            // sequence, and an ad session only one with the same sequence, ad group and ad index.
            // Without a sequenced key, sessions match by window index.
            if (periodKey != null && (sequence = periodKey.sequenceNumber) != -1L) {
                if (candidateAd == null ? periodKey.isAd() || sequence != candidate.sequenceNumber
                        : sequence != candidateAd.sequenceNumber || periodKey.adGroupIndex != candidateAd.adGroupIndex
                        || periodKey.adIndexInGroup != candidateAd.adIndexInGroup) {
                    continue;
                }
            } else if (windowIndex != candidate.windowIndex) {
                continue;
            }
            long matchSequence = candidate.sequenceNumber;
            // Among matches the lowest sequence wins, and a session without a sequence replaces
            // the best at once; for example, sequences 7 then 5 keep 5. On a tie, the later match
            // replaces the best only when both are ad sessions.
            if (matchSequence != -1L && matchSequence >= bestSequence) {
                if (matchSequence == bestSequence) {
                    String tag = ArrayUtils2.TAG;
                    if (best.adPeriodKey != null && candidateAd != null) {
                        best = candidate;
                    }
                }
                continue;
            }
            best = candidate;
            bestSequence = matchSequence;
        }
        if (best == null) {
            // Twelve random bytes are encoded with the URL_SAFE and NO_WRAP flags into a
            // 16-character id.
            byte[] bytes = new byte[12];
            RANDOM.nextBytes(bytes);
            String id = Base64.encodeToString(bytes, 10);
            SessionEntry session = new SessionEntry(this, id, windowIndex, periodKey);
            sessions.put(id, session);
            return session;
        }
        return best;
    }
}
