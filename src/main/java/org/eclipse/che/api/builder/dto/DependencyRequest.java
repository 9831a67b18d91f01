package org.eclipse.che.api.builder.dto;

/**
 * A request for a project's dependencies. It adds type to the common request fields.
 */
public interface DependencyRequest extends BaseBuilderRequest {
	String getType();

	void setType(String v);

	DependencyRequest withType(String v);
}
