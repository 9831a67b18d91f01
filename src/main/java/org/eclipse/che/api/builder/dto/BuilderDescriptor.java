package org.eclipse.che.api.builder.dto;

import java.util.Map;

/**
 * Describes a builder by name, with its environments keyed by name.
 */
public interface BuilderDescriptor {
	Map<String, BuilderEnvironment> getEnvironments();

	void setEnvironments(Map<String, BuilderEnvironment> v);

	String getName();

	void setName(String v);

	String getDescription();

	void setDescription(String v);

	BuilderDescriptor withEnvironments(Map<String, BuilderEnvironment> v);

	BuilderDescriptor withName(String v);

	BuilderDescriptor withDescription(String v);
}
