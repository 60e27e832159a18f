/*
 * Declares the accessors that read a monitor's timestamps and update its disable time.
 */
package mop;

/**
 * The timestamps of a PasswordAuthentication_FillZeroPassword monitor: when it was made (tau) and
 * when it was disabled.
 */
interface IPasswordAuthentication_FillZeroPasswordMonitor {
	long getTau();

	long getDisable();

	void setDisable(long d);
}
