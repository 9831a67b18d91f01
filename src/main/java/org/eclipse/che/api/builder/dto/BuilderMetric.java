package org.eclipse.che.api.builder.dto;

/**
 * One named value that a builder reports, such as a count or a time.
 */
public interface BuilderMetric {
	String getValue();

	void setValue(String v);

	String getName();

	void setName(String v);

	String getDescription();

	void setDescription(String v);

	BuilderMetric withValue(String v);

	BuilderMetric withName(String v);

	BuilderMetric withDescription(String v);
}
