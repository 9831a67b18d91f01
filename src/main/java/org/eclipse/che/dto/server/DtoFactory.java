package org.eclipse.che.dto.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out DTOs by interface through the providers that visitors register. getInstance returns
 * the one factory. It is created first and only then are the listed visitors run, so a visitor
 * whose class initialisation calls getInstance().getGson() gets this same factory back.
 */
public class DtoFactory {
	private static final DtoFactory INSTANCE = new DtoFactory();

	static {
		for (DtoFactoryVisitor visitor : ServiceLoader.load(DtoFactoryVisitor.class)) {
			visitor.accept(INSTANCE);
		}
	}

	private final Map<Class<?>, DtoProvider<?>> providers = new ConcurrentHashMap<>();

	private final Gson gson = new GsonBuilder().disableHtmlEscaping().registerTypeAdapterFactory(new DtoTypeAdapterFactory()).create();

	public static DtoFactory getInstance() {
		return INSTANCE;
	}

	DtoFactory() {
	}

	/**
	 * A later registration for the same interface replaces the earlier one.
	 */
	public <T> void registerProvider(Class<T> dtoInterface, DtoProvider<T> provider) {
		providers.put(dtoInterface, provider);
	}

	/**
	 * Reads a value whose declared type is a registered interface through that interface's
	 * provider, and writes a DTO by its runtime class.
	 */
	public Gson getGson() {
		return gson;
	}

	public <T> T createDto(Class<T> dtoInterface) {
		return getProvider(dtoInterface).newInstance();
	}

	public <T> T createDtoFromJson(String json, Class<T> dtoInterface) {
		return getProvider(dtoInterface).fromJson(json);
	}

	/**
	 * Uses the provider whose implementation class is origin's own class.
	 */
	@SuppressWarnings("unchecked")
	public <T> T clone(T origin) {
		for (DtoProvider<?> provider : providers.values()) {
			if (provider.getImplClass() == origin.getClass()) {
				return ((DtoProvider<T>)provider).clone(origin);
			}
		}
		throw new IllegalArgumentException("No DTO provider for " + origin.getClass().getName());
	}

	@SuppressWarnings("unchecked")
	private <T> DtoProvider<T> getProvider(Class<T> dtoInterface) {
		final DtoProvider<T> provider = (DtoProvider<T>)providers.get(dtoInterface);
		if (provider == null) {
			throw new IllegalArgumentException("No DTO provider for " + dtoInterface.getName());
		}
		return provider;
	}

	/**
	 * Makes the Gson read each registered interface through its provider. The provider is looked
	 * up on every read, so a replaced one takes effect at once.
	 */
	private class DtoTypeAdapterFactory implements TypeAdapterFactory {
		@Override
		public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
			final Class<? super T> rawType = type.getRawType();
			if (!providers.containsKey(rawType)) {
				return null;
			}
			final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
			return new TypeAdapter<T>() {
				@SuppressWarnings("unchecked")
				@Override
				public void write(JsonWriter out, T value) throws IOException {
					((TypeAdapter<T>)gson.getAdapter(value.getClass())).write(out, value);
				}

				@SuppressWarnings("unchecked")
				@Override
				public T read(JsonReader in) throws IOException {
					return (T)providers.get(rawType).fromJson(elementAdapter.read(in));
				}
			}.nullSafe();
		}
	}
}
