package org.eclipse.che.api.builder.dto;

/**
 * What is sent to register a builder server: its location and access criteria.
 */
public interface BuilderServerRegistration {
	BuilderServerLocation getBuilderServerLocation();

	void setBuilderServerLocation(BuilderServerLocation v);

	BuilderServerAccessCriteria getBuilderServerAccessCriteria();

	void setBuilderServerAccessCriteria(BuilderServerAccessCriteria v);

	BuilderServerRegistration withBuilderServerLocation(BuilderServerLocation v);

	BuilderServerRegistration withBuilderServerAccessCriteria(BuilderServerAccessCriteria v);
}
