import java.util.List;

import org.eclipse.che.api.builder.dto.BuildRequest;
import org.eclipse.che.api.builder.server.dto.DtoServerImpls.BuildRequestImpl;
import org.eclipse.che.api.project.shared.dto.ProjectDescriptor;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.JsonSerializable;

/**
 * Fills a BuildRequest from the factory, writes it to JSON, reads it back through the factory and
 * through the hand-written BuildRequestImpl, copies both and prints whether the copies are equal.
 */
public class BuildRequestExample {
	public static void main(String[] args) {
		final DtoFactory factory = DtoFactory.getInstance();
		final BuildRequest request = factory.createDto(BuildRequest.class);
		request.getTargets().addAll(List.of("clean", "install"));
		request.setSkipTest(true);
		request.setTimeout(600);
		request.setWorkspace("ws-1");
		request.setProject("/demo");
		request.setProjectDescriptor(factory.createDto(ProjectDescriptor.class));
		request.getOptions().put("-Pfast", "true");

		final String json = ((JsonSerializable)request).toJson();
		System.out.println("written:          " + json);

		final BuildRequest viaFactory = factory.createDtoFromJson(json, BuildRequest.class);
		final BuildRequestImpl viaDtoFile = BuildRequestImpl.fromJsonString(json);
		System.out.println("via the factory:  " + ((JsonSerializable)viaFactory).toJson());
		System.out.println("via the dto file: " + viaDtoFile.toJson());

		final boolean copiesEqual = factory.clone(viaFactory).equals(viaFactory) && new BuildRequestImpl(viaDtoFile).equals(viaDtoFile);
		System.out.println("copies equal:     " + copiesEqual);
	}
}
