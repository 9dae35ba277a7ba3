/*
 * Registers an OllamaDecisionModel bean when the needed classes are on the classpath and
 * spring.ai.model.decision is either unset or "ollama"; any other value skips it, and a
 * user-defined OllamaDecisionModel bean replaces it. The bean combines the OllamaApi bean, a
 * SystemOneClient aimed at the connection's base URL, options built from the decision properties,
 * and model-management settings taken from the initialization properties.
 */
package org.springframework.ai.model.ollama.autoconfigure;

import io.micrometer.observation.ObservationRegistry;

import org.springframework.ai.decision.observation.DecisionModelObservationConvention;
import org.springframework.ai.ollama.OllamaDecisionModel;
import org.springframework.ai.ollama.api.OllamaApi;
import org.springframework.ai.ollama.management.ModelManagementOptions;
import org.springframework.ai.ollama.management.PullModelStrategy;
import org.springframework.ai.systemone.api.SystemOneClient;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestClient;

@AutoConfiguration
@ConditionalOnClass({ OllamaDecisionModel.class, SystemOneClient.class })
@ConditionalOnProperty(name = "spring.ai.model.decision", havingValue = "ollama",
		matchIfMissing = true)
@EnableConfigurationProperties({ OllamaDecisionProperties.class, OllamaInitializationProperties.class })
public class OllamaDecisionAutoConfiguration {

	// Constant key sent through the client builder; no property can change it.
	private static final String PLACEHOLDER_API_KEY = "ollama";

	@Bean
	@ConditionalOnMissingBean
	public OllamaConnectionDetails ollamaConnectionDetails(
			@Value("${spring.ai.ollama.base-url:http://localhost:11434}") String baseUrl) {
		return () -> baseUrl;
	}

	@Bean
	@ConditionalOnMissingBean
	public OllamaApi ollamaApi(OllamaConnectionDetails connectionDetails) {
		return new OllamaApi(connectionDetails.getBaseUrl());
	}

	@Bean
	@ConditionalOnMissingBean
	public OllamaDecisionModel ollamaDecisionModel(OllamaApi ollamaApi, OllamaConnectionDetails connectionDetails,
			OllamaDecisionProperties properties, OllamaInitializationProperties initProperties,
			ObjectProvider<RestClient.Builder> restClientBuilderProvider,
			ObjectProvider<ObservationRegistry> observationRegistry,
			ObjectProvider<DecisionModelObservationConvention> observationConvention) {
		// Pulling follows the configured strategy only when the decision model is opted into
		// initialization; otherwise NEVER is used. Example: include=false with a strategy of
		// ALWAYS still yields NEVER.
		PullModelStrategy decisionModelPullStrategy = initProperties.getDecision().isInclude()
				? initProperties.getPullModelStrategy() : PullModelStrategy.NEVER;
		// When the context has no RestClient.Builder bean, a fresh RestClient.builder() is used,
		// so the client can still be built.
		SystemOneClient systemOneClient = SystemOneClient.builder()
			.baseUrl(connectionDetails.getBaseUrl())
			.apiKey(PLACEHOLDER_API_KEY)
			.restClientBuilder(restClientBuilderProvider.getIfAvailable(RestClient::builder))
			.build();
		// getIfUnique returns NOOP when there are zero or several ObservationRegistry beans, which
		// turns observations off. Additional models, timeout and retries are always passed on,
		// whatever the include flag says.
		var decisionModelBuilder = OllamaDecisionModel.builder()
			.ollamaApi(ollamaApi)
			.systemOneClient(systemOneClient)
			.decisionOptions(properties.toOptions())
			.observationRegistry(observationRegistry.getIfUnique(() -> ObservationRegistry.NOOP))
			.modelManagementOptions(new ModelManagementOptions(decisionModelPullStrategy,
					initProperties.getDecision().getAdditionalModels(), initProperties.getTimeout(),
					initProperties.getMaxRetries()));
		// The convention setter is called only when a convention bean exists.
		observationConvention.ifAvailable(decisionModelBuilder::observationConvention);
		return decisionModelBuilder.build();
	}

}
