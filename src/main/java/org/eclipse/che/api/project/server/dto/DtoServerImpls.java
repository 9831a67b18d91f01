package org.eclipse.che.api.project.server.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.che.api.project.shared.dto.ProjectDescriptor;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;

public class DtoServerImpls implements DtoFactoryVisitor {
	private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

	/**
	 * Registers the provider for ProjectDescriptor, mapping it to ProjectDescriptorImpl.
	 * newInstance returns an empty object, and clone goes through the copy constructor.
	 */
	public void accept(final DtoFactory dtoFactory) {
		dtoFactory.registerProvider(ProjectDescriptor.class, new DtoProvider<ProjectDescriptor>() {
			public Class<? extends ProjectDescriptor> getImplClass() {
				return ProjectDescriptorImpl.class;
			}

			@Override
			public ProjectDescriptor newInstance() {
				return ProjectDescriptorImpl.make();
			}

			@Override
			public ProjectDescriptor fromJson(String json) {
				return ProjectDescriptorImpl.fromJsonString(json);
			}

			@Override
			public ProjectDescriptor fromJson(JsonElement json) {
				return ProjectDescriptorImpl.fromJsonElement(json);
			}

			@Override
			public ProjectDescriptor clone(ProjectDescriptor origin) {
				return new ProjectDescriptorImpl(origin);
			}
		});
	}

	/**
	 * Server implementation of ProjectDescriptor. The interface declares no members, so this holds
	 * no fields: every ProjectDescriptorImpl equals every other, and it is written as an empty
	 * JSON object.
	 */
	@DTOImpl("server")
	public static class ProjectDescriptorImpl implements ProjectDescriptor, JsonSerializable {
		public static ProjectDescriptorImpl make() {
			return new ProjectDescriptorImpl();
		}

		public ProjectDescriptorImpl() {
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof ProjectDescriptorImpl;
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

		public static ProjectDescriptorImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * A Java null or JSON null returns null. Any other non-object input throws
		 * IllegalStateException from getAsJsonObject. Every key is ignored.
		 */
		public static ProjectDescriptorImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final ProjectDescriptorImpl dto = new ProjectDescriptorImpl();

			jsonElem.getAsJsonObject();

			return dto;
		}

		public static ProjectDescriptorImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		public ProjectDescriptorImpl(ProjectDescriptor origin) {
		}
	}
}
