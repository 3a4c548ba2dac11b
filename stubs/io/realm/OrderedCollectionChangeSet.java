// Stand-in for Realm: the rows of a result that a commit inserted or changed.
package io.realm;

import java.util.List;

public class OrderedCollectionChangeSet {
    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    /**
     * No deletion ranges, which Realm's change sets also report.
     */
    private final Range[] insertions, changes;

    OrderedCollectionChangeSet(List<Range> insertions, List<Range> changes) {
        this.insertions = insertions.toArray(new Range[0]);
        this.changes = changes.toArray(new Range[0]);
    }

    public Range[] getInsertionRanges() { return insertions; }

    public Range[] getChangeRanges() { return changes; }
}
