package org.eclipse.che.api.builder.dto;

import java.util.List;
import java.util.Map;

/**
 * Options a user gives for a build: targets, whether to skip tests, the builder to use and its
 * options.
 */
public interface BuildOptions {
	List<String> getTargets();

	void setTargets(List<String> v);

	boolean isSkipTest();

	void setSkipTest(boolean v);

	String getBuilderName();

	void setBuilderName(String v);

	boolean isIncludeDependencies();

	void setIncludeDependencies(boolean v);

	Map<String, String> getOptions();

	void setOptions(Map<String, String> v);

	BuildOptions withTargets(List<String> v);

	BuildOptions withSkipTest(boolean v);

	BuildOptions withBuilderName(String v);

	BuildOptions withIncludeDependencies(boolean v);

	BuildOptions withOptions(Map<String, String> v);
}
