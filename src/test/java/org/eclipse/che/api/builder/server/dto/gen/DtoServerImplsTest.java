/*
 * Tests the generated builder DTO implementations by going through the shared DtoFactory
 * singleton, the same path callers use. Three helpers build fresh fixtures (a build request, a
 * failed build task with metrics and links, a builder server with a nested state), and the json
 * and tree helpers serialize any DTO that implements JsonSerializable. The tests check the JSON
 * field names and values, reading back through createDtoFromJson and through the factory's Gson,
 * how deep clone copies, equals and hashCode on unset versus empty collections, the toJson writer
 * overload, the rules for absent, unknown and malformed input, and that collection getters and
 * setters work on the stored collection itself.
 */
package org.eclipse.che.api.builder.server.dto.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.StringWriter;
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
import org.eclipse.che.api.builder.dto.DependencyRequest;
import org.eclipse.che.api.builder.dto.ServerState;
import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl;
import org.eclipse.che.api.project.shared.dto.ProjectDescriptor;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.JsonSerializable;
import org.junit.Test;

/**
 * The gen file, reached the way its callers reach it: through DtoFactory.getInstance().
 */
public class DtoServerImplsTest {
	/**
	 * Every test uses this one instance, so the concrete classes it hands back come from whichever
	 * providers it registered on first use.
	 */
	private static final DtoFactory factory = DtoFactory.getInstance();

	/**
	 * Casts straight to JsonSerializable, so passing an object that does not implement it fails
	 * with ClassCastException rather than producing JSON.
	 */
	private static String json(Object dto) {
		return ((JsonSerializable)dto).toJson();
	}

	/**
	 * Checks go against the Gson tree instead of the string, so they do not depend on key order or
	 * spacing in the serialized text.
	 */
	private static JsonObject tree(Object dto) {
		return ((JsonSerializable)dto).toJsonElement().getAsJsonObject();
	}

	/**
	 * Each call builds a new request, so a test can mutate its fixture without affecting any other
	 * test.
	 */
	private static BuildRequest request() {
		final BuildRequest request = factory.createDto(BuildRequest.class);
		// Adding through the getter only lands in the DTO because the getter returns the stored
		// list; the last test in this class asserts exactly that.
		request.getTargets().add("clean");
		request.getTargets().add("install");
		request.getOptions().put("-Pfast", "true");
		request.setTimeout(600);
		request.setSkipTest(true);
		request.setProjectDescriptor(factory.createDto(ProjectDescriptor.class));
		request.setId("7");
		request.setUserId("user");
		return request;
	}

	/**
	 * Fixture with status FAILED, times 100, 200 and 300, two metrics ("tests" = "12", "time" =
	 * "3s") and two empty links; later tests compare against these exact values.
	 */
	private static BuildTaskDescriptor task() {
		final BuildTaskDescriptor task = factory.createDto(BuildTaskDescriptor.class).withTaskId("42").withStatus(BuildStatus.FAILED)
				.withCreationTime(100).withStartTime(200).withEndTime(300);
		task.getBuildStats().add(factory.createDto(BuilderMetric.class).withName("tests").withValue("12"));
		task.getBuildStats().add(factory.createDto(BuilderMetric.class).withName("time").withValue("3s"));
		task.getLinks().add(factory.createDto(Link.class));
		task.getLinks().add(factory.createDto(Link.class));
		return task;
	}

	/**
	 * Fixture with a nested ServerState of 2048 total and 512 free memory at 30 percent CPU, plus
	 * two empty links, used to check nested DTO reading and cloning.
	 */
	private static BuilderServer server() {
		final BuilderServer server = factory.createDto(BuilderServer.class).withUrl("http://builder").withDedicated(true)
				.withServerState(factory.createDto(ServerState.class).withTotalMemory(2048).withFreeMemory(512).withCpuPercentUsage(30));
		server.getLinks().add(factory.createDto(Link.class));
		server.getLinks().add(factory.createDto(Link.class));
		return server;
	}

	@Test
	public void buildRequestsAndOptionsRoundTripThroughTheFactory() {
		final BuildRequest request = request();
		final JsonObject tree = tree(request);
		// JSON keys match the property names, so isSkipTest and getTimeout serialize as "skipTest"
		// and "timeout".
		assertTrue(tree.get("skipTest").getAsBoolean());
		assertEquals(600, tree.get("timeout").getAsLong());
		// Index 1 is "install" only if target order is kept, since "clean" was added first.
		assertEquals("install", tree.getAsJsonArray("targets").get(1).getAsString());
		assertEquals("true", tree.getAsJsonObject("options").get("-Pfast").getAsString());
		assertTrue(tree.get("projectDescriptor").isJsonObject());
		// Round trip through the text form: the read copy must equal the original across every
		// field, including the nested project descriptor.
		final BuildRequest read = factory.createDtoFromJson(json(request), BuildRequest.class);
		assertEquals(request, read);
		assertEquals("user", read.getUserId());

		final DependencyRequest dependencies = factory.createDto(DependencyRequest.class).withType("copy");
		dependencies.setProject("/p");
		assertEquals("copy", tree(dependencies).get("type").getAsString());
		assertEquals(dependencies, factory.createDtoFromJson(json(dependencies), DependencyRequest.class));

		// The targets list is a mutable ArrayList copy because List.of returns an immutable list.
		final BuildOptions options = factory.createDto(BuildOptions.class).withSkipTest(true).withBuilderName("maven").withTargets(new ArrayList<>(List.of("package")));
		final BuildOptions optionsRead = factory.createDtoFromJson(json(options), BuildOptions.class);
		assertEquals(options, optionsRead);
		assertEquals(List.of("package"), optionsRead.getTargets());
	}

	/**
	 * Also the reading by interface: createDtoFromJson gives a filled gen Impl.
	 */
	@Test
	public void buildTasksReadBackByInterfaceWithStatusByName() {
		final BuildTaskDescriptor task = task();
		final JsonObject tree = tree(task);
		// The enum is written by its constant name, not by its ordinal.
		assertEquals("FAILED", tree.get("status").getAsString());
		assertEquals("3s", tree.getAsJsonArray("buildStats").get(1).getAsJsonObject().get("value").getAsString());
		assertEquals(2, tree.getAsJsonArray("links").size());

		final BuildTaskDescriptor read = factory.createDtoFromJson(json(task), BuildTaskDescriptor.class);
		// Reading by interface must return the gen Impl, which shows the factory's provider for
		// BuildTaskDescriptor is the gen one.
		assertEquals(DtoServerImpls.BuildTaskDescriptorImpl.class, read.getClass());
		assertEquals(task, read);
		assertEquals(BuildStatus.FAILED, read.getStatus());
		// Nested list elements are concrete Impls too: metrics come from the gen file, while links
		// come from the core DTO package's LinkImpl.
		assertEquals(DtoServerImpls.BuilderMetricImpl.class, read.getBuildStats().get(0).getClass());
		assertEquals(LinkImpl.class, read.getLinks().get(1).getClass());

		final BuildTaskStats stats = factory.createDto(BuildTaskStats.class).withWaitingTime(5).withExecutionTimeLimit(60);
		final BuildTaskStats statsRead = factory.createDtoFromJson(json(stats), BuildTaskStats.class);
		assertEquals(stats, statsRead);
		assertEquals(60, statsRead.getExecutionTimeLimit());
	}

	@Test
	public void builderDescriptorRoundTripsWithItsEnvironments() {
		final BuilderDescriptor descriptor = factory.createDto(BuilderDescriptor.class).withName("maven").withDescription("Maven builder");
		descriptor.getEnvironments().put("jdk17", factory.createDto(BuilderEnvironment.class).withIsDefault(true).withProperties(Map.of("java", "17")));
		descriptor.getEnvironments().put("jdk11", factory.createDto(BuilderEnvironment.class).withDisplayName("JDK 11").withProperties(Map.of("java", "11")));
		// Map values that are DTOs serialize as nested objects under their keys, so "environments"
		// -> "jdk17" -> "isDefault" is reachable in the tree.
		assertTrue(tree(descriptor).getAsJsonObject("environments").getAsJsonObject("jdk17").get("isDefault").getAsBoolean());

		final BuilderDescriptor read = factory.createDtoFromJson(json(descriptor), BuilderDescriptor.class);
		assertEquals(descriptor, read);
		// The map values are read back as gen BuilderEnvironmentImpl objects, not as plain maps.
		assertEquals(DtoServerImpls.BuilderEnvironmentImpl.class, read.getEnvironments().get("jdk17").getClass());
		assertTrue(read.getEnvironments().get("jdk17").getIsDefault());
		assertEquals("11", read.getEnvironments().get("jdk11").getProperties().get("java"));
	}

	/**
	 * Also the reading by interface through the factory's Gson, which must hand back the gen Impls
	 * for every nested DTO.
	 */
	@Test
	public void builderServersStatesAndRegistrationsReadBackThroughTheFactoryGson() {
		final BuilderServer server = server();
		// The factory's Gson on its own must map each interface to its gen Impl, including nested
		// ServerState and the Link elements.
		final BuilderServer serverRead = factory.getGson().fromJson(json(server), BuilderServer.class);
		assertEquals(DtoServerImpls.BuilderServerImpl.class, serverRead.getClass());
		assertEquals(DtoServerImpls.ServerStateImpl.class, serverRead.getServerState().getClass());
		assertEquals(LinkImpl.class, serverRead.getLinks().get(1).getClass());
		assertEquals(server, serverRead);
		// Cloning an object that was read back must also give an equal result.
		assertEquals(serverRead, factory.clone(serverRead));
		assertEquals(512, serverRead.getServerState().getFreeMemory());

		final BuilderState state = factory.createDto(BuilderState.class).withName("maven").withFreeWorkers(3)
				.withServerState(factory.createDto(ServerState.class).withCpuPercentUsage(80));
		state.getStats().add(factory.createDto(BuilderMetric.class).withName("queue").withValue("2"));
		final BuilderState stateRead = factory.getGson().fromJson(json(state), BuilderState.class);
		assertEquals(state, stateRead);
		assertEquals("2", stateRead.getStats().get(0).getValue());

		final BuilderServerRegistration registration = factory.createDto(BuilderServerRegistration.class)
				.withBuilderServerLocation(factory.createDto(BuilderServerLocation.class).withUrl("http://b2"))
				.withBuilderServerAccessCriteria(factory.createDto(BuilderServerAccessCriteria.class).withWorkspace("ws").withProject("/p"));
		final BuilderServerRegistration registrationRead = factory.getGson().fromJson(json(registration), BuilderServerRegistration.class);
		assertEquals(registration, registrationRead);
		assertEquals(DtoServerImpls.BuilderServerAccessCriteriaImpl.class, registrationRead.getBuilderServerAccessCriteria().getClass());
		assertEquals("/p", registrationRead.getBuilderServerAccessCriteria().getProject());
	}

	@Test
	public void clonesOwnTheirCollectionsAndNestedDtosButShareDescriptorsAndLinks() {
		// Clones copy lists and maps: adding "deploy" and "k" to the copy leaves the original at
		// ["clean", "install"] and one option. The project descriptor, however, is the same
		// instance in both.
		final BuildRequest request = request();
		final BuildRequest requestCopy = factory.clone(request);
		assertEquals(request, requestCopy);
		assertSame(request.getProjectDescriptor(), requestCopy.getProjectDescriptor());
		requestCopy.getTargets().add("deploy");
		requestCopy.getOptions().put("k", "v");
		assertEquals(List.of("clean", "install"), request.getTargets());
		assertEquals(1, request.getOptions().size());

		final BuildTaskDescriptor task = task();
		final BuildTaskDescriptor taskCopy = factory.clone(task);
		assertEquals(task, taskCopy);
		// Nested gen metrics are copied into new objects, but each link is shared by reference.
		// The links list itself is still copied: adding to the copy leaves the original at 2.
		assertNotSame(task.getBuildStats().get(0), taskCopy.getBuildStats().get(0));
		assertSame(task.getLinks().get(0), taskCopy.getLinks().get(0));
		taskCopy.getLinks().add(factory.createDto(Link.class));
		assertEquals(2, task.getLinks().size());

		final BuilderServer server = server();
		final BuilderServer serverCopy = factory.clone(server);
		assertEquals(server, serverCopy);
		// A nested gen DTO held in a plain field (serverState) is also copied into a new object.
		assertNotSame(server.getServerState(), serverCopy.getServerState());

		final BuilderDescriptor descriptor = factory.createDto(BuilderDescriptor.class);
		descriptor.getEnvironments().put("jdk17", factory.createDto(BuilderEnvironment.class).withId("e1"));
		final BuilderDescriptor descriptorCopy = factory.clone(descriptor);
		assertEquals(descriptor, descriptorCopy);
		// DTO values inside a map are copied per entry, not shared.
		assertNotSame(descriptor.getEnvironments().get("jdk17"), descriptorCopy.getEnvironments().get("jdk17"));
	}

	@Test
	public void equalsAndHashCodeTreatUnsetCollectionsAsEmptyAndSeeEachField() {
		// A task whose collections were never set equals, and hashes the same as, one given empty
		// lists, so unset collections count as empty.
		final BuildTaskDescriptor unset = factory.createDto(BuildTaskDescriptor.class).withTaskId("1");
		final BuildTaskDescriptor empty = factory.createDto(BuildTaskDescriptor.class).withTaskId("1")
				.withBuildStats(new ArrayList<>()).withLinks(new ArrayList<>());
		assertEquals(unset.hashCode(), empty.hashCode());
		assertEquals(unset, empty);

		// The same rule holds for maps: missing properties equal an empty HashMap.
		final BuilderEnvironment noProperties = factory.createDto(BuilderEnvironment.class).withId("e");
		final BuilderEnvironment emptyProperties = factory.createDto(BuilderEnvironment.class).withId("e").withProperties(new HashMap<>());
		assertEquals(noProperties, emptyProperties);
		assertEquals(noProperties.hashCode(), emptyProperties.hashCode());

		// Two separately built fixtures hash equally; changing only the status or only the timeout
		// (600 to 601) is enough to break equality.
		final BuildTaskDescriptor a = task();
		final BuildTaskDescriptor b = task();
		assertEquals(a.hashCode(), b.hashCode());
		b.setStatus(BuildStatus.SUCCESSFUL);
		assertNotEquals(a, b);
		final BuildRequest request = request();
		final BuildRequest other = request();
		other.setTimeout(601);
		assertNotEquals(request, other);
		// A bare base request never equals a DependencyRequest that carries a type.
		assertNotEquals(factory.createDto(BaseBuilderRequest.class), factory.createDto(DependencyRequest.class).withType("copy"));
	}

	@Test
	public void toJsonWithAWriterWritesWhatToJsonReturns() {
		// Cast to the gen Impl to call its toJson(Writer) overload; the streamed text must match
		// toJson() character for character.
		final DtoServerImpls.BuildRequestImpl request = (DtoServerImpls.BuildRequestImpl)request();
		final StringWriter requestOut = new StringWriter();
		request.toJson(requestOut);
		assertEquals(request.toJson(), requestOut.toString());
		final DtoServerImpls.BuildTaskDescriptorImpl task = (DtoServerImpls.BuildTaskDescriptorImpl)task();
		final StringWriter taskOut = new StringWriter();
		task.toJson(taskOut);
		assertEquals(task.toJson(), taskOut.toString());
	}

	@Test
	public void readingFollowsTheAbsentUnknownAndMalformedRules() {
		// Unknown input is tolerated: the unknown key "extra" is ignored, the unknown enum name
		// "LOST" reads as null, an absent object stays null and an absent long reads as 0.
		final BuildTaskDescriptor task = factory.createDtoFromJson("{\"taskId\":\"9\",\"status\":\"LOST\",\"extra\":1}", BuildTaskDescriptor.class);
		assertEquals("9", task.getTaskId());
		assertNull(task.getStatus());
		assertNull(task.getProject());
		assertEquals(0, task.getStartTime());
		// The static fromJsonString on the Impl reads "{}" with the boolean left false.
		assertFalse(DtoServerImpls.BuilderServerImpl.fromJsonString("{}").isDedicated());

		// Malformed text is not swallowed: Gson's JsonSyntaxException reaches the caller.
		assertThrows(JsonSyntaxException.class, () -> factory.createDtoFromJson("{not json", BuildRequest.class));
	}

	@Test
	public void collectionGettersAreViewsAndAddPutClearActOnTheStoredCollection() {
		// make() gives an empty gen Impl without the factory; its getters still return collections
		// that serialization sees.
		final DtoServerImpls.BuildRequestImpl request = DtoServerImpls.BuildRequestImpl.make();
		request.getTargets().add("install");
		request.getOptions().put("k", "v");
		assertEquals("install", tree(request).getAsJsonArray("targets").get(0).getAsString());
		assertEquals("v", tree(request).getAsJsonObject("options").get("k").getAsString());

		final List<String> targets = new ArrayList<>(List.of("a"));
		final Map<String, String> options = new HashMap<>(Map.of("x", "1"));
		// The setters keep the caller's own list and map, so addTargets appends to targets, which
		// becomes ["a", "b"], and clearOptions empties options.
		request.setTargets(targets);
		request.setOptions(options);
		request.addTargets("b");
		request.clearOptions();
		assertEquals(List.of("a", "b"), targets);
		assertTrue(options.isEmpty());
	}
}
