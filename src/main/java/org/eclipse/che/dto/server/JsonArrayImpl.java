package org.eclipse.che.dto.server;

import java.util.AbstractList;
import java.util.List;

/**
 * A List view over the list it is given. Nothing is copied: every read and write goes to that
 * list, so a DTO getter that returns a new wrapper still lets the caller add to the DTO's list.
 */
public class JsonArrayImpl<T> extends AbstractList<T> {
	private final List<T> list;

	public JsonArrayImpl(List<T> list) {
		this.list = list;
	}

	@Override
	public T get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public T set(int index, T element) {
		return list.set(index, element);
	}

	@Override
	public void add(int index, T element) {
		list.add(index, element);
	}

	@Override
	public T remove(int index) {
		return list.remove(index);
	}
}
