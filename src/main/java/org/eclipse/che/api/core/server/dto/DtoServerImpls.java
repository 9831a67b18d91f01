package org.eclipse.che.api.core.server.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;

public class DtoServerImpls implements DtoFactoryVisitor {
	private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

	/**
	 * Registers the provider for Link, mapping it to LinkImpl. newInstance returns an empty
	 * object, and clone goes through the copy constructor.
	 */
	public void accept(final DtoFactory dtoFactory) {
		dtoFactory.registerProvider(Link.class, new DtoProvider<Link>() {
			public Class<? extends Link> getImplClass() {
				return LinkImpl.class;
			}

			@Override
			public Link newInstance() {
				return LinkImpl.make();
			}

			@Override
			public Link fromJson(String json) {
				return LinkImpl.fromJsonString(json);
			}

			@Override
			public Link fromJson(JsonElement json) {
				return LinkImpl.fromJsonElement(json);
			}

			@Override
			public Link clone(Link origin) {
				return new LinkImpl(origin);
			}
		});
	}

	/**
	 * Superclass of the DTOs that carry links. links follows the lazy rule: null is created as an
	 * empty list before any read, so null and empty behave the same.
	 */
	public static class HyperlinksImpl {
		protected List<Link> links;

		/**
		 * ensureLinks runs first, so this returns a new wrapper around a non-null list on every
		 * call.
		 */
		public List<Link> getLinks() {
			ensureLinks();
			return new JsonArrayImpl<>(links);
		}

		/**
		 * Stores the caller's list itself, not a copy.
		 */
		public void setLinks(List<Link> v) {
			this.links = v;
		}

		protected void ensureLinks() {
			if (links == null) {
				links = new ArrayList<>();
			}
		}
	}

	/**
	 * Server implementation of Link. Link declares no members, so this holds no fields: every
	 * LinkImpl equals every other, and it is written as an empty JSON object.
	 */
	@DTOImpl("server")
	public static class LinkImpl implements Link, JsonSerializable {
		public static LinkImpl make() {
			return new LinkImpl();
		}

		public LinkImpl() {
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof LinkImpl;
		}

		@Override
		public int hashCode() {
			int hash = 7;

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		public static LinkImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * A Java null or JSON null returns null. Any other non-object input throws
		 * IllegalStateException from getAsJsonObject. Every key is ignored.
		 */
		public static LinkImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final LinkImpl dto = new LinkImpl();

			jsonElem.getAsJsonObject();

			return dto;
		}

		public static LinkImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		public LinkImpl(Link origin) {
		}
	}
}
