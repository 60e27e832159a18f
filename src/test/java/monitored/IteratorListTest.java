/*
 * Exercises runtime specification monitors for Comparable, Dictionary, EnumMap, EnumSet and Deque,
 * and the iterator and sub-list protocols of java.util lists. Each test builds one receiver and
 * then runs small lambdas through assertReported, which names a specification and a fragment of
 * the expected reason, and through assertNotReported, which names only the specification. Several
 * tests reuse one iterator across consecutive assertions, so the order of the calls matters. The
 * state that one lambda leaves behind, such as a consumed element or a pending remove, decides
 * whether the next lambda breaks the protocol.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class IteratorListTest {

    /** compareTo that returns instead of throwing on null. */
    static final class Lax implements Comparable<Lax> {
        public int compareTo(Lax o) {
            return 0;
        }
    }

    /** compareTo that throws an exception other than NullPointerException on null. */
    static final class Odd implements Comparable<Odd> {
        public int compareTo(Odd o) {
            throw new IllegalArgumentException();
        }
    }

    @Test
    void compareToNullIsReportedAndNonNullIsNot() {
        Integer x = 5;
        // Integer.compareTo(null) throws NullPointerException, so assertReported has to accept a
        // lambda that throws. The comparison with 7 completes normally and is the unreported
        // counterpart.
        assertReported("Comparable_CompareToNull", "null cannot be compared to any object", () -> x.compareTo(null));
        assertNotReported("Comparable_CompareToNull", () -> x.compareTo(7));
    }

    @Test
    void compareToNullMustThrowNullPointerException() {
        String reason = "e.compareTo(null) should throw a NullPointerException";
        // Lax returns 0 and Odd throws IllegalArgumentException, so both break the rule.
        // String.compareTo(null) throws NullPointerException and is therefore not reported.
        assertReported("Comparable_CompareToNullException", reason, () -> new Lax().compareTo(null));
        assertReported("Comparable_CompareToNullException", reason, () -> new Odd().compareTo(null));
        assertNotReported("Comparable_CompareToNullException", () -> "a".compareTo(null));
    }

    @Test
    void dictionaryNullKeyOrValueIsReported() {
        Hashtable<String, String> h = new Hashtable<>();
        String reason = "Dictionary allow neither null key nor null value.";
        // Hashtable rejects a null key or a null value with NullPointerException, so both reported
        // lambdas throw. Only the put with neither null is expected to stay unreported.
        assertReported("Dictionary_NullKeyOrValue", reason, () -> h.put("k", null));
        assertReported("Dictionary_NullKeyOrValue", reason, () -> h.put(null, "v"));
        assertNotReported("Dictionary_NullKeyOrValue", () -> h.put("k", "v"));
    }

    @Test
    void enumMapNullKeyIsReportedThroughAnyMapReference() {
        EnumMap<TimeUnit, String> m = new EnumMap<>(TimeUnit.class);
        Map<TimeUnit, String> asMap = m;
        Map<TimeUnit, String> src = new HashMap<>();
        src.put(null, "x");
        String reason = "EnumMap does not permit null.";
        assertReported("EnumMap_NonNull", reason, () -> m.put(null, "x"));
        // The same EnumMap reached through a Map-typed reference must still be caught, so the rule
        // follows the object rather than the declared type at the call site.
        assertReported("EnumMap_NonNull", reason, () -> asMap.put(null, "x"));
        // putAll is reported because src, a HashMap, holds a null key. The two negative cases show
        // that a null value in an EnumMap is allowed, and that a null key in a plain HashMap lies
        // outside this specification.
        assertReported("EnumMap_NonNull", reason, () -> m.putAll(src));
        assertNotReported("EnumMap_NonNull", () -> m.put(TimeUnit.SECONDS, null));
        assertNotReported("EnumMap_NonNull", () -> new HashMap<TimeUnit, String>().put(null, "x"));
    }

    @Test
    void enumSetNullElementIsReportedThroughAnyCollectionReference() {
        EnumSet<TimeUnit> s = EnumSet.noneOf(TimeUnit.class);
        Set<TimeUnit> asSet = s;
        String reason = "EnumSet does not permit null.";
        assertReported("EnumSet_NonNull", reason, () -> s.add(null));
        assertReported("EnumSet_NonNull", reason, () -> asSet.add(null));
        // An addAll whose list holds null counts as adding null, even though the first element,
        // SECONDS, is valid.
        assertReported("EnumSet_NonNull", reason, () -> s.addAll(Arrays.asList(TimeUnit.SECONDS, null)));
        assertNotReported("EnumSet_NonNull", () -> s.add(TimeUnit.SECONDS));
    }

    @Test
    void addOnCapacityRestrictedDequeIsReported() {
        // Both deques are bounded to capacity 2, which is what makes add and addFirst reportable.
        // q is typed as BlockingQueue, so add through that interface is matched too. The unbounded
        // LinkedBlockingDeque and the ArrayDeque below are not reported.
        Deque<Integer> d = new LinkedBlockingDeque<>(2);
        BlockingQueue<Integer> q = new LinkedBlockingDeque<>(2);
        String reason = "offer, offerFirst or offerLast is generally preferable";
        assertReported("Deque_OfferRatherThanAdd", reason, () -> d.addFirst(1));
        assertReported("Deque_OfferRatherThanAdd", reason, () -> q.add(1));
        assertNotReported("Deque_OfferRatherThanAdd", () -> d.offer(1));
        assertNotReported("Deque_OfferRatherThanAdd", () -> new LinkedBlockingDeque<Integer>().add(1));
        assertNotReported("Deque_OfferRatherThanAdd", () -> new ArrayDeque<Integer>().add(1));
    }

    @Test
    void nextWithoutTrueHasNextIsReported() {
        Iterator<String> it = new ArrayList<>(List.of("a", "b")).iterator();
        String reason = "Iterator.next() was called without a preceding hasNext() that returned true";
        // This first next() has no preceding hasNext(), so it is reported even though an element
        // exists. It still returns "a".
        assertReported("Iterator_HasNext", reason, () -> it.next());
        // hasNext() is true here, and the guarded next() consumes "b".
        assertNotReported("Iterator_HasNext", () -> { if (it.hasNext()) it.next(); });
        // Both elements are now consumed, so hasNext() returns false. The next() that follows
        // counts as unguarded, and it also throws NoSuchElementException.
        assertReported("Iterator_HasNext", reason, () -> { it.hasNext(); it.next(); });
        // A ListIterator-typed call is left to ListIterator_hasNextPrevious.
        ListIterator<String> li = new ArrayList<>(List.of("a")).listIterator();
        assertNotReported("Iterator_HasNext", () -> li.next());
    }

    @Test
    void iteratorRemoveOncePerNext() {
        Iterator<String> it = new ArrayList<>(List.of("a", "b")).iterator();
        String reason = "Iterator.remove() can be called only once per call to next()";
        // remove() before any next() is reported, and ArrayList's iterator also throws
        // IllegalStateException here.
        assertReported("Iterator_RemoveOnce", reason, () -> it.remove());
        // Each remove follows its own next, so the pair is allowed. After this lambda the list is
        // empty and the last move has already been used up by a remove.
        assertNotReported("Iterator_RemoveOnce", () -> { it.next(); it.remove(); it.next(); it.remove(); });
        // No next() has run since the last remove, which breaks the once-per-move rule.
        assertReported("Iterator_RemoveOnce", reason, () -> it.remove());
    }

    @Test
    void listIteratorRemoveOncePerNextOrPrevious() {
        ListIterator<String> li = new ArrayList<>(List.of("a", "b")).listIterator();
        String reason = "ListIterator.remove() can be called only once per call to next() or previous()";
        // Trace: next gives "a", remove leaves ["b"], next gives "b", previous gives "b" again,
        // and remove leaves []. The second remove follows previous(), which shows that either move
        // re-arms remove.
        assertNotReported("ListIterator_RemoveOnce", () -> { li.next(); li.remove(); li.next(); li.previous(); li.remove(); });
        // No move has run since the last remove, so this remove is reported.
        assertReported("ListIterator_RemoveOnce", reason, () -> li.remove());
    }

    @Test
    void listIteratorSetOnlyAfterMoveWithoutRemoveOrAdd() {
        ListIterator<String> li = new ArrayList<>(List.of("a", "b")).listIterator();
        String reason = "ListIterator.set() can be called only after next() or previous()";
        // set() before any move is reported, and ArrayList's iterator also throws
        // IllegalStateException.
        assertReported("ListIterator_Set", reason, () -> li.set("x"));
        // set() may repeat after a single move: the element "a" becomes "c" and then "d".
        assertNotReported("ListIterator_Set", () -> { li.next(); li.set("c"); li.set("d"); });
        // This add inserts at the cursor, so the list becomes d, b, b with the cursor after the
        // new element. An add between a move and set() disables set until the next move.
        li.add("b");
        assertReported("ListIterator_Set", reason, () -> li.set("e"));
        // previous() returns the inserted "b" and re-arms the iterator, so the remove below is
        // legal. The set() after that remove is reported again.
        if (li.hasPrevious()) li.previous();
        li.remove();
        assertReported("ListIterator_Set", reason, () -> li.set("f"));
    }

    @Test
    void listIteratorMovesNeedTrueHasNextOrHasPrevious() {
        ListIterator<String> li = new ArrayList<>(List.of("a")).listIterator();
        String reason = "ListIterator.next()/previous() was called without a preceding hasNext()/hasPrevious()";
        // Both moves are guarded by a true check: next() returns "a", and previous() returns it
        // again and leaves the cursor at the start.
        assertNotReported("ListIterator_hasNextPrevious", () -> { if (li.hasNext()) li.next(); if (li.hasPrevious()) li.previous(); });
        // At the start, previous() without hasPrevious() is reported. It also throws
        // NoSuchElementException, so the cursor stays put.
        assertReported("ListIterator_hasNextPrevious", reason, () -> li.previous());
        // hasPrevious() returns false here, and a check in the other direction does not license
        // next(), so the next() below is still reported.
        li.hasPrevious();
        assertReported("ListIterator_hasNextPrevious", reason, () -> li.next());
    }

    @Test
    void listIteratorUseAfterListModificationIsReported() {
        List<String> l = new ArrayList<>(List.of("a", "b"));
        ListIterator<String> it = l.listIterator();
        ListIterator<String> other = new ArrayList<>(List.of("a")).listIterator();
        String reason = "The list was structurally modified after this ListIterator was created";
        // Trace: next gives "a", add makes a, c, b, previous gives "c", remove restores a, b, and
        // next gives "b". Changes made through the iterator itself do not count, and the other
        // list's iterator is unrelated.
        assertNotReported("List_UnsafeListIterator", () -> { it.next(); it.add("c"); it.previous(); it.remove(); it.next(); other.next(); });
        Collection<String> asCollection = l;
        // The add goes through a Collection-typed reference, yet it still counts as a structural
        // change to l.
        asCollection.add("d");
        assertReported("List_UnsafeListIterator", reason, () -> it.previous());
        // An iterator created after the change is a new object and is not reported.
        assertNotReported("List_UnsafeListIterator", () -> l.listIterator().next());
    }

    @Test
    void subListUseAfterBackingListModificationIsReported() {
        List<Integer> l = new ArrayList<>(List.of(1, 2, 3));
        List<Integer> s = l.subList(0, 2);
        String reason = "The backing list was structurally modified other than via this sub-list";
        // Adding through the sub-list keeps it valid, and l becomes 1, 2, 9, 3.
        assertNotReported("List_UnsynchronizedSubList", () -> { s.add(9); s.size(); });
        // Removing from l directly invalidates s. ArrayList's sub-list then throws
        // ConcurrentModificationException on size().
        l.remove(0);
        assertReported("List_UnsynchronizedSubList", reason, () -> s.size());
        // A sub-list taken after the change is a separate object and is not reported.
        assertNotReported("List_UnsynchronizedSubList", () -> l.subList(0, 1).size());
    }
}
