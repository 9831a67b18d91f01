package org.eclipse.che.dto.server;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A Map view over the map it is given. Nothing is copied: every read and write goes to that map,
 * so a DTO getter that returns a new wrapper still lets the caller put into the DTO's map.
 */
public class JsonStringMapImpl<T> extends AbstractMap<String, T> {
	private final Map<String, T> map;

	public JsonStringMapImpl(Map<String, T> map) {
		this.map = map;
	}

	@Override
	public Set<Map.Entry<String, T>> entrySet() {
		return map.entrySet();
	}

	@Override
	public T put(String key, T value) {
		return map.put(key, value);
	}
}
