/* Options of the Ollama decision model. */
package org.springframework.ai.ollama.decision;

import org.jspecify.annotations.Nullable;

/**
 * A null model means no model name was given.
 */
public record OllamaDecisionOptions(@Nullable String model) {

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		/**
		 * Stays null unless model(...) is called, and build() then yields options whose model is
		 * null.
		 */
		private @Nullable String model;

		public Builder model(@Nullable String model) {
			this.model = model;
			return this;
		}

		public OllamaDecisionOptions build() {
			return new OllamaDecisionOptions(this.model);
		}

	}

}
