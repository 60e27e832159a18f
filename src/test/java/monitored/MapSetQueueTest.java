/*
 * Exercises monitors on inserts into Vector, Set, Map, PriorityQueue, SortedSet, TreeSet and
 * TreeMap, on adds to map collection views, on ServiceLoader and its iterator, and on iteration
 * over navigable views while the backing set or map changes. Most tests pair a reported case with
 * one that must stay unreported on the same kind of receiver. Iteration tests first advance an
 * iterator and then change the backing collection outside it, so the following iterator call is
 * the one that must be reported. One test runs events with null arguments on a thread that then
 * ends, and afterwards checks under a timeout that later events on the main thread still complete.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.PriorityQueue;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class MapSetQueueTest {

    @Test
    void vectorInsertIndexPastSizeIsReported() {
        Vector<String> v = new Vector<>();
        // The vector is empty, so index 1 is past size 0 and insertElementAt throws
        // ArrayIndexOutOfBoundsException. Inserting at size() uses the largest valid index.
        assertReported("Vector_InsertIndex", "The index passed to insertElementAt() is invalid.", () -> v.insertElementAt("a", 1));
        assertNotReported("Vector_InsertIndex", () -> v.insertElementAt("a", v.size()));
    }

    @Test
    void setGivenItselfIsReported() {
        Set<Object> s = new HashSet<>();
        assertReported("Set_ItselfAsElement", "A set cannot contain itself as an element.", () -> s.add(s));
        // An addAll of a different collection is not taken as adding the set to itself.
        assertNotReported("Set_ItselfAsElement", () -> s.addAll(List.of("y")));
    }

    @Test
    void mapGivenItselfAsKeyIsReported() {
        Map<Object, Object> other = new HashMap<>();
        // A map used as a value is allowed, because only keys are checked.
        assertNotReported("Map_ItselfAsKey", () -> other.put("k", other));
        Map<Object, Object> m = new HashMap<>();
        // The source is an IdentityHashMap, which finds keys by identity, so holding m as a key
        // never calls m's hashCode or equals.
        Map<Object, Object> src = new IdentityHashMap<>();
        src.put(m, 1);
        assertReported("Map_ItselfAsKey", "A map cannot contain itself as a key.", () -> m.putAll(src));
    }

    @Test
    void priorityQueueOfNonComparableIsReported() {
        PriorityQueue<Object> q = new PriorityQueue<>();
        assertReported("PriorityQueue_NonComparable", "PriorityQueue does not permit non-comparable objects.", () -> q.add(new Object()));
    }

    @Test
    void priorityQueueOfNullIsReported() {
        PriorityQueue<Integer> q = new PriorityQueue<>();
        assertReported("PriorityQueue_NonNull", "PriorityQueue does not permit null.", () -> q.offer(null));
        // An addAll whose list carries null counts as inserting null, even after 1 has been
        // accepted.
        assertReported("PriorityQueue_NonNull", "PriorityQueue does not permit null.", () -> q.addAll(Arrays.asList(1, null)));
    }

    @Test
    void sortedSetAndTreeSetOfNonComparableAreReported() {
        SortedSet<Object> s = new TreeSet<>();
        assertReported("SortedSet_Comparable", "A non-comparable object is being inserted into a SortedSet object.", () -> s.add(new Object()));
        // A TreeSet typed as SortedSet matches both the SortedSet and the TreeSet specification,
        // and each lambda adds a fresh non-comparable Object.
        assertReported("TreeSet_Comparable", "A non-comparable object is being inserted into a TreeSet object.", () -> s.add(new Object()));
    }

    @Test
    void treeMapWithNonComparableKeyIsReported() {
        String reason = "A non-comparable object is being inserted into a TreeMap object.";
        TreeMap<Object, Integer> t = new TreeMap<>();
        assertReported("TreeMap_Comparable", reason, () -> t.put(new Object(), 1));
        Map<Object, Integer> src = new HashMap<>();
        src.put(new Object(), 1);
        // The TreeMap constructor that copies a map is checked on its keys like put is.
        assertReported("TreeMap_Comparable", reason, () -> new TreeMap<>(src));
        // putAll of String keys is not reported.
        assertNotReported("TreeMap_Comparable", () -> t.putAll(Map.of("a", 1)));
    }

    /** addAll of comparable elements is no insertion of the collection itself. */
    @Test
    void addAllOfComparablesIsNotTakenForOneElement() {
        List<String> list = new ArrayList<>(List.of("b", "c"));
        // ArrayList does not implement Comparable, so taking the list itself for the inserted
        // element would trigger all three specifications.
        assertNotReported("PriorityQueue_NonComparable", () -> new PriorityQueue<>().addAll(list));
        assertNotReported("SortedSet_Comparable", () -> new TreeSet<>().addAll(list));
        assertNotReported("TreeSet_Comparable", () -> new TreeSet<>().addAll(list));
    }

    /** A null collection or map throws inside the event; the spec's lock must still be released. */
    @Test
    void nullCollectionLeavesNoLockHeld() throws Exception {
        // The null calls run on a thread that has ended before the assertions start. A lock that
        // it left held could never be released by it and would block the events below.
        Thread other = new Thread(() -> {
            for (Runnable r : new Runnable[] {
                () -> new PriorityQueue<>().addAll(null),
                () -> new TreeSet<>().addAll(null),
                () -> new TreeMap<>().putAll(null),
                () -> new HashMap<>().putAll(null),
                () -> new HashSet<>().addAll(null)}) {
                try {
                    r.run();
                } catch (NullPointerException e) {
                    // the JDK's own answer to a null argument
                }
            }
        });
        other.start();
        other.join();
        // The preemptive timeout turns such a block into a failure after 5 seconds instead of a
        // hang. Each specification whose event saw a null argument is then triggered once more on
        // the main thread.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            Map<Object, Object> m = new HashMap<>();
            assertReported("Map_ItselfAsKey", "A map cannot contain itself as a key.", () -> m.put(m, 1));
            assertReported("PriorityQueue_NonComparable", "PriorityQueue does not permit non-comparable objects.", () -> new PriorityQueue<>().add(new Object()));
            assertReported("TreeSet_Comparable", "A non-comparable object is being inserted into a TreeSet object.", () -> new TreeSet<>().add(new Object()));
            assertReported("TreeMap_Comparable", "A non-comparable object is being inserted into a TreeMap object.", () -> new TreeMap<>().put(new Object(), 1));
            Set<Object> s = new HashSet<>();
            assertReported("Set_ItselfAsElement", "A set cannot contain itself as an element.", () -> s.add(s));
        });
    }

    @Test
    void addOnMapViewIsReported() {
        Map<String, Integer> m = new HashMap<>();
        // Adding to a HashMap's keySet or values throws UnsupportedOperationException, because
        // these views do not support adding.
        assertReported("Map_CollectionViewAdd", "do not support the add or addAll operations.", () -> m.keySet().add("x"));
        assertReported("Map_CollectionViewAdd", "do not support the add or addAll operations.", () -> m.values().addAll(List.of(1)));
        // only a view makes the monitor: other collections and other calls on views are no events
        assertNotReported("Map_CollectionViewAdd", () -> {
            m.put("x", 1);
            m.keySet().remove("x");
            new ArrayList<String>().add("y");
        });
    }

    @Test
    void removeOnServiceLoaderIteratorIsReported() {
        Iterator<Runnable> it = ServiceLoader.load(Runnable.class).iterator();
        // The service iterator rejects remove with UnsupportedOperationException, whether or not
        // next has been called.
        assertReported("ServiceLoaderIterator_Remove", "does not support removal", () -> it.remove());
        List<String> list = new ArrayList<>(List.of("a"));
        assertNotReported("ServiceLoaderIterator_Remove", () -> {
            Iterator<String> other = list.iterator();
            other.next();
            other.remove();
        });
    }

    @Test
    void serviceLoaderUsedByAnotherThreadIsReported() throws Exception {
        ServiceLoader<Runnable> sl = ServiceLoader.load(Runnable.class);
        // hasNext and reload run on the creating thread, so no second thread is involved yet.
        assertNotReported("ServiceLoader_MultipleConcurrentThreads", () -> {
            sl.iterator().hasNext();
            sl.reload();
        });
        // err is a one-slot array so the lambda on the other thread can hand back the captured
        // output.
        String[] err = new String[1];
        // The call to findFirst is on the line right after this one, so adding 1 to this line
        // gives the position the report must name.
        int line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
        Thread th = new Thread(() -> err[0] = Reports.stderrOf(() -> sl.findFirst()));
        th.start();
        th.join();
        assertTrue(err[0].contains("Specification ServiceLoader_MultipleConcurrentThreads has been violated on line MapSetQueueTest.java:" + line + "."), err[0]);
        assertNotReported("ServiceLoader_MultipleConcurrentThreads", () -> sl.iterator());
    }

    @Test
    void navigableSetModifiedDuringIterationOfItsViewIsReported() {
        TreeSet<Integer> s = new TreeSet<>(List.of(1, 2, 3));
        // The iterator is taken from the descending view and advanced once before s changes
        // directly.
        Iterator<Integer> it = s.descendingSet().iterator();
        it.next();
        s.add(4);
        // The change went through s itself and not through this iterator. TreeSet's fail-fast
        // iterator also throws ConcurrentModificationException on this next().
        assertReported("NavigableSet_Modification", "was modified while an iteration over its descending or subset view", () -> it.next());
        assertNotReported("NavigableSet_Modification", () -> {
            // The enhanced for over headSet finishes before pollFirst, so no iteration is open
            // when s changes.
            for (Integer x : s.headSet(3)) {
            }
            s.pollFirst();
        });
    }

    @Test
    void navigableMapModifiedDuringIterationOfItsSetIsReported() {
        TreeMap<Integer, String> m = new TreeMap<>(Map.of(1, "a", 2, "b"));
        Iterator<Integer> it = m.navigableKeySet().iterator();
        it.next();
        m.put(3, "c");
        // TreeMap's key iterator does not check for modification in hasNext(), so this call
        // returns normally and only the monitor reports it.
        assertReported("NavigableMap_UnsafeIterator", "modified while an iteration over the set was in progress", () -> it.hasNext());
        // each iterator has its own monitor; removal through the iterator itself is allowed
        assertNotReported("NavigableMap_UnsafeIterator", () -> {
            for (Iterator<Integer> k = m.navigableKeySet().iterator(); k.hasNext();) {
                // The Integer key is unboxed for ==, so key 1 is removed through the iterator,
                // which the rule allows.
                if (k.next() == 1) {
                    k.remove();
                }
            }
        });
        Iterator<Map.Entry<Integer, String>> entries = m.entrySet().iterator();
        entries.next();
        // Clearing through a fresh entrySet view still changes m, so the entry iterator opened
        // earlier is reported on its next call.
        m.entrySet().clear();
        assertReported("NavigableMap_UnsafeIterator", "modified while an iteration over the set was in progress", () -> entries.next());
    }

    @Test
    void derivedMapModifiedDuringIterationOfItsViewIsReported() {
        TreeMap<Integer, String> m = new TreeMap<>(Map.of(1, "a", 2, "b", 3, "c"));
        NavigableMap<Integer, String> d = m.descendingMap();
        assertNotReported("NavigableMap_Modification", () -> {
            // A put through the descending view followed by a full iteration is allowed, because
            // no iteration was open during the put.
            d.put(4, "d");
            for (String v : d.values()) {
            }
        });
        Iterator<String> it = d.values().iterator();
        it.next();
        // On the descending map, pollFirstEntry removes the largest key, 4, whose value "d" was
        // just returned. The removal goes through d and not through the values iterator, so that
        // iterator's next call is reported.
        d.pollFirstEntry();
        assertReported("NavigableMap_Modification", "modified while an iteration over that collection view was in progress", () -> it.next());
    }
}
