/*
 * Implements, for the server side, the data objects used for builder requests, build options,
 * build tasks and their statistics, builder descriptors and environments, builder servers and
 * their state, and dependencies. It also registers each of them with a DtoFactory. When the
 * factory calls accept, each of the sixteen interfaces is bound to an anonymous provider. That
 * provider's newInstance, fromJson and clone forward to the matching Impl class's make,
 * fromJsonString or fromJsonElement, and copy constructor. Every Impl is a mutable bean with
 * getters, setters and chaining with-methods, and its collection fields start null and are created
 * empty on first use through a protected ensure method. All JSON reading and writing goes through
 * one Gson kept in a static field, so output follows that Gson's configuration. Copy constructors
 * give each copy fresh collections and rebuild nested builder objects as new Impl instances, but
 * share Link and ProjectDescriptor values with the origin.
 */
package org.eclipse.che.api.builder.server.dto.gen;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.api.project.shared.dto.ProjectDescriptor;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;

/**
 * Holds no instance state; all of its work happens in accept, which a DtoFactory calls with itself
 * as the argument so the providers below become known to that factory.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
    /**
     * Fetched from the DtoFactory singleton once, when this class is initialized, and shared by
     * every nested class for toJson, toJsonElement and both fromJson methods.
     */
    private static final Gson gson = DtoFactory.getInstance().getGson();

    /**
     * Makes sixteen registerProvider calls, one per interface, in a fixed order. Each provider is
     * an anonymous class with no fields that only forwards to a static method or constructor of
     * the Impl class named in its getImplClass.
     */
    @Override
    public void accept(DtoFactory dtoFactory) {
        // Each provider maps an interface to its Impl: getImplClass names the concrete class,
        // newInstance returns an empty object, the fromJson overloads parse text or a tree, and
        // clone runs the copy constructor.
        dtoFactory.registerProvider(BaseBuilderRequest.class, new DtoProvider<BaseBuilderRequest>() {
            public Class<? extends BaseBuilderRequest> getImplClass() {
                return BaseBuilderRequestImpl.class;
            }

            @Override
            public BaseBuilderRequest newInstance() {
                return BaseBuilderRequestImpl.make();
            }

            // The String overload parses raw text, while the JsonElement overload below takes a
            // tree that is already parsed; both go through the shared Gson with the Impl class as
            // the target type.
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
                // Because the copy constructor reads the origin only through interface getters,
                // any BaseBuilderRequest implementation can be cloned here. The result is always a
                // BaseBuilderRequestImpl.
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
        // Registered separately from BaseBuilderRequest, so a BuildRequest asked for by interface
        // is built as BuildRequestImpl, which carries skipTest on top of the inherited request
        // fields.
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
                // The BuildRequestImpl copy constructor copies the inherited request fields
                // itself, one by one, instead of delegating to the base copy constructor.
                return new BuildRequestImpl(origin);
            }
        });
        // BuildTaskDescriptorImpl extends HyperlinksImpl, so objects made, parsed or cloned
        // through this provider carry links in addition to the task fields.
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
                // Cloning rebuilds each BuilderMetric in buildStats as a new BuilderMetricImpl, so
                // the clone's metrics can be changed without touching the origin's.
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
        // Clones made here get a new environments map whose values are new BuilderEnvironmentImpl
        // objects built from the origin's environments.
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
        // BuilderServerImpl also extends HyperlinksImpl. Its clone rebuilds the nested
        // ServerState, while the links list is copied with its Link elements shared.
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
        // Clones of a registration rebuild both nested objects, the location and the access
        // criteria, as new Impl instances.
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
        // DependencyRequestImpl is the second subclass of BaseBuilderRequestImpl; it adds the type
        // field and, like BuildRequestImpl, has its own equals and hashCode.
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
        // Last registration. ServerStateImpl is also what BuilderServerImpl and BuilderStateImpl
        // copy constructors build when they copy a nested ServerState.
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
     * Holds the request fields shared by BuildRequestImpl and DependencyRequestImpl. Both
     * subclasses use these protected fields directly, along with the ensureTargets and
     * ensureOptions helpers.
     */
    @DTOImpl(value="server")
    public static class BaseBuilderRequestImpl implements BaseBuilderRequest, JsonSerializable {
        /**
         * Starts null. Every read or change through getTargets, addTargets, clearTargets, equals
         * or hashCode first replaces null with an empty ArrayList. setTargets and withTargets can
         * put null back.
         */
        protected List<String> targets;
        protected String sourcesUrl;
        protected String builder;
        /**
         * Defaults to 0 when never set or when the parsed JSON has no value for it; this class
         * attaches no unit and no range check to it.
         */
        protected long timeout;
        protected String projectUrl;
        protected String workspace;
        /**
         * Defaults to false. Compared with == in equals, and adds 1231 for true or 1237 for false
         * to the hash.
         */
        protected boolean includeDependencies;
        protected String id;
        /**
         * Lazily created like targets, through ensureOptions; null and an empty map are treated as
         * the same value by equals and hashCode.
         */
        protected Map<String, String> options;
        /**
         * Kept by reference everywhere, including in the copy constructor, and compared through
         * ProjectDescriptor's own equals.
         */
        protected ProjectDescriptor projectDescriptor;
        protected String project;
        protected String userId;

        /**
         * Used by the provider's newInstance. Gives an object with every reference field null,
         * timeout 0 and includeDependencies false.
         */
        public static BaseBuilderRequestImpl make() {
            return new BaseBuilderRequestImpl();
        }

        /**
         * The public no-argument constructor is what Gson uses to create the instance before
         * filling fields in fromJson.
         */
        public BaseBuilderRequestImpl() {
        }

        /**
         * Never returns null: ensureTargets first turns a null field into an empty list, which is
         * then wrapped in a JsonArrayImpl. As a side effect, a later toJson sees an empty list
         * where the field had been null.
         */
        @Override
        public List<String> getTargets() {
            ensureTargets();
            return new JsonArrayImpl<>(targets);
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * through this request; null is accepted.
         */
        @Override
        public void setTargets(List<String> v) {
            this.targets = v;
        }

        /**
         * Appends to whatever list is stored. If that list came from setTargets or withTargets,
         * the caller's list changes too, and an unmodifiable list there makes the add throw
         * UnsupportedOperationException.
         */
        public void addTargets(String v) {
            ensureTargets();
            this.targets.add(v);
        }

        /**
         * Empties the list rather than setting it to null, so getTargets afterwards returns an
         * empty list; a list handed in by a caller is cleared in place.
         */
        public void clearTargets() {
            ensureTargets();
            this.targets.clear();
        }

        /**
         * Protected so the subclasses' equals and hashCode can normalize the inherited field.
         * Calling it again does nothing, because a non-null list, empty or not, is left as it is.
         */
        protected void ensureTargets() {
            if (this.targets == null) {
                this.targets = new ArrayList<>();
            }
        }

        @Override
        public String getSourcesUrl() {
            return sourcesUrl;
        }

        @Override
        public void setSourcesUrl(String v) {
            this.sourcesUrl = v;
        }

        @Override
        public String getBuilder() {
            return builder;
        }

        @Override
        public void setBuilder(String v) {
            this.builder = v;
        }

        @Override
        public long getTimeout() {
            return timeout;
        }

        @Override
        public void setTimeout(long v) {
            this.timeout = v;
        }

        @Override
        public String getProjectUrl() {
            return projectUrl;
        }

        @Override
        public void setProjectUrl(String v) {
            this.projectUrl = v;
        }

        @Override
        public String getWorkspace() {
            return workspace;
        }

        @Override
        public void setWorkspace(String v) {
            this.workspace = v;
        }

        @Override
        public boolean isIncludeDependencies() {
            return includeDependencies;
        }

        @Override
        public void setIncludeDependencies(boolean v) {
            this.includeDependencies = v;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(String v) {
            this.id = v;
        }

        /**
         * Never null, for the same reason as getTargets: a missing map becomes an empty HashMap
         * before being wrapped in JsonStringMapImpl.
         */
        @Override
        public Map<String, String> getOptions() {
            ensureOptions();
            return new JsonStringMapImpl<>(options);
        }

        /**
         * Keeps the given map by reference, with no copying and no null check.
         */
        @Override
        public void setOptions(Map<String, String> v) {
            this.options = v;
        }

        /**
         * Adds or overwrites one entry: putting the key "a" twice leaves only the second value,
         * because Map.put replaces the value for an existing key.
         */
        public void putOptions(String k, String v) {
            ensureOptions();
            this.options.put(k, v);
        }

        /**
         * Clears the stored map in place, so a map handed in through setOptions or withOptions is
         * emptied for its other holders too.
         */
        public void clearOptions() {
            ensureOptions();
            this.options.clear();
        }

        /**
         * Creates a HashMap only when the field is null, so a map set from outside keeps its own
         * type after this call.
         */
        protected void ensureOptions() {
            if (this.options == null) {
                this.options = new HashMap<>();
            }
        }

        /**
         * Returns the stored reference, so changes made to the returned descriptor also change
         * this request's descriptor.
         */
        @Override
        public ProjectDescriptor getProjectDescriptor() {
            return projectDescriptor;
        }

        @Override
        public void setProjectDescriptor(ProjectDescriptor v) {
            this.projectDescriptor = v;
        }

        @Override
        public String getProject() {
            return project;
        }

        @Override
        public void setProject(String v) {
            this.project = v;
        }

        @Override
        public String getUserId() {
            return userId;
        }

        @Override
        public void setUserId(String v) {
            this.userId = v;
        }

        /**
         * An argument that is null or of another class, a subclass included, gives false. Strings
         * and nested DTOs are compared with equals, and two nulls count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == null || o.getClass() != getClass())
              return false;

            BaseBuilderRequestImpl other = (BaseBuilderRequestImpl)o;
            // Both objects are normalized before the list comparison. A request whose targets were
            // never set therefore equals one whose targets are an empty list, and both objects are
            // left holding non-null lists.
            ensureTargets();
            other.ensureTargets();
            if (targets != null ? !targets.equals(other.targets) : other.targets != null)
                return false;
            if (sourcesUrl != null ? !sourcesUrl.equals(other.sourcesUrl) : other.sourcesUrl != null)
                return false;
            if (builder != null ? !builder.equals(other.builder) : other.builder != null)
                return false;
            // Primitive fields compare with ==, so a fresh object and one parsed from JSON without
            // a timeout both hold 0 and match here.
            if (timeout != other.timeout)
                return false;
            if (projectUrl != null ? !projectUrl.equals(other.projectUrl) : other.projectUrl != null)
                return false;
            if (workspace != null ? !workspace.equals(other.workspace) : other.workspace != null)
                return false;
            if (includeDependencies != other.includeDependencies)
                return false;
            if (id != null ? !id.equals(other.id) : other.id != null)
                return false;
            // Maps are normalized in the same way as targets, then compared with Map.equals, which
            // ignores entry order: the maps {a=1, b=2} and {b=2, a=1} are equal.
            ensureOptions();
            other.ensureOptions();
            if (options != null ? !options.equals(other.options) : other.options != null)
                return false;
            // The descriptor is compared by its own equals, so for the nested object the result
            // depends on how the ProjectDescriptor implementation defines equality.
            if (projectDescriptor != null ? !projectDescriptor.equals(other.projectDescriptor) : other.projectDescriptor != null)
                return false;
            if (project != null ? !project.equals(other.project) : other.project != null)
                return false;
            if (userId != null ? !userId.equals(other.userId) : other.userId != null)
                return false;
            return true;
        }

        /**
         * Starts at 7 and, field by field in declaration order, sets hash to 31 * hash +
         * fieldHash, where null references contribute 0. The ensure calls make a null collection
         * contribute exactly what an empty one does, which keeps this method consistent with
         * equals.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            ensureTargets();
            // After ensureTargets the list is non-null; an empty list contributes 1, since
            // List.hashCode starts at 1, so a request with no targets reaches 31 * 7 + 1 = 218
            // here.
            hash = 31 * hash + (targets != null ? targets.hashCode() : 0);
            hash = 31 * hash + (sourcesUrl != null ? sourcesUrl.hashCode() : 0);
            hash = 31 * hash + (builder != null ? builder.hashCode() : 0);
            // Long.hashCode is (int)(value ^ (value >>> 32)): a timeout of 5000 contributes 5000,
            // and a timeout of -1 contributes 0, the same as a timeout of 0.
            hash = 31 * hash + Long.valueOf(timeout).hashCode();
            hash = 31 * hash + (projectUrl != null ? projectUrl.hashCode() : 0);
            hash = 31 * hash + (workspace != null ? workspace.hashCode() : 0);
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always shifts
            // the hash by a non-zero amount.
            hash = 31 * hash + Boolean.valueOf(includeDependencies).hashCode();
            hash = 31 * hash + (id != null ? id.hashCode() : 0);
            ensureOptions();
            // An empty map contributes 0, because Map.hashCode sums entry hashes and there are
            // none.
            hash = 31 * hash + (options != null ? options.hashCode() : 0);
            hash = 31 * hash + (projectDescriptor != null ? projectDescriptor.hashCode() : 0);
            hash = 31 * hash + (project != null ? project.hashCode() : 0);
            hash = 31 * hash + (userId != null ? userId.hashCode() : 0);
            return hash;
        }

        /**
         * Serializes through the shared Gson, which reflects over the runtime class of this
         * object, so a subclass instance also writes its own extra fields.
         */
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        /**
         * Writes the JSON text into the supplied Writer, which the caller keeps owning; Gson
         * reports write failures as JsonIOException.
         */
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        /**
         * Logging or string concatenation of a request therefore produces its full JSON text, at
         * the cost of one complete serialization per call.
         */
        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Builds a new instance from the tree through Gson. Values missing from the JSON keep the
         * no-argument constructor's defaults, so a missing timeout reads as 0 and missing
         * collections stay null until an ensure call.
         */
        public static BaseBuilderRequestImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BaseBuilderRequestImpl.class);
        }

        /**
         * Gson returns null for a null or empty string and throws JsonSyntaxException for text
         * that is not valid JSON. JSON written by a subclass parses here with its extra properties
         * skipped.
         */
        public static BaseBuilderRequestImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BaseBuilderRequestImpl.class);
        }

        /**
         * Reads every value through the origin's getters, so any BaseBuilderRequest implementation
         * can be copied. Collections go into new containers, while projectDescriptor is shared
         * with the origin.
         */
        public BaseBuilderRequestImpl(BaseBuilderRequest origin) {
            // When the origin is an instance of this class, its getter never returns null, so the
            // copy always gets its own list, even an empty one. A null from another implementation
            // leaves the field null.
            List<String> targetsIn = origin.getTargets();
            if (targetsIn != null) {
                List<String> targetsOut = new ArrayList<>();
                for (String targetIn : targetsIn) {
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

            // Entries are copied into a new HashMap, so later puts or clears on either object
            // leave the other one unchanged.
            Map<String, String> optionsIn = origin.getOptions();
            if (optionsIn != null) {
                Map<String, String> optionsOut = new HashMap<>();
                for (Map.Entry<String, String> entry : optionsIn.entrySet()) {
                    String optionIn = entry.getValue();
                    optionsOut.put(entry.getKey(), optionIn);
                }
                this.options = optionsOut;
            }

            // Only the reference is copied: the copy and the origin hold the same
            // ProjectDescriptor, so changes made through one are visible through the other.
            this.projectDescriptor = origin.getProjectDescriptor();

            this.project = origin.getProject();

            this.userId = origin.getUserId();
        }

        /**
         * Chaining setter that stores the list by reference, like setTargets, and returns this.
         * The declared return type is BaseBuilderRequest, so a chain can continue only with
         * methods that interface declares.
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
         * Same as setTimeout but returns this, so that, for example, withBuilder(b).withTimeout(t)
         * sets both values on one object.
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
         * Replaces the whole map by reference. Entries put earlier with putOptions are lost unless
         * they are also in the new map.
         */
        @Override
        public BaseBuilderRequest withOptions(Map<String, String> v) {
            this.options = v;
            return this;
        }

        /**
         * Stores the descriptor reference as given; passing null clears it.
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
     * A standalone options bean with no inheritance link to BaseBuilderRequestImpl, even though it
     * shares field names such as targets, options and includeDependencies; objects of the two
     * classes never compare equal.
     */
    @DTOImpl(value="server")
    public static class BuildOptionsImpl implements BuildOptions, JsonSerializable {
        /**
         * Lazily created through ensureTargets; null and an empty list are treated alike by equals
         * and hashCode.
         */
        protected List<String> targets;
        /**
         * Defaults to false, both for a new object and for parsed JSON that has no value for it.
         */
        protected boolean skipTest;
        protected String builderName;
        protected boolean includeDependencies;
        protected Map<String, String> options;

        /**
         * Used by the factory's newInstance. Returns an object with null builderName, false flags
         * and no collections yet.
         */
        public static BuildOptionsImpl make() {
            return new BuildOptionsImpl();
        }

        public BuildOptionsImpl() {
        }

        /**
         * Never null: creates the list if needed and returns it wrapped in a JsonArrayImpl.
         */
        @Override
        public List<String> getTargets() {
            ensureTargets();
            return new JsonArrayImpl<>(targets);
        }

        @Override
        public void setTargets(List<String> v) {
            this.targets = v;
        }

        /**
         * Appends to the stored list; if a caller supplied that list through setTargets or
         * withTargets, the caller's list gets the new element too.
         */
        public void addTargets(String v) {
            ensureTargets();
            this.targets.add(v);
        }

        /**
         * Leaves an empty list in place rather than null.
         */
        public void clearTargets() {
            ensureTargets();
            this.targets.clear();
        }

        protected void ensureTargets() {
            if (this.targets == null) {
                this.targets = new ArrayList<>();
            }
        }

        /**
         * Plain flag accessor; nothing else in this class depends on skipTest.
         */
        @Override
        public boolean isSkipTest() {
            return skipTest;
        }

        @Override
        public void setSkipTest(boolean v) {
            this.skipTest = v;
        }

        @Override
        public String getBuilderName() {
            return builderName;
        }

        @Override
        public void setBuilderName(String v) {
            this.builderName = v;
        }

        @Override
        public boolean isIncludeDependencies() {
            return includeDependencies;
        }

        @Override
        public void setIncludeDependencies(boolean v) {
            this.includeDependencies = v;
        }

        /**
         * Returns a JsonStringMapImpl over the stored map, first creating an empty HashMap if none
         * was set.
         */
        @Override
        public Map<String, String> getOptions() {
            ensureOptions();
            return new JsonStringMapImpl<>(options);
        }

        @Override
        public void setOptions(Map<String, String> v) {
            this.options = v;
        }

        /**
         * Overwrites any earlier value for the same key; the map is created on first use.
         */
        public void putOptions(String k, String v) {
            ensureOptions();
            this.options.put(k, v);
        }

        public void clearOptions() {
            ensureOptions();
            this.options.clear();
        }

        protected void ensureOptions() {
            if (this.options == null) {
                this.options = new HashMap<>();
            }
        }

        /**
         * Uses instanceof, so an instance of a subclass can pass this check. Targets and options
         * are normalized on both sides first, so null and empty collections compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuildOptionsImpl))
              return false;

            BuildOptionsImpl other = (BuildOptionsImpl)o;
            ensureTargets();
            other.ensureTargets();
            if (targets != null ? !targets.equals(other.targets) : other.targets != null)
                return false;
            if (skipTest != other.skipTest)
                return false;
            if (builderName != null ? !builderName.equals(other.builderName) : other.builderName != null)
                return false;
            if (includeDependencies != other.includeDependencies)
                return false;
            // Normalizes both maps before comparing, so an options object whose options were never
            // set matches one whose options were set to an empty map.
            ensureOptions();
            other.ensureOptions();
            if (options != null ? !options.equals(other.options) : other.options != null)
                return false;
            return true;
        }

        /**
         * For a freshly made object the steps give 218 (empty targets), then 7995 (skipTest false
         * adds 1237), 247845 (null builderName), 7684432 (includeDependencies false) and finally
         * 238217392 (empty options add 0).
         */
        @Override
        public int hashCode() {
            int hash = 7;
            ensureTargets();
            hash = 31 * hash + (targets != null ? targets.hashCode() : 0);
            hash = 31 * hash + Boolean.valueOf(skipTest).hashCode();
            hash = 31 * hash + (builderName != null ? builderName.hashCode() : 0);
            hash = 31 * hash + Boolean.valueOf(includeDependencies).hashCode();
            ensureOptions();
            hash = 31 * hash + (options != null ? options.hashCode() : 0);
            return hash;
        }

        /**
         * Gson reflects over this object's fields, so all five fields take part in the tree as the
         * shared Gson is configured.
         */
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Creates a new BuildOptionsImpl from a parsed tree; fields missing from it keep their
         * defaults.
         */
        public static BuildOptionsImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuildOptionsImpl.class);
        }

        /**
         * Returns null for a null or empty string, as Gson does, and throws JsonSyntaxException on
         * malformed text.
         */
        public static BuildOptionsImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuildOptionsImpl.class);
        }

        /**
         * Copies the flags and builderName directly and puts targets and options into new
         * containers, so mutating the copy's collections does not affect the origin.
         */
        public BuildOptionsImpl(BuildOptions origin) {
            List<String> targetsIn = origin.getTargets();
            if (targetsIn != null) {
                List<String> targetsOut = new ArrayList<>();
                for (String targetIn : targetsIn) {
                    targetsOut.add(targetIn);
                }
                this.targets = targetsOut;
            }

            this.skipTest = origin.isSkipTest();

            this.builderName = origin.getBuilderName();

            this.includeDependencies = origin.isIncludeDependencies();

            // A null map from a non-Impl origin leaves options null here; getOptions will later
            // supply an empty map.
            Map<String, String> optionsIn = origin.getOptions();
            if (optionsIn != null) {
                Map<String, String> optionsOut = new HashMap<>();
                for (Map.Entry<String, String> entry : optionsIn.entrySet()) {
                    String optionIn = entry.getValue();
                    optionsOut.put(entry.getKey(), optionIn);
                }
                this.options = optionsOut;
            }
        }

        /**
         * Keeps the caller's list by reference and returns this for chaining.
         */
        @Override
        public BuildOptions withTargets(List<String> v) {
            this.targets = v;
            return this;
        }

        /**
         * Returns the BuildOptions type, so further with-calls can follow on the same object.
         */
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

        @Override
        public BuildOptions withOptions(Map<String, String> v) {
            this.options = v;
            return this;
        }
    }

    /**
     * Adds skipTest to the inherited request fields. It has its own equals, hashCode, JSON methods
     * and copy constructor, which cover skipTest and every inherited field.
     */
    @DTOImpl(value="server")
    public static class BuildRequestImpl extends BaseBuilderRequestImpl implements BuildRequest, JsonSerializable {
        /**
         * A field of this class, separate from BuildOptionsImpl's skipTest; it defaults to false.
         */
        protected boolean skipTest;

        /**
         * Used by the BuildRequest provider's newInstance; the object starts with the inherited
         * defaults plus skipTest false.
         */
        public static BuildRequestImpl make() {
            return new BuildRequestImpl();
        }

        public BuildRequestImpl() {
        }

        @Override
        public boolean isSkipTest() {
            return skipTest;
        }

        @Override
        public void setSkipTest(boolean v) {
            this.skipTest = v;
        }

        /**
         * Compares skipTest and then every inherited field, in an order different from the base
         * class, without calling super.equals. The base class's getClass check therefore plays no
         * part here, while a plain BaseBuilderRequestImpl argument fails the instanceof check.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuildRequestImpl))
              return false;

            BuildRequestImpl other = (BuildRequestImpl)o;
            if (skipTest != other.skipTest)
                return false;
            // Normalizes options on both objects before comparing, in the same way the base equals
            // does.
            ensureOptions();
            other.ensureOptions();
            if (options != null ? !options.equals(other.options) : other.options != null)
                return false;
            if (project != null ? !project.equals(other.project) : other.project != null)
                return false;
            if (timeout != other.timeout)
                return false;
            if (workspace != null ? !workspace.equals(other.workspace) : other.workspace != null)
                return false;
            if (userId != null ? !userId.equals(other.userId) : other.userId != null)
                return false;
            if (builder != null ? !builder.equals(other.builder) : other.builder != null)
                return false;
            // Targets are normalized too, so a request with unset targets matches one whose
            // targets are an empty list.
            ensureTargets();
            other.ensureTargets();
            if (targets != null ? !targets.equals(other.targets) : other.targets != null)
                return false;
            if (projectDescriptor != null ? !projectDescriptor.equals(other.projectDescriptor) : other.projectDescriptor != null)
                return false;
            if (projectUrl != null ? !projectUrl.equals(other.projectUrl) : other.projectUrl != null)
                return false;
            if (sourcesUrl != null ? !sourcesUrl.equals(other.sourcesUrl) : other.sourcesUrl != null)
                return false;
            if (includeDependencies != other.includeDependencies)
                return false;
            if (id != null ? !id.equals(other.id) : other.id != null)
                return false;
            return true;
        }

        /**
         * Uses the same 31-multiplier scheme, but starts with skipTest and then follows this
         * method's own field order. A BuildRequestImpl and a BaseBuilderRequestImpl with the same
         * shared values therefore usually get different hashes, as fits their never being equal.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            // skipTest contributes 1231 when true and 1237 when false, so the first step gives 31
            // * 7 + 1237 = 1454 for a fresh request.
            hash = 31 * hash + Boolean.valueOf(skipTest).hashCode();
            ensureOptions();
            hash = 31 * hash + (options != null ? options.hashCode() : 0);
            hash = 31 * hash + (project != null ? project.hashCode() : 0);
            hash = 31 * hash + Long.valueOf(timeout).hashCode();
            hash = 31 * hash + (workspace != null ? workspace.hashCode() : 0);
            hash = 31 * hash + (userId != null ? userId.hashCode() : 0);
            hash = 31 * hash + (builder != null ? builder.hashCode() : 0);
            ensureTargets();
            hash = 31 * hash + (targets != null ? targets.hashCode() : 0);
            hash = 31 * hash + (projectDescriptor != null ? projectDescriptor.hashCode() : 0);
            hash = 31 * hash + (projectUrl != null ? projectUrl.hashCode() : 0);
            hash = 31 * hash + (sourcesUrl != null ? sourcesUrl.hashCode() : 0);
            hash = 31 * hash + Boolean.valueOf(includeDependencies).hashCode();
            hash = 31 * hash + (id != null ? id.hashCode() : 0);
            return hash;
        }

        /**
         * Gson walks this class and its superclass, so the tree holds skipTest together with every
         * inherited request field.
         */
        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        /**
         * Produces the JSON text of all fields, inherited ones included.
         */
        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Targets BuildRequestImpl, so skipTest is filled in; parsing the same JSON through
         * BaseBuilderRequestImpl.fromJsonElement would skip it.
         */
        public static BuildRequestImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuildRequestImpl.class);
        }

        /**
         * Returns null for a null or empty string and throws JsonSyntaxException for malformed
         * text, as Gson does.
         */
        public static BuildRequestImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuildRequestImpl.class);
        }

        /**
         * Runs the base no-argument constructor implicitly and then sets each field itself. It
         * copies containers in the same way as the base copy constructor: a fresh HashMap for
         * options, a fresh ArrayList for targets, and a shared projectDescriptor.
         */
        public BuildRequestImpl(BuildRequest origin) {
            this.skipTest = origin.isSkipTest();

            // For an origin of an Impl class getOptions never returns null, so the copy always
            // ends up with its own map.
            Map<String, String> optionsIn = origin.getOptions();
            if (optionsIn != null) {
                Map<String, String> optionsOut = new HashMap<>();
                for (Map.Entry<String, String> entry : optionsIn.entrySet()) {
                    String optionIn = entry.getValue();
                    optionsOut.put(entry.getKey(), optionIn);
                }
                this.options = optionsOut;
            }

            this.project = origin.getProject();

            this.timeout = origin.getTimeout();

            this.workspace = origin.getWorkspace();

            this.userId = origin.getUserId();

            this.builder = origin.getBuilder();

            // Elements are strings, so copying the references into a new list is enough to make
            // the two lists independent.
            List<String> targetsIn = origin.getTargets();
            if (targetsIn != null) {
                List<String> targetsOut = new ArrayList<>();
                for (String targetIn : targetsIn) {
                    targetsOut.add(targetIn);
                }
                this.targets = targetsOut;
            }

            // Shared with the origin, not rebuilt, exactly as in the base copy constructor.
            this.projectDescriptor = origin.getProjectDescriptor();

            this.projectUrl = origin.getProjectUrl();

            this.sourcesUrl = origin.getSourcesUrl();

            this.includeDependencies = origin.isIncludeDependencies();

            this.id = origin.getId();
        }

        /**
         * Returns the BuildRequest type, so skipTest can be chained. The inherited with-methods
         * return BaseBuilderRequest, so withTimeout(t).withSkipTest(s) needs a cast after
         * withTimeout.
         */
        @Override
        public BuildRequest withSkipTest(boolean v) {
            this.skipTest = v;
            return this;
        }
    }

    /**
     * Describes one build task: task id, command line, workspace, project, three timestamps, a
     * status and a list of metrics, plus links from HyperlinksImpl, which supplies the links field
     * and ensureLinks used below.
     */
    @DTOImpl(value="server")
    public static class BuildTaskDescriptorImpl extends org.eclipse.che.api.core.server.dto.DtoServerImpls.HyperlinksImpl implements BuildTaskDescriptor, JsonSerializable {
        protected String commandLine;
        protected String taskId;
        /**
         * A long that defaults to 0; this class defines no unit for it and does not check any
         * order among creationTime, startTime and endTime.
         */
        protected long endTime;
        protected long creationTime;
        protected String workspace;
        /**
         * Metrics list created lazily by ensureBuildStats; may hold null elements, which the copy
         * constructor keeps as null.
         */
        protected List<BuilderMetric> buildStats;
        protected long startTime;
        /**
         * May be null; equals and hashCode treat null as a value in its own right, contributing 0
         * to the hash.
         */
        protected BuildStatus status;
        protected String project;

        public static BuildTaskDescriptorImpl make() {
            return new BuildTaskDescriptorImpl();
        }

        public BuildTaskDescriptorImpl() {
        }

        @Override
        public String getCommandLine() {
            return commandLine;
        }

        @Override
        public void setCommandLine(String v) {
            this.commandLine = v;
        }

        @Override
        public String getTaskId() {
            return taskId;
        }

        @Override
        public void setTaskId(String v) {
            this.taskId = v;
        }

        @Override
        public long getEndTime() {
            return endTime;
        }

        @Override
        public void setEndTime(long v) {
            this.endTime = v;
        }

        @Override
        public long getCreationTime() {
            return creationTime;
        }

        @Override
        public void setCreationTime(long v) {
            this.creationTime = v;
        }

        @Override
        public String getWorkspace() {
            return workspace;
        }

        @Override
        public void setWorkspace(String v) {
            this.workspace = v;
        }

        /**
         * Never null; returns the stored list, created empty if needed, wrapped in a
         * JsonArrayImpl.
         */
        @Override
        public List<BuilderMetric> getBuildStats() {
            ensureBuildStats();
            return new JsonArrayImpl<>(buildStats);
        }

        @Override
        public void setBuildStats(List<BuilderMetric> v) {
            this.buildStats = v;
        }

        /**
         * Stores the given metric object itself, not a copy, and accepts null as an element.
         */
        public void addBuildStats(BuilderMetric v) {
            ensureBuildStats();
            this.buildStats.add(v);
        }

        /**
         * Leaves an empty list, so later reads see no metrics rather than null.
         */
        public void clearBuildStats() {
            ensureBuildStats();
            this.buildStats.clear();
        }

        /**
         * Protected, so equals and hashCode can call it on another instance of this class.
         */
        protected void ensureBuildStats() {
            if (this.buildStats == null) {
                this.buildStats = new ArrayList<>();
            }
        }

        @Override
        public long getStartTime() {
            return startTime;
        }

        @Override
        public void setStartTime(long v) {
            this.startTime = v;
        }

        /**
         * Returns the stored status reference directly.
         */
        @Override
        public BuildStatus getStatus() {
            return status;
        }

        @Override
        public void setStatus(BuildStatus v) {
            this.status = v;
        }

        @Override
        public String getProject() {
            return project;
        }

        @Override
        public void setProject(String v) {
            this.project = v;
        }

        /**
         * Compares the task's own fields first, then links. Lists are compared element by element
         * in order, so the same metrics in a different order do not match.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuildTaskDescriptorImpl))
              return false;

            BuildTaskDescriptorImpl other = (BuildTaskDescriptorImpl)o;
            if (commandLine != null ? !commandLine.equals(other.commandLine) : other.commandLine != null)
                return false;
            if (taskId != null ? !taskId.equals(other.taskId) : other.taskId != null)
                return false;
            if (endTime != other.endTime)
                return false;
            if (creationTime != other.creationTime)
                return false;
            if (workspace != null ? !workspace.equals(other.workspace) : other.workspace != null)
                return false;
            // Normalizes both metric lists, so a descriptor with no metrics set equals one with an
            // empty metrics list.
            ensureBuildStats();
            other.ensureBuildStats();
            if (buildStats != null ? !buildStats.equals(other.buildStats) : other.buildStats != null)
                return false;
            if (startTime != other.startTime)
                return false;
            if (status != null ? !status.equals(other.status) : other.status != null)
                return false;
            if (project != null ? !project.equals(other.project) : other.project != null)
                return false;
            // Calls the inherited ensureLinks on both objects before comparing, mirroring the
            // handling of buildStats.
            ensureLinks();
            other.ensureLinks();
            if (links != null ? !links.equals(other.links) : other.links != null)
                return false;
            return true;
        }

        /**
         * Uses the same 31-multiplier scheme over ten values, ending with links. The int
         * arithmetic wraps around on overflow, so hashes of descriptors may be negative.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (commandLine != null ? commandLine.hashCode() : 0);
            hash = 31 * hash + (taskId != null ? taskId.hashCode() : 0);
            // A long that equals 0 contributes 0, so an unset endTime leaves that step as a plain
            // multiplication by 31.
            hash = 31 * hash + Long.valueOf(endTime).hashCode();
            hash = 31 * hash + Long.valueOf(creationTime).hashCode();
            hash = 31 * hash + (workspace != null ? workspace.hashCode() : 0);
            ensureBuildStats();
            hash = 31 * hash + (buildStats != null ? buildStats.hashCode() : 0);
            hash = 31 * hash + Long.valueOf(startTime).hashCode();
            // A null status contributes 0, the same as a status whose hashCode happens to be 0.
            hash = 31 * hash + (status != null ? status.hashCode() : 0);
            hash = 31 * hash + (project != null ? project.hashCode() : 0);
            ensureLinks();
            hash = 31 * hash + (links != null ? links.hashCode() : 0);
            return hash;
        }

        /**
         * Gson builds the tree from this object's fields as the shared Gson is configured.
         */
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Parses a tree into a new descriptor; fields missing from the tree keep their defaults.
         */
        public static BuildTaskDescriptorImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuildTaskDescriptorImpl.class);
        }

        public static BuildTaskDescriptorImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuildTaskDescriptorImpl.class);
        }

        /**
         * Copies the scalars directly, rebuilds metrics and copies the links list. Fields the
         * origin does not supply keep the no-argument constructor's defaults.
         */
        public BuildTaskDescriptorImpl(BuildTaskDescriptor origin) {
            this.commandLine = origin.getCommandLine();

            this.taskId = origin.getTaskId();

            this.endTime = origin.getEndTime();

            this.creationTime = origin.getCreationTime();

            this.workspace = origin.getWorkspace();

            // Each metric is rebuilt as a new BuilderMetricImpl so the copy shares no metric
            // objects with the origin; a null element stays null at the same position.
            List<BuilderMetric> buildStatsIn = origin.getBuildStats();
            if (buildStatsIn != null) {
                List<BuilderMetric> buildStatsOut = new ArrayList<>();
                for (BuilderMetric buildStatIn : buildStatsIn) {
                    buildStatsOut.add((buildStatIn!=null) ? new BuilderMetricImpl(buildStatIn) : null);
                }
                this.buildStats = buildStatsOut;
            }

            this.startTime = origin.getStartTime();

            // The status reference is copied as is, not rebuilt.
            this.status = origin.getStatus();

            this.project = origin.getProject();

            // Links go into a new list, but each Link object is shared with the origin, unlike the
            // metrics above.
            List<Link> linksIn = origin.getLinks();
            if (linksIn != null) {
                List<Link> linksOut = new ArrayList<>();
                for (Link linkIn : linksIn) {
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
         * Keeps the caller's list by reference; unlike the copy constructor, it does not rebuild
         * the metrics.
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
         * Sets the inherited links field directly, by reference, and returns the
         * BuildTaskDescriptor type so chaining can continue.
         */
        @Override
        public BuildTaskDescriptor withLinks(List<Link> v) {
            this.links = v;
            return this;
        }
    }

    /**
     * Five long values with no collections, so equals and hashCode need no normalization. Each
     * value defaults to 0, and nothing here checks a time against its limit.
     */
    @DTOImpl(value="server")
    public static class BuildTaskStatsImpl implements BuildTaskStats, JsonSerializable {
        /**
         * Defaults to 0; any long value, negative ones included, is stored as given.
         */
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

        @Override
        public long getWaitingTimeLimit() {
            return waitingTimeLimit;
        }

        @Override
        public void setWaitingTimeLimit(long v) {
            this.waitingTimeLimit = v;
        }

        @Override
        public long getCreationTime() {
            return creationTime;
        }

        @Override
        public void setCreationTime(long v) {
            this.creationTime = v;
        }

        @Override
        public long getExecutionTime() {
            return executionTime;
        }

        @Override
        public void setExecutionTime(long v) {
            this.executionTime = v;
        }

        @Override
        public long getWaitingTime() {
            return waitingTime;
        }

        @Override
        public void setWaitingTime(long v) {
            this.waitingTime = v;
        }

        @Override
        public long getExecutionTimeLimit() {
            return executionTimeLimit;
        }

        @Override
        public void setExecutionTimeLimit(long v) {
            this.executionTimeLimit = v;
        }

        /**
         * Compares the five longs with ==; all must match.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuildTaskStatsImpl))
              return false;

            BuildTaskStatsImpl other = (BuildTaskStatsImpl)o;
            if (waitingTimeLimit != other.waitingTimeLimit)
                return false;
            if (creationTime != other.creationTime)
                return false;
            if (executionTime != other.executionTime)
                return false;
            if (waitingTime != other.waitingTime)
                return false;
            if (executionTimeLimit != other.executionTimeLimit)
                return false;
            return true;
        }

        /**
         * A freshly made object has all five values at 0, each contributing 0, so the hash is 7 *
         * 31^5 = 200404057.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + Long.valueOf(waitingTimeLimit).hashCode();
            hash = 31 * hash + Long.valueOf(creationTime).hashCode();
            hash = 31 * hash + Long.valueOf(executionTime).hashCode();
            hash = 31 * hash + Long.valueOf(waitingTime).hashCode();
            hash = 31 * hash + Long.valueOf(executionTimeLimit).hashCode();
            return hash;
        }

        /**
         * Gson writes the five long fields as the shared Gson is configured.
         */
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static BuildTaskStatsImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuildTaskStatsImpl.class);
        }

        /**
         * Missing properties become 0; a null or empty string gives null.
         */
        public static BuildTaskStatsImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuildTaskStatsImpl.class);
        }

        /**
         * Copies primitives only, so the copy is fully independent of the origin.
         */
        public BuildTaskStatsImpl(BuildTaskStats origin) {
            this.waitingTimeLimit = origin.getWaitingTimeLimit();

            this.creationTime = origin.getCreationTime();

            this.executionTime = origin.getExecutionTime();

            this.waitingTime = origin.getWaitingTime();

            this.executionTimeLimit = origin.getExecutionTimeLimit();
        }

        /**
         * Returns the BuildTaskStats type, so calls such as
         * withWaitingTimeLimit(a).withExecutionTimeLimit(b) can be chained.
         */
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
     * A named builder with a description and a map of BuilderEnvironment values keyed by string,
     * created lazily like the other collections in this file.
     */
    @DTOImpl(value="server")
    public static class BuilderDescriptorImpl implements BuilderDescriptor, JsonSerializable {
        /**
         * Starts null; ensureEnvironments replaces it with an empty HashMap before it is read
         * through getEnvironments, putEnvironments, clearEnvironments, equals or hashCode.
         */
        protected Map<String, BuilderEnvironment> environments;
        protected String name;
        protected String description;

        /**
         * Returns a descriptor with no name, no description and no environments map yet.
         */
        public static BuilderDescriptorImpl make() {
            return new BuilderDescriptorImpl();
        }

        public BuilderDescriptorImpl() {
        }

        /**
         * Never null; wraps the stored map, created empty if needed, in a JsonStringMapImpl.
         */
        @Override
        public Map<String, BuilderEnvironment> getEnvironments() {
            ensureEnvironments();
            return new JsonStringMapImpl<>(environments);
        }

        @Override
        public void setEnvironments(Map<String, BuilderEnvironment> v) {
            this.environments = v;
        }

        /**
         * Stores the given environment by reference under the key, replacing any previous value;
         * unlike the copy constructor, it does not rebuild the environment.
         */
        public void putEnvironments(String k, BuilderEnvironment v) {
            ensureEnvironments();
            this.environments.put(k, v);
        }

        /**
         * Empties the map in place, so a map supplied by a caller through setEnvironments is
         * cleared for its other holders too.
         */
        public void clearEnvironments() {
            ensureEnvironments();
            this.environments.clear();
        }

        protected void ensureEnvironments() {
            if (this.environments == null) {
                this.environments = new HashMap<>();
            }
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String v) {
            this.name = v;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public void setDescription(String v) {
            this.description = v;
        }

        /**
         * Normalizes both maps, then compares them. Map.equals checks each key's value with
         * BuilderEnvironment equals and ignores iteration order.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuilderDescriptorImpl))
              return false;

            BuilderDescriptorImpl other = (BuilderDescriptorImpl)o;
            ensureEnvironments();
            other.ensureEnvironments();
            // After normalization both maps are non-null, so null and empty maps compare equal
            // here.
            if (environments != null ? !environments.equals(other.environments) : other.environments != null)
                return false;
            if (name != null ? !name.equals(other.name) : other.name != null)
                return false;
            if (description != null ? !description.equals(other.description) : other.description != null)
                return false;
            return true;
        }

        /**
         * A fresh descriptor gives 217 after the empty map, which contributes 0, then 6727 for the
         * null name and 208537 for the null description.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            ensureEnvironments();
            hash = 31 * hash + (environments != null ? environments.hashCode() : 0);
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            hash = 31 * hash + (description != null ? description.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Parses a tree into a new descriptor; a missing environments property leaves the map null
         * until it is first used.
         */
        public static BuilderDescriptorImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuilderDescriptorImpl.class);
        }

        public static BuilderDescriptorImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuilderDescriptorImpl.class);
        }

        /**
         * Builds a new map with the same keys, rebuilding each environment as a new
         * BuilderEnvironmentImpl; a null value stays null under its key.
         */
        public BuilderDescriptorImpl(BuilderDescriptor origin) {
            Map<String, BuilderEnvironment> environmentsIn = origin.getEnvironments();
            if (environmentsIn != null) {
                Map<String, BuilderEnvironment> environmentsOut = new HashMap<>();
                // Iterates the origin's entries once; keys are strings and are reused as they are.
                for (Map.Entry<String, BuilderEnvironment> entry : environmentsIn.entrySet()) {
                    BuilderEnvironment environmentIn = entry.getValue();
                    environmentsOut.put(entry.getKey(), (environmentIn!=null) ? new BuilderEnvironmentImpl(environmentIn) : null);
                }
                this.environments = environmentsOut;
            }

            this.name = origin.getName();

            this.description = origin.getDescription();
        }

        /**
         * Replaces the map by reference; a null argument clears it until the next
         * ensureEnvironments call.
         */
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
     * One environment of a builder: an id, a display name, a description, a default flag and a map
     * of string properties. The flag's accessors are getIsDefault and setIsDefault.
     */
    @DTOImpl(value="server")
    public static class BuilderEnvironmentImpl implements BuilderEnvironment, JsonSerializable {
        /**
         * Defaults to false. Equality compares it with ==, and in the hash it contributes 1231
         * when true and 1237 when false.
         */
        protected boolean isDefault;
        protected String displayName;
        protected Map<String, String> properties;
        protected String id;
        protected String description;

        public static BuilderEnvironmentImpl make() {
            return new BuilderEnvironmentImpl();
        }

        public BuilderEnvironmentImpl() {
        }

        /**
         * Returns the flag as stored; nothing in this class stops several environments from being
         * marked as the default.
         */
        @Override
        public boolean getIsDefault() {
            return isDefault;
        }

        @Override
        public void setIsDefault(boolean v) {
            this.isDefault = v;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String v) {
            this.displayName = v;
        }

        /**
         * Never null; creates the map if needed and wraps it in a JsonStringMapImpl.
         */
        @Override
        public Map<String, String> getProperties() {
            ensureProperties();
            return new JsonStringMapImpl<>(properties);
        }

        @Override
        public void setProperties(Map<String, String> v) {
            this.properties = v;
        }

        /**
         * Adds or replaces one property; the map is created on first use.
         */
        public void putProperties(String k, String v) {
            ensureProperties();
            this.properties.put(k, v);
        }

        public void clearProperties() {
            ensureProperties();
            this.properties.clear();
        }

        /**
         * Protected, so equals and hashCode can call it on the other instance as well.
         */
        protected void ensureProperties() {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(String v) {
            this.id = v;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public void setDescription(String v) {
            this.description = v;
        }

        /**
         * Compares the flag, the strings and the normalized property maps, so an environment with
         * no properties set equals one with an empty map.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuilderEnvironmentImpl))
              return false;

            BuilderEnvironmentImpl other = (BuilderEnvironmentImpl)o;
            if (isDefault != other.isDefault)
                return false;
            if (displayName != null ? !displayName.equals(other.displayName) : other.displayName != null)
                return false;
            ensureProperties();
            other.ensureProperties();
            if (properties != null ? !properties.equals(other.properties) : other.properties != null)
                return false;
            if (id != null ? !id.equals(other.id) : other.id != null)
                return false;
            if (description != null ? !description.equals(other.description) : other.description != null)
                return false;
            return true;
        }

        /**
         * For a fresh environment the steps give 1454 (the false flag adds 1237 to 217), 45074,
         * 1397294 (empty properties add 0), 43316114, and 1342799534 as the final hash.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + Boolean.valueOf(isDefault).hashCode();
            hash = 31 * hash + (displayName != null ? displayName.hashCode() : 0);
            ensureProperties();
            hash = 31 * hash + (properties != null ? properties.hashCode() : 0);
            hash = 31 * hash + (id != null ? id.hashCode() : 0);
            hash = 31 * hash + (description != null ? description.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static BuilderEnvironmentImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuilderEnvironmentImpl.class);
        }

        /**
         * A null or empty string gives null; malformed text raises JsonSyntaxException.
         */
        public static BuilderEnvironmentImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuilderEnvironmentImpl.class);
        }

        /**
         * Copies the scalars and puts the properties into a new HashMap, so the copy's map can
         * change without affecting the origin's.
         */
        public BuilderEnvironmentImpl(BuilderEnvironment origin) {
            this.isDefault = origin.getIsDefault();

            this.displayName = origin.getDisplayName();

            // For an Impl origin getProperties never returns null, so this branch runs and the
            // copy gets its own map.
            Map<String, String> propertiesIn = origin.getProperties();
            if (propertiesIn != null) {
                Map<String, String> propertiesOut = new HashMap<>();
                for (Map.Entry<String, String> entry : propertiesIn.entrySet()) {
                    String propertyIn = entry.getValue();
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
         * Replaces the property map by reference; later changes to the caller's map show through
         * this environment.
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
     * Three strings: name, value and description. The value is kept as text, so nothing here
     * parses or formats numbers.
     */
    @DTOImpl(value="server")
    public static class BuilderMetricImpl implements BuilderMetric, JsonSerializable {
        /**
         * May be null; null values are equal to each other and contribute 0 to the hash.
         */
        protected String value;
        protected String name;
        protected String description;

        public static BuilderMetricImpl make() {
            return new BuilderMetricImpl();
        }

        public BuilderMetricImpl() {
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String v) {
            this.value = v;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String v) {
            this.name = v;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public void setDescription(String v) {
            this.description = v;
        }

        /**
         * All three strings must match, with two nulls counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuilderMetricImpl))
              return false;

            BuilderMetricImpl other = (BuilderMetricImpl)o;
            if (value != null ? !value.equals(other.value) : other.value != null)
                return false;
            if (name != null ? !name.equals(other.name) : other.name != null)
                return false;
            if (description != null ? !description.equals(other.description) : other.description != null)
                return false;
            return true;
        }

        /**
         * With only the name "a" set, the steps give 217, then 31 * 217 + 97 = 6824, since
         * "a".hashCode() is 97, and finally 211544.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (value != null ? value.hashCode() : 0);
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            hash = 31 * hash + (description != null ? description.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        /**
         * Returns the JSON text, so a metric printed in a log shows all three fields as Gson
         * writes them.
         */
        @Override
        public String toString() {
            return toJson();
        }

        public static BuilderMetricImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuilderMetricImpl.class);
        }

        /**
         * Builds a new metric from JSON text; missing properties stay null.
         */
        public static BuilderMetricImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuilderMetricImpl.class);
        }

        /**
         * Strings are immutable, so copying the three references is enough to make the copy
         * independent.
         */
        public BuilderMetricImpl(BuilderMetric origin) {
            this.value = origin.getValue();

            this.name = origin.getName();

            this.description = origin.getDescription();
        }

        /**
         * Returns the BuilderMetric type for chaining.
         */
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
     * An entry for a builder server: URL, dedicated flag, workspace and project strings,
     * description, a nested ServerState, and links inherited from HyperlinksImpl.
     */
    @DTOImpl(value="server")
    public static class BuilderServerImpl extends org.eclipse.che.api.core.server.dto.DtoServerImpls.HyperlinksImpl implements BuilderServer, JsonSerializable {
        protected String url;
        /**
         * Defaults to false. It is compared with == and adds 1231 or 1237 to the hash.
         */
        protected boolean dedicated;
        protected String workspace;
        protected String description;
        /**
         * The setter and the with-method store this by reference, but the copy constructor
         * rebuilds it as a new ServerStateImpl.
         */
        protected ServerState serverState;
        protected String project;

        public static BuilderServerImpl make() {
            return new BuilderServerImpl();
        }

        public BuilderServerImpl() {
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public void setUrl(String v) {
            this.url = v;
        }

        @Override
        public boolean isDedicated() {
            return dedicated;
        }

        @Override
        public void setDedicated(boolean v) {
            this.dedicated = v;
        }

        @Override
        public String getWorkspace() {
            return workspace;
        }

        @Override
        public void setWorkspace(String v) {
            this.workspace = v;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public void setDescription(String v) {
            this.description = v;
        }

        @Override
        public ServerState getServerState() {
            return serverState;
        }

        @Override
        public void setServerState(ServerState v) {
            this.serverState = v;
        }

        @Override
        public String getProject() {
            return project;
        }

        @Override
        public void setProject(String v) {
            this.project = v;
        }

        /**
         * Compares the scalar fields, then the nested state, then the links, which are normalized
         * on both sides through the inherited ensureLinks.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuilderServerImpl))
              return false;

            BuilderServerImpl other = (BuilderServerImpl)o;
            if (url != null ? !url.equals(other.url) : other.url != null)
                return false;
            if (dedicated != other.dedicated)
                return false;
            if (workspace != null ? !workspace.equals(other.workspace) : other.workspace != null)
                return false;
            if (description != null ? !description.equals(other.description) : other.description != null)
                return false;
            // The nested state is compared through its own equals; for two ServerStateImpl objects
            // that means memory values and CPU usage field by field.
            if (serverState != null ? !serverState.equals(other.serverState) : other.serverState != null)
                return false;
            if (project != null ? !project.equals(other.project) : other.project != null)
                return false;
            // Links are normalized on both objects before the comparison, as in
            // BuildTaskDescriptorImpl.
            ensureLinks();
            other.ensureLinks();
            if (links != null ? !links.equals(other.links) : other.links != null)
                return false;
            return true;
        }

        /**
         * Seven values combined with the 31-multiplier scheme; the nested state adds its own
         * hashCode, so two servers with equal state objects add the same amount.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (url != null ? url.hashCode() : 0);
            hash = 31 * hash + Boolean.valueOf(dedicated).hashCode();
            hash = 31 * hash + (workspace != null ? workspace.hashCode() : 0);
            hash = 31 * hash + (description != null ? description.hashCode() : 0);
            hash = 31 * hash + (serverState != null ? serverState.hashCode() : 0);
            hash = 31 * hash + (project != null ? project.hashCode() : 0);
            ensureLinks();
            hash = 31 * hash + (links != null ? links.hashCode() : 0);
            return hash;
        }

        /**
         * The nested serverState is written as part of the tree, as the shared Gson handles that
         * field's type.
         */
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Creates a new BuilderServerImpl from a tree; missing properties keep their defaults.
         */
        public static BuilderServerImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuilderServerImpl.class);
        }

        public static BuilderServerImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuilderServerImpl.class);
        }

        /**
         * Copies the strings and the flag, rebuilds the state and copies the links list with its
         * Link elements shared.
         */
        public BuilderServerImpl(BuilderServer origin) {
            this.url = origin.getUrl();

            this.dedicated = origin.isDedicated();

            this.workspace = origin.getWorkspace();

            this.description = origin.getDescription();

            // A null state stays null; otherwise the copy gets its own ServerStateImpl, so later
            // changes to the origin's state object do not reach it.
            ServerState serverStateIn = origin.getServerState();
            this.serverState = (serverStateIn!=null) ? new ServerStateImpl(serverStateIn) : null;

            this.project = origin.getProject();

            // The list is new, but each Link is the same object as in the origin.
            List<Link> linksIn = origin.getLinks();
            if (linksIn != null) {
                List<Link> linksOut = new ArrayList<>();
                for (Link linkIn : linksIn) {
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

        /**
         * Stores the given state by reference, unlike the copy constructor, which rebuilds it.
         */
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
         * Sets the inherited links field by reference and returns the BuilderServer type.
         */
        @Override
        public BuilderServer withLinks(List<Link> v) {
            this.links = v;
            return this;
        }
    }

    /**
     * A workspace and a project, both nullable strings, with no other fields.
     */
    @DTOImpl(value="server")
    public static class BuilderServerAccessCriteriaImpl implements BuilderServerAccessCriteria, JsonSerializable {
        protected String workspace;
        protected String project;

        public static BuilderServerAccessCriteriaImpl make() {
            return new BuilderServerAccessCriteriaImpl();
        }

        public BuilderServerAccessCriteriaImpl() {
        }

        @Override
        public String getWorkspace() {
            return workspace;
        }

        @Override
        public void setWorkspace(String v) {
            this.workspace = v;
        }

        @Override
        public String getProject() {
            return project;
        }

        @Override
        public void setProject(String v) {
            this.project = v;
        }

        /**
         * Both strings must match, with two nulls counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuilderServerAccessCriteriaImpl))
              return false;

            BuilderServerAccessCriteriaImpl other = (BuilderServerAccessCriteriaImpl)o;
            if (workspace != null ? !workspace.equals(other.workspace) : other.workspace != null)
                return false;
            if (project != null ? !project.equals(other.project) : other.project != null)
                return false;
            return true;
        }

        /**
         * With both fields null the hash is 31 * (31 * 7) = 6727.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (workspace != null ? workspace.hashCode() : 0);
            hash = 31 * hash + (project != null ? project.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static BuilderServerAccessCriteriaImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuilderServerAccessCriteriaImpl.class);
        }

        public static BuilderServerAccessCriteriaImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuilderServerAccessCriteriaImpl.class);
        }

        /**
         * Copies the two string references; that is enough for an independent copy.
         */
        public BuilderServerAccessCriteriaImpl(BuilderServerAccessCriteria origin) {
            this.workspace = origin.getWorkspace();

            this.project = origin.getProject();
        }

        /**
         * Returns the criteria type, so withProject can follow directly.
         */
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
     * Holds a single url string.
     */
    @DTOImpl(value="server")
    public static class BuilderServerLocationImpl implements BuilderServerLocation, JsonSerializable {
        protected String url;

        public static BuilderServerLocationImpl make() {
            return new BuilderServerLocationImpl();
        }

        public BuilderServerLocationImpl() {
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public void setUrl(String v) {
            this.url = v;
        }

        /**
         * Equal exactly when the url strings are equal or both null.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuilderServerLocationImpl))
              return false;

            BuilderServerLocationImpl other = (BuilderServerLocationImpl)o;
            if (url != null ? !url.equals(other.url) : other.url != null)
                return false;
            return true;
        }

        /**
         * A null url gives 31 * 7 = 217; the url "a" gives 217 + 97 = 314.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (url != null ? url.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static BuilderServerLocationImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuilderServerLocationImpl.class);
        }

        /**
         * A null or empty string gives null; otherwise a new location is built with url set from
         * the JSON, or left null if missing.
         */
        public static BuilderServerLocationImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuilderServerLocationImpl.class);
        }

        /**
         * Copies the url reference only.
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
     * Pairs a server location with access criteria; either reference may be null.
     */
    @DTOImpl(value="server")
    public static class BuilderServerRegistrationImpl implements BuilderServerRegistration, JsonSerializable {
        /**
         * Stored as given by the setter and the with-method; the copy constructor rebuilds it as a
         * BuilderServerLocationImpl.
         */
        protected BuilderServerLocation builderServerLocation;
        protected BuilderServerAccessCriteria builderServerAccessCriteria;

        public static BuilderServerRegistrationImpl make() {
            return new BuilderServerRegistrationImpl();
        }

        public BuilderServerRegistrationImpl() {
        }

        @Override
        public BuilderServerLocation getBuilderServerLocation() {
            return builderServerLocation;
        }

        @Override
        public void setBuilderServerLocation(BuilderServerLocation v) {
            this.builderServerLocation = v;
        }

        @Override
        public BuilderServerAccessCriteria getBuilderServerAccessCriteria() {
            return builderServerAccessCriteria;
        }

        @Override
        public void setBuilderServerAccessCriteria(BuilderServerAccessCriteria v) {
            this.builderServerAccessCriteria = v;
        }

        /**
         * Delegates to the nested objects' equals. When both hold the Impl classes of this file,
         * the comparison comes down to the url, workspace and project strings.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuilderServerRegistrationImpl))
              return false;

            BuilderServerRegistrationImpl other = (BuilderServerRegistrationImpl)o;
            if (builderServerLocation != null ? !builderServerLocation.equals(other.builderServerLocation) : other.builderServerLocation != null)
                return false;
            if (builderServerAccessCriteria != null ? !builderServerAccessCriteria.equals(other.builderServerAccessCriteria) : other.builderServerAccessCriteria != null)
                return false;
            return true;
        }

        /**
         * With both nested objects null the hash is 6727. Otherwise each nested hash is folded in
         * with the same 31-multiplier step.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (builderServerLocation != null ? builderServerLocation.hashCode() : 0);
            hash = 31 * hash + (builderServerAccessCriteria != null ? builderServerAccessCriteria.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static BuilderServerRegistrationImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuilderServerRegistrationImpl.class);
        }

        public static BuilderServerRegistrationImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuilderServerRegistrationImpl.class);
        }

        /**
         * Rebuilds both nested objects as new Impl instances, keeping null where the origin has
         * null, so the copy shares nothing mutable with the origin.
         */
        public BuilderServerRegistrationImpl(BuilderServerRegistration origin) {
            BuilderServerLocation builderServerLocationIn = origin.getBuilderServerLocation();
            this.builderServerLocation = (builderServerLocationIn!=null) ? new BuilderServerLocationImpl(builderServerLocationIn) : null;

            BuilderServerAccessCriteria builderServerAccessCriteriaIn = origin.getBuilderServerAccessCriteria();
            this.builderServerAccessCriteria = (builderServerAccessCriteriaIn!=null) ? new BuilderServerAccessCriteriaImpl(builderServerAccessCriteriaIn) : null;
        }

        /**
         * Keeps the given location by reference and returns the registration for chaining.
         */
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
     * Current state of one builder: a list of metrics, a count of free workers, a name and a
     * nested ServerState.
     */
    @DTOImpl(value="server")
    public static class BuilderStateImpl implements BuilderState, JsonSerializable {
        /**
         * Created lazily by ensureStats; may contain null elements.
         */
        protected List<BuilderMetric> stats;
        /**
         * Defaults to 0. No range check is made, so negative values are stored as given.
         */
        protected int freeWorkers;
        protected String name;
        protected ServerState serverState;

        public static BuilderStateImpl make() {
            return new BuilderStateImpl();
        }

        public BuilderStateImpl() {
        }

        /**
         * Never null; wraps the stored list, created empty if needed, in a JsonArrayImpl.
         */
        @Override
        public List<BuilderMetric> getStats() {
            ensureStats();
            return new JsonArrayImpl<>(stats);
        }

        @Override
        public void setStats(List<BuilderMetric> v) {
            this.stats = v;
        }

        /**
         * Appends the given metric by reference; null is accepted as an element.
         */
        public void addStats(BuilderMetric v) {
            ensureStats();
            this.stats.add(v);
        }

        public void clearStats() {
            ensureStats();
            this.stats.clear();
        }

        protected void ensureStats() {
            if (this.stats == null) {
                this.stats = new ArrayList<>();
            }
        }

        @Override
        public int getFreeWorkers() {
            return freeWorkers;
        }

        @Override
        public void setFreeWorkers(int v) {
            this.freeWorkers = v;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String v) {
            this.name = v;
        }

        @Override
        public ServerState getServerState() {
            return serverState;
        }

        @Override
        public void setServerState(ServerState v) {
            this.serverState = v;
        }

        /**
         * Normalizes both metric lists, then compares the lists in order, the worker count, the
         * name and the nested state.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BuilderStateImpl))
              return false;

            BuilderStateImpl other = (BuilderStateImpl)o;
            ensureStats();
            other.ensureStats();
            if (stats != null ? !stats.equals(other.stats) : other.stats != null)
                return false;
            if (freeWorkers != other.freeWorkers)
                return false;
            if (name != null ? !name.equals(other.name) : other.name != null)
                return false;
            if (serverState != null ? !serverState.equals(other.serverState) : other.serverState != null)
                return false;
            return true;
        }

        /**
         * An empty list contributes 1 and a null reference 0, so a fresh state gives 218 after
         * stats and then 6758, 209498 and 6494438 in turn.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            ensureStats();
            hash = 31 * hash + (stats != null ? stats.hashCode() : 0);
            // Integer.hashCode is the value itself, so three free workers add exactly 3 at this
            // step.
            hash = 31 * hash + Integer.valueOf(freeWorkers).hashCode();
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            hash = 31 * hash + (serverState != null ? serverState.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static BuilderStateImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, BuilderStateImpl.class);
        }

        public static BuilderStateImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, BuilderStateImpl.class);
        }

        /**
         * Rebuilds each metric as a new BuilderMetricImpl and the state as a new ServerStateImpl,
         * so the copy shares no mutable objects with the origin.
         */
        public BuilderStateImpl(BuilderState origin) {
            List<BuilderMetric> statsIn = origin.getStats();
            if (statsIn != null) {
                List<BuilderMetric> statsOut = new ArrayList<>();
                for (BuilderMetric statIn : statsIn) {
                    statsOut.add((statIn!=null) ? new BuilderMetricImpl(statIn) : null);
                }
                this.stats = statsOut;
            }

            this.freeWorkers = origin.getFreeWorkers();

            this.name = origin.getName();

            // Null stays null; otherwise the copy gets its own ServerStateImpl.
            ServerState serverStateIn = origin.getServerState();
            this.serverState = (serverStateIn!=null) ? new ServerStateImpl(serverStateIn) : null;
        }

        /**
         * Keeps the caller's list by reference, with its metric objects shared.
         */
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
    @DTOImpl(value="server")
    public static class DependencyImpl implements Dependency, JsonSerializable {
        protected String fullName;

        public static DependencyImpl make() {
            return new DependencyImpl();
        }

        public DependencyImpl() {
        }

        @Override
        public String getFullName() {
            return fullName;
        }

        @Override
        public void setFullName(String v) {
            this.fullName = v;
        }

        /**
         * Equal exactly when the fullName strings are equal or both null.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DependencyImpl))
              return false;

            DependencyImpl other = (DependencyImpl)o;
            if (fullName != null ? !fullName.equals(other.fullName) : other.fullName != null)
                return false;
            return true;
        }

        /**
         * A null fullName gives 217; any other value adds its String hash to 217.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (fullName != null ? fullName.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static DependencyImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, DependencyImpl.class);
        }

        /**
         * Builds a new dependency from JSON text; a missing fullName stays null.
         */
        public static DependencyImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, DependencyImpl.class);
        }

        /**
         * Copies the fullName reference only.
         */
        public DependencyImpl(Dependency origin) {
            this.fullName = origin.getFullName();
        }

        /**
         * Returns the Dependency type for chaining.
         */
        @Override
        public Dependency withFullName(String v) {
            this.fullName = v;
            return this;
        }
    }

    /**
     * Adds a type string to the inherited request fields. It has its own equals, hashCode, JSON
     * methods and copy constructor, which cover type and every inherited field.
     */
    @DTOImpl(value="server")
    public static class DependencyRequestImpl extends BaseBuilderRequestImpl implements DependencyRequest, JsonSerializable {
        /**
         * May be null; compared with equals and contributing 0 to the hash when null.
         */
        protected String type;

        public static DependencyRequestImpl make() {
            return new DependencyRequestImpl();
        }

        public DependencyRequestImpl() {
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public void setType(String v) {
            this.type = v;
        }

        /**
         * Compares type first, then every inherited field, without calling super.equals. A
         * BuildRequestImpl with identical shared fields fails the instanceof check and gives
         * false.
         */
        @Override
        public boolean equals(Object o) {
            // Any object that is not a DependencyRequestImpl, null included, gives false here.
            if (!(o instanceof DependencyRequestImpl))
              return false;

            DependencyRequestImpl other = (DependencyRequestImpl)o;
            if (type != null ? !type.equals(other.type) : other.type != null)
                return false;
            ensureOptions();
            other.ensureOptions();
            if (options != null ? !options.equals(other.options) : other.options != null)
                return false;
            if (project != null ? !project.equals(other.project) : other.project != null)
                return false;
            if (timeout != other.timeout)
                return false;
            if (workspace != null ? !workspace.equals(other.workspace) : other.workspace != null)
                return false;
            if (userId != null ? !userId.equals(other.userId) : other.userId != null)
                return false;
            if (builder != null ? !builder.equals(other.builder) : other.builder != null)
                return false;
            ensureTargets();
            other.ensureTargets();
            if (targets != null ? !targets.equals(other.targets) : other.targets != null)
                return false;
            if (projectDescriptor != null ? !projectDescriptor.equals(other.projectDescriptor) : other.projectDescriptor != null)
                return false;
            if (projectUrl != null ? !projectUrl.equals(other.projectUrl) : other.projectUrl != null)
                return false;
            if (sourcesUrl != null ? !sourcesUrl.equals(other.sourcesUrl) : other.sourcesUrl != null)
                return false;
            if (includeDependencies != other.includeDependencies)
                return false;
            if (id != null ? !id.equals(other.id) : other.id != null)
                return false;
            return true;
        }

        /**
         * Starts from type, then follows this method's own order over the inherited fields,
         * ensuring options and targets before using them so that null and empty collections hash
         * alike.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (type != null ? type.hashCode() : 0);
            ensureOptions();
            hash = 31 * hash + (options != null ? options.hashCode() : 0);
            hash = 31 * hash + (project != null ? project.hashCode() : 0);
            hash = 31 * hash + Long.valueOf(timeout).hashCode();
            hash = 31 * hash + (workspace != null ? workspace.hashCode() : 0);
            hash = 31 * hash + (userId != null ? userId.hashCode() : 0);
            hash = 31 * hash + (builder != null ? builder.hashCode() : 0);
            ensureTargets();
            hash = 31 * hash + (targets != null ? targets.hashCode() : 0);
            hash = 31 * hash + (projectDescriptor != null ? projectDescriptor.hashCode() : 0);
            hash = 31 * hash + (projectUrl != null ? projectUrl.hashCode() : 0);
            hash = 31 * hash + (sourcesUrl != null ? sourcesUrl.hashCode() : 0);
            hash = 31 * hash + Boolean.valueOf(includeDependencies).hashCode();
            hash = 31 * hash + (id != null ? id.hashCode() : 0);
            return hash;
        }

        /**
         * Gson walks this class and its superclass, so the tree holds type together with every
         * inherited request field.
         */
        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Targets DependencyRequestImpl, so the type property is read along with the inherited
         * fields.
         */
        public static DependencyRequestImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, DependencyRequestImpl.class);
        }

        public static DependencyRequestImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, DependencyRequestImpl.class);
        }

        /**
         * Runs the base no-argument constructor implicitly, then copies type and each inherited
         * field. It uses a new HashMap for options and a new ArrayList for targets, and shares
         * projectDescriptor with the origin.
         */
        public DependencyRequestImpl(DependencyRequest origin) {
            this.type = origin.getType();

            Map<String, String> optionsIn = origin.getOptions();
            if (optionsIn != null) {
                Map<String, String> optionsOut = new HashMap<>();
                for (Map.Entry<String, String> entry : optionsIn.entrySet()) {
                    String optionIn = entry.getValue();
                    optionsOut.put(entry.getKey(), optionIn);
                }
                this.options = optionsOut;
            }

            this.project = origin.getProject();

            this.timeout = origin.getTimeout();

            this.workspace = origin.getWorkspace();

            this.userId = origin.getUserId();

            this.builder = origin.getBuilder();

            List<String> targetsIn = origin.getTargets();
            if (targetsIn != null) {
                List<String> targetsOut = new ArrayList<>();
                for (String targetIn : targetsIn) {
                    targetsOut.add(targetIn);
                }
                this.targets = targetsOut;
            }

            this.projectDescriptor = origin.getProjectDescriptor();

            this.projectUrl = origin.getProjectUrl();

            this.sourcesUrl = origin.getSourcesUrl();

            this.includeDependencies = origin.isIncludeDependencies();

            this.id = origin.getId();
        }

        /**
         * Returns the DependencyRequest type. The inherited with-methods return
         * BaseBuilderRequest, so withType must come before them in a chain or the result must be
         * cast.
         */
        @Override
        public DependencyRequest withType(String v) {
            this.type = v;
            return this;
        }
    }

    /**
     * Memory figures and CPU usage of one server. No check relates freeMemory to totalMemory or
     * limits cpuPercentUsage to a range.
     */
    @DTOImpl(value="server")
    public static class ServerStateImpl implements ServerState, JsonSerializable {
        /**
         * A long defaulting to 0; no unit is defined in this class.
         */
        protected long totalMemory;
        protected long freeMemory;
        /**
         * An int stored as given, so values outside 0..100 are kept as they are.
         */
        protected int cpuPercentUsage;

        public static ServerStateImpl make() {
            return new ServerStateImpl();
        }

        public ServerStateImpl() {
        }

        @Override
        public long getTotalMemory() {
            return totalMemory;
        }

        @Override
        public void setTotalMemory(long v) {
            this.totalMemory = v;
        }

        @Override
        public long getFreeMemory() {
            return freeMemory;
        }

        @Override
        public void setFreeMemory(long v) {
            this.freeMemory = v;
        }

        @Override
        public int getCpuPercentUsage() {
            return cpuPercentUsage;
        }

        @Override
        public void setCpuPercentUsage(int v) {
            this.cpuPercentUsage = v;
        }

        /**
         * Equal only when all three numbers match.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ServerStateImpl))
              return false;

            ServerStateImpl other = (ServerStateImpl)o;
            if (totalMemory != other.totalMemory)
                return false;
            if (freeMemory != other.freeMemory)
                return false;
            if (cpuPercentUsage != other.cpuPercentUsage)
                return false;
            return true;
        }

        /**
         * With every value 0 the hash is 7 * 31^3 = 208537; with only cpuPercentUsage set to 50 it
         * is 208587.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + Long.valueOf(totalMemory).hashCode();
            hash = 31 * hash + Long.valueOf(freeMemory).hashCode();
            hash = 31 * hash + Integer.valueOf(cpuPercentUsage).hashCode();
            return hash;
        }

        /**
         * Gson writes the three numeric fields as the shared Gson is configured.
         */
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static ServerStateImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, ServerStateImpl.class);
        }

        public static ServerStateImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, ServerStateImpl.class);
        }

        /**
         * Copies three primitives, so the copy is fully independent of the origin.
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

        /**
         * Returns the ServerState type so calls such as withTotalMemory(t).withFreeMemory(f) can
         * be chained.
         */
        @Override
        public ServerState withCpuPercentUsage(int v) {
            this.cpuPercentUsage = v;
            return this;
        }
    }


}
