package org.eclipse.che.dto.server;

/**
 * Registers a set of DTO providers. DtoFactory.getInstance runs accept of every visitor listed in
 * META-INF/services/org.eclipse.che.dto.server.DtoFactoryVisitor.
 */
public interface DtoFactoryVisitor {
	void accept(DtoFactory dtoFactory);
}
