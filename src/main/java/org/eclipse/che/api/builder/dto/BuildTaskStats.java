/*
 * Holds a task's waiting and execution times beside their limits, all as longs; each with-method
 * returns BuildTaskStats, so values set in a chain keep the type.
 */
package org.eclipse.che.api.builder.dto;

/**
 * Times of a build task and the limits set on them.
 */
public interface BuildTaskStats {
	long getWaitingTimeLimit();

	void setWaitingTimeLimit(long v);

	long getCreationTime();

	void setCreationTime(long v);

	long getExecutionTime();

	void setExecutionTime(long v);

	long getWaitingTime();

	void setWaitingTime(long v);

	long getExecutionTimeLimit();

	void setExecutionTimeLimit(long v);

	BuildTaskStats withWaitingTimeLimit(long v);

	BuildTaskStats withCreationTime(long v);

	BuildTaskStats withExecutionTime(long v);

	BuildTaskStats withWaitingTime(long v);

	BuildTaskStats withExecutionTimeLimit(long v);
}
