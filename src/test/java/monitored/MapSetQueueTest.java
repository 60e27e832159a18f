package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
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
        assertReported("Vector_InsertIndex", "The index passed to insertElementAt() is invalid.", () -> v.insertElementAt("a", 1));
        assertNotReported("Vector_InsertIndex", () -> v.insertElementAt("a", v.size()));
    }

    @Test
    void setGivenItselfIsReported() {
        Set<Object> s = new HashSet<>();
        assertReported("Set_ItselfAsElement", "A set cannot contain itself as an element.", () -> s.add(s));
        assertNotReported("Set_ItselfAsElement", () -> s.addAll(List.of("y")));
    }

    @Test
    void mapGivenItselfAsKeyIsReported() {
        Map<Object, Object> other = new HashMap<>();
        assertNotReported("Map_ItselfAsKey", () -> other.put("k", other));
        Map<Object, Object> m = new HashMap<>();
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
        assertReported("PriorityQueue_NonNull", "PriorityQueue does not permit null.", () -> q.addAll(Arrays.asList(1, null)));
    }

    @Test
    void sortedSetAndTreeSetOfNonComparableAreReported() {
        SortedSet<Object> s = new TreeSet<>();
        assertReported("SortedSet_Comparable", "A non-comparable object is being inserted into a SortedSet object.", () -> s.add(new Object()));
        assertReported("TreeSet_Comparable", "A non-comparable object is being inserted into a TreeSet object.", () -> s.add(new Object()));
    }

    @Test
    void treeMapWithNonComparableKeyIsReported() {
        String reason = "A non-comparable object is being inserted into a TreeMap object.";
        TreeMap<Object, Integer> t = new TreeMap<>();
        assertReported("TreeMap_Comparable", reason, () -> t.put(new Object(), 1));
        Map<Object, Integer> src = new HashMap<>();
        src.put(new Object(), 1);
        assertReported("TreeMap_Comparable", reason, () -> new TreeMap<>(src));
        assertNotReported("TreeMap_Comparable", () -> t.putAll(Map.of("a", 1)));
    }

    /** addAll of comparable elements is no insertion of the collection itself. */
    @Test
    void addAllOfComparablesIsNotTakenForOneElement() {
        List<String> list = new ArrayList<>(List.of("b", "c"));
        assertNotReported("PriorityQueue_NonComparable", () -> new PriorityQueue<>().addAll(list));
        assertNotReported("SortedSet_Comparable", () -> new TreeSet<>().addAll(list));
        assertNotReported("TreeSet_Comparable", () -> new TreeSet<>().addAll(list));
    }

    /** A null collection or map throws inside the event; the spec's lock must still be released. */
    @Test
    void nullCollectionLeavesNoLockHeld() throws Exception {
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
}
