/*
 * Exercises the server builder DTOs through their Impl classes: each kind is filled, written to
 * JSON, read back and compared with equals, and chosen JSON keys are checked by name. Two helpers
 * build a failed task and a dedicated server with nested metrics, state and two links. Further
 * tests fix which parts a copy owns and which it shares, how equals and hashCode treat unset
 * versus empty collections, how reading handles null, absent, unknown and malformed input, and
 * that collection getters, setters, add, put and clear act on the stored collection.
 */
package org.eclipse.che.api.builder.server.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.che.api.builder.BuildStatus;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BaseBuilderRequestImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuildOptionsImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuildRequestImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuildTaskDescriptorImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuildTaskStatsImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuilderDescriptorImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuilderEnvironmentImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuilderMetricImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuilderServerAccessCriteriaImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuilderServerImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuilderServerLocationImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuilderServerRegistrationImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuilderStateImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.DependencyRequestImpl;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.ServerStateImpl;
import org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl;
import org.eclipse.che.api.project.server.dto.DtoServerImpls.ProjectDescriptorImpl;
import org.junit.Test;

/**
 * The hand-written dto file, used directly through its Impl classes as its callers do.
 */
public class DtoServerImplsTest {
	/**
	 * Builds a new task on each call, so tests that compare two results or change one never affect
	 * each other.
	 */
	private static BuildTaskDescriptorImpl task() {
		final BuildTaskDescriptorImpl task = BuildTaskDescriptorImpl.make();
		task.setTaskId("42");
		task.setStatus(BuildStatus.FAILED);
		task.setCreationTime(100);
		task.setStartTime(200);
		task.setEndTime(300);
		// Metrics keep their order, so index 1 is the time metric whose value 3s is checked in the
		// JSON.
		task.addBuildStats(BuilderMetricImpl.make().withName("tests").withValue("12"));
		task.addBuildStats(BuilderMetricImpl.make().withName("time").withValue("3s"));
		// Wrapped in an ArrayList because List.of alone is unmodifiable, and the copy test adds to
		// a link list.
		task.setLinks(new ArrayList<>(List.of(LinkImpl.make(), LinkImpl.make())));
		return task;
	}

	private static BuilderServerImpl server() {
		final BuilderServerImpl server = BuilderServerImpl.make();
		server.setUrl("http://builder");
		server.setDedicated(true);
		// Free memory 512 is the value read back and checked after the round trip.
		server.setServerState(ServerStateImpl.make().withTotalMemory(2048).withFreeMemory(512).withCpuPercentUsage(30));
		server.setLinks(new ArrayList<>(List.of(LinkImpl.make(), LinkImpl.make())));
		return server;
	}

	@Test
	public void buildRequestsAndOptionsRoundTripThroughJson() {
		final BuildRequestImpl request = BuildRequestImpl.make();
		// Targets keep insertion order, so index 1 of the written targets array must be install.
		request.addTargets("clean");
		request.addTargets("install");
		request.putOptions("-Pfast", "true");
		request.setTimeout(600);
		request.setSkipTest(true);
		request.setProjectDescriptor(ProjectDescriptorImpl.make());
		request.setId("7");
		request.setUserId("user");
		request.setWorkspace("ws");

		// Parses the written text back into a tree so single keys can be checked by name.
		final JsonObject json = JsonParser.parseString(request.toJson()).getAsJsonObject();
		assertTrue(json.get("skipTest").getAsBoolean());
		assertEquals(600, json.get("timeout").getAsLong());
		assertEquals("install", json.getAsJsonArray("targets").get(1).getAsString());
		assertEquals("true", json.getAsJsonObject("options").get("-Pfast").getAsString());
		// An empty project descriptor must still be written, as a JSON object, rather than left
		// out.
		assertTrue(json.get("projectDescriptor").isJsonObject());
		assertEquals("user", json.get("userId").getAsString());
		// Reading the written JSON must give a request equal to the original, field by field.
		assertEquals(request, BuildRequestImpl.fromJsonString(request.toJson()));

		// withProject returns BaseBuilderRequest, so the chain is cast back to
		// DependencyRequestImpl.
		final DependencyRequestImpl dependencies = (DependencyRequestImpl)DependencyRequestImpl.make().withType("copy").withProject("/p");
		assertEquals("copy", JsonParser.parseString(dependencies.toJson()).getAsJsonObject().get("type").getAsString());
		assertEquals(dependencies, DependencyRequestImpl.fromJsonString(dependencies.toJson()));

		// withBuilderName returns BuildOptions, hence the cast before addTargets, which only the
		// Impl offers here.
		final BuildOptionsImpl options = (BuildOptionsImpl)BuildOptionsImpl.make().withSkipTest(true).withBuilderName("maven");
		options.addTargets("package");
		final BuildOptionsImpl optionsRead = BuildOptionsImpl.fromJsonString(options.toJson());
		assertEquals(options, optionsRead);
		assertEquals("maven", optionsRead.getBuilderName());
	}

	@Test
	public void buildTasksRoundTripThroughJsonWithStatusByName() {
		final BuildTaskDescriptorImpl task = task();

		final JsonObject json = JsonParser.parseString(task.toJson()).getAsJsonObject();
		// Status is written by enum name, not by ordinal.
		assertEquals("FAILED", json.get("status").getAsString());
		assertEquals("3s", json.getAsJsonArray("buildStats").get(1).getAsJsonObject().get("value").getAsString());
		// Two field-less links still give a two-element array, since each is written as an empty
		// object.
		assertEquals(2, json.getAsJsonArray("links").size());
		final BuildTaskDescriptorImpl read = BuildTaskDescriptorImpl.fromJsonString(task.toJson());
		assertEquals(task, read);
		assertEquals(BuildStatus.FAILED, read.getStatus());
		// The read task must carry as many links as were written, here 2.
		assertEquals(2, read.getLinks().size());

		// withExecutionTimeLimit returns BuildTaskStats, so the chain is cast; the unset times
		// read back as their defaults and still compare equal.
		final BuildTaskStatsImpl stats = (BuildTaskStatsImpl)BuildTaskStatsImpl.make().withWaitingTime(5).withExecutionTimeLimit(60);
		final BuildTaskStatsImpl statsRead = BuildTaskStatsImpl.fromJsonString(stats.toJson());
		assertEquals(stats, statsRead);
		assertEquals(60, statsRead.getExecutionTimeLimit());
	}

	@Test
	public void builderDescriptorRoundTripsWithItsEnvironments() {
		final BuilderDescriptorImpl descriptor = (BuilderDescriptorImpl)BuilderDescriptorImpl.make().withName("maven").withDescription("Maven builder");
		// Environments are keyed by name, so jdk17 and jdk11 are two separate entries looked up
		// again after reading.
		descriptor.putEnvironments("jdk17", BuilderEnvironmentImpl.make().withIsDefault(true).withProperties(Map.of("java", "17")));
		descriptor.putEnvironments("jdk11", BuilderEnvironmentImpl.make().withDisplayName("JDK 11").withProperties(Map.of("java", "11")));

		final BuilderDescriptorImpl read = BuilderDescriptorImpl.fromJsonString(descriptor.toJson());
		assertEquals(descriptor, read);
		assertTrue(read.getEnvironments().get("jdk17").getIsDefault());
		assertEquals("11", read.getEnvironments().get("jdk11").getProperties().get("java"));
		// The flag is written under the key isDefault, nested as environments, then jdk17.
		assertTrue(JsonParser.parseString(descriptor.toJson()).getAsJsonObject().getAsJsonObject("environments").getAsJsonObject("jdk17").get("isDefault").getAsBoolean());
	}

	@Test
	public void builderServersStatesAndRegistrationsRoundTrip() {
		final BuilderServerImpl server = server();
		final BuilderServerImpl serverRead = BuilderServerImpl.fromJsonString(server.toJson());
		assertEquals(server, serverRead);
		assertEquals(512, serverRead.getServerState().getFreeMemory());
		// Each link read back must be a LinkImpl, not some other Link class.
		assertEquals(LinkImpl.class, serverRead.getLinks().get(1).getClass());

		// withServerState returns BuilderState, hence the cast; the nested state sets only CPU
		// use, 80.
		final BuilderStateImpl state = (BuilderStateImpl)BuilderStateImpl.make().withName("maven").withFreeWorkers(3)
				.withServerState(ServerStateImpl.make().withCpuPercentUsage(80));
		// addStats appends, so the queue metric is index 0 after reading.
		state.addStats(BuilderMetricImpl.make().withName("queue").withValue("2"));
		final BuilderStateImpl stateRead = BuilderStateImpl.fromJsonString(state.toJson());
		assertEquals(state, stateRead);
		assertEquals("2", stateRead.getStats().get(0).getValue());

		// A registration nests a location and access criteria; both must survive the round trip
		// for equals to hold.
		final BuilderServerRegistrationImpl registration = (BuilderServerRegistrationImpl)BuilderServerRegistrationImpl.make()
				.withBuilderServerLocation(BuilderServerLocationImpl.make().withUrl("http://b2"))
				.withBuilderServerAccessCriteria(BuilderServerAccessCriteriaImpl.make().withWorkspace("ws").withProject("/p"));
		final BuilderServerRegistrationImpl registrationRead = BuilderServerRegistrationImpl.fromJsonString(registration.toJson());
		assertEquals(registration, registrationRead);
		assertEquals("/p", registrationRead.getBuilderServerAccessCriteria().getProject());
	}

	@Test
	public void copiesOwnTheirCollectionsAndNestedDtosButShareDescriptorsAndLinks() {
		final BuildRequestImpl request = BuildRequestImpl.make();
		request.addTargets("install");
		request.setProjectDescriptor(ProjectDescriptorImpl.make());
		final BuildRequestImpl requestCopy = new BuildRequestImpl(request);
		assertEquals(request, requestCopy);
		// The copy holds the same descriptor object, not a new one.
		assertSame(request.getProjectDescriptor(), requestCopy.getProjectDescriptor());
		// Adding to the copy must leave the original's targets at install only and its options
		// empty, so each owns its collections.
		requestCopy.addTargets("deploy");
		requestCopy.putOptions("k", "v");
		assertEquals(List.of("install"), request.getTargets());
		assertTrue(request.getOptions().isEmpty());

		final BuildTaskDescriptorImpl task = task();
		final BuildTaskDescriptorImpl taskCopy = new BuildTaskDescriptorImpl(task);
		assertEquals(task, taskCopy);
		// Each metric is copied into a new object, not shared.
		assertNotSame(task.getBuildStats().get(0), taskCopy.getBuildStats().get(0));
		// Link objects are shared between original and copy.
		assertSame(task.getLinks().get(0), taskCopy.getLinks().get(0));
		// The copy's link list is its own, so adding here leaves the original at 2 links.
		taskCopy.getLinks().add(LinkImpl.make());
		assertEquals(2, task.getLinks().size());

		final BuilderServerImpl server = server();
		final BuilderServerImpl serverCopy = new BuilderServerImpl(server);
		assertEquals(server, serverCopy);
		// The nested ServerState is copied, not shared.
		assertNotSame(server.getServerState(), serverCopy.getServerState());

		final BuilderDescriptorImpl descriptor = BuilderDescriptorImpl.make();
		descriptor.putEnvironments("jdk17", BuilderEnvironmentImpl.make().withId("e1"));
		final BuilderDescriptorImpl descriptorCopy = new BuilderDescriptorImpl(descriptor);
		assertEquals(descriptor, descriptorCopy);
		// Each environment in the map is copied into a new object under the same key.
		assertNotSame(descriptor.getEnvironments().get("jdk17"), descriptorCopy.getEnvironments().get("jdk17"));
	}

	@Test
	public void equalsAndHashCodeTreatUnsetCollectionsAsEmptyAndSeeEachField() {
		// withTaskId returns BuildTaskDescriptor, hence the cast; this task never sets buildStats
		// or links.
		final BuildTaskDescriptorImpl unset = (BuildTaskDescriptorImpl)BuildTaskDescriptorImpl.make().withTaskId("1");
		final BuildTaskDescriptorImpl empty = (BuildTaskDescriptorImpl)BuildTaskDescriptorImpl.make().withTaskId("1")
				.withBuildStats(new ArrayList<>()).withLinks(new ArrayList<>());
		// A never-set collection and an empty one must give the same hashCode and compare equal.
		assertEquals(unset.hashCode(), empty.hashCode());
		assertEquals(unset, empty);

		final BuilderEnvironmentImpl noProperties = (BuilderEnvironmentImpl)BuilderEnvironmentImpl.make().withId("e");
		final BuilderEnvironmentImpl emptyProperties = (BuilderEnvironmentImpl)BuilderEnvironmentImpl.make().withId("e").withProperties(new HashMap<>());
		assertEquals(noProperties, emptyProperties);
		assertEquals(noProperties.hashCode(), emptyProperties.hashCode());

		final BuildTaskDescriptorImpl a = task();
		final BuildTaskDescriptorImpl b = task();
		// Two tasks built alike must hash alike; changing only status must then break equality.
		assertEquals(a.hashCode(), b.hashCode());
		b.setStatus(BuildStatus.SUCCESSFUL);
		assertNotEquals(a, b);
		final BuildRequestImpl request = (BuildRequestImpl)BuildRequestImpl.make().withTimeout(10);
		// One differing field, timeout 10 against 11, is enough to make requests unequal.
		assertNotEquals(request, BuildRequestImpl.make().withTimeout(11));
		// A plain base request must not equal a build request with skipTest true, even with every
		// common field unset.
		assertNotEquals(BaseBuilderRequestImpl.make(), BuildRequestImpl.make().withSkipTest(true));
	}

	@Test
	public void readingFollowsTheNullAbsentUnknownAndMalformedRules() {
		// Both a Java null and a JSON null element read as null rather than an empty task.
		assertNull(BuildTaskDescriptorImpl.fromJsonElement(null));
		assertNull(BuildTaskDescriptorImpl.fromJsonElement(JsonNull.INSTANCE));
		// The text null parses to a JSON null, so this too reads as null.
		assertNull(BuildRequestImpl.fromJsonString("null"));

		// The extra key is ignored and the unknown status name LOST reads as null, while taskId is
		// still read.
		final BuildTaskDescriptorImpl task = BuildTaskDescriptorImpl.fromJsonString("{\"taskId\":\"9\",\"status\":\"LOST\",\"extra\":1}");
		assertEquals("9", task.getTaskId());
		assertNull(task.getStatus());
		// Absent fields keep their defaults: null for strings, 0 for times, false for booleans.
		assertNull(task.getProject());
		assertEquals(0, task.getStartTime());
		assertFalse(BuilderServerImpl.fromJsonString("{}").isDedicated());

		// Text that is not valid JSON fails with Gson's JsonSyntaxException.
		assertThrows(JsonSyntaxException.class, () -> BuildRequestImpl.fromJsonString("{not json"));
		// Valid JSON that is an array instead of an object fails with IllegalStateException.
		assertThrows(IllegalStateException.class, () -> ServerStateImpl.fromJsonString("[1, 2]"));
	}

	@Test
	public void collectionGettersAreViewsAndAddPutClearActOnTheStoredCollection() {
		final BuildRequestImpl request = BuildRequestImpl.make();
		// Adding and putting through the getters must reach the stored collections, as the written
		// JSON and a later get show.
		request.getTargets().add("install");
		request.getOptions().put("k", "v");
		assertEquals("install", JsonParser.parseString(request.toJson()).getAsJsonObject().getAsJsonArray("targets").get(0).getAsString());
		assertEquals("v", request.getOptions().get("k"));

		final List<String> targets = new ArrayList<>(List.of("a"));
		final Map<String, String> options = new HashMap<>(Map.of("x", "1"));
		// The setters keep the caller's list and map themselves, so addTargets grows targets to a,
		// b and clearOptions empties options.
		request.setTargets(targets);
		request.setOptions(options);
		request.addTargets("b");
		request.clearOptions();
		assertEquals(List.of("a", "b"), targets);
		assertTrue(options.isEmpty());
	}
}
