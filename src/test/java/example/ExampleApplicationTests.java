/* Checks the auto-configured Ollama decision model in the example application. */
package example;

import io.micrometer.observation.ObservationRegistry;
import org.junit.jupiter.api.Test;

import org.springframework.ai.ollama.OllamaDecisionModel;
import org.springframework.ai.ollama.management.PullModelStrategy;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import static org.assertj.core.api.Assertions.assertThat;

class ExampleApplicationTests {

	/**
	 * withPropertyValues returns a new runner each time, so the two runs below do not share
	 * properties.
	 */
	private final ApplicationContextRunner runner = new ApplicationContextRunner()
		.withUserConfiguration(ExampleApplication.class);

	@Test
	void registersDecisionModelOnlyForOllama() {
		// extracting reads nested paths, so decisionOptions.model reads the record component. The
		// test expects m1, a NEVER pull strategy even though the property says always, and the
		// no-op observation registry.
		this.runner
			.withPropertyValues("spring.ai.ollama.decision.model=m1", "spring.ai.ollama.init.pull-model-strategy=always",
					"spring.ai.ollama.init.decision.include=false")
			.run((context) -> assertThat(context.getBean(OllamaDecisionModel.class))
				.extracting("decisionOptions.model", "modelManagementOptions.pullModelStrategy", "observationRegistry")
				.containsExactly("m1", PullModelStrategy.NEVER, ObservationRegistry.NOOP));
		// When spring.ai.model.decision names a provider other than Ollama, no OllamaDecisionModel
		// bean should exist.
		this.runner.withPropertyValues("spring.ai.model.decision=other")
			.run((context) -> assertThat(context).doesNotHaveBean(OllamaDecisionModel.class));
	}

}
