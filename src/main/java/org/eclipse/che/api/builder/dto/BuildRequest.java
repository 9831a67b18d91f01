package org.eclipse.che.api.builder.dto;

/**
 * A request to build a project. It adds skipTest to the common request fields.
 */
public interface BuildRequest extends BaseBuilderRequest {
	boolean isSkipTest();

	void setSkipTest(boolean v);

	BuildRequest withSkipTest(boolean v);
}
