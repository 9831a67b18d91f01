/*
 * One builder environment, stored by name in BuilderDescriptor's environments map, with
 * with-methods that return BuilderEnvironment for chained setup.
 */
package org.eclipse.che.api.builder.dto;

import java.util.Map;

/**
 * One environment that a builder offers, with its properties.
 */
public interface BuilderEnvironment {
	/**
	 * Named getIsDefault rather than isDefault; the test expects it under the JSON key isDefault
	 * and read back as true.
	 */
	boolean getIsDefault();

	void setIsDefault(boolean v);

	String getDisplayName();

	void setDisplayName(String v);

	Map<String, String> getProperties();

	void setProperties(Map<String, String> v);

	String getId();

	void setId(String v);

	String getDescription();

	void setDescription(String v);

	BuilderEnvironment withIsDefault(boolean v);

	BuilderEnvironment withDisplayName(String v);

	BuilderEnvironment withProperties(Map<String, String> v);

	BuilderEnvironment withId(String v);

	BuilderEnvironment withDescription(String v);
}
