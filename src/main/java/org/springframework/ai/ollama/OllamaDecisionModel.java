/* The Ollama decision model with its client, options and observation settings. */
package org.springframework.ai.ollama;

import io.micrometer.observation.ObservationRegistry;

import org.springframework.ai.decision.observation.DecisionModelObservationConvention;
import org.springframework.ai.ollama.api.OllamaApi;
import org.springframework.ai.ollama.decision.OllamaDecisionOptions;
import org.springframework.ai.ollama.management.ModelManagementOptions;
import org.springframework.ai.systemone.api.SystemOneClient;

/**
 * Holds the collaborators and settings for an Ollama decision model, with no behaviour of its own.
 * Its fields can only be set through Builder. Any field whose builder method is never called stays
 * null.
 */
public class OllamaDecisionModel {

	private OllamaApi ollamaApi;

	private SystemOneClient systemOneClient;

	private OllamaDecisionOptions decisionOptions;

	private ObservationRegistry observationRegistry;

	private DecisionModelObservationConvention observationConvention;

	private ModelManagementOptions modelManagementOptions;

	/**
	 * Each call returns a new Builder with its own model instance, so separate builders never
	 * share state.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		/**
		 * The model is created with the builder and filled in place, and build() returns this same
		 * instance. Calling build() twice gives the same object, and builder calls made after
		 * build() still change it.
		 */
		private final OllamaDecisionModel model = new OllamaDecisionModel();

		public Builder ollamaApi(OllamaApi ollamaApi) {
			this.model.ollamaApi = ollamaApi;
			return this;
		}

		public Builder systemOneClient(SystemOneClient systemOneClient) {
			this.model.systemOneClient = systemOneClient;
			return this;
		}

		public Builder decisionOptions(OllamaDecisionOptions decisionOptions) {
			this.model.decisionOptions = decisionOptions;
			return this;
		}

		public Builder observationRegistry(ObservationRegistry observationRegistry) {
			this.model.observationRegistry = observationRegistry;
			return this;
		}

		public Builder observationConvention(DecisionModelObservationConvention observationConvention) {
			this.model.observationConvention = observationConvention;
			return this;
		}

		public Builder modelManagementOptions(ModelManagementOptions modelManagementOptions) {
			this.model.modelManagementOptions = modelManagementOptions;
			return this;
		}

		public OllamaDecisionModel build() {
			return this.model;
		}

	}

}
