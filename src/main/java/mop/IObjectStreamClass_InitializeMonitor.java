/*
 * Declares the accessors that other code uses to read a monitor's two timestamps and to set the
 * later one.
 */
package mop;

/**
 * A monitor of ObjectStreamClass_Initialize as its timestamps are read: the time it was made and
 * the time from which it is disabled.
 */
interface IObjectStreamClass_InitializeMonitor {

    long getTau();

    long getDisable();

    void setDisable(long disable);

}
