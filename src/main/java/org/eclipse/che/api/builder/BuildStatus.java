package org.eclipse.che.api.builder;

/**
 * The life of a build task, in the order the descriptor's times show it: waiting in the queue
 * until it starts, running until it ends, then one of the three ends.
 */
public enum BuildStatus {
	IN_QUEUE,
	IN_PROGRESS,
	SUCCESSFUL,
	FAILED,
	CANCELLED
}
