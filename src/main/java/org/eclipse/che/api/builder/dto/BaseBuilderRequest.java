/*
 * Declares the fields shared by build and dependency requests, each as a getter, a setter and a
 * with-method for chained setup; the two subtypes add skipTest and type on top.
 */
package org.eclipse.che.api.builder.dto;

import java.util.List;
import java.util.Map;

import org.eclipse.che.api.project.shared.dto.ProjectDescriptor;

/**
 * The fields every request to a builder carries: what to build, where its sources are, and who
 * asks.
 */
public interface BaseBuilderRequest {
	/**
	 * The example and the test add to the list this returns and expect the request's JSON to show
	 * the addition, so callers use it as the request's own list.
	 */
	List<String> getTargets();

	void setTargets(List<String> v);

	String getSourcesUrl();

	void setSourcesUrl(String v);

	String getBuilder();

	void setBuilder(String v);

	long getTimeout();

	void setTimeout(long v);

	String getProjectUrl();

	void setProjectUrl(String v);

	String getWorkspace();

	void setWorkspace(String v);

	boolean isIncludeDependencies();

	void setIncludeDependencies(boolean v);

	String getId();

	void setId(String v);

	Map<String, String> getOptions();

	void setOptions(Map<String, String> v);

	ProjectDescriptor getProjectDescriptor();

	void setProjectDescriptor(ProjectDescriptor v);

	String getProject();

	void setProject(String v);

	String getUserId();

	void setUserId(String v);

	/**
	 * Every with-method returns BaseBuilderRequest, so a chain on a subtype needs a cast back, as
	 * the test does after withProject.
	 */
	BaseBuilderRequest withTargets(List<String> v);

	BaseBuilderRequest withSourcesUrl(String v);

	BaseBuilderRequest withBuilder(String v);

	BaseBuilderRequest withTimeout(long v);

	BaseBuilderRequest withProjectUrl(String v);

	BaseBuilderRequest withWorkspace(String v);

	BaseBuilderRequest withIncludeDependencies(boolean v);

	BaseBuilderRequest withId(String v);

	BaseBuilderRequest withOptions(Map<String, String> v);

	BaseBuilderRequest withProjectDescriptor(ProjectDescriptor v);

	BaseBuilderRequest withProject(String v);

	BaseBuilderRequest withUserId(String v);
}
