/*
 * Copies a ppj session's fields into final fields once, at construction, so later changes to the
 * session's own fields do not alter the snapshot.
 */
package unnamed;

public final class SessionSnapshot {
    public final int state;
    public final byte type;
    public final String name;
    public final String title;
    public final String subtitle;
    public final String label;
    public final int weight;
    public final String tag;
    public final String summary;
    public final String detail;
    public final boolean flagged;
    public final int count;
    public final int priority;
    public final long startTimeMillis;
    public final long durationMillis;

    public SessionSnapshot(ppj session) {
        this.priority = session.p;
        this.startTimeMillis = session.b;
        // Stored as session.c minus session.b, e.g. 4500 - 1000 = 3500; the result is negative if
        // c is smaller.
        this.durationMillis = session.c - session.b;
        this.flagged = session.d;
        this.type = session.q;
        this.state = session.r;
        this.count = session.e;
        this.name = session.g;
        this.title = session.f;
        this.subtitle = session.h;
        this.label = session.i;
        this.weight = session.j;
        this.tag = session.k;
        this.summary = session.l;
        this.detail = session.m;
    }
}
