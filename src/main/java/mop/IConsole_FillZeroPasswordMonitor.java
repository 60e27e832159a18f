/*
 * Declares the accessors through which the timestamps of a Console_FillZeroPasswordMonitor are
 * read and changed.
 */
package mop;

/**
 * What Console_FillZeroPasswordMonitor offers beside its events: the time it was made (tau) and
 * the time it was disabled (-1 until set).
 */
interface IConsole_FillZeroPasswordMonitor {

    long getTau();

    long getDisable();

    void setDisable(long time);
}
