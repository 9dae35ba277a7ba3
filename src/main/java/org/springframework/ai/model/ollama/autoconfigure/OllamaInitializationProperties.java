/* Binds the spring.ai.ollama.init settings for model management. */
package org.springframework.ai.model.ollama.autoconfigure;

import java.time.Duration;
import java.util.List;

import org.springframework.ai.ollama.management.PullModelStrategy;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Binds properties under spring.ai.ollama.init, and the nested Decision object binds under
 * spring.ai.ollama.init.decision, for example spring.ai.ollama.init.decision.include.
 */
@ConfigurationProperties("spring.ai.ollama.init")
public class OllamaInitializationProperties {

	/**
	 * Defaults to NEVER until the pull-model-strategy property sets another value.
	 */
	private PullModelStrategy pullModelStrategy = PullModelStrategy.NEVER;

	/**
	 * Defaults to five minutes when no timeout property is set.
	 */
	private Duration timeout = Duration.ofMinutes(5);

	/**
	 * An int field with no initializer, so it is 0 until max-retries is set.
	 */
	private int maxRetries;

	/**
	 * Final and without a setter, so binding fills this one instance through its setters rather
	 * than replacing it.
	 */
	private final Decision decision = new Decision();

	public PullModelStrategy getPullModelStrategy() {
		return this.pullModelStrategy;
	}

	public void setPullModelStrategy(PullModelStrategy pullModelStrategy) {
		this.pullModelStrategy = pullModelStrategy;
	}

	public Duration getTimeout() {
		return this.timeout;
	}

	public void setTimeout(Duration timeout) {
		this.timeout = timeout;
	}

	public int getMaxRetries() {
		return this.maxRetries;
	}

	public void setMaxRetries(int maxRetries) {
		this.maxRetries = maxRetries;
	}

	public Decision getDecision() {
		return this.decision;
	}

	public static class Decision {

		/**
		 * Defaults to true.
		 */
		private boolean include = true;

		/**
		 * Starts as an immutable empty list; the setter swaps in a whole new list.
		 */
		private List<String> additionalModels = List.of();

		public boolean isInclude() {
			return this.include;
		}

		public void setInclude(boolean include) {
			this.include = include;
		}

		public List<String> getAdditionalModels() {
			return this.additionalModels;
		}

		public void setAdditionalModels(List<String> additionalModels) {
			this.additionalModels = additionalModels;
		}

	}

}
