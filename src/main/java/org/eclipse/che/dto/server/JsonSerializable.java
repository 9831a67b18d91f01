package org.eclipse.che.dto.server;

import com.google.gson.JsonElement;

/**
 * A DTO implementation that writes itself as JSON text or as a JSON tree.
 */
public interface JsonSerializable {
	String toJson();

	JsonElement toJsonElement();
}
