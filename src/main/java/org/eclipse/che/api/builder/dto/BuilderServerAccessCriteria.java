package org.eclipse.che.api.builder.dto;

/**
 * The workspace and project that a builder server is dedicated to.
 */
public interface BuilderServerAccessCriteria {
	String getWorkspace();

	void setWorkspace(String v);

	String getProject();

	void setProject(String v);

	BuilderServerAccessCriteria withWorkspace(String v);

	BuilderServerAccessCriteria withProject(String v);
}
