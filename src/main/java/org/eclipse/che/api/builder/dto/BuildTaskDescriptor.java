/*
 * Describes one build task, each field with a getter, a setter and a with-method that returns
 * BuildTaskDescriptor so chains keep the type; the test builds a failed task with times, two
 * metrics and two links.
 */
package org.eclipse.che.api.builder.dto;

import java.util.List;

import org.eclipse.che.api.builder.BuildStatus;
import org.eclipse.che.api.core.rest.shared.dto.Link;

/**
 * Describes one build task: its status, its times, its metrics and its links.
 */
public interface BuildTaskDescriptor {
	String getCommandLine();

	void setCommandLine(String v);

	String getTaskId();

	void setTaskId(String v);

	long getEndTime();

	void setEndTime(long v);

	long getCreationTime();

	void setCreationTime(long v);

	String getWorkspace();

	void setWorkspace(String v);

	List<BuilderMetric> getBuildStats();

	void setBuildStats(List<BuilderMetric> v);

	long getStartTime();

	void setStartTime(long v);

	/**
	 * Written to JSON by enum name, such as FAILED; the test expects an unknown name such as LOST
	 * to read back as null.
	 */
	BuildStatus getStatus();

	void setStatus(BuildStatus v);

	String getProject();

	void setProject(String v);

	BuildTaskDescriptor withCommandLine(String v);

	BuildTaskDescriptor withTaskId(String v);

	BuildTaskDescriptor withEndTime(long v);

	BuildTaskDescriptor withCreationTime(long v);

	BuildTaskDescriptor withWorkspace(String v);

	BuildTaskDescriptor withBuildStats(List<BuilderMetric> v);

	BuildTaskDescriptor withStartTime(long v);

	BuildTaskDescriptor withStatus(BuildStatus v);

	BuildTaskDescriptor withProject(String v);

	List<Link> getLinks();

	void setLinks(List<Link> v);

	BuildTaskDescriptor withLinks(List<Link> v);
}
