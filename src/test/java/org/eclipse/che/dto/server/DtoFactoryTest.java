/*
 * Tests DtoFactory itself: which implementation classes it hands out for each DTO interface and
 * how providers are registered and replaced. The singleton registers the gen providers, plus link
 * and project descriptor providers from other packages, on first use. A factory built with new
 * takes whatever visitors accept it, and the last registration wins. Types without a provider are
 * rejected with an IllegalArgumentException that names the type. A separate class loader checks
 * that touching a gen Impl before the factory still ties the gen file's Gson to the single factory
 * instance.
 */
package org.eclipse.che.dto.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;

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
import org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl;
import org.eclipse.che.api.project.server.dto.DtoServerImpls.ProjectDescriptorImpl;
import org.eclipse.che.api.project.shared.dto.ProjectDescriptor;
import org.junit.Test;

public class DtoFactoryTest {
	/**
	 * Nested Impl names are built from this name, e.g. BuildRequest gives
	 * "...gen.DtoServerImpls$BuildRequestImpl".
	 */
	private static final String GEN = "org.eclipse.che.api.builder.server.dto.gen.DtoServerImpls";

	@Test
	public void firstUseRegistersTheListedVisitors() throws Exception {
		final DtoFactory factory = DtoFactory.getInstance();
		// Each of these sixteen interfaces must map to its gen Impl, named after the interface's
		// simple name plus "Impl".
		for (Class<?> dto : List.of(BaseBuilderRequest.class, BuildOptions.class, BuildRequest.class, BuildTaskDescriptor.class,
				BuildTaskStats.class, BuilderDescriptor.class, BuilderEnvironment.class, BuilderMetric.class, BuilderServer.class,
				BuilderServerAccessCriteria.class, BuilderServerLocation.class, BuilderServerRegistration.class, BuilderState.class,
				Dependency.class, DependencyRequest.class, ServerState.class)) {
			assertEquals(Class.forName(GEN + "$" + dto.getSimpleName() + "Impl"), factory.createDto(dto).getClass());
		}
		// Link and ProjectDescriptor are served by Impls from other packages, so first use
		// registers more than the gen visitor.
		assertEquals(LinkImpl.class, factory.createDto(Link.class).getClass());
		assertEquals(ProjectDescriptorImpl.class, factory.createDto(ProjectDescriptor.class).getClass());
	}

	/**
	 * The dto file's visitor registers on any factory it is handed, and a later registration
	 * replaces the gen one.
	 */
	@Test
	public void aHandedFactoryServesTheDtoFileAfterItReplacesTheGenProviders() {
		// A fresh factory rather than the singleton, so the registrations made here do not leak
		// into other tests.
		final DtoFactory factory = new DtoFactory();
		new org.eclipse.che.api.builder.server.dto.gen.DtoServerImpls().accept(factory);
		// Order matters: the dto package's visitor runs second and replaces the gen providers, so
		// reading, cloning and createDto all yield the dto file's Impls.
		new org.eclipse.che.api.builder.server.dto.DtoServerImpls().accept(factory);

		final BuildRequest read = factory.createDtoFromJson("{\"skipTest\":true,\"targets\":[\"install\"]}", BuildRequest.class);
		assertEquals(org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuildRequestImpl.class, read.getClass());
		assertTrue(read.isSkipTest());
		assertEquals(List.of("install"), read.getTargets());
		final BuildRequest copy = factory.clone(read);
		assertNotSame(read, copy);
		assertEquals(read, copy);
		assertEquals(org.eclipse.che.api.builder.server.dto.DtoServerImpls.ServerStateImpl.class, factory.createDto(ServerState.class).getClass());
	}

	@Test
	public void typesWithoutAProviderAreRejected() {
		final DtoFactory factory = DtoFactory.getInstance();
		// The message names the rejected type by its simple name; reading JSON for that type is
		// rejected the same way.
		assertTrue(assertThrows(IllegalArgumentException.class, () -> factory.createDto(Runnable.class)).getMessage().contains("Runnable"));
		assertThrows(IllegalArgumentException.class, () -> factory.createDtoFromJson("{}", Runnable.class));
		// Cloning a non-DTO object is rejected too, with the message naming String.
		assertTrue(assertThrows(IllegalArgumentException.class, () -> factory.clone("text")).getMessage().contains("String"));
		// The factory's Gson writes "<b>" without HTML escaping, which a default Gson would
		// escape.
		assertEquals("{\"a\":\"<b>\"}", new DtoFactory().getGson().toJson(Map.of("a", "<b>")));
	}

	/**
	 * In a class loader of its own, a gen Impl is touched before the factory: the gen file's Gson
	 * must still be the one factory's, and its nested DTOs must parse.
	 */
	@Test
	public void aGenImplTouchedBeforeTheFactoryReadsThroughTheOneFactory() throws Exception {
		// Loads DtoFactory's and Gson's code locations anew under the platform loader, so nothing
		// from the test's own copies of these classes has been initialized yet.
		final URL[] classpath = {DtoFactory.class.getProtectionDomain().getCodeSource().getLocation(), Gson.class.getProtectionDomain().getCodeSource().getLocation()};
		final Thread thread = Thread.currentThread();
		// The previous context loader is restored in finally, so later tests run with the original
		// one.
		final ClassLoader previous = thread.getContextClassLoader();
		try (URLClassLoader loader = new URLClassLoader(classpath, ClassLoader.getPlatformClassLoader())) {
			thread.setContextClassLoader(loader);
			// The gen Impl is loaded and used through its static fromJsonString before DtoFactory
			// is touched in this loader; the nested serverState must still parse to the gen
			// ServerStateImpl, and both links must be read.
			final Class<?> serverImpl = loader.loadClass(GEN + "$BuilderServerImpl");
			final Object server = serverImpl.getMethod("fromJsonString", String.class).invoke(null, "{\"serverState\":{\"freeMemory\":7},\"links\":[{},{}]}");
			assertEquals(GEN + "$ServerStateImpl", serverImpl.getMethod("getServerState").invoke(server).getClass().getName());
			assertEquals(2, ((List<?>)serverImpl.getMethod("getLinks").invoke(server)).size());

			final Class<?> factoryClass = loader.loadClass(DtoFactory.class.getName());
			final Object factory = factoryClass.getMethod("getInstance").invoke(null);
			// Reads the gen class's private static gson field by reflection; it must be the very
			// instance the factory's getGson returns.
			final Field genGson = loader.loadClass(GEN).getDeclaredField("gson");
			genGson.setAccessible(true);
			assertSame(factoryClass.getMethod("getGson").invoke(factory), genGson.get(null));
		} finally {
			thread.setContextClassLoader(previous);
		}
	}
}
