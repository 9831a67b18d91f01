package org.eclipse.che.api.builder.dto;

/**
 * One dependency of a project, by its full name.
 */
public interface Dependency {
	String getFullName();

	void setFullName(String v);

	Dependency withFullName(String v);
}
