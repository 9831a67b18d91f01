package org.eclipse.che.api.core.rest.shared.dto;

/**
 * A hyperlink that a DTO carries. The builder DTOs hold links and pass them on, but read none of
 * their members, so none is declared here.
 */
public interface Link {
}
