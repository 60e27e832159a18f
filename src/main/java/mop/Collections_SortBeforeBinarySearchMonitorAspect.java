/*
 * Turns calls to Collections.sort, to add, addAll and set on a List, and to
 * Collections.binarySearch into events for MultiSpec_1RuntimeMonitor, each keyed by the list. Sort
 * and modify events fire after the call returns, so a sort that throws sends no event. Search
 * events fire before the call, so a search that then fails is still seen. A comparator search is
 * split by the two if() pointcuts: one for a list already in order under the comparator, and a bad
 * one for a list that is not. The choice comes from one pass over the list in inOrder.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

/**
 * A null comparator means natural ordering to sort and binarySearch, so those calls are sent as
 * the natural-ordering events.
 */
@Aspect
public class Collections_SortBeforeBinarySearchMonitorAspect implements RVMObject {
    static ReentrantLock Collections_SortBeforeBinarySearch_MOPLock = new ReentrantLock();

    /**
     * Excludes join points inside monitor objects and inside advice bodies, so the monitors' own
     * list calls never come back as events; mop.BaseAspect.notwithin() narrows the scope further.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(void java.util.Collections.sort(java.util.List)) && args(t) && MOP_CommonPointCut()", argNames = "t")
    void Collections_SortBeforeBinarySearch_sort1(List t) {
    }

    /**
     * After returning only: a sort that throws, such as a ClassCastException on elements that are
     * not mutually comparable, leaves the monitor unchanged.
     */
    @AfterReturning(pointcut = "Collections_SortBeforeBinarySearch_sort1(t)", argNames = "t")
    public void Collections_SortBeforeBinarySearch_sort1Advice(List t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SortBeforeBinarySearch_sort1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

    @Pointcut(value = "call(void java.util.Collections.sort(java.util.List, java.util.Comparator)) && args(t, c) && MOP_CommonPointCut()", argNames = "t,c")
    void Collections_SortBeforeBinarySearch_sort2(List t, Comparator c) {
    }

    @AfterReturning(pointcut = "Collections_SortBeforeBinarySearch_sort2(t, c)", argNames = "t,c")
    public void Collections_SortBeforeBinarySearch_sort2Advice(List t, Comparator c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        if (c == null) {
            MultiSpec_1RuntimeMonitor.Collections_SortBeforeBinarySearch_sort1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
        } else {
            MultiSpec_1RuntimeMonitor.Collections_SortBeforeBinarySearch_sort2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t, c);
        }
    }

    /**
     * Matches add, addAll and set with any arguments on any List subtype, and target binds the
     * list being changed. Every such call counts as a change, even one that keeps the order, such
     * as setting an element to an equal value.
     */
    @Pointcut(value = "(call(* java.util.List+.add(..)) || call(* java.util.List+.addAll(..)) || call(* java.util.List+.set(..))) && target(list) && MOP_CommonPointCut()", argNames = "list")
    void Collections_SortBeforeBinarySearch_modify(List list) {
    }

    /**
     * Silences AspectJ's unmatchedSuperTypeInCall warning, which the List+ call patterns in this
     * pointcut can raise.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @AfterReturning(pointcut = "Collections_SortBeforeBinarySearch_modify(list)", argNames = "list")
    public void Collections_SortBeforeBinarySearch_modifyAdvice(List list, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SortBeforeBinarySearch_modifyEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list);
    }

    /**
     * args(t, *) binds only the list; the search key is not passed to the monitor.
     */
    @Pointcut(value = "call(int java.util.Collections.binarySearch(java.util.List, java.lang.Object)) && args(t, *) && MOP_CommonPointCut()", argNames = "t")
    void Collections_SortBeforeBinarySearch_bsearch1(List t) {
    }

    /**
     * Before the call, so the search is reported even if binarySearch then throws.
     */
    @Before(value = "Collections_SortBeforeBinarySearch_bsearch1(t)", argNames = "t")
    public void Collections_SortBeforeBinarySearch_bsearch1Advice(List t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SortBeforeBinarySearch_bsearch1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

    /** A search with a comparator on a list that is in ascending order under it (or with null). */
    @Pointcut(value = "call(int java.util.Collections.binarySearch(java.util.List, java.lang.Object, java.util.Comparator)) && args(list, *, c) && MOP_CommonPointCut() && if()", argNames = "list,c")
    public static boolean Collections_SortBeforeBinarySearch_bsearch2(List list, Comparator c) {
        // Evaluated at each matching call before the advice runs. With c null the list is not
        // walked, and the advice sends the natural-ordering event instead. Example: [1, 3, 2] with
        // a natural-order comparator fails at compare(3, 2) > 0, so this returns false and only
        // bad_bsearch2 matches.
        return c == null || inOrder(list, c);
    }

    @Before(value = "Collections_SortBeforeBinarySearch_bsearch2(list, c)", argNames = "list,c")
    public void Collections_SortBeforeBinarySearch_bsearch2Advice(List list, Comparator c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        if (c == null) {
            MultiSpec_1RuntimeMonitor.Collections_SortBeforeBinarySearch_bsearch1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list);
        } else {
            MultiSpec_1RuntimeMonitor.Collections_SortBeforeBinarySearch_bsearch2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list, c);
        }
    }

    /** The same search on a list that is not in ascending order under the comparator. */
    @Pointcut(value = "call(int java.util.Collections.binarySearch(java.util.List, java.lang.Object, java.util.Comparator)) && args(list, *, c) && MOP_CommonPointCut() && if()", argNames = "list,c")
    public static boolean Collections_SortBeforeBinarySearch_bad_bsearch2(List list, Comparator c) {
        // The logical complement of the bsearch2 test, so each comparator search is routed to one
        // of the two advices; a null comparator never reaches this one.
        return c != null && !inOrder(list, c);
    }

    @Before(value = "Collections_SortBeforeBinarySearch_bad_bsearch2(list, c)", argNames = "list,c")
    public void Collections_SortBeforeBinarySearch_bad_bsearch2Advice(List list, Comparator c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SortBeforeBinarySearch_bad_bsearch2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list, c);
    }

    /** Whether each element compares at most equal to the next; one whose compare throws is not. */
    private static boolean inOrder(List list, Comparator c) {
        // A comparator that throws on some pair, for example a ClassCastException or
        // NullPointerException, makes the list count as not in order, so the search goes to
        // bad_bsearch2.
        try {
            Iterator it = list.iterator();
            // An empty list leaves prev null and skips the loop; a one-element list also skips it;
            // both count as in order.
            Object prev = it.hasNext() ? it.next() : null;
            while (it.hasNext()) {
                Object next = it.next();
                // Equal neighbours compare as 0 and pass, so duplicates are allowed. Example: [1,
                // 2, 2, 5] returns true, while [1, 5, 2] stops at compare(5, 2) > 0.
                if (c.compare(prev, next) > 0) {
                    return false;
                }
                prev = next;
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

}
