package org.eclipse.che.api.project.shared.dto;

/**
 * Describes the project a build request is for. The builder DTOs hold it and pass it on, but read
 * none of its members, so none is declared here.
 */
public interface ProjectDescriptor {
}
