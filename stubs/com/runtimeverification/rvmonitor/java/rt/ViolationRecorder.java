// Stand-in for the monitoring runtime, which no package registry serves: only the members
// that package mop calls, written from those callers.
package com.runtimeverification.rvmonitor.java.rt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.SourceLocation;

public final class ViolationRecorder {
    private ViolationRecorder() {
    }

    /**
     * The join point's place in the source as "File.java:line"; "(unknown)" when there is no
     * join point, as for an event sent at program end.
     */
    public static String getLineOfCode(JoinPoint.StaticPart staticPart) {
        if (staticPart == null || staticPart.getSourceLocation() == null) {
            return "(unknown)";
        }
        SourceLocation location = staticPart.getSourceLocation();
        return location.getFileName() + ":" + location.getLine();
    }
}
