/*
 * Binds the spring.ai.ollama.decision settings, which hold only the model name, and turns them
 * into OllamaDecisionOptions for the auto-configuration.
 */
package org.springframework.ai.model.ollama.autoconfigure;

import org.jspecify.annotations.Nullable;
import org.springframework.ai.ollama.decision.OllamaDecisionOptions;
import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(OllamaDecisionProperties.CONFIG_PREFIX)
public class OllamaDecisionProperties {

	public static final String CONFIG_PREFIX = "spring.ai.ollama.decision";

	/**
	 * Name of the decision model to use.
	 */
	private @Nullable String model;

	public @Nullable String getModel() {
		return this.model;
	}

	public void setModel(@Nullable String model) {
		this.model = model;
	}

	/**
	 * Builds a new options object on each call. A null model is passed to the builder as it is.
	 */
	public OllamaDecisionOptions toOptions() {
		return OllamaDecisionOptions.builder()
			.model(this.model)
			.build();
	}

}
