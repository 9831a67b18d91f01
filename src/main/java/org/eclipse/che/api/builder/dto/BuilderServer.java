/*
 * Describes one builder server with a nested ServerState and a list of links; each with-method
 * returns BuilderServer, so chained setup keeps the type.
 */
package org.eclipse.che.api.builder.dto;

import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;

/**
 * Describes a builder server, its state and its links.
 */
public interface BuilderServer {
	String getUrl();

	void setUrl(String v);

	boolean isDedicated();

	void setDedicated(boolean v);

	String getWorkspace();

	void setWorkspace(String v);

	String getDescription();

	void setDescription(String v);

	/**
	 * The test expects a copied server to hold its own ServerState object, not the original's.
	 */
	ServerState getServerState();

	void setServerState(ServerState v);

	String getProject();

	void setProject(String v);

	BuilderServer withUrl(String v);

	BuilderServer withDedicated(boolean v);

	BuilderServer withWorkspace(String v);

	BuilderServer withDescription(String v);

	BuilderServer withServerState(ServerState v);

	BuilderServer withProject(String v);

	List<Link> getLinks();

	void setLinks(List<Link> v);

	BuilderServer withLinks(List<Link> v);
}
