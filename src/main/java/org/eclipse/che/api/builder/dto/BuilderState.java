package org.eclipse.che.api.builder.dto;

import java.util.List;

/**
 * The state of one builder: its metrics, free workers and its server's state.
 */
public interface BuilderState {
	List<BuilderMetric> getStats();

	void setStats(List<BuilderMetric> v);

	int getFreeWorkers();

	void setFreeWorkers(int v);

	String getName();

	void setName(String v);

	ServerState getServerState();

	void setServerState(ServerState v);

	BuilderState withStats(List<BuilderMetric> v);

	BuilderState withFreeWorkers(int v);

	BuilderState withName(String v);

	BuilderState withServerState(ServerState v);
}
