/*
 * Supplies the server-side implementations of the builder API's data-transfer interfaces and
 * registers them with a DtoFactory. accept registers one DtoProvider per interface. Each provider
 * forwards creation, JSON parsing and cloning to the static make, fromJsonString and
 * fromJsonElement methods and the copy constructor of the matching nested Impl class. Each Impl
 * holds plain mutable fields, writes itself to a Gson JsonObject in toJsonElementInt and reads one
 * back key by key in fromJsonElement; toJson and toString render that tree through the single
 * shared Gson instance. Collection fields start as null and are created lazily by ensure methods,
 * which getters, equals, hashCode and serialization call before touching them. Nested DTOs are
 * written and read by casting to, and calling, other Impl classes, including ones from the project
 * and core DTO packages.
 */
package org.eclipse.che.api.builder.server.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.che.api.builder.BuildStatus;
import org.eclipse.che.api.builder.dto.BaseBuilderRequest;
import org.eclipse.che.api.builder.dto.BuildOptions;
import org.eclipse.che.api.builder.dto.BuildRequest;
import org.eclipse.che.api.builder.dto.BuildTaskDescriptor;
import org.eclipse.che.api.builder.dto.BuildTaskStats;
import org.eclipse.che.api.builder.dto.BuilderDescriptor;
import org.eclipse.che.api.builder.dto.BuilderEnvironment;
import org.eclipse.che.api.builder.dto.BuilderMetric;
import org.eclipse.che.api.builder.dto.BuilderServer;
import org.eclipse.che.api.builder.dto.BuilderServerAccessCriteria;
import org.eclipse.che.api.builder.dto.BuilderServerLocation;
import org.eclipse.che.api.builder.dto.BuilderServerRegistration;
import org.eclipse.che.api.builder.dto.BuilderState;
import org.eclipse.che.api.builder.dto.Dependency;
import org.eclipse.che.api.builder.dto.DependencyRequest;
import org.eclipse.che.api.builder.dto.ServerState;
import org.eclipse.che.api.project.shared.dto.ProjectDescriptor;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;

public class DtoServerImpls implements DtoFactoryVisitor {
	/**
	 * Shared by every Impl for toJson and for reading string and enum values in fromJsonElement.
	 * With HTML escaping disabled, characters such as <, > and & are written as they are, so a
	 * builder name of "a<b" serializes as "a<b" rather than as an escaped unicode sequence.
	 */
	private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

	/**
	 * Called by the DtoFactory to learn these types. It registers one provider for each of the
	 * sixteen builder interfaces, after which the factory can create, parse and clone them. Each
	 * anonymous provider holds no state and only forwards to the static members and copy
	 * constructor of its Impl class, so changing how a type is built or parsed is done in that
	 * Impl, not here.
	 */
	public void accept(final DtoFactory dtoFactory) {
		// getImplClass tells the factory which concrete class stands for BaseBuilderRequest. The
		// other four methods map the factory's generic operations onto BaseBuilderRequestImpl, and
		// every later provider follows the same shape.
		dtoFactory.registerProvider(BaseBuilderRequest.class, new DtoProvider<BaseBuilderRequest>() {
			public Class<? extends BaseBuilderRequest> getImplClass() {
				return BaseBuilderRequestImpl.class;
			}

			@Override
			public BaseBuilderRequest newInstance() {
				return BaseBuilderRequestImpl.make();
			}

			@Override
			public BaseBuilderRequest fromJson(String json) {
				return BaseBuilderRequestImpl.fromJsonString(json);
			}

			@Override
			public BaseBuilderRequest fromJson(JsonElement json) {
				return BaseBuilderRequestImpl.fromJsonElement(json);
			}

			@Override
			public BaseBuilderRequest clone(BaseBuilderRequest origin) {
				return new BaseBuilderRequestImpl(origin);
			}
		});
		dtoFactory.registerProvider(BuildOptions.class, new DtoProvider<BuildOptions>() {
			public Class<? extends BuildOptions> getImplClass() {
				return BuildOptionsImpl.class;
			}

			@Override
			public BuildOptions newInstance() {
				return BuildOptionsImpl.make();
			}

			@Override
			public BuildOptions fromJson(String json) {
				return BuildOptionsImpl.fromJsonString(json);
			}

			@Override
			public BuildOptions fromJson(JsonElement json) {
				return BuildOptionsImpl.fromJsonElement(json);
			}

			@Override
			public BuildOptions clone(BuildOptions origin) {
				return new BuildOptionsImpl(origin);
			}
		});
		// BuildRequest gets its own provider. Because BuildRequestImpl re-implements parsing and
		// copying for every inherited field, a BuildRequest read here carries skipTest together
		// with all the base request keys.
		dtoFactory.registerProvider(BuildRequest.class, new DtoProvider<BuildRequest>() {
			public Class<? extends BuildRequest> getImplClass() {
				return BuildRequestImpl.class;
			}

			@Override
			public BuildRequest newInstance() {
				return BuildRequestImpl.make();
			}

			@Override
			public BuildRequest fromJson(String json) {
				return BuildRequestImpl.fromJsonString(json);
			}

			@Override
			public BuildRequest fromJson(JsonElement json) {
				return BuildRequestImpl.fromJsonElement(json);
			}

			@Override
			public BuildRequest clone(BuildRequest origin) {
				return new BuildRequestImpl(origin);
			}
		});
		// Cloning a BuildTaskDescriptor copies buildStats element by element into new
		// BuilderMetricImpl objects, while the Link objects in links stay shared with the origin.
		dtoFactory.registerProvider(BuildTaskDescriptor.class, new DtoProvider<BuildTaskDescriptor>() {
			public Class<? extends BuildTaskDescriptor> getImplClass() {
				return BuildTaskDescriptorImpl.class;
			}

			@Override
			public BuildTaskDescriptor newInstance() {
				return BuildTaskDescriptorImpl.make();
			}

			@Override
			public BuildTaskDescriptor fromJson(String json) {
				return BuildTaskDescriptorImpl.fromJsonString(json);
			}

			@Override
			public BuildTaskDescriptor fromJson(JsonElement json) {
				return BuildTaskDescriptorImpl.fromJsonElement(json);
			}

			@Override
			public BuildTaskDescriptor clone(BuildTaskDescriptor origin) {
				return new BuildTaskDescriptorImpl(origin);
			}
		});
		dtoFactory.registerProvider(BuildTaskStats.class, new DtoProvider<BuildTaskStats>() {
			public Class<? extends BuildTaskStats> getImplClass() {
				return BuildTaskStatsImpl.class;
			}

			@Override
			public BuildTaskStats newInstance() {
				return BuildTaskStatsImpl.make();
			}

			@Override
			public BuildTaskStats fromJson(String json) {
				return BuildTaskStatsImpl.fromJsonString(json);
			}

			@Override
			public BuildTaskStats fromJson(JsonElement json) {
				return BuildTaskStatsImpl.fromJsonElement(json);
			}

			@Override
			public BuildTaskStats clone(BuildTaskStats origin) {
				return new BuildTaskStatsImpl(origin);
			}
		});
		// Cloning a BuilderDescriptor rebuilds each environment through the BuilderEnvironmentImpl
		// copy constructor, so the clone's environments are independent of the origin's.
		dtoFactory.registerProvider(BuilderDescriptor.class, new DtoProvider<BuilderDescriptor>() {
			public Class<? extends BuilderDescriptor> getImplClass() {
				return BuilderDescriptorImpl.class;
			}

			@Override
			public BuilderDescriptor newInstance() {
				return BuilderDescriptorImpl.make();
			}

			@Override
			public BuilderDescriptor fromJson(String json) {
				return BuilderDescriptorImpl.fromJsonString(json);
			}

			@Override
			public BuilderDescriptor fromJson(JsonElement json) {
				return BuilderDescriptorImpl.fromJsonElement(json);
			}

			@Override
			public BuilderDescriptor clone(BuilderDescriptor origin) {
				return new BuilderDescriptorImpl(origin);
			}
		});
		dtoFactory.registerProvider(BuilderEnvironment.class, new DtoProvider<BuilderEnvironment>() {
			public Class<? extends BuilderEnvironment> getImplClass() {
				return BuilderEnvironmentImpl.class;
			}

			@Override
			public BuilderEnvironment newInstance() {
				return BuilderEnvironmentImpl.make();
			}

			@Override
			public BuilderEnvironment fromJson(String json) {
				return BuilderEnvironmentImpl.fromJsonString(json);
			}

			@Override
			public BuilderEnvironment fromJson(JsonElement json) {
				return BuilderEnvironmentImpl.fromJsonElement(json);
			}

			@Override
			public BuilderEnvironment clone(BuilderEnvironment origin) {
				return new BuilderEnvironmentImpl(origin);
			}
		});
		dtoFactory.registerProvider(BuilderMetric.class, new DtoProvider<BuilderMetric>() {
			public Class<? extends BuilderMetric> getImplClass() {
				return BuilderMetricImpl.class;
			}

			@Override
			public BuilderMetric newInstance() {
				return BuilderMetricImpl.make();
			}

			@Override
			public BuilderMetric fromJson(String json) {
				return BuilderMetricImpl.fromJsonString(json);
			}

			@Override
			public BuilderMetric fromJson(JsonElement json) {
				return BuilderMetricImpl.fromJsonElement(json);
			}

			@Override
			public BuilderMetric clone(BuilderMetric origin) {
				return new BuilderMetricImpl(origin);
			}
		});
		// Cloning a BuilderServer rebuilds serverState as a new ServerStateImpl but keeps the same
		// Link objects.
		dtoFactory.registerProvider(BuilderServer.class, new DtoProvider<BuilderServer>() {
			public Class<? extends BuilderServer> getImplClass() {
				return BuilderServerImpl.class;
			}

			@Override
			public BuilderServer newInstance() {
				return BuilderServerImpl.make();
			}

			@Override
			public BuilderServer fromJson(String json) {
				return BuilderServerImpl.fromJsonString(json);
			}

			@Override
			public BuilderServer fromJson(JsonElement json) {
				return BuilderServerImpl.fromJsonElement(json);
			}

			@Override
			public BuilderServer clone(BuilderServer origin) {
				return new BuilderServerImpl(origin);
			}
		});
		dtoFactory.registerProvider(BuilderServerAccessCriteria.class, new DtoProvider<BuilderServerAccessCriteria>() {
			public Class<? extends BuilderServerAccessCriteria> getImplClass() {
				return BuilderServerAccessCriteriaImpl.class;
			}

			@Override
			public BuilderServerAccessCriteria newInstance() {
				return BuilderServerAccessCriteriaImpl.make();
			}

			@Override
			public BuilderServerAccessCriteria fromJson(String json) {
				return BuilderServerAccessCriteriaImpl.fromJsonString(json);
			}

			@Override
			public BuilderServerAccessCriteria fromJson(JsonElement json) {
				return BuilderServerAccessCriteriaImpl.fromJsonElement(json);
			}

			@Override
			public BuilderServerAccessCriteria clone(BuilderServerAccessCriteria origin) {
				return new BuilderServerAccessCriteriaImpl(origin);
			}
		});
		dtoFactory.registerProvider(BuilderServerLocation.class, new DtoProvider<BuilderServerLocation>() {
			public Class<? extends BuilderServerLocation> getImplClass() {
				return BuilderServerLocationImpl.class;
			}

			@Override
			public BuilderServerLocation newInstance() {
				return BuilderServerLocationImpl.make();
			}

			@Override
			public BuilderServerLocation fromJson(String json) {
				return BuilderServerLocationImpl.fromJsonString(json);
			}

			@Override
			public BuilderServerLocation fromJson(JsonElement json) {
				return BuilderServerLocationImpl.fromJsonElement(json);
			}

			@Override
			public BuilderServerLocation clone(BuilderServerLocation origin) {
				return new BuilderServerLocationImpl(origin);
			}
		});
		// Cloning a registration rebuilds both nested objects, the location and the access
		// criteria, through their copy constructors.
		dtoFactory.registerProvider(BuilderServerRegistration.class, new DtoProvider<BuilderServerRegistration>() {
			public Class<? extends BuilderServerRegistration> getImplClass() {
				return BuilderServerRegistrationImpl.class;
			}

			@Override
			public BuilderServerRegistration newInstance() {
				return BuilderServerRegistrationImpl.make();
			}

			@Override
			public BuilderServerRegistration fromJson(String json) {
				return BuilderServerRegistrationImpl.fromJsonString(json);
			}

			@Override
			public BuilderServerRegistration fromJson(JsonElement json) {
				return BuilderServerRegistrationImpl.fromJsonElement(json);
			}

			@Override
			public BuilderServerRegistration clone(BuilderServerRegistration origin) {
				return new BuilderServerRegistrationImpl(origin);
			}
		});
		// Cloning a BuilderState copies each metric and the server state into new Impl objects.
		dtoFactory.registerProvider(BuilderState.class, new DtoProvider<BuilderState>() {
			public Class<? extends BuilderState> getImplClass() {
				return BuilderStateImpl.class;
			}

			@Override
			public BuilderState newInstance() {
				return BuilderStateImpl.make();
			}

			@Override
			public BuilderState fromJson(String json) {
				return BuilderStateImpl.fromJsonString(json);
			}

			@Override
			public BuilderState fromJson(JsonElement json) {
				return BuilderStateImpl.fromJsonElement(json);
			}

			@Override
			public BuilderState clone(BuilderState origin) {
				return new BuilderStateImpl(origin);
			}
		});
		dtoFactory.registerProvider(Dependency.class, new DtoProvider<Dependency>() {
			public Class<? extends Dependency> getImplClass() {
				return DependencyImpl.class;
			}

			@Override
			public Dependency newInstance() {
				return DependencyImpl.make();
			}

			@Override
			public Dependency fromJson(String json) {
				return DependencyImpl.fromJsonString(json);
			}

			@Override
			public Dependency fromJson(JsonElement json) {
				return DependencyImpl.fromJsonElement(json);
			}

			@Override
			public Dependency clone(Dependency origin) {
				return new DependencyImpl(origin);
			}
		});
		// DependencyRequest, like BuildRequest, has an Impl that restates every inherited field,
		// so parsing here reads type plus all base request keys.
		dtoFactory.registerProvider(DependencyRequest.class, new DtoProvider<DependencyRequest>() {
			public Class<? extends DependencyRequest> getImplClass() {
				return DependencyRequestImpl.class;
			}

			@Override
			public DependencyRequest newInstance() {
				return DependencyRequestImpl.make();
			}

			@Override
			public DependencyRequest fromJson(String json) {
				return DependencyRequestImpl.fromJsonString(json);
			}

			@Override
			public DependencyRequest fromJson(JsonElement json) {
				return DependencyRequestImpl.fromJsonElement(json);
			}

			@Override
			public DependencyRequest clone(DependencyRequest origin) {
				return new DependencyRequestImpl(origin);
			}
		});
		dtoFactory.registerProvider(ServerState.class, new DtoProvider<ServerState>() {
			public Class<? extends ServerState> getImplClass() {
				return ServerStateImpl.class;
			}

			@Override
			public ServerState newInstance() {
				return ServerStateImpl.make();
			}

			@Override
			public ServerState fromJson(String json) {
				return ServerStateImpl.fromJsonString(json);
			}

			@Override
			public ServerState fromJson(JsonElement json) {
				return ServerStateImpl.fromJsonElement(json);
			}

			@Override
			public ServerState clone(ServerState origin) {
				return new ServerStateImpl(origin);
			}
		});
	}

	/**
	 * Mutable request DTO holding the fields shared by build and dependency requests.
	 * BuildRequestImpl and DependencyRequestImpl extend it and reuse its fields and
	 * lazy-collection helpers, but override equals, hashCode and both JSON directions with their
	 * own full field lists.
	 */
	@DTOImpl("server")
	public static class BaseBuilderRequestImpl implements BaseBuilderRequest, JsonSerializable {
		/**
		 * Stays null until a setter, addTargets, clearTargets or any ensureTargets caller runs.
		 * After getTargets, equals, hashCode or serialization it is always a list, empty if
		 * nothing was set.
		 */
		protected List<String> targets;
		protected String sourcesUrl;
		protected String builder;
		/**
		 * Written and read as a JSON number; it stays 0 when the key is absent from parsed input.
		 */
		protected long timeout;
		protected String projectUrl;
		protected String workspace;
		protected boolean includeDependencies;
		protected String id;
		/**
		 * Lazily created as a HashMap, so key order in the JSON output follows hash order, not the
		 * order in which entries were put.
		 */
		protected Map<String, String> options;
		/**
		 * Held by reference: setters, with methods and the copy constructor never copy it, and
		 * serialization casts it to ProjectDescriptorImpl.
		 */
		protected ProjectDescriptor projectDescriptor;
		protected String project;
		protected String userId;

		/**
		 * Static factory used by the provider's newInstance. It gives the same result as the
		 * no-argument constructor: null strings, zero timeout, false includeDependencies and null
		 * collections.
		 */
		public static BaseBuilderRequestImpl make() {
			return new BaseBuilderRequestImpl();
		}

		public BaseBuilderRequestImpl() {
		}

		/**
		 * Creates the list if needed, so this never returns null, and hands back a JsonArrayImpl
		 * built over the stored list.
		 */
		public List<String> getTargets() {
			ensureTargets();
			return new JsonArrayImpl<>(targets);
		}

		/**
		 * Stores the caller's list itself. Passing null is allowed, and the next ensureTargets
		 * call replaces it with an empty list. Later addTargets calls write into whatever list was
		 * passed.
		 */
		public void setTargets(List<String> v) {
			this.targets = v;
		}

		/**
		 * Appends to the stored list, creating it first. Duplicates and null entries are kept, and
		 * a null entry is later written as JSON null.
		 */
		public void addTargets(String v) {
			ensureTargets();
			targets.add(v);
		}

		/**
		 * Empties the stored list in place, so a list handed to setTargets or withTargets is also
		 * emptied for its caller.
		 */
		public void clearTargets() {
			ensureTargets();
			targets.clear();
		}

		/**
		 * The single place that turns a null targets into a new ArrayList. It keeps the rule that
		 * code running after this call may iterate targets without a null check.
		 */
		protected void ensureTargets() {
			if (targets == null) {
				targets = new ArrayList<>();
			}
		}

		public String getSourcesUrl() {
			return sourcesUrl;
		}

		public void setSourcesUrl(String v) {
			this.sourcesUrl = v;
		}

		public String getBuilder() {
			return builder;
		}

		public void setBuilder(String v) {
			this.builder = v;
		}

		public long getTimeout() {
			return timeout;
		}

		public void setTimeout(long v) {
			this.timeout = v;
		}

		public String getProjectUrl() {
			return projectUrl;
		}

		public void setProjectUrl(String v) {
			this.projectUrl = v;
		}

		public String getWorkspace() {
			return workspace;
		}

		public void setWorkspace(String v) {
			this.workspace = v;
		}

		public boolean isIncludeDependencies() {
			return includeDependencies;
		}

		public void setIncludeDependencies(boolean v) {
			this.includeDependencies = v;
		}

		public String getId() {
			return id;
		}

		public void setId(String v) {
			this.id = v;
		}

		/**
		 * Like getTargets, creates the map when missing so callers never see null, then returns a
		 * JsonStringMapImpl built over it.
		 */
		public Map<String, String> getOptions() {
			ensureOptions();
			return new JsonStringMapImpl<>(options);
		}

		public void setOptions(Map<String, String> v) {
			this.options = v;
		}

		/**
		 * Creates the map if needed and puts the pair. An existing key has its value replaced, and
		 * a null value is kept and serialized as JSON null.
		 */
		public void putOptions(String k, String v) {
			ensureOptions();
			options.put(k, v);
		}

		public void clearOptions() {
			ensureOptions();
			options.clear();
		}

		/**
		 * Lazily replaces a null options with an empty HashMap. equals, hashCode and serialization
		 * call it, so a missing map behaves exactly like an empty one.
		 */
		protected void ensureOptions() {
			if (options == null) {
				options = new HashMap<>();
			}
		}

		public ProjectDescriptor getProjectDescriptor() {
			return projectDescriptor;
		}

		public void setProjectDescriptor(ProjectDescriptor v) {
			this.projectDescriptor = v;
		}

		public String getProject() {
			return project;
		}

		public void setProject(String v) {
			this.project = v;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String v) {
			this.userId = v;
		}


		/**
		 * Only an object of this same class can match, so a plain BaseBuilderRequestImpl never
		 * equals a BuildRequestImpl or a DependencyRequestImpl. The ensure calls replace a null
		 * targets or options with an empty container on both this object and the argument. A null
		 * collection therefore equals an empty one, and calling equals can change both objects.
		 * projectDescriptor is compared through its own equals.
		 */
		@Override
		public boolean equals(Object o) {
			if (o == null || o.getClass() != getClass()) {
				return false;
			}
			final BaseBuilderRequestImpl other = (BaseBuilderRequestImpl)o;
			this.ensureTargets();
			other.ensureTargets();
			if (this.targets != null) {
				if (!this.targets.equals(other.targets)) {
					return false;
				}
			} else if (other.targets != null) {
				return false;
			}
			// Nullable strings match when both are null or String.equals holds, and a null never
			// matches a set value. Every later string field in these classes repeats this pattern.
			if (this.sourcesUrl != null) {
				if (!this.sourcesUrl.equals(other.sourcesUrl)) {
					return false;
				}
			} else if (other.sourcesUrl != null) {
				return false;
			}
			if (this.builder != null) {
				if (!this.builder.equals(other.builder)) {
					return false;
				}
			} else if (other.builder != null) {
				return false;
			}
			// Primitive fields compare by value, so an unset timeout and an explicit 0 cannot be
			// told apart.
			if (this.timeout != other.timeout) {
				return false;
			}
			if (this.projectUrl != null) {
				if (!this.projectUrl.equals(other.projectUrl)) {
					return false;
				}
			} else if (other.projectUrl != null) {
				return false;
			}
			if (this.workspace != null) {
				if (!this.workspace.equals(other.workspace)) {
					return false;
				}
			} else if (other.workspace != null) {
				return false;
			}
			if (this.includeDependencies != other.includeDependencies) {
				return false;
			}
			if (this.id != null) {
				if (!this.id.equals(other.id)) {
					return false;
				}
			} else if (other.id != null) {
				return false;
			}
			this.ensureOptions();
			other.ensureOptions();
			if (this.options != null) {
				if (!this.options.equals(other.options)) {
					return false;
				}
			} else if (other.options != null) {
				return false;
			}
			if (this.projectDescriptor != null) {
				if (!this.projectDescriptor.equals(other.projectDescriptor)) {
					return false;
				}
			} else if (other.projectDescriptor != null) {
				return false;
			}
			if (this.project != null) {
				if (!this.project.equals(other.project)) {
					return false;
				}
			} else if (other.project != null) {
				return false;
			}
			if (this.userId != null) {
				if (!this.userId.equals(other.userId)) {
					return false;
				}
			} else if (other.userId != null) {
				return false;
			}
			return true;
		}

		/**
		 * Starts from 7 and, for each field in declaration order, multiplies by 31 and adds that
		 * field's hash. A null field adds 0, and ensured empty collections take the place of null
		 * ones, matching equals. Int arithmetic wraps on overflow without error. Calling it can
		 * create the targets and options containers.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			this.ensureTargets();
			hash = hash * 31 + (this.targets != null ? this.targets.hashCode() : 0);

			hash = hash * 31 + (this.sourcesUrl != null ? this.sourcesUrl.hashCode() : 0);

			hash = hash * 31 + (this.builder != null ? this.builder.hashCode() : 0);

			// Long.hashCode XORs the high and low 32 bits, so a timeout of 5 adds 5, while
			// 4294967296 (2^32) adds 1.
			hash = hash * 31 + Long.valueOf(this.timeout).hashCode();

			hash = hash * 31 + (this.projectUrl != null ? this.projectUrl.hashCode() : 0);

			hash = hash * 31 + (this.workspace != null ? this.workspace.hashCode() : 0);

			// Boolean.hashCode gives 1231 for true and 1237 for false, so this flag always adds a
			// non-zero term.
			hash = hash * 31 + Boolean.valueOf(this.includeDependencies).hashCode();

			hash = hash * 31 + (this.id != null ? this.id.hashCode() : 0);

			this.ensureOptions();
			hash = hash * 31 + (this.options != null ? this.options.hashCode() : 0);

			hash = hash * 31 + (this.projectDescriptor != null ? this.projectDescriptor.hashCode() : 0);

			hash = hash * 31 + (this.project != null ? this.project.hashCode() : 0);

			hash = hash * 31 + (this.userId != null ? this.userId.hashCode() : 0);

			return hash;
		}

		/**
		 * Public entry for building a Gson tree. It passes copyJsons as true, which this class
		 * only forwards to the nested project descriptor.
		 */
		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Builds a fresh JsonObject on each call and writes every field, so the output always has
		 * all twelve keys. Null strings and a null projectDescriptor become JSON null, while
		 * targets and options are always written as an array and an object, empty when unset. The
		 * ensure calls mean that serializing can change a null collection into an empty one.
		 */
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			JsonArray targetsOut = new JsonArray();
			this.ensureTargets();

			// Each element becomes a string primitive or JSON null, so a list holding "a" and null
			// is written as ["a",null] and read back as the same two entries.
			for (String target : this.targets) {
				targetsOut.add((target == null ? JsonNull.INSTANCE : new JsonPrimitive(target)));
			}
			result.add("targets", targetsOut);

			result.add("sourcesUrl", (sourcesUrl == null ? JsonNull.INSTANCE : new JsonPrimitive(sourcesUrl)));

			result.add("builder", (builder == null ? JsonNull.INSTANCE : new JsonPrimitive(builder)));

			JsonPrimitive timeoutOut = new JsonPrimitive(this.timeout);
			result.add("timeout", timeoutOut);

			result.add("projectUrl", (projectUrl == null ? JsonNull.INSTANCE : new JsonPrimitive(projectUrl)));

			result.add("workspace", (workspace == null ? JsonNull.INSTANCE : new JsonPrimitive(workspace)));

			JsonPrimitive includeDependenciesOut = new JsonPrimitive(this.includeDependencies);
			result.add("includeDependencies", includeDependenciesOut);

			result.add("id", (id == null ? JsonNull.INSTANCE : new JsonPrimitive(id)));

			JsonObject optionsOut = new JsonObject();
			this.ensureOptions();

			// Iterates the HashMap, so the output object's key order follows hash order; a null
			// value is written as JSON null.
			for (Map.Entry<String, String> entry : this.options.entrySet()) {
				optionsOut.add(entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(entry.getValue()));
			}

			result.add("options", optionsOut);

			// A non-null projectDescriptor must be a ProjectDescriptorImpl, because it is cast
			// before serializing. Any other ProjectDescriptor implementation set through a setter
			// makes this cast throw ClassCastException.
			result.add("projectDescriptor", (projectDescriptor == null ? JsonNull.INSTANCE : ((org.eclipse.che.api.project.server.dto.DtoServerImpls.ProjectDescriptorImpl)projectDescriptor).toJsonElementInt(copyJsons)));

			result.add("project", (project == null ? JsonNull.INSTANCE : new JsonPrimitive(project)));

			result.add("userId", (userId == null ? JsonNull.INSTANCE : new JsonPrimitive(userId)));

			return result;
		}

		/**
		 * Serializes with copyJsons false and renders through the shared Gson. The text keeps
		 * toJsonElementInt's key order and does not HTML-escape.
		 */
		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		/**
		 * Returns the full JSON text, so logging or printing a request builds the whole tree and
		 * can create empty targets and options as a side effect.
		 */
		@Override
		public String toString() {
			return toJson();
		}

		/**
		 * Defaults copyJsons to true for callers that already hold a parsed tree.
		 */
		public static BaseBuilderRequestImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Returns null for a null or JSON-null element. Otherwise it starts from a default object
		 * and sets only the keys that are present, so absent keys leave null, 0 or false. Keys it
		 * does not know are ignored.
		 */
		public static BaseBuilderRequestImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BaseBuilderRequestImpl dto = new BaseBuilderRequestImpl();

			// Throws IllegalStateException when the element is not a JSON object, for example an
			// array or a bare string.
			final JsonObject json = jsonElem.getAsJsonObject();

			// A present but null targets key sets targets to null rather than to an empty list.
			// The lazy ensure logic later treats the two alike.
			if (json.has("targets")) {
				final JsonElement targetsIn = json.get("targets");
				List<String> targetsOut = null;
				if (targetsIn != null && !targetsIn.isJsonNull()) {
					targetsOut = new ArrayList<>();
					for (final Iterator<JsonElement> targetsInIterator = targetsIn.getAsJsonArray().iterator(); targetsInIterator.hasNext(); ) {
						final JsonElement targetIn = targetsInIterator.next();
						// Gson's string adapter accepts numbers and booleans as text, so an
						// element 5 becomes "5" and true becomes "true". A nested object or array
						// here makes Gson throw.
						final String targetOut = gson.fromJson(targetIn, String.class);
						targetsOut.add(targetOut);
					}
				}
				dto.setTargets(targetsOut);
			}

			if (json.has("sourcesUrl")) {
				final JsonElement sourcesUrlIn = json.get("sourcesUrl");
				final String sourcesUrlOut = gson.fromJson(sourcesUrlIn, String.class);
				dto.setSourcesUrl(sourcesUrlOut);
			}

			if (json.has("builder")) {
				final JsonElement builderIn = json.get("builder");
				final String builderOut = gson.fromJson(builderIn, String.class);
				dto.setBuilder(builderOut);
			}

			if (json.has("timeout")) {
				final JsonElement timeoutIn = json.get("timeout");
				// getAsLong does not accept JSON null, so a key holding null throws instead of
				// leaving 0. Numeric text such as "30" is parsed to 30, and a fractional number
				// such as 2.7 is truncated to 2.
				final long timeoutOut = timeoutIn.getAsLong();
				dto.setTimeout(timeoutOut);
			}

			if (json.has("projectUrl")) {
				final JsonElement projectUrlIn = json.get("projectUrl");
				final String projectUrlOut = gson.fromJson(projectUrlIn, String.class);
				dto.setProjectUrl(projectUrlOut);
			}

			if (json.has("workspace")) {
				final JsonElement workspaceIn = json.get("workspace");
				final String workspaceOut = gson.fromJson(workspaceIn, String.class);
				dto.setWorkspace(workspaceOut);
			}

			if (json.has("includeDependencies")) {
				final JsonElement includeDependenciesIn = json.get("includeDependencies");
				// A boolean primitive is taken as is. A string is read with Boolean.parseBoolean,
				// so "true" in any letter case gives true and any other text gives false. JSON
				// null throws.
				final boolean includeDependenciesOut = includeDependenciesIn.getAsBoolean();
				dto.setIncludeDependencies(includeDependenciesOut);
			}

			if (json.has("id")) {
				final JsonElement idIn = json.get("id");
				final String idOut = gson.fromJson(idIn, String.class);
				dto.setId(idOut);
			}

			if (json.has("options")) {
				final JsonElement optionsIn = json.get("options");
				Map<String, String> optionsOut = null;
				if (optionsIn != null && !optionsIn.isJsonNull()) {
					optionsOut = new HashMap<>();
					// Each member becomes a map entry and a JSON null value becomes a null entry.
					// Because the target is a HashMap, the input's key order is not kept.
					final Set<Map.Entry<String, JsonElement>> entries = optionsIn.getAsJsonObject().entrySet();
					for (Map.Entry<String, JsonElement> entry : entries) {
						final JsonElement optionIn = entry.getValue();
						final String optionOut = gson.fromJson(optionIn, String.class);
						optionsOut.put(entry.getKey(), optionOut);
					}
				}
				dto.setOptions(optionsOut);
			}

			if (json.has("projectDescriptor")) {
				final JsonElement projectDescriptorIn = json.get("projectDescriptor");
				// Delegates to the project package's ProjectDescriptorImpl parser, passing the
				// same copyJsons flag.
				final ProjectDescriptor projectDescriptorOut = org.eclipse.che.api.project.server.dto.DtoServerImpls.ProjectDescriptorImpl.fromJsonElement(projectDescriptorIn, copyJsons);
				dto.setProjectDescriptor(projectDescriptorOut);
			}

			if (json.has("project")) {
				final JsonElement projectIn = json.get("project");
				final String projectOut = gson.fromJson(projectIn, String.class);
				dto.setProject(projectOut);
			}

			if (json.has("userId")) {
				final JsonElement userIdIn = json.get("userId");
				final String userIdOut = gson.fromJson(userIdIn, String.class);
				dto.setUserId(userIdOut);
			}

			return dto;
		}

		/**
		 * Parses the text with Gson's JsonParser and reads it with copyJsons false. A null string
		 * returns null, and malformed text makes the parser throw.
		 */
		public static BaseBuilderRequestImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Copy constructor used by the provider's clone; origin must not be null. targets and
		 * options are copied into new containers, strings and primitives are copied by value, and
		 * projectDescriptor keeps the same reference.
		 */
		public BaseBuilderRequestImpl(BaseBuilderRequest origin) {
			// When origin is one of these Impl classes, its getTargets creates origin's list if it
			// was null. The copy therefore always ends with a list, and origin is changed as a
			// side effect.
			List<String> targetsIn = origin.getTargets();
			if (targetsIn != null) {
				List<String> targetsOut = new ArrayList<>();
				for (final String targetIn : targetsIn) {
					targetsOut.add(targetIn);
				}
				this.targets = targetsOut;
			}

			this.sourcesUrl = origin.getSourcesUrl();

			this.builder = origin.getBuilder();

			this.timeout = origin.getTimeout();

			this.projectUrl = origin.getProjectUrl();

			this.workspace = origin.getWorkspace();

			this.includeDependencies = origin.isIncludeDependencies();

			this.id = origin.getId();

			Map<String, String> optionsIn = origin.getOptions();
			if (optionsIn != null) {
				Map<String, String> optionsOut = new HashMap<>();
				for (Map.Entry<String, String> entry : optionsIn.entrySet()) {
					final String optionIn = entry.getValue();
					optionsOut.put(entry.getKey(), optionIn);
				}
				this.options = optionsOut;
			}

			// Shares the descriptor object, so later changes made to it through either request are
			// seen by both.
			this.projectDescriptor = origin.getProjectDescriptor();

			this.project = origin.getProject();

			this.userId = origin.getUserId();

		}


		/**
		 * Sets the field and returns this for chaining. Like setTargets, it stores the caller's
		 * list without copying. The declared return type is the interface, so a chain started on a
		 * subclass continues as BaseBuilderRequest.
		 */
		@Override
		public BaseBuilderRequest withTargets(List<String> v) {
			this.targets = v;
			return this;
		}


		@Override
		public BaseBuilderRequest withSourcesUrl(String v) {
			this.sourcesUrl = v;
			return this;
		}


		@Override
		public BaseBuilderRequest withBuilder(String v) {
			this.builder = v;
			return this;
		}


		/**
		 * No range check is applied: negative values are stored and serialized as given.
		 */
		@Override
		public BaseBuilderRequest withTimeout(long v) {
			this.timeout = v;
			return this;
		}


		@Override
		public BaseBuilderRequest withProjectUrl(String v) {
			this.projectUrl = v;
			return this;
		}


		@Override
		public BaseBuilderRequest withWorkspace(String v) {
			this.workspace = v;
			return this;
		}


		@Override
		public BaseBuilderRequest withIncludeDependencies(boolean v) {
			this.includeDependencies = v;
			return this;
		}


		@Override
		public BaseBuilderRequest withId(String v) {
			this.id = v;
			return this;
		}


		/**
		 * Keeps the caller's map, so later putOptions and clearOptions calls write into that map.
		 */
		@Override
		public BaseBuilderRequest withOptions(Map<String, String> v) {
			this.options = v;
			return this;
		}


		/**
		 * Stored by reference; toJsonElementInt later requires it to be a ProjectDescriptorImpl.
		 */
		@Override
		public BaseBuilderRequest withProjectDescriptor(ProjectDescriptor v) {
			this.projectDescriptor = v;
			return this;
		}


		@Override
		public BaseBuilderRequest withProject(String v) {
			this.project = v;
			return this;
		}


		@Override
		public BaseBuilderRequest withUserId(String v) {
			this.userId = v;
			return this;
		}

	}

	/**
	 * Standalone options DTO with targets, skipTest, builderName, includeDependencies and options.
	 * It does not extend BaseBuilderRequestImpl, so its containers and helpers are its own, though
	 * they follow the same lazy-creation pattern.
	 */
	@DTOImpl("server")
	public static class BuildOptionsImpl implements BuildOptions, JsonSerializable {
		/**
		 * Null until set or ensured; every internal reader calls ensureTargets first.
		 */
		protected List<String> targets;
		protected boolean skipTest;
		protected String builderName;
		protected boolean includeDependencies;
		protected Map<String, String> options;

		public static BuildOptionsImpl make() {
			return new BuildOptionsImpl();
		}

		public BuildOptionsImpl() {
		}

		/**
		 * Never returns null: the list is created on demand and wrapped in a JsonArrayImpl.
		 */
		public List<String> getTargets() {
			ensureTargets();
			return new JsonArrayImpl<>(targets);
		}

		public void setTargets(List<String> v) {
			this.targets = v;
		}

		/**
		 * Creates the list when needed and appends to it; repeated targets are all kept, in order.
		 */
		public void addTargets(String v) {
			ensureTargets();
			targets.add(v);
		}

		public void clearTargets() {
			ensureTargets();
			targets.clear();
		}

		protected void ensureTargets() {
			if (targets == null) {
				targets = new ArrayList<>();
			}
		}

		public boolean isSkipTest() {
			return skipTest;
		}

		public void setSkipTest(boolean v) {
			this.skipTest = v;
		}

		public String getBuilderName() {
			return builderName;
		}

		public void setBuilderName(String v) {
			this.builderName = v;
		}

		public boolean isIncludeDependencies() {
			return includeDependencies;
		}

		public void setIncludeDependencies(boolean v) {
			this.includeDependencies = v;
		}

		/**
		 * Creates the map if missing, then returns a JsonStringMapImpl over it.
		 */
		public Map<String, String> getOptions() {
			ensureOptions();
			return new JsonStringMapImpl<>(options);
		}

		public void setOptions(Map<String, String> v) {
			this.options = v;
		}

		/**
		 * Puts into the lazily created HashMap, replacing any value already stored under k.
		 */
		public void putOptions(String k, String v) {
			ensureOptions();
			options.put(k, v);
		}

		public void clearOptions() {
			ensureOptions();
			options.clear();
		}

		protected void ensureOptions() {
			if (options == null) {
				options = new HashMap<>();
			}
		}


		/**
		 * Uses instanceof rather than an exact class check, so a subclass instance can pass the
		 * first test. A null collection on either side becomes an empty one before the comparison,
		 * which makes null match empty and also changes the argument.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuildOptionsImpl)) {
				return false;
			}
			final BuildOptionsImpl other = (BuildOptionsImpl)o;
			this.ensureTargets();
			other.ensureTargets();
			if (this.targets != null) {
				if (!this.targets.equals(other.targets)) {
					return false;
				}
			} else if (other.targets != null) {
				return false;
			}
			if (this.skipTest != other.skipTest) {
				return false;
			}
			if (this.builderName != null) {
				if (!this.builderName.equals(other.builderName)) {
					return false;
				}
			} else if (other.builderName != null) {
				return false;
			}
			if (this.includeDependencies != other.includeDependencies) {
				return false;
			}
			this.ensureOptions();
			other.ensureOptions();
			if (this.options != null) {
				if (!this.options.equals(other.options)) {
					return false;
				}
			} else if (other.options != null) {
				return false;
			}
			return true;
		}

		/**
		 * Seed 7, times 31 per field in declaration order, with collections ensured first. For a
		 * fresh object the terms are 1 for the empty list, 1237 for each false flag, and 0 for the
		 * null name and the empty map: 7*31+1 = 218, 218*31+1237 = 7995, 7995*31 = 247845,
		 * 247845*31+1237 = 7684432, 7684432*31 = 238217392.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			this.ensureTargets();
			hash = hash * 31 + (this.targets != null ? this.targets.hashCode() : 0);

			hash = hash * 31 + Boolean.valueOf(this.skipTest).hashCode();

			hash = hash * 31 + (this.builderName != null ? this.builderName.hashCode() : 0);

			hash = hash * 31 + Boolean.valueOf(this.includeDependencies).hashCode();

			this.ensureOptions();
			hash = hash * 31 + (this.options != null ? this.options.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Writes all five keys every time; targets and options always appear as an array and an
		 * object, even when empty. copyJsons goes unused because no field holds a nested DTO.
		 */
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			JsonArray targetsOut = new JsonArray();
			this.ensureTargets();

			for (String target : this.targets) {
				targetsOut.add((target == null ? JsonNull.INSTANCE : new JsonPrimitive(target)));
			}
			result.add("targets", targetsOut);

			JsonPrimitive skipTestOut = new JsonPrimitive(this.skipTest);
			result.add("skipTest", skipTestOut);

			result.add("builderName", (builderName == null ? JsonNull.INSTANCE : new JsonPrimitive(builderName)));

			JsonPrimitive includeDependenciesOut = new JsonPrimitive(this.includeDependencies);
			result.add("includeDependencies", includeDependenciesOut);

			JsonObject optionsOut = new JsonObject();
			this.ensureOptions();

			// A null map value is written as JSON null, and HashMap iteration order decides the
			// key order.
			for (Map.Entry<String, String> entry : this.options.entrySet()) {
				optionsOut.add(entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(entry.getValue()));
			}

			result.add("options", optionsOut);

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuildOptionsImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Null or JSON-null input returns null and a non-object throws. Only present keys are
		 * applied, so a missing skipTest leaves false.
		 */
		public static BuildOptionsImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuildOptionsImpl dto = new BuildOptionsImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("targets")) {
				final JsonElement targetsIn = json.get("targets");
				List<String> targetsOut = null;
				if (targetsIn != null && !targetsIn.isJsonNull()) {
					targetsOut = new ArrayList<>();
					for (final Iterator<JsonElement> targetsInIterator = targetsIn.getAsJsonArray().iterator(); targetsInIterator.hasNext(); ) {
						final JsonElement targetIn = targetsInIterator.next();
						final String targetOut = gson.fromJson(targetIn, String.class);
						targetsOut.add(targetOut);
					}
				}
				dto.setTargets(targetsOut);
			}

			if (json.has("skipTest")) {
				final JsonElement skipTestIn = json.get("skipTest");
				// A JSON null here throws from getAsBoolean rather than giving false.
				final boolean skipTestOut = skipTestIn.getAsBoolean();
				dto.setSkipTest(skipTestOut);
			}

			if (json.has("builderName")) {
				final JsonElement builderNameIn = json.get("builderName");
				final String builderNameOut = gson.fromJson(builderNameIn, String.class);
				dto.setBuilderName(builderNameOut);
			}

			if (json.has("includeDependencies")) {
				final JsonElement includeDependenciesIn = json.get("includeDependencies");
				final boolean includeDependenciesOut = includeDependenciesIn.getAsBoolean();
				dto.setIncludeDependencies(includeDependenciesOut);
			}

			if (json.has("options")) {
				final JsonElement optionsIn = json.get("options");
				Map<String, String> optionsOut = null;
				if (optionsIn != null && !optionsIn.isJsonNull()) {
					optionsOut = new HashMap<>();
					final Set<Map.Entry<String, JsonElement>> entries = optionsIn.getAsJsonObject().entrySet();
					for (Map.Entry<String, JsonElement> entry : entries) {
						final JsonElement optionIn = entry.getValue();
						final String optionOut = gson.fromJson(optionIn, String.class);
						optionsOut.put(entry.getKey(), optionOut);
					}
				}
				dto.setOptions(optionsOut);
			}

			return dto;
		}

		/**
		 * Parses the text, then reads it with copyJsons false; null text returns null.
		 */
		public static BuildOptionsImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Copies targets and options into new containers, so later edits to either object do not
		 * reach the other. The remaining fields are primitives or strings.
		 */
		public BuildOptionsImpl(BuildOptions origin) {
			// If origin is a BuildOptionsImpl, its getTargets creates an empty list when none was
			// set, so the copy always gets a list.
			List<String> targetsIn = origin.getTargets();
			if (targetsIn != null) {
				List<String> targetsOut = new ArrayList<>();
				for (final String targetIn : targetsIn) {
					targetsOut.add(targetIn);
				}
				this.targets = targetsOut;
			}

			this.skipTest = origin.isSkipTest();

			this.builderName = origin.getBuilderName();

			this.includeDependencies = origin.isIncludeDependencies();

			Map<String, String> optionsIn = origin.getOptions();
			if (optionsIn != null) {
				Map<String, String> optionsOut = new HashMap<>();
				for (Map.Entry<String, String> entry : optionsIn.entrySet()) {
					final String optionIn = entry.getValue();
					optionsOut.put(entry.getKey(), optionIn);
				}
				this.options = optionsOut;
			}

		}


		/**
		 * Stores the given list directly, without copying, and returns this.
		 */
		@Override
		public BuildOptions withTargets(List<String> v) {
			this.targets = v;
			return this;
		}


		@Override
		public BuildOptions withSkipTest(boolean v) {
			this.skipTest = v;
			return this;
		}


		@Override
		public BuildOptions withBuilderName(String v) {
			this.builderName = v;
			return this;
		}


		@Override
		public BuildOptions withIncludeDependencies(boolean v) {
			this.includeDependencies = v;
			return this;
		}


		/**
		 * Stores the given map directly; putOptions afterwards writes into it.
		 */
		@Override
		public BuildOptions withOptions(Map<String, String> v) {
			this.options = v;
			return this;
		}

	}

	/**
	 * Build request: every inherited request field plus skipTest. It redefines equals, hashCode,
	 * toJsonElementInt, fromJsonElement and the copy constructor over the full field list rather
	 * than calling the base versions, so a field added to BaseBuilderRequestImpl must be added to
	 * each of these as well.
	 */
	@DTOImpl("server")
	public static class BuildRequestImpl extends BaseBuilderRequestImpl implements BuildRequest, JsonSerializable {
		/**
		 * The only field of its own; false by default and written as a JSON boolean.
		 */
		protected boolean skipTest;

		public static BuildRequestImpl make() {
			return new BuildRequestImpl();
		}

		public BuildRequestImpl() {
		}

		public boolean isSkipTest() {
			return skipTest;
		}

		public void setSkipTest(boolean v) {
			this.skipTest = v;
		}


		/**
		 * Matches only BuildRequestImpl objects or their subclasses. A plain
		 * BaseBuilderRequestImpl never equals a BuildRequestImpl in either direction, because the
		 * base check demands an identical class and this one demands BuildRequestImpl. skipTest is
		 * checked first, then all twelve inherited fields, with null collections ensured empty on
		 * both sides.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuildRequestImpl)) {
				return false;
			}
			final BuildRequestImpl other = (BuildRequestImpl)o;
			if (this.skipTest != other.skipTest) {
				return false;
			}
			this.ensureOptions();
			other.ensureOptions();
			if (this.options != null) {
				if (!this.options.equals(other.options)) {
					return false;
				}
			} else if (other.options != null) {
				return false;
			}
			if (this.project != null) {
				if (!this.project.equals(other.project)) {
					return false;
				}
			} else if (other.project != null) {
				return false;
			}
			this.ensureTargets();
			other.ensureTargets();
			if (this.targets != null) {
				if (!this.targets.equals(other.targets)) {
					return false;
				}
			} else if (other.targets != null) {
				return false;
			}
			if (this.projectDescriptor != null) {
				if (!this.projectDescriptor.equals(other.projectDescriptor)) {
					return false;
				}
			} else if (other.projectDescriptor != null) {
				return false;
			}
			if (this.workspace != null) {
				if (!this.workspace.equals(other.workspace)) {
					return false;
				}
			} else if (other.workspace != null) {
				return false;
			}
			if (this.builder != null) {
				if (!this.builder.equals(other.builder)) {
					return false;
				}
			} else if (other.builder != null) {
				return false;
			}
			if (this.userId != null) {
				if (!this.userId.equals(other.userId)) {
					return false;
				}
			} else if (other.userId != null) {
				return false;
			}
			if (this.timeout != other.timeout) {
				return false;
			}
			if (this.sourcesUrl != null) {
				if (!this.sourcesUrl.equals(other.sourcesUrl)) {
					return false;
				}
			} else if (other.sourcesUrl != null) {
				return false;
			}
			if (this.projectUrl != null) {
				if (!this.projectUrl.equals(other.projectUrl)) {
					return false;
				}
			} else if (other.projectUrl != null) {
				return false;
			}
			if (this.includeDependencies != other.includeDependencies) {
				return false;
			}
			if (this.id != null) {
				if (!this.id.equals(other.id)) {
					return false;
				}
			} else if (other.id != null) {
				return false;
			}
			return true;
		}

		/**
		 * Same 7-and-31 scheme, but over skipTest followed by the inherited fields in a different
		 * order from the base hashCode. Identical field values therefore hash differently here
		 * than in a plain base request, which stays consistent because those objects never compare
		 * equal.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + Boolean.valueOf(this.skipTest).hashCode();

			this.ensureOptions();
			hash = hash * 31 + (this.options != null ? this.options.hashCode() : 0);

			hash = hash * 31 + (this.project != null ? this.project.hashCode() : 0);

			this.ensureTargets();
			hash = hash * 31 + (this.targets != null ? this.targets.hashCode() : 0);

			hash = hash * 31 + (this.projectDescriptor != null ? this.projectDescriptor.hashCode() : 0);

			hash = hash * 31 + (this.workspace != null ? this.workspace.hashCode() : 0);

			hash = hash * 31 + (this.builder != null ? this.builder.hashCode() : 0);

			hash = hash * 31 + (this.userId != null ? this.userId.hashCode() : 0);

			hash = hash * 31 + Long.valueOf(this.timeout).hashCode();

			hash = hash * 31 + (this.sourcesUrl != null ? this.sourcesUrl.hashCode() : 0);

			hash = hash * 31 + (this.projectUrl != null ? this.projectUrl.hashCode() : 0);

			hash = hash * 31 + Boolean.valueOf(this.includeDependencies).hashCode();

			hash = hash * 31 + (this.id != null ? this.id.hashCode() : 0);

			return hash;
		}

		@Override
		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Rebuilds the whole object without calling the base method: skipTest first, then every
		 * inherited key, thirteen keys in all. Gson's JsonObject keeps insertion order, so the
		 * toJson text begins with skipTest.
		 */
		@Override
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			JsonPrimitive skipTestOut = new JsonPrimitive(this.skipTest);
			result.add("skipTest", skipTestOut);

			JsonObject optionsOut = new JsonObject();
			this.ensureOptions();

			for (Map.Entry<String, String> entry : this.options.entrySet()) {
				optionsOut.add(entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(entry.getValue()));
			}

			result.add("options", optionsOut);

			result.add("project", (project == null ? JsonNull.INSTANCE : new JsonPrimitive(project)));

			JsonArray targetsOut = new JsonArray();
			this.ensureTargets();

			for (String target : this.targets) {
				targetsOut.add((target == null ? JsonNull.INSTANCE : new JsonPrimitive(target)));
			}
			result.add("targets", targetsOut);

			// Requires a ProjectDescriptorImpl for a non-null descriptor, as in the base class.
			result.add("projectDescriptor", (projectDescriptor == null ? JsonNull.INSTANCE : ((org.eclipse.che.api.project.server.dto.DtoServerImpls.ProjectDescriptorImpl)projectDescriptor).toJsonElementInt(copyJsons)));

			result.add("workspace", (workspace == null ? JsonNull.INSTANCE : new JsonPrimitive(workspace)));

			result.add("builder", (builder == null ? JsonNull.INSTANCE : new JsonPrimitive(builder)));

			result.add("userId", (userId == null ? JsonNull.INSTANCE : new JsonPrimitive(userId)));

			JsonPrimitive timeoutOut = new JsonPrimitive(this.timeout);
			result.add("timeout", timeoutOut);

			result.add("sourcesUrl", (sourcesUrl == null ? JsonNull.INSTANCE : new JsonPrimitive(sourcesUrl)));

			result.add("projectUrl", (projectUrl == null ? JsonNull.INSTANCE : new JsonPrimitive(projectUrl)));

			JsonPrimitive includeDependenciesOut = new JsonPrimitive(this.includeDependencies);
			result.add("includeDependencies", includeDependenciesOut);

			result.add("id", (id == null ? JsonNull.INSTANCE : new JsonPrimitive(id)));

			return result;
		}

		@Override
		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuildRequestImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Creates a BuildRequestImpl and fills skipTest and each inherited field from the keys
		 * present. It does not call the base parser, so the object returned is always this
		 * subclass.
		 */
		public static BuildRequestImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuildRequestImpl dto = new BuildRequestImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			// A present skipTest must be a boolean or text; JSON null throws.
			if (json.has("skipTest")) {
				final JsonElement skipTestIn = json.get("skipTest");
				final boolean skipTestOut = skipTestIn.getAsBoolean();
				dto.setSkipTest(skipTestOut);
			}

			if (json.has("options")) {
				final JsonElement optionsIn = json.get("options");
				Map<String, String> optionsOut = null;
				if (optionsIn != null && !optionsIn.isJsonNull()) {
					optionsOut = new HashMap<>();
					final Set<Map.Entry<String, JsonElement>> entries = optionsIn.getAsJsonObject().entrySet();
					for (Map.Entry<String, JsonElement> entry : entries) {
						final JsonElement optionIn = entry.getValue();
						final String optionOut = gson.fromJson(optionIn, String.class);
						optionsOut.put(entry.getKey(), optionOut);
					}
				}
				dto.setOptions(optionsOut);
			}

			if (json.has("project")) {
				final JsonElement projectIn = json.get("project");
				final String projectOut = gson.fromJson(projectIn, String.class);
				dto.setProject(projectOut);
			}

			if (json.has("targets")) {
				final JsonElement targetsIn = json.get("targets");
				List<String> targetsOut = null;
				if (targetsIn != null && !targetsIn.isJsonNull()) {
					targetsOut = new ArrayList<>();
					for (final Iterator<JsonElement> targetsInIterator = targetsIn.getAsJsonArray().iterator(); targetsInIterator.hasNext(); ) {
						final JsonElement targetIn = targetsInIterator.next();
						final String targetOut = gson.fromJson(targetIn, String.class);
						targetsOut.add(targetOut);
					}
				}
				dto.setTargets(targetsOut);
			}

			if (json.has("projectDescriptor")) {
				final JsonElement projectDescriptorIn = json.get("projectDescriptor");
				final ProjectDescriptor projectDescriptorOut = org.eclipse.che.api.project.server.dto.DtoServerImpls.ProjectDescriptorImpl.fromJsonElement(projectDescriptorIn, copyJsons);
				dto.setProjectDescriptor(projectDescriptorOut);
			}

			if (json.has("workspace")) {
				final JsonElement workspaceIn = json.get("workspace");
				final String workspaceOut = gson.fromJson(workspaceIn, String.class);
				dto.setWorkspace(workspaceOut);
			}

			if (json.has("builder")) {
				final JsonElement builderIn = json.get("builder");
				final String builderOut = gson.fromJson(builderIn, String.class);
				dto.setBuilder(builderOut);
			}

			if (json.has("userId")) {
				final JsonElement userIdIn = json.get("userId");
				final String userIdOut = gson.fromJson(userIdIn, String.class);
				dto.setUserId(userIdOut);
			}

			if (json.has("timeout")) {
				final JsonElement timeoutIn = json.get("timeout");
				final long timeoutOut = timeoutIn.getAsLong();
				dto.setTimeout(timeoutOut);
			}

			if (json.has("sourcesUrl")) {
				final JsonElement sourcesUrlIn = json.get("sourcesUrl");
				final String sourcesUrlOut = gson.fromJson(sourcesUrlIn, String.class);
				dto.setSourcesUrl(sourcesUrlOut);
			}

			if (json.has("projectUrl")) {
				final JsonElement projectUrlIn = json.get("projectUrl");
				final String projectUrlOut = gson.fromJson(projectUrlIn, String.class);
				dto.setProjectUrl(projectUrlOut);
			}

			if (json.has("includeDependencies")) {
				final JsonElement includeDependenciesIn = json.get("includeDependencies");
				final boolean includeDependenciesOut = includeDependenciesIn.getAsBoolean();
				dto.setIncludeDependencies(includeDependenciesOut);
			}

			if (json.has("id")) {
				final JsonElement idIn = json.get("id");
				final String idOut = gson.fromJson(idIn, String.class);
				dto.setId(idOut);
			}

			return dto;
		}

		/**
		 * Entry point for the provider's fromJson(String); copyJsons is false.
		 */
		public static BuildRequestImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Runs the implicit no-argument base constructor, then copies skipTest and each inherited
		 * field itself. targets and options get new containers, and projectDescriptor is shared.
		 */
		public BuildRequestImpl(BuildRequest origin) {
			this.skipTest = origin.isSkipTest();

			Map<String, String> optionsIn = origin.getOptions();
			if (optionsIn != null) {
				Map<String, String> optionsOut = new HashMap<>();
				for (Map.Entry<String, String> entry : optionsIn.entrySet()) {
					final String optionIn = entry.getValue();
					optionsOut.put(entry.getKey(), optionIn);
				}
				this.options = optionsOut;
			}

			this.project = origin.getProject();

			// On an Impl origin, getTargets ensures the list before returning it and so never
			// returns null, which means this branch always runs there.
			List<String> targetsIn = origin.getTargets();
			if (targetsIn != null) {
				List<String> targetsOut = new ArrayList<>();
				for (final String targetIn : targetsIn) {
					targetsOut.add(targetIn);
				}
				this.targets = targetsOut;
			}

			this.projectDescriptor = origin.getProjectDescriptor();

			this.workspace = origin.getWorkspace();

			this.builder = origin.getBuilder();

			this.userId = origin.getUserId();

			this.timeout = origin.getTimeout();

			this.sourcesUrl = origin.getSourcesUrl();

			this.projectUrl = origin.getProjectUrl();

			this.includeDependencies = origin.isIncludeDependencies();

			this.id = origin.getId();

		}


		/**
		 * Returns BuildRequest, while the inherited with methods return BaseBuilderRequest. A
		 * chain that needs the BuildRequest type afterwards must call this last or cast.
		 */
		@Override
		public BuildRequest withSkipTest(boolean v) {
			this.skipTest = v;
			return this;
		}

	}

	/**
	 * Describes one build task: command line, task id, three timestamps, metrics, status, project
	 * and workspace, plus the links list inherited from HyperlinksImpl. The inherited links field,
	 * ensureLinks and setLinks are used here in equals, hashCode and both JSON directions.
	 */
	@DTOImpl("server")
	public static class BuildTaskDescriptorImpl extends org.eclipse.che.api.core.server.dto.DtoServerImpls.HyperlinksImpl implements BuildTaskDescriptor, JsonSerializable {
		protected String commandLine;
		protected String taskId;
		/**
		 * No ordering between the three time fields is enforced; any values, zero included, are
		 * stored and written as given.
		 */
		protected long endTime;
		protected long creationTime;
		protected String workspace;
		/**
		 * Metrics list, created lazily; its elements are serialized by casting them to
		 * BuilderMetricImpl.
		 */
		protected List<BuilderMetric> buildStats;
		protected long startTime;
		/**
		 * Enum value, written by name() and read back through Gson's enum handling.
		 */
		protected BuildStatus status;
		protected String project;

		public static BuildTaskDescriptorImpl make() {
			return new BuildTaskDescriptorImpl();
		}

		public BuildTaskDescriptorImpl() {
		}

		public String getCommandLine() {
			return commandLine;
		}

		public void setCommandLine(String v) {
			this.commandLine = v;
		}

		public String getTaskId() {
			return taskId;
		}

		public void setTaskId(String v) {
			this.taskId = v;
		}

		public long getEndTime() {
			return endTime;
		}

		public void setEndTime(long v) {
			this.endTime = v;
		}

		public long getCreationTime() {
			return creationTime;
		}

		public void setCreationTime(long v) {
			this.creationTime = v;
		}

		public String getWorkspace() {
			return workspace;
		}

		public void setWorkspace(String v) {
			this.workspace = v;
		}

		/**
		 * Never returns null; wraps the ensured list in a JsonArrayImpl.
		 */
		public List<BuilderMetric> getBuildStats() {
			ensureBuildStats();
			return new JsonArrayImpl<>(buildStats);
		}

		public void setBuildStats(List<BuilderMetric> v) {
			this.buildStats = v;
		}

		/**
		 * Appends to the stored list; a null entry is allowed and becomes JSON null.
		 */
		public void addBuildStats(BuilderMetric v) {
			ensureBuildStats();
			buildStats.add(v);
		}

		public void clearBuildStats() {
			ensureBuildStats();
			buildStats.clear();
		}

		/**
		 * Lazy creation for buildStats, called before any read that iterates over or compares it.
		 */
		protected void ensureBuildStats() {
			if (buildStats == null) {
				buildStats = new ArrayList<>();
			}
		}

		public long getStartTime() {
			return startTime;
		}

		public void setStartTime(long v) {
			this.startTime = v;
		}

		public BuildStatus getStatus() {
			return status;
		}

		public void setStatus(BuildStatus v) {
			this.status = v;
		}

		public String getProject() {
			return project;
		}

		public void setProject(String v) {
			this.project = v;
		}


		/**
		 * Class test by instanceof. buildStats and links are ensured on both sides before
		 * comparing, so a null list equals an empty one and both objects may gain an empty list.
		 * Metrics compare in order through BuilderMetricImpl.equals.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuildTaskDescriptorImpl)) {
				return false;
			}
			final BuildTaskDescriptorImpl other = (BuildTaskDescriptorImpl)o;
			if (this.commandLine != null) {
				if (!this.commandLine.equals(other.commandLine)) {
					return false;
				}
			} else if (other.commandLine != null) {
				return false;
			}
			if (this.taskId != null) {
				if (!this.taskId.equals(other.taskId)) {
					return false;
				}
			} else if (other.taskId != null) {
				return false;
			}
			if (this.endTime != other.endTime) {
				return false;
			}
			if (this.creationTime != other.creationTime) {
				return false;
			}
			if (this.workspace != null) {
				if (!this.workspace.equals(other.workspace)) {
					return false;
				}
			} else if (other.workspace != null) {
				return false;
			}
			this.ensureBuildStats();
			other.ensureBuildStats();
			if (this.buildStats != null) {
				if (!this.buildStats.equals(other.buildStats)) {
					return false;
				}
			} else if (other.buildStats != null) {
				return false;
			}
			if (this.startTime != other.startTime) {
				return false;
			}
			// Enum equals is identity, so only the same constant matches.
			if (this.status != null) {
				if (!this.status.equals(other.status)) {
					return false;
				}
			} else if (other.status != null) {
				return false;
			}
			if (this.project != null) {
				if (!this.project.equals(other.project)) {
					return false;
				}
			} else if (other.project != null) {
				return false;
			}
			this.ensureLinks();
			other.ensureLinks();
			if (this.links != null) {
				if (!this.links.equals(other.links)) {
					return false;
				}
			} else if (other.links != null) {
				return false;
			}
			return true;
		}

		/**
		 * Seed 7, times 31 over the nine own fields in declaration order, then links, with empty
		 * lists standing in for null ones. An empty list adds 1, so a fresh object's buildStats
		 * term is 1, not 0.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + (this.commandLine != null ? this.commandLine.hashCode() : 0);

			hash = hash * 31 + (this.taskId != null ? this.taskId.hashCode() : 0);

			hash = hash * 31 + Long.valueOf(this.endTime).hashCode();

			hash = hash * 31 + Long.valueOf(this.creationTime).hashCode();

			hash = hash * 31 + (this.workspace != null ? this.workspace.hashCode() : 0);

			this.ensureBuildStats();
			hash = hash * 31 + (this.buildStats != null ? this.buildStats.hashCode() : 0);

			hash = hash * 31 + Long.valueOf(this.startTime).hashCode();

			hash = hash * 31 + (this.status != null ? this.status.hashCode() : 0);

			hash = hash * 31 + (this.project != null ? this.project.hashCode() : 0);

			this.ensureLinks();
			hash = hash * 31 + (this.links != null ? this.links.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Writes all ten keys: strings and status as primitives or JSON null, times as numbers,
		 * and buildStats and links as arrays that are empty when unset.
		 */
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			result.add("commandLine", (commandLine == null ? JsonNull.INSTANCE : new JsonPrimitive(commandLine)));

			result.add("taskId", (taskId == null ? JsonNull.INSTANCE : new JsonPrimitive(taskId)));

			JsonPrimitive endTimeOut = new JsonPrimitive(this.endTime);
			result.add("endTime", endTimeOut);

			JsonPrimitive creationTimeOut = new JsonPrimitive(this.creationTime);
			result.add("creationTime", creationTimeOut);

			result.add("workspace", (workspace == null ? JsonNull.INSTANCE : new JsonPrimitive(workspace)));

			JsonArray buildStatsOut = new JsonArray();
			this.ensureBuildStats();

			for (BuilderMetric buildStat : this.buildStats) {
				// Each non-null metric must be a BuilderMetricImpl, because it is cast; it is
				// serialized with the same copyJsons flag.
				buildStatsOut.add((buildStat == null ? JsonNull.INSTANCE : ((BuilderMetricImpl)buildStat).toJsonElementInt(copyJsons)));
			}
			result.add("buildStats", buildStatsOut);

			JsonPrimitive startTimeOut = new JsonPrimitive(this.startTime);
			result.add("startTime", startTimeOut);

			// status is written as its constant name, which fromJsonElement reads back.
			result.add("status", (status == null ? JsonNull.INSTANCE : new JsonPrimitive(status.name())));

			result.add("project", (project == null ? JsonNull.INSTANCE : new JsonPrimitive(project)));

			JsonArray linksOut = new JsonArray();
			this.ensureLinks();

			for (org.eclipse.che.api.core.rest.shared.dto.Link link : this.links) {
				// Links come from the inherited field and must be LinkImpl instances from the core
				// DTO package, since each one is cast before serializing.
				linksOut.add((link == null ? JsonNull.INSTANCE : ((org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl)link).toJsonElementInt(copyJsons)));
			}
			result.add("links", linksOut);

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuildTaskDescriptorImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Null or JSON-null input returns null. Keys are read one by one: missing ones leave
		 * defaults, and a JSON null in a long field throws.
		 */
		public static BuildTaskDescriptorImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuildTaskDescriptorImpl dto = new BuildTaskDescriptorImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("commandLine")) {
				final JsonElement commandLineIn = json.get("commandLine");
				final String commandLineOut = gson.fromJson(commandLineIn, String.class);
				dto.setCommandLine(commandLineOut);
			}

			if (json.has("taskId")) {
				final JsonElement taskIdIn = json.get("taskId");
				final String taskIdOut = gson.fromJson(taskIdIn, String.class);
				dto.setTaskId(taskIdOut);
			}

			if (json.has("endTime")) {
				final JsonElement endTimeIn = json.get("endTime");
				final long endTimeOut = endTimeIn.getAsLong();
				dto.setEndTime(endTimeOut);
			}

			if (json.has("creationTime")) {
				final JsonElement creationTimeIn = json.get("creationTime");
				final long creationTimeOut = creationTimeIn.getAsLong();
				dto.setCreationTime(creationTimeOut);
			}

			if (json.has("workspace")) {
				final JsonElement workspaceIn = json.get("workspace");
				final String workspaceOut = gson.fromJson(workspaceIn, String.class);
				dto.setWorkspace(workspaceOut);
			}

			if (json.has("buildStats")) {
				final JsonElement buildStatsIn = json.get("buildStats");
				List<BuilderMetric> buildStatsOut = null;
				if (buildStatsIn != null && !buildStatsIn.isJsonNull()) {
					buildStatsOut = new ArrayList<>();
					for (final Iterator<JsonElement> buildStatsInIterator = buildStatsIn.getAsJsonArray().iterator(); buildStatsInIterator.hasNext(); ) {
						final JsonElement buildStatIn = buildStatsInIterator.next();
						// Each array element is parsed by BuilderMetricImpl. A JSON null element
						// becomes a null entry, so the array's length and order are kept.
						final BuilderMetric buildStatOut = BuilderMetricImpl.fromJsonElement(buildStatIn, copyJsons);
						buildStatsOut.add(buildStatOut);
					}
				}
				dto.setBuildStats(buildStatsOut);
			}

			if (json.has("startTime")) {
				final JsonElement startTimeIn = json.get("startTime");
				final long startTimeOut = startTimeIn.getAsLong();
				dto.setStartTime(startTimeOut);
			}

			if (json.has("status")) {
				final JsonElement statusIn = json.get("status");
				// Gson maps the string to a BuildStatus constant by name. JSON null gives null,
				// and Gson also returns null for a name it does not recognise.
				final BuildStatus statusOut = gson.fromJson(statusIn, BuildStatus.class);
				dto.setStatus(statusOut);
			}

			if (json.has("project")) {
				final JsonElement projectIn = json.get("project");
				final String projectOut = gson.fromJson(projectIn, String.class);
				dto.setProject(projectOut);
			}

			if (json.has("links")) {
				final JsonElement linksIn = json.get("links");
				List<org.eclipse.che.api.core.rest.shared.dto.Link> linksOut = null;
				if (linksIn != null && !linksIn.isJsonNull()) {
					linksOut = new ArrayList<>();
					for (final Iterator<JsonElement> linksInIterator = linksIn.getAsJsonArray().iterator(); linksInIterator.hasNext(); ) {
						final JsonElement linkIn = linksInIterator.next();
						// Links are parsed by the core LinkImpl parser and stored through the
						// inherited setLinks.
						final org.eclipse.che.api.core.rest.shared.dto.Link linkOut = org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl.fromJsonElement(linkIn, copyJsons);
						linksOut.add(linkOut);
					}
				}
				dto.setLinks(linksOut);
			}

			return dto;
		}

		public static BuildTaskDescriptorImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Copy constructor. Metrics are copied into new BuilderMetricImpl objects, while the links
		 * list is new but holds the same Link objects as origin. Strings, times and the enum
		 * constant are immutable and are simply assigned.
		 */
		public BuildTaskDescriptorImpl(BuildTaskDescriptor origin) {
			this.commandLine = origin.getCommandLine();

			this.taskId = origin.getTaskId();

			this.endTime = origin.getEndTime();

			this.creationTime = origin.getCreationTime();

			this.workspace = origin.getWorkspace();

			List<BuilderMetric> buildStatsIn = origin.getBuildStats();
			if (buildStatsIn != null) {
				List<BuilderMetric> buildStatsOut = new ArrayList<>();
				for (final BuilderMetric buildStatIn : buildStatsIn) {
					// Null metric entries stay null. Non-null ones are copied through the
					// BuilderMetricImpl copy constructor, so editing a metric in the copy does not
					// affect origin.
					buildStatsOut.add((buildStatIn == null ? null : new BuilderMetricImpl(buildStatIn)));
				}
				this.buildStats = buildStatsOut;
			}

			this.startTime = origin.getStartTime();

			this.status = origin.getStatus();

			this.project = origin.getProject();

			List<org.eclipse.che.api.core.rest.shared.dto.Link> linksIn = origin.getLinks();
			if (linksIn != null) {
				List<org.eclipse.che.api.core.rest.shared.dto.Link> linksOut = new ArrayList<>();
				for (final org.eclipse.che.api.core.rest.shared.dto.Link linkIn : linksIn) {
					// Only the list is new; each Link is the same object as in origin.
					linksOut.add(linkIn);
				}
				this.links = linksOut;
			}

		}


		@Override
		public BuildTaskDescriptor withCommandLine(String v) {
			this.commandLine = v;
			return this;
		}


		@Override
		public BuildTaskDescriptor withTaskId(String v) {
			this.taskId = v;
			return this;
		}


		@Override
		public BuildTaskDescriptor withEndTime(long v) {
			this.endTime = v;
			return this;
		}


		@Override
		public BuildTaskDescriptor withCreationTime(long v) {
			this.creationTime = v;
			return this;
		}


		@Override
		public BuildTaskDescriptor withWorkspace(String v) {
			this.workspace = v;
			return this;
		}


		/**
		 * Stores the caller's list without copying.
		 */
		@Override
		public BuildTaskDescriptor withBuildStats(List<BuilderMetric> v) {
			this.buildStats = v;
			return this;
		}


		@Override
		public BuildTaskDescriptor withStartTime(long v) {
			this.startTime = v;
			return this;
		}


		@Override
		public BuildTaskDescriptor withStatus(BuildStatus v) {
			this.status = v;
			return this;
		}


		@Override
		public BuildTaskDescriptor withProject(String v) {
			this.project = v;
			return this;
		}


		/**
		 * Overrides the inherited links setter to return BuildTaskDescriptor for chaining; the
		 * list is stored as given.
		 */
		@Override
		public BuildTaskDescriptor withLinks(List<org.eclipse.che.api.core.rest.shared.dto.Link> v) {
			this.links = v;
			return this;
		}

	}

	/**
	 * Five long timing values for a task. There are no collections or nested objects, so equals
	 * and hashCode read the fields without side effects and copyJsons is never used.
	 */
	@DTOImpl("server")
	public static class BuildTaskStatsImpl implements BuildTaskStats, JsonSerializable {
		protected long waitingTimeLimit;
		protected long creationTime;
		protected long executionTime;
		protected long waitingTime;
		protected long executionTimeLimit;

		public static BuildTaskStatsImpl make() {
			return new BuildTaskStatsImpl();
		}

		public BuildTaskStatsImpl() {
		}

		public long getWaitingTimeLimit() {
			return waitingTimeLimit;
		}

		public void setWaitingTimeLimit(long v) {
			this.waitingTimeLimit = v;
		}

		public long getCreationTime() {
			return creationTime;
		}

		public void setCreationTime(long v) {
			this.creationTime = v;
		}

		public long getExecutionTime() {
			return executionTime;
		}

		public void setExecutionTime(long v) {
			this.executionTime = v;
		}

		public long getWaitingTime() {
			return waitingTime;
		}

		public void setWaitingTime(long v) {
			this.waitingTime = v;
		}

		public long getExecutionTimeLimit() {
			return executionTimeLimit;
		}

		public void setExecutionTimeLimit(long v) {
			this.executionTimeLimit = v;
		}


		/**
		 * Plain field-by-field comparison of the five longs; instanceof also lets subclass
		 * instances through.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuildTaskStatsImpl)) {
				return false;
			}
			final BuildTaskStatsImpl other = (BuildTaskStatsImpl)o;
			if (this.waitingTimeLimit != other.waitingTimeLimit) {
				return false;
			}
			if (this.creationTime != other.creationTime) {
				return false;
			}
			if (this.executionTime != other.executionTime) {
				return false;
			}
			if (this.waitingTime != other.waitingTime) {
				return false;
			}
			if (this.executionTimeLimit != other.executionTimeLimit) {
				return false;
			}
			return true;
		}

		/**
		 * For an all-zero object each Long term is 0, so the hash is 7 times 31 to the fifth
		 * power: 7 * 28629151 = 200404057.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + Long.valueOf(this.waitingTimeLimit).hashCode();

			hash = hash * 31 + Long.valueOf(this.creationTime).hashCode();

			hash = hash * 31 + Long.valueOf(this.executionTime).hashCode();

			hash = hash * 31 + Long.valueOf(this.waitingTime).hashCode();

			hash = hash * 31 + Long.valueOf(this.executionTimeLimit).hashCode();

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Always writes all five keys as numbers, zeros included.
		 */
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			JsonPrimitive waitingTimeLimitOut = new JsonPrimitive(this.waitingTimeLimit);
			result.add("waitingTimeLimit", waitingTimeLimitOut);

			JsonPrimitive creationTimeOut = new JsonPrimitive(this.creationTime);
			result.add("creationTime", creationTimeOut);

			JsonPrimitive executionTimeOut = new JsonPrimitive(this.executionTime);
			result.add("executionTime", executionTimeOut);

			JsonPrimitive waitingTimeOut = new JsonPrimitive(this.waitingTime);
			result.add("waitingTime", waitingTimeOut);

			JsonPrimitive executionTimeLimitOut = new JsonPrimitive(this.executionTimeLimit);
			result.add("executionTimeLimit", executionTimeLimitOut);

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuildTaskStatsImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Each present key must hold a number or numeric text: "15" becomes 15, and a JSON null
		 * throws from getAsLong.
		 */
		public static BuildTaskStatsImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuildTaskStatsImpl dto = new BuildTaskStatsImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("waitingTimeLimit")) {
				final JsonElement waitingTimeLimitIn = json.get("waitingTimeLimit");
				final long waitingTimeLimitOut = waitingTimeLimitIn.getAsLong();
				dto.setWaitingTimeLimit(waitingTimeLimitOut);
			}

			if (json.has("creationTime")) {
				final JsonElement creationTimeIn = json.get("creationTime");
				final long creationTimeOut = creationTimeIn.getAsLong();
				dto.setCreationTime(creationTimeOut);
			}

			if (json.has("executionTime")) {
				final JsonElement executionTimeIn = json.get("executionTime");
				final long executionTimeOut = executionTimeIn.getAsLong();
				dto.setExecutionTime(executionTimeOut);
			}

			if (json.has("waitingTime")) {
				final JsonElement waitingTimeIn = json.get("waitingTime");
				final long waitingTimeOut = waitingTimeIn.getAsLong();
				dto.setWaitingTime(waitingTimeOut);
			}

			if (json.has("executionTimeLimit")) {
				final JsonElement executionTimeLimitIn = json.get("executionTimeLimit");
				final long executionTimeLimitOut = executionTimeLimitIn.getAsLong();
				dto.setExecutionTimeLimit(executionTimeLimitOut);
			}

			return dto;
		}

		public static BuildTaskStatsImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Copies the five values; nothing is shared between the copy and origin.
		 */
		public BuildTaskStatsImpl(BuildTaskStats origin) {
			this.waitingTimeLimit = origin.getWaitingTimeLimit();

			this.creationTime = origin.getCreationTime();

			this.executionTime = origin.getExecutionTime();

			this.waitingTime = origin.getWaitingTime();

			this.executionTimeLimit = origin.getExecutionTimeLimit();

		}


		@Override
		public BuildTaskStats withWaitingTimeLimit(long v) {
			this.waitingTimeLimit = v;
			return this;
		}


		@Override
		public BuildTaskStats withCreationTime(long v) {
			this.creationTime = v;
			return this;
		}


		@Override
		public BuildTaskStats withExecutionTime(long v) {
			this.executionTime = v;
			return this;
		}


		@Override
		public BuildTaskStats withWaitingTime(long v) {
			this.waitingTime = v;
			return this;
		}


		@Override
		public BuildTaskStats withExecutionTimeLimit(long v) {
			this.executionTimeLimit = v;
			return this;
		}

	}

	/**
	 * Describes a builder by name and description, together with a map of environments keyed by
	 * string. The map values are BuilderEnvironment DTOs, written and read through
	 * BuilderEnvironmentImpl.
	 */
	@DTOImpl("server")
	public static class BuilderDescriptorImpl implements BuilderDescriptor, JsonSerializable {
		/**
		 * Lazily created HashMap; null until set or ensured.
		 */
		protected Map<String, BuilderEnvironment> environments;
		protected String name;
		protected String description;

		public static BuilderDescriptorImpl make() {
			return new BuilderDescriptorImpl();
		}

		public BuilderDescriptorImpl() {
		}

		/**
		 * Never null: ensures the map and returns a JsonStringMapImpl over it.
		 */
		public Map<String, BuilderEnvironment> getEnvironments() {
			ensureEnvironments();
			return new JsonStringMapImpl<>(environments);
		}

		public void setEnvironments(Map<String, BuilderEnvironment> v) {
			this.environments = v;
		}

		/**
		 * Replaces any environment already stored under k; a null value is allowed and is written
		 * as JSON null.
		 */
		public void putEnvironments(String k, BuilderEnvironment v) {
			ensureEnvironments();
			environments.put(k, v);
		}

		public void clearEnvironments() {
			ensureEnvironments();
			environments.clear();
		}

		protected void ensureEnvironments() {
			if (environments == null) {
				environments = new HashMap<>();
			}
		}

		public String getName() {
			return name;
		}

		public void setName(String v) {
			this.name = v;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String v) {
			this.description = v;
		}


		/**
		 * Ensures both maps before comparing, so null and empty maps match; environment values
		 * compare through BuilderEnvironmentImpl.equals.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuilderDescriptorImpl)) {
				return false;
			}
			final BuilderDescriptorImpl other = (BuilderDescriptorImpl)o;
			this.ensureEnvironments();
			other.ensureEnvironments();
			if (this.environments != null) {
				if (!this.environments.equals(other.environments)) {
					return false;
				}
			} else if (other.environments != null) {
				return false;
			}
			if (this.name != null) {
				if (!this.name.equals(other.name)) {
					return false;
				}
			} else if (other.name != null) {
				return false;
			}
			if (this.description != null) {
				if (!this.description.equals(other.description)) {
					return false;
				}
			} else if (other.description != null) {
				return false;
			}
			return true;
		}

		/**
		 * An ensured empty map hashes to 0, so a fresh descriptor with null name and description
		 * hashes to 7*31*31*31 = 208537.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			this.ensureEnvironments();
			hash = hash * 31 + (this.environments != null ? this.environments.hashCode() : 0);

			hash = hash * 31 + (this.name != null ? this.name.hashCode() : 0);

			hash = hash * 31 + (this.description != null ? this.description.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			JsonObject environmentsOut = new JsonObject();
			this.ensureEnvironments();

			// Each non-null value must be a BuilderEnvironmentImpl, since it is cast; the map key
			// becomes the JSON member name.
			for (Map.Entry<String, BuilderEnvironment> entry : this.environments.entrySet()) {
				environmentsOut.add(entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : ((BuilderEnvironmentImpl)entry.getValue()).toJsonElementInt(copyJsons));
			}

			result.add("environments", environmentsOut);

			result.add("name", (name == null ? JsonNull.INSTANCE : new JsonPrimitive(name)));

			result.add("description", (description == null ? JsonNull.INSTANCE : new JsonPrimitive(description)));

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuilderDescriptorImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Missing keys leave defaults. A present null environments key sets the map to null, which
		 * is later treated as empty.
		 */
		public static BuilderDescriptorImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuilderDescriptorImpl dto = new BuilderDescriptorImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("environments")) {
				final JsonElement environmentsIn = json.get("environments");
				Map<String, BuilderEnvironment> environmentsOut = null;
				if (environmentsIn != null && !environmentsIn.isJsonNull()) {
					environmentsOut = new HashMap<>();
					final Set<Map.Entry<String, JsonElement>> entries = environmentsIn.getAsJsonObject().entrySet();
					for (Map.Entry<String, JsonElement> entry : entries) {
						final JsonElement environmentIn = entry.getValue();
						// Each member value is parsed as an environment; a JSON null gives a null
						// value under that key.
						final BuilderEnvironment environmentOut = BuilderEnvironmentImpl.fromJsonElement(environmentIn, copyJsons);
						environmentsOut.put(entry.getKey(), environmentOut);
					}
				}
				dto.setEnvironments(environmentsOut);
			}

			if (json.has("name")) {
				final JsonElement nameIn = json.get("name");
				final String nameOut = gson.fromJson(nameIn, String.class);
				dto.setName(nameOut);
			}

			if (json.has("description")) {
				final JsonElement descriptionIn = json.get("description");
				final String descriptionOut = gson.fromJson(descriptionIn, String.class);
				dto.setDescription(descriptionOut);
			}

			return dto;
		}

		public static BuilderDescriptorImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Deep copy of the map: each non-null environment is rebuilt through the
		 * BuilderEnvironmentImpl copy constructor, so editing an environment in the copy does not
		 * change origin.
		 */
		public BuilderDescriptorImpl(BuilderDescriptor origin) {
			Map<String, BuilderEnvironment> environmentsIn = origin.getEnvironments();
			if (environmentsIn != null) {
				Map<String, BuilderEnvironment> environmentsOut = new HashMap<>();
				for (Map.Entry<String, BuilderEnvironment> entry : environmentsIn.entrySet()) {
					final BuilderEnvironment environmentIn = entry.getValue();
					environmentsOut.put(entry.getKey(), (environmentIn == null ? null : new BuilderEnvironmentImpl(environmentIn)));
				}
				this.environments = environmentsOut;
			}

			this.name = origin.getName();

			this.description = origin.getDescription();

		}


		@Override
		public BuilderDescriptor withEnvironments(Map<String, BuilderEnvironment> v) {
			this.environments = v;
			return this;
		}


		@Override
		public BuilderDescriptor withName(String v) {
			this.name = v;
			return this;
		}


		@Override
		public BuilderDescriptor withDescription(String v) {
			this.description = v;
			return this;
		}

	}

	/**
	 * One builder environment: a default flag, display name, id, description and a
	 * string-to-string properties map. The JSON key for the flag is isDefault, matching the field,
	 * and its getter is getIsDefault rather than an is-prefixed name.
	 */
	@DTOImpl("server")
	public static class BuilderEnvironmentImpl implements BuilderEnvironment, JsonSerializable {
		protected boolean isDefault;
		protected String displayName;
		/**
		 * Lazy HashMap of properties.
		 */
		protected Map<String, String> properties;
		protected String id;
		protected String description;

		public static BuilderEnvironmentImpl make() {
			return new BuilderEnvironmentImpl();
		}

		public BuilderEnvironmentImpl() {
		}

		public boolean getIsDefault() {
			return isDefault;
		}

		public void setIsDefault(boolean v) {
			this.isDefault = v;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String v) {
			this.displayName = v;
		}

		/**
		 * Creates the map when missing, so this never returns null.
		 */
		public Map<String, String> getProperties() {
			ensureProperties();
			return new JsonStringMapImpl<>(properties);
		}

		public void setProperties(Map<String, String> v) {
			this.properties = v;
		}

		/**
		 * Puts into the map, overwriting any existing value for k.
		 */
		public void putProperties(String k, String v) {
			ensureProperties();
			properties.put(k, v);
		}

		public void clearProperties() {
			ensureProperties();
			properties.clear();
		}

		protected void ensureProperties() {
			if (properties == null) {
				properties = new HashMap<>();
			}
		}

		public String getId() {
			return id;
		}

		public void setId(String v) {
			this.id = v;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String v) {
			this.description = v;
		}


		/**
		 * instanceof check, then isDefault, displayName, properties (ensured on both sides), id
		 * and description.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuilderEnvironmentImpl)) {
				return false;
			}
			final BuilderEnvironmentImpl other = (BuilderEnvironmentImpl)o;
			if (this.isDefault != other.isDefault) {
				return false;
			}
			if (this.displayName != null) {
				if (!this.displayName.equals(other.displayName)) {
					return false;
				}
			} else if (other.displayName != null) {
				return false;
			}
			this.ensureProperties();
			other.ensureProperties();
			if (this.properties != null) {
				if (!this.properties.equals(other.properties)) {
					return false;
				}
			} else if (other.properties != null) {
				return false;
			}
			if (this.id != null) {
				if (!this.id.equals(other.id)) {
					return false;
				}
			} else if (other.id != null) {
				return false;
			}
			if (this.description != null) {
				if (!this.description.equals(other.description)) {
					return false;
				}
			} else if (other.description != null) {
				return false;
			}
			return true;
		}

		/**
		 * With isDefault false, null strings and empty properties: 7*31+1237 = 1454, 1454*31 =
		 * 45074, 45074*31 = 1397294, then times 31 twice more gives 43316114 and 1342799534.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + Boolean.valueOf(this.isDefault).hashCode();

			hash = hash * 31 + (this.displayName != null ? this.displayName.hashCode() : 0);

			this.ensureProperties();
			hash = hash * 31 + (this.properties != null ? this.properties.hashCode() : 0);

			hash = hash * 31 + (this.id != null ? this.id.hashCode() : 0);

			hash = hash * 31 + (this.description != null ? this.description.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Writes all five keys. properties always appears as an object, empty when unset, with
		 * null values written as JSON null.
		 */
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			JsonPrimitive isDefaultOut = new JsonPrimitive(this.isDefault);
			result.add("isDefault", isDefaultOut);

			result.add("displayName", (displayName == null ? JsonNull.INSTANCE : new JsonPrimitive(displayName)));

			JsonObject propertiesOut = new JsonObject();
			this.ensureProperties();

			for (Map.Entry<String, String> entry : this.properties.entrySet()) {
				propertiesOut.add(entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(entry.getValue()));
			}

			result.add("properties", propertiesOut);

			result.add("id", (id == null ? JsonNull.INSTANCE : new JsonPrimitive(id)));

			result.add("description", (description == null ? JsonNull.INSTANCE : new JsonPrimitive(description)));

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuilderEnvironmentImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * A JSON null isDefault throws, while a missing one leaves false.
		 */
		public static BuilderEnvironmentImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuilderEnvironmentImpl dto = new BuilderEnvironmentImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("isDefault")) {
				final JsonElement isDefaultIn = json.get("isDefault");
				final boolean isDefaultOut = isDefaultIn.getAsBoolean();
				dto.setIsDefault(isDefaultOut);
			}

			if (json.has("displayName")) {
				final JsonElement displayNameIn = json.get("displayName");
				final String displayNameOut = gson.fromJson(displayNameIn, String.class);
				dto.setDisplayName(displayNameOut);
			}

			if (json.has("properties")) {
				final JsonElement propertiesIn = json.get("properties");
				Map<String, String> propertiesOut = null;
				if (propertiesIn != null && !propertiesIn.isJsonNull()) {
					propertiesOut = new HashMap<>();
					final Set<Map.Entry<String, JsonElement>> entries = propertiesIn.getAsJsonObject().entrySet();
					for (Map.Entry<String, JsonElement> entry : entries) {
						final JsonElement propertyIn = entry.getValue();
						final String propertyOut = gson.fromJson(propertyIn, String.class);
						propertiesOut.put(entry.getKey(), propertyOut);
					}
				}
				dto.setProperties(propertiesOut);
			}

			if (json.has("id")) {
				final JsonElement idIn = json.get("id");
				final String idOut = gson.fromJson(idIn, String.class);
				dto.setId(idOut);
			}

			if (json.has("description")) {
				final JsonElement descriptionIn = json.get("description");
				final String descriptionOut = gson.fromJson(descriptionIn, String.class);
				dto.setDescription(descriptionOut);
			}

			return dto;
		}

		public static BuilderEnvironmentImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Copies properties into a new HashMap so the copy's map is independent; the string values
		 * are immutable and are shared.
		 */
		public BuilderEnvironmentImpl(BuilderEnvironment origin) {
			this.isDefault = origin.getIsDefault();

			this.displayName = origin.getDisplayName();

			Map<String, String> propertiesIn = origin.getProperties();
			if (propertiesIn != null) {
				Map<String, String> propertiesOut = new HashMap<>();
				for (Map.Entry<String, String> entry : propertiesIn.entrySet()) {
					final String propertyIn = entry.getValue();
					propertiesOut.put(entry.getKey(), propertyIn);
				}
				this.properties = propertiesOut;
			}

			this.id = origin.getId();

			this.description = origin.getDescription();

		}


		@Override
		public BuilderEnvironment withIsDefault(boolean v) {
			this.isDefault = v;
			return this;
		}


		@Override
		public BuilderEnvironment withDisplayName(String v) {
			this.displayName = v;
			return this;
		}


		/**
		 * Stores the caller's map as it is; putProperties later writes into it.
		 */
		@Override
		public BuilderEnvironment withProperties(Map<String, String> v) {
			this.properties = v;
			return this;
		}


		@Override
		public BuilderEnvironment withId(String v) {
			this.id = v;
			return this;
		}


		@Override
		public BuilderEnvironment withDescription(String v) {
			this.description = v;
			return this;
		}

	}

	/**
	 * A single named metric with a string value and a description. All three fields are strings,
	 * so serialization is flat and the copy constructor needs no deep copying.
	 */
	@DTOImpl("server")
	public static class BuilderMetricImpl implements BuilderMetric, JsonSerializable {
		protected String value;
		protected String name;
		protected String description;

		public static BuilderMetricImpl make() {
			return new BuilderMetricImpl();
		}

		public BuilderMetricImpl() {
		}

		public String getValue() {
			return value;
		}

		public void setValue(String v) {
			this.value = v;
		}

		public String getName() {
			return name;
		}

		public void setName(String v) {
			this.name = v;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String v) {
			this.description = v;
		}


		/**
		 * Three null-aware string comparisons; a null and a set value never match.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuilderMetricImpl)) {
				return false;
			}
			final BuilderMetricImpl other = (BuilderMetricImpl)o;
			if (this.value != null) {
				if (!this.value.equals(other.value)) {
					return false;
				}
			} else if (other.value != null) {
				return false;
			}
			if (this.name != null) {
				if (!this.name.equals(other.name)) {
					return false;
				}
			} else if (other.name != null) {
				return false;
			}
			if (this.description != null) {
				if (!this.description.equals(other.description)) {
					return false;
				}
			} else if (other.description != null) {
				return false;
			}
			return true;
		}

		/**
		 * For an all-null metric: 7*31 = 217, 217*31 = 6727, 6727*31 = 208537.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + (this.value != null ? this.value.hashCode() : 0);

			hash = hash * 31 + (this.name != null ? this.name.hashCode() : 0);

			hash = hash * 31 + (this.description != null ? this.description.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Always writes value, name and description, using JSON null for unset ones.
		 */
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			result.add("value", (value == null ? JsonNull.INSTANCE : new JsonPrimitive(value)));

			result.add("name", (name == null ? JsonNull.INSTANCE : new JsonPrimitive(name)));

			result.add("description", (description == null ? JsonNull.INSTANCE : new JsonPrimitive(description)));

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuilderMetricImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Reads the three optional string keys; a numeric value element such as 12 is stored as
		 * the text "12".
		 */
		public static BuilderMetricImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuilderMetricImpl dto = new BuilderMetricImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("value")) {
				final JsonElement valueIn = json.get("value");
				final String valueOut = gson.fromJson(valueIn, String.class);
				dto.setValue(valueOut);
			}

			if (json.has("name")) {
				final JsonElement nameIn = json.get("name");
				final String nameOut = gson.fromJson(nameIn, String.class);
				dto.setName(nameOut);
			}

			if (json.has("description")) {
				final JsonElement descriptionIn = json.get("description");
				final String descriptionOut = gson.fromJson(descriptionIn, String.class);
				dto.setDescription(descriptionOut);
			}

			return dto;
		}

		public static BuilderMetricImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Strings are immutable, so assigning them amounts to a full copy.
		 */
		public BuilderMetricImpl(BuilderMetric origin) {
			this.value = origin.getValue();

			this.name = origin.getName();

			this.description = origin.getDescription();

		}


		@Override
		public BuilderMetric withValue(String v) {
			this.value = v;
			return this;
		}


		@Override
		public BuilderMetric withName(String v) {
			this.name = v;
			return this;
		}


		@Override
		public BuilderMetric withDescription(String v) {
			this.description = v;
			return this;
		}

	}

	/**
	 * Describes a builder server by url, dedicated flag, workspace, project, description and a
	 * nested ServerState, plus inherited links. serverState is written through ServerStateImpl and
	 * links through the core LinkImpl.
	 */
	@DTOImpl("server")
	public static class BuilderServerImpl extends org.eclipse.che.api.core.server.dto.DtoServerImpls.HyperlinksImpl implements BuilderServer, JsonSerializable {
		protected String url;
		protected boolean dedicated;
		protected String workspace;
		protected String description;
		/**
		 * Nested state object; it must be a ServerStateImpl when serialized.
		 */
		protected ServerState serverState;
		protected String project;

		public static BuilderServerImpl make() {
			return new BuilderServerImpl();
		}

		public BuilderServerImpl() {
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String v) {
			this.url = v;
		}

		public boolean isDedicated() {
			return dedicated;
		}

		public void setDedicated(boolean v) {
			this.dedicated = v;
		}

		public String getWorkspace() {
			return workspace;
		}

		public void setWorkspace(String v) {
			this.workspace = v;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String v) {
			this.description = v;
		}

		public ServerState getServerState() {
			return serverState;
		}

		public void setServerState(ServerState v) {
			this.serverState = v;
		}

		public String getProject() {
			return project;
		}

		public void setProject(String v) {
			this.project = v;
		}


		/**
		 * serverState compares through its own equals, which for ServerStateImpl compares its
		 * three numbers; links are ensured on both sides first.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuilderServerImpl)) {
				return false;
			}
			final BuilderServerImpl other = (BuilderServerImpl)o;
			if (this.url != null) {
				if (!this.url.equals(other.url)) {
					return false;
				}
			} else if (other.url != null) {
				return false;
			}
			if (this.dedicated != other.dedicated) {
				return false;
			}
			if (this.workspace != null) {
				if (!this.workspace.equals(other.workspace)) {
					return false;
				}
			} else if (other.workspace != null) {
				return false;
			}
			if (this.description != null) {
				if (!this.description.equals(other.description)) {
					return false;
				}
			} else if (other.description != null) {
				return false;
			}
			if (this.serverState != null) {
				if (!this.serverState.equals(other.serverState)) {
					return false;
				}
			} else if (other.serverState != null) {
				return false;
			}
			if (this.project != null) {
				if (!this.project.equals(other.project)) {
					return false;
				}
			} else if (other.project != null) {
				return false;
			}
			this.ensureLinks();
			other.ensureLinks();
			if (this.links != null) {
				if (!this.links.equals(other.links)) {
					return false;
				}
			} else if (other.links != null) {
				return false;
			}
			return true;
		}

		/**
		 * Seed 7, times 31 over the six own fields and then the ensured links list; an empty links
		 * list adds 1.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + (this.url != null ? this.url.hashCode() : 0);

			hash = hash * 31 + Boolean.valueOf(this.dedicated).hashCode();

			hash = hash * 31 + (this.workspace != null ? this.workspace.hashCode() : 0);

			hash = hash * 31 + (this.description != null ? this.description.hashCode() : 0);

			hash = hash * 31 + (this.serverState != null ? this.serverState.hashCode() : 0);

			hash = hash * 31 + (this.project != null ? this.project.hashCode() : 0);

			this.ensureLinks();
			hash = hash * 31 + (this.links != null ? this.links.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			result.add("url", (url == null ? JsonNull.INSTANCE : new JsonPrimitive(url)));

			JsonPrimitive dedicatedOut = new JsonPrimitive(this.dedicated);
			result.add("dedicated", dedicatedOut);

			result.add("workspace", (workspace == null ? JsonNull.INSTANCE : new JsonPrimitive(workspace)));

			result.add("description", (description == null ? JsonNull.INSTANCE : new JsonPrimitive(description)));

			// Casts a non-null serverState to ServerStateImpl; any other ServerState
			// implementation would throw ClassCastException.
			result.add("serverState", (serverState == null ? JsonNull.INSTANCE : ((ServerStateImpl)serverState).toJsonElementInt(copyJsons)));

			result.add("project", (project == null ? JsonNull.INSTANCE : new JsonPrimitive(project)));

			JsonArray linksOut = new JsonArray();
			this.ensureLinks();

			for (org.eclipse.che.api.core.rest.shared.dto.Link link : this.links) {
				linksOut.add((link == null ? JsonNull.INSTANCE : ((org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl)link).toJsonElementInt(copyJsons)));
			}
			result.add("links", linksOut);

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuilderServerImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * serverState is parsed by ServerStateImpl with the same flag, and a JSON null yields
		 * null. Links are parsed by LinkImpl and set through the inherited setter.
		 */
		public static BuilderServerImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuilderServerImpl dto = new BuilderServerImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("url")) {
				final JsonElement urlIn = json.get("url");
				final String urlOut = gson.fromJson(urlIn, String.class);
				dto.setUrl(urlOut);
			}

			if (json.has("dedicated")) {
				final JsonElement dedicatedIn = json.get("dedicated");
				final boolean dedicatedOut = dedicatedIn.getAsBoolean();
				dto.setDedicated(dedicatedOut);
			}

			if (json.has("workspace")) {
				final JsonElement workspaceIn = json.get("workspace");
				final String workspaceOut = gson.fromJson(workspaceIn, String.class);
				dto.setWorkspace(workspaceOut);
			}

			if (json.has("description")) {
				final JsonElement descriptionIn = json.get("description");
				final String descriptionOut = gson.fromJson(descriptionIn, String.class);
				dto.setDescription(descriptionOut);
			}

			if (json.has("serverState")) {
				final JsonElement serverStateIn = json.get("serverState");
				final ServerState serverStateOut = ServerStateImpl.fromJsonElement(serverStateIn, copyJsons);
				dto.setServerState(serverStateOut);
			}

			if (json.has("project")) {
				final JsonElement projectIn = json.get("project");
				final String projectOut = gson.fromJson(projectIn, String.class);
				dto.setProject(projectOut);
			}

			if (json.has("links")) {
				final JsonElement linksIn = json.get("links");
				List<org.eclipse.che.api.core.rest.shared.dto.Link> linksOut = null;
				if (linksIn != null && !linksIn.isJsonNull()) {
					linksOut = new ArrayList<>();
					for (final Iterator<JsonElement> linksInIterator = linksIn.getAsJsonArray().iterator(); linksInIterator.hasNext(); ) {
						final JsonElement linkIn = linksInIterator.next();
						final org.eclipse.che.api.core.rest.shared.dto.Link linkOut = org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl.fromJsonElement(linkIn, copyJsons);
						linksOut.add(linkOut);
					}
				}
				dto.setLinks(linksOut);
			}

			return dto;
		}

		public static BuilderServerImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * serverState is rebuilt as a new ServerStateImpl so the copy owns it; links gets a new
		 * list over the same Link objects.
		 */
		public BuilderServerImpl(BuilderServer origin) {
			this.url = origin.getUrl();

			this.dedicated = origin.isDedicated();

			this.workspace = origin.getWorkspace();

			this.description = origin.getDescription();

			ServerState serverStateIn = origin.getServerState();
			this.serverState = (serverStateIn == null ? null : new ServerStateImpl(serverStateIn));

			this.project = origin.getProject();

			List<org.eclipse.che.api.core.rest.shared.dto.Link> linksIn = origin.getLinks();
			if (linksIn != null) {
				List<org.eclipse.che.api.core.rest.shared.dto.Link> linksOut = new ArrayList<>();
				for (final org.eclipse.che.api.core.rest.shared.dto.Link linkIn : linksIn) {
					linksOut.add(linkIn);
				}
				this.links = linksOut;
			}

		}


		@Override
		public BuilderServer withUrl(String v) {
			this.url = v;
			return this;
		}


		@Override
		public BuilderServer withDedicated(boolean v) {
			this.dedicated = v;
			return this;
		}


		@Override
		public BuilderServer withWorkspace(String v) {
			this.workspace = v;
			return this;
		}


		@Override
		public BuilderServer withDescription(String v) {
			this.description = v;
			return this;
		}


		@Override
		public BuilderServer withServerState(ServerState v) {
			this.serverState = v;
			return this;
		}


		@Override
		public BuilderServer withProject(String v) {
			this.project = v;
			return this;
		}


		/**
		 * Overrides the links setter to return BuilderServer; the list is stored without copying.
		 */
		@Override
		public BuilderServer withLinks(List<org.eclipse.che.api.core.rest.shared.dto.Link> v) {
			this.links = v;
			return this;
		}

	}

	/**
	 * Workspace and project strings; BuilderServerRegistrationImpl writes and reads this class as
	 * its nested access criteria.
	 */
	@DTOImpl("server")
	public static class BuilderServerAccessCriteriaImpl implements BuilderServerAccessCriteria, JsonSerializable {
		protected String workspace;
		protected String project;

		public static BuilderServerAccessCriteriaImpl make() {
			return new BuilderServerAccessCriteriaImpl();
		}

		public BuilderServerAccessCriteriaImpl() {
		}

		public String getWorkspace() {
			return workspace;
		}

		public void setWorkspace(String v) {
			this.workspace = v;
		}

		public String getProject() {
			return project;
		}

		public void setProject(String v) {
			this.project = v;
		}


		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuilderServerAccessCriteriaImpl)) {
				return false;
			}
			final BuilderServerAccessCriteriaImpl other = (BuilderServerAccessCriteriaImpl)o;
			if (this.workspace != null) {
				if (!this.workspace.equals(other.workspace)) {
					return false;
				}
			} else if (other.workspace != null) {
				return false;
			}
			if (this.project != null) {
				if (!this.project.equals(other.project)) {
					return false;
				}
			} else if (other.project != null) {
				return false;
			}
			return true;
		}

		/**
		 * Both fields null: 7*31 = 217, 217*31 = 6727.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + (this.workspace != null ? this.workspace.hashCode() : 0);

			hash = hash * 31 + (this.project != null ? this.project.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			result.add("workspace", (workspace == null ? JsonNull.INSTANCE : new JsonPrimitive(workspace)));

			result.add("project", (project == null ? JsonNull.INSTANCE : new JsonPrimitive(project)));

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuilderServerAccessCriteriaImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Reads the two optional strings; input that is not an object throws
		 * IllegalStateException.
		 */
		public static BuilderServerAccessCriteriaImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuilderServerAccessCriteriaImpl dto = new BuilderServerAccessCriteriaImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("workspace")) {
				final JsonElement workspaceIn = json.get("workspace");
				final String workspaceOut = gson.fromJson(workspaceIn, String.class);
				dto.setWorkspace(workspaceOut);
			}

			if (json.has("project")) {
				final JsonElement projectIn = json.get("project");
				final String projectOut = gson.fromJson(projectIn, String.class);
				dto.setProject(projectOut);
			}

			return dto;
		}

		public static BuilderServerAccessCriteriaImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Copies the two string references; there is no nested state to duplicate.
		 */
		public BuilderServerAccessCriteriaImpl(BuilderServerAccessCriteria origin) {
			this.workspace = origin.getWorkspace();

			this.project = origin.getProject();

		}


		@Override
		public BuilderServerAccessCriteria withWorkspace(String v) {
			this.workspace = v;
			return this;
		}


		@Override
		public BuilderServerAccessCriteria withProject(String v) {
			this.project = v;
			return this;
		}

	}

	/**
	 * Holds only a url string, nested inside BuilderServerRegistrationImpl.
	 */
	@DTOImpl("server")
	public static class BuilderServerLocationImpl implements BuilderServerLocation, JsonSerializable {
		protected String url;

		public static BuilderServerLocationImpl make() {
			return new BuilderServerLocationImpl();
		}

		public BuilderServerLocationImpl() {
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String v) {
			this.url = v;
		}


		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuilderServerLocationImpl)) {
				return false;
			}
			final BuilderServerLocationImpl other = (BuilderServerLocationImpl)o;
			if (this.url != null) {
				if (!this.url.equals(other.url)) {
					return false;
				}
			} else if (other.url != null) {
				return false;
			}
			return true;
		}

		/**
		 * A null url gives 7*31 = 217, while a url of "a" gives 217 + 97 = 314.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + (this.url != null ? this.url.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			result.add("url", (url == null ? JsonNull.INSTANCE : new JsonPrimitive(url)));

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuilderServerLocationImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * A missing url key leaves null; a present JSON null also gives null through Gson.
		 */
		public static BuilderServerLocationImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuilderServerLocationImpl dto = new BuilderServerLocationImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("url")) {
				final JsonElement urlIn = json.get("url");
				final String urlOut = gson.fromJson(urlIn, String.class);
				dto.setUrl(urlOut);
			}

			return dto;
		}

		public static BuilderServerLocationImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * A single string assignment is the whole copy.
		 */
		public BuilderServerLocationImpl(BuilderServerLocation origin) {
			this.url = origin.getUrl();

		}


		@Override
		public BuilderServerLocation withUrl(String v) {
			this.url = v;
			return this;
		}

	}

	/**
	 * Pairs a BuilderServerLocation with BuilderServerAccessCriteria; both are nested DTOs written
	 * and read through their Impl classes.
	 */
	@DTOImpl("server")
	public static class BuilderServerRegistrationImpl implements BuilderServerRegistration, JsonSerializable {
		protected BuilderServerLocation builderServerLocation;
		protected BuilderServerAccessCriteria builderServerAccessCriteria;

		public static BuilderServerRegistrationImpl make() {
			return new BuilderServerRegistrationImpl();
		}

		public BuilderServerRegistrationImpl() {
		}

		public BuilderServerLocation getBuilderServerLocation() {
			return builderServerLocation;
		}

		public void setBuilderServerLocation(BuilderServerLocation v) {
			this.builderServerLocation = v;
		}

		public BuilderServerAccessCriteria getBuilderServerAccessCriteria() {
			return builderServerAccessCriteria;
		}

		public void setBuilderServerAccessCriteria(BuilderServerAccessCriteria v) {
			this.builderServerAccessCriteria = v;
		}


		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuilderServerRegistrationImpl)) {
				return false;
			}
			final BuilderServerRegistrationImpl other = (BuilderServerRegistrationImpl)o;
			// Nested objects compare through their own equals, which for the Impl classes compares
			// their string fields.
			if (this.builderServerLocation != null) {
				if (!this.builderServerLocation.equals(other.builderServerLocation)) {
					return false;
				}
			} else if (other.builderServerLocation != null) {
				return false;
			}
			if (this.builderServerAccessCriteria != null) {
				if (!this.builderServerAccessCriteria.equals(other.builderServerAccessCriteria)) {
					return false;
				}
			} else if (other.builderServerAccessCriteria != null) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int hash = 7;

			// Each nested object adds its own hash, or 0 when null.
			hash = hash * 31 + (this.builderServerLocation != null ? this.builderServerLocation.hashCode() : 0);

			hash = hash * 31 + (this.builderServerAccessCriteria != null ? this.builderServerAccessCriteria.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			// When non-null, both nested values must be the matching Impl class, since they are
			// cast.
			result.add("builderServerLocation", (builderServerLocation == null ? JsonNull.INSTANCE : ((BuilderServerLocationImpl)builderServerLocation).toJsonElementInt(copyJsons)));

			result.add("builderServerAccessCriteria", (builderServerAccessCriteria == null ? JsonNull.INSTANCE : ((BuilderServerAccessCriteriaImpl)builderServerAccessCriteria).toJsonElementInt(copyJsons)));

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuilderServerRegistrationImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Each nested key is parsed by its Impl's fromJsonElement with the same copyJsons flag; a
		 * present JSON null sets the field to null.
		 */
		public static BuilderServerRegistrationImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuilderServerRegistrationImpl dto = new BuilderServerRegistrationImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("builderServerLocation")) {
				final JsonElement builderServerLocationIn = json.get("builderServerLocation");
				final BuilderServerLocation builderServerLocationOut = BuilderServerLocationImpl.fromJsonElement(builderServerLocationIn, copyJsons);
				dto.setBuilderServerLocation(builderServerLocationOut);
			}

			if (json.has("builderServerAccessCriteria")) {
				final JsonElement builderServerAccessCriteriaIn = json.get("builderServerAccessCriteria");
				final BuilderServerAccessCriteria builderServerAccessCriteriaOut = BuilderServerAccessCriteriaImpl.fromJsonElement(builderServerAccessCriteriaIn, copyJsons);
				dto.setBuilderServerAccessCriteria(builderServerAccessCriteriaOut);
			}

			return dto;
		}

		public static BuilderServerRegistrationImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Deep copy: both nested objects are rebuilt through their copy constructors, so the copy
		 * owns them.
		 */
		public BuilderServerRegistrationImpl(BuilderServerRegistration origin) {
			BuilderServerLocation builderServerLocationIn = origin.getBuilderServerLocation();
			this.builderServerLocation = (builderServerLocationIn == null ? null : new BuilderServerLocationImpl(builderServerLocationIn));

			BuilderServerAccessCriteria builderServerAccessCriteriaIn = origin.getBuilderServerAccessCriteria();
			this.builderServerAccessCriteria = (builderServerAccessCriteriaIn == null ? null : new BuilderServerAccessCriteriaImpl(builderServerAccessCriteriaIn));

		}


		@Override
		public BuilderServerRegistration withBuilderServerLocation(BuilderServerLocation v) {
			this.builderServerLocation = v;
			return this;
		}


		@Override
		public BuilderServerRegistration withBuilderServerAccessCriteria(BuilderServerAccessCriteria v) {
			this.builderServerAccessCriteria = v;
			return this;
		}

	}

	/**
	 * Snapshot of one builder: its name, number of free workers, a list of metrics and a nested
	 * ServerState.
	 */
	@DTOImpl("server")
	public static class BuilderStateImpl implements BuilderState, JsonSerializable {
		/**
		 * Lazily created metrics list.
		 */
		protected List<BuilderMetric> stats;
		protected int freeWorkers;
		protected String name;
		protected ServerState serverState;

		public static BuilderStateImpl make() {
			return new BuilderStateImpl();
		}

		public BuilderStateImpl() {
		}

		public List<BuilderMetric> getStats() {
			ensureStats();
			return new JsonArrayImpl<>(stats);
		}

		public void setStats(List<BuilderMetric> v) {
			this.stats = v;
		}

		/**
		 * Appends a metric; null entries are kept and become JSON null.
		 */
		public void addStats(BuilderMetric v) {
			ensureStats();
			stats.add(v);
		}

		public void clearStats() {
			ensureStats();
			stats.clear();
		}

		protected void ensureStats() {
			if (stats == null) {
				stats = new ArrayList<>();
			}
		}

		public int getFreeWorkers() {
			return freeWorkers;
		}

		public void setFreeWorkers(int v) {
			this.freeWorkers = v;
		}

		public String getName() {
			return name;
		}

		public void setName(String v) {
			this.name = v;
		}

		public ServerState getServerState() {
			return serverState;
		}

		public void setServerState(ServerState v) {
			this.serverState = v;
		}


		/**
		 * stats are ensured on both sides and then compared in order as lists of metrics;
		 * serverState compares through its own equals.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof BuilderStateImpl)) {
				return false;
			}
			final BuilderStateImpl other = (BuilderStateImpl)o;
			this.ensureStats();
			other.ensureStats();
			if (this.stats != null) {
				if (!this.stats.equals(other.stats)) {
					return false;
				}
			} else if (other.stats != null) {
				return false;
			}
			if (this.freeWorkers != other.freeWorkers) {
				return false;
			}
			if (this.name != null) {
				if (!this.name.equals(other.name)) {
					return false;
				}
			} else if (other.name != null) {
				return false;
			}
			if (this.serverState != null) {
				if (!this.serverState.equals(other.serverState)) {
					return false;
				}
			} else if (other.serverState != null) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int hash = 7;

			this.ensureStats();
			hash = hash * 31 + (this.stats != null ? this.stats.hashCode() : 0);

			// Integer.hashCode is the value itself, so 3 free workers adds 3.
			hash = hash * 31 + Integer.valueOf(this.freeWorkers).hashCode();

			hash = hash * 31 + (this.name != null ? this.name.hashCode() : 0);

			hash = hash * 31 + (this.serverState != null ? this.serverState.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			JsonArray statsOut = new JsonArray();
			this.ensureStats();

			for (BuilderMetric stat : this.stats) {
				// Each non-null stat must be a BuilderMetricImpl because of the cast.
				statsOut.add((stat == null ? JsonNull.INSTANCE : ((BuilderMetricImpl)stat).toJsonElementInt(copyJsons)));
			}
			result.add("stats", statsOut);

			JsonPrimitive freeWorkersOut = new JsonPrimitive(this.freeWorkers);
			result.add("freeWorkers", freeWorkersOut);

			result.add("name", (name == null ? JsonNull.INSTANCE : new JsonPrimitive(name)));

			result.add("serverState", (serverState == null ? JsonNull.INSTANCE : ((ServerStateImpl)serverState).toJsonElementInt(copyJsons)));

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static BuilderStateImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		public static BuilderStateImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final BuilderStateImpl dto = new BuilderStateImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("stats")) {
				final JsonElement statsIn = json.get("stats");
				List<BuilderMetric> statsOut = null;
				if (statsIn != null && !statsIn.isJsonNull()) {
					statsOut = new ArrayList<>();
					for (final Iterator<JsonElement> statsInIterator = statsIn.getAsJsonArray().iterator(); statsInIterator.hasNext(); ) {
						final JsonElement statIn = statsInIterator.next();
						final BuilderMetric statOut = BuilderMetricImpl.fromJsonElement(statIn, copyJsons);
						statsOut.add(statOut);
					}
				}
				dto.setStats(statsOut);
			}

			if (json.has("freeWorkers")) {
				final JsonElement freeWorkersIn = json.get("freeWorkers");
				// getAsInt reads freeWorkers: a JSON null throws, and a missing key leaves 0.
				final int freeWorkersOut = freeWorkersIn.getAsInt();
				dto.setFreeWorkers(freeWorkersOut);
			}

			if (json.has("name")) {
				final JsonElement nameIn = json.get("name");
				final String nameOut = gson.fromJson(nameIn, String.class);
				dto.setName(nameOut);
			}

			if (json.has("serverState")) {
				final JsonElement serverStateIn = json.get("serverState");
				final ServerState serverStateOut = ServerStateImpl.fromJsonElement(serverStateIn, copyJsons);
				dto.setServerState(serverStateOut);
			}

			return dto;
		}

		public static BuilderStateImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Deep copy: each metric becomes a new BuilderMetricImpl and serverState a new
		 * ServerStateImpl, while null entries and a null state stay null.
		 */
		public BuilderStateImpl(BuilderState origin) {
			List<BuilderMetric> statsIn = origin.getStats();
			if (statsIn != null) {
				List<BuilderMetric> statsOut = new ArrayList<>();
				for (final BuilderMetric statIn : statsIn) {
					statsOut.add((statIn == null ? null : new BuilderMetricImpl(statIn)));
				}
				this.stats = statsOut;
			}

			this.freeWorkers = origin.getFreeWorkers();

			this.name = origin.getName();

			ServerState serverStateIn = origin.getServerState();
			this.serverState = (serverStateIn == null ? null : new ServerStateImpl(serverStateIn));

		}


		@Override
		public BuilderState withStats(List<BuilderMetric> v) {
			this.stats = v;
			return this;
		}


		@Override
		public BuilderState withFreeWorkers(int v) {
			this.freeWorkers = v;
			return this;
		}


		@Override
		public BuilderState withName(String v) {
			this.name = v;
			return this;
		}


		@Override
		public BuilderState withServerState(ServerState v) {
			this.serverState = v;
			return this;
		}

	}

	/**
	 * Holds a single fullName string.
	 */
	@DTOImpl("server")
	public static class DependencyImpl implements Dependency, JsonSerializable {
		protected String fullName;

		public static DependencyImpl make() {
			return new DependencyImpl();
		}

		public DependencyImpl() {
		}

		public String getFullName() {
			return fullName;
		}

		public void setFullName(String v) {
			this.fullName = v;
		}


		@Override
		public boolean equals(Object o) {
			if (!(o instanceof DependencyImpl)) {
				return false;
			}
			final DependencyImpl other = (DependencyImpl)o;
			if (this.fullName != null) {
				if (!this.fullName.equals(other.fullName)) {
					return false;
				}
			} else if (other.fullName != null) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int hash = 7;

			// A null fullName gives 217; otherwise the result is 217 plus the string's hash.
			hash = hash * 31 + (this.fullName != null ? this.fullName.hashCode() : 0);

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			result.add("fullName", (fullName == null ? JsonNull.INSTANCE : new JsonPrimitive(fullName)));

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static DependencyImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Reads the single optional key; an object without fullName yields a DependencyImpl whose
		 * name is null.
		 */
		public static DependencyImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final DependencyImpl dto = new DependencyImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("fullName")) {
				final JsonElement fullNameIn = json.get("fullName");
				final String fullNameOut = gson.fromJson(fullNameIn, String.class);
				dto.setFullName(fullNameOut);
			}

			return dto;
		}

		public static DependencyImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		public DependencyImpl(Dependency origin) {
			this.fullName = origin.getFullName();

		}


		@Override
		public Dependency withFullName(String v) {
			this.fullName = v;
			return this;
		}

	}

	/**
	 * Dependency request: every inherited request field plus a type string. Like BuildRequestImpl,
	 * it restates the full field list in equals, hashCode, both JSON directions and the copy
	 * constructor instead of calling the base versions.
	 */
	@DTOImpl("server")
	public static class DependencyRequestImpl extends BaseBuilderRequestImpl implements DependencyRequest, JsonSerializable {
		/**
		 * The only field of its own; null when unset and written as JSON null.
		 */
		protected String type;

		public static DependencyRequestImpl make() {
			return new DependencyRequestImpl();
		}

		public DependencyRequestImpl() {
		}

		public String getType() {
			return type;
		}

		public void setType(String v) {
			this.type = v;
		}


		/**
		 * Requires a DependencyRequestImpl, so a BuildRequestImpl or plain base request never
		 * matches. type is checked first, then all inherited fields, with options and targets
		 * ensured on both sides.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof DependencyRequestImpl)) {
				return false;
			}
			final DependencyRequestImpl other = (DependencyRequestImpl)o;
			if (this.type != null) {
				if (!this.type.equals(other.type)) {
					return false;
				}
			} else if (other.type != null) {
				return false;
			}
			this.ensureOptions();
			other.ensureOptions();
			if (this.options != null) {
				if (!this.options.equals(other.options)) {
					return false;
				}
			} else if (other.options != null) {
				return false;
			}
			if (this.project != null) {
				if (!this.project.equals(other.project)) {
					return false;
				}
			} else if (other.project != null) {
				return false;
			}
			this.ensureTargets();
			other.ensureTargets();
			if (this.targets != null) {
				if (!this.targets.equals(other.targets)) {
					return false;
				}
			} else if (other.targets != null) {
				return false;
			}
			if (this.projectDescriptor != null) {
				if (!this.projectDescriptor.equals(other.projectDescriptor)) {
					return false;
				}
			} else if (other.projectDescriptor != null) {
				return false;
			}
			if (this.workspace != null) {
				if (!this.workspace.equals(other.workspace)) {
					return false;
				}
			} else if (other.workspace != null) {
				return false;
			}
			if (this.builder != null) {
				if (!this.builder.equals(other.builder)) {
					return false;
				}
			} else if (other.builder != null) {
				return false;
			}
			if (this.userId != null) {
				if (!this.userId.equals(other.userId)) {
					return false;
				}
			} else if (other.userId != null) {
				return false;
			}
			if (this.timeout != other.timeout) {
				return false;
			}
			if (this.sourcesUrl != null) {
				if (!this.sourcesUrl.equals(other.sourcesUrl)) {
					return false;
				}
			} else if (other.sourcesUrl != null) {
				return false;
			}
			if (this.projectUrl != null) {
				if (!this.projectUrl.equals(other.projectUrl)) {
					return false;
				}
			} else if (other.projectUrl != null) {
				return false;
			}
			if (this.includeDependencies != other.includeDependencies) {
				return false;
			}
			if (this.id != null) {
				if (!this.id.equals(other.id)) {
					return false;
				}
			} else if (other.id != null) {
				return false;
			}
			return true;
		}

		/**
		 * Hashes type, then the inherited fields in the same order as BuildRequestImpl's hash,
		 * with seed 7 and factor 31.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + (this.type != null ? this.type.hashCode() : 0);

			this.ensureOptions();
			hash = hash * 31 + (this.options != null ? this.options.hashCode() : 0);

			hash = hash * 31 + (this.project != null ? this.project.hashCode() : 0);

			this.ensureTargets();
			hash = hash * 31 + (this.targets != null ? this.targets.hashCode() : 0);

			hash = hash * 31 + (this.projectDescriptor != null ? this.projectDescriptor.hashCode() : 0);

			hash = hash * 31 + (this.workspace != null ? this.workspace.hashCode() : 0);

			hash = hash * 31 + (this.builder != null ? this.builder.hashCode() : 0);

			hash = hash * 31 + (this.userId != null ? this.userId.hashCode() : 0);

			hash = hash * 31 + Long.valueOf(this.timeout).hashCode();

			hash = hash * 31 + (this.sourcesUrl != null ? this.sourcesUrl.hashCode() : 0);

			hash = hash * 31 + (this.projectUrl != null ? this.projectUrl.hashCode() : 0);

			hash = hash * 31 + Boolean.valueOf(this.includeDependencies).hashCode();

			hash = hash * 31 + (this.id != null ? this.id.hashCode() : 0);

			return hash;
		}

		@Override
		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Writes type first, then the twelve inherited keys, thirteen in all; the descriptor must
		 * be a ProjectDescriptorImpl when non-null.
		 */
		@Override
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			result.add("type", (type == null ? JsonNull.INSTANCE : new JsonPrimitive(type)));

			JsonObject optionsOut = new JsonObject();
			this.ensureOptions();

			for (Map.Entry<String, String> entry : this.options.entrySet()) {
				optionsOut.add(entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(entry.getValue()));
			}

			result.add("options", optionsOut);

			result.add("project", (project == null ? JsonNull.INSTANCE : new JsonPrimitive(project)));

			JsonArray targetsOut = new JsonArray();
			this.ensureTargets();

			for (String target : this.targets) {
				targetsOut.add((target == null ? JsonNull.INSTANCE : new JsonPrimitive(target)));
			}
			result.add("targets", targetsOut);

			result.add("projectDescriptor", (projectDescriptor == null ? JsonNull.INSTANCE : ((org.eclipse.che.api.project.server.dto.DtoServerImpls.ProjectDescriptorImpl)projectDescriptor).toJsonElementInt(copyJsons)));

			result.add("workspace", (workspace == null ? JsonNull.INSTANCE : new JsonPrimitive(workspace)));

			result.add("builder", (builder == null ? JsonNull.INSTANCE : new JsonPrimitive(builder)));

			result.add("userId", (userId == null ? JsonNull.INSTANCE : new JsonPrimitive(userId)));

			JsonPrimitive timeoutOut = new JsonPrimitive(this.timeout);
			result.add("timeout", timeoutOut);

			result.add("sourcesUrl", (sourcesUrl == null ? JsonNull.INSTANCE : new JsonPrimitive(sourcesUrl)));

			result.add("projectUrl", (projectUrl == null ? JsonNull.INSTANCE : new JsonPrimitive(projectUrl)));

			JsonPrimitive includeDependenciesOut = new JsonPrimitive(this.includeDependencies);
			result.add("includeDependencies", includeDependenciesOut);

			result.add("id", (id == null ? JsonNull.INSTANCE : new JsonPrimitive(id)));

			return result;
		}

		@Override
		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static DependencyRequestImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * Builds a DependencyRequestImpl directly and reads type plus each inherited key; absent
		 * keys keep their defaults.
		 */
		public static DependencyRequestImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final DependencyRequestImpl dto = new DependencyRequestImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("type")) {
				final JsonElement typeIn = json.get("type");
				final String typeOut = gson.fromJson(typeIn, String.class);
				dto.setType(typeOut);
			}

			if (json.has("options")) {
				final JsonElement optionsIn = json.get("options");
				Map<String, String> optionsOut = null;
				if (optionsIn != null && !optionsIn.isJsonNull()) {
					optionsOut = new HashMap<>();
					final Set<Map.Entry<String, JsonElement>> entries = optionsIn.getAsJsonObject().entrySet();
					for (Map.Entry<String, JsonElement> entry : entries) {
						final JsonElement optionIn = entry.getValue();
						final String optionOut = gson.fromJson(optionIn, String.class);
						optionsOut.put(entry.getKey(), optionOut);
					}
				}
				dto.setOptions(optionsOut);
			}

			if (json.has("project")) {
				final JsonElement projectIn = json.get("project");
				final String projectOut = gson.fromJson(projectIn, String.class);
				dto.setProject(projectOut);
			}

			if (json.has("targets")) {
				final JsonElement targetsIn = json.get("targets");
				List<String> targetsOut = null;
				if (targetsIn != null && !targetsIn.isJsonNull()) {
					targetsOut = new ArrayList<>();
					for (final Iterator<JsonElement> targetsInIterator = targetsIn.getAsJsonArray().iterator(); targetsInIterator.hasNext(); ) {
						final JsonElement targetIn = targetsInIterator.next();
						final String targetOut = gson.fromJson(targetIn, String.class);
						targetsOut.add(targetOut);
					}
				}
				dto.setTargets(targetsOut);
			}

			if (json.has("projectDescriptor")) {
				final JsonElement projectDescriptorIn = json.get("projectDescriptor");
				final ProjectDescriptor projectDescriptorOut = org.eclipse.che.api.project.server.dto.DtoServerImpls.ProjectDescriptorImpl.fromJsonElement(projectDescriptorIn, copyJsons);
				dto.setProjectDescriptor(projectDescriptorOut);
			}

			if (json.has("workspace")) {
				final JsonElement workspaceIn = json.get("workspace");
				final String workspaceOut = gson.fromJson(workspaceIn, String.class);
				dto.setWorkspace(workspaceOut);
			}

			if (json.has("builder")) {
				final JsonElement builderIn = json.get("builder");
				final String builderOut = gson.fromJson(builderIn, String.class);
				dto.setBuilder(builderOut);
			}

			if (json.has("userId")) {
				final JsonElement userIdIn = json.get("userId");
				final String userIdOut = gson.fromJson(userIdIn, String.class);
				dto.setUserId(userIdOut);
			}

			if (json.has("timeout")) {
				final JsonElement timeoutIn = json.get("timeout");
				final long timeoutOut = timeoutIn.getAsLong();
				dto.setTimeout(timeoutOut);
			}

			if (json.has("sourcesUrl")) {
				final JsonElement sourcesUrlIn = json.get("sourcesUrl");
				final String sourcesUrlOut = gson.fromJson(sourcesUrlIn, String.class);
				dto.setSourcesUrl(sourcesUrlOut);
			}

			if (json.has("projectUrl")) {
				final JsonElement projectUrlIn = json.get("projectUrl");
				final String projectUrlOut = gson.fromJson(projectUrlIn, String.class);
				dto.setProjectUrl(projectUrlOut);
			}

			if (json.has("includeDependencies")) {
				final JsonElement includeDependenciesIn = json.get("includeDependencies");
				final boolean includeDependenciesOut = includeDependenciesIn.getAsBoolean();
				dto.setIncludeDependencies(includeDependenciesOut);
			}

			if (json.has("id")) {
				final JsonElement idIn = json.get("id");
				final String idOut = gson.fromJson(idIn, String.class);
				dto.setId(idOut);
			}

			return dto;
		}

		public static DependencyRequestImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Copies type and each inherited field. targets and options get new containers, and
		 * projectDescriptor is shared with origin.
		 */
		public DependencyRequestImpl(DependencyRequest origin) {
			this.type = origin.getType();

			Map<String, String> optionsIn = origin.getOptions();
			if (optionsIn != null) {
				Map<String, String> optionsOut = new HashMap<>();
				for (Map.Entry<String, String> entry : optionsIn.entrySet()) {
					final String optionIn = entry.getValue();
					optionsOut.put(entry.getKey(), optionIn);
				}
				this.options = optionsOut;
			}

			this.project = origin.getProject();

			List<String> targetsIn = origin.getTargets();
			if (targetsIn != null) {
				List<String> targetsOut = new ArrayList<>();
				for (final String targetIn : targetsIn) {
					targetsOut.add(targetIn);
				}
				this.targets = targetsOut;
			}

			this.projectDescriptor = origin.getProjectDescriptor();

			this.workspace = origin.getWorkspace();

			this.builder = origin.getBuilder();

			this.userId = origin.getUserId();

			this.timeout = origin.getTimeout();

			this.sourcesUrl = origin.getSourcesUrl();

			this.projectUrl = origin.getProjectUrl();

			this.includeDependencies = origin.isIncludeDependencies();

			this.id = origin.getId();

		}


		/**
		 * Returns DependencyRequest, while the inherited with methods return BaseBuilderRequest.
		 */
		@Override
		public DependencyRequest withType(String v) {
			this.type = v;
			return this;
		}

	}

	/**
	 * Numeric snapshot of a server: totalMemory and freeMemory as longs and cpuPercentUsage as an
	 * int. No relation between the numbers is checked, and each value is stored exactly as set.
	 */
	@DTOImpl("server")
	public static class ServerStateImpl implements ServerState, JsonSerializable {
		protected long totalMemory;
		protected long freeMemory;
		protected int cpuPercentUsage;

		public static ServerStateImpl make() {
			return new ServerStateImpl();
		}

		public ServerStateImpl() {
		}

		public long getTotalMemory() {
			return totalMemory;
		}

		public void setTotalMemory(long v) {
			this.totalMemory = v;
		}

		public long getFreeMemory() {
			return freeMemory;
		}

		public void setFreeMemory(long v) {
			this.freeMemory = v;
		}

		public int getCpuPercentUsage() {
			return cpuPercentUsage;
		}

		public void setCpuPercentUsage(int v) {
			this.cpuPercentUsage = v;
		}


		@Override
		public boolean equals(Object o) {
			if (!(o instanceof ServerStateImpl)) {
				return false;
			}
			final ServerStateImpl other = (ServerStateImpl)o;
			if (this.totalMemory != other.totalMemory) {
				return false;
			}
			if (this.freeMemory != other.freeMemory) {
				return false;
			}
			if (this.cpuPercentUsage != other.cpuPercentUsage) {
				return false;
			}
			return true;
		}

		/**
		 * For an all-zero object every term adds 0, so the hash is 7*31^3 = 208537.
		 */
		@Override
		public int hashCode() {
			int hash = 7;

			hash = hash * 31 + Long.valueOf(this.totalMemory).hashCode();

			hash = hash * 31 + Long.valueOf(this.freeMemory).hashCode();

			hash = hash * 31 + Integer.valueOf(this.cpuPercentUsage).hashCode();

			return hash;
		}

		public JsonElement toJsonElement() {
			return toJsonElementInt(true);
		}


		/**
		 * Writes the three numbers every time, zeros included.
		 */
		public JsonElement toJsonElementInt(boolean copyJsons) {
			JsonObject result = new JsonObject();

			JsonPrimitive totalMemoryOut = new JsonPrimitive(this.totalMemory);
			result.add("totalMemory", totalMemoryOut);

			JsonPrimitive freeMemoryOut = new JsonPrimitive(this.freeMemory);
			result.add("freeMemory", freeMemoryOut);

			JsonPrimitive cpuPercentUsageOut = new JsonPrimitive(this.cpuPercentUsage);
			result.add("cpuPercentUsage", cpuPercentUsageOut);

			return result;
		}

		public String toJson() {
			return DtoServerImpls.gson.toJson(toJsonElementInt(false));
		}

		@Override
		public String toString() {
			return toJson();
		}

		public static ServerStateImpl fromJsonElement(JsonElement jsonElem) {
			return fromJsonElement(jsonElem, true);
		}

		/**
		 * getAsLong and getAsInt throw on a JSON null, and missing keys leave 0.
		 */
		public static ServerStateImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
			if (jsonElem == null || jsonElem.isJsonNull()) {
				return null;
			}
			final ServerStateImpl dto = new ServerStateImpl();

			final JsonObject json = jsonElem.getAsJsonObject();

			if (json.has("totalMemory")) {
				final JsonElement totalMemoryIn = json.get("totalMemory");
				final long totalMemoryOut = totalMemoryIn.getAsLong();
				dto.setTotalMemory(totalMemoryOut);
			}

			if (json.has("freeMemory")) {
				final JsonElement freeMemoryIn = json.get("freeMemory");
				final long freeMemoryOut = freeMemoryIn.getAsLong();
				dto.setFreeMemory(freeMemoryOut);
			}

			if (json.has("cpuPercentUsage")) {
				final JsonElement cpuPercentUsageIn = json.get("cpuPercentUsage");
				final int cpuPercentUsageOut = cpuPercentUsageIn.getAsInt();
				dto.setCpuPercentUsage(cpuPercentUsageOut);
			}

			return dto;
		}

		public static ServerStateImpl fromJsonString(String jsonString) {
			if (jsonString == null) return null;
			return fromJsonElement(new JsonParser().parse(jsonString), false);
		}

		/**
		 * Copies three primitives, so the copy shares nothing with origin.
		 */
		public ServerStateImpl(ServerState origin) {
			this.totalMemory = origin.getTotalMemory();

			this.freeMemory = origin.getFreeMemory();

			this.cpuPercentUsage = origin.getCpuPercentUsage();

		}


		@Override
		public ServerState withTotalMemory(long v) {
			this.totalMemory = v;
			return this;
		}


		@Override
		public ServerState withFreeMemory(long v) {
			this.freeMemory = v;
			return this;
		}


		@Override
		public ServerState withCpuPercentUsage(int v) {
			this.cpuPercentUsage = v;
			return this;
		}

	}
}
