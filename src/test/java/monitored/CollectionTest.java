/*
 * JUnit tests that run collection code under the woven monitors and check, through the Reports
 * helpers, which specifications print a violation and which stay silent. Each test pairs a run
 * expected to trigger a specification, named with a fragment of its message, with runs that must
 * not. stderrOf captures output so a report count can be checked or a run's output discarded. Bag,
 * HashedBag and Sink build the unusual collections some properties need. Monitors keep state
 * across calls within a test, so statement order is part of what each test checks.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static monitored.Reports.assertReportedAt;
import static monitored.Reports.stderrOf;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.CharBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

import org.junit.jupiter.api.Test;

/**
 * Raw types let the tests put Integers and Strings, or a plain Object, into lists that sorting and
 * max treat as Comparable.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class CollectionTest {

    // An always-empty collection that overrides equals but keeps Object's hashCode, the shape
    // Collection_HashCode is expected to report.
    static class Bag extends AbstractCollection<Object> {
        public Iterator<Object> iterator() { return Collections.emptyIterator(); }
        public int size() { return 0; }
        public boolean equals(Object o) { return o == this; }
    }

    // Like Bag but with hashCode overridden, so creating one must not be reported.
    static class HashedBag extends Bag {
        public int hashCode() { return 1; }
    }

    /** Its addAll clears the collection given while the call is in progress. */
    static class Sink extends ArrayList<Object> {
        /**
         * Set by every addAll call, so a test can expect a report at the line of the clear.
         */
        static int clearLine;
        public boolean addAll(Collection<?> c) {
            // Both statements share one line, so the recorded line is the line of c.clear(), which
            // runs while addAll is still in progress.
            clearLine = new Throwable().getStackTrace()[0].getLineNumber(); c.clear();
            return false;
        }
    }

    // Counts non-overlapping occurrences: split with limit -1 keeps trailing empty strings, so
    // "aXbX" split on "X" gives three pieces and a count of 2.
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void charSequenceKeyInMapIsReportedOnce() {
        Map<Object, Object> m = new HashMap<>();
        // String and CharBuffer keys are expected to pass, while a StringBuilder key is reported.
        assertNotReported("CharSequence_NotInMap", () -> { m.put("k", 1); m.put(CharBuffer.wrap("c"), 2); });
        assertReported("CharSequence_NotInMap", "as a key", () -> m.put(new StringBuilder("k"), 1));
        // The map is reported once: a second StringBuilder key into the same m stays silent.
        assertNotReported("CharSequence_NotInMap", () -> m.put(new StringBuilder("j"), 1));
    }

    @Test
    void charSequenceElementInSetIsReported() {
        Set<Object> s = new HashSet<>();
        // String and CharBuffer elements pass; only the StringBuilder element is reported.
        assertNotReported("CharSequence_NotInSet", () -> { s.add("x"); s.add(CharBuffer.wrap("y")); });
        assertReported("CharSequence_NotInSet", "into a set", () -> s.add(new StringBuilder("x")));
    }

    @Test
    void hashCodeAndEqualsOnCharSequenceAreReported() {
        String reason = "equals and hashCode methods might not be supported in CharSequence";
        CharSequence cs = new StringBuilder("x");
        // Calling hashCode or equals on a StringBuilder is reported, while calls on a String, even
        // one comparing to cs, or on a CharBuffer are not.
        assertReported("CharSequence_UndefinedHashCode", reason, () -> cs.hashCode());
        assertReported("CharSequence_UndefinedHashCode", reason, () -> new StringBuilder("x").equals("x"));
        assertNotReported("CharSequence_UndefinedHashCode", () -> { "x".hashCode(); "x".equals(cs); CharBuffer.wrap("x").hashCode(); });
    }

    @Test
    void collectionWithEqualsButNoHashCodeIsReported() {
        // A class without a static block has no line of its own: the join point gives line 0.
        assertReportedAt("Collection_HashCode", "CollectionTest$Bag overrides equals() but does not override hashCode().", 0, () -> new Bag());
        assertNotReported("Collection_HashCode", () -> new HashedBag());
    }

    @Test
    void iteratorUsedAfterItsCollectionChangedIsReported() {
        String reason = "modified while an iterator over it was in use";
        List<Integer> l = new ArrayList<>(List.of(1, 2));
        // The list changes between next() and hasNext() on one iterator, so this run is reported;
        // it also leaves l as [1, 2, 3].
        assertReported("Collection_UnsafeIterator", reason, () -> { Iterator<Integer> it = l.iterator(); it.next(); l.add(3); it.hasNext(); });
        // it.remove() changes the list through the iterator itself, so later hasNext and next on
        // it are not reported.
        assertNotReported("Collection_UnsafeIterator", () -> { Iterator<Integer> it = l.iterator(); it.next(); it.remove(); it.hasNext(); it.next(); });
        // Another iterator over the same list is a monitor of its own.
        assertNotReported("Collection_UnsafeIterator", () -> { l.clear(); Iterator<Integer> it = l.iterator(); it.hasNext(); });
        // A concurrent collection specifies how its iterators behave.
        List<Integer> cow = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(1));
        assertNotReported("Collection_UnsafeIterator", () -> { Iterator<Integer> it = cow.iterator(); cow.add(2); it.hasNext(); });
    }

    @Test
    void collectionChangedDuringAddAllIsReported() {
        List<Object> src = new ArrayList<>(List.of(1));
        // Sink.clearLine is read when assertReportedAt's arguments are evaluated, before its
        // lambda runs, so this earlier call must set it; its output is discarded.
        stderrOf(() -> new Sink().addAll(new ArrayList<>()));
        // Sink clears src during this run, so the next check copies an empty list, then adds 2 and
        // appends src to itself.
        assertReportedAt("Collection_UnsynchronizedAddAll", "modified while the operation was in progress", Sink.clearLine, () -> new Sink().addAll(src));
        // Outside the window, and an addAll of a collection into itself, are no violation.
        assertNotReported("Collection_UnsynchronizedAddAll", () -> { new ArrayList<>().addAll(src); src.add(2); src.addAll(src); });
    }

    @Test
    void comparatorThatCannotCompareTheElementsIsReported() {
        List<Object> l = new ArrayList<>(List.of(1, "a"));
        // The comparator casts each element to Comparable and compares 1 with "a"; the report
        // names the first two elements by index.
        assertReported("Collections_Comparable", "0-th element and 1-th element are not comparable.", () -> Collections.sort(l, (x, y) -> ((Comparable) x).compareTo(y)));
        // A null comparator is natural ordering: the program runs on, unreported.
        List<Integer> n = new ArrayList<>(List.of(2, 1));
        assertNotReported("Collections_Comparable", () -> Collections.sort(n, Comparator.naturalOrder()));
        assertNotReported("Collections_Comparable", () -> Collections.sort(n, null));
        // Run outside any assertion: n is [1, 2] here, and max with a null comparator returns 2 by
        // natural order.
        Collections.sort(n, null);
        assertEquals(2, Collections.max(n, null));
    }

    @Test
    void copyIntoShorterListIsReported() {
        // A destination of size 1 with a source of size 2 is reported, while a destination of 2
        // with a source of 1 passes.
        assertReported("Collections_CopySize", "at least as long as the source", () -> Collections.copy(new ArrayList<>(List.of(1)), List.of(1, 2)));
        assertNotReported("Collections_CopySize", () -> Collections.copy(new ArrayList<>(List.of(1, 2)), List.of(3)));
    }

    @Test
    void naturalOrderingOfIncomparableElementsIsReported() {
        String spec = "Collections_ImplementComparable";
        assertReported(spec, "0-th element and 1-th element are not comparable.", () -> Collections.sort(new ArrayList(List.of(1, "a"))));
        // The raw cast lets List.of(new Object()) reach max; its single element is not Comparable
        // and is reported as the 0-th.
        assertReported(spec, "0-th element does not implement the Comparable interface.", () -> Collections.max((List) List.of(new Object())));
        // A null after a Comparable element is reported too, not thrown from the monitor.
        assertReported(spec, "1-th element does not implement the Comparable interface.", () -> Collections.sort(Arrays.asList("a", null)));
        assertNotReported(spec, () -> Collections.sort(new ArrayList<>(List.of(2, 1))));
    }

    @Test
    void mapAccessedAfterNewSetFromMapIsReported() {
        String reason = "must be empty when the method is invoked and should not be accessed directly";
        Map<Object, Boolean> m = new WeakHashMap<>();
        // Order matters: size() before the wrap passes, and adding through the set is not direct
        // access. The first m.size() after newSetFromMap is reported; the next one is not.
        assertNotReported("Collections_NewSetFromMap", () -> { m.size(); Collections.newSetFromMap(m).add("x"); });
        assertReported("Collections_NewSetFromMap", reason, () -> m.size());
        assertNotReported("Collections_NewSetFromMap", () -> m.size());
        Map<Object, Boolean> full = new WeakHashMap<>(Map.of("x", true));
        // A map that is not empty when wrapped is reported at the newSetFromMap call itself.
        assertReported("Collections_NewSetFromMap", reason, () -> Collections.newSetFromMap(full));
        // The map's own code calling itself is no access by the program.
        Set<Integer> lru = Collections.newSetFromMap(new LinkedHashMap<Integer, Boolean>(16, .75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Integer, Boolean> e) {
                // This size() runs from inside the map's own put during lru.add(1), which must
                // stay silent.
                return size() > 2;
            }
        });
        assertNotReported("Collections_NewSetFromMap", () -> lru.add(1));
    }

    @Test
    void binarySearchOfUnsortedListIsReported() {
        String spec = "Collections_SortBeforeBinarySearch";
        String reason = "must be sorted into ascending order";
        List<Integer> l = new ArrayList<>(List.of(3, 1, 2));
        // [3, 1, 2] has never been sorted, so searching it is reported.
        assertReported(spec, reason, () -> Collections.binarySearch(l, 2));
        // After a natural sort, searching with no comparator or with a null one passes.
        assertNotReported(spec, () -> { Collections.sort(l); Collections.binarySearch(l, 2); Collections.binarySearch(l, 2, null); });
        // Adding 0 after the sort gives [1, 2, 3, 0], which is unsorted again.
        assertReported(spec, reason, () -> { l.add(0); Collections.binarySearch(l, 2); });
        Comparator<Integer> rev = Comparator.reverseOrder();
        // Sorting and searching with the same reversed comparator passes.
        assertNotReported(spec, () -> { Collections.sort(l, rev); Collections.binarySearch(l, 2, rev); });
        // Sorted by one ordering, searched by another.
        assertReported(spec, reason, () -> Collections.binarySearch(l, 2));
        assertReported(spec, reason, () -> { Collections.sort(l); Collections.binarySearch(l, 2, rev); });
        // Sorted by rev, then reordered where no event is seen: the search checks the order.
        assertReported(spec, reason, () -> { Collections.sort(l, rev); Collections.swap(l, 0, 1); Collections.binarySearch(l, 2, rev); });
        // A list with both kinds of monitor reports a natural search once.
        String err = stderrOf(() -> { Collections.sort(l); l.add(9); Collections.binarySearch(l, 2); });
        // count looks for the specification name followed by a space, so this one run must print
        // exactly one violation header for it.
        assertEquals(1, count(err, "Specification " + spec + " "), err);
    }

    @Test
    void viewOfSynchronizedMapIteratedWithoutItsLockIsReported() {
        String reason = "iterated only while manually synchronizing on the map itself";
        Map<Integer, Integer> m = Collections.synchronizedMap(new HashMap<>(Map.of(1, 1)));
        Set<Integer> keys = m.keySet();
        // Iterating a key view of the synchronized map without holding its lock is reported at
        // iterator().
        assertReported("Collections_SynchronizedMap", reason, () -> keys.iterator());
        Iterator<Integer>[] it = new Iterator[1];
        // The iterator is created and walked inside synchronized (m), which passes; the
        // one-element array lets the lambda hand the iterator to the next check.
        assertNotReported("Collections_SynchronizedMap", () -> { synchronized (m) { it[0] = m.values().iterator(); while (it[0].hasNext()) it[0].next(); } });
        // The same iterator used after the block, outside the lock, is reported.
        assertReported("Collections_SynchronizedMap", reason, () -> it[0].hasNext());
        // A HashMap copied from m is not synchronized, so iterating its views is not reported.
        assertNotReported("Collections_SynchronizedMap", () -> new HashMap<>(m).keySet().iterator().hasNext());
    }

    @Test
    void newSetFromMapOnHashMapOrTreeMapIsReported() {
        String reason = "There is no need to use Collections.newSetFromMap() on HashMap or TreeMap.";
        // Wrapping a HashMap or a TreeMap is reported; wrapping a WeakHashMap is not.
        assertReported("Collections_UnnecessaryNewSetFromMap", reason, () -> Collections.newSetFromMap(new HashMap<Object, Boolean>()));
        assertReported("Collections_UnnecessaryNewSetFromMap", reason, () -> Collections.newSetFromMap(new TreeMap<Object, Boolean>()));
        assertNotReported("Collections_UnnecessaryNewSetFromMap", () -> Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));
    }
}
