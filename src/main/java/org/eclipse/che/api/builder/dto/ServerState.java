/*
 * Reports memory totals as longs and CPU use as an int percentage, each with a getter, a setter
 * and a chainable with-method.
 */
package org.eclipse.che.api.builder.dto;

/**
 * Memory and CPU use of a server.
 */
public interface ServerState {
	long getTotalMemory();

	void setTotalMemory(long v);

	long getFreeMemory();

	void setFreeMemory(long v);

	int getCpuPercentUsage();

	void setCpuPercentUsage(int v);

	ServerState withTotalMemory(long v);

	ServerState withFreeMemory(long v);

	ServerState withCpuPercentUsage(int v);
}
