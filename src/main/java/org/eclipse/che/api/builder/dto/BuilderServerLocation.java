package org.eclipse.che.api.builder.dto;

/**
 * Where a builder server can be reached.
 */
public interface BuilderServerLocation {
	String getUrl();

	void setUrl(String v);

	BuilderServerLocation withUrl(String v);
}
